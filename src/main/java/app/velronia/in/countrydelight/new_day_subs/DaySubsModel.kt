package app.velronia.`in`.countrydelight.new_day_subs

import java.io.Serializable

/**
 * One product line of a delivery day: a subscription read from the day's response (GetDaySubsTask),
 * or a catalogue product at quantity 0 added by Utils.fixSubsWithProducts. Passed between the
 * day screens as a Serializable extra.
 */
data class DaySubsModel(
    val subscriptionId: Int,
    val productName: String,
    val imgUrl: String,
    var quantity: Double,
    val productId: Int,
    val productPrice: Double,
    val retailPrice: Double,
    var timeSlot: Int,
    val unit: Double,
    val newUnit: String,
    var maxOrder: Int,
    val deliverydates: String,
    val remainingUnit: Int,
    val validTill: String?,
    var selected_time_slot: String,
    val label_text: String?,
    val label_text_color: String?,
    val label_background_color: String?,
    val label_icon: String?
) : Serializable {
    var offerPrice: Double? = null
    var isPrepaid: Boolean = false
    var savedQuant: Double = 0.0
    var deliveryCharge: Double = 0.0
}
