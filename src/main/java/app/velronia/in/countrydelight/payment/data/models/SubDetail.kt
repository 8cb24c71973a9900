/*
 * Pairs one payment method and its type with its last refresh text and a Double current balance.
 */
package app.velronia.`in`.countrydelight.payment.data.models

import java.io.Serializable

data class SubDetail(
    val paymentMethodType: String,
    val paymentMethod: String,
    val lastRefreshed: String,
    val currentBalance: Double,
):Serializable
