package app.velronia.`in`.countrydelight.modules.products.utils

/**
 * The condition a cart offer sets ("offer_condition" in the cart offer response): on the cart
 * amount, on the products of a category, on all of a list of products, on a minimum count of
 * them, or on a minimum count of products in the cart.
 */
enum class CartOffersEnum {
    AMOUNT_CONDITION,
    AMOUNT_WITH_DELIVERY_PACKAGING,
    CATEGORY_CONDITION,
    PRODUCT_CONDITION_WITH_AND,
    PRODUCT_CONDITION_WITH_MIN_COUNT,
    MIN_COUNT_CONDITION
}
