/*
 * Sorts elements by ListModel sequence in ascending order; every element is cast, so any
 * non-ListModel throws ClassCastException.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments

import app.velronia.`in`.countrydelight.dashboard_v1.data.models.ListModel

class ListModelSequenceComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        (a as ListModel).sequence,
        (b as ListModel).sequence,
    )
}
