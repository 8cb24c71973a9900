/*
 * Holds the fields of one autopay detail entry, mostly nullable strings and numbers, plus a
 * mutable list of recharge tiles. Wallet and recharge amounts are kept as strings, and
 * getTrimmedAmount turns such a string into a shorter display form.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import java.text.DecimalFormat
import java.text.NumberFormat

data class AutoPayDetailModel(
    val app_text: String?,
    val footer_text: String?,
    val is_show_amount_in_auto_recharge_message: Boolean? = false,
    val display_text: String?,
    val name: String?,
    val wallet_amount: String?,
    val min_wallet_amount: String?,
    val max_wallet_amount: String?,

    val recharge_amount: String?,
    val min_recharge_amount: Double?,
    val max_recharge_amount: Double?,
    val calculated_cashback: Double?,

    val cashback_transactions: Int?,

    val cashback: String?,
    val cashback_text: String?,
    val pending_cashback_text: String? = null,
    var id: String?,
    val type: String,
    val icon_url: String,
    val avail_now:String?,
    val offer_label:String?,
    val sub_text:String?,

    val priority: Int?,
    val autopay_cashback_type: String? = null,
    val wallet_icon_highlighted_text: String? = null,


    var recharge_tiles: ArrayList<RechargeTilesModel> = arrayListOf()


) {

    fun getTrimmedAmount(amount: String?):String?{
        // A null or empty amount is returned as it is.
        if (amount.isNullOrEmpty()) return amount
        return try {
            // The pattern keeps at most one decimal digit, so "12.50" becomes "12.5" and "100.00"
            // becomes "100". The decimal separator follows the default locale.
            val df: NumberFormat = DecimalFormat("#.#")
            df.format(amount.toDouble())
        }catch (e: Exception){
            e.printStackTrace()
            // Non-numeric input such as "abc" fails to parse and is returned unchanged.
            amount
        }

    }
}
