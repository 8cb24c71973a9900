/*
 * Composes the rapid order details screen from three chained vals with the same shape as the
 * interstitial screen. orderDetailScreen is the root that applies Customer_appTheme, so the inner
 * two render unthemed if used alone.
 */
package app.velronia.`in`.countrydelight.rapid_delivery

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.lightYellowBg as LightYellowBg
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.Customer_appTheme

// Shared composable content for the rapid order details screen: theme > surface > detail view.
internal object RapidOrderDetailsContent {
    internal val orderDetailContent: @Composable () -> Unit = {
        RapidOrderDetailView()
    }

    /**
     * Unlike the track and interstitial surfaces, which use backgroundColor, this one paints the
     * full screen in lightYellowBg.
     */
    internal val orderDetailSurface: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = LightYellowBg,
            content = orderDetailContent
        )
    }

    internal val orderDetailScreen: @Composable () -> Unit = {
        Customer_appTheme(content = orderDetailSurface)
    }
}
