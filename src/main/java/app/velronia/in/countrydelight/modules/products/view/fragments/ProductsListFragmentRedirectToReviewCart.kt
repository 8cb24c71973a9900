/*
 * After a 200 ms suspension, if the fragment is still attached, dismisses the cart offers dialog,
 * clears the search redirect flag and clicks the view-cart layout.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import app.velronia.`in`.countrydelight.modules.products.utils.CartOffersUtils

import kotlinx.coroutines.delay

suspend fun ProductsListFragment.redirectToReviewCart() {
        delay(200)
        if (activity != null && isAdded) {
            CartOffersUtils.cancelDialog()
            viewModel.redirectToReviewCartFromSearch = false
            binding.layoutCartTotal.clViewCart.performClick()
        }
    }
