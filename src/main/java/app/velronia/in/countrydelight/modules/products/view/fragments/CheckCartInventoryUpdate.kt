/*
 * Applies an inventory check response to the cart and the product list. Wherever a response's
 * quantity is greater than its updatedQuantity, the quantity is cut down, and a new quantity of
 * zero marks the item out of stock. Matching products are changed in the cart, in a snapshot of
 * the product list, and in the variant list of their default product. The cart is then written
 * back and the inventory data cleared; after 500 ms the product list is published.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import app.velronia.`in`.countrydelight.modules.products.data.models.CheckInventoryResponseModel
import kotlinx.coroutines.delay

internal suspend fun CartReviewFragment.checkCartInventoryUpdate(updatedCartProducts: ArrayList<CheckInventoryResponseModel>) {
    // Keyed by productId; if two responses share an id, the later one wins.
    val indicesWithUpdatedQuantities = updatedCartProducts.associateBy { it?.productId }
    // toMutableList copies only the list, so the edits below change the same item objects the
    // LiveData holds; a null value skips both the cart pass and the write-back.
    val currentCartSnapshot = viewModel.cartItems.value?.toMutableList()
    val productList = synchronized(viewModel.listProduct) {
        viewModel.listProduct.toList() // Return a defensive copy inside the lock
    }

    val lId = productList.withIndex().associate { it.value.id to it.index }
    // Holds only default products, keyed by productVariantId, so a variant can find the parent
    // whose listVariants holds it.
    val productIndices = productList.withIndex().filter { it.value.default == true }
        .associate { it.value.productVariantId to it.index }

    currentCartSnapshot?.forEach { cartProduct ->
        val updatedProduct = indicesWithUpdatedQuantities[cartProduct.id]

        if (updatedProduct != null) {
            cartProduct.maxOrderUnit = updatedProduct.maxOrderUnit
            // Falls back to the current cart quantity when the response has no updatedQuantity.
            val newQuantity = updatedProduct.updatedQuantity ?: cartProduct.quantity

            // CART ITEM UPDATE LOGIC
            if (updatedProduct.quantity ?: 0 > (updatedProduct.updatedQuantity ?: 0)) {
                // Example: quantity 5 and updatedQuantity 2 store 5 as originalCartQuantity and
                // set every cart quantity to 2; updatedQuantity 0 also clears the stock flags and
                // passes true to updatedStockEvent.
                cartProduct.originalCartQuantity = updatedProduct.quantity
                cartProduct.updatedQuantity = newQuantity
                cartProduct.quantity=newQuantity
                cartProduct.cartQuantity=newQuantity
                if (newQuantity == 0) {
                    cartProduct.inStock = false
                    cartProduct.addAllowed = false
                    cartProduct.thresholdBreached = false
                }
                updatedStockEvent(cartProduct, newQuantity == 0)
            }

            // LIST PRODUCT UPDATE LOGIC
            val index = lId[cartProduct.id]
            if (index != null) {
                val product = productList[index]
                if ((updatedProduct.quantity ?: 0) > (updatedProduct.updatedQuantity ?: 0)) {
                    product.quantity = newQuantity
                    product.cartQuantity = newQuantity
                    if (newQuantity == 0) {
                        product.inStock = false
                        product.addAllowed = false
                        product.thresholdBreached = false
                    }
                }
                // Update maxOrderUnit from the same updatedProduct source
                product.maxOrderUnit = updatedProduct.maxOrderUnit

                // Nested variant logic
                if (product.productVariantId != null) {
                    val categoryIndex = productIndices[cartProduct.productVariantId]
                    if (categoryIndex != null) {
                        val defaultProduct = productList[categoryIndex]
                        val idx = defaultProduct.listVariants?.firstOrNull { it.id == cartProduct.id }
                        if (idx != null) {
                            if ((updatedProduct.quantity ?: 0) > (updatedProduct.updatedQuantity ?: 0)) {
                                idx.quantity = newQuantity
                                idx.cartQuantity = newQuantity
                                if (newQuantity == 0) {
                                    idx.inStock = false
                                    idx.addAllowed = false
                                    idx.thresholdBreached = false
                                }
                            }
                            idx.maxOrderUnit = updatedProduct.maxOrderUnit
                        }
                    }
                }
            }
        }
    }
    currentCartSnapshot?.let {
        viewModel.insertListProductToCart(
            ArrayList(it))
    }
    viewModel.clearInventoryData()
    delay(500)
    viewModel.updateListProduct(productList)
}
