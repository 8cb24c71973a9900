/*
 * Maps each kind of offer to a fixed integer code from 0 to 3.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

enum class OfferType(val value: Int) {
    LOGISTIC_OFFER(0),
    CART_OFFER(1),
    FREE_PRODUCT_OFFER(2),
    FLASH_OFFER(3),
}
