/*
 * Serializable data holder for one ordered product line, with unit, price, discount, status and
 * display fields.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import java.io.Serializable
import java.text.DecimalFormat

data class OrderDetailModel(
    val product_franchise_detail_id: Long,
    val product_id: Long,
    val quantity: Double,
    val display_name: String,
    val display_unit: String,
    val unit_type: String,
    val unit_size: String,
    val retail_price: Double,
    val total_discount: Double,
    val status: String,
    val image: String?,
    val is_free_product: Boolean?,
    val strip_text: String?,
    val total_selling_price: Double?,
) : Serializable {
    /**
     * Shows quantity with at most one decimal, so 2.0 gives "2" and 1.5 gives "1.5"; on any
     * formatting exception it falls back to quantity.toString().
     */
    val quant get() = try { DecimalFormat("0.#").format(quantity) } catch (e: Exception){quantity.toString()}

}
