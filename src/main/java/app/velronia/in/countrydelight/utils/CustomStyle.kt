/*
 * Holds a text pattern, its replacement text, and optional colour, font and size values.
 */
package app.velronia.`in`.countrydelight.utils

data class CustomStyle(
    val textPattern: String,
    val textThatWillReplacePattern: String,
    val color : Int? = null,
    val font: Int? = null,
    val fontSize: Int? = null
)
