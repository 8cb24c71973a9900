/*
 * Runs the payment screen's server calls through PaymentRepository on the IO dispatcher and builds
 * the JSON payloads for the JusPay service. Each repository flow is collected, and its results are
 * posted into LiveData that the screen observes. Some flows pass every Result through, including
 * Loading and Error; others post only the Success data and turn Loading and Error into progress or
 * error flags. The payload builders read shared mutable state that the screen sets beforehand:
 * transactionModel supplies the order id and client auth token, methodModelData supplies the
 * chosen method, and autoPay and cvv supply the mandate flag and card code. Every payload from one
 * instance carries the same requestId, which is fixed when the ViewModel is constructed.
 */
package app.velronia.`in`.countrydelight.payment.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.membership.data.models.AutopayRegenerate
import app.velronia.`in`.countrydelight.modules.products.data.models.GeneralResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.VpaVerifyResponseModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.RechargeApplyOfferResponseModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.RechargeOfferRequestModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.RechargeOfferResponseModel
import app.velronia.`in`.countrydelight.payment.data.models.DeleteCardModel
import app.velronia.`in`.countrydelight.payment.data.models.GenerateTransactionModel
import app.velronia.`in`.countrydelight.payment.data.models.JusPayQRResponse
import app.velronia.`in`.countrydelight.payment.data.models.JusPayRequest
import app.velronia.`in`.countrydelight.payment.data.models.PaymentMethodModel
import app.velronia.`in`.countrydelight.payment.data.models.PaymentRequestModel
import app.velronia.`in`.countrydelight.payment.data.models.PaymentResponseData
import app.velronia.`in`.countrydelight.payment.data.models.PaymentResponseModel
import app.velronia.`in`.countrydelight.payment.data.models.SavedCardData
import app.velronia.`in`.countrydelight.payment.repository.PaymentRepository
import app.velronia.`in`.countrydelight.AppSettings
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog

import com.google.gson.JsonObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import java.util.HashMap
import java.util.UUID

/**
 * All network work goes through the repository passed to the constructor, and nothing here keeps a
 * cache of its answers apart from the few fields noted below.
 */
class PaymentActivityViewModel(val repository: PaymentRepository) : ViewModel() {


    /**
     * Receives every Result that getAmountsAndCashBack collects, including Loading and Error, and
     * is exposed read-only through amountsAndCashBack.
     */
    private val _amountsAndCashBack = MutableLiveData<Result<SavedCardData>>()
    val amountsAndCashBack: LiveData<Result<SavedCardData>>
        get() = _amountsAndCashBack

    /**
     * Only Success data from getPaymentTransactionDetails is posted here. Nothing in this class
     * copies it into transactionModel, which is the field the payload builders read.
     */
    val transactionDetailsLiveData = MutableLiveData<GenerateTransactionModel>()

    val justPayQRApiResponseLiveData = MutableLiveData<JusPayQRResponse>()
    /**
     * Set to true by failures in getJusPayQRdata and verifyVPA. Nothing here posts false back to
     * it.
     */
    val showErrorLiveData = MutableLiveData<Boolean>()
    /**
     * Filled from appSettings.paymentDetails each time getInitiationPayload runs.
     */
    private var paymentModel: PaymentResponseModel? = null

    /**
     * Holds the chosen payment method. Its metadata is used as the card token, the UPI app or the
     * customer VPA, depending on which builder reads it. Its method field supplies the code for
     * wallet and net banking payloads.
     */
    val methodModelData = MutableLiveData<PaymentMethodModel>()
    val verifyVPAResponseLiveData = MutableLiveData<VpaVerifyResponseModel>()

