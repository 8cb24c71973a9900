/*
 * Adds a TabLayout helper that passes the position of each newly selected tab to a lambda,
 * including selections made in code, and ignores reselects and unselects.
 */
@file:JvmName("DailyProductsActivityKt")

package app.velronia.`in`.countrydelight.products

import com.google.android.material.tabs.TabLayout

fun TabLayout.onTab(listener: (position: Int) -> Unit) {
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            listener(tab!!.position)
        }
    })
}
