/*
 * Gson-mapped carousel item with a name, time and type numbers, a nested Action and a MediaInfo.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The action and mediaInfo fields default to empty instances, so they are null only when the JSON
 * sets null.
 */
data class CarousalData(
    @SerializedName("name") var name: String? = null,
    @SerializedName("action") var action: Action? = Action(),
    @SerializedName("time") var time: Int? = null,
    @SerializedName("type") var type: Int? = null,
    @SerializedName("mediaInfo") var mediaInfo: MediaInfo? = MediaInfo()
)
