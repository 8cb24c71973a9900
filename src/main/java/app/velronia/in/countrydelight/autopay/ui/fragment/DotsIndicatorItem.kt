/*
 * Draws one page-indicator dot inside a lazy list item, using the selected color only when its
 * index matches the selected index, and adds a small gap unless it is the last dot.
 */
package app.velronia.`in`.countrydelight.autopay.ui.fragment

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.DotsIndicatorItem(
    index: Int,
    totalDots: Int,
    selectedIndex: Int,
    selectedColor: Color,
    unSelectedColor: Color,
    autopay: FragmentAutopay,
    dotSize: Dp
) {
    val color = if (index == selectedIndex) selectedColor else unSelectedColor

    autopay.IndicatorDot(size = dotSize, color = color)

    // Gap between dots, omitted after the last one
    if (index != totalDots - 1) {
        // Horizontal padding of 2.dp on each side of an empty Spacer makes a gap 4.dp wide.
        Spacer(modifier = Modifier.padding(horizontal = 2.dp))
    }
}
