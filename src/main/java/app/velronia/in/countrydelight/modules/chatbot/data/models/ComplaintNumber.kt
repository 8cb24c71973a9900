/*
 * Serializable title and text pair, shaped the same as Comments.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import java.io.Serializable

data class ComplaintNumber(
    val text: String,
    val title: String
) : Serializable
