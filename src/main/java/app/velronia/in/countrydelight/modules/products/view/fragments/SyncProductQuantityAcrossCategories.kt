/*
 * Sends a product update, with the position it came from, to either the variant or the regular
 * sync routine.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel

internal suspend fun ProductsListFragment.syncProductQuantityAcrossCategories(
    updatedProduct: ProductResponseModel.Category.Product,
    sourcePosition: Int
) {
    // A non-null productVariantId picks the variant path, and sourcePosition goes to either path
    // unchanged.
    if (updatedProduct.productVariantId != null) {
        syncVariantProduct(updatedProduct, sourcePosition)
    } else {
        syncRegularProduct(updatedProduct, sourcePosition)
    }
}
