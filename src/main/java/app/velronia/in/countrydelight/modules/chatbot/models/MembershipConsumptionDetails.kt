/*
 * Nested immutable data classes describe membership consumption: an optional header with status,
 * completed text and completion info, a list of transactions, and an optional index, all
 * implementing java.io.Serializable so the whole tree serializes together.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import java.io.Serializable

/**
 * Only membership_transactions is non-nullable, so a list, possibly empty, must always be given.
 */
data class MembershipConsumptionDetails(
    val header_data: HeaderData?,
    val membership_transactions: List<MembershipTransaction>,
    val transaction_index: Int?
): Serializable {
    data class HeaderData(
        val benefit_remaining_amount: String?,
        val completed_text: CompletedText?,
        val header_text: String?,
        val status: Status?,
        val completed_on_info: CompletedInfo?
    ): Serializable {
        data class CompletedText(
            val bg_color: String?,
            val text: String?,
            val text_color: String?
        ): Serializable

        /**
         * Status has the same fields as CompletedText but is a distinct type, so the two are not
         * interchangeable.
         */
        data class Status(
            val bg_color: String?,
            val text: String?,
            val text_color: String?
        ): Serializable

        data class CompletedInfo(
            val title: String?,
            val value: String?
        ): Serializable
    }

    /**
     * Because transaction_id is typed Any?, serializing a transaction only succeeds when the value
     * stored there is itself Serializable or null.
     */
    data class MembershipTransaction(
        val complaint_id: String?,
        val display_date: String?,
        val header_text: String?,
        val amount: String?,
        val amount_color: String?,
        val date: String?,
        val transaction_id: Any?,
        val type: Int?,
        val type_bg_color: String?,
        val type_color: String?,
        val type_text: String?,
        val wallet_closing_balance: String?,
        val wallet_closing_balance_title: String?
    ): Serializable
}
