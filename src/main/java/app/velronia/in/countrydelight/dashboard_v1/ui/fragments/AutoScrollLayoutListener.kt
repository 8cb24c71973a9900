/*
 * Waits through layout passes until the root is visible and the container has children, then
 * starts tag scrolling once.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments

import android.view.ViewTreeObserver
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

class AutoScrollLayoutListener(
    private val rootView: ConstraintLayout,
    private val llContainer: LinearLayout,
    private val fragment: DashboardV2Fragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (rootView.isShown && llContainer.childCount != 0){
            // Unregistering first keeps later layout passes from starting scrolling a second time.
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            fragment.startTagScrolling()
        }
    }
}
