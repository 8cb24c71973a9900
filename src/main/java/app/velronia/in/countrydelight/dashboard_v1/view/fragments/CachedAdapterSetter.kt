/*
 * Builds a DashboardMainAdapter from home data already held in memory and stores it in the
 * fragment's adapter field, replacing any earlier one; nothing attaches it to the list here.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.view.fragments

import android.content.Context
import app.velronia.`in`.countrydelight.dashboard_v1.models.DashboardDaysModel
import app.velronia.`in`.countrydelight.dashboard_v1.models.HomeResponseModel
import app.velronia.`in`.countrydelight.dashboard_v1.models.NextDelModel
import app.velronia.`in`.countrydelight.dashboard_v1.view.adapters.DashboardMainAdapter

// Builds the dashboard adapter from cached data
class CachedAdapterSetter(
    private val fragment: DashboardV2Fragment,
    private val homeData: HomeResponseModel,
    private val dayStatus: DashboardDaysModel?,
    private val nextDelivery: NextDelModel?
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        // The fragment fills three parameters of the adapter; a null day status or next delivery
        // goes through unchanged.
        fragment.adapter = DashboardMainAdapter(
            context,
            homeData.data.list,
            dayStatus,
            nextDelivery,
            fragment,
            fragment,
            fragment
        )
    }
}
