/*
 * Refreshes chosen rows of the product list adapter.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

internal fun ProductsListFragment.notifyItemsChanged(positionsToUpdate: List<Int>) {
    // Each position gets its own rebind, and an empty list does nothing.
    positionsToUpdate.forEach { position ->
        adapterProducts.notifyItemChanged(position)
    }
}
