/*
 * Carries offer and product ids as BigInteger; status defaults to UNLOCKED.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import java.math.BigInteger

data class ClaimSpinWheelRequest(
    val offer_id: BigInteger,
    val product_id: BigInteger,
    val status:String = "UNLOCKED"
)
