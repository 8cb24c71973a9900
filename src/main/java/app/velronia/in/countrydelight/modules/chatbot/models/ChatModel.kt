/*
 * Serializable value holder pairing a text string with two integer chat fields.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import java.io.Serializable

/**
 * Defaults on every field allow no-argument construction; data class supplies value equality and
 * copy().
 */
data class ChatModel (
	val close_chat: Int = 0,
	val open_chat: Int = 0,
	val text: String = ""
	
):Serializable
