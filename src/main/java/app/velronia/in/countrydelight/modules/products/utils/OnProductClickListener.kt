/*
 * Callbacks a product list sends to its host when a product is added, reduced, opened as a combo
 * or subscription, or added from recommendations, or when the membership layout is tapped.
 */
package app.velronia.`in`.countrydelight.modules.products.utils

import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel

interface OnProductClickListener {
    fun onAddClick(position: Int, subPosition: Int, product: ProductResponseModel.Category.Product)
    fun onMinusClick(position: Int, subPosition: Int, product: ProductResponseModel.Category.Product)
    fun onComboClick(position: Int, product: ProductResponseModel.Category.Product)
    fun onSubscriptionClick(position: Int, product: ProductResponseModel.Category.Product)
    fun onRecommendedProductAddClick(position: Int, product: ProductResponseModel.Category.Product)
    fun onBuyMembershipLayoutClick()
}
