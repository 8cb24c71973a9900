/*
 * Holds one banner entry that Gson builds from JSON, with each snake_case key mapped by
 * @SerializedName onto a property of AbstractModel.
 */
package app.velronia.`in`.countrydelight.modules.mini_app.data.model

import app.velronia.`in`.countrydelight.utils.generic_recyclerview.AbstractModel
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves its field null.
 */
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
) : AbstractModel()
