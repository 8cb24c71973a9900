/*
 * RecyclerView smooth scroller that snaps the target item to the top or left edge when it settles,
 * for both vertical and horizontal layouts.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

class NextCategorySmoothScroller2(context: Context) : LinearSmoothScroller(context){

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
