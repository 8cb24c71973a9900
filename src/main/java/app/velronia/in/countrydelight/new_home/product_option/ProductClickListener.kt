package app.velronia.`in`.countrydelight.new_home.product_option

import android.view.View

/**
 * A product cell's tap: the product's id and its image view (the shared element of the edit
 * screen's transition).
 */
fun interface ProductClickListener {
    fun onProductClick(productId: Int, imageView: View?)
}
