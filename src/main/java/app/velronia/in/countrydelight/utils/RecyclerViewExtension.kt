/*
 * Adds RecyclerView extensions that measure how much of each on-screen item is visible, using the
 * global visible rectangles of the list and its children. The horizontal variant reports the
 * single most visible item by width. The vertical variant reports every item at least 85 percent
 * visible by height. Both cast the layout manager to LinearLayoutManager, and neither calls its
 * callback if no manager is set. Percentages are integers capped at 100.
 */
package app.velronia.`in`.countrydelight.utils

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal const val totalPercentage = 100
internal const val minVisibleHeightPercentage = 85
internal const val minValue = 0

fun RecyclerView.findMostVisibleItem(callback: (position: Int, view: RecyclerView.ViewHolder?) -> Unit) {
    layoutManager?.let {
        var firstItem = (it as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastItem = it.findLastVisibleItemPosition()

        val parentRect = Rect()
        getGlobalVisibleRect(parentRect)

        if (firstItem <= lastItem) {
            var maxVisiblityPercentage = minValue
            var mostVisibleItem = firstItem

            for (idx in firstItem..lastItem) {
                val childRect = Rect()
                val child = it.findViewByPosition(idx) ?: continue
                if (child.width > minValue) {
                    child.getGlobalVisibleRect(childRect)
                    // Measures from the child's left edge when the child reaches the list's right
                    // edge, and otherwise from the list's left edge. Example: a list spanning
                    // 0..1000 and a child rect starting at 800 with width 500 give (1000 - 800) *
                    // 100 / 500 = 40 percent. Integer division truncates the result.
                    val visiblePercentage = if (childRect.right >= parentRect.right) {
                        (parentRect.right - childRect.left)
                    } else {
                        (childRect.right - parentRect.left)
                    }.times(totalPercentage).div(child.width).let {
                        when {
                            it > totalPercentage -> totalPercentage
                            else -> it
                        }
                    }
                    // The strict comparison keeps the earliest item on ties. If no child scores
                    // above 0, the first visible position is reported.
                    if (visiblePercentage > maxVisiblityPercentage) {
                        maxVisiblityPercentage = visiblePercentage
                        mostVisibleItem = idx
                    }
                }
            }

            firstItem = mostVisibleItem
        }
        callback(firstItem, findViewHolderForAdapterPosition(firstItem))
    }
}


fun RecyclerView.findMostVisibleItemInHeight(callback: (views: ArrayList<Int>) -> Unit) {
    layoutManager?.let {
        var firstItem = (it as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastItem = it.findLastVisibleItemPosition()
        val parentRect = Rect()
        getGlobalVisibleRect(parentRect)
        val visibleStoryList = ArrayList<Int>()
        if (firstItem <= lastItem) {
            for (idx in firstItem..lastItem) {
                val childRect = Rect()
                val child = it.findViewByPosition(idx) ?: continue
                if (child.height > minValue) {
                    child.getGlobalVisibleRect(childRect)
                    // Same calculation on the vertical axis, using top, bottom and height. A child
                    // needs 85 or more to be listed; for example, 430 of 500 pixels gives 86 and
                    // is added.
                    val visiblePercentage = if (childRect.bottom >= parentRect.bottom) {
                        (parentRect.bottom - childRect.top)
                    } else {
                        (childRect.bottom - parentRect.top)
                    }.times(totalPercentage).div(child.height).let {
                        when {
                            it > totalPercentage -> totalPercentage
                            else -> it
                        }
                    }
                    if (visiblePercentage >= minVisibleHeightPercentage) {
                        visibleStoryList.add(idx)
                    }
                }
            }
        }
        callback(visibleStoryList)
    }
}
