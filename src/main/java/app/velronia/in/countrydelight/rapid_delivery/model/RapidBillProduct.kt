/*
 * Holds one product line of a rapid bill, keeping quantity both as a Long and as display text.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import java.io.Serializable

data class RapidBillProduct(
    val name: String,
    val display_name: String,
    val unit_size: String,
    val unit_type: String,
    val quantity:Long,
    val product_franchise_id:Long,
    val display_quantity:String

): Serializable
