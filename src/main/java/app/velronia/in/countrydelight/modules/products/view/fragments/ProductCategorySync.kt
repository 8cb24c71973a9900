/*
 * Routes an updated product by kind: one with a variant id takes the variant sync, others the
 * regular sync, both given the source position.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel

internal suspend fun ProductsSearchFragment.syncProductAcrossCategories(
    updatedProduct: ProductResponseModel.Category.Product,
    sourcePosition: Int
) {
    if (updatedProduct.productVariantId != null) {
        syncVariantProduct(updatedProduct, sourcePosition)
    } else {
        syncRegularProduct(updatedProduct, sourcePosition)
    }
}
