/*
 * Small helpers that round and format amounts, clean text, and turn color strings into Compose
 * colors.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.utils

import androidx.compose.ui.graphics.Color
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.backgroundColor
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Rounds to two decimals by scaling by 100, so 3.14159 becomes 314.159, rounds to 314, and ends as
 * 3.14.
 */
fun Double.roundOf() = Math.round(this * 100.0) / 100.0

/**
 * Keeps only ASCII letters, digits and whitespace, then collapses runs of whitespace, so "Milk --
 * 1L!" becomes "Milk 1L".
 */
fun removeSpecialCharacter(text: String) =
    text.replace("[^a-zA-Z0-9\\s]".toRegex(), "").replace("\\s+".toRegex(), " ").trim()

/**
 * The "#.##" pattern drops trailing zeros, so 5.0 gives "5"; this one uses the device locale's
 * decimal separator, while customFormat2 always uses a dot.
 */
fun Double.customFormat(subtract: Double = 0.0): String = DecimalFormat("#.##").format(this - subtract)
fun Double.customFormat2(subtract: Double = 0.0): String =
    DecimalFormat("#.##", DecimalFormatSymbols(Locale.US)).format(this - subtract)

/**
 * Any parse failure returns the fallback color instead of throwing.
 */
fun String.parseColorFromString(fallBackColor: Color = backgroundColor): Color {
    return try {
        Color(android.graphics.Color.parseColor(this))
    } catch (e: Exception) {
        fallBackColor
    }
}
