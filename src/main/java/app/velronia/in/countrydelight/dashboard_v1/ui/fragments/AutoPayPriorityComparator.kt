/*
 * Sorts elements by their AutoPayDetailModel priority in ascending order; every element is cast,
 * so an element of any other type throws ClassCastException.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments

import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayDetailModel

class AutoPayPriorityComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        (a as AutoPayDetailModel).priority,
        (b as AutoPayDetailModel).priority,
    )
}
