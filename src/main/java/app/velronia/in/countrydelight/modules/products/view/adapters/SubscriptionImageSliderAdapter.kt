/*
 * Supplies a pager with one fragment per product media entry, creating each page on demand in
 * getItem. Entries whose mediaType is 2 become a video fragment and all others an image fragment,
 * both given the adapter-wide aspectRatio and the page position. If building either fragment
 * throws, the page falls back to an image fragment with an empty URL and the entry's own aspect
 * ratio.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.view.fragments.ProductVideoFragment
import app.velronia.`in`.countrydelight.modules.products.view.fragments.SubscriptionImageFragment

class SubscriptionImageSliderAdapter(
    fm: FragmentManager,
    val list: List<ProductResponseModel.Category.Product.ProductMedia>,
    val aspectRatio: String
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        if (list[position].mediaType == 2) {
            try {
                // A null mediaURL is passed as an empty string. The entry's thumbnail and name, a
                // true flag and the position go straight to the video fragment.
                return ProductVideoFragment.newInstance(list[position].mediaURL?:"",aspectRatio,list[position].thumbnailURL,list[position].name,true,position)
            } catch (e: Exception) {
                e.printStackTrace()
                return SubscriptionImageFragment.newInstance(
                    "",
                    "${list[position].aspectRatio}",
                    position
                )
            }
        } else {
            try {
                return SubscriptionImageFragment.newInstance(list[position].mediaURL?:"",aspectRatio,position)
            } catch (e: Exception) {
                e.printStackTrace()
                return SubscriptionImageFragment.newInstance(
                    "",
                    "${list[position].aspectRatio}",
                    position
                )
            }
        }

    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}
}
