/*
 * Pairs a date with a status code, -1 unless given.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import java.util.Date

data class CalenderMonthStatusModel(var date: Date, var status: Int = -1)
