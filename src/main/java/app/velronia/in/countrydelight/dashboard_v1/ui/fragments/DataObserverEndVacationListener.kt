/*
 * Passes the end-vacation bottom sheet's callback on to the dashboard fragment, which reloads its
 * home data once the vacation ends.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments

import app.velronia.`in`.countrydelight.vacation.ui.fragment.EndVacationBottomSheet

class DataObserverEndVacationListener(
    private val fragment: DashboardV2Fragment
) : EndVacationBottomSheet.EndVacationListener {
    override fun onEndVacation() {
        fragment.refreshHomeData()
    }
}
