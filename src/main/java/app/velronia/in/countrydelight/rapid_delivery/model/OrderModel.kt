/*
 * Describes one ordered product with its quantity, prices and optional flags; Java serialization
 * needs any non-null flash_offer to be serializable too.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import java.io.Serializable

data class OrderModel(
    val product_franchise_detail_id: Long,
    val quantity: Int,
    val product: Long,
    val category_id: Int = 0,
    val mrp: Double = 0.0,
    val selling_price: Double = 0.0,
    var is_for_lod: Boolean? = null,
    var is_free_product: Boolean? = null,
    var flash_offer: AppliedFlashOffer? = null,
) : Serializable
