/*
 * One callback schedule entry: a type and a nested body of id, date, timeslot and text, all
 * nullable.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import java.io.Serializable

data class CallbackScheduleDetailsItem(val type: String? = null, val body: BodyData? = null) : Serializable {

    data class BodyData(val id: Int? = null, val date: String? = null, val timeslot: String? = null, val text: String? = null) : Serializable
}
