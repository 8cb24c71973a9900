/*
 * Gson-parsed media entry whose aspect ratio, integer type and url are each null when their keys
 * are absent.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model.response

import com.google.gson.annotations.SerializedName

data class MediaInfo(
    @SerializedName("aspectRatio")
    var aspectRatio: String? = null,
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("url")
    var url: String? = null,
)
