/*
 * A Serializable product entry whose quantity, url, maxQty and min can change after construction,
 * while its id, name and image stay fixed.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import java.io.Serializable

/**
 * url and maxQty are nullable, though they default to an empty string and zero.
 */
data class ProductModel(var quantity: Int, val product_id: Long, val product_name: String, val product_unit: String = "",
val product_image: String, val step_count: Int = 1, var url: String? = "", val max: Boolean = true, var maxQty: Int? = 0,var min:Int = 0
): Serializable
