/*
 * Groups the subscription orders of one division together with its delivery time and its optional
 * packaging and delivery charges.
 */
package app.velronia.`in`.countrydelight.products.data.models

import java.io.Serializable

data class SubscriptionDivisionModel(
    val division_name:String,
    val division_id:Int?,
    var order:MutableList<SubscriptionModel>,
    var delivery_time:String?,
    var packaging_charges:Double?,
    var delivery_charges:Double?
):Serializable
