package app.velronia.`in`.countrydelight.modules.story_slider.view.fragments

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

// Scroll banners automatically
private suspend fun autoScrollBanners(it: FragmentStories) {
    // loop through the array list of banners images with delay of 5 seconds
    // then scroll recycler view to next position from current position
    // if position is at last image then scroll to first position
    // after delay of 5 seconds again scroll to next position and so on continues...
    var pos = 0
    // Both branches wait 5 seconds, so the loop ends after at most 5000 × 5 s, about 7 hours,
    // whether paused or not.
    for (i in 0 until 5000) {
        // scroll banners
        if (it.autoScroll) {
            // scroll to next banner
            pos += 1
            // if position is at last image then scroll to first position
            if (pos >= it.bannersList.size) {
                pos = 0
            }
            // scroll banners
            delay(5000)
            // pos is chosen before the wait, so pausing during the delay still lets this scroll
            // run.
            it.binding.recyclerViewBanners.smoothScrollToPosition(pos)

        } else {
            // auto scroll is paused, check again after 5 seconds
            delay(5.seconds)
        }
    }

}
