/*
 * Serializable reply that carries an error flag, a non-null data payload and a message.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import java.io.Serializable

data class RapidMainModel(
    val error: Boolean,
    val data:RapidDataModel,
    val message: String
): Serializable
