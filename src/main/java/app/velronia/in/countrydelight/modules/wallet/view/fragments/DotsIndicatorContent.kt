/*
 * Emits a lazy-list item for each indicator dot and draws each one through the fragment's
 * IndicatorDot, with small spacers between neighbouring dots.
 */
package app.velronia.`in`.countrydelight.modules.wallet.view.fragments

import app.velronia.`in`.countrydelight.autopay.ui.fragment.FragmentAutopay
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun LazyListScope.dotsIndicatorContent(
    totalDots: Int,
    selectedIndex: Int,
    selectedColor: Color,
    unSelectedColor: Color,
    fragment: FragmentAutopay,
    dotSize: Dp,
) {
    items(totalDots) { index ->
        val color = if (index == selectedIndex) selectedColor else unSelectedColor

        fragment.IndicatorDot(
            size = dotSize,
            color = color,
        )

        // No spacer follows the last dot, so with 3 dots only indices 0 and 1 get one.
        if (index != totalDots - 1) {
            Spacer(modifier = Modifier.padding(horizontal = 2.dp))
        }
    }
}
