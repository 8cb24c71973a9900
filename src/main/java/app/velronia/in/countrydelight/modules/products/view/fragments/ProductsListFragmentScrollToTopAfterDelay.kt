/*
 * After 300 ms, jumps the products list to its first item with no offset, then clears the view
 * model's scroll-to-top flag.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.delay

suspend fun ProductsListFragment.scrollToTopAfterDelay() {
        delay(300)
        (binding.rvProducts.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
        viewModel.setScrollProductToTop(false)
    }
