package app.velronia.`in`.countrydelight.dashboard_v1.view.fragments

import app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments.DashboardV2Fragment

// Reloads the rapid delivery day status on the fragment
class GetRapidDayStatusAction(private val receiver: DashboardV2Fragment) : () -> Unit {
    /**
     * Holds the fragment strongly, keeping it reachable while this action lives.
     */
    override fun invoke() {
        receiver.getRapidDayStatus()
    }
}
