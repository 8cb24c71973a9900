package app.velronia.`in`.countrydelight.utils.binding_adapters

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.ListModel

/**
 * When a user's swipe on a home carousel settles, the carousel's auto scroll continues from the item
 * now shown (tabPosition) and its dots are refreshed.
 */
class RecyclerviewSwipeScrollListener(private val listModel: ListModel?) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // -1 when no item is completely visible; the saved position stays then.
            val current = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: -1
            if (current >= 0) {
                listModel?.tabPosition = current
            }
            listModel?.updateDotsIndicator?.invoke()
        }
    }
}
