/*
 * Builds the app's text styles from four bundled Poppins font resources, one per weight, and
 * exposes them as the Material 3 typography that ThemeKt installs.
 */
@file:JvmName("TypeKt")

package app.velronia.`in`.countrydelight.rapid_delivery.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import app.velronia.`in`.countrydelight.R

/**
 * A text style that asks for one of these four weights gets the matching font file.
 */
private val fontFamily = FontFamily(
    listOf(
        Font(R.font.poppins_regular, FontWeight.Normal),
        Font(R.font.poppins_medium, FontWeight.Medium),
        Font(R.font.poppins_semibold, FontWeight.SemiBold),
        Font(R.font.poppins_bold, FontWeight.Bold)
    )
)
/**
 * Only bodyLarge is set, to 16 sp regular Poppins; every other style keeps Material 3's default
 * typeface and sizes.
 */
val typography = Typography(
    bodyLarge = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp
    )
)
