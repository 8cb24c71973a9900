package app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments

import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.ListModel
import kotlin.jvm.internal.Ref
import kotlin.math.abs

// When the target lies before the first visible item, jump back a span and refresh the dots afterwards.
private fun DashboardV2Fragment.scrollToSubPosition(
    recyclerView: RecyclerView,
    subPos: Ref.IntRef,
    model: ListModel,
) {
    if (getRecyclerviewFirstVisible(recyclerView) > subPos.element) {
        // With subPos 10 and span_count 3 this jumps to 8; a null span_count gives subPos + 1.
        recyclerView.scrollToPosition(subPos.element - (abs(model.span_count ?: 0) - 1))
        recyclerView.post { model.updateDotsIndicator.invoke() }
    } else {
        recyclerView.smoothScrollToPosition(subPos.element)
    }
}
