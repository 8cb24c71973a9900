/*
 * Models a transaction history reply as nested data classes: an error flag plus optional Data with
 * paging counts, wallet balance, transactions and empty-state info.
 */
package app.velronia.`in`.countrydelight.modules.transactionhistory.data.models

/**
 * Callers must handle a null data value as well as the error flag.
 */
data class TransactionHistoryResponseModel(
    val data: Data?,
    val error: Boolean
) {
    data class Data(
        val count: Int,
        val cta_text: String,
        val page_size: Int,
        val transactions: List<Transaction>?,
        val wallet_balance: Double,
        val no_data_info: NoDataInfo?
    ) {
        data class NoDataInfo(
            val cta_text: String,
            val cta_param: Int,
            val title: String,
            val message: String,
            val cta_bg_color: String
        )

        /**
         * Every field is nullable, and amounts and balances are strings rather than numbers.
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
            val wallet_closing_balance: String?
        )
    }
}
