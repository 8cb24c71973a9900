/*
 * Turns the chosen products into the instant-delivery product list and adds a flash offer to each
 * product that has task offers.
 */
package app.velronia.`in`.countrydelight.modules.gamification.view.fragments

import app.velronia.`in`.countrydelight.modules.gamification.models.InstantDeliveryGamificationPostModel

/**
 * Appends to the caller's list without clearing it first.
 */
internal fun FragmentGamificationPlaceOrder.addRapidProducts(listSInstantProduct: ArrayList<InstantDeliveryGamificationPostModel.Product>) {
    for (offer in viewModel.listProduct) {
        if (offer.quantity > 0) {
            listSInstantProduct.add(
                InstantDeliveryGamificationPostModel.Product(
                    offer.id, offer.productFranchiseDetailId, offer.quantity, if (offer.taskOffers != null) {
                        // The offer quantity is capped at the remaining offer stock. For example,
                        // 5 ordered with 3 remaining gives 3. This needs remainingOfferQuantity to
                        // be non-null whenever taskOffers is set.
                        InstantDeliveryGamificationPostModel.Product.FlashOffer(
                            offer.quantity.coerceAtMost(offer.priceInfo.remainingOfferQuantity!!),
                            offer.priceInfo.offerId
                        )
                    } else null
                )
            )
        }
    }
}
