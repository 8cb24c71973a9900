/*
 * Describes a recent-payment-method query by mandate flag and payment source; both fields are
 * nullable and default to null.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model.request

import com.google.gson.annotations.SerializedName

data class RecentPaymentMethodRequest(

    @SerializedName("mandate_enabled")
    val mandateEnabled: Boolean? = null,

    @SerializedName("payment_source")
    val paymentSource: String? = null,

    )
