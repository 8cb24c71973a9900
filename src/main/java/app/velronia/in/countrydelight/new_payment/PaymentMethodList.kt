/*
 * Wraps a list of PaymentMethodModel entries in a Serializable data class.
 */
package app.velronia.`in`.countrydelight.new_payment

import java.io.Serializable

data class PaymentMethodList(val paymentMethods: List<PaymentMethodModel>) : Serializable
