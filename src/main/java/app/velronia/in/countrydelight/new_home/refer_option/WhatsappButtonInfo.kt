/*
 * Holds the label and two colors for the WhatsApp buttons; both color strings must be valid input
 * for Color.parseColor.
 */
package app.velronia.`in`.countrydelight.new_home.refer_option

import java.io.Serializable

data class WhatsappButtonInfo(
    val text: String,
    val bg_color: String,
    val text_color: String
) : Serializable
