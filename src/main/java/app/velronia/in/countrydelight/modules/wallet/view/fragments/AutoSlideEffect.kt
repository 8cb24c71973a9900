package app.velronia.`in`.countrydelight.modules.wallet.view.fragments

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.delay

internal class AutoSlideEffect(
    private val autoSlideDuration: Long,
    private val pagerState: PagerState,
    private val itemsCount: Int
) {

    /**
     * Waits a full autoSlideDuration before each move. itemsCount must be above zero, because % by
     * zero throws ArithmeticException.
     */
    suspend operator fun invoke() {
        delay(autoSlideDuration)
        // Wrap around to the first page after the last one
        val nextPage = (pagerState.currentPage + 1) % itemsCount
        pagerState.animateScrollToPage(nextPage)
    }
}
