/*
 * Serializable charge rule that ties an order amount range to a charge.
 */
package app.velronia.`in`.countrydelight.products.data.models

import java.io.Serializable

data class DcPcModel(
    val order_amount_to: Double,
    val order_amount_from: Double,
    val charge: Double
):Serializable
