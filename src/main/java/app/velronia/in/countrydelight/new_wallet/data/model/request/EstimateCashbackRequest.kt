/*
 * Carries the amount, as a string, and autopay details for a cashback estimate, each field bound
 * by Gson to its annotated key.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model.request

import com.google.gson.annotations.SerializedName

data class EstimateCashbackRequest(

    @SerializedName("amount")
    var amount: String? = null,

    @SerializedName("autopay_id")
    var autopayId: String? = null,

    @SerializedName("autopay_new_flow")
    var autopayNewFlow: Boolean? = null,

)
