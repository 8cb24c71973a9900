/*
 * Carries the screen name, ordered product ids and an order-increase flag.
 */
package app.velronia.`in`.countrydelight.order_confirm.model

data class OrderConfirmWidgetRequestModel(
    val screen_name: String,
    val ordered_products:List<Int>,
    val is_order_increased:Boolean
)
