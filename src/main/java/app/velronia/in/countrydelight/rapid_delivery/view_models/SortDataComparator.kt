/*
 * Sorts products by their stock flag only.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.view_models

import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidProductModel

// Orders in-stock products before out-of-stock ones.
internal class SortDataComparator : Comparator<RapidProductModel> {
    /**
     * The negated flags compare false before true, so in-stock products come first. Null arguments
     * throw.
     */
    override fun compare(p0: RapidProductModel?, p1: RapidProductModel?): Int =
        (!p0!!.validation_info.in_stock).compareTo(!p1!!.validation_info.in_stock)
}
