/*
 * Carries an optional image and reason for an order delay.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import java.io.Serializable

data class OrderDelayData(
    val image: String? = null,
    val reason: String? = null
) : Serializable
