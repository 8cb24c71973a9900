/*
 * Calls notifyItemChanged once per given position on adapterProducts, in list order.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

private fun ProductsSearchFragment.notifyVariantPositionsChanged(positionsToUpdate: List<Int>) {
    for (position in positionsToUpdate) {
        adapterProducts.notifyItemChanged(position)
    }
}
