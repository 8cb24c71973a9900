package app.velronia.`in`.countrydelight.products.baskets

import com.google.android.material.tabs.TabLayout

/**
 * Passes on the selected tab's position; reselecting the current tab fires nothing.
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
