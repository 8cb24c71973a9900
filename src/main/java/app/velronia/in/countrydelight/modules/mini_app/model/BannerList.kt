/*
 * Holds one entry of a mini-app list as Gson maps it from snake_case JSON keys; any absent key
 * leaves its field null.
 */
package app.velronia.`in`.countrydelight.modules.mini_app.model

import com.google.gson.annotations.SerializedName

data class BannerList(
    @SerializedName("icon_url")
    var iconUrl: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("label_level_1")
    var labelLevel1: String? = null,
    @SerializedName("cta_action")
    var ctaAction: Int? = null,
    @SerializedName("label_level_2")
    var labelLevel2: String? = null
)