    /**
     * Receives every Result of the delete-card call without any filtering.
     */
    val deleteCardResponseLiveData = MutableLiveData<Result<ResponseBody>>()
    private val _paymentStatusData = MutableLiveData<Result<JsonObject>>()
    val paymentStatusData: LiveData<Result<JsonObject>>
        get() = _paymentStatusData
    /**
     * Supplies order_id and client_auth to the payload builders. org.json removes a key when it is
     * put with a null value, so while this field is null those keys are simply missing from the
     * payload.
     */
    var transactionModel: GenerateTransactionModel? = null
    private val _paymentResponse = MutableLiveData<Result<PaymentResponseData>>()
    val paymentResponse: LiveData<Result<PaymentResponseData>>
        get() = _paymentResponse
    private val _savedData = MutableLiveData<Result<SavedCardData>>()
    val savedData: LiveData<Result<SavedCardData>>
        get() = _savedData
    /**
     * Starts false. Loading results from verifyVPA and the offer calls set it to true, and their
     * Success or Error results set it back to false.
     */
    val showProgressBar = MutableLiveData(false)
    /**
     * Resolved once, on first access, from the application instance, on whichever thread touches
     * it first.
     */
    val appSettings: AppSettings by lazy {
        CountryDelightApplication.getAppInstance().appSettings
    }

    private val _autoPayResponse = MutableLiveData<Result<GeneralResponseModel>>()
    val revokeAutoPayResponse: LiveData<Result<GeneralResponseModel>>
        get() = _autoPayResponse
    /**
     * When its mandate_amount is non-empty, that amount is copied into the transaction request.
     * Its autopay_customer_id is also the id sent when revoking autopay.
     */
    var autopayRegenerate: AutopayRegenerate? = null
    /**
     * Mirrored into shouldCreateMandate in every transaction payload and into getMandateApps in
     * the UPI app listing. It also selects the payment method in getPaytmInAppPayload.
     */
    var autoPay = false
    /**
     * Read only by getSavedCardJson, where it is sent as cardSecurityCode.
     */
    var cvv: String? = null

    /**
     * A return URL pattern ending in a wildcard; it is always the first of the two endUrls
     * entries.
     */
    private var paymentNotifyUrl = "https://api.dairyshop.example/api/jpay/return.*"

    /**
     * Generated once per ViewModel instance, so every payload built by this instance shares this
     * request id.
     */
    private val requestId = UUID.randomUUID().toString()
    private val justPayService = "in.juspay.hyperapi"
    private val paymentUrlNotifyValue = "cdredirect"
    private val clientId = "YOUR_JUSPAY_CLIENT_ID"

    val applyOfferAPIResponse = MutableLiveData<RechargeApplyOfferResponseModel>()
    val removeOfferAPIResponse = MutableLiveData<RechargeOfferResponseModel>()

