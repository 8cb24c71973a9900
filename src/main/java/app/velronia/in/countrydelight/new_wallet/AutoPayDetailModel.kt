/*
 * Holds auto-pay wallet and recharge details, mostly as nullable strings, and formats amount
 * strings for display by rounding them to one decimal place.
 */
package app.velronia.`in`.countrydelight.new_wallet

import java.text.DecimalFormat
import java.text.NumberFormat

data class AutoPayDetailModel(
        val app_text: String?,
        val name: String?,
        val wallet_amount: String?,
        val min_wallet_amount: String?,
        val max_wallet_amount: String?,
        val recharge_amount: String?,
        val min_recharge_amount: String?,
        val max_recharge_amount: String?,
        val cashback: String?,
        val cashback_transactions: String?,

        val id: String,
        val type: String,
        val sub_text: String,
        val icon_url: String,
        val faq: String,
        val terms_and_conditions: String) {




    /*
     *  Round to at most one decimal place and trim unnecessary trailing zeros
     * */
    fun getTrimmedAmount(amount: String?): String? {
        // Null or empty input skips formatting and is returned as given.
        var amountTrimmed: String? = amount
        if (!amount.isNullOrEmpty()) {
            try {
                // The optional # digits drop trailing zeros: "12.50" becomes "12.5" and "12.0"
                // becomes "12".
                val decimalFormat: NumberFormat = DecimalFormat("#.#")
                amountTrimmed = decimalFormat.format(amount.toDouble())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return amountTrimmed
    }

}
