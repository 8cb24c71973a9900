/*
 * Names four discount kinds, each tied to a fixed Int value from 0 to 3.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

enum class DiscountType(val value: Int) {
    FLAT(0),
    PERCENTAGE(1),
    RANGE_BASE(2),
    COUNT_BASE(3);
}
