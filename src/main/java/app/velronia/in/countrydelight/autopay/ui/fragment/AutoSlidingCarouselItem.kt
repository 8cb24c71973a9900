package app.velronia.`in`.countrydelight.autopay.ui.fragment

import androidx.compose.runtime.Composable
import com.google.accompanist.pager.PagerScope

/**
 * Renders individual carousel item content inside a pager, using the provided composable function.
 *
 * @param i The index of the item in the carousel.
 * @param itemContent A composable function that defines how each item should be rendered.
 */
@Composable
fun PagerScope.AutoSlidingCarouselItem(
    i: Int,
    itemContent: @Composable (Int) -> Unit,
) {
    // The PagerScope receiver is unused here; it only restricts calls to pager content.
    itemContent(i) // Call the item content composable
}
