/*
 * Gson model for a category recommendation response: an error flag, a message, a city id and, for
 * each category, the ids of its recommended products. The lists are nullable, so code reading them
 * has to handle null.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import com.google.gson.annotations.SerializedName

data class CategoryRecommendationResponseModel(
    @SerializedName("error")
    var error: Boolean? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("city_id")
    var cityId: Int?,
    @SerializedName("recommended_products")
    var recommendedProducts: List<CategoryRecommendations>? = emptyList()
) {

    data class CategoryRecommendations(
        @SerializedName("category_id")
        var categoryId: Int,
        @SerializedName("product_ids")
        var productIds: List<Int>? = emptyList()
    )

}
