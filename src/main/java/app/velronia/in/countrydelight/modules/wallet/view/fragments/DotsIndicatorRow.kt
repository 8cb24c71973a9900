/*
 * Adds one lazy-row item per dot and draws each through the FragmentAutopay instance's
 * IndicatorDot, with selectedColor for the selected dot and unSelectedColor for the rest.
 */
package app.velronia.`in`.countrydelight.modules.wallet.view.fragments

import app.velronia.`in`.countrydelight.autopay.ui.fragment.FragmentAutopay
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class DotsIndicatorRow(
    private val totalDots: Int,
    private val selectedIndex: Int,
    private val selectedColor: Color,
    private val unSelectedColor: Color,
    private val carousel: FragmentAutopay,
    private val dotSize: Dp
) {

    operator fun invoke(lazyRow: LazyListScope) {
        lazyRow.items(totalDots) { index ->
            val color = if (index == selectedIndex) selectedColor else unSelectedColor
            carousel.IndicatorDot(color = color, size = dotSize)
            if (index != totalDots - 1) { // Don't add space after the last item
                // Horizontal padding of 2 dp on each side leaves 4 dp between neighbouring dots.
                Spacer(modifier = Modifier.padding(horizontal = 2.dp))
            }
        }
    }
}
