/*
 * One charge tier: a charge tied to an order-amount range; Serializable.
 */
package app.velronia.`in`.countrydelight.products

import java.io.Serializable

data class DcPcModel(
    val order_amount_to: Double,
    val order_amount_from: Double,
    val charge: Double
): Serializable
