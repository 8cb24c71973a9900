/*
 * Rebinds each listed adapter position individually; an empty list triggers no updates.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

private fun ProductsSearchFragment.notifyRegularPositionsChanged(positionsToUpdate: List<Int>) {
    for (position in positionsToUpdate) {
        adapterProducts.notifyItemChanged(position)
    }
}
