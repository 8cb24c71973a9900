/*
 * BottomSheetBehavior with a lock: while locked is true, every touch and nested-scroll hook shown
 * here returns false or skips super, so drags and flings from the user no longer move the sheet.
 * Changes made from code do not go through these hooks. Unlocked, every hook simply defers to the
 * base behavior.
 */
package app.velronia.`in`.countrydelight.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A bottom-sheet behavior that can be locked: while locked, touches and nested scrolls no longer
 * drag the sheet, so it stays in the state it was put in.
 */
class LockableBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {
    /**
     * Starts unlocked, so the sheet behaves like a plain BottomSheetBehavior until setLocked(true)
     * is called.
     */
    private var locked = false

    constructor() : super()
    /**
     * The (Context, AttributeSet) constructor is what CoordinatorLayout calls when a layout names
     * this class in layout_behavior.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Read on every event, so a change applies from the next touch or scroll callback, even in the
     * middle of a gesture.
     */
    fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    /**
     * Returning false while locked keeps the sheet from claiming the gesture, so touches reach the
     * sheet's children.
     */
    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean =
        !locked && super.onInterceptTouchEvent(parent, child, event)

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean =
        !locked && super.onTouchEvent(parent, child, event)

    /**
     * Declining the nested scroll while locked means the pre-scroll, stop and fling hooks below
     * get no further calls for that scroll.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View, axes: Int, type: Int
    ): Boolean = !locked && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout, child: V, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int
    ) {
        // Skipping super leaves consumed untouched, so the scrolling child keeps the whole delta
        // and the sheet does not move.
        if (!locked) super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, type: Int) {
        if (!locked) super.onStopNestedScroll(coordinatorLayout, child, target, type)
    }

    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout, child: V, target: View, velocityX: Float, velocityY: Float
    ): Boolean = !locked && super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
}
