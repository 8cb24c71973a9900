package app.velronia.`in`.countrydelight.widgets

import android.content.Context
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R

/**
 * Draws a thin divider under the rows of a list. With skipLast set, the last row gets none. A null
 * context draws nothing.
 */
class SimpleDividerItemDecoration(context: Context?, private val skipLast: Boolean = false) :
    RecyclerView.ItemDecoration() {

    private val divider = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_divider) }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val count = if (skipLast) parent.childCount - 1 else parent.childCount
        for (i in 0 until count) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
