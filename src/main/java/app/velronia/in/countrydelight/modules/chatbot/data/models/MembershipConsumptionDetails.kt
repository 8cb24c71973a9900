/*
 * Holds the parsed form of a membership consumption response. Gson fills a header summary and a
 * list of transactions from the JSON keys named by SerializedName, and fields without the
 * annotation match keys spelled like the property. Every class here implements Serializable
 * because Java serialization of the outer object fails with NotSerializableException if any nested
 * object it reaches is not serializable.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * headerData and transactionIndex are nullable, so readers must handle their absence before using
 * them.
 */
data class MembershipConsumptionDetails(
    @SerializedName("header_data")
    val headerData: HeaderData?,
    @SerializedName("membership_transactions")
    val membershipTransactions: List<MembershipTransaction>,
    @SerializedName("transaction_index")
    val transactionIndex: Int?
): Serializable {
    data class HeaderData(
        @SerializedName("benefit_remaining_amount")
        val benefitRemainingAmount: String?,
        @SerializedName("completed_text")
        val completedText: CompletedText?,
        @SerializedName("header_text")
        val headerText: String?,
        val status: Status?,
        @SerializedName("completed_on_info")
        val completedOnInfo: CompletedInfo?
    ) : Serializable {
        /**
         * Colors arrive as plain strings, and nothing in this class parses or validates them.
         */
        data class CompletedText(
            @SerializedName("bg_color")
            val bgColor: String?,
            val text: String?,
            @SerializedName("text_color")
            val textColor: String?
        ) : Serializable

        data class Status(
            @SerializedName("bg_color")
            val bgColor: String?,
            val text: String?,
            @SerializedName("text_color")
            val textColor: String?
        ) : Serializable

        /**
         * A title and value pair, both kept as the raw strings sent.
         */
        data class CompletedInfo(
            val title: String?,
            val value: String?
        ) : Serializable

    }

    /**
     * transactionId is typed Any?, so Gson takes its runtime type from the JSON value: a number
     * becomes a Double, text becomes a String and an object becomes a map. Amounts and balances
     * stay unformatted strings.
     */
    data class MembershipTransaction(
        @SerializedName("complaint_id")
        val complaintId: String?,
        @SerializedName("display_date")
        val displayDate: String?,
        @SerializedName("header_text")
        val headerText: String?,
        val amount: String?,
        @SerializedName("amount_color")
        val amountColor: String?,
        val date: String?,
        @SerializedName("transaction_id")
        val transactionId: Any?,
        val type: Int?,
        @SerializedName("type_bg_color")
        val typeBgColor: String?,
        @SerializedName("type_color")
        val typeColor: String?,
        @SerializedName("type_text")
        val typeText: String?,
        @SerializedName("wallet_closing_balance")
        val walletClosingBalance: String?,
        @SerializedName("wallet_closing_balance_title")
        val walletClosingBalanceTitle: String?
    ) : Serializable
}
