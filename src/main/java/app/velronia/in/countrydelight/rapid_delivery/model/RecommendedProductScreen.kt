/*
 * Names screens that use recommendations; the rapid order screen is its only constant.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

enum class RecommendedProductScreen {
    RAPID_ORDER_SCREEN
}
