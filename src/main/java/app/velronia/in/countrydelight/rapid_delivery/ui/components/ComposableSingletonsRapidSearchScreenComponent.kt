/*
 * Keeps the search screen's composable lambdas as fixed values in one object, so each is created
 * once and reused: a ShimmerGridAnimation list item, the search hint text and a 24 dp close icon.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.button_cashback

object ComposableSingletonsRapidSearchScreenComponentKt {
/**
 * The LazyItemScope receiver means this can only be passed where a lazy list expects item content.
 */
internal val lambda_899649459: @Composable LazyItemScope.() -> Unit = {
    ShimmerGridAnimation()
}
internal val lambda_2138125220: @Composable () -> Unit = {
    Text(
        text = "Search for milk, fruits, veggies and more",
        color = button_cashback,
    )
}
internal val lambda1279206017: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "",
        modifier = Modifier.size(24.dp),
    )
}
}
