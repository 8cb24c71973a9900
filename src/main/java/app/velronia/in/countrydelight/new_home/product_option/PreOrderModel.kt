/*
 * Holds a product number and quantity for one preorder.
 */
package app.velronia.`in`.countrydelight.new_home.product_option

data class PreOrderModel(
    var product: Int,
    var quantity: Int
)
