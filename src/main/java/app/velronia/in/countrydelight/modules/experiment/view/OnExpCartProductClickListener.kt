/*
 * Callback for handing a chosen product to whatever implements this interface.
 */
package app.velronia.`in`.countrydelight.modules.experiment.view

import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel

interface OnExpCartProductClickListener {
    fun onExperimentCartProductClick(product: ProductResponseModel.Category.Product)
}
