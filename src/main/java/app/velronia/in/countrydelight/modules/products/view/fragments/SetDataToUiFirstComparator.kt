/*
 * Sorts by the DayQuantity day of each item through compareValues. Both items are cast before
 * comparing, so a list holding any other type throws ClassCastException.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import java.util.Comparator

/** Comparator to sort a list of DayQuantity by day. */
class SetDataToUiFirstComparator<T> : Comparator<T> {
	override fun compare(a: T, b: T): Int = compareValues(
		(a as ProductResponseModel.Category.Product.Frequency.DayQuantity).day,
		(b as ProductResponseModel.Category.Product.Frequency.DayQuantity).day
	)
}
