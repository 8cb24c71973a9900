/*
 * Smooth scroller that lines the target view up with the list's start edge on both axes, instead
 * of stopping as soon as the view is visible.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

class NextCategorySmoothScroller1(context: Context) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