    /**
     * Posts every Result to paymentResponse. On Success it also saves client_auth_token_expiry
     * into appSettings.clientExpiryTime, which becomes null if the response lacks that field.
     */
    fun getPaymentDetails(mandateEnabled: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val jwtToken =
                if (appSettings.isClientTokenNotExpired.first) appSettings.isClientTokenNotExpired.second.toString() else ""
            val map = HashMap<String, Any>()
            map["mandate_enabled"] = mandateEnabled
            // With a mandate the token is never sent. For example, mandateEnabled=true passes an
            // empty token even when a valid one is stored.
            repository.getPaymentDetails(if (mandateEnabled) "" else jwtToken, map).collect { result ->
                _paymentResponse.postValue(result)
                if (result is Result.Success)
                    appSettings.clientExpiryTime =
                        result.data?.data?.client_auth_token_expiry
            }
        }
    }

    fun getAmountsAndCashBack(paymentRequestModel: PaymentRequestModel?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getAmountsAndCashBack(paymentRequestModel).collect { result ->
                _amountsAndCashBack.postValue(result)
            }
        }
    }

    /**
     * The map is built on the caller's thread before the launch, and payment_source may be null
     * inside it.
     */
    fun getSavedDetails(paymentSource: String?, autoPay: Boolean) {
        val map = HashMap<String, Any?>()
        map["mandate_enabled"] = autoPay
        map["payment_source"] = paymentSource
        viewModelScope.launch(Dispatchers.IO) {
            repository.getSavedDetails(map as HashMap<String, Any>).collect { result ->
                _savedData.postValue(result)
            }
        }
    }

    /**
     * Before the launch, this mutates the caller's request. If autopayRegenerate carries a
     * non-empty mandate_amount, that amount is written in and autopay_new_flow is set to true. If
     * the request itself is null, both writes are skipped.
     */
    fun getPaymentTransactionDetails(paymentRequestModel: PaymentRequestModel?) {
        autopayRegenerate?.let { model ->
            if (!model.mandate_amount.isNullOrEmpty()) {
                paymentRequestModel?.mandate_amount = model.mandate_amount
                paymentRequestModel?.autopay_new_flow = true
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPaymentTransactionDetails(paymentRequestModel).collect { result ->
                when (result) {
                    is Result.Loading -> {

                    }

                    is Result.Success -> {
                        transactionDetailsLiveData.postValue(result.data)
                        CustomProgressDialog.dismiss()
                    }

                    is Result.Error -> {
                        // Errors post nothing to transactionDetailsLiveData. The only trace of the
                        // failure is the server-issue log, which is tagged with fixed screen and
                        // method names.
                        CustomProgressDialog.dismiss()
                        CDEventHandler.logServerIssue(
                            "PaymentDetailActivity",
                            "getPaymentDetail",
                            "Something went wrong, Please try later",
                            "PopUp",
                            result.error.errorMessage,
                            result.error.statusCode,
                            result.error.errorInfo
                        )
                    }
                }
            }
        }
    }

    fun deleteCardApiCall(deleteCard: DeleteCardModel?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deletedCardApiCall(deleteCard).collect { result ->
                deleteCardResponseLiveData.postValue(result)
            }
        }
    }

    /**
     * Both amount fields are sent as null, and only the id identifies the autopay to revoke.
     */
    fun revokeAutopayApi() {
        val map = HashMap<String, String?>()
        map["wallet_amount"] = null
        map["recharge_amount"] = null
        // For example, autopay_customer_id 42 gives "42". With no autopayRegenerate, or a null id,
        // the value becomes "0".
        map["id"] = (autopayRegenerate?.autopay_customer_id ?: 0).toString()
        viewModelScope.launch(Dispatchers.IO) {
            repository.revokeAutoPayResponse(map as HashMap<String, String>).collect { result ->
                _autoPayResponse.postValue(result)
            }
        }
    }

    /**
     * Unpacks the request object into positional repository arguments, so the order of the fields
     * here must match the repository signature.
     */
    fun getJusPayQRdata(justPayRequest: JusPayRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getJusPayQRdata(
                justPayRequest.merchant_id,
                justPayRequest.order_id,
                justPayRequest.payment_method_type,
                justPayRequest.payment_method,
                justPayRequest.txn_type,
                justPayRequest.redirect_after_payment,
                justPayRequest.format,
                justPayRequest.sdk_params
            ).collect { result ->
                when (result) {
                    is Result.Loading -> {

                    }

                    is Result.Success -> {
                        justPayQRApiResponseLiveData.postValue(result.data)
                    }

                    is Result.Error -> {
                        // Loading is ignored, and a failure only raises the shared error flag
                        // without posting any details.
                        showErrorLiveData.postValue(true)
                    }
                }
            }
        }
    }

    /**
     * Drives showProgressBar from the flow itself: Loading turns it on, and both Success and Error
     * turn it off. An error also raises showErrorLiveData.
     */
    fun verifyVPA(vpa: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.verifyVPA(vpa).collect { result ->
                when (result) {
                    is Result.Loading -> {
                        showProgressBar.postValue(true)
                    }

                    is Result.Success -> {
                        showProgressBar.postValue(false)
                        verifyVPAResponseLiveData.postValue(result.data)
                    }

                    is Result.Error -> {
                        showProgressBar.postValue(false)
                        showErrorLiveData.postValue(true)
                    }
                }
            }
        }
    }

    /**
     * Every Result is posted, so observers must tell Loading, Success and Error apart themselves.
     */
    fun getPaymentStatus(orderId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPaymentStatus(orderId).collect { result ->
                _paymentStatusData.postValue(result)
            }
        }
    }


    /**
     * Produces {"service": ..., "payload": {"clientId": ...}} with no requestId or order, so it
     * can be built before any transaction exists.
     */
    fun getPreFetchPayload(): JSONObject {
        val jsonObject = JSONObject()
        val body = JSONObject()
        try {
            body.put("clientId", clientId)
            jsonObject.put("payload", body)
            jsonObject.put("service", justPayService)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return jsonObject
    }

    /**
     * A null merchantID falls back to the default merchant id. environment is always "prod", and
     * customerId comes from primaryContactNumber, so that key is dropped when the number is null.
     * The amount string is passed through unchanged.
     */
    fun getInitiationPayload(amount: String, merchantID: String?): JSONObject {
        val currentJuspayMerchantId = merchantID ?: "YOUR_JUSPAY_MERCHANT_ID"
        val isProd = "prod"
        appSettings.paymentDetails?.let {
            paymentModel = it.`data`
        }
        val contactNumber = appSettings.primaryContactNumber
        val jsonObject = JSONObject()
        val body = JSONObject()
        try {
            body.put("action", "initiate")
            body.put("merchantId", currentJuspayMerchantId)
            body.put("clientId", clientId)
            body.put("customerId", contactNumber)
            body.put("environment", isProd)
            body.put("amount", amount)
            jsonObject.put("payload", body)
            jsonObject.put("service", justPayService)
            jsonObject.put("requestId", requestId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return jsonObject
    }

    /**
     * Asks the service to list the UPI apps installed on the device. It carries no orderId and
     * returns its result directly instead of through a callback. getMandateApps is set both inside
     * the payload and at the top level, and both copies follow autoPay.
     */
    fun getJsonForUpis(): JSONObject {
        val jsonObject = JSONObject()
        val body = JSONObject()
        try {
            body.put("action", "upiTxn")
            body.put("getAvailableApps", true)
            body.put("getMandateApps", autoPay)
            body.put("showLoader", false)
            jsonObject.put("requestId", requestId)
            jsonObject.put("payload", body)
            jsonObject.put("getMandateApps", autoPay)
            jsonObject.put("service", justPayService)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    /**
     * Builds payload.data.apps as a one-element array, for example
     * [{"checkType":["cred"],"mobile":"<primary number>"}]. The mobile key is added only when a
     * primary number is stored.
     */
    fun getCredEligibilityJson(amount: String): JSONObject {
        val jsonObject = JSONObject()
        val body = JSONObject()
        val dataObject = JSONObject()
        val appObject = JSONObject()
        try {
            val credEligible = JSONArray(arrayOf("cred"))
            appObject.put("checkType", credEligible)
            if (!appSettings.primaryContactNumber.isNullOrEmpty()) {
                appObject.put("mobile", appSettings.primaryContactNumber)
            }
            val data = JSONArray()
            data.put(appObject)
            dataObject.put("apps", data)
            body.put("action", "eligibility")
            body.put("amount", amount)
            // This key is omitted while transactionModel or its client_auth is null, because
            // putting a null value removes the key.
            body.put(
                "clientAuthToken",
                transactionModel?.data?.client_auth
            )
            body.put("data", dataObject)
            jsonObject.put("requestId", requestId)
            jsonObject.put("payload", body)
            jsonObject.put("service", justPayService)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    /**
     * Like the other callback-style builders below, this calls the callback synchronously. It
     * passes the finished object when building succeeds, and null when a JSONException is thrown.
     */
    fun getSavedCardJson(savedCardJson: (JSONObject?) -> Unit) {
        val jsonObject = JSONObject()
        val body = JSONObject()
        try {
            // The wildcard return pattern comes first and the redirect keyword second. Every
            // transaction builder below uses this same pair.
            val endUrls = arrayOf(paymentNotifyUrl, paymentUrlNotifyValue)
            body.put("action", "cardTxn")
            body.put("orderId", transactionModel?.data?.order_id)
            body.put("endUrls", JSONArray(endUrls))
            // Here methodModelData.metadata is read as the saved card's token.
            body.put(
                "cardToken",
                methodModelData.value?.metadata
            )
            body.put("shouldCreateMandate", autoPay)
            body.put("cardSecurityCode", cvv)
            jsonObject.put("requestId", requestId)
            jsonObject.put("payload", body)
            jsonObject.put("service", justPayService)
            jsonObject.put("shouldCreateMandate", autoPay)
            savedCardJson(jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
            savedCardJson(null)
        }
    }

    /**
     * Selects the method from autoPay: with a mandate the payload uses "JP_PAYTM"; without one it
     * uses "PAYTM" plus an sdkPresent marker. mandateType "EMANDATE" is written in both cases,
     * both inside the payload and at the top level.
     */
    fun getPaytmInAppPayload(paytmInAppJson: (JSONObject?) -> Unit) {
        val jsonObject = JSONObject()
        val body = JSONObject()
        try {
            val endUrls = arrayOf(paymentNotifyUrl, paymentUrlNotifyValue)
            body.put("action", "walletTxn")
            body.put(
                "orderId",
                transactionModel?.data?.order_id
            )
            if (autoPay) {
                body.put("paymentMethod", "JP_PAYTM")
            } else {
                body.put("paymentMethod", "PAYTM")
                body.put("sdkPresent", "ANDROID_PAYTM")
            }
            body.put("endUrls", JSONArray(endUrls))
            body.put("shouldCreateMandate", autoPay)
            body.put(
                "clientAuthToken",
                transactionModel?.data?.client_auth
            )
            body.put("mandateType", "EMANDATE")
            jsonObject.put("requestId", requestId)
            jsonObject.put("payload", body)
            jsonObject.put("service", justPayService)
            jsonObject.put("shouldCreateMandate", autoPay)
            jsonObject.put("mandateType", "EMANDATE")
            paytmInAppJson(jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
            paytmInAppJson(null)
        }
    }

    /**
     * A generic wallet payment: the wallet is named by methodModelData.method, and unlike
     * getPaytmInAppPayload no client auth token is added.
     */
    fun getWalletPayload(walletJson: (JSONObject?) -> Unit) {
        val jsonObject = JSONObject()
        val body = JSONObject()

        try {
            val endUrls = arrayOf(paymentNotifyUrl, paymentUrlNotifyValue)
            body.put("action", "walletTxn")
            body.put("orderId", transactionModel?.data?.order_id)
            body.put("paymentMethod", methodModelData.value?.method)
            body.put("endUrls", JSONArray(endUrls))
            body.put("shouldCreateMandate", autoPay)
            jsonObject.put("requestId", requestId)
            jsonObject.put("payload", body)
            jsonObject.put("service", justPayService)
            jsonObject.put("shouldCreateMandate", autoPay)
            walletJson(jsonObject)
        } catch (e: JSONException) {
            walletJson(null)
            e.printStackTrace()
        }
    }

    /**
     * UPI intent flow: payWithApp takes the app chosen in methodModelData.metadata, and
     * upiSdkPresent is true. The loader is hidden and a fixed display note is shown. This payload
     * carries no clientAuthToken, unlike the collect flow in getUpiPayload.
     */
    fun getUpiAppPayload(upiJson: (JSONObject?) -> Unit) {
        val jsonObject = JSONObject()
        val body = JSONObject()

        try {
            val endUrls = arrayOf(paymentNotifyUrl, paymentUrlNotifyValue)
            body.put("action", "upiTxn")
            body.put("orderId", transactionModel?.data?.order_id)
            body.put(
                "payWithApp",
                methodModelData.value?.metadata
            )
            body.put("upiSdkPresent", true)
            body.put("showLoader", false)
            body.put("shouldCreateMandate", autoPay)
            body.put("displayNote", "Dairy Shop")
            body.put("endUrls", JSONArray(endUrls))
            jsonObject.put("requestId", requestId)
            jsonObject.put("payload", body)
            jsonObject.put("service", justPayService)
            jsonObject.put("shouldCreateMandate", autoPay)
            upiJson(jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
            upiJson(null)
        }
    }

    /**
     * Same shape as the wallet payload, but with the nbTxn action. The bank is named by
     * methodModelData.method.
     */
    fun getNetBankingPayload(netBankingJson: (JSONObject?) -> Unit) {
        val jsonObject = JSONObject()
        val body = JSONObject()

        try {
            val endUrls = arrayOf(paymentNotifyUrl, paymentUrlNotifyValue)
            body.put("action", "nbTxn")
            body.put("orderId", transactionModel?.data?.order_id)
            body.put("paymentMethod", methodModelData.value?.method)
            body.put("endUrls", JSONArray(endUrls))
            body.put("shouldCreateMandate", autoPay)
            jsonObject.put("requestId", requestId)
            jsonObject.put("payload", body)
            jsonObject.put("service", justPayService)
            jsonObject.put("shouldCreateMandate", autoPay)
            netBankingJson(jsonObject)
        } catch (e: JSONException) {
            netBankingJson(null)
            e.printStackTrace()
        }
    }

    /**
     * App-pay transaction for the in-app pay method. walletMobileNumber is added only when a
     * primary contact number is stored, which matches the eligibility check built by
     * getCredEligibilityJson.
     */
    fun getCredPayload(credJson: (JSONObject?) -> Unit) {
        val jsonObject = JSONObject()
        val body = JSONObject()

        try {
            val endUrls = arrayOf(paymentNotifyUrl, paymentUrlNotifyValue)
            body.put("action", "appPayTxn")
            body.put("orderId", transactionModel?.data?.order_id)
            body.put("paymentMethod", "CRED")
            body.put("application", "CRED")
            body.put("shouldCreateMandate", autoPay)
            if (!appSettings.primaryContactNumber.isNullOrEmpty()) {
                body.put("walletMobileNumber", appSettings.primaryContactNumber)
            }
            body.put("endUrls", JSONArray(endUrls))
            body.put(
                "clientAuthToken",
                transactionModel?.data?.client_auth
            )
            jsonObject.put("requestId", requestId)
            jsonObject.put("payload", body)
            jsonObject.put("service", justPayService)
            jsonObject.put("shouldCreateMandate", autoPay)
            credJson(jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
            credJson(null)
        }
    }

    /**
     * UPI collect flow: the customer VPA comes from methodModelData.metadata and upiSdkPresent is
     * false. Both differ from the intent flow in getUpiAppPayload.
     */
    fun getUpiPayload(
        upiJson: (JSONObject?) -> Unit
    ) {
        val jsonObject = JSONObject()
        val body = JSONObject()
        try {
            val endUrls = arrayOf(paymentNotifyUrl, paymentUrlNotifyValue)
            body.put("action", "upiTxn")
            body.put("orderId", transactionModel?.data?.order_id)
            body.put("custVpa", methodModelData.value?.metadata)
            body.put("upiSdkPresent", false)
            body.put("shouldCreateMandate", autoPay)
            body.put("endUrls", JSONArray(endUrls))
            body.put(
                "clientAuthToken",
                transactionModel?.data?.client_auth
            )
            jsonObject.put("requestId", requestId)
            jsonObject.put("payload", body)
            jsonObject.put("shouldCreateMandate", autoPay)
            jsonObject.put("service", justPayService)
            upiJson(jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
            upiJson(null)
        }
    }

    /**
     * The map is built inside the coroutine. is_fomo is sent as "true" or "false", and
     * recharge_amount defaults to an empty string. Loading shows the progress flag, and Success
     * hides it and posts the response. Error only hides the flag, so observers of
     * applyOfferAPIResponse see nothing on failure.
     */
    fun applyOfferAPI(
        model: RechargeOfferRequestModel,
        maxAmount: String = "",
        expScreenName: String = ""
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val map = HashMap<String, String?>()
            map["offer_id"] = model.offer_id
            map["coupon_code"] = model.coupon_code
            map["is_fomo"] = model.is_fomo.toString()
            map["recharge_amount"] = maxAmount

            repository.applyWalletRechargeOffer(map as HashMap<String, String>).collect {
                when (it) {
                    is Result.Loading -> {
                        showProgressBar.postValue(true)
                    }

                    is Result.Success -> {
                        showProgressBar.postValue(false)
                        applyOfferAPIResponse.postValue(it.data)
                    }

                    is Result.Error -> {
                        showProgressBar.postValue(false)
                    }
                }
            }
        }
    }

    /**
     * The offer is identified by customer_offer_id rather than offer_id. Progress handling matches
     * applyOfferAPI: an Error only clears showProgressBar and posts nothing to
     * removeOfferAPIResponse.
     */
    fun removeOfferAPI(offerId: String, isFomo: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val map = HashMap<String, String>()
            map["customer_offer_id"] = offerId
            map["is_fomo"] = isFomo.toString()

            repository.removeRechargeOffers(map).collect {
                when (it) {
                    is Result.Loading -> {
                        showProgressBar.postValue(true)
                    }

                    is Result.Success -> {
                        showProgressBar.postValue(false)
                        removeOfferAPIResponse.postValue(it.data)
                    }

                    is Result.Error -> {
                        showProgressBar.postValue(false)
                    }
                }
            }
        }
    }
}
