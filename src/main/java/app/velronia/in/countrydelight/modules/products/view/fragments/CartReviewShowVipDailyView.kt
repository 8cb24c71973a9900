/*
 * Shows the VIP daily toggle with both totals, selecting VIP only when it costs less, and logs
 * that the toggle was shown.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.utils.setPriceText

private fun CartReviewFragment.showVipDailyView(
    cartValueWithVIP: CartValueModel,
    cartValueWithoutVIP: CartValueModel
) {
    // Null totals count as 0.0; for example 90.0 against 100.0 selects VIP, while equal totals
    // take the regular branch.
    if ((cartValueWithVIP.totalAmountToPay ?: 0.0) <
        (cartValueWithoutVIP.totalAmountToPay ?: 0.0)
    ) {
        viewModel.isVIPDailySelectedVisibility.set(true)
    } else {
        viewModel.isVIPDailySelectedVisibility.set(false)
        // The programmatic click runs the regular box's click handling as if the user chose it.
        binding.layoutDailyVip.clBoxRegular.performClick()
    }
    executeEventVipDailyToggleShown()
    binding.layoutDailyVip.tvRegularPrice.setPriceText(
        PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(cartValueWithoutVIP.totalAmountToPay ?: 0.0)
    )
    binding.layoutDailyVip.tvDailyVipAmount.setPriceText(
        PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(cartValueWithVIP.totalAmountToPay ?: 0.0)
    )
}
