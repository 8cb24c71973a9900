package app.velronia.`in`.countrydelight.new_login.tabIndicators

import android.animation.ArgbEvaluator
import android.content.Context
import android.database.DataSetObserver
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import app.velronia.`in`.countrydelight.TabIndicator.DotsGradientDrawable

/**
 * A row of dots under a ViewPager, one dot per page. The dot of the current page is wider and
 * darker; while the pager is dragged, the dots of the two pages involved trade width and colour
 * with the scroll offset. Tapping a dot moves the pager to that page. The dots follow the
 * adapter: when its data set changes (e.g. banners set after setViewPager), they are rebuilt.
 */
class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val dotsSize = 8 * density
    private val dotsSpacing = 4 * density
    private val dotsCornerRadius = dotsSize / 2
    private val dotsWidthFactor = 2.5f
    private val dotsColor = Color.LTGRAY
    private val selectedDotColor = Color.DKGRAY
    private val argbEvaluator = ArgbEvaluator()

    private val dots = ArrayList<ImageView>()
    private var pager: ViewPager? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    private val adapterObserver = object : DataSetObserver() {
        override fun onChanged() {
            refreshDots()
        }
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setViewPager(viewPager: ViewPager) {
        pager?.let { old ->
            pageChangeListener?.let { old.removeOnPageChangeListener(it) }
            old.adapter?.unregisterDataSetObserver(adapterObserver)
        }
        pager = viewPager
        viewPager.adapter?.registerDataSetObserver(adapterObserver)

        val helper = object : OnPageChangeListenerHelper() {
            override val pageCount: Int
                get() = dots.size

            override fun onPageScrolled(selectedPosition: Int, nextPosition: Int, positionOffset: Float) {
                setDotState(selectedPosition, 1 - positionOffset)
                setDotState(nextPosition, positionOffset)
            }

            override fun resetPosition(position: Int) {
                setDotState(position, 0f)
            }
        }
        val listener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                helper.onPageScrolled(position, positionOffset)
            }

            override fun onPageSelected(position: Int) {
                // Settled pages (also after setCurrentItem without scrolling) show one full dot.
                for (i in dots.indices) setDotState(i, if (i == position) 1f else 0f)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }
        pageChangeListener = listener
        viewPager.addOnPageChangeListener(listener)
        refreshDots()
    }

    private fun refreshDots() {
        val viewPager = pager ?: return
        val count = viewPager.adapter?.count ?: 0
        removeAllViews()
        dots.clear()
        for (i in 0 until count) {
            val dot = ImageView(context)
            dot.background = DotsGradientDrawable().apply { cornerRadius = dotsCornerRadius }
            val params = LayoutParams(dotsSize.toInt(), dotsSize.toInt())
            params.setMargins(dotsSpacing.toInt(), 0, dotsSpacing.toInt(), 0)
            dot.layoutParams = params
            dot.setOnClickListener {
                if (i < (viewPager.adapter?.count ?: 0)) viewPager.setCurrentItem(i, true)
            }
            dots.add(dot)
            addView(dot)
        }
        for (i in dots.indices) setDotState(i, if (i == viewPager.currentItem) 1f else 0f)
    }

    /**
     * fraction 1 draws the dot fully selected (wide, selected colour), 0 as a plain dot.
     */
    private fun setDotState(position: Int, fraction: Float) {
        val dot = dots.getOrNull(position) ?: return
        val params = dot.layoutParams
        params.width = (dotsSize + dotsSize * (dotsWidthFactor - 1) * fraction).toInt()
        dot.layoutParams = params
        (dot.background as? DotsGradientDrawable)?.setColor(
            argbEvaluator.evaluate(fraction, dotsColor, selectedDotColor) as Int
        )
    }
}
