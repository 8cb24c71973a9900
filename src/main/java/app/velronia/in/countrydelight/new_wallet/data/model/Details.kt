/*
 * Pairs an icon with a text, which Gson maps from the keys "icon" and "text".
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import com.google.gson.annotations.SerializedName

data class Details(
    @SerializedName("icon")
    var icon: String? = null,

    @SerializedName("text")
    var text: String? = null
)
