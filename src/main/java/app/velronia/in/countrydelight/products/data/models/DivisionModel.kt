/*
 * Carries one division's listing data, including its categories, charge lists and order-update
 * time, as a Java-serializable record. A single lookup picks a category out of the embedded
 * category list by id.
 */
package app.velronia.`in`.countrydelight.products.data.models

import java.io.Serializable

data class DivisionModel(val id:Int,
                               val name:String,
                                val url:String,
                                val description:String,
                                val product_count:Int,
                                val category_ids:List<Int>,
                                val categories:List<ProductCategoryModel>,
                                val card_type:Boolean,
                                var info_msgs:List<String>?,
                                val order_limit_info:OrderLimitModel?,
                                var delivery_charges:List<DcPcModel>?,
                                var packaging_charges:List<DcPcModel>?,
                                val delivery_charge_text:String?,
                                val packaging_charge_text:String?,
                                val order_updated_time_hour:Int,
                                val order_updated_time_minute:Int,
                                var show_fnv_subscription:Boolean? = false
):
    Serializable {
    /**
     * Returns the first category whose id matches, or null when the id is null, negative or not
     * found; the default of -1 always yields null. For example, id 3 with category ids [5, 3, 3]
     * returns the first category with id 3.
     */
    fun getCategoryDetails(categoryId:Int? = -1):ProductCategoryModel?=
        if(categoryId!=null && categoryId>=0)categories.filter { it.id==categoryId }.run { if(isNotEmpty())get(0) else null }
        else null

}
