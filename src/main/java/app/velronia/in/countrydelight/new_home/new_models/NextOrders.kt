/*
 * Pairs a product name with a quantity for an upcoming order.
 */
package app.velronia.`in`.countrydelight.new_home.new_models

data class NextOrders(var product: String, var quantity: Int){
}
