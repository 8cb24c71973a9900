/*
 * A single divider composable shared by the rapid screens, drawn as a plain coloured box.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.dividerColor

/**
 * The rapid screens' divider: a full-width hairline (0.5 dp) in the divider colour.
 */
@Composable
fun CDDivider() {
    // The box has no content and no click handling; its size and background alone draw the line.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(0.5.dp)
            .background(dividerColor)
    )
}
