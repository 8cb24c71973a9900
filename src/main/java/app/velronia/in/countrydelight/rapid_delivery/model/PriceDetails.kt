/*
 * A mutable, Serializable price line with title, value, original value and icon flag; Gson maps
 * keys like show_icon.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PriceDetails(
    @SerializedName("title") var title: String? = null,
    @SerializedName("value") var value: Double? = null,
    @SerializedName("show_icon") var showIcon: Boolean? = null,
    @SerializedName("original_value") var originalValue: Double? = null,
):Serializable
