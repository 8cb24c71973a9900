package app.velronia.`in`.countrydelight.new_wallet.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The recharge-once offers answer: the offer tiles (visible and hidden ones, told apart by
 * customerVisible), the suggested recharge per order quantity, and the amount the amount field
 * starts with. Every field has a default, so Gson keeps it for a key the answer leaves out.
 */
data class RechargeOnceTileModel(
    @SerializedName("recharge_once_tile_list")
    var rechargeOnceTileList: List<RechargeOnceTileItem>? = null,

    @SerializedName("recharge_amount_list")
    var rechargeAmountList: MutableList<RechargeAmountModel> = mutableListOf(),

    @SerializedName("amount_placeholder")
    var amountPlaceholder: String? = null
)
