/*
 * Waits a second, then shows a network-unavailable toast unless the fragment's video player is
 * playing.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.showCustomToast

import kotlinx.coroutines.delay

suspend fun OfferZoneFragment.checkNetworkAfterDelay() {
        // Suspends without blocking the thread; cancelling the caller's coroutine during this wait
        // skips the check.
        delay(1000)
        if (exoPlayer.isPlaying) return // If video is playing, no need to show message

        if (!Utils.isNetworkAvailable(requireContext())) {
            requireContext().showCustomToast(getString(R.string.error_network_unavailable))
        }
    }
