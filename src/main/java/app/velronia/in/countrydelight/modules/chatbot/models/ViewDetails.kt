/*
 * Pairs a call-to-action label with a flag for whether to show it.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import java.io.Serializable

data class ViewDetails(
    val cta_text: String,
    val show_cta: Boolean
):Serializable
