/*
 * Decides what the user must confirm before a cart item's quantity is lowered by one. It snapshots
 * the offers that apply to the current cart and decrements the product in a temporary item list.
 * It then recomputes the cart through PriceUtils.getCartTotal and compares the offers before and
 * after the change. From that comparison it builds a label for any reward that would be lost.
 * Fragment flags then choose between a reward-loss dialog, a last-product dialog or running the
 * action at once, and the last-product route also deletes cart items whose updatedQuantity is
 * zero.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.products.data.models.CartOffersResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.utils.CartOffersUtils
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.utils.showCartOfferRemovalDialog
import app.velronia.`in`.countrydelight.utils.showLastProductRemovalDialog

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson

/**
 * tempCartItems is changed in place, and action is the removal itself, run either immediately or
 * from a dialog's confirm callback.
 */
internal suspend fun CartReviewFragment.checkCartOfferRemoval(tempCartItems: ArrayList<ProductResponseModel.Category.Product>, productModel: ProductResponseModel.Category.Product, action: () -> Unit) {

    // The last applicable offer is treated as the cart's headline offer; both snapshots come from
    // cartValueModel, which still reflects the cart before the decrement.
    var oldCartApplicableOffer =
        cartValueModel.applicableOffers?.lastOrNull { it?.isApplicable == true }?.copy()
    // Held as a mutable list because the free-product branch removes entries from it later.
    var oldAllCartApplicableOffers =
        cartValueModel.applicableOffers?.filter { it?.isApplicable == true }?.map { it.copy() }
            as MutableList<CartOffersResponseModel.CartOffer>?
    tempCartItems.firstOrNull { it.id == productModel.id }?.apply {
        // Only the first item with a matching id is decremented; with no match the list is
        // unchanged and the recomputed cart matches the current one.
        quantity--
    }
    // True when a membership is selected, or when VIP daily is selected with plan type 5 and no
    // membership.
    val isMSubscriptionOrVipDailyCustomer =
        (viewModel.membershipSelected) || (viewModel.membershipSelected.not() && viewModel.isVIPDailySelected == true && viewModel.membershipPlanSelectedType == 5)
    // Rebuilds the totals and applicable offers for the cart as it would be after the decrement,
    // using the same charges and membership inputs the fragment uses.
    val newCartValueModel = PriceUtils.getCartTotal(
        tempCartItems,
        viewModel.extraChargesList.value,
        extraBenefitAmount = if (isMSubscriptionOrVipDailyCustomer) {
            viewModel.membershipPlanDetail?.maximum_discount_amount?.toDouble() ?: 0.0
        } else {
            0.0
        },
        membershipPlanSellingPrice = if (isMSubscriptionOrVipDailyCustomer) {
            // For plan type 4 the buy-now-pay-later amount is passed as both selling price and
            // MRP.
            if (viewModel.membershipPlanSelectedType == 4) {
                viewModel.vipInterstitialBuyNowPayLaterObject?.amount?.toDouble() ?: 0.0
            } else {
                viewModel.membershipPlanDetail?.selling_price?.toDouble() ?: 0.0
            }
        } else {
            0.0
        },
        membershipPlanMRP = if (isMSubscriptionOrVipDailyCustomer) {
            if (viewModel.membershipPlanSelectedType == 4) {
                viewModel.vipInterstitialBuyNowPayLaterObject?.amount?.toDouble() ?: 0.0
            } else {
                viewModel.membershipPlanDetail?.price?.toDouble() ?: 0.0
            }
        } else {
            0.0
        },
        useMembershipInDeliveryAndPackaging = true,
        cartOffersData = if (viewModel.isSubscriptionOrder) {
            // Subscription orders pass no cart offer data, so cart offers play no part in their
            // totals.
            null
        } else {
            viewModel.cartOfferData.value
        },
        checkInterstitialOffer = viewModel.checkInterstitialOffer,
        isToCalculateExtraCharges = viewModel.isToCalculateExtraCharges,
        isVIPDailyEligible = (viewModel.isVIPDailyCustomer == true) || (viewModel.membershipSelected.not() && viewModel.isVIPDailySelected == true && viewModel.membershipPlanSelectedType == 5),
        maxVIPDailyCharge = viewModel.vipDailyCharges?.price
    )
    // Stores the recomputed cart, serialised with Gson, as a Crashlytics custom key so it shows up
    // in crash reports.
    Firebase.crashlytics.setCustomKey("newCartValueModel", Gson().toJson(newCartValueModel))
    var newCartApplicableOffer = newCartValueModel.applicableOffers?.lastOrNull {
        it?.isApplicable == true
    }

    var newAllCartApplicableOffers =
        newCartValueModel.applicableOffers?.filter { it?.isApplicable == true }
            as MutableList<CartOffersResponseModel.CartOffer>?

    // Discount the customer still gets from a milk subscription interstitial after the change
    val interstitialSavedAmount = if (isMilkSubscriptionInterstitialProductAddedInCart) {
        viewModel.milkSubscriptionInterstitialData.value?.productInterstitial?.cartOfferDiscount ?: 0.0
    } else if (viewModel.checkInterstitialOffer) {
        // A missing total defaults to Double.MAX_VALUE, so any applicable new offer wins; for
        // example, a total of 500 against orderFrom 300 gives 0.0.
        if (newCartApplicableOffer != null && (newCartValueModel.totalCartValue ?: Double.MAX_VALUE) > (newCartApplicableOffer?.actionInfo?.orderFrom ?: 0.0)) {
            0.0
        } else {
            val newTotalCartValue = newCartValueModel.totalCartValue ?: 0.0
            // A missing cart interstitial threshold defaults to Double.MAX_VALUE, so it is never
            // met; for example, a total of 250 against orderFrom 200 yields that interstitial's
            // discount.
            if (newTotalCartValue >= (viewModel.milkSubscriptionInterstitialData.value?.cartInterstitial?.orderFrom ?: Double.MAX_VALUE)) {
                viewModel.milkSubscriptionInterstitialData.value?.cartInterstitial?.cartOfferDiscount ?: 0.0
            } else {
                0.0
            }
        }
    } else {
        0.0
    }

    // Stays null when nothing worth warning about is lost; the first case fires when the headline
    // offer id changes, including when no offer applies afterwards, and no interstitial saving
    // remains.
    val commaSeparatedProductNamesFromAllCartOffers =
        if (oldCartApplicableOffer != null && oldCartApplicableOffer?.cartOfferId != newCartApplicableOffer?.cartOfferId && (interstitialSavedAmount <= 0)) {
            if (viewModel.showCartOfferFreeProduct) {
                // free product logic
                newAllCartApplicableOffers?.let { newAllCartApplicableOffers ->
                    oldAllCartApplicableOffers?.let { oldAllCartApplicableOffers ->
                        oldAllCartApplicableOffers.removeAll { oldOffer ->
                            newAllCartApplicableOffers.any { newOffer -> oldOffer.cartOfferId == newOffer.cartOfferId }
                        }
                    }
                }

                CartOffersUtils.getCommaSeparatedProductNamesFromAllCartOffers(
                    oldAllCartApplicableOffers
                )
            } else {
                // Describes the lost headline offer's reward: both charges off, one of them off,
                // or otherwise its flat cashback, with a missing cashback shown as 0.0.
                when {
                    oldCartApplicableOffer?.rewardInfo?.deliveryChargeOff == true && oldCartApplicableOffer?.rewardInfo?.packagingChargeOff == true -> {
                        StringBuilder().append(
                            viewModel.extraChargesTexts?.deliveryChargesText
                                ?: getString(R.string.deliveryCharges)
                        ).append(" & ").append(
                            viewModel.extraChargesTexts?.packagingChargeText
                                ?: getString(R.string.packagingCharges)
                        ).append(" Off").toString()
                    }
                    oldCartApplicableOffer?.rewardInfo?.deliveryChargeOff == true -> {
                        StringBuilder().append(
                            viewModel.extraChargesTexts?.deliveryChargesText
                                ?: getString(R.string.deliveryCharges)
                        ).append(" Off").toString()
                    }
                    oldCartApplicableOffer?.rewardInfo?.packagingChargeOff == true -> {
                        StringBuilder().append(
                            viewModel.extraChargesTexts?.packagingChargeText
                                ?: getString(R.string.packagingCharges)
                        ).append(" Off").toString()
                    }
                    else -> {
                        "+" + PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                            oldCartApplicableOffer?.rewardInfo?.flatCashback ?: 0.0
                        )
                    }
                }
            }
        } else if (viewModel.checkInterstitialOffer && (interstitialSavedAmount <= 0) && newCartApplicableOffer == null) {
            // Checks the interstitial threshold against the total before the change; an empty
            // label here leads to no reward dialog.
            val finalOrNull = cartValueModel.totalCartValue ?: 0.0
            if (finalOrNull >= (viewModel.milkSubscriptionInterstitialData.value?.cartInterstitial?.orderFrom ?: Double.MAX_VALUE)) {
                "+" + PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                    viewModel.milkSubscriptionInterstitialData.value?.cartInterstitial?.cartOfferDiscount ?: 0.0
                )
            } else {
                ""
            }
        } else if ((isMilkSubscriptionInterstitialProductAddedInCart) && (interstitialSavedAmount <= 0) && newCartApplicableOffer == null) {
            "+" + PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(viewModel.milkSubscriptionInterstitialData.value?.productInterstitial?.cartOfferDiscount ?: 0.0
            )
        } else if ((isMilkSubscriptionInterstitialProductAddedInCart) && (interstitialSavedAmount > 0) && (productModel.isAddedFromMilkSubscriptionInterstitial) && newCartApplicableOffer == null && productModel.quantity == 1) {
            "+" + PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(viewModel.milkSubscriptionInterstitialData.value?.productInterstitial?.cartOfferDiscount ?: 0.0    )
        } else {
            // null, like an empty label, means the reward-loss dialog is skipped.
            null
        }

    // Once the offer dialog has been shown, the reward check is skipped and only the last-product
    // check remains.
    if (isCartOfferDialogShowedOnce) {
        // totalQuantity is read from the cart before the change, so a value of 1 means this
        // decrement empties the cart.
        if (cartValueModel.totalQuantity == 1 && !viewModel.isFromSingleDay) {
            binding.root.context.showLastProductRemovalDialog(action = {
                checkAndRemoveOtherLOSProductsAndProceed(action, this@checkCartOfferRemoval)
            }, dismiss = {

            })
        } else {
            action()
        }
    } else if (isMilkSubscriptionInterstitialProductAddedInCart && productModel.isAddedFromMilkSubscriptionInterstitial.not()) {
        // When the cart holds an interstitial product and the item being reduced was not added
        // from it, no reward warning is shown.
        if (cartValueModel.totalQuantity == 1 && viewModel.isFromSingleDay.not()) {
            binding.root.context.showLastProductRemovalDialog(action = {
                checkAndRemoveOtherLOSProductsAndProceed(action, this@checkCartOfferRemoval)
            }, dismiss = {

            })
        } else {
            action()
        }
    }
    else if (commaSeparatedProductNamesFromAllCartOffers.isNullOrEmpty().not()) {
        // Cleared before the dialog opens; the dismiss callback then calls
        // resetCartOfferShownVariable.
        isCartOfferDialogShowedOnce = false
        // Confirming here runs the action directly, without the last-product check or the cleanup
        // of zero-quantity items.
        binding.root.context.showCartOfferRemovalDialog(
            action = {
                action()
            },
            dismiss = {
                resetCartOfferShownVariable()
            },
            firstText = getString(R.string.text_you_will_lose),
            secondText = " $commaSeparatedProductNamesFromAllCartOffers reward"
        )

    } else if (cartValueModel.totalQuantity == 1 && !viewModel.isFromSingleDay) {
        // No reward is at stake, but the change would empty the cart.
        binding.root.context.showLastProductRemovalDialog(action = {
            checkAndRemoveOtherLOSProductsAndProceed(action, this@checkCartOfferRemoval)
        }, dismiss = {

        })
    }
    else  {
        action()
    }
}

/**
 * Runs the removal action before scanning, so the scan sees the cart as the action leaves it, then
 * deletes every cart item whose updatedQuantity is zero.
 */
private fun checkAndRemoveOtherLOSProductsAndProceed(action: () -> Unit, cartReviewFragment: CartReviewFragment) {
     action()
     cartReviewFragment.viewModel.cartItems.getValue()?.apply {
         val itemsToBeRemoved =
             filter { it.updatedQuantity == 0 }
         itemsToBeRemoved.forEach { product ->
             cartReviewFragment.viewModel.deleteProductToCart(product)
         }
     }
}
