package app.velronia.`11`

/**
 * The list is nullable, so callers must handle a missing status list.
 */
data class DayCalendarModel(
    val delivery_status: List<DayStatusModel>?
)
