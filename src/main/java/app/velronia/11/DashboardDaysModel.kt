package app.velronia.`11`

import app.velronia.`78`.RecyclerAdapter

/**
 * calendarAdapter is mutable and transient; by default each instance gets a fresh RecyclerAdapter.
 */
data class DashboardDaysModel(
    val type:String,
    val show_legends:Boolean,
    val calendar: DayCalendarModel?,
    val custom_card: NoDataModel,
    @Transient var calendarAdapter:RecyclerAdapter<DayStatusModel>?= RecyclerAdapter()
)
