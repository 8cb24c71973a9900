/*
 * Wraps Compose content in a Material 3 theme built from the light color scheme, the shapes from
 * ShapeKt and the typography from TypeKt. Both schemes draw their colors from ColorKt.
 */
@file:JvmName("ThemeKt")

package app.velronia.`in`.countrydelight.rapid_delivery.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val DarkColorPalette = darkColorScheme(
    primary = Purple200,
    primaryContainer = Purple700,
    secondary = Teal200
)

/**
 * Only primary, primaryContainer, secondary and onBackground are set; every other color role keeps
 * lightColorScheme's defaults.
 */
private val LightColorPalette = lightColorScheme(
    primary = Purple500,
    primaryContainer = Purple700,
    secondary = Teal200,
    onBackground = Color.Black
)

@Composable
fun Customer_appTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Components inside content read these values through MaterialTheme.
    MaterialTheme(
        colorScheme = LightColorPalette,
        shapes = shapes,
        typography = typography,
        content = content
    )
}
