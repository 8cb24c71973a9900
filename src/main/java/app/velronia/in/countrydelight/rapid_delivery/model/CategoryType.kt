/*
 * Lists the category type constants, from PROMO to HERO_BANNER, in declaration order.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

enum class CategoryType {
    PROMO,
    VIRTUAL_CATEGORY,
    TILES,
    BANNER,
    PRODUCTS_TILES,
    PRODUCT_LIST,
    BANNER_WITH_PRICES,
    CATEGORY_BANNER,
    HERO_BANNER
}
