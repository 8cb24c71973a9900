/*
 * Suspends for the given delay, then animates the pager one page forward, wrapping past the end.
 */
package app.velronia.`in`.countrydelight.modules.wallet.view.fragments

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.delay

suspend fun autoSlide(
    autoSlideDuration: Long,
    pagerState: PagerState,
    itemsCount: Int,
) {
    delay(autoSlideDuration)

    // With 3 items on page 2, (2 + 1) % 3 gives 0; an itemsCount of 0 throws ArithmeticException.
    val nextPage = (pagerState.currentPage + 1) % itemsCount
    pagerState.animateScrollToPage(nextPage)
}
