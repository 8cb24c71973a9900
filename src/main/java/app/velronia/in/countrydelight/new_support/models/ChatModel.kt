/*
 * Serializable chat payload with two integer fields and text, defaulting to zero and empty.
 */
package app.velronia.`in`.countrydelight.new_support.models

import java.io.Serializable

data class ChatModel(
    val close_chat: Int = 0,
    val open_chat: Int = 0,
    val text: String = ""
):Serializable
