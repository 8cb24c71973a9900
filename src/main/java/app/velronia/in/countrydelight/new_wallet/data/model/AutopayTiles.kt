/*
 * Autopay tile state read through Gson, with snake_case JSON keys mapped by SerializedName;
 * isSelected defaults to false, and pendingCashbackText alone is a var, so it can be reassigned
 * after parsing.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import com.google.gson.annotations.SerializedName

data class AutopayTiles(
    val error: Boolean? = null,
    val amount: Int? = null,
    @SerializedName("cashback_text")
    val cashbackText: String? = null,
    @SerializedName("pending_cashback_text")
    var pendingCashbackText: String? = null,
    val message: String? = null,
    @SerializedName("autopay_apply_text")
    val autoPayApplyText: String? = null,
    val isSelected: Boolean = false,
)
