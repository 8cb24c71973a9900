package app.velronia.`in`.countrydelight.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between the items of a linear list, along whichever orientation its layout manager
 * has: horizontal lists get the gap left and right, vertical lists above and below. With
 * includeEdge the first item's leading side and the last item's trailing side get it too;
 * without it only the gaps between items are spaced.
 */
class AdaptiveSpacingItemDecoration(
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = state.itemCount
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.VERTICAL
        // Each gap between two items is split in half between them, so every gap is spacing wide.
        val leading = if (position == 0) (if (includeEdge) spacing else 0) else spacing / 2
        val trailing = if (position == itemCount - 1) (if (includeEdge) spacing else 0) else spacing - spacing / 2
        if (horizontal) {
            outRect.left = leading
            outRect.right = trailing
        } else {
            outRect.top = leading
            outRect.bottom = trailing
        }
    }
}
