package app.velronia.`in`.countrydelight.dashboard

import app.velronia.`in`.countrydelight.dashboard_v1.data.models.NextDeliveryProduct

/**
 * The answer of ApiInterface.getNextDelivery: the next delivery's date (dd-MM-yyyy), the card's
 * header and tail text, and the products on that day.
 */
class NextDeliveryModel(
    val delivery_date: String?,
    val products: List<NextDeliveryProduct>?,
    val tail_text: String?,
    private val header: String?
) {
    fun getHeader(): String? {
        return header
    }
}
