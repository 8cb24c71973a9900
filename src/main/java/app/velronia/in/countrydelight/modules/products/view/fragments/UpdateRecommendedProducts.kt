/*
 * Copies quantity and cartQuantity from cart items with the same id into every product of each
 * recommended group. After 500 ms it sets the section title and shows the section.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.view.View
import app.velronia.`in`.countrydelight.modules.products.data.models.RecommendedProductsV2Product
import kotlinx.coroutines.delay

internal suspend fun CartReviewFragment.updateRecommendedProducts(recommendedProducts: ArrayList<RecommendedProductsV2Product>) {
    for (product in recommendedProducts) {
        for (cartProduct in product.products) {
            // Searches the whole cart once for each product; a null cart leaves every product
            // unchanged.
            val dbProduct = viewModel.cartItems.value?.find { it.id == cartProduct.id }
            if (dbProduct != null) {
                cartProduct.quantity = dbProduct.quantity
                cartProduct.cartQuantity = dbProduct.cartQuantity
            }
        }
    }
    delay(500)
    binding.tvRecommendedTitle.text=viewModel.recommHeaderName
    binding.clRecommendedProducts.visibility = View.VISIBLE
}
