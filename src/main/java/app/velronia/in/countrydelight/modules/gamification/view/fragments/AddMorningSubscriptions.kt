/*
 * Turns the products chosen in the view model into subscription entries for a morning-delivery
 * express checkout request. Only products with a positive quantity are added. Frequency and start
 * date come from one shared source, so every entry gets the same schedule.
 */
package app.velronia.`in`.countrydelight.modules.gamification.view.fragments

import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationExpressCheckoutRequestModel

/**
 * Appends to the caller's list and never clears it, so calling this twice adds each product twice.
 */
internal fun FragmentGamificationPlaceOrder.addMorningSubscriptions(listSubscription: ArrayList<GamificationExpressCheckoutRequestModel.Subscription>) {
    for (offer in viewModel.listProduct) {
        if (offer.quantity > 0)
            listSubscription.add(
                GamificationExpressCheckoutRequestModel.Subscription(
                    GamificationExpressCheckoutRequestModel.Subscription.Frequency(
                        viewModel.gamificationExpressCheckoutProductLiveData.value?.regularTaskResponse?.subscriptionDetails?.frequencyId!!,
                        viewModel.gamificationExpressCheckoutProductLiveData.value?.regularTaskResponse?.subscriptionDetails?.frequencyName!!
                    ),
                    viewModel.gamificationExpressCheckoutProductLiveData.value?.regularTaskResponse?.subscriptionDetails?.startDate!!,
                    GamificationExpressCheckoutRequestModel.Subscription.Product(
                        offer.id,
                        offer.quantity,
                        offer.priceInfo
                    )
                )
            )
    }
}
