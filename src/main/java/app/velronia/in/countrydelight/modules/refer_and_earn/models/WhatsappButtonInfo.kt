/*
 * Button text, which is nullable and reassignable, plus background and text colour strings, all
 * serializable.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.models

import java.io.Serializable

data class WhatsappButtonInfo(
    var text: String?,
    val bg_color: String,
    val text_color: String
) : Serializable
