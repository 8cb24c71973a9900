/*
 * Holds one product line of a single-day update: product, quantity and subscription_id.
 */
package app.velronia.`in`.countrydelight.new_day_subs

data class UpdateSingleDayProductModel(
	val product: Int,
	val quantity: Double,
	val subscription_id: Int
)
