/*
 * Reports a blocking-offer action on a product, whether the offer was availed, and an optional
 * follow-up callback.
 */
package app.velronia.`in`.countrydelight.modules.products.listeners

import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel

interface OnBlockingOfferClickListener {
    fun onBlockingOfferActionClick(productModel: ProductResponseModel.Category.Product, offerAvailed: Boolean, action: () -> Unit = {})
}
