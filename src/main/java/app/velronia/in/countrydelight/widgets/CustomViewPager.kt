/*
 * A ViewPager whose touch handling can be switched off at runtime; disableScroll sets a flag that
 * both touch overrides check.
 */
package app.velronia.`in`.countrydelight.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {
    private var disable = false

    /**
     * The !! makes a null context throw here.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {}

    /**
     * While disabled, the pager never intercepts touches, so child views keep receiving them.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (disable) {
            false
        } else {
            super.onInterceptTouchEvent(event)
        }
    }

    /**
     * Returning false while disabled stops the pager from consuming swipes, so the user cannot
     * change pages by dragging.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (disable) {
            false
        } else {
            super.onTouchEvent(event)
        }
    }

    fun disableScroll(disable: Boolean) {
        this.disable = disable
    }
}
