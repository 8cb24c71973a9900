/*
 * Declares one callback whose eligible-task argument is nullable, so implementers must handle
 * null.
 */
package app.velronia.`in`.countrydelight.modules.gamification.view.listeners

import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIResponseModel

interface GamificationTaskListener {

    fun onTaskClick(singleTask: GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.EligibleTask?)

}
