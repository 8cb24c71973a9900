/*
 * Nested immutable data classes describe one transaction history response: an error flag wrapping
 * a page of counts, wallet balance, an optional transaction list and optional empty-state details.
 */
package app.velronia.`in`.countrydelight.modules.orderandtransactionhistory.data.models

data class TransactionHistoryResponseModel(
    val data: Data,
    val error: Boolean
) {
    /**
     * Both transactions and no_data_info are nullable, so callers must handle a missing list as
     * well as an empty one.
     */
    data class Data(
        val count: Int,
        val cta_text: String,
        val page_size: Int,
        val transactions: List<Transaction>?,
        val wallet_balance: Double,
        val no_data_info: NoDataInfo?
    ) {
        /**
         * Every field is nullable, so a row may be partly filled.
         */
        data class Transaction(
            val amount: String?,
            val amount_color: String?,
            val date: String?,
            val display_date: String?,
            val header_text: String?,
            val icon_url: String?,
            val order_id: Int?,
            val transaction_id: Long?,
            val type: Int?,
            val type_bg_color: String?,
            val type_color: String?,
            val type_text: String?,
            val complaint_id: String?,
            val wallet_closing_balance: String?,
        )
        data class NoDataInfo(
            val cta_text: String,
            val cta_param: Int,
            val title: String,
            val message: String,
            val cta_bg_color: String,
        )
    }
}
