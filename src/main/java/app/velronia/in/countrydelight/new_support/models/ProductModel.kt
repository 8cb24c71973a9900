/*
 * Holds a product's id, name, unit and mutable quantity with its step and limits, as a
 * Java-Serializable data class.
 */
package app.velronia.`in`.countrydelight.new_support.models

import java.io.Serializable

data class ProductModel(
    var quantity: Int,
    val product_id: Long,
    val product_name: String,
    val product_unit: String = "",
    val step_count: Int = 1,
    var url: String? = "",
    val max:Boolean = true,
    var maxQty:Int? = 0,
    var min:Int = 0
): Serializable
