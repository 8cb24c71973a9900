/*
 * Gson-mapped cashback estimate for one autopay id, with a total cashback and a transactions
 * figure.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import com.google.gson.annotations.SerializedName

/**
 * All three values are Doubles that stay null when their keys are missing.
 */
data class AutoPayCashBackEstimationResponse(
    @SerializedName("autopay_id")
    var autopayId: Double? = null,
    @SerializedName("autopay_total_cashback")
    var autopayTotalCashback: Double? = null,
    @SerializedName("autopay_cashback_transactions")
    var autopayCashbackTransactions: Double? = null
)
