/*
 * Three header kinds, each given an Int constructor argument from 0 to 2.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

enum class HeaderType(value: Int) {
    PRICE(0),
    DISPLAY_NAME(1),
    CUSTOM(2)
}
