/*
 * Title and text pair held as ComplaintProgress.complaint_number, so it must be Serializable.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import java.io.Serializable

data class ComplaintNumber(
    val text: String,
    val title: String
) : Serializable
