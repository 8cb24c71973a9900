/*
 * Holds nullable payment parameters that Gson fills from JSON keys such as merchant_vpa. Every
 * field defaults to null, so keys absent from the JSON stay null; the class is Serializable.
 */
package app.velronia.`in`.countrydelight.payment.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SdkParams(

    @SerializedName("tr")
    var tr: String? = null,

    @SerializedName("tid")
    var tid: String? = null,

    @SerializedName("merchant_vpa")
    var merchantVpa: String? = null,

    @SerializedName("merchant_name")
    var merchantName: String? = null,

    @SerializedName("mcc")
    var mcc: String? = null,

    @SerializedName("amount")
    var amount: String? = null
):Serializable
