/*
 * Parcelable record of the last autopay transaction. Every field defaults to null, and only
 * transaction_status is a var, so it alone can be reassigned after construction.
 */
package app.velronia.`in`.countrydelight.profile.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutopayLastTransactionResponseData(
    val icon: String? = null,
    val header: String? = null,
    val last_transaction_time: String? = null,
    var transaction_status: String? = null,
    val amount: Double? = null,
    val cashback_amount: Double? = null,
    val opening_balance: Double? = null,
    val closing_balance: Double? = null,
    val failure_reason: String? = null
) : Parcelable
