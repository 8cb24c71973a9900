/*
 * Holds one payment entry read from JSON, with Gson mapping each snake_case key named in
 * SerializedName onto its property. Every property is nullable and defaulted, so absent keys leave
 * those defaults.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class PaymentData(

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("transaction_index")
    var transaction_index: Int? = null,

    @SerializedName("transaction_id")
    var transaction_id: String? = null,

    @SerializedName("header_text")
    var header_text: String? = null,

    @SerializedName("sub_header_text")
    var sub_header_text: String? = null,

    @SerializedName("status_bg_color")
    var status_bg_color: String? = null,

    @SerializedName("status_text")
    var status_text: String? = null,

    @SerializedName("show_date_picker")
    var show_date_picker: Boolean? = false,

    @SerializedName("data_info")
    var DataTnfo: ArrayList<DataTnfo>? = arrayListOf()

) : Serializable
