/*
 * Confirms a variant choice, passing the full variant list and the id of the last-selected
 * variant.
 */
package app.velronia.`in`.countrydelight.modules.products.listeners

import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel

interface OnVariantConfirmClickListener {
    fun onVariantConfirmClick(listVariant: ArrayList<ProductResponseModel.Category.Product>, lastVariantSelectedId: Int)
}
