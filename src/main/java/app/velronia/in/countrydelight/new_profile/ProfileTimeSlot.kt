package app.velronia.`in`.countrydelight.new_profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One delivery time slot in a profile's "time_slots" list (same keys as the preference slots).
 */
data class ProfileTimeSlot(
    @SerializedName("timeslot_id")
    val timeslotId: Int = 0,
    @SerializedName("timeslot_name")
    val timeslotName: String? = null
) : Serializable
