/*
 * A no-argument function object that asks the fragment to fetch the rapid-day status when invoked.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments

class RapidDayStatusFunction(
    private val fragment: DashboardV2Fragment
) : () -> Unit {
    override fun invoke() {
        fragment.getRapidDayStatus()
    }
}
