/*
 * One entry of ComplaintProgress.complaint_steps, with its date kept as a string.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import java.io.Serializable

data class ComplaintStatus (
    val date: String,
    val text: String,
    val title: String
) : Serializable
