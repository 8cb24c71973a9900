/*
 * Reacts to the loaded express checkout products by picking which delivery tab to click, then
 * shows the main layout. When the view model asks for it, it may also tap the place-order button
 * after a short wait. The isRapidDelivery flag is written just before each tab click, so the click
 * handler sees the new value.
 */
package app.velronia.`in`.countrydelight.modules.gamification.view.fragments

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationExpressCheckoutProductResponseModel
import com.moengage.core.internal.utils.CoreUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun FragmentGamificationPlaceOrder.observeExpressCheckoutSelection(model: GamificationExpressCheckoutProductResponseModel) {
    // The current delivery type is kept when its list has items. For example, if isRapidDelivery
    // is true and the rapid list is not empty, the instant tab is clicked.
    if (viewModel.isRapidDelivery && (model?.rapidTaskResponse?.productList?.isNotEmpty() == true)) {
        viewModel.isRapidDelivery = false
        binding.layoutOrderType.clInstant.performClick()
    } else if (!viewModel.isRapidDelivery && model?.regularTaskResponse?.productList?.isNotEmpty() == true) {
        viewModel.isRapidDelivery = true
        binding.layoutOrderType.clMorning.performClick()
    } else if (model?.regularTaskResponse?.productList?.isNotEmpty() == true) {
        viewModel.isRapidDelivery = true
        binding.layoutOrderType.clMorning.performClick()
    } else if (model?.rapidTaskResponse?.productList?.isNotEmpty() == true) {
        viewModel.isRapidDelivery = false
        binding.layoutOrderType.clInstant.performClick()
    } else {
        dismiss()
        activity?.let { CoreUtils.showToast(it, getString(R.string.something_went_wrong)) }
    }
    // The main layout is shown in every branch, including the one that dismisses.
    binding.clMain.visibility = View.VISIBLE
    if (viewModel.placeOrder) {
        // Place the order automatically only when the wallet covers the total and the user did not come back from the wallet
        lifecycleScope.launch {
            // The flag is cleared before the delay, so a later call does not launch a second
            // automatic order.
            viewModel.placeOrder = false
            delay(700)
            // A wallet of 150 against a total of 200 stops the click. A null total counts as 0.
            if (CountryDelightApplication.getAppInstance().appSettings.getWalletValue() < (cartValueModel.totalAmountToPay ?: 0.0) || CountryDelightApplication.getAppInstance().appSettings.keyUserNavigatedBackFromWallet) {
                viewModel.placeOrder = false
            } else binding.tvPlaceOrder.performClick()
        }
    }
}
