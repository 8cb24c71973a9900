/*
 * Pairs a product id with a quantity as an immutable value compared by both fields.
 */
package app.velronia.`in`.countrydelight.modules.products.models

data class CartProduct (val id:Int, val quantity:Int)
