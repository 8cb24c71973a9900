/*
 * Holds an order's product list with optional plan, reschedule, timestamp, offer and amount
 * fields; every field after product_list defaults to null.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import java.io.Serializable

data class PlaceOrderRequestModel(
    val renew_plan: Int?,
    val membership_plan_detail_id: Int?,
    val product_list: List<OrderModel>,
    val rescheduled: Boolean? = null,
    val timestamp: Long? = null,
    val applied_offer_ids: List<Long>? = null,
    val daily_vip_amount: Double? = null
) : Serializable
