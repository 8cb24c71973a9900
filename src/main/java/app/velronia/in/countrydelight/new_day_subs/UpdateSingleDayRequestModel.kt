/*
 * Request body for a single-day update; time_slot is 13 unless the caller passes another value.
 */
package app.velronia.`in`.countrydelight.new_day_subs

data class UpdateSingleDayRequestModel(
	val start_date: String,
	val end_date: String,
	val subscription_type: String,
	val time_slot: Int = 13,
	val products: List<UpdateSingleDayProductModel>
)
