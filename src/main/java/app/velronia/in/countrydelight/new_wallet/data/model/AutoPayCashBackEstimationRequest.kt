/*
 * Request body for a cashback estimate; Gson writes the fields under snake_case keys.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import com.google.gson.annotations.SerializedName

/**
 * autopayIds holds Doubles; it starts as an empty list but may be set to null.
 */
data class AutoPayCashBackEstimationRequest(
    @SerializedName("recharge_amount")
    var rechargeAmount: Double? = null,
    @SerializedName("suggested_autopay_id")
    var suggestedAutopayId: String? = null,
    @SerializedName("autopay_ids")
    var autopayIds: List<Double>? = arrayListOf()
)
