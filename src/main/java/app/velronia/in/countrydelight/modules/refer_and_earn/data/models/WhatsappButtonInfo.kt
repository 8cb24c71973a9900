/*
 * Serializable button settings where the text is nullable and mutable, but the colors are fixed.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models

import java.io.Serializable

data class WhatsappButtonInfo(
    var text: String?,
    val bg_color: String,
    val text_color: String
) : Serializable
