/*
 * A ViewPager whose height follows one chosen page: measureCurrentView stores that page and asks
 * for layout, and the next onMeasure measures the page at its natural height and sets the pager to
 * exactly that height plus 16 pixels.
 */
package app.velronia.`in`.countrydelight.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

class HeightWrappingViewPager : ViewPager {

    private var mCurrentView: View? = null

    constructor(context: Context?) : super(context!!) {}

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (mCurrentView != null) {
            var h = 0
            if (mCurrentView != null) {
                // The page is measured with the pager's own width spec and an unspecified height,
                // so it reports the full height its content wants.
                mCurrentView!!.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            }
            if (mCurrentView != null) {
                h = mCurrentView!!.measuredHeight
                h = Math.max(0, h)
                // Sixteen raw pixels are added, not dp; a page that measures 300 px makes the
                // pager exactly 316 px tall.
                h += 16
            }
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    fun measureCurrentView(currentView: View?) {
        mCurrentView = currentView
        // requestLayout makes the framework run onMeasure again, and that pass reads the view just
        // stored.
        requestLayout()
    }
}
