/*
 * Serializable bill for one order: an invoice link, amounts and charges as numbers with separate
 * display texts, and one bill line per product.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import java.io.Serializable

data class RapidOrderModel(
    val invoice_url: String,
    val order_number: String,
    val order_amount: Double,
    val order_discount: Double,
    val delivery_charge: Double,
    val packaging_charge: Double,
    val delivery_charge_text: String,
    val packaging_charge_text: String,
    val product_details: List<RapidProductBillModel>
): Serializable
