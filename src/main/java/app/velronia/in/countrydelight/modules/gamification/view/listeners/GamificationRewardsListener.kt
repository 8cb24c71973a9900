package app.velronia.`in`.countrydelight.modules.gamification.view.listeners

import app.velronia.`23`.GamificationAPIRewardsHistoryModel

interface GamificationRewardsListener {

    /**
     * The parameter is a single nullable ListData item, not a list.
     */
    fun onRewardClick(list: GamificationAPIRewardsHistoryModel.ListData?)

}
