/*
 * Holds a scroll delta so a coroutine can later have the fragment decide whether to show the
 * membership upgrade nudge.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments

class MembershipUpgradeNudgeChecker(
    private val fragment: DashboardV2Fragment,
    private val dy: Int
) {
    suspend fun check() {
        fragment.checkAndShowMembershipUpgradeNudge(dy)
    }
}
