/*
 * Maps one payment record from JSON via Gson into display fields: header texts, a status label
 * with its background colour string, a date-picker flag and a list of detail entries.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * With all defaults present a no-arg constructor exists, so absent keys leave showDatePicker
 * false, dataInfo an empty list and the rest null.
 */
data class PaymentData(
    @SerializedName("id")
    var id: Int? =null,
    @SerializedName("transaction_index")
    var transactionIndex: Int? =null,
    @SerializedName("transaction_id")
    var transactionId: String? =null,
    @SerializedName("header_text")
    var headerText: String? =null,
    @SerializedName("sub_header_text")
    var subHeaderText: String? =null,
    @SerializedName("status_bg_color")
    var statusBgColor: String? =null,
    @SerializedName("status_text")
    var statusText: String? =null,
    @SerializedName("show_date_picker")
    var showDatePicker: Boolean? =false,
    @SerializedName("data_info")
    var dataInfo: java.util.ArrayList<DataInfo>? = java.util.ArrayList()


) : Serializable
