/*
 * Wraps a view's click listener so that any click within one second of the last accepted click is
 * dropped.
 */
package app.velronia.`in`.countrydelight.utils

import android.view.View

object ClickUtils {
    fun View.setSingleClickListener(onSafeClick: (View) -> Unit) {
        // Each call captures its own timer starting at zero, so the first click on a view always
        // passes.
        var lastClickTime: Long = 0

        setOnClickListener { v ->
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > 1000) { // 1000ms = 1 second debounce
                lastClickTime = currentTime
                onSafeClick(v)
            }
        }
    }
}
