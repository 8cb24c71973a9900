/*
 * Holds three fixed composable lambdas: one that draws nothing, one that takes tab positions but
 * ignores them and draws a zero-height spacer, and one that draws CDDivider.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsUIGroupsKt {
internal val lambda1289910649: @Composable () -> Unit = { }
internal val lambda_975257444: @Composable (tabPositions: List<TabPosition>) -> Unit = {
    Spacer(Modifier.height(0.dp))
}
internal val lambda_1759704229: @Composable () -> Unit = {
    CDDivider()
}
}
