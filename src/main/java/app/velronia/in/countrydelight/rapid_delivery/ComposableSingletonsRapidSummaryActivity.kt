/*
 * Provides ready-made item lambdas for a lazy list: one section heading and two vertical gaps.
 * Each is a val in an object, so every caller shares one function instance instead of building a
 * new lambda on each composition.
 */
package app.velronia.`in`.countrydelight.rapid_delivery

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.textColor as TextColor

// Shared lazy list items for the rapid summary screen.
internal object ComposableSingletonsRapidSummaryActivityKt {
    /**
     * The heading fills the row width and sits 16dp in from the start edge with a 10dp gap below
     * it, with no top or end padding. The text uses the theme text color at 14sp in the
     * poppins_semibold font resource.
     */
    internal val outOfStockTitle: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Out of stock",
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 0.dp, end = 0.dp, bottom = 10.dp),
            color = TextColor,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.poppins_semibold))
        )
    }

    /**
     * Adds a 24dp-tall, zero-width gap. secondSpacer is an identical copy, so changing one height
     * leaves the other unchanged.
     */
    internal val firstSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
    }

    internal val secondSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
    }
}
