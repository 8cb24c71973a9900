/*
 * Describes one mini-app section from JSON: header, type, orientation, span count and the banners
 * read from the list key.
 */
package app.velronia.`in`.countrydelight.modules.mini_app.data.model

import com.google.gson.annotations.SerializedName

/**
 * bannerList starts as an empty list when the key is absent.
 */
data class MiniApp(
    @SerializedName("orientation")
    var orientation: Int? = null,
    @SerializedName("header")
    var header: String? = null,
    @SerializedName("span_count")
    var spanCount: Int? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("list")
    var bannerList: ArrayList<BannerList> = ArrayList()

) {
}
