/*
 * Holds a franchise detail id, a product id and a quantity for an out-of-stock entry.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

data class OutOfStockModel(
    val product_franchise_detail_id: Long,
    val product: Long,
    val quantity: Int
)
