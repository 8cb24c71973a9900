package app.velronia.`in`.countrydelight.new_home.new_models

import java.io.Serializable

/**
 * A delivery time slot a product offers: id is what preferred_timeslot names, name is the label
 * the slot's radio button shows.
 */
data class TimeSlot(
    var id: String,
    var name: String
) : Serializable
