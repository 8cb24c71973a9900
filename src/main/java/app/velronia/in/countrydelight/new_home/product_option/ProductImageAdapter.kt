/*
 * Pages through image urls and builds a fresh fragment for each page on demand. Only the current
 * page is resumed.
 */
package app.velronia.`in`.countrydelight.new_home.product_option

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pager of a product's image urls, one ProductImageFragment per url.
 */
class ProductImageAdapter(fm: FragmentManager, val list: List<String>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return list.size
    }

    /**
     * Position ranges from 0 until list.size.
     */
    override fun getItem(position: Int): Fragment {
        return ProductImageFragment.newInstance(list[position])
    }
}
