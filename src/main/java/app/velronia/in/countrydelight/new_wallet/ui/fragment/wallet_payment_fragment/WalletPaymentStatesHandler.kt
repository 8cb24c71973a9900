/*
 * Applies a WalletPaymentUIStates snapshot to WalletPaymentFragment by acting on each non-null
 * field in turn: the progress dialog, recharge-once offers and the default amount, payment
 * options, the applied offer, the generated transaction, VPA verification, interstitial lists,
 * payment-provider offers and errors. Several branches send events back through
 * onWalletPaymentEvent, so one state leads to a later one. The offer response requests the applied
 * offer, which may request GenerateTransaction, and a VPA transaction requests VerifyVPA, whose
 * result starts the UPI payment. Branches share fragment and view-model fields such as
 * rechargeAmount, paymentType and transactionResponse, which later branches read after earlier
 * ones write them.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment

import android.view.View
import androidx.activity.result.launch
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import org.json.JSONArray
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.ExperimentPaymentScreenOffer
import app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments.UnauthorizedUserErrorPopup
import app.velronia.`in`.countrydelight.modules.experiment.utils.ExperimentNewSettings
import app.velronia.`in`.countrydelight.new_wallet.data.model.RechargeOnceInterstitialScreenInfo
import app.velronia.`in`.countrydelight.new_wallet.data.model.WalletOfferStatusEnum
import app.velronia.`in`.countrydelight.new_wallet.data.model.request.UpiModel
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler

/**
 * The blocks are independent, so a state with several fields set runs every matching branch in
 * source order.
 */
