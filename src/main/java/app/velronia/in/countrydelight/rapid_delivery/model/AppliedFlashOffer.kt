/*
 * Records an applied flash offer's id, fractional applied quantity and BigInteger spin id as a
 * Serializable value.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import java.io.Serializable
import java.math.BigInteger

data class AppliedFlashOffer (
    val id: Int,
    val applied_quantity: Double,
    val spin_id: BigInteger
): Serializable
