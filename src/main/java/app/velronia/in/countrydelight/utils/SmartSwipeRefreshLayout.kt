/*
 * Lets a SwipeRefreshLayout start a refresh only when neither the attached AppBarLayout nor the
 * RecyclerView can still scroll upward.
 */
package app.velronia.`in`.countrydelight.utils

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout

class SmartSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwipeRefreshLayout(context, attrs) {

    var appBarLayout: AppBarLayout? = null
    var recyclerView: RecyclerView? = null

    override fun canChildScrollUp(): Boolean {
        // A negative y means the app bar is partly collapsed; if both references are null, this
        // returns false.
        return (appBarLayout != null && appBarLayout!!.y < 0) || (recyclerView != null && recyclerView!!.canScrollVertically(-1))
    }
}
