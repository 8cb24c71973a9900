/*
 * Composes the VIP interstitial screen from three chained vals. Callers pass interstitialScreen as
 * the root, and only that outer lambda applies Customer_appTheme. Used on their own,
 * interstitialSurface or interstitialContent render without the theme around them.
 */
package app.velronia.`in`.countrydelight.rapid_delivery

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.backgroundColor as BackgroundColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.Customer_appTheme

// Shared composable content for the VIP interstitial screen: theme > surface > main view.
internal object ComposableSingletonsRapidVipInterstitialActivityKt {
    internal val interstitialContent: @Composable () -> Unit = {
        RapidInterstitialMainView()
    }

    /**
     * The surface fills all available space in the imported backgroundColor behind
     * RapidInterstitialMainView.
     */
    internal val interstitialSurface: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = BackgroundColor,
            content = interstitialContent
        )
    }

    internal val interstitialScreen: @Composable () -> Unit = {
        Customer_appTheme(content = interstitialSurface)
    }
}
