/*
 * Builds the track screen as a chain of lambdas, each handing the next to its parent. trackScreen
 * applies Customer_appTheme around trackSurface, which hosts trackContent, which draws
 * MainTrackView. The two counter lambdas are shaped for AnimatedContent: each receives the target
 * value as a String.
 */
package app.velronia.`in`.countrydelight.rapid_delivery

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.TextTitleExtraLarge
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.backgroundColor as BackgroundColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.Customer_appTheme

// Shared composable content for the rapid track screen and its animated counters.
internal object ComposableSingletonsRapidTrackActivityKt {
    internal val trackContent: @Composable () -> Unit = {
        MainTrackView()
    }

    /**
     * The surface fills all available space in the theme background color, and MainTrackView draws
     * on top of it.
     */
    internal val trackSurface: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = BackgroundColor,
            content = trackContent
        )
    }

    internal val trackScreen: @Composable () -> Unit = {
        Customer_appTheme(content = trackSurface)
    }

    /**
     * The caller must format the count as a String before it arrives, and it shows at extra-large
     * title size. secondCountText below is identical.
     */
    internal val countText: @Composable AnimatedContentScope.(String) -> Unit = { targetCount ->
        TextTitleExtraLarge(targetCount)
    }

    internal val secondCountText: @Composable AnimatedContentScope.(String) -> Unit = { targetCount ->
        TextTitleExtraLarge(targetCount)
    }
}
