/*
 * Holds the chosen date, division and optional number, slot and segment ids, and implements
 * java.io.Serializable.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import java.io.Serializable

data class HelpData(
    var selected_date: String?,
    val selected_division: String?,
    val new_number: String? = null,
    val time_slot_id: Int? = null,
    val business_segment_id: Int? = null
) : Serializable
