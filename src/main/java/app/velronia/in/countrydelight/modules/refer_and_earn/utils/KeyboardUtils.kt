package app.velronia.`in`.countrydelight.modules.refer_and_earn.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Reports when the soft keyboard opens or closes. The keyboard counts as shown when the visible
 * part of the window is more than 15% shorter than the root view; the listener is called only
 * when that state changes.
 */
object KeyboardUtils {

    fun addKeyboardToggleListener(activity: Activity?, listener: (Boolean) -> Unit) {
        if (activity == null) return
        val root: View = activity.findViewById(android.R.id.content)
        var lastShown: Boolean? = null
        root.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val visible = Rect()
            root.getWindowVisibleDisplayFrame(visible)
            val screenHeight = root.rootView.height
            val shown = screenHeight - visible.bottom > screenHeight * 0.15
            if (shown != lastShown) {
                lastShown = shown
                listener(shown)
            }
        })
    }
}
