package app.velronia.`in`.countrydelight.modules.products.data.models

import com.google.gson.annotations.SerializedName

/**
 * The category banners shown on the product list (PLP): for each category, its banner list.
 * The banner row binds one CategoryBannerList and reports its name when tapped.
 */
data class PlpCategoryBannerResponseModel(
    @SerializedName("error")
    var error: Boolean? = null,
    @SerializedName("category_data_list")
    var categoryDataList: List<CategoryDataList>? = null
) {
    data class CategoryDataList(
        @SerializedName("banner_list")
        var bannerList: BannerList? = null
    ) {
        data class BannerList(
            @SerializedName("category_banner_list")
            var categoryBannerList: List<CategoryBannerList>? = null
        ) {
            data class CategoryBannerList(
                @SerializedName("name")
                var name: String? = null
            )
        }
    }
}
