/*
 * Holds a dashboard days block's type, legend flag, optional calendar and fallback card, plus a
 * transient calendar adapter created fresh for each instance.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.data.models

import app.velronia.`in`.countrydelight.utils.generic_recyclerview.RecyclerAdapter

data class DashboardDaysModel(
    val type:String,
    val show_legends:Boolean,
    val calendar: DayCalendarModel?,
    val custom_card: NoDataModel,
    @Transient var calendarAdapter:RecyclerAdapter<DayStatusModel>?= RecyclerAdapter()
)
