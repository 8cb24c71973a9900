/*
 * A CoordinatorLayout behavior for an app bar that declines to intercept gestures that are mostly
 * horizontal, so those stay with the views beneath it. The down event records the start point.
 * Each move compares its distance from that point along each axis.
 */
package app.velronia.`in`.countrydelight.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import kotlin.jvm.JvmOverloads
import kotlin.math.abs

class AppBarNoInterceptBehavior @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null
) : AppBarLayout.Behavior(context, attrs) {

    private var initialX = 0f
    private var initialY = 0f

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        ev: MotionEvent
    ): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                initialX = ev.x
                initialY = ev.y
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = abs(ev.x - initialX)
                val deltaY = abs(ev.y - initialY)
                // If horizontal movement dominates, don't intercept
                if (deltaX > deltaY) return false
            }
        }
        // Down events and moves that are vertical or equal in both axes (for example dx 5 and dy
        // 20, or 10 and 10) get the standard AppBarLayout handling.
        return super.onInterceptTouchEvent(parent, child, ev)
    }
}
