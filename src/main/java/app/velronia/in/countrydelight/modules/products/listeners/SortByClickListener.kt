/*
 * Reports the chosen sort as an int sorting-type code.
 */
package app.velronia.`in`.countrydelight.modules.products.listeners

interface SortByClickListener {
    fun onSortBySelected(sortingType: Int)
}
