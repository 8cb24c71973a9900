/*
 * Declares one callback whose pending-task argument is nullable, so implementers must handle null.
 */
package app.velronia.`in`.countrydelight.modules.gamification.view.listeners

import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIMysteryRewardModel

interface GamificationPendingTaskClickListener {

    fun onPendingTaskClick(pendingTask: GamificationAPIMysteryRewardModel.PendingTasks?)

}
