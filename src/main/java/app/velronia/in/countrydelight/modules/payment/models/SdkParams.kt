/*
 * Holds SDK payment parameters that Gson reads from JSON, with each SerializedName value naming
 * the JSON key for its property.
 */
package app.velronia.`in`.countrydelight.modules.payment.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, so JSON that lacks a key leaves that property null.
 */
data class SdkParams(
    @SerializedName(
        "tr"
    )
    var tr: String? = null,
    @SerializedName(
        "tid"
    )
    var tid: String? = null,
    @SerializedName(
        "merchant_vpa"
    )
    var merchantVpa: String? = null,
    @SerializedName(
        "merchant_name"
    )
    var merchantName: String? = null,
    @SerializedName(
        "mcc"
    )
    var mcc: String? = null,
    @SerializedName(
        "amount"
    )
    var amount: String? = null
) : Serializable
