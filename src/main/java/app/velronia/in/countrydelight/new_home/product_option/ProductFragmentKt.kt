/*
 * Adds a TabLayout helper that passes only tab selections to a callback as the tab's position;
 * reselect and unselect events are ignored.
 */
@file:JvmName("ProductFragmentKt")

package app.velronia.`in`.countrydelight.new_home.product_option

import com.google.android.material.tabs.TabLayout

fun TabLayout.onTab(onTab: (position: Int) -> Unit) {
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            onTab(tab!!.position)
        }
    })
}
