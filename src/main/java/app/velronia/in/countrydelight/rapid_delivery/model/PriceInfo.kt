/*
 * Holds a titled price breakdown with a footer line, read from snake_case JSON keys through Gson
 * annotations.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * When built with no arguments, priceDetails is an empty list rather than null.
 */
data class PriceInfo(
    @SerializedName("title") var title: String? = null,
    @SerializedName("footer_title") var footerTitle: String? = null,
    @SerializedName("footer_value") var footerValue: Double? = null,
    @SerializedName("footer_message") var footerMessage: String? = null,
    @SerializedName("price_details") var priceDetails: ArrayList<PriceDetails> = arrayListOf()
) : Serializable
