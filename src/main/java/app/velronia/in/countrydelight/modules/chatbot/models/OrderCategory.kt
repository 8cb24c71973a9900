/*
 * Holds two required non-null strings, text and title, and is Serializable.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import java.io.Serializable

data class OrderCategory(
        val text : String,
        val title : String
) : Serializable
