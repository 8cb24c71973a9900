/*
 * A flat, Serializable product record carrying display fields plus both price and retail_price as
 * Doubles.
 */
package app.velronia.`in`.countrydelight.new_home.product_with_grocery

import java.io.Serializable

/**
 * All ten fields are required, since none has a default value.
 */
data class ProductOrderModel(
    val division: String,
    val image: String,
    val unit: String,
    val displayName: String,
    val unitSize: String,
    val price: Double,
    val name: String,
    val is_prepaid: Boolean,
    val id: Int,
    val retail_price: Double,


) : Serializable
