/*
 * Pairs a product with a mutable quantity, a recommendation flag and optional spin-wheel info.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import java.io.Serializable

data class RapidSubsModel(
    var quantity: Int = 0,
    val product: RapidProductModel,
    var isFromRecom: Boolean = false,
    val spinWheelInfo: SpinWheelInfo?=null
): Serializable
