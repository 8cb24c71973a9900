/*
 * Supplies one pager page per product media entry: a video fragment when mediaType is 2, otherwise
 * an image fragment, each given the adapter's aspectRatio and its position. If building a page
 * throws, it falls back to an image fragment that uses the entry's own aspect ratio.
 */
package app.velronia.`in`.countrydelight.modules.products.utils.imageSlider

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.view.fragments.ProductVideoFragment
import app.velronia.`in`.countrydelight.modules.products.view.fragments.SubscriptionImageFragment

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the shown page's fragment reach the resumed
 * state.
 */
class SubscriptionImageSliderAdapter(
    fm: FragmentManager,
    val list: List<ProductResponseModel.Category.Product.ProductMedia>,
    val aspectRatio: String
) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        var fragment: Fragment? = null
        try {
            // A null mediaURL makes let yield null, so !! throws and the catch builds the fallback
            // page.
            fragment = if (list[position].mediaType != null && list[position].mediaType == 2) {
                list[position].mediaURL?.let {
                    ProductVideoFragment.newInstance(
                        it,
                        aspectRatio,
                        list[position].thumbnailURL,
                        list[position].name,
                        true,
                        position
                    )
                }!!
            }else{
                list[position].mediaURL?.let { SubscriptionImageFragment.newInstance(it,aspectRatio,position) }!!
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Fall back to a plain image using the media's own aspect ratio
            (list[position].mediaURL ?: "").let {
                // A null mediaURL becomes an empty string here.
                fragment = SubscriptionImageFragment.newInstance(
                    it,
                    list[position].aspectRatio.toString(),
                    position
                )
            }
        }

        return fragment!!
    }

    /**
     * Leaving this empty skips the base class's fragment removal, so pages stay attached after
     * scrolling away.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Pages are intentionally left in place
    }
}
