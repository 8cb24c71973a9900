/*
 * Holds two identical AnimatedContent bodies that pass the target string to TextSmallWhite; as
 * object fields they are created once and reused.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

object ComposableSingletonsTextsKt {
internal val lambda1580465058: @Composable AnimatedContentScope.(targetCount: String) -> Unit = { targetCount ->
    TextSmallWhite(targetCount)
}
internal val lambda1010861579: @Composable AnimatedContentScope.(targetCount: String) -> Unit = { targetCount ->
    TextSmallWhite(targetCount)
}
}
