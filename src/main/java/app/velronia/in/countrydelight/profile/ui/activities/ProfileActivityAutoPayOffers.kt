/*
 * Stores the auto-pay offers, tracks a profile edit, and acts further only after profile details
 * have loaded. It then either opens the auto-pay interstitial fragment or logs a cancellation
 * event and shows an error snackbar, depending on the cached auto-pay response.
 */
package app.velronia.`in`.countrydelight.profile.ui.activities

import android.os.Bundle
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayOffers
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.AutoPayInterstitialFragment
import app.velronia.`in`.countrydelight.profile.data.models.AutoPayResponseModel
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.showFragment
import com.google.android.material.snackbar.Snackbar

suspend fun ProfileActivity.onAutoPayOffers(autoPayOffers: AutoPayOffers?) {
    autoPayConfigViewModel.autoPayOffer = autoPayOffers
    trackProfileEdit()
    if (viewModel.getProfileDetailsAPIModel.value != null) {
        // A null cached response falls back to a freshly constructed model, so the checks below
        // never touch null.
        viewModel.autoPayResponse = mAutoPayResponseModel ?: AutoPayResponseModel()
        // The id is parsed as a double and then truncated, so "12.0" gives 12, while "abc" or ""
        // gives 0 and leads to the else branch.
        val parsedAutoPayId = viewModel.autoPayResponse.autopay_id.toDoubleOrNull()?.toInt() ?: 0

        // The interstitial opens only when the numeric id is nonzero and the recharge id is
        // non-empty.
        if (parsedAutoPayId != 0 && viewModel.autoPayResponse.id.isNotEmpty()) {
            val mAutoPayInterstitialFragment = AutoPayInterstitialFragment()
            val args = Bundle()
            args.putSerializable("model", mAutoPayResponseModel)
            mAutoPayInterstitialFragment.arguments = args
            showFragment(
                binding.container.id,
                mAutoPayInterstitialFragment,
                "AutoPayInterstitialFragment"
            )
        } else {
            val recharge_id = viewModel.autoPayResponse.id
            val recharge_amount_string = viewModel.autoPayResponse.recharge_amount
            val wallet_amount_string = viewModel.autoPayResponse.wallet_amount
            val autopay_id = viewModel.autoPayResponse.autopay_id
            MoengageEventHandler.autoPayCancellation(
                this,
                recharge_id,
                recharge_amount_string,
                wallet_amount_string,
                autopay_id,
                "Cancellation Auto Pay",
                Utils.findCallerMethod()
            )
            Snackbar.make(binding.rootLayout, "Something went wrong", Snackbar.LENGTH_SHORT).show()
        }
    }
}
