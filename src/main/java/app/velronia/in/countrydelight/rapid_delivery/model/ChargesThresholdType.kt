/*
 * Charge kinds, each carrying a fixed int value from 0 to 3.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

enum class ChargesThresholdType(val value:Int)  {
    PACKAGING(0),
    DELIVERY(1),
    MIN_CART_FEE(2),
    NONE(3)
}
