package app.velronia.`in`.countrydelight.new_home.refer_option

import com.google.android.material.tabs.TabLayout

private const val ARG_PARAM1 = "data"


/**
 * Only selection triggers the callback; reselecting or unselecting does nothing. A null tab
 * throws.
 */
fun TabLayout.onTab(onTab: (position: Int) -> Unit) {
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            onTab.invoke(tab!!.position)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

    })
}
