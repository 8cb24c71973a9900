/*
 * Serializable record of a hold message, optional recharge amount and text, and a hold_cta string.
 */
package app.velronia.`in`.countrydelight.products.data.models

import java.io.Serializable

data class HoldOrderDetails(
    val hold_message: String,
    val recharge_amount: String?,
    val recharge_text: String?,
    val hold_cta: String
) : Serializable
