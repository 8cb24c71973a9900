package app.velronia.`in`.countrydelight.utils

// Where a delivery's order stands, as the server names it in a delivery's order_status.
enum class DeliverFulfillmentStatus {
    CANCELLED
}
