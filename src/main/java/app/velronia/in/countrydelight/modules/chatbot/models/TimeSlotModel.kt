/*
 * Holds a time slot's display name and numeric id; Java-serializable.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import java.io.Serializable

data class TimeSlotModel(
    val timeslot_name: String,
    val timeslot_id:Long
):Serializable
