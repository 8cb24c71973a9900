/*
 * Serializable pair of a title and its text, both non-null strings.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import java.io.Serializable

data class Comments(
    val text: String,
    val title: String
) : Serializable
