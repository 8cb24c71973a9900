/*
 * Adds a TabLayout extension that passes the position of each selected tab to a lambda.
 */
@file:JvmName("ProductTabLayoutKt")

package app.velronia.`in`.countrydelight.products

import com.google.android.material.tabs.TabLayout

/**
 * Calls [callback] with the position of each newly selected tab.
 */
internal fun TabLayout.onTab(callback: (Int) -> Unit) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            callback.invoke(tab!!.position)
        }

        // Unselect and reselect events are ignored, so tapping the current tab again does not call
        // the callback.
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    })
}
