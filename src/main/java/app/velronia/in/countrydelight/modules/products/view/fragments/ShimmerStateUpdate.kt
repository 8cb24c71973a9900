/*
 * Toggles the recommended-products shimmer, setting the binding flag before starting the animation
 * and clearing it only after stopping it.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

private fun ProductsSearchFragment.updateShimmerState(showShimmer: Boolean) {
    if (showShimmer) {
        // Start shimmer animations
        binding.showShimmer = true
        binding.shimmerViewRecommendedProducts.startShimmer()
    } else {
        // Stop shimmer animations
        binding.shimmerViewRecommendedProducts.stopShimmer()
        binding.showShimmer = false
    }
}
