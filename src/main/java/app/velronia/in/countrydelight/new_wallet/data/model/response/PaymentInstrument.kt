package app.velronia.`in`.countrydelight.new_wallet.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * One payment instrument an offer's rules allow; its method type (e.g. "CARD") decides where the
 * offer can be used.
 */
data class PaymentInstrument(
    @SerializedName("payment_method_type")
    var paymentMethodType: String? = null
)
