/*
 * Starts or stops the category and product shimmer placeholders together, so both loading effects
 * stay in step.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

internal fun ProductsListFragment.setShimmerVisible(showShimmer: Boolean) {
    // Only the shimmer animation is toggled; the views' visibility is left as it is.
    if (showShimmer) {
        binding.shimmerViewCategory.startShimmer()
        binding.shimmerViewProducts.startShimmer()
    } else {
        binding.shimmerViewCategory.stopShimmer()
        binding.shimmerViewProducts.stopShimmer()
    }
}
