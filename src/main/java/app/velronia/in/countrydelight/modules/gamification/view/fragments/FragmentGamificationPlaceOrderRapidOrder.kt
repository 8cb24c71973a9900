/*
 * Wraps the given instant products with the view model's gameTaskId and taskOfTheDay into one post
 * model and passes it to the view model's instant express checkout call.
 */
package app.velronia.`in`.countrydelight.modules.gamification.view.fragments

import app.velronia.`in`.countrydelight.modules.gamification.models.InstantDeliveryGamificationPostModel

internal fun FragmentGamificationPlaceOrder.postRapidOrder(listSInstantProduct: ArrayList<InstantDeliveryGamificationPostModel.Product>) {
    viewModel.postGamificationExpressCheckOutForInstant(
        InstantDeliveryGamificationPostModel(
            listSInstantProduct,
            viewModel.gameTaskId,
            viewModel.taskOfTheDay
        )
    )
}
