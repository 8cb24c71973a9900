/*
 * Describes an order: the screen it came from, product ids, whether quantity rose, and an optional
 * offer.
 */
package app.velronia.`in`.countrydelight.order_confirm.data.models

data class OrderConfirmWidgetRequestModel(
    val screen_name: String,
    val ordered_products: List<Int>,
    val is_order_increased: Boolean,
    val customer_offer_id: String? = null,
)
