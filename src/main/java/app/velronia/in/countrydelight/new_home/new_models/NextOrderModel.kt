/*
 * Groups the NextOrders entries for one date, which is held as a string.
 */
package app.velronia.`in`.countrydelight.new_home.new_models

data class NextOrderModel(
    var date: String,
    var orders: List<NextOrders>
)
