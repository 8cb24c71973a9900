/*
 * Compares the cart total with and without the VIP daily option, shows the VIP toggle only when
 * VIP is strictly cheaper, and writes both totals into the daily-VIP layout as rupee-formatted
 * prices.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.utils.setPriceText

internal suspend fun showVipDailyPrices(
    fragment: UpComingOrderFragment,
    cartValueWithVIP: CartValueModel,
    cartValueWithoutVIP: CartValueModel
) {
    // A null total counts as 0.0 on both sides, so two null totals compare equal and take the else
    // branch; for example 90.0 against 100.0 shows the toggle, while 100.0 against 100.0 hides it.
    if ((cartValueWithVIP.totalAmountToPay
            ?: 0.0) < (cartValueWithoutVIP.totalAmountToPay
            ?: 0.0)
    ) {
        fragment.viewModel.isVIPDailySelectedVisibility().set(true)
        with(fragment) {
            executeEventVipDailyToggleShown()
        }
    } else {
        fragment.viewModel.isVIPDailySelectedVisibility().set(false)
        // When the VIP option is hidden, this simulates a tap on the regular-price box and runs
        // whatever click handler that box has.
        fragment.binding.layoutDailyVip.clBoxRegular.performClick()
    }
    fragment.binding.layoutDailyVip.tvRegularPrice.setPriceText(
        PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
            cartValueWithoutVIP.totalAmountToPay ?: 0.0
        )
    )
    fragment.binding.layoutDailyVip.tvDailyVipAmount.setPriceText(
        PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
            cartValueWithVIP.totalAmountToPay ?: 0.0
        )
    )
}
