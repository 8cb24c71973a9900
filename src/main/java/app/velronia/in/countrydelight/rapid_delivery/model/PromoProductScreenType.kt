/*
 * Screens where a promo product can show; screenType is not kept as a property.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

enum class PromoProductScreenType(screenType: Int) {
    PLP_SCREEN(0),
    REVIEW_CART_SCREEN(1),
    PLP_AND_REVIEW_CART_SCREEN(2)
}
