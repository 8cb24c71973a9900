/*
 * Carries a mini-app section's layout settings and its entries, which Gson reads from the JSON key
 * list into bannerList, empty when that key is absent.
 */
package app.velronia.`in`.countrydelight.modules.mini_app.model

import com.google.gson.annotations.SerializedName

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
    var bannerList: ArrayList<BannerList> = arrayListOf()
)