internal fun WalletPaymentFragment.handleWalletPaymentStates(states: WalletPaymentUIStates) {
    // Any state that is not loading dismisses the dialog, whatever else it carries.
    if(states.isLoading) {
        CustomProgressDialog.show(requireContext())
    } else {
        CustomProgressDialog.dismiss()
    }

    // Sets the default recharge amount from the fraud-bumped minimum, the order amount or the
    // placeholder, in that priority, then requests the offer applied to it.
    states.rechargeOnceOfferResponse?.let {
        walletPaymentViewModel.rechargeOnceOfferList = it.rechargeOnceTileList
        isShowAddressBeforeWallet()
        rechargeDetail = it.rechargeAmountList

        tooltipMinAmount = getToolTipAmount()

        // Raise the amount to the fraud-bumped minimum when the order amount is below it
        if (!orderAmount.isNullOrEmpty()) {
            // The elvis operator binds tighter than the comparison, so unparseable values count as
            // 0.0. For example, with fraudBumpedData (true, "149.5") and orderAmount "120", 120 <
            // 149.5 holds, so the amount becomes ceil(149.5) = "150".
            if (fraudBumpedData.first && orderAmount?.toDoubleOrNull()
                    ?: 0.0 < fraudBumpedData.second?.toDoubleOrNull() ?: 0.0
            ) {
                walletPaymentViewModel.rechargeAmount.set(
                    Math.ceil(fraudBumpedData.second?.toDoubleOrNull() ?: 0.0).toInt().toString()
                )
            } else {
                // The order amount is truncated, not rounded, so "120.75" becomes "120". A
                // non-numeric order amount leaves the literal string "0.0".
                walletPaymentViewModel.rechargeAmount.set(
                    (orderAmount?.takeIf { it.isNotEmpty() } ?: "0.0")?.toDoubleOrNull()?.toInt()
                        ?.toString() ?: "0.0"
                )
            }
        } else {
            // Without an order amount the placeholder decides the amount: "200.9" gives "200", a
            // missing or empty placeholder gives "0", and a non-numeric one gives "0.0".
            walletPaymentViewModel.rechargeAmount.set(
                (it.amountPlaceholder?.takeIf { it.isNotEmpty() } ?: "0.0")?.toDoubleOrNull()
                    ?.toInt()?.toString() ?: "0.0"
            )
        }
        manageButtonState(false)

        // The stored list is sorted by minAmount, highest first. The adapter instead gets the
        // response order, keeping only tiles whose customerVisible is exactly true, so a null
        // value hides a tile.
        rechargeOnceTileList = it.rechargeOnceTileList?.sortedByDescending { tile -> tile.minAmount }
            ?: emptyList()

        rechargeOnceTileAdapter.rechargeOnceOfferList.submitList(it.rechargeOnceTileList?.filter {
            it.customerVisible == true
        })


        // Experiment with culling merge wallet
        if (ExperimentNewSettings.getBoolValue("experimentCullingMergeWallet")) {
            if (isEligibleForCullingMergeWallet) {
                val tempRechargeOfferList: List<ExperimentPaymentScreenOffer?>? = Gson().fromJson(
                    ExperimentNewSettings.getStringValue("experimentRechargeOffersListTempCullingMergeWallet"),
                    object : TypeToken<List<ExperimentPaymentScreenOffer?>?>() {}.type
                )
                tempRechargeOfferList?.firstOrNull { it?.milkPacketQuantity == expPacketQuantityCullingMergeWallet }
                    ?.let {
                        walletPaymentViewModel.rechargeAmount.set(it.defaultAmount?.toInt()?.toString())
                    }
                manageButtonState(false)
            }
        }

        // Sends whichever amount remains after the overrides above, marked as not coming from a
        // tile click.
        walletPaymentViewModel.onWalletPaymentEvent(
            WalletPaymentUiEvents.GetAppliedOfferOnRechargeAmount(
                getAppliedOfferRequest(
                    rechargeAmount = walletPaymentViewModel.rechargeAmount.get(),
                    isTileClick = false
                )
            )
        )
    }

    // Options are saved to app settings and to supportedPaymentListData before handleJusPaySdk
    // runs.
    states.paymentOptions?.let {
        walletPaymentViewModel.appSettings?.setPaymentDetails(it)
        supportedPaymentListData = it
        handleJusPaySdk()
    }

    states.appliedOffer?.let {
        // A null error is treated like a failure and skips the block. Only the first active offer
        // is kept. Without displayCashback, the delay flag is emitted and the wallet-detail
        // launcher is started on the main thread; otherwise the auto-applied label is shown.
        if (it.error == false) {
            walletPaymentViewModel.rechargeOnceAppliedOffer = it.details?.offer_list?.firstOrNull { it.active == true }
            if (walletPaymentViewModel.rechargeOnceAppliedOffer?.displayCashback == null) {
                lifecycleScope.launch {
                    runOnMainThread {
                        cashbackDelayState.emit(true)
                        userWalletDetailNew?.launch()
                    }
                }
            } else {
                binding.tvCashBackDetail.visibility = View.VISIBLE
                binding.tvCashBackDetail.text = getString(R.string.text_cashback_auto_applied)
            }

            // Running culling merge wallet experiment for offer applied
            if (ExperimentNewSettings.getBoolValue("experimentCullingMergeWallet")) {
                // One-shot path: the amount becomes the offer's minAmount and a transaction is
                // generated. The flag is then cleared, and return@let skips the R2 handling below
                // for this state.
                if (isExperimentOfferAppliedRechargeOfferCullingMergeWallet) {
                    walletPaymentViewModel.rechargeAmount.set(walletPaymentViewModel.rechargeOnceAppliedOffer?.minAmount?.toInt()
                        ?.toString())
                    manageButtonState(false)
                    walletPaymentViewModel.onWalletPaymentEvent(
                        WalletPaymentUiEvents.GenerateTransaction(
                            getPaymentRequest(paymentType ?: "")
                        )
                    )
                    isExperimentOfferAppliedRechargeOfferCullingMergeWallet = false
                    return@let
                }
            }

            if (isR2NewOfferApplied) {
                // After the back-press R2 offer, payment-method selection is rerun instead of
                // generating the transaction directly.
                if (walletPaymentViewModel.walletBottomSheetStatus == WalletOfferStatusEnum.R2_ONE_TIME_OFFER_ON_BACK_PRESS.status) {
                    managePaymentOptionSelection(walletPaymentViewModel.selectedPaymentMethod)
                } else {
                    walletPaymentViewModel.onWalletPaymentEvent(
                        WalletPaymentUiEvents.GenerateTransaction(
                            getPaymentRequest(paymentType ?: "")
                        )
                    )
                }
            }
        }
    }

    states.transactionResponse?.let {
        // Kept in the fragment field because the VPA branch later reads order_id and client_auth
        // from it.
        transactionResponse = it
        // A validation error shows the popup and starts no payment.
        if (transactionResponse.data?.validation_error == true) {
            val title = transactionResponse.data?.title ?: ""
            val message = transactionResponse.data?.message ?: ""
            UnauthorizedUserErrorPopup.newInstance(title, message)
                .show(childFragmentManager, "fraud_user_popup")
        } else {
            if (orderAmount.isNullOrEmpty().not()) {
                walletPaymentViewModel.appSettings.setFromOrderFlowFraudUser(true)
            }

            // Only these four values act; a null or any other paymentType does nothing. For "VPA"
            // the address is verified first, and the payment starts when vpaResponse arrives.
            when (paymentType) {
                "UPI_APP" -> initiateJustPayCall(
                    walletPaymentViewModel.selectedPaymentMethod,
                    transactionResponse.data?.order_id,
                    "upiTxn"
                )

                "CARD" -> initiateJustPayCall(
                    newCardDetail,
                    transactionResponse.data?.order_id,
                    "cardTxn"
                )

                "NB" -> initiateJustPayCall(
                    walletPaymentViewModel.selectedPaymentMethod,
                    transactionResponse.data?.order_id,
                    "nbTxn"
                )

                "VPA" -> walletPaymentViewModel.onWalletPaymentEvent(
                    WalletPaymentUiEvents.VerifyVPA(
                        selectedUpiAddress
                            ?: ""
                    )
                )

            }
        }
    }

    states.vpaResponse?.let {
        // A null vpa_valid is handled like false: the failure event is logged and an error is
        // shown.
        if (it.vpa_valid == true) {
            initiateJustPayCall(
                paymentDetail = UpiModel(
                    upiAddress = selectedUpiAddress,
                    clientAuthToken = transactionResponse.data?.client_auth
                ), orderId = transactionResponse.data?.order_id, action = "upiTxn"
            )
        } else {
            triggerPaymentFailedEvent()
            MoengageEventHandler.jsupayPaymentFailed(
                requireContext(),
                "merged",
                "VPA INVALID",
                walletPaymentViewModel.selectedPaymentMethod?.title
            )
            // A null or empty status message falls back to "Invalid VPA".
            showError(if (it.vpa_status_msg.isNullOrEmpty()) "Invalid VPA" else it.vpa_status_msg.orEmpty())
        }
    }

    states.interstitialConfigResponse?.let {
        r2InterstitialList = it.r2InterstitialList
        // After sorting by priority, items whose nudgeType is "0" and offerType is 0 remain in
        // r2InterstitialList. Items with any other nudgeType go to backwardInterstitialList, and
        // "0" nudges with another offerType are dropped.
        if (r2InterstitialList.isNotEmpty()) {
            r2InterstitialList = r2InterstitialList.sortedBy { info -> info.priority }
                    as MutableList<RechargeOnceInterstitialScreenInfo>

            val (zeroNudges, nonZeroNudges) = r2InterstitialList.partition { it.nudgeType == "0" }

            r2InterstitialList = zeroNudges.filter { it.offerType == 0 }
                    as MutableList<RechargeOnceInterstitialScreenInfo>
            backwardInterstitialList = nonZeroNudges.toMutableList()
        }
    }

    states.jusPayOffers?.let {
        walletPaymentViewModel.jusPayOfferResponse = it
    }

    if (states.error) {
        // The analytics event is only for the exact "Payment Failed" message; every error still
        // shows a snackbar.
        if (states.errorMessage == "Payment Failed") moengageEvent(
            jusPayError = "Payment internal api failed",
            error = true
        )
        Snackbar.make(
            binding.walletPaymentRootLayout, "${states.errorMessage}", Snackbar.LENGTH_SHORT
        ).show()
    }

    // Emptiness is captured before filling, so the screen-viewed event fires only on the call that
    // first fills the list and only if commonUpiList had entries. Null titles are added as empty
    // strings.
    val isUpiListEmpty = upiList.isEmpty()
    if (isUpiListEmpty) for (i in commonUpiList.indices) upiList.add(commonUpiList[i]?.title ?: "")

    if (isUpiListEmpty && upiList.size > 0) {
        MoengageEventHandler.walletRechargeAmountScreenViewed(
            requireContext(),
            "Wallet Recharge Amount",
            "merged",
            JSONArray(upiList).toString(),
            orderAmount ?: "",
            isComingFrom,
            productId,
            subscriptionType,
            quantity
        )
    }
}
