/*
 * Bundles catalogue categories, divisions and free product offers, and looks up a single category
 * by its id.
 */
package app.velronia.`in`.countrydelight.products

import app.velronia.`in`.countrydelight.products.data.models.ProductCategoryModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class GreatBackend(
    val categories: List<ProductCategoryModel>,
    val divisions: List<DivisionModel>,

    @SerializedName("free_product")
    var freeProduct: ArrayList<FreeProduct> = ArrayList()
) : Serializable {

    /**
     * Returns the earliest category in categories whose id matches, or null when none does.
     */
    fun getCategoryDetails(categoryId:Int? = -1):ProductCategoryModel?{
        // A null or negative id, including the default -1, returns null without scanning
        // categories.
        if(categoryId != null && categoryId>=0) {
            val list= ArrayList<ProductCategoryModel>()
            for (i in categories){
                if(i.id == categoryId){
                    list.add(i)
                }
            }
            return if (list.isNotEmpty()) {
                list[0]
            } else {
                null
            }
        }
        return null
    }


}
