/*
 * Immutable, serializable holder of a title, a mobile number and button text, each nullable.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import java.io.Serializable

data class CallDeliverPartner(
    val title: String?,
    val mobile: String?,
    val cta_text: String?
): Serializable
