/*
 * Toggles shimmer on both product lists; hiding waits 500 ms first, and the binding flag is set
 * before starting and cleared only after stopping.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import kotlinx.coroutines.delay

internal suspend fun CartReviewFragment.showHideShimmer(showShimmer: Boolean) {
    if (showShimmer) {
        binding.showShimmer = true
        binding.shimmerViewRecommendedProducts.startShimmer()
        binding.shimmerViewSnacksProducts.startShimmer()
    } else {
        delay(500)
        binding.shimmerViewRecommendedProducts.stopShimmer()
        binding.shimmerViewSnacksProducts.stopShimmer()
        binding.showShimmer = false
    }
}
