/*
 * Pairs a calendar date with a mutable integer status.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import java.util.Date

data class CalenderMonthStatusModel(
    var date: Date,
    var status: Int = -1 // -1 = not set
)
