package app.velronia.`26`

import app.velronia.`23`.InstantDeliveryGamificationPostModel

internal fun FragmentGamificationPlaceOrder.postRapidOrder(listSInstantProduct: ArrayList<InstantDeliveryGamificationPostModel.Product>) {
    // gameTaskId and taskOfTheDay are read at call time, so the post carries whichever task is
    // current then.
    viewModel.postGamificationExpressCheckOutForInstant(
        InstantDeliveryGamificationPostModel(
            listSInstantProduct,
            viewModel.gameTaskId,
            viewModel.taskOfTheDay
        )
    )
}
