/*
 * Waits, then animates the pager one page forward, wrapping past the last page.
 */
package app.velronia.`in`.countrydelight.autopay.ui.fragment

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.delay

suspend fun AutoSlidingCarouselEffect(
    autoSlideDuration: Long,
    pagerState: PagerState,
    itemsCount: Int
) {
    delay(autoSlideDuration) // Wait for the specified duration
    // Example: with 3 items, page 2 gives (2+1)%3 = 0; itemsCount must be above zero or the modulo
    // throws.
    val nextPage = (pagerState.currentPage + 1) % itemsCount
    pagerState.animateScrollToPage(nextPage)
}
