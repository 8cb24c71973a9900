package app.velronia.`36`

import app.velronia.`32`.ProductResponseModel
import java.util.Comparator

/** Comparator to sort a list of DayQuantity by day. */
class AddDayToListForMonthComparator<T> : Comparator<T> {
	/**
	 * Every element must be a DayQuantity or the cast throws; null days sort first.
	 */
	override fun compare(a: T, b: T): Int = compareValues(
		(a as ProductResponseModel.Category.Product.Frequency.DayQuantity).day,
		(b as ProductResponseModel.Category.Product.Frequency.DayQuantity).day
	)
}
