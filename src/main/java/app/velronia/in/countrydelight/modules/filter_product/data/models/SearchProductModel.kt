/*
 * Carries the nullable product list that a product search response returns.
 */
package app.velronia.`in`.countrydelight.modules.filter_product.data.models

import app.velronia.`in`.countrydelight.products.data.models.ProductModel

data class SearchProductModel(
    val product_list: List<ProductModel>? = null
)
