/*
 * Serializable bill for one product, holding its MRP, total discount and total amount.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import java.io.Serializable

data class RapidProductBillModel(
    val mrp: Double,
    val total_discount: Double,
    val total_amount: Double,
    val product: RapidBillProduct
): Serializable
