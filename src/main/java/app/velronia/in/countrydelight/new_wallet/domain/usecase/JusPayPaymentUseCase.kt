/*
 * Builds the JSON process request for one payment and hands it to the SDK session held by
 * HyperServiceHolder. A when on the payment object's runtime type decides which fields go into the
 * inner payload. The outer object wraps that payload with a request ID, the service name and the
 * mandate flag. Nothing is returned; a JSONException is only printed, and the request is then not
 * sent.
 */
package app.velronia.`in`.countrydelight.new_wallet.domain.usecase

import app.velronia.`in`.countrydelight.new_wallet.HyperServiceHolder
import app.velronia.`in`.countrydelight.new_wallet.data.model.SavedCardModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.request.UpiModel
import app.velronia.`in`.countrydelight.payment.data.models.NewCardModel
import app.velronia.`in`.countrydelight.payment.data.models.PaymentMethodModel
import app.velronia.`in`.countrydelight.utils.Constants
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.UUID
import javax.inject.Inject

class JusPayPaymentUseCase @Inject constructor() {

    /**
     * Sends one payment request (action "cardTxn", "upiTxn" or "nbTxn") for the order to the
     * payment SDK session. The answer comes back as a "process_result" event on the session's
     * callback. The payment object gives the card, UPI ID, saved card or selected method; a null
     * value drops its key.
     */
    operator fun <T> invoke(
        hyperServiceHolder: HyperServiceHolder,
        paymentObject: T,
        orderId: String?,
        action: String?,
        requestId: String?,
        paymentType: String?,
        upiAppMetaData: String?,
        shouldCreateMandate: Boolean?,
        offerId: String? = null
    ) {
        val processPayload = JSONObject()
        val payload = JSONObject()
        try {
            payload.put("action", action)
            payload.put("orderId", orderId)
            payload.put("endUrls", JSONArray(arrayOf(PAYMENT_NOTIFY_URL, Constants.PAYMENT_NOTIFY_URL)))
            // A null shouldCreateMandate is sent as false, here and again on the outer object.
            payload.put("shouldCreateMandate", shouldCreateMandate ?: false)
            // A payment object of any other type matches no branch, so the request still goes out
            // with only the common keys.
            when (paymentObject) {
                is NewCardModel -> {
                    // The offer list is attached only for a new card, and only when offerId is
                    // neither null nor empty.
                    if (!offerId.isNullOrEmpty()) payload.put("offers", JSONArray(arrayOf(offerId)))
                    payload.put("cardNumber", paymentObject.cardNumber)
                    payload.put("cardExpMonth", paymentObject.expiryMonth)
                    payload.put("cardExpYear", paymentObject.expiryYear)
                    payload.put("cardSecurityCode", paymentObject.cvv)
                    payload.put("saveToLocker", paymentObject.toSave)
                }

                is SavedCardModel -> {
                    payload.put("cardToken", paymentObject.cardMetaData)
                    payload.put("cardSecurityCode", paymentObject.cvv)
                }

                is UpiModel -> {
                    payload.put("custVpa", paymentObject.upiAddress)
                    // Paying by a typed UPI ID sends upiSdkPresent false, while the UPI_APP branch
                    // below sends true.
                    payload.put("upiSdkPresent", false)
                    payload.put("clientAuthToken", paymentObject.clientAuthToken)
                }

                is PaymentMethodModel -> {
                    // For a UPI_APP tile, upiAppMetaData takes priority over the model's metadata,
                    // so a null upiAppMetaData falls back to paymentObject.metadata. Other types
                    // send method, or metadata when method is null.
                    if (paymentType == "UPI_APP") {
                        payload.put("payWithApp", upiAppMetaData ?: paymentObject.metadata)
                        payload.put("upiSdkPresent", true)
                        payload.put("showLoader", false)
                    } else {
                        payload.put("paymentMethod", paymentObject.method ?: paymentObject.metadata)
                    }
                }
            }
            // A requestId from the caller is kept, and a null one is replaced by a random UUID, so
            // each request still carries an ID.
            processPayload.put("requestId", requestId ?: UUID.randomUUID().toString())
            processPayload.put("service", SERVICE)
            processPayload.put("shouldCreateMandate", shouldCreateMandate ?: false)
            processPayload.put("payload", payload)
            hyperServiceHolder.process(processPayload)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private companion object {
        const val SERVICE = "in.juspay.hyperapi"
        const val PAYMENT_NOTIFY_URL = "https://api.shop.example/api/jpay/return.*"
    }
}
