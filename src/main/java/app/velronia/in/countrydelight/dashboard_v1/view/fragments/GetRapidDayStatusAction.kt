package app.velronia.`in`.countrydelight.dashboard_v1.view.fragments

// Reloads the rapid delivery day status on the fragment
class GetRapidDayStatusAction(private val receiver: DashboardV2Fragment) : () -> Unit {
    /**
     * Holds the fragment strongly, keeping it reachable while this action lives.
     */
    override fun invoke() {
        receiver.getRapidDayStatus()
    }
}
