/*
 * Applies one WalletScreenUiStates snapshot to a WalletFragment. It writes the parts that are
 * present into the fragment, its view model and its binding, and skips the parts that are null.
 * The sections run in a fixed order: progress dialog, error dialog, interstitial config, JusPay
 * offers, wallet screen response, then fetched recharge tiles. Order matters because the wallet
 * section reads the interstitial config that was stored just before it, in the same call.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import android.view.View
import androidx.core.view.isVisible
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.RechargeOnceTileItem
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_fragment.WalletScreenUiStates
import app.velronia.`in`.countrydelight.utils.AppConstants
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog

/**
 * Keeps no state of its own; every value it derives is stored on the fragment or on
 * fragment.viewModel.
 */
class WalletFragmentUiStateHandler(private val fragment: WalletFragment) {

    /**
     * Each non-null sub-state is handled, so a snapshot carrying only one part leaves the others
     * as they were. Any state that is not loading dismisses the progress dialog.
     */
    suspend fun handle(states: WalletScreenUiStates) {

        if (states.isLoading) {
            CustomProgressDialog.show(fragment.requireContext())
        } else {
            CustomProgressDialog.dismiss()
        }
        if (states.error) {
            fragment.showErrorDialog("Something went wrong, Try again")
        }
        states.interstitialState?.let {
            // Stores the config both in the global AppConstants and on the view model.
            AppConstants.interstitialConfigData = it
            fragment.viewModel.interstitialConfigApiResponse = it

            fragment.viewModel.interstitialConfigApiResponse?.let {
                // Keeps only entries whose nudgeType is "0", e.g. types "0","1","0" leave two
                // entries, and a null list becomes an empty ArrayList. The filtered list is set on
                // the object the view model now holds, and the next line reads it from the same
                // object.
                fragment.viewModel.interstitialConfigApiResponse?.r2InterstitialList = ArrayList(it.r2InterstitialList?.filter { it.nudgeType == "0" } ?: listOf())
            }
            fragment.r2InterstitialList = it.r2InterstitialList
        }
        states.jusPayOfferState?.let {
            fragment.viewModel.jusPayOfferApiResponse = it
            fragment.walletPaymentViewModel.jusPayOfferResponse = it
        }
        states.walletScreenState?.let {
            fragment.viewModel.walletScreenResponse = it
            fragment.autopayFixedFrequency = it.autopayFixedFrequency
            // Copies the fragment's recharge amount into the observable field as text; the autopay
            // default amount below parses it back.
            fragment.viewModel.rechargeAmount.set(fragment.rechargeAmount.toString())

            fragment.launchPaymentThruDeepLink()
            fragment.initWalletProperties()
            // When a pre-interstitial is shown, the root layout is not made visible here, and the
            // show count is incremented before its data is set.
            if (fragment.shouldLaunchPreInterstitial(fragment.viewModel.interstitialConfigApiResponse?.preInterstitialScreenInfo)) {
                fragment.incrementInterstitialShowCount(true)
                fragment.setPreInterstitialData(fragment.viewModel.interstitialConfigApiResponse?.preInterstitialScreenInfo)

            } else {
                fragment.binding.rootLayout.isVisible = true
                fragment.viewModel.walletScreenResponse?.isServiceable?.let {
                    fragment.checkForNewUser(it)
                }
            }
            // distinct() drops tiles that are equal; a null tile list becomes an empty one.
            fragment.loadRechargeTiles((fragment.viewModel.walletScreenResponse?.rechargeTiles
                ?: ArrayList()).distinct())
            fragment.isAutoPayTiles = true
            fragment.viewModel.showPayBtn.set(true)
            // Only an explicit false gives the inactive layout; null is treated as active.
            if (fragment.viewModel.walletScreenResponse?.isAutoPayEnabled == false) {
                fragment.setAutoPayInactiveLayout()
            } else {
                fragment.setAutoPayActiveLayout()
            }
            /* Handle autopay behaviour for outer autopay users*/
            fragment.handleAutoPayForOuter(it)


            if (fragment.viewModel.isShowNewAutoPayFlow == true) {
                val list = fragment.viewModel.walletScreenResponse?.autoPayDetailsList
                val autopayData = fragment.viewModel.walletScreenResponse?.autoPayDetails
                if(fragment.viewModel.appSettings.showAutoPayMultiOffers==true && list?.isNotEmpty() == true){
                    //Create Multi Autopay View
                    val defaultAutoPyOffer = list
                        ?.find { it.autopay_cashback_type == "STAGGERED_CASHBACK" }
                        ?: list?.find { it.autopay_cashback_type == "ONE_TIME_CASHBACK" }
                        ?: list?.find { it.autopay_cashback_type == "NO_CASHBACK" }
                        ?: list?.firstOrNull()

                     //setting mandate amount
                    fragment.viewModel.newAutoPayMandateAmount = (defaultAutoPyOffer?.recharge_amount?:0.0).toString()
                    // An id "12" or "12.0" gives 12; a null or non-numeric id gives 0.
                    fragment.viewModel.newAutoPayMultiOfferSelectedId = (defaultAutoPyOffer?.id?:"0").toDoubleOrNull()?.toInt()?:0
                    fragment.viewModel.getAutopayDetails(defaultAutoPyOffer?.id?:"",fragment.viewModel.actualCartValue,fragment.viewModel.isShowNewAutoPayFlow)
                }else{
                    val autoPayMinAmount = autopayData?.min_recharge_amount ?: 0.0
                    val rechargeAmt = fragment.viewModel.rechargeAmount.get()?.toDoubleOrNull() ?: 0.0
                    // The amount is the larger of the minimum and the entered amount. With minimum
                    // 500.0 and entered 300 it is "500.0". With minimum 200.0 it falls back to the
                    // offer's recharge_amount, or "0.0" if that is null.
                    val defaultAmount = if (autoPayMinAmount > rechargeAmt) {
                        autoPayMinAmount.toString()
                    } else {
                        (autopayData?.recharge_amount ?: 0.0).toString()
                    }
                    //setting mandate amount
                    fragment.viewModel.newAutoPayMandateAmount = defaultAmount
                    fragment.viewModel.newAutoPayMultiOfferSelectedId = (autopayData?.id?:"0").toDoubleOrNull()?.toInt()?:0
                    fragment.viewModel.getAutopayDetails(autopayData?.id?:"",fragment.viewModel.actualCartValue,fragment.viewModel.isShowNewAutoPayFlow)
                }
            }
            // Runs last, after every wallet-derived field has been set.
            fragment.triggerViewEvent()
        }
        // Reveals the root layout when the wallet state reports an error, because otherwise it is
        // only shown in the non-interstitial branch.
        if (states.walletScreenState?.error == true) {
            fragment.binding.rootLayout.isVisible = true

        }
        states.fetchState?.let {
            fragment.viewModel.fetchApiResponse = it

            // Hidden offers are computed from the original list before the visible filter replaces
            // it. Tiles whose customerVisible is null land in neither list. Both lists are sorted
            // by minAmount, highest first.
            fragment.viewModel.rechargeOnceHiddenOffer = it.rechargeOnceTileList?.filter { it.customerVisible == false }
                ?.sortedByDescending { it.minAmount }
                ?.toMutableList()
            if (fragment.viewModel.fetchApiResponse != null) {
                fragment.viewModel.fetchApiResponse?.rechargeOnceTileList =
                    it.rechargeOnceTileList?.filter { it.customerVisible == true }
                        ?.sortedByDescending { it.minAmount }
                        ?.toList()
            }
            // The applied offer is the first active tile, taken from the visible list normally or
            // from the hidden list once a hidden offer is applied.
            if (!fragment.isHiddenOfferApplied) {
                fragment.viewModel.appliedModel =
                    fragment.viewModel.fetchApiResponse?.rechargeOnceTileList?.find { it.active == true }
            } else {
                fragment.viewModel.appliedModel =
                    fragment.viewModel.rechargeOnceHiddenOffer?.find { it?.active == true }
                fragment.binding.tvCashbackReward.text =
                    fragment.viewModel.appliedModel?.bannerDetails?.body
                fragment.binding.tvCashbackReward.visibility = View.VISIBLE
            }
            if (fragment.viewModel.fetchApiResponse?.rechargeOnceTileList?.isNotEmpty() == true) {
                fragment.binding.rvPacketPrice.visibility = View.VISIBLE
            } else {
                fragment.binding.rvPacketPrice.visibility = View.GONE
            }
            if (!fragment.isHiddenOfferApplied) {
                if (fragment.viewModel.appliedModel != null) {
                    fragment.binding.tvCashbackReward.text =
                        fragment.viewModel.appliedModel?.bannerDetails?.body
                    fragment.binding.tvCashbackReward.visibility = View.VISIBLE
                } else if (fragment.isOfferRemove == false || fragment.isOfferRemove == null) {
                    if (fragment.applyVisibleOfferIfApplicable() == false) {
                      fragment.applyHiddenOfferIfApplicable()
                    }
                }
            }
            // With tile values on, the recommended label is always hidden.
            if (!fragment.viewModel.appSettings.isTilesValue) {
                if (fragment.viewModel.fetchApiResponse?.rechargeOnceTileList?.isNotEmpty() == true) {
                    fragment.binding.tvRecommended.visibility = View.VISIBLE
                    // Pre-fills the amount field from the applied offer only when no
                    // RECHARGE_AMOUNT was passed in.
                    if (fragment.RECHARGE_AMOUNT.isNullOrEmpty() && fragment.viewModel.appliedModel != null) {
                        fragment.setToField(
                            fragment.viewModel.appliedModel ?: RechargeOnceTileItem()
                        )
                    }
                } else {
                    fragment.binding.tvRecommended.visibility = View.GONE
                }
            } else {
                fragment.binding.tvRecommended.visibility = View.GONE
            }

            // Becomes null when no offer is applied.
            fragment.viewModel.rechargePopup = fragment.viewModel.appliedModel?.popup

            fragment.handleHelperText()
            // The adapter gets the visible tiles sorted by minAmount descending, or an empty list.
            fragment.pricePackageAdapter.setOffers(
                fragment.viewModel.fetchApiResponse?.rechargeOnceTileList?.sortedByDescending { it.minAmount }
                    ?: emptyList(), fragment.viewModel.appSettings.isTilesValue
            )


            // isOfferRemove acts as a one-shot flag and is cleared after one fetch result has been
            // processed.
            if (fragment.isOfferRemove == true) {
                fragment.isOfferRemove = false
            }

        }


    }


}
