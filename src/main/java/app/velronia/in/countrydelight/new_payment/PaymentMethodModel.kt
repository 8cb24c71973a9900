/*
 * Serializable holder of three strings describing one payment method.
 */
package app.velronia.`in`.countrydelight.new_payment

import java.io.Serializable

data class PaymentMethodModel(
    val paymentMethodType: String,
    val paymentMethod: String,
    val description: String,
) : Serializable
