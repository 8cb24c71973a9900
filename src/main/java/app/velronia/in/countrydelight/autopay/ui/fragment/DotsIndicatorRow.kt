package app.velronia.`in`.countrydelight.autopay.ui.fragment

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Displays a horizontal row of dots using LazyListScope, suitable for use in a LazyRow.
 *
 * @param totalDots Total number of dots to display.
 * @param selectedIndex Index of the currently selected dot.
 * @param selectedColor Color of the selected dot.
 * @param unSelectedColor Color of the unselected dots.
 * @param autopay Instance of FragmentAutopay for rendering dot UI.
 * @param dotSize Size of each dot in density-independent pixels (dp).
 */
fun LazyListScope.dotsIndicatorRow(
    totalDots: Int,
    selectedIndex: Int,
    selectedColor: Color,
    unSelectedColor: Color,
    autopay: FragmentAutopay,
    dotSize: Dp
) {
    // One item per dot, indexed 0 until totalDots. totalDots is passed through so each item can
    // skip the spacer after the last dot. Zero dots emits nothing.
    items(count = totalDots) { index ->
        DotsIndicatorItem(
            index = index,
            selectedIndex = selectedIndex,
            selectedColor = selectedColor,
            unSelectedColor = unSelectedColor,
            autopay = autopay,
            dotSize = dotSize,
            totalDots = totalDots
        )
    }
}
