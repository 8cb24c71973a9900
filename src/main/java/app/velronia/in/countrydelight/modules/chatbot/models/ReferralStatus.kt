/*
 * Pairs display text with an integer type, and is Serializable so it can travel as one object.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import java.io.Serializable

data class ReferralStatus(
    val text: String,
    val type: Int
) : Serializable
