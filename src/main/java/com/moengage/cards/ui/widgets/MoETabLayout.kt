/*
 * A TabLayout that, before each measure pass, gives every tab a minimum width equal to its share
 * of the screen width, then measures as usual.
 */
package com.moengage.cards.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.Keep
import com.google.android.material.tabs.TabLayout
import com.moengage.core.internal.logger.Logger

@Keep
class MoETabLayout : TabLayout {

    /**
     * Prefix for log messages from this class.
     */
    private val tag = "CardsUI_1.2.2_MoETabLayout"

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttrs: Int) : super(
        context,
        attrs,
        defStyleAttrs
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            // Get MoETabLayouts tab slidingTabLayout
            val child = getChildAt(0)
            // If the first child is missing or not a ViewGroup, this throws and is caught below.
            val ll = child as ViewGroup
            val tabCount = ll.childCount
            if (tabCount != 0) {
                // Tab dimension: screen width shared equally between the tabs
                val dimension = context.resources.displayMetrics.widthPixels / tabCount

                for (i in 0 until ll.childCount) {
                    val child2 = ll.getChildAt(i)
                    child2.minimumWidth = dimension
                }
            }
        } catch (e: Exception) {
            // Logged and not rethrown, so measuring still goes ahead.
            Logger.print(1, e) { "$tag onMeasure() : " }
        }
        // Runs after the minimum widths are set, so this pass uses them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
