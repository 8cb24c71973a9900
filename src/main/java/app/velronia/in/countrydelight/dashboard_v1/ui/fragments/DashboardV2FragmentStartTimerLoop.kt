/*
 * Advances a carousel from a suspending loop: each pass waits, computes the next position from the
 * model's tabPosition, and scrolls the RecyclerView on the view model's main dispatcher. The new
 * position is written back to the model, which carries state between passes. Exceptions are
 * printed after a pause instead of ending the loop.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments

import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.ListModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.math.abs

internal suspend fun startTimerLoop(
    model: ListModel, fragment: DashboardV2Fragment,
    recyclerView: RecyclerView
) {
    // Bounded to 5000 passes, each of which suspends in a delay before moving on.
    for (i in 0 until 5000) {
        try {
            val size = model.list?.size ?: 0
            if (size > 0) {
                // With no stored tabPosition, start from abs(span_count) minus one, clamped at 0:
                // a span_count of 3 gives 2, and null gives 0.
                var position = model.tabPosition ?: (abs(model.span_count ?: 0) - 1).coerceAtLeast(0)
                // The modulo wraps an index past the end, so position 7 in a list of 5 reads item
                // 2.
                val itemModel = model.list?.get(position % (model.list?.size ?: 0))

                // Only items without a media type, or of media type 3 or 0, are auto-scrolled
                if (itemModel?.media_type == null || itemModel?.media_type == 3 || itemModel?.media_type == 0) {
                    delay(itemModel?.carousel_speed ?: 4000L)
                } else {
                    // Other media types mark the model as playing and leave the position
                    // unchanged.
                    model.isPlaying = true
                    delay(4000L)
                    continue
                }

                // The last item wraps to 0 only when doesItHaveVideo is true; otherwise position
                // keeps growing past the list end.
                if (fragment.doesItHaveVideo(model) && position == (model.list?.size ?: 0) - 1) {
                    position = 0
                } else position++

                withContext(fragment.homeViewModel.mainDispatcher) {
                    updateTagPosition(fragment, recyclerView, position, model)
                }
                model.tabPosition = position
            } else {
                delay(4000L)

                val nextPosition = (model.tabPosition ?: 0) + 1

                withContext(fragment.homeViewModel.mainDispatcher) {
                    updateTagView(recyclerView, nextPosition)
                }
                model.tabPosition = nextPosition
            }
        } catch (e: Exception) {
            delay(4000L)
            e.printStackTrace()
        }
    }
}

// Moves a carousel to the given item and refreshes its dots.
private fun updateTagPosition(fragment: DashboardV2Fragment, recyclerView: RecyclerView, position: Int, model: ListModel) {
    if (!fragment.isAdded) return
    recyclerView.smoothScrollToPosition(position)
    model.updateDotsIndicator.invoke()
}

// Moves a list without items of its own (a tag strip) one step on.
private fun updateTagView(recyclerView: RecyclerView, position: Int) {
    recyclerView.smoothScrollToPosition(position)
}
