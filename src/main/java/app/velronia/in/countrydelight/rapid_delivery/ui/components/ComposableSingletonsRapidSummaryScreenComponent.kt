/*
 * Holds one fixed composable lambda that draws the cross_icon_grey drawable tinted white, with
 * "Back Button" as its content description.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.velronia.`in`.countrydelight.R

object ComposableSingletonsRapidSummaryScreenComponentKt {
internal val lambda_1225944590: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.cross_icon_grey),
        contentDescription = "Back Button",
        tint = Color.White,
    )
}
}
