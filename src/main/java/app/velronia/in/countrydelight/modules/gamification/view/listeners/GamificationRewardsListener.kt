/*
 * Declares one callback whose rewards-history entry argument is nullable, so implementers must
 * handle null.
 */
package app.velronia.`in`.countrydelight.modules.gamification.view.listeners

import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIRewardsHistoryModel

interface GamificationRewardsListener {

    fun onRewardClick(list: GamificationAPIRewardsHistoryModel.ListData?)

}
