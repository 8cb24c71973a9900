/*
 * Toggles the recommended-products shimmer on HomeSearchFragment's binding. The flag is set before
 * the animation starts and cleared after it stops.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

fun showHideShimmer(show: Boolean, fragment: HomeSearchFragment) {
    if (show) {
        fragment.binding.showShimmer = true
        fragment.binding.shimmerViewRecommendedProducts.startShimmer()
    } else {
        fragment.binding.shimmerViewRecommendedProducts.stopShimmer()
        fragment.binding.showShimmer = false
    }
}
