/*
 * Mutable record of a tracking stage's icon, text colour, title and stage number, each nullable.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrderTracking (
    @SerializedName("icon_url")
    var iconUrl: String? = null,
    @SerializedName("text_color")
    var textColor: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("stage")
    var stage: Int? = null
) : Serializable
