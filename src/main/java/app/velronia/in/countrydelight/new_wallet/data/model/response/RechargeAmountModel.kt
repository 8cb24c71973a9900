package app.velronia.`in`.countrydelight.new_wallet.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * A suggested recharge for an order quantity: "2" matches exactly two, "3+" three or more.
 */
data class RechargeAmountModel(
    @SerializedName("quantity")
    var quantity: String? = null,

    @SerializedName("amount")
    var amount: Double? = null
)
