/*
 * Holds two composable lambdas as shared single values. One draws a white Close icon with the
 * description "content description", and the other draws an ArrowBack icon described as "Back".
 */
package app.velronia.`in`.countrydelight.rapid_delivery.productDetailPage

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object `ComposableSingletons$PDPComponentKt` {
    internal val `lambda$1166832793`: @Composable () -> Unit = {
        Icon(Icons.Default.Close, "content description", tint = Color.White)
    }

    internal val `lambda$-973694562`: @Composable () -> Unit = {
        Icon(Icons.Default.ArrowBack, "Back")
    }
}
