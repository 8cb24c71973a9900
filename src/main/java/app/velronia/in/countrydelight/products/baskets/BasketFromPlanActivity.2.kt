package app.velronia.`in`.countrydelight.products.baskets

import com.google.android.material.tabs.TabLayout

/**
 * Passes on only the selected tab's position; unselect and reselect events are ignored.
 */
private fun TabLayout.onTab(onTab: (position: Int) -> Unit) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            onTab(tab!!.position)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    })
}
