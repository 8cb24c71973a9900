/*
 * Bundles categories, divisions and free-product offers, and finds a category by id.
 */
package app.velronia.`in`.countrydelight.products.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GreatBackend(
    val categories: List<ProductCategoryModel>,
    val divisions: List<DivisionModel>,
    @SerializedName("free_product")
    var freeProduct: ArrayList<FreeProduct> = arrayListOf(),
) : Serializable {
    fun getCategoryDetails(categoryId: Int? = -1): ProductCategoryModel? {
        // A null or negative id, such as the default -1, returns null without searching. An id of
        // 3 yields the first category whose id is 3, or null if none matches.
        if (categoryId != null && categoryId >= 0) {
            return categories.firstOrNull { it.id == categoryId }
        }
        return null
    }
}
