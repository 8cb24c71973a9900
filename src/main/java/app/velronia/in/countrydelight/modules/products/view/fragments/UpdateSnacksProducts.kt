/*
 * Waits 500 ms, then shows the snacks section and sets its title from the view model.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.view.View
import kotlinx.coroutines.delay

internal suspend fun CartReviewFragment.updateSnacksProducts() {
    delay(500)
    binding.clSnacksProducts.visibility = View.VISIBLE
    binding.tvSnacksTitle.text=viewModel.snacksHeaderName
}
