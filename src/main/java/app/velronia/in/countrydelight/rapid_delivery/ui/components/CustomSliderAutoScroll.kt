package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CustomSliderAutoScroll(
    private val scrollTime: Int?,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
) : suspend (Boolean) -> Unit {
    // Advances the pager to the next page (wrapping around) for as long as it is not being dragged.
    override suspend fun invoke(isDragged: Boolean) {
        // isDragged cannot change within this call, so false keeps looping and true returns at
        // once.
        while (true) {
            if (!isDragged) {
                if (scrollTime != null) {
                    // scrollTime is in seconds; null means no pause between scrolls.
                    delay(scrollTime * 1000L)
                }
                // A failed scroll is ignored and the loop goes on, unless the coroutine is cancelled.
                scope.runCatching {
                    // The modulo wraps the last page back to 0, e.g. page 4 of 5 goes to 0.
                    pagerState.animateScrollToPage(
                        (pagerState.currentPage + 1) % pagerState.pageCount,
                    )
                }.onFailure { if (it is CancellationException) throw it }
            } else {
                break
            }
        }
    }

}
