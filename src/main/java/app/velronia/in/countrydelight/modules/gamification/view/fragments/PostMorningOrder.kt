/*
 * Combines the morning subscriptions, the amount to pay and the task offer fields into one express
 * checkout request, which the view model then posts.
 */
package app.velronia.`in`.countrydelight.modules.gamification.view.fragments

import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationExpressCheckoutRequestModel

internal fun FragmentGamificationPlaceOrder.postMorningOrder(listSubscription: ArrayList<GamificationExpressCheckoutRequestModel.Subscription>) {
    // A null total to pay is sent as 0.0.
    val gamificationExpressCheckoutRequestModel = GamificationExpressCheckoutRequestModel(
        cartValueModel.totalAmountToPay ?: 0.0, listSubscription,
        viewModel.taskOfferId, viewModel.taskOfTheDay
    )
    viewModel.postGamificationExpressCheckOut(
        gamificationExpressCheckoutRequestModel
    )
}
