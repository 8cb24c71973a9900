package app.velronia.`20`

/**
 * Pairs a product string with a quantity.
 */
data class NextOrders(var product: String, var quantity: Int){
}
