/*
 * Supplies one pager page per landing-screen item, building a video player fragment for items of
 * type 2 and an image fragment for any other type, both given the media URL and "1.78". Under
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed.
 */
package app.velronia.`in`.countrydelight.new_login.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import app.velronia.`in`.countrydelight.address.ui.fragment.ExoVideoPlayerFragment
import app.velronia.`in`.countrydelight.modules.products.view.fragments.SubscriptionImageFragment
import app.velronia.`in`.countrydelight.new_login.data.model.LandingScreenItem

class IntroMediaSliderAdapter(fragmentManager: FragmentManager, private var bannersListNew: List<LandingScreenItem>) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return try {
            // The type check runs for each position the pager requests, so a list can mix video
            // and image pages in any order.
            if (bannersListNew?.get(position)?.type==2) {
                ExoVideoPlayerFragment.newInstance(
                    bannersListNew?.get(position)?.mediaUrl!!,"1.78","","",-1,false)            } else {
                SubscriptionImageFragment.newInstance(
                    bannersListNew?.get(position)?.mediaUrl!!,
                    "1.78",
                    position
                )

            }

        } catch (e: Exception) {
            // Any exception while building the fragment, including one from the video branch,
            // leads to rebuilding the page as an image fragment.
            e.printStackTrace()
            // Fall back to showing the media as an image
            SubscriptionImageFragment.newInstance(
                bannersListNew?.get(position)?.mediaUrl!!,
                "1.78",
                position
            )
        }
    }

    /**
     * The pager requests positions from 0 to size minus 1, so an empty list shows no pages.
     */
    override fun getCount(): Int {
        return bannersListNew.size
    }
}
