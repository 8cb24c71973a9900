/*
 * Holds one media item of a product, with its URL, thumbnail, type, aspect ratio, duration and
 * active flag, as mutable Gson-mapped properties.
 */
package app.velronia.`in`.countrydelight.products.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProductMedia(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("media_url")
    var mediaUrl: String? = null,
    @SerializedName("aspect_ratio")
    var aspectRatio: Double? = null,
    @SerializedName("media_type")
    var mediaType: Int? = null,
    @SerializedName("time_duration")
    var timeDuration: Int? = null,
    @SerializedName("thumbnail_url")
    var thumbnailurl: String? = null,
    @SerializedName("active")
    var active: Boolean? = null,
    @SerializedName("name")
    var name: String? = null
):Serializable
