/*
 * Pairs a product id with a mutable quantity for cart bookkeeping.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

data class CartProduct(val productId: Int, var quantity: Int)
