/*
 * One complaint step, with a date, a title and optional text.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import java.io.Serializable

data class ComplaintStatus(
    val date: String,
    val text: String?,
    val title: String
) : Serializable
