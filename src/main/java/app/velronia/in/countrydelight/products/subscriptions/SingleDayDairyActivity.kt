package app.velronia.`in`.countrydelight.products.subscriptions

import com.google.android.material.tabs.TabLayout

/**
 * Reports the position of a newly selected tab; reselection and unselection are ignored.
 */
private fun TabLayout.onTab(onTab: (position: Int) -> Unit) {
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            onTab.invoke(tab!!.position)
        }
    })
}
