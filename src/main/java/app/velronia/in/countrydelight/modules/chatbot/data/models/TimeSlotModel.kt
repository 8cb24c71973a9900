/*
 * Carries one time slot's name and numeric id, read from snake_case JSON keys.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TimeSlotModel(
    @SerializedName("timeslot_name")
    val timeslotName: String,
    @SerializedName("timeslot_id")
    val timeslotId: Long
) : Serializable
