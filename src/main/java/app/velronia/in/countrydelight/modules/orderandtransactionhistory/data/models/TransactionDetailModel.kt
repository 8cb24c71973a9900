/*
 * Models a transaction detail response as nested immutable value types: a non-null error string
 * plus an optional Data payload whose sections (line items, transaction summary, status,
 * membership line, help info) are each nullable, so readers must null-check every level.
 */
package app.velronia.`in`.countrydelight.modules.orderandtransactionhistory.data.models

import java.io.Serializable

data class TransactionDetailModel(
    val error: String,
    val data: Data?
) {
    data class Data(
        val details: List<Detail>?,
        val transaction: Transaction?,
        val transaction_status: TransactionStatus?,
        val view_membership_detail: ViewMembershipDetail?,
        val help_info: HelpInfo?
    ) {
        /**
         * Value and colour are plain strings, and is_price is nullable too, so an absent flag must
         * be handled apart from false.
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
            val status: Int?,
            val bg_color: String?,
            val message: String?,
            val title: String?
        )

        /**
         * Unlike Detail, detail_item_value here is an Int.
         */
        data class ViewMembershipDetail(
            val detail_item_title: String?,
            val detail_item_value: Int?,
            val icon_url: String?
        )

        /**
         * Only this nested type implements Serializable, so only it can go through Java
         * serialization.
         */
        data class HelpInfo(
            val cta_text: String?,
            val index: Int?,
            val title: String?
        ):Serializable
    }
}
