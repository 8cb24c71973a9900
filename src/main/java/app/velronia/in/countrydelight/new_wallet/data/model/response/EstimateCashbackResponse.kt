/*
 * Gson model for a cashback estimate, holding three display texts and an error flag.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves that field
 * null.
 */
data class EstimateCashbackResponse(
    @SerializedName("cashback_text")
    var cashbackText: String ? = null,
    @SerializedName("autopay_apply_text")
    var autoPayApplyText: String ? = null,
    @SerializedName("pending_cashback_text")
    var pendingCashbackText: String ? = null,
    @SerializedName("error")
    var error: Boolean ? = null

)
