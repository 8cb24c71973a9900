/*
 * Holds a transaction-detail result as immutable data classes: the top level pairs an error string
 * with an optional Data, which groups detail rows, a transaction summary, status, a membership
 * entry, help info and a bill link. Every property except error is nullable, down to the nested
 * fields, so readers must check each one.
 */
package app.velronia.`in`.countrydelight.modules.transactionhistory.data.models

import java.io.Serializable

data class TransactionDetailModel(

    val error: String, val data: Data?
) {
    data class Data(

        val details: List<Detail>?,
        val transaction: Transaction?,
        val transaction_status: TransactionStatus?,
        val view_membership_detail: ViewMembershipDetail?,
        val help_info: HelpInfo?,
        val bill_link: String?
    ) {
        /**
         * Each detail row keeps its value colour as a plain string, and is_price is a nullable
         * flag.
         */
        data class Detail(
            val detail_item_title: String?,
            val detail_item_value: String?,
            val detail_item_value_color: String?,
            val is_price: Boolean?
        )

        data class Transaction(
            val icon_url: String?,
            val amount: String?,
            val date: String?,
            val display_date: String?,
            val header_text: String?,
            val type_text: String?,
            val type_color: String?,
            val wallet_closing_balance: String?
        )

        data class TransactionStatus(
            val status: Int?, val bg_color: String?, val message: String?, val title: String?
        )

        data class ViewMembershipDetail(
            val detail_item_title: String?, val detail_item_value: Int?, val icon_url: String?
        )

        /**
         * HelpInfo is the only model here that implements Serializable, and all its fields are
         * String, Int or Boolean, so a whole instance can go through Java serialization.
         */
        data class HelpInfo(
            val cta_text: String?,
            val index: Int?,
            val title: String?,
            val configuration: String?,
            val cta_action: Int?,
            val ai_title: String?,
            val ai_sub_title: String?,
            val ai_url: String?,
            val show_ai_bot: Boolean?,
            val flow_redirection_data: String?,
            val chatbot_header: String?
        ) : Serializable
    }
}
