/*
 * Receives product click and view events, including recommended, top-of-list and past-order
 * recommendation views. Every method has an empty default, so implementers override only the
 * events they track; ourPrice is null unless passed.
 */
package app.velronia.`in`.countrydelight.modules.products.listeners

import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel

interface OnProductClickEventListener {
    fun onProductClickEvent(model: ProductResponseModel.Category.Product, ourPrice: String? = null) { }
    fun onRecommendedViewed(model: ProductResponseModel.Category.Product) {}
    fun onPlpTopViewed(product: ProductResponseModel.Category.Product) {}
    fun onPastOrderRecommendationViewed(products: ArrayList<ProductResponseModel.Category.Product>) {}
    fun onCategoryClickEventTriggered(product: ProductResponseModel.Category.Product, ourPrice: String? = null) { }
}
