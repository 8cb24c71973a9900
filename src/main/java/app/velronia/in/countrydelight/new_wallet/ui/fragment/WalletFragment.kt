/*
 * Runs the wallet recharge screen. It reads an amount, picks and applies recharge offers, keeps
 * the autopay plan and wallet limit, and starts a payment through either a quick payment method or
 * the full payment screen. Wallet data arrives as UI states, collected while the view is started
 * and handed to a WalletFragmentUiStateHandler built on this fragment. Two activity-scoped view
 * models hold the shared state: WalletActivityViewModel keeps the amount, applied offer, wallet
 * limit and settings, and WalletPaymentViewModel keeps the selected method and the amount sent
 * with the transaction. A Proceed tap copies the typed amount, validates it, applies the best
 * offer, then routes to a card, UPI or CVV sheet or straight to GenerateTransaction, with
 * transactionRequest built at that moment.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import android.content.Intent
import android.os.Build
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentWalletNewBinding
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayDetailModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutopayFixedFrequency
import app.velronia.`in`.countrydelight.new_wallet.data.model.Popup
import app.velronia.`in`.countrydelight.new_wallet.data.model.WalletScreenResponseModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.RechargeOnceTileModel
import app.velronia.`in`.countrydelight.new_wallet.interfaces.WalletPaymentClickListener
import app.velronia.`in`.countrydelight.new_wallet.ui.adapter.OfferAdapter
import app.velronia.`in`.countrydelight.payment.data.models.RechargeConfirmationModel
import app.velronia.`in`.countrydelight.payment.ui.activities.PaymentDetailActivity
import app.velronia.`in`.countrydelight.payment.ui.activities.RechargeConfirmationActivity
import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import dagger.hilt.android.AndroidEntryPoint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.velronia.`in`.countrydelight.address.ui.fragment.CompleteAddressFragment
import app.velronia.`in`.countrydelight.new_wallet.data.model.CashbackModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.OneTapAutoPay
import app.velronia.`in`.countrydelight.new_wallet.data.model.SavedCardModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.RechargeOnceTileItem
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment.WalletPaymentUiEvents
import app.velronia.`in`.countrydelight.payment.data.models.NewCardModel
import app.velronia.`in`.countrydelight.payment.data.models.PaymentMethodModel
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.CDDialogType
import app.velronia.`in`.countrydelight.utils.addFragment
import app.velronia.`in`.countrydelight.utils.Utils
import com.bumptech.glide.Glide
import android.content.DialogInterface
import androidx.fragment.app.Fragment
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.event.utils.TargetEntity
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.modules.wallet.view.fragments.LimitBalanceAutoPayFragment
import app.velronia.`in`.countrydelight.new_wallet.HyperServiceHolder
import app.velronia.`in`.countrydelight.new_wallet.data.model.InterstitialStatus
import app.velronia.`in`.countrydelight.new_wallet.data.model.PreInterstitialScreenInfo
import app.velronia.`in`.countrydelight.new_wallet.data.model.RechargeOfferRequestModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.RechargeTilesModel
import app.velronia.`in`.countrydelight.new_wallet.utils.WalletEventHandler
import app.velronia.`in`.countrydelight.modules.wallet.view.adapters.RechargeTilesStateAdapter
import app.velronia.`in`.countrydelight.new_wallet.data.model.RechargeOnceInterstitialScreenInfo
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.Offers
import app.velronia.`in`.countrydelight.new_wallet.ui.adapter.PaymentMethodTileAdapter
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_fragment.WalletUIEvents
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment.WalletPaymentViewModel
import app.velronia.`in`.countrydelight.new_wallet.viewmodel.WalletActivityViewModel
import app.velronia.`in`.countrydelight.payment.data.models.GenerateTransactionModel
import app.velronia.`in`.countrydelight.payment.data.models.PaymentRequestModel
import app.velronia.`in`.countrydelight.payment.data.models.PaymentTypeModel
import app.velronia.`in`.countrydelight.payment.data.models.UpiMethodModel
import app.velronia.`in`.countrydelight.payment.ui.fragments.WalletCvvFragment
import androidx.fragment.app.viewModels
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Implements the listeners of the offer list, the limit sheet, the coupon sheet, its own views and
 * the payment sheets, so each of them reports back through the overrides below.
 */
