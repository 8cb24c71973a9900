/*
 * Title and text pair; Serializable because ComplaintProgress, which is Serializable, holds it.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import java.io.Serializable

data class Comments(
    val text: String,
    val title: String
) : Serializable
