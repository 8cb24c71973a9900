/*
 * Immutable, Java-serializable pair of a text and a title, both required.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import java.io.Serializable

data class OrderCategory(
    val text: String,
    val title: String

) : Serializable