@AndroidEntryPoint(Fragment::class)
class WalletFragment : Hilt_WalletFragment(), OfferAdapter.OnPackageClickListener,
    LimitBalanceAutoPayFragment.LimitFragmentListener, CouponCodeBottomSheetDialogFragment.CouponListener,
    View.OnClickListener, WalletPaymentClickListener {

    /**
     * Set in onCreateView; every method that touches a view depends on it, so none of them may run
     * before the view is created.
     */
    lateinit var binding: FragmentWalletNewBinding
    /**
     * Set true only by applyHiddenOfferIfApplicable and cleared when a listed tile is applied;
     * applyOfferOnProceedBtn reads it to decide whether hidden offers are tried at all.
     */
    var isHiddenOfferApplied = false
    /**
     * Together with showRechargeRb being false, this makes isQuickAutoPayConditionMet true;
     * handleAutoPayForOuter clears it for an autopay that is already active.
     */
    var isAutoPayTiles = false
    /**
     * Autopay plan id sent in the old-flow transaction; getAutoPayDetails and
     * launchPaymentThruDeepLink set it from the chosen plan.
     */
    private var autoPayId: String? = ""
    private var autoPayDetailsList: List<AutoPayDetailModel>? = null
    /**
     * Bounds shown in the autopay amount error by resetAutoPayFields; setMinAndMaxRechargeAmount
     * fills both, using 0.0 when the response has none.
     */
    private var minRechargeAmount = 0.0
    private var maxRechargeAmount = 0.0
    /**
     * Set true once updateProceedButtons has handled a Proceed tap.
     */
    private var isProceed = false
    /**
     * When true, the amount comes from oneTapAutoPayOffer, a disabled confirm button no longer
     * blocks the card, UPI, CVV-sheet and direct payment branches, and the payment counts as
     * autopay.
     */
    private var isOneTapAutoPay: Boolean = false
    var autopayFixedFrequency: AutopayFixedFrequency? = null
    /**
     * Screen name from the "incoming_from" argument. "Home Screen" and "Instant_plp" change
     * behaviour, and the value is passed to the confirmation screen and the view event.
     */
    private var INCOMING_FROM: String? = null
    private var isRechargeTilesClick = false
    /**
     * Set on a successful recharge; onDestroyView stores its negation as
     * keyUserNavigatedBackFromWallet.
     */
    private var didUserRecharged: Boolean = false
    /**
     * Cashback text of the autopay plan, set in setupAutoPayView and forwarded to the confirmation
     * screen only for autopay recharges.
     */
    private var autoPayStaggeredCashback: String = ""


    /**
     * Applies the offer tile that fits the amount now held in viewModel.rechargeAmount. Tiles with
     * minimums 500, 1000 and 2000 and an amount of 1200 are tried as 2000, then 1000, and the 1000
     * tile is applied. A tile that is already active stops the search without a new request. When
     * the tile list exists, each call logs exactly one proceed-click event. Hidden offers are
     * tried only when nothing was applied or found and no earlier hidden offer is flagged.
     */
    private fun applyOfferOnProceedBtn() {
        val rechargeTilesModel: RechargeOnceTileModel? =
            viewModel.fetchApiResponse
        // Tiles are checked from the highest minimum amount down; the first one the entered amount reaches is applied
        rechargeTilesModel?.rechargeOnceTileList?.sortedByDescending { it.minAmount }?.let { offerTiles ->
            isHiddenOfferApplied = false
            for (offerTile in offerTiles) {
                // A blank or non-numeric amount counts as 0.0, so only tiles with a zero or
                // missing minimum can match it.
                val enteredAmount = (viewModel.rechargeAmount.get() ?: "0.0").toDoubleOrNull() ?: 0.0
                // A tile with no minimum counts as 0.0 and matches any amount; tiles whose
                // customerOfferId is "-200" are never picked here.
                if (enteredAmount >= (offerTile.minAmount ?: 0.0) && offerTile.customerOfferId != "-200") {
                    // The active offer is not sent to the server again; only the click event is
                    // logged.
                    if (isSameOfferAlreadyApplied(offerTile.offerId ?: 0)) {
                        triggerEvent()
                        return
                    }
                    isRechargeTilesClick = false
                    triggerEvent()
                    onPackageClick(offerTile)
                    // Runs the amount check again after the offer request has been sent.
                    updateButtonsStatus()
                    return
                }
            }
            // Fires once when no tile matches the amount.
            triggerEvent()
        }

        // Reached when the tile list is null or no tile matched. With a null list the flag keeps
        // its value from an earlier call, so a hidden offer flagged then is not looked for again.
        if (!isHiddenOfferApplied) applyHiddenOfferIfApplicable()
    }


    /**
     * Chooses the autopay plan for the current amount, sets autoPayId and walletLimit from it,
     * then asks the view model for that plan's details.
     */
    private fun getAutoPayDetails() {
        // With multi-offers and custom amounts both on, the plan with the highest minimum that the
        // amount reaches is taken. For example, plans at 300 and 1000 with an amount of 700 give
        // the 300 plan. When no plan matches, autoPayId and walletLimit keep their old values.
        if (viewModel.appSettings.showAutoPayMultiOffers && viewModel.appSettings.showAutoPayCustomAmt) {
            viewModel.walletScreenResponse?.autoPayDetailsList?.sortedByDescending {
                it.min_recharge_amount
            }?.find {
                viewModel.getRechargeAmountData() >= (it.min_recharge_amount ?: 0.0)
            }?.let {
                autoPayId = it.id
                viewModel.walletLimit = it.wallet_amount ?: "0"
            }
        } else {
            autoPayId = viewModel.walletScreenResponse?.autoPayDetails?.id
            viewModel.walletLimit = viewModel.walletScreenResponse?.autoPayDetails?.wallet_amount
                ?: "0"
        }
        // The new flow sends the id held in newAutoPayMultiOfferSelectedId instead of autoPayId.
        // Both branches pass the amount through toString, so a null amount is sent as the text
        // "null".
        if (viewModel.isShowNewAutoPayFlow) {
            viewModel.getAutopayDetails(
                viewModel.newAutoPayMultiOfferSelectedId.toString(),
                viewModel.rechargeAmount.get().toString(),
                viewModel.isShowNewAutoPayFlow
            )
        } else {
            viewModel.getAutopayDetails(
                autoPayId.toString(),
                viewModel.rechargeAmount.get().toString(),
                viewModel.isShowNewAutoPayFlow
            )
        }
    }

    /**
     * The minimum is the lowest min_recharge_amount and the maximum the highest
     * max_recharge_amount; plans of 100–999 and 1000–5000 give 100 and 5000. Nulls sort last when
     * descending, so a plan with no minimum makes the minimum 0.0, and an empty or null list gives
     * 0.0 for both.
     */
    private fun setMinMaxFromCustomAmtList(it: WalletScreenResponseModel?) {
        minRechargeAmount =
            it?.autoPayDetailsList?.sortedByDescending { detail -> detail.min_recharge_amount }?.lastOrNull()?.min_recharge_amount
                ?: 0.0

        maxRechargeAmount =
            it?.autoPayDetailsList?.sortedByDescending { detail -> detail.max_recharge_amount }?.firstOrNull()?.max_recharge_amount
                ?: 0.0
    }

    /**
     * Hides the three cashback rows before showing the message under the amount field.
     */
    private fun showError(message: String) {
        viewModel.showAutopayCashback.set(false)
        viewModel.showVerticalAutopayCashback.set(false)
        viewModel.showCahbackStripe.set(false)
        showErrorDetail(message)
    }

    /**
     * Shows Proceed for a plain recharge and Pay for autopay tiles, switching the other one off.
     */
    private fun updateProceedButtons() {
        isProceed = true
        if (!isAutoPayTiles) {
            viewModel.showProceedBtn.set(true)
            viewModel.showPayBtn.set(false)
            return
        }
        viewModel.showProceedBtn.set(false)
        viewModel.showPayBtn.set(true)
    }

    /**
     * Restores the autopay amount fields' font, size and icons, then shows the allowed range under
     * the amount. The new flow's range starts at 10 and ends at the autoPayMaxAmount setting. The
     * old flow uses the Double bounds, so 100 and 5000 print as "100.0-₹5000.0".
     */
    private fun resetAutoPayFields() {
        binding.etAutopayTilesAmount.typeface =
            ResourcesCompat.getFont(requireContext(), R.font.poppins_medium)
        binding.etAutopayTilesAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        binding.etAutopayTilesAmount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding.etAutopayAmount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        if (viewModel.isShowNewAutoPayFlow) {
            showErrorDetail(
                getString(R.string.txt_enter_amunt) + "10" + "-₹" + viewModel.appSettings.autoPayMaxAmount
            )
        } else {
            showErrorDetail(
                getString(R.string.txt_enter_amunt) + minRechargeAmount + "-₹" + maxRechargeAmount
            )
        }
    }

    /**
     * Takes the bounds from the plan list when custom autopay amounts apply, else from the single
     * autoPayDetails, with 0.0 for anything missing.
     */
    private fun setMinAndMaxRechargeAmount(it: WalletScreenResponseModel?) {
        if (shouldShowAutoPayCustomAmt(it)) {
            setMinMaxFromCustomAmtList(it)
        } else {
            minRechargeAmount = it?.autoPayDetails?.min_recharge_amount
                ?: 0.0
            maxRechargeAmount = it?.autoPayDetails?.max_recharge_amount ?: 0.0
        }
    }

    /**
     * Opens the confirmation screen for a finished recharge, taking extras from the payment
     * screen's result or from the Intent built in handleJustPayPaymentResponse. The "data" and
     * "r2_product_detail" extras are read with the typed getSerializableExtra from Android 13 on
     * and with a cast before, because the untyped call is deprecated there.
     */
    private fun showWalletRechargeSuccess(data: Intent?) {
        if (viewModel.isFomo) {
            CDEventHandler.fomoOfferAvailed("Wallet")
        }
        didUserRecharged = true
        // Starts as an empty model but becomes null when data is null or holds no model, because
        // the let result replaces it.
        var rechargeConfirmationModel: RechargeConfirmationModel? =
            RechargeConfirmationModel("", "", "", "")
        try {
            rechargeConfirmationModel = data?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializableExtra("data", RechargeConfirmationModel::class.java)
                } else {
                    it.getSerializableExtra("data") as? RechargeConfirmationModel
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        val intent = Intent(requireActivity(), RechargeConfirmationActivity::class.java)
        intent.putExtra("status", "Recharge successful!!")
        intent.putExtra("description", "We look forward to serving you soon.")
        intent.putExtra("data", rechargeConfirmationModel)
        val r2Popup = data?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra("r2_product_detail", Popup::class.java)
            } else {
                it.getSerializableExtra("r2_product_detail") as? Popup
            }
        }
        intent.putExtra("r2_product_detail", r2Popup)
        intent.putExtra("fromWallet", true)
        intent.putExtra("incoming_from", INCOMING_FROM)
        // The applied offer's customer id, or null when no offer is applied.
        intent.putExtra("recharge_applied_offer", viewModel.appliedModel?.customerOfferId)
        try {
            // An "autopay" extra or a one-tap autopay marks the recharge as autopay; only then are
            // the staggered cashback and the balance passed on.
            var upsell: Boolean? = false
            upsell = data?.getBooleanExtra("autopay", false)
            if (upsell == true || isOneTapAutoPay) {
                upsell = true
                intent.putExtra("autoPayStaggeredCashback", autoPayStaggeredCashback)
                val balance = data?.getStringExtra("balance")
                intent.putExtra("autopay", upsell)
                intent.putExtra("balance", balance)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        startActivity(intent)
        // Opened from "Instant_plp", the wallet activity is finished after the confirmation screen
        // has been started, so the user does not return to it.
        if (INCOMING_FROM.equals("Instant_plp")) requireActivity().finish()
    }

    /**
     * True only when both settings are on and the plan list has at least one entry.
     */
    private fun shouldShowAutoPayCustomAmt(it: WalletScreenResponseModel?) =
        ((viewModel.appSettings.showAutoPayMultiOffers &&
                viewModel.appSettings.showAutoPayCustomAmt &&
                (it?.autoPayDetailsList?.size ?: 0) > 0))


    /**
     * Autopay is shown in any of three cases: a single plan with multi-offers off, a plan list
     * (even an empty one) with custom amounts on, or a single plan with a non-empty
     * fixed-frequency list.
     */
    private fun shouldShowAutoPay(it: WalletScreenResponseModel?) =
        ((!viewModel.appSettings.showAutoPayMultiOffers &&
                it?.autoPayDetails != null)
                ||
                (viewModel.appSettings.showAutoPayCustomAmt &&
                        it?.autoPayDetailsList != null)
                ||
                (it?.autoPayDetails != null && it?.autopayFixedFrequency?.fixedFrequency?.isNotEmpty() == true))

    /**
     * Amount from the arguments. When set, it takes precedence in rechargeAmount and rules out the
     * penny-drop interstitial outside the home screen.
     */
    var RECHARGE_AMOUNT: String? = ""

    /**
     * Milliseconds within which a second tap on a saved-card, card or new-UPI option is ignored.
     */
    private var defaultInterval = 1000

    // Retries the payment with the currently selected payment method
    private val retryPaymentDialog: DialogInterface.OnClickListener =
        DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
            // transactionRequest is built when Retry is tapped, so it uses the amount and method
            // current at that moment.
            walletPaymentViewModel.onWalletPaymentEvent(
                WalletPaymentUiEvents.GenerateTransaction(transactionRequest)
            )
        }
    /**
     * Cancelling a failed payment closes the whole activity, not only this screen.
     */
    private val finishActivityPaymentDialog: DialogInterface.OnClickListener =
        DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
            activity?.finish()
        }

    /**
     * Counts of each interstitial shown today, keyed "pre" and "post"; loaded from and saved back
     * to app settings.
     */
    private var interstitialCounterHashMap: LinkedHashMap<String, Int> = linkedMapOf(
        "pre" to 0,
        "post" to 0
    )

    /**
     * Loads the stored counts, and resets this kind's count and stored date when that date is not
     * today, before comparing. With a daily limit of 2, one show today gives true and two give
     * false. A missing limit counts as 0, so the result is then false.
     */
    private fun isPrePostCounterInRange(isPreInterstitial: Boolean): Boolean {
        checkDateCounterDetails()

        //Check if its new day or not
        val isNewDay = isNewInterstitialDay(isPreInterstitial)
        //If its new day then reset counter
        if (isNewDay) resetInterstitialShowCount(isPreInterstitial)

        // To check that counter is below the configured max limit
        return if (isPreInterstitial) {
            (interstitialCounterHashMap["pre"] ?: 0) < (viewModel.interstitialConfigApiResponse?.showInADayCountPre?.toInt()
                ?: 0)
        } else
            (interstitialCounterHashMap["post"] ?: 0) < (viewModel.interstitialConfigApiResponse?.showInADayCountPost?.toInt()
                ?: 0)
    }

    /**
     * Penny-drop needs configured content. From "Home Screen" only the daily post count decides.
     * Otherwise an amount passed in the arguments rules it out, and the view model must report
     * data for the given amount.
     */
    private fun isEligibleForPennyDropInterstitial(rechargeAmount: Double?): Boolean {
        if (viewModel.interstitialConfigApiResponse?.pennyDropPostInterstitial.isNullOrEmpty())
            return false
        if (INCOMING_FROM.equals("Home Screen"))
            return isPennyDropCounterInRange()

        if (RECHARGE_AMOUNT.isNullOrEmpty()) {
            if ((viewModel.getPennyDropSelectedDataIndex(rechargeAmount).first.not()))
                return false
            return isPennyDropCounterInRange()
        } else return false
    }

    /**
     * Fills the amount only while the recharge details are visible and an offer has been tapped.
     * The field gets the minimum trimmed by Utils.getTrimmedValue, while
     * checkAndUpdateRechargeAmount gets its plain string, such as "1000.0".
     */
    internal fun setToField(model: RechargeOnceTileItem) {
        if (binding.clRechargeDetails.isVisible && isApplyOffer) {
                viewModel.activeRechargeAmount.set(Utils.getTrimmedValue(model.minAmount?.toString() ?: ""))
                viewModel.checkAndUpdateRechargeAmount(model.minAmount.toString()) {
                }
        }
    }


    /**
     * Makes the given method the selected one and shows it in the quick payment row. The row is
     * visible only while the autopay details are hidden and quick recharge is enabled. A null
     * method hides the row but leaves the earlier selection in the payment view model.
     */
    internal fun manageQuickWalletLayout(quickPaymentOption: PaymentMethodModel?) {
        quickPaymentOption?.let {
            walletPaymentViewModel.selectedPaymentMethod = quickPaymentOption
            binding.tvPaymentTitle.text = quickPaymentOption.title
            // The activity check guards requireContext, which throws when the fragment is not
            // attached.
            if (!quickPaymentOption.image.isNullOrEmpty() && activity != null) {
                Glide.with(requireContext()).load(quickPaymentOption.image)
                    .placeholder(R.drawable.ic_empty_rec).into(binding.imgPayment)
            }
            binding.clPayment.isVisible =
                binding.clAutopayDetails.isGone && viewModel.appSettings.isQuickWalletRechargeEnabled
        } ?: run {
            binding.clPayment.isVisible = false
        }
    }

    var upiAddress: String? = null
    private var isAppInBackground = false

    /**
     * Elapsed-realtime of the last accepted tap, shared by the saved-card, card and new-UPI
     * branches.
     */
    private var mLastClickTime: Long = 0

    /**
     * Routes by method type. A saved card pays directly when it is CVV-less and otherwise opens
     * the CVV sheet; a card opens the new-card sheet; new UPI opens the UPI sheet; any other type
     * pays at once. Each sheet reports back through the WalletPaymentClickListener overrides
     * below. Only the first three types are debounced: two card taps 400 ms apart with
     * defaultInterval 1000 open the sheet once.
     */
    private fun manageQuickPaymentOptionSelection(paymentMethod: PaymentMethodModel?) {
        when (paymentMethod?.type) {
            "SAVED_CARD" -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < defaultInterval) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                // A CVV-less card carries its metadata with a null CVV. Unlike the other branches,
                // this one waits for the confirm button even for one-tap autopay.
                if (walletPaymentViewModel.selectedPaymentMethod?.cvv_less_support == true) {
                    savedCardDetail = SavedCardModel(walletPaymentViewModel.selectedPaymentMethod?.metadata, null)
                    if (viewModel.enableConfirmButton.get() == false)
                        return
                    walletPaymentViewModel.onWalletPaymentEvent(
                        WalletPaymentUiEvents.GenerateTransaction(transactionRequest)
                    )
                } else {
                    // A disabled confirm button blocks the tap unless the payment is one-tap
                    // autopay.
                    if (viewModel.enableConfirmButton.get() == false && isOneTapAutoPay.not())
                        return
                    val fragment = WalletCvvFragment.newInstance(
                        walletPaymentViewModel.selectedPaymentMethod ?: PaymentMethodModel(),
                        walletPaymentViewModel.rechargeAmount.get()
                    )
                    fragment.setWalletPaymentClickListener(this)
                    fragment.show(parentFragmentManager, "cvv")
                }
            }

            "CARD" -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < defaultInterval) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                if (viewModel.enableConfirmButton.get() == false && isOneTapAutoPay.not())
                    return
                // This sheet is shown on the activity's fragment manager; the CVV and UPI sheets
                // use the parent's.
                val fragment = NewCardFragment()
                fragment.setWalletPaymentClickListener(this)
                val bundle = Bundle()
                bundle.putDouble(
                    "rechargeAmount",
                    walletPaymentViewModel.rechargeAmount.get()?.toDouble() ?: 0.0
                )
                bundle.putBoolean("isAutoPay", isQuickAutoPayConditionMet())
                bundle.putBoolean("isOneTapAutoPay", isOneTapAutoPay)
                fragment.arguments = bundle
                fragment.show(
                    requireActivity().supportFragmentManager,
                    "add_card"
                )
            }

            "NEW_UPI" -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < defaultInterval) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                if (viewModel.enableConfirmButton.get() == false && isOneTapAutoPay.not()) return
                val fragment = NewUpiFragment()
                val bundle = Bundle()
                bundle.putString("amount", walletPaymentViewModel.rechargeAmount.get())
                bundle.putBoolean("autopay", true)
                bundle.putBoolean("isOneTapAutoPay", isOneTapAutoPay)
                fragment.arguments = bundle
                fragment.setWalletPaymentClickListener(this)
                fragment.show(parentFragmentManager, "add_upi")
            }

            else -> {
                if (viewModel.enableConfirmButton.get() == false && isOneTapAutoPay.not())
                    return
                walletPaymentViewModel.onWalletPaymentEvent(
                    WalletPaymentUiEvents.GenerateTransaction(transactionRequest)
                )
            }
        }
    }

    /** A recharge paid on the payment screen comes back here with its details. */
    private val paymentResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) showWalletRechargeSuccess(result.data) else refreshWalletData()
    }

    /**
     * Opens the full payment screen for the amount, adding the autopay flag, wallet limit and plan
     * id when the payment is autopay; the result comes back through paymentResultLauncher.
     */
    private fun goToPaymentMethod() {
        // An amount Proceed refused (updateButtonsStatus) is said under the field.
        if (viewModel.enableConfirmButton.get() == false) {
            showAmountError()
            return
        }
        showErrorDetail("")
        val intent = Intent(requireContext(), PaymentDetailActivity::class.java)
        intent.putExtra("activity", "wallet")
        intent.putExtra("recharge_amount", viewModel.getRechargeAmountData())
        if (isQuickAutoPayConditionMet()) {
            intent.putExtra("autoPay", true)
            intent.putExtra("balance", viewModel.walletLimit)
            intent.putExtra("autoId", autoPayId)
        }
        paymentResultLauncher.launch(intent)
    }

    /**
     * Picks the message: the autopay range for autopay, a prompt when the amount is blank,
     * otherwise the minimum-amount text with 9 appended.
     */
    private fun showAmountError() = when {
        isQuickAutoPayConditionMet() -> resetAutoPayFields()
        viewModel.rechargeAmount.get().isNullOrBlank() -> showErrorDetail(getString(R.string.text_please_enter_the_amount))
        else -> showErrorDetail(getString(R.string.minimum_recharge_amount_should_be_greater_than) + "9")
    }

    /**
     * Copies the amount into the payment view model first, because transactionRequest and the
     * sheets read it from there. One-tap autopay takes the offer's current amount, or "0" without
     * an offer; otherwise the typed text is used.
     */
    override fun onPaymentOptionClick(paymentMethod: PaymentMethodModel?) {
        if (isOneTapAutoPay) walletPaymentViewModel.rechargeAmount.set(oneTapAutoPayOffer?.currentRechargeAmount?.toString() ?: "0")
        else walletPaymentViewModel.rechargeAmount.set(binding.etAmount.text.toString())
        walletPaymentViewModel.selectedPaymentMethod = paymentMethod
        // Without a quick payment method the payment screen offers them all.
        if (paymentMethod == null) goToPaymentMethod()
        else manageQuickPaymentOptionSelection(walletPaymentViewModel.selectedPaymentMethod)
    }

    /**
     * Syncs the wallet amount back from the payment amount and keeps the card details before
     * generating the transaction.
     */
    override fun onNewCardPayBtnClick(model: NewCardModel, isForJusPayOffer: Boolean) {
        viewModel.rechargeAmount.set(walletPaymentViewModel.rechargeAmount.get())
        newCardDetail = model
        walletPaymentViewModel.onWalletPaymentEvent(
            WalletPaymentUiEvents.GenerateTransaction(transactionRequest)
        )
    }

    /**
     * A new UPI id is verified first; for any other selected method the transaction is generated
     * straight away.
     */
    override fun onUpiPayBtnClick(upiId: String?) {
        upiAddress = upiId
        if (walletPaymentViewModel.selectedPaymentMethod?.type == "NEW_UPI")
            walletPaymentViewModel.onWalletPaymentEvent(
                WalletPaymentUiEvents.VerifyVPA(upiAddress ?: "")
            )
        else walletPaymentViewModel.onWalletPaymentEvent(
            WalletPaymentUiEvents.GenerateTransaction(transactionRequest)
        )
    }

    /**
     * Set when the address screen should open; navigateToAddressView clears it, so the screen
     * opens once per setting.
     */
    private var showAddressView = false
    private var retryPayment: Boolean = false

    /**
     * Shows a toast with a custom layout for a failed payment and marks retryPayment.
     */
    private fun showFailedWithRetryToast() {
        Toast(requireContext()).apply {
            duration = Toast.LENGTH_LONG
            view = (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.toast_payment_failure_text,
                null
            )
            show()
        }
        retryPayment = true
    }

    /**
     * Retry regenerates the transaction through retryPaymentDialog; Cancel closes the activity.
     */
    private fun showFailedWithRetry() {
        CDDialog.showDialog(
            requireActivity(),
            "Error",
            "Payment failed, please try again later", positiveBtn = "Retry",
            negativeBtn = "Cancel", posListener = retryPaymentDialog,
            negListener = finishActivityPaymentDialog, dialogType = CDDialogType.V2
        )
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a malformed color_code. It is caught
     * here, leaving the new message in the previous color.
     */
    private fun handleCashback(cashback: CashbackModel) =
        try {
            binding.tvCashback.text = cashback.message
            binding.tvCashback.setTextColor(Color.parseColor(cashback.color_code))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    /**
     * Builds the autopay description: tileText in grey followed by amountText in dark, set on both
     * description views. Monthly plans enlarge the text 1.4x and the amount 2x. For example,
     * tileText "Keep" and amountText "₹500" give grey over 0–4 and dark over 4–8. The typeface
     * spans cover the first character and then the rest.
     */
    private fun spannableText(tileText: String, amountText: String, isMonthly: Boolean) {
        SpannableStringBuilder().apply {
            append(tileText)
            // The try lets the build go on when a span position falls outside the text, such as
            // the 0–1 typeface span when tileText is empty.
            try {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.steel_grey
                        )
                    ),
                    this.length - tileText.length,
                    this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                if (isMonthly) setSpan(
                    RelativeSizeSpan(1.4f),
                    this.length - tileText.length,
                    this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(TypefaceSpan("poppins_medium"), 0, "₹".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            append(amountText)
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.dark)),
                this.length - amountText.length,
                this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The same guard for the second typeface span, which starts after the first character.
            try {
                setSpan(
                    TypefaceSpan("poppins_medium"),
                    "₹".length,
                    this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                if (isMonthly) setSpan(
                    RelativeSizeSpan(2f),
                    this.length - amountText.length,
                    this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // One builder instance is set on both the screen's and the plan editor's description
            // views.
            binding.tvAmountDesc.text = this
            binding.autopayFrequency.editAutopayPlanAmount.tvAmountDesc.text = this
        }
    }

    /**
     * Opens the address screen only when showAddressView is set and the arguments don't ask for
     * the timeline. Without arguments nothing happens and the flag stays set.
     */
    private fun navigateToAddressView() {
        arguments?.let {
            if (it.getBoolean("isTimeLineShow").not() && showAddressView) {
                showAddressView = false
                addFragment(
                    CompleteAddressFragment.newInstance(
                        0.0, 0.0, false, it.getString("home_url").orEmpty(),
                        it.getString("refer_code").orEmpty(), "", "", "",
                        true, "WALLET", false
                    ),
                    R.id.container, true
                )
            }
        }
    }

    /**
     * Set by the first offer click; setToField fills the amount only after that.
     */
    private var isApplyOffer: Boolean = false

    /**
     * Accepts the limit only inside the plan's bounds. With bounds 500 and 5000, an entry of 300
     * shows "Wallet limit must be greater than ₹500.0". A missing bound is not checked, and an
     * accepted limit redraws the autopay view.
     */
    override fun onLimitEntered(amount: String) {
        val minValue = viewModel.autoPayModel?.min_wallet_amount?.toDouble()
        val maxValue = viewModel.autoPayModel?.max_wallet_amount?.toDouble()
        val currentValue = amount.toDouble()

        when {
            minValue != null && minValue > currentValue -> {
                showErrorDialog("Wallet limit must be greater than ₹$minValue")
            }

            maxValue != null && maxValue < currentValue -> {
                showErrorDialog("Wallet limit must be less than ₹$maxValue")
            }

            else -> {
                viewModel.walletLimit = amount
                setupAutoPayView()
            }
        }
    }

    var newCardDetail: NewCardModel? = null
    var savedCardDetail: SavedCardModel? = null
    /**
     * Leaving without a recharge records that the user navigated back from the wallet.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.appSettings.keyUserNavigatedBackFromWallet = !didUserRecharged
    }

    /**
     * Source of the one-tap amount in onPaymentOptionClick; while null, that amount is "0".
     */
    private var oneTapAutoPayOffer: OneTapAutoPay? = null
    override fun onStop() {
        super.onStop()
        isAppInBackground = true
    }

    override fun onDestroy() {
        super.onDestroy()
        isAppInBackground = false
    }

    /**
     * Both view models are the activity's, so the wallet's sheets and the payment collectors share
     * the amount, the applied offer and the selected payment method.
     */
    val viewModel: WalletActivityViewModel by activityViewModels()
    val walletPaymentViewModel: WalletPaymentViewModel by activityViewModels()
    /**
     * Scoped to this fragment, unlike the two activity view models, so logged events are not
     * shared with the sheets.
     */
    private val eventViewModel: EventViewModel by viewModels()

    /**
     * Offer list adapter; this fragment receives its clicks and details taps.
     */
    lateinit var pricePackageAdapter: OfferAdapter
    private var paymentMethodTileAdapter: PaymentMethodTileAdapter? = null
    var r2InterstitialList: List<RechargeOnceInterstitialScreenInfo> = ArrayList()
    var isOfferRemove: Boolean? = false
    var isExecuteJustPayCall = false
    var transactionResponse: GenerateTransactionModel? = null
    /**
     * Created in onViewCreated with the payment view model's callback; initWalletProperties starts
     * the SDK with it.
     */
    var hyperServicesHolder: HyperServiceHolder? = null

    /**
     * The amount the screen opens with: the one passed in, else the wallet's placeholder amount.
     */
    val rechargeAmount: String
        get() = RECHARGE_AMOUNT.takeUnless { it.isNullOrEmpty() }
            ?: viewModel.walletScreenResponse?.amountPlaceholder?.let { Utils.getTrimmedValue(it) }
            ?: ""

    /**
     * The transaction request for the current amount, offer, payment method and autopay choice;
     * read when the payment starts.
     */
    val transactionRequest: PaymentRequestModel
        get() = PaymentRequestModel().apply {
            // Read from the activity's launch intent, so every payment from this screen carries
            // the same action.
            action = requireActivity().intent.getStringExtra("KEY_ACTION_PARAMETER")
            amount = walletPaymentViewModel.rechargeAmount.get()
            payment_method = walletPaymentViewModel.selectedPaymentMethod?.method
            // Offer fields are set only when an offer is applied; is_fomo falls back to false.
            viewModel.appliedModel?.let {
                customer_offer_id = it.customerOfferId
                offer_id = it.offerId?.toString()
                is_fomo = it.isFomo ?: false
            }
            // Mandate fields go only into autopay payments, with the new flow's selected id
            // replacing autoPayId.
            if (isQuickAutoPayConditionMet()) {
                mandate_enabled = true
                mandate_wallet_amount = viewModel.walletLimit
                autopay_id = if (viewModel.isShowNewAutoPayFlow) viewModel.newAutoPayMultiOfferSelectedId.toString() else autoPayId
                autopay_new_flow = viewModel.isShowNewAutoPayFlow
                mandate_amount = viewModel.newAutoPayMandateAmount
                mandate_duration = 0
            }
        }

    /**
     * Reads the arguments before wiring the lists. The amount may come as "recharge_amount" text
     * or as any "rechargeAmount" value turned into a string. All clickable views share onClick.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWalletNewBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        arguments?.let {
            INCOMING_FROM = it.getString("incoming_from")
            RECHARGE_AMOUNT = it.getString("recharge_amount") ?: it.get("rechargeAmount")?.toString()
        }
        pricePackageAdapter = OfferAdapter(this, requireContext())
        binding.rvPacketPrice.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPacketPrice.adapter = pricePackageAdapter
        paymentMethodTileAdapter = PaymentMethodTileAdapter(this, requireContext())
        binding.rvPaymentOption.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvPaymentOption.adapter = paymentMethodTileAdapter
        binding.btnProceed.setOnClickListener(this)
        binding.btnAdd.setOnClickListener(this)
        binding.imgBack.setOnClickListener(this)
        binding.imgRefresh.setOnClickListener(this)
        binding.tvCouponCode.setOnClickListener(this)
        binding.tvEdit.setOnClickListener(this)
        binding.clPayment.setOnClickListener(this)
        return binding.root
    }

    /**
     * The three collectors run only while the view is at least STARTED and restart on return, so
     * wallet states are handled again when the screen comes back. Offer apply and remove responses
     * each refetch the wallet, and the last line starts the first load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The SDK is started once the wallet screen is known (initWalletProperties).
        hyperServicesHolder = HyperServiceHolder(requireActivity()).also {
            it.setCallback(walletPaymentViewModel.createHyperPaymentsCallbackAdapter())
        }
        // One handler instance serves every wallet state for this view.
        val handler = WalletFragmentUiStateHandler(this)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.walletScreenUiStates.collect { handler.handle(it) } }
                launch { collectPaymentStates() }
                launch { collectWalletPaymentApps() }
            }
        }
        viewModel.applyOfferAPIResponse.observe(viewLifecycleOwner) { response ->
            if (response != null) refreshWalletData()
        }
        viewModel.removeOfferAPIResponse.observe(viewLifecycleOwner) { response ->
            if (response != null) refreshWalletData()
        }
        // The cashback row is shown only for non-empty text.
        viewModel.autoPayDetails.observe(viewLifecycleOwner) { tiles ->
            binding.tvAutopayCashback.text = tiles?.cashbackText
            viewModel.showAutopayCashback.set(!tiles?.cashbackText.isNullOrEmpty())
        }
        refreshWalletData()
    }

    /**
     * A null VIP-hold action is sent as an empty string.
     */
    private fun refreshWalletData() {
        viewModel.onEvents(WalletUIEvents.GetWalletData(viewModel.actionVipOnHoldMembership ?: ""))
    }

    /**
     * Proceed and Add run the same steps in order: copy the typed amount, validate it, apply the
     * best offer, set the buttons, then pay with the selected method, or open the payment screen
     * when none is selected.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.imgBack -> activity?.onBackPressedDispatcher?.onBackPressed()
            binding.imgRefresh -> refreshWalletData()
            binding.btnProceed, binding.btnAdd -> {
                viewModel.rechargeAmount.set(binding.etAmount.text.toString())
                // The amount typed is checked again, whether or not an offer tile matches it.
                updateButtonsStatus()
                applyOfferOnProceedBtn()
                updateProceedButtons()
                onPaymentOptionClick(walletPaymentViewModel.selectedPaymentMethod)
            }
            binding.tvCouponCode -> CouponCodeBottomSheetDialogFragment().also {
                it.setListener(this)
                it.show(parentFragmentManager, "coupon_code")
            }
            binding.tvEdit -> LimitBalanceAutoPayFragment.newInstance().also {
                it.setListener(this)
                it.show(parentFragmentManager, "limit_balance")
            }
            binding.clPayment -> onPaymentOptionClick(walletPaymentViewModel.selectedPaymentMethod)
        }
    }

    // ---- offers

    /**
     * True when the offer with this id is the one already applied.
     */
    fun isSameOfferAlreadyApplied(offerId: Int): Boolean =
        viewModel.appliedModel?.active == true && viewModel.appliedModel?.offerId == offerId

    /**
     * A non-adapter call never removes an offer. isFomo and newAppliedOffer are set before the
     * request, so they describe the offer being applied while it is in flight.
     */
    override fun onPackageClick(
        model: RechargeOnceTileItem,
        isCallFromAdapter: Boolean,
        isRechargeTiles: Boolean,
        checkApplyOffer: Boolean
    ) {
        isApplyOffer = true
        isRechargeTilesClick = isRechargeTiles
        // A tap on the applied offer removes it; any other offer is applied.
        if (isCallFromAdapter && model.active == true) {
            isOfferRemove = true
            viewModel.removeOfferAPI(model.customerOfferId ?: "", model.isFomo ?: false)
            return
        }
        viewModel.isFomo = model.isFomo ?: false
        viewModel.newAppliedOffer = model
        setToField(model)
        viewModel.applyOfferAPI(
            RechargeOfferRequestModel(
                offer_id = model.offerId?.toString() ?: "",
                coupon_code = model.couponCode ?: "",
                is_fomo = model.isFomo ?: false
            )
        )
    }

    /**
     * An offer with no banner body leaves the reward line as it was.
     */
    override fun onDetailsClick(model: RechargeOnceTileItem) {
        model.bannerDetails?.body?.let {
            binding.tvCashbackReward.text = it
            binding.tvCashbackReward.visibility = View.VISIBLE
        }
    }

    /**
     * Passed as a tile click and not as an adapter tap, so even an active tile is applied again
     * rather than removed.
     */
    override fun onTileClick(tile: RechargeOnceTileItem) {
        onPackageClick(tile, isCallFromAdapter = false, isRechargeTiles = true)
    }

    /**
     * Applies the visible offer with the highest minimum that the entered amount reaches; false
     * when none qualifies.
     */
    fun applyVisibleOfferIfApplicable(): Boolean {
        val amount = viewModel.getRechargeAmountData()
        // Unlike applyOfferOnProceedBtn, an already active offer is applied again here; a missing
        // minimum counts as 0.0.
        val offer = viewModel.fetchApiResponse?.rechargeOnceTileList
            ?.sortedByDescending { it.minAmount }
            ?.find { amount >= (it.minAmount ?: 0.0) && it.customerOfferId != "-200" }
            ?: return false
        isHiddenOfferApplied = false
        onPackageClick(offer)
        return true
    }

    /**
     * Applies the hidden (not listed) offer with the highest minimum that the entered amount
     * reaches, if any.
     */
    fun applyHiddenOfferIfApplicable() {
        val amount = viewModel.getRechargeAmountData()
        // Null entries are dropped and active ones skipped. The inactive hidden offer with the
        // highest minimum the amount reaches is taken, and a missing minimum matches any amount.
        viewModel.rechargeOnceHiddenOffer
            ?.filterNotNull()
            ?.sortedByDescending { it.minAmount }
            ?.find { amount >= (it.minAmount ?: 0.0) && it.active != true }
            ?.let {
                isHiddenOfferApplied = true
                onPackageClick(it)
            }
    }

    /**
     * A failed coupon leaves the screen as it is.
     */
    override fun onAutopayCouponApplied(isSuccess: Boolean) {
        if (isSuccess) refreshWalletData()
    }

    override fun onJusPayOfferClick(jusPayOffers: Offers) {
        walletPaymentViewModel.onWalletPaymentEvent(WalletPaymentUiEvents.GenerateTransaction(transactionRequest))
    }

    /**
     * Sets the amount in both view models, so offer selection and the transaction see it, then
     * applies the best offer and pays.
     */
    override fun onR2PayWithOffer(rechargeAmount: String) {
        viewModel.rechargeAmount.set(rechargeAmount)
        walletPaymentViewModel.rechargeAmount.set(rechargeAmount)
        applyOfferOnProceedBtn()
        onPaymentOptionClick(walletPaymentViewModel.selectedPaymentMethod)
    }

    override fun onR2PayWithoutOffer() {
        onPaymentOptionClick(walletPaymentViewModel.selectedPaymentMethod)
    }

    /**
     * The CVV typed in the sheet is kept with the card's metadata before the transaction is
     * generated.
     */
    override fun onWalletCvvClick(cvv: String) {
        savedCardDetail = SavedCardModel(walletPaymentViewModel.selectedPaymentMethod?.metadata, cvv)
        walletPaymentViewModel.onWalletPaymentEvent(WalletPaymentUiEvents.GenerateTransaction(transactionRequest))
    }

    // ---- buttons, messages, events

    fun updateButtonsStatus() {
        // Checks the amount for the current mode. goToPaymentMethod and the payment branches then
        // read the outcome from enableConfirmButton.
        viewModel.verifyBasicRechargeAmount(
            isQuickAutoPayConditionMet(),
            viewModel.appSettings.showAutoPayMultiOffers,
            viewModel.walletScreenResponse,
            viewModel.isAutopayFrequency.get() == true
        )
    }

    /**
     * Shows the applied offer's banner text and hides the line when there is none.
     */
    fun handleHelperText() {
        val applied = viewModel.appliedModel
        if (applied?.bannerDetails?.body.isNullOrEmpty()) {
            binding.tvCashbackReward.visibility = View.GONE
        } else {
            binding.tvCashbackReward.text = applied?.bannerDetails?.body
            binding.tvCashbackReward.visibility = View.VISIBLE
        }
    }

    /**
     * An empty message hides the error line, so showErrorDetail("") clears it.
     */
    private fun showErrorDetail(message: String) {
        binding.tvAmountError.text = message
        binding.tvAmountError.isVisible = message.isNotEmpty()
    }

    /**
     * Nothing is shown while the fragment is detached.
     */
    fun showErrorDialog(message: String = "Something went wrong, please try again later") {
        activity?.let {
            CDDialog.showDialog(it, "Error", message, positiveBtn = "OK", dialogType = CDDialogType.V2)
        }
    }

    /**
     * A null or empty message falls back to the generic error text.
     */
    fun showVpaError(message: String?) {
        Toast.makeText(requireContext(), message?.ifEmpty { null } ?: getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
    }

    /**
     * Logs a proceed-to-pay click on the wallet page.
     */
    fun triggerEvent() {
        eventViewModel.insertEvent(
            Event(
                event = EventType.CLICK.type,
                entityType = EntityType.WALLET_PROCEED_TO_PAY_CLICK.type,
                targetEntityType = TargetEntity.WALLET_PROCEED_TO_PAY_CLICK.type,
                targetEntityId = TargetEntity.WALLET_PROCEED_TO_PAY_CLICK.id,
                referralPageType = ReferralPage.WALLET_PAGE.type,
                referralPageTypeValue = ReferralPage.WALLET_PAGE.typeValue
            )
        )
    }

    /**
     * Logs a wallet view with the incoming screen as its referral.
     */
    fun triggerViewEvent() {
        eventViewModel.insertEvent(
            Event(
                event = EventType.VIEW.type,
                entityType = EntityType.WALLET_CLICK.type,
                targetEntityType = TargetEntity.WALLET.type,
                targetEntityId = TargetEntity.WALLET.id,
                referralPageType = INCOMING_FROM
            )
        )
    }

    // ---- wallet screen

    fun initWalletProperties() {
        // Copies the wallet response into the view model fields, sets the recharge bounds and the
        // address flag, and fills the amount field with the amount the view model already holds.
        val response = viewModel.walletScreenResponse
        viewModel.walletBalance.set(response?.walletBalance?.let { Utils.getTrimmedValue(it) } ?: "")
        viewModel.cancelPopup.set(response?.cancelPopup == true)
        viewModel.cancelPopupText.set(response?.cancelPopupText ?: "")
        viewModel.lottieUrl = response?.lottieUrl
        autoPayDetailsList = response?.autoPayDetailsList
        setMinAndMaxRechargeAmount(response)
        binding.etAmount.setText(viewModel.rechargeAmount.get())
        showAddressView = response?.showAddressModalBeforeWalletRecharge == true
        handleHelperText()
        // Its UPI apps answer then finds the AutoPay choice made, which the quick payment tiles need.
        if (walletPaymentViewModel.upiMethodList == null) hyperServicesHolder?.let {
            walletPaymentViewModel.onWalletPaymentEvent(WalletPaymentUiEvents.InitiatePaymentSdk(it))
        }
    }

    fun checkForNewUser(isServiceable: Boolean) {
        // A customer outside the service area is first asked for a complete address.
        if (!isServiceable) {
            showAddressView = true
            navigateToAddressView()
        }
    }

    /** The suggested amounts; a tap puts the tile's amount in the amount field. */
    fun loadRechargeTiles(tiles: List<Double>) {
        // The list is hidden for no tiles, and each call sets a new adapter.
        binding.rvTiles.isVisible = tiles.isNotEmpty()
        binding.rvTiles.adapter = RechargeTilesStateAdapter(object : RechargeTilesStateAdapter.OnRechargeTileClickListener {
            override fun onTileClick(tile: RechargeTilesModel) {
                WalletEventHandler.onTileClick(tile.amount.toString(), context)
                // The field is set from the view model's amount inside the callback rather than
                // from the tapped tile directly.
                viewModel.checkAndUpdateRechargeAmount(tile.amount.toString(), true) {
                    binding.etAmount.setText(viewModel.rechargeAmount.get())
                }
            }
        }).apply { setRechargeTiles(tiles.map { RechargeTilesModel(it) }) }
    }

    /**
     * Shows the autopay choice with its plan view, hiding the activated banner.
     */
    fun setAutoPayActiveLayout() {
        binding.clAutopayActivated.isVisible = false
        binding.clAutopay.isVisible = shouldShowAutoPay(viewModel.walletScreenResponse)
        viewModel.showAutopayRb.set(true)
        // The plan (its id and wallet limit) is taken once, so a limit typed afterwards is the mandate's.
        if (viewModel.walletLimit.isEmpty()) getAutoPayDetails()
        setupAutoPayView()
    }

    /**
     * The activated banner shows whenever the response has any autopay status; the plain recharge
     * option is selected.
     */
    fun setAutoPayInactiveLayout() {
        binding.clAutopayActivated.isVisible = viewModel.walletScreenResponse?.autoPayStatus != null
        binding.clAutopay.isVisible = false
        binding.clAutopayDetails.isVisible = false
        viewModel.showAutopayRb.set(false)
        viewModel.showRechargeRb.set(true)
    }

    /**
     * For a customer whose autopay is set up elsewhere: the autopay details stay hidden and a
     * plain recharge is offered.
     */
    fun handleAutoPayForOuter(response: WalletScreenResponseModel) {
        // Only an ACTIVE status, in any letter case, changes anything.
        if (response.autoPayStatus.equals("ACTIVE", true)) {
            binding.clAutopayDetails.isVisible = false
            viewModel.showRechargeRb.set(true)
            isAutoPayTiles = false
        }
    }

    /**
     * Needs the single autoPayDetails; without it nothing changes. A limit already set is kept, so
     * a limit entered in the sheet survives a wallet refresh. With wallet_amount "2000" and no
     * limit set, walletLimit becomes "2000".
     */
    fun setupAutoPayView() {
        val model = viewModel.walletScreenResponse?.autoPayDetails ?: return
        viewModel.autoPayModel = model
        if (viewModel.walletLimit.isEmpty()) viewModel.walletLimit = model.wallet_amount ?: "0"
        autoPayStaggeredCashback = model.cashback_text ?: ""
        spannableText(model.display_text ?: "", "₹" + (model.getTrimmedAmount(viewModel.walletLimit) ?: ""), false)
        binding.clAutopayDetails.isVisible = true
        updateButtonsStatus()
    }

    /**
     * Opened with an autopay id (deep link from a banner or notice): selects the autopay plan with
     * that id, else the one of highest priority.
     */
    fun launchPaymentThruDeepLink() {
        // A missing id, missing list or empty list leaves the selection unchanged. An unknown id
        // falls back to the plan with the lowest priority value.
        val id = arguments?.getString("autopay_id") ?: return
        val list = viewModel.walletScreenResponse?.autoPayDetailsList ?: return
        val detail = list.find { it.id == id } ?: list.sortedBy { it.priority }.firstOrNull() ?: return
        autoPayId = detail.id
        viewModel.walletLimit = detail.wallet_amount ?: "0"
    }

    // ---- interstitials

    fun shouldLaunchPreInterstitial(info: PreInterstitialScreenInfo?): Boolean =
        info != null && !viewModel.isPreInterstitialScreenShowed && isPrePostCounterInRange(true)

    /**
     * Marking the screen as shown first makes shouldLaunchPreInterstitial false from now on.
     * Title, subtitle, amount and cashback keep their previous values when the info lacks them;
     * the other fields become null.
     */
    fun setPreInterstitialData(info: PreInterstitialScreenInfo?) {
        viewModel.isPreInterstitialScreenShowed = true
        viewModel.prePostInterstitialModel.apply {
            autoPayId = info?.autopayDetailsId
            interstitialTitle = info?.title ?: interstitialTitle
            interstitialSubTitle = info?.subtitle ?: interstitialSubTitle
            walletIconUrl = info?.lowWalletBalanceImage
            walletLottieUrl = info?.lowWalltetBalanceLottie
            walletRechargeAmount = info?.rechargeAmount ?: walletRechargeAmount
            autoPayCashback = info?.autopayTotalCashback ?: autoPayCashback
            autoPayBenefitsInfo = info?.autopayBenefitsInfo
            rechargeOnceDetail = info?.rechargeOnceDetails
        }
        // The host activity shows the pre-interstitial screen for this status.
        viewModel.showInterstitialFragment.value = InterstitialStatus.PRE_INTERSTITIAL.status
    }

    private fun counterKey(isPreInterstitial: Boolean) = if (isPreInterstitial) "pre" else "post"

    /**
     * Loads the stored show counts and the day they were counted on.
     */
    private fun checkDateCounterDetails() {
        // Stored counts overwrite the ones in memory; without a stored map the in-memory counts
        // stay.
        viewModel.appSettings.r2CounterHashMap?.let { stored ->
            interstitialCounterHashMap["pre"] = stored["pre"] ?: 0
            interstitialCounterHashMap["post"] = stored["post"] ?: 0
        }
    }

    /**
     * A missing map or key counts as a new day.
     */
    private fun isNewInterstitialDay(isPreInterstitial: Boolean): Boolean =
        viewModel.appSettings.dateValidateHashMap?.get(counterKey(isPreInterstitial)) != Utils.getCurrentDate()

    /**
     * Zeroes this kind's count and stamps today's date, then saves both counts.
     */
    private fun resetInterstitialShowCount(isPreInterstitial: Boolean) {
        val key = counterKey(isPreInterstitial)
        interstitialCounterHashMap[key] = 0
        val dates = viewModel.appSettings.dateValidateHashMap ?: LinkedHashMap()
        dates[key] = Utils.getCurrentDate()
        viewModel.appSettings.dateValidateHashMap = dates
        saveInterstitialCounts()
    }

    /**
     * Each call adds one and saves both counts: a pre count of 1 becomes 2.
     */
    fun incrementInterstitialShowCount(isPreInterstitial: Boolean) {
        val key = counterKey(isPreInterstitial)
        interstitialCounterHashMap[key] = (interstitialCounterHashMap[key] ?: 0) + 1
        saveInterstitialCounts()
    }

    /**
     * Merges into the stored map, so any other keys it holds are kept.
     */
    private fun saveInterstitialCounts() {
        val stored = viewModel.appSettings.r2CounterHashMap ?: LinkedHashMap()
        stored.putAll(interstitialCounterHashMap)
        viewModel.appSettings.r2CounterHashMap = stored
    }

    /**
     * The penny-drop sheet shares the post-interstitial daily count.
     */
    private fun isPennyDropCounterInRange(): Boolean = isPrePostCounterInRange(false)

    // ---- quick payment (autopay)

    fun isQuickAutoPayConditionMet(): Boolean =
        isOneTapAutoPay || (isAutoPayTiles && viewModel.showRechargeRb.get() == false)

    /**
     * Shows or hides the quick payment list and its title together; takes a View visibility
     * constant.
     */
    fun isShowAutoPayQuickRecharge(visibility: Int) {
        binding.rvPaymentOption.visibility = visibility
        binding.tvPaymentOption.visibility = visibility
    }

    /**
     * A copy is submitted, so a later change to the view model's list arrives as a new list
     * instance.
     */
    fun updateAutoPayQuickRechargeRecycler() {
        paymentMethodTileAdapter?.paymentOptionList?.submitList(walletPaymentViewModel.finalPaymentOptionList?.toList())
    }

    /**
     * Keeps the methods of a list that can be used here: UPI apps only when the payment SDK
     * reported them installed (matched by package name, carried as metadata), anything else as is.
     */
    fun filterUpiApp(typeModel: PaymentTypeModel, availableApps: List<UpiMethodModel>?): List<PaymentMethodModel> =
        typeModel.list.filter { method ->
            method.type != "UPI_APP" || availableApps?.any { it.packageName == method.metadata } == true
        }

    /**
     * The first recent method that can be paid with here; a UPI app only when it is installed.
     */
    fun getPaymentOptionForQuickWallet(
        recentMethods: List<PaymentMethodModel>,
        availableApps: MutableList<UpiMethodModel>
    ): PaymentMethodModel? = recentMethods.firstOrNull { method ->
        method.type != "UPI_APP" || availableApps.any { it.packageName == method.metadata }
    }

    /**
     * The payment SDK's answer for the order: "CHARGED" is a successful recharge, anything else a
     * failed payment that can be retried.
     */
    fun handleJustPayPaymentResponse(response: String?, orderId: String) {
        try {
            // A null response becomes an empty string, which JSONObject rejects with
            // JSONException. That error and a missing status both reach the catch and open the
            // retry dialog.
            val status = JSONObject(response ?: "").getString("status")
            if (status == "CHARGED") {
                viewModel.appSettings.setForceUpdate(true)
                val amount = walletPaymentViewModel.rechargeAmount.get() ?: "0"
                // The applied offer's benefit converted with toInt, or "0" without an offer.
                val cashback = viewModel.appliedModel?.benefitAmount?.toInt()?.toString() ?: "0"
                // The Intent mirrors a payment-screen result, so showWalletRechargeSuccess handles
                // both paths alike; the amount fills both amount fields of the model.
                val data = Intent().putExtra(
                    "data",
                    RechargeConfirmationModel(orderId, amount, cashback, amount)
                ).putExtra("autopay", isQuickAutoPayConditionMet())
                showWalletRechargeSuccess(data)
            } else {
                // Any status other than CHARGED shows a toast and marks the payment for retry.
                showFailedWithRetryToast()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showFailedWithRetry()
        }
    }
}
