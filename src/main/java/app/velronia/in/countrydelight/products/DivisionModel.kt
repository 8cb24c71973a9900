/*
 * Describes one product division, with the text and image shown in the division list. It also
 * holds the division's categories, order limit, delivery and packaging charge tiers with their
 * texts, and an order update time as hour and minute. Because it is Serializable, serializing it
 * also serializes the nested category, limit and charge objects.
 */
package app.velronia.`in`.countrydelight.products

import app.velronia.`in`.countrydelight.products.data.models.ProductCategoryModel
import app.velronia.`in`.countrydelight.products.data.models.OrderLimitModel
import java.io.Serializable

data class DivisionModel (val id:Int,
                          val name:String,
                          val url:String,
                          val description:String,
                          val product_count:Int,
                          val category_ids:List<Int>,
                          val categories:List<ProductCategoryModel>,
                          val card_type:Boolean,
                          var info_msgs:List<String>?,
                          val order_limit_info: OrderLimitModel?,
                          var delivery_charges: List<DcPcModel>?,
                          var packaging_charges: List<DcPcModel>?,
                          val delivery_charge_text:String?,
                          val packaging_charge_text:String?,
                          val order_updated_time_hour:Int,
                          val order_updated_time_minute:Int,
                          var show_fnv_subscription:Boolean?=false):Serializable{

    /**
     * Returns the first category whose id equals categoryId. It returns null when categoryId is
     * null, negative (including the default -1), or matches no category. For example, with
     * category ids [3, 5] and an argument of 5, it returns the second category.
     */
    fun getCategoryDetails(categoryId: Int? = -1): ProductCategoryModel? {
        if (categoryId != null && categoryId >= 0){
            val pm = categories.filter { it.id == categoryId }
            if (pm.isNotEmpty()) {
                return pm[0]
            }
            return null
        }
        return null
    }
}
