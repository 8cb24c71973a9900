/*
 * Request body naming the screen, the ordered product ids, an order-increase flag and an optional
 * offer id.
 */
package app.velronia.`in`.countrydelight.recharge_confirm.data.models

data class RechargeConfirmWidgetRequestModel(
    val screen_name: String,
    val ordered_products: List<Int>,
    val is_order_increased: Boolean,
    val customer_offer_id: String? = null
)
