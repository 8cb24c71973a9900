package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.address.ui.fragment.CompleteAddressFragment
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.ExperimentPaymentScreenOffer
import app.velronia.`in`.countrydelight.databinding.FragmentWalletPaymentBinding
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.event.utils.TargetEntity
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.modules.experiment.utils.ExperimentEventHandler
import app.velronia.`in`.countrydelight.modules.experiment.utils.ExperimentNewSettings
import app.velronia.`in`.countrydelight.modules.experiment.views.fragments.BetterOfferRechargeBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.modules.experiment.views.fragments.BetterOfferRechargeListener
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.new_wallet.HyperServiceHolder
import app.velronia.`in`.countrydelight.new_wallet.data.model.RechargeOnceInterstitialScreenInfo
import app.velronia.`in`.countrydelight.new_wallet.data.model.WalletOfferStatusEnum
import app.velronia.`in`.countrydelight.new_wallet.data.model.request.ApplyOfferRequest
import app.velronia.`in`.countrydelight.new_wallet.data.model.request.UpiModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.Offers
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.RechargeAmountModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.RechargeOnceTileItem
import app.velronia.`in`.countrydelight.new_wallet.interfaces.WalletPaymentClickListener
import app.velronia.`in`.countrydelight.new_wallet.ui.adapter.PaymentMethodTileAdapter
import app.velronia.`in`.countrydelight.new_wallet.ui.adapter.RechargeOnceTileAdapter
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.CouponCodeBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.NewCardFragment
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.NewUpiFragment
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.OfferOptOutFeedbackBottomSheet
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.R2OfferBottomFragment
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.RechargeConfirmationFragment
import app.velronia.`in`.countrydelight.new_wallet.utils.WalletEventHandler
import app.velronia.`in`.countrydelight.payment.data.models.GenerateTransactionModel
import app.velronia.`in`.countrydelight.payment.data.models.NewCardModel
import app.velronia.`in`.countrydelight.payment.data.models.PaymentMethodModel
import app.velronia.`in`.countrydelight.payment.data.models.PaymentRequestModel
import app.velronia.`in`.countrydelight.payment.data.models.PaymentResponseData
import app.velronia.`in`.countrydelight.payment.data.models.PaymentTypeModel
import app.velronia.`in`.countrydelight.payment.data.models.RechargeConfirmationModel
import app.velronia.`in`.countrydelight.payment.data.models.UpiMethodList
import app.velronia.`in`.countrydelight.payment.data.models.UpiMethodModel
import app.velronia.`in`.countrydelight.payment.helpers.PaymentEventHandler
import app.velronia.`in`.countrydelight.payment.ui.activities.RechargeConfirmationActivity
import app.velronia.`in`.countrydelight.payment.ui.fragments.JusPayOffersFragment
import app.velronia.`in`.countrydelight.profile.ui.activities.EditProfileWithMapActivity
import app.velronia.`in`.countrydelight.AppConstants
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.CDDialogType
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.addFragment
import app.velronia.`in`.countrydelight.utils.showAlertDialog
import app.velronia.`in`.countrydelight.utils.showDismissDialog

import com.cd.downloader.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.AndroidEntryPoint

import `in`.juspay.hypersdk.data.JuspayResponseHandler
import `in`.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter
import `in`.juspay.services.HyperServices

import java.util.Locale
import java.util.UUID

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber
import androidx.fragment.app.Fragment

/**
 * Hilt-injected fragment that also acts as WalletPaymentClickListener, so the sheets it opens
 * (coupon list, new UPI, new card, R2 offer, offer list) report their taps back through the
 * override methods at the end of the class.
 */
@AndroidEntryPoint(Fragment::class)
class WalletPaymentFragment : Hilt_WalletPaymentFragment(), WalletPaymentClickListener {

    /**
     * Scoped to the activity, so the amount, applied offer and selected method written here are
     * the same objects other fragments in the activity see, for example the R2 sheet reading
     * selectedR2offer.
     */
    internal val walletPaymentViewModel: WalletPaymentViewModel by activityViewModels()
    lateinit var binding: FragmentWalletPaymentBinding
    lateinit var rechargeOnceTileAdapter: RechargeOnceTileAdapter
    private lateinit var paymentMethodTileAdapter: PaymentMethodTileAdapter
    /**
     * Searched in list order by getAppliedOfferRequest, so the first matching tile wins, not the
     * one with the highest minimum.
     */
    var rechargeOnceTileList: List<RechargeOnceTileItem> = listOf()
    /**
     * Read by getToolTipAmount, where each entry's quantity is either an exact count such as "3"
     * or an open bound such as "5+".
     */
    var rechargeDetail = mutableListOf<RechargeAmountModel>()
    private val applyCouponFragment: CouponCodeBottomSheetDialogFragment =
        CouponCodeBottomSheetDialogFragment()
    var selectedUpiAddress: String? = ""
    /**
     * Built in initProperties with the enabled state mapped to shamrock and the disabled state to
     * cool_cement, then set as the tint of the Proceed button so its look follows isEnabled.
     */
    private var colorStateList: ColorStateList? = null
    var productId: String? = ""
    private var offerLabel: String? = ""
    var subscriptionType: String? = ""
    var quantity: String? = ""
    var isComingFrom: String? = ""
    var supportedUpiModel: PaymentTypeModel? = null
    var supportedPaymentListData: PaymentResponseData? = null
    /**
     * Created afresh on each handleJusPaySdk call; hyperInstance is then taken from it, and
     * initiateJustPayCall does nothing while hyperInstance is null because of the safe call.
     */
    private var hyperServicesHolder: HyperServiceHolder? = null
    private var hyperInstance: HyperServices? = null
    private var retryPayment = false
    private val eventViewModel: EventViewModel by viewModels()
    /**
     * Taken once in initProperties from appSettings.walletValue; a later successful charge raises
     * appSettings.walletValue but leaves this copy as it was.
     */
    private var walletBalance: Float = 0F
    /**
     * lastClickTime and the 1000 ms interval below let managePaymentOptionSelection drop a second
     * tap on the UPI or card tile arriving within one second of the last accepted one.
     */
    private var lastClickTime: Long = 0
    private var defaultIntervalBetweenClicks: Int = 1000
    /**
     * Its order_id is read on a successful charge to fill the confirmation screen's id.
     */
    var transactionResponse: GenerateTransactionModel = GenerateTransactionModel()
    /**
     * Taken from the "rechargeAmount" argument; when non-empty, a successful charge finishes the
     * activity with RESULT_OK instead of opening the confirmation screen, and setUpiAppsInRecycler
     * sends a view event.
     */
    var orderAmount: String? = ""
    /**
     * The amount below which afterTextChanged may show the minimum-amount tooltip; at or above it
     * the tooltip is hidden.
     */
    var tooltipMinAmount: Int? = 0
    /**
     * The "r2" key holds the date the R2 counts were last reset; initialiseR2Component makes this
     * map and the counter map below the same objects stored in appSettings.
     */
    private var dateCounterHashmap: LinkedHashMap<String, String> = LinkedHashMap()
    /**
     * Keyed by R2 offer id as a string, the value being how many times that offer's sheet was
     * shown today.
     */
    private var clickCounterHashmap: LinkedHashMap<String, Int> = LinkedHashMap()
    /**
     * Offers shown when paying; backwardInterstitialList holds those shown on back press. Both are
     * indexed by selectedR2OfferIndex.
     */
    var r2InterstitialList: List<RechargeOnceInterstitialScreenInfo> = ArrayList<RechargeOnceInterstitialScreenInfo>()
    var backwardInterstitialList: List<RechargeOnceInterstitialScreenInfo> = ArrayList<RechargeOnceInterstitialScreenInfo>()
    /**
     * -1 means no R2 offer matches; getR2OfferDataIndex sets it, and a payment result puts it back
     * to -1.
     */
    private var selectedR2OfferIndex: Int = -1
    var paymentType: String? = ""
    var newCardDetail: NewCardModel? = null
    val upiList = arrayListOf<String>()
    private var availableUpiList: List<UpiMethodModel>? = null
    /**
     * One-shot guard so navigateToAddressView adds CompleteAddressFragment at most once per
     * fragment instance.
     */
    private var showAddressView: Boolean = true
    /**
     * Set true in onStop and false in onDestroy; while true, isShowAddressBeforeWallet does not
     * navigate to the address screen.
     */
    private var isAppInBackground = false
    /**
     * Read by executePaymentWithOfferCheck to decide whether the experiment better-offer sheet may
     * be shown.
     */
    private var showBetterOfferR2BottomSheetRechargeOfferCullingMergeWallet = true
    var isR2NewOfferApplied = false
    /**
     * First is whether a raised minimum applies and second the minimum as a string;
     * shouldShowInvalidRechargeDialog enforces it for non-subscribers whose wallet value is below
     * 100.
     */
    var fraudBumpedData: Pair<Boolean, String> = Pair(false, "0")

    /**
     * Culling Merge Wallet experiment
     */
    var expFlagCullingMergeWallet = false
    /**
     * Milk-packet quantity used to pick the experiment offer whose milkPacketQuantity matches.
     */
    var expPacketQuantityCullingMergeWallet = 0
    /**
     * Becomes true once the user edits the amount while the experiment flag is set;
     * expIncludeDefaultAmount uses it to tell a typed amount from the untouched default.
     */
    var expDidValueChangedManuallyCullingMergeWallet = false
    var isEligibleForCullingMergeWallet = false
    var isExperimentOfferAppliedRechargeOfferCullingMergeWallet = false

    /**
     * The two fallback tiles shown before the SDK reports installed apps; provideCommonUpiList
     * inserts matched UPI apps ahead of them.
     */
    internal var commonUpiList = mutableListOf<PaymentMethodModel?>(
        PaymentMethodModel(type = "NEW_UPI", title = "UPI"),
        PaymentMethodModel(type = "CARD", title = "Credit/Debit\nCard")
    )

    /**
     * Copies the launch arguments into fields before any view exists, so initUi and the analytics
     * calls can read them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            offerLabel = it.getString("offerLabel")
            productId =  it.getString("productId")
            subscriptionType = it.getString("subscriptionType")
            quantity = it.getString("quantity")
            isComingFrom = it.getString("incoming_from")
            orderAmount = it.getString("rechargeAmount")
        }
    }

    /**
     * Order matters: initProperties creates the adapters and the tint list that setObservers and
     * handleClicks rely on, and setNewPaymentOptionInRecycler shows the two fallback tiles until
     * the SDK's app list replaces them.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_wallet_payment,
            container,
            false
        )
        binding.walletPaymentViewModel = walletPaymentViewModel
        initProperties()
        initUi()
        setObservers()
        handleClicks()
        setNewPaymentOptionInRecycler()
        return binding.root
    }

    /**
     * Rebuilds upiList from the current tile titles and logs a VIEW event with them as a JSON
     * array; "others" carries "merged|" followed by the experiment eligibility flag.
     */
    private fun triggerViewEvent() {
        upiList.clear()
        commonUpiList.forEach {
            upiList.add(it?.title ?: "")
        }
        eventViewModel.insertEvent(
            Event(
                event = EventType.VIEW.type,
                entityType = EntityType.ORDER_FLOW.type,
                targetEntityType = TargetEntity.WALLET_SCREEN_ORDER_FLOW.type,
                targetEntityId = TargetEntity.WALLET_SCREEN_ORDER_FLOW.id,
                referralPageType = ReferralPage.ADDRESS_SAVED.type,
                referralPageTypeValue = ReferralPage.ADDRESS_SAVED.typeValue,
                others = "merged|${this.isEligibleForCullingMergeWallet}",
                description = JSONArray(upiList).toString()
            )
        )
    }

    /**
     * Reveals the timeline and animation only when the "isTimeLineShow" argument is true, then
     * asks the view model for the wallet offers, interstitial config, offer list and payment
     * options; the results come back through the state collector.
     */
    private fun initUi() {
        arguments?.getBoolean("isTimeLineShow")?.let { isTimeLineShow ->
            if (isTimeLineShow) {
                binding.clTimeline.visibility = View.VISIBLE
                binding.lottieAnim.visibility = View.VISIBLE
            }
        }

        walletPaymentViewModel.onWalletPaymentEvent(WalletPaymentUiEvents.GetWalletOfferList)
        walletPaymentViewModel.onWalletPaymentEvent(WalletPaymentUiEvents.GetInterstitialConfig)
        walletPaymentViewModel.onWalletPaymentEvent(WalletPaymentUiEvents.GetJusPayOffers)
        // Read before GetPaymentOptions so the token expiry can be passed in; 0 is used when
        // payment details or the expiry are missing.
        supportedPaymentListData = walletPaymentViewModel.appSettings.paymentDetails
        walletPaymentViewModel.onWalletPaymentEvent(
            WalletPaymentUiEvents.GetPaymentOptions(
                mandateEnabled = false,
                supportedPaymentListData?.data?.client_auth_token_expiry ?: 0L,
                callFrom = "merge_wallet"
            )
        )

        if (walletPaymentViewModel.appSettings.isShowJustPayCoupons) binding.tvCouponCode.visibility = View.VISIBLE
    }

    /**
     * Sets up state that later handlers read: the wallet balance snapshot, the shared R2 counter
     * maps, fraud-bump data, the button tint, the back-press callback bound to the view lifecycle,
     * and both recycler adapters.
     */
    private fun initProperties() {
        walletBalance =
            if (walletPaymentViewModel.appSettings.walletValue.toString()
                    .isNotEmpty()
            ) walletPaymentViewModel.appSettings.walletValue.toFloat() else 0F
        initialiseR2Component()
        // Computed from the amount held at this moment, so a later change of rechargeAmount does
        // not recompute the raised minimum.
        fraudBumpedData =walletPaymentViewModel.setFraudBumpedAmountIfEligible(walletPaymentViewModel.rechargeAmount.get())

        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled),

            )

        val colors = intArrayOf(
            requireContext().getColor(R.color.shamrock),
            requireContext().getColor(R.color.cool_cement),
        )
        colorStateList = ColorStateList(states, colors)
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, onBackPressedCallback
        )
        // Drops a zero fraction for display: a balance of 120.0 shows "120", while 120.5 shows
        // "120.5".
        binding.topNav.walletAmount.text = if (walletBalance % 1.0 == 0.0) {
            walletBalance.toInt().toString()
        } else {
            walletBalance.toString()
        }
        rechargeOnceTileAdapter = RechargeOnceTileAdapter(this, requireContext())
        binding.rvWalletOfferList.apply {
            setHasFixedSize(true)
            adapter = rechargeOnceTileAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        paymentMethodTileAdapter = PaymentMethodTileAdapter(this, requireContext())
        binding.rvPaymentOption.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = paymentMethodTileAdapter
        }
    }


    /**
     * Builds the offer request for an amount. If the call is not from a tile tap, it first
     * re-picks the applied offer: the first visible tile whose minAmount is at or below the
     * amount, else the first hidden one, else null. For example, tiles [500 visible, 1000 visible]
     * with amount 1200 pick the 500 tile, because list order decides. isNudge 0 takes coupon, fomo
     * and id from the chosen pay-time R2 offer, 1 from the back-press one, and anything else from
     * the applied tile.
     */
    internal fun getAppliedOfferRequest(
        rechargeAmount: String?,
        isTileClick: Boolean,
        isNudge: Int? = null
    ): ApplyOfferRequest {
        // A tile tap has already set rechargeOnceAppliedOffer to the tapped tile, so re-picking is
        // skipped and the tile is kept even if another one would match first.
        if (!isTileClick) {
            val rechAmount = rechargeAmount?.toDouble() ?: 0.0
            val model =
                rechargeOnceTileList.firstOrNull { rechAmount >= (it.minAmount ?: 0.0) && it.customerVisible == true }
                    ?: rechargeOnceTileList.firstOrNull { rechAmount >= (it.minAmount ?: 0.0) && it.customerVisible == false }
            walletPaymentViewModel.rechargeOnceAppliedOffer = model
        }
        return when (isNudge) {
            0 -> ApplyOfferRequest(
                rechargeAmount = rechargeAmount,
                couponCode = r2InterstitialList[selectedR2OfferIndex].couponCode ?: "",
                isFomo = r2InterstitialList[selectedR2OfferIndex].isFomo ?: false,
                offerId = (r2InterstitialList[selectedR2OfferIndex].offerId ?: 0).toString()
            )

            1 -> ApplyOfferRequest(
                rechargeAmount = rechargeAmount,
                couponCode = backwardInterstitialList[selectedR2OfferIndex].couponCode ?: "",
                isFomo = backwardInterstitialList[selectedR2OfferIndex].isFomo ?: false,
                offerId = (backwardInterstitialList[selectedR2OfferIndex].offerId ?: 0).toString()
            )

            else -> ApplyOfferRequest(
                rechargeAmount = rechargeAmount,
                couponCode = walletPaymentViewModel.rechargeOnceAppliedOffer?.couponCode ?: "",
                isFomo = walletPaymentViewModel.rechargeOnceAppliedOffer?.isFomo ?: false,
                offerId = (walletPaymentViewModel.rechargeOnceAppliedOffer?.offerId
                    ?: 0).toString()
            )
        }
    }

    /**
     * Wires the back arrow, amount field, coupon link, Proceed, Recharge and tooltip close;
     * Proceed checks the amount and asks for an offer, while Recharge starts payment with the
     * chosen method.
     */
    private fun handleClicks() {
        binding.topNav.imgBack.setOnClickListener {
           // Marks the back-press state before eventOnBackPress so getR2OfferDataIndex picks from
           // the back-press offer list.
           walletPaymentViewModel.walletBottomSheetStatus = WalletOfferStatusEnum.WALLET_PAYMENT_ON_BACK_PRESS.status
           eventOnBackPress()
        }

        // Focusing the field switches back to Proceed, so any edited amount must pass the Proceed
        // check again before Recharge reappears.
        binding.etAmountToAdd.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                manageButtonState(isProceed = true)
            }
        }
        binding.tvCouponCode.setOnClickListener {
            // Shows the SDK offer list when the view model says there are offers to list,
            // otherwise the coupon code sheet.
            if (walletPaymentViewModel.isShowJusPayOfferList(walletPaymentViewModel.jusPayOfferResponse)) {
                JusPayOffersFragment().apply {
                    setWalletPaymentClickListener(this@WalletPaymentFragment)
                }.let {
                    parentFragmentManager.beginTransaction()
                        .add(R.id.container, it)
                        .addToBackStack(null)
                        .commitAllowingStateLoss()
                }
            } else {
                showApplyCouponDialog()
            }

        }
        binding.etAmountToAdd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Hides the cashback line on every keystroke because it was computed for the previous
            // amount.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tvCashBackDetail.visibility = View.GONE
            }

            // An empty field leaves rechargeAmount as it was. The tooltip part only runs below
            // tooltipMinAmount. Say that minimum is 250: typing 5 disables Proceed (under 10), 100
            // enables it and may show the tooltip, and 300 hides the tooltip without touching the
            // button state.
            override fun afterTextChanged(s: Editable?) {
                if (this@WalletPaymentFragment.expFlagCullingMergeWallet) {
                    this@WalletPaymentFragment.expDidValueChangedManuallyCullingMergeWallet = true
                }
                if (!s.isNullOrEmpty()) walletPaymentViewModel.rechargeAmount.set(s.toString())
                    // Moves the cursor to the end after each change so the caret stays after the
                    // digits even if the field's text is rewritten.
                    binding.etAmountToAdd.setSelection(binding.etAmountToAdd.text.length)
                val walletAmount = s.toString().toIntOrNull() ?: 0
                if (walletAmount < (tooltipMinAmount ?: 0)) {
                    if (walletAmount < 10) {
                        binding.btProceed.isEnabled = false
                        binding.btProceed.backgroundTintList = colorStateList
                    } else {
                        binding.btProceed.isEnabled = true
                        binding.btProceed.backgroundTintList = colorStateList
                    }
                    // In the experiment, the tooltip minimum comes from the offer list in the
                    // experiment settings: the entry whose milkPacketQuantity equals
                    // expPacketQuantityCullingMergeWallet, using its bucket's min_amount, 0.0 if
                    // absent.
                    if (ExperimentNewSettings.getBoolValue("experimentCullingMergeWallet") && isEligibleForCullingMergeWallet) {
                        val expPackets =
                            ExperimentNewSettings.getStringValue("experimentRechargeOffersListTempCullingMergeWallet")
                        val expPacketEligibleForScheduler = Gson().fromJson<List<ExperimentPaymentScreenOffer?>?>(
                            expPackets,
                            object : TypeToken<List<ExperimentPaymentScreenOffer?>?>() {}.type
                        )?.firstOrNull {
                            it?.milkPacketQuantity == expPacketQuantityCullingMergeWallet
                        }

                        val enteredAmount =
                            walletPaymentViewModel.rechargeAmount.get()?.toDoubleOrNull()
                                ?: 0.0
                        val offerMinAmount =
                            expPacketEligibleForScheduler?.experimentPaymentScreenOffersBucket?.min_amount?.toDoubleOrNull()
                                ?: 0.0
                        if (enteredAmount < offerMinAmount) {
                            setToolTipMessage(
                                expPacketEligibleForScheduler?.experimentPaymentScreenOffersBucket?.min_amount ?: "0.0"
                            )
                            binding.toolTip.clToolTip.visibility = View.VISIBLE
                        }
                    } else {
                        // Outside the experiment the tooltip shows only when isEligibleForToolTip
                        // allows it, and uses tooltipMinAmount as the minimum.
                        if (isEligibleForToolTip()) {
                            val enteredAmount =
                                walletPaymentViewModel.rechargeAmount.get()?.toDoubleOrNull() ?: 0.0
                            if (enteredAmount < (tooltipMinAmount?.toDouble() ?: 0.0)) {
                                setToolTipMessage(tooltipMinAmount.toString())
                                binding.toolTip.clToolTip.visibility = View.VISIBLE
                            }
                        }
                    }
                } else {
                    binding.toolTip.clToolTip.visibility = View.GONE
                }
            }
        })

        // Copies the typed text into rechargeAmount before checking, since the checks read the
        // view model. On a failed check Proceed stays; otherwise the R2 flag is cleared, an offer
        // is requested for the amount and Recharge replaces Proceed.
        binding.btProceed.setOnClickListener {
            binding.etAmountToAdd.clearFocus()
            walletPaymentViewModel.rechargeAmount.set(binding.etAmountToAdd.text.toString())
            if (shouldShowInvalidRechargeDialog(walletBalance.toDouble())) {
                manageButtonState(isProceed = true)
            } else {
                isR2NewOfferApplied = false
                walletPaymentViewModel.onWalletPaymentEvent(
                    WalletPaymentUiEvents.GetAppliedOfferOnRechargeAmount(
                        getAppliedOfferRequest(
                            walletPaymentViewModel.rechargeAmount.get(),
                            false
                        )
                    )
                )
                manageButtonState(false)
            }

        }
        binding.btRecharge.setOnClickListener {
            // Picks the R2 offer index for the current amount before payment starts, so
            // executePaymentWithOfferCheck can decide whether to show the R2 sheet.
            getR2OfferDataIndex()
            MoengageEventHandler.walletPaymentFragmentRecharge(
                requireContext(),
                walletPaymentViewModel.rechargeAmount.get().toString(),
                walletPaymentViewModel.selectedPaymentMethod?.type.toString(),
                walletPaymentViewModel.rechargeOnceAppliedOffer?.benefitAmount?.toInt()
                    .toString()
            )
            // Warns when the applied offer needs more than the current amount, and then hands the
            // selected method to managePaymentOptionSelection.
            checkAppliedOfferCondition()
            managePaymentOptionSelection(walletPaymentViewModel.selectedPaymentMethod)
        }
        binding.toolTip.closeButton.setOnClickListener {
            binding.toolTip.clToolTip.visibility = View.GONE
        }
    }

    /**
     * Does nothing without an applied offer; otherwise it warns when the amount is below the
     * offer's minAmount, for example 400 against a 500 offer.
     */
    private fun checkAppliedOfferCondition() {
        if (walletPaymentViewModel.rechargeOnceAppliedOffer != null) {
            val rechargeAmount = walletPaymentViewModel.rechargeAmount.get()?.toDouble() ?: 0.0
            if (rechargeAmount < (walletPaymentViewModel.rechargeOnceAppliedOffer?.minAmount
                    ?: 0.0)
            ) {
                showOfferWarningDialog(walletPaymentViewModel.rechargeOnceAppliedOffer)

            }
        }
    }

    /**
     * "Try Again" sets the amount to the offer minimum truncated to an integer string (499.9
     * becomes "499"); "Skip" drops the applied offer so getPaymentRequest sends no offer ids.
     */
    private fun showOfferWarningDialog(appliedModel: RechargeOnceTileItem?) {
        requireContext().showAlertDialog(appliedModel?.bannerDetails?.title ?: "",
            "You have applied " + appliedModel?.bannerDetails?.title + " please enter an amount greater than " + appliedModel?.minAmount,
            ok = Pair("Try Again") {
                walletPaymentViewModel.rechargeAmount.set(
                    appliedModel?.minAmount?.toInt()?.toString()
                )
            },
            cancel = Pair("Skip") {
                walletPaymentViewModel.rechargeOnceAppliedOffer = null
            })
    }

    /**
     * Returns true when the merge flow is active. Otherwise it returns true only if the R2 merge
     * flow setting is on and the "isFrequencyInRange", "isOfferValidForSubscription" and
     * "isValidOffer" arguments are all true; missing arguments count as false.
     */
    private fun isEligibleForToolTip(): Boolean {
        if (!walletPaymentViewModel.appSettings.isWalletPaymentMergeActive) {
            if (walletPaymentViewModel.appSettings.showMergeFlowForR2) {
                val isFrequencyInRange = arguments?.getBoolean("isFrequencyInRange") ?: false
                val isOfferValidForSubscription =
                    arguments?.getBoolean("isOfferValidForSubscription") ?: false
                val isValidOffer = arguments?.getBoolean("isValidOffer") ?: false
                if (isFrequencyInRange && isOfferValidForSubscription && isValidOffer) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Returns false when a profile exists. Without profile values it opens the profile editor when
     * serviceability checks are off, or the address screen when the user is outside the zone and
     * the app is in front. Inside the zone the address screen opens only if the modal setting is
     * on and the app is in front. Outside the zone while backgrounded it returns true without
     * navigating.
     */
    fun isShowAddressBeforeWallet(): Boolean {
        if (walletPaymentViewModel.appSettings.hasProfileValue) {
            return false
        } else if (!walletPaymentViewModel.appSettings.isServiceabilityCheck) {
            navigateToEditProfile()
            return true
        } else if (!walletPaymentViewModel.appSettings.isUserInServiceableZone && !isAppInBackground) {
            navigateToAddressView()
            return true
        } else if (walletPaymentViewModel.appSettings.isUserInServiceableZone) {
            return if (walletPaymentViewModel.appSettings.showAddressModalBeforeWalletRecharge && !isAppInBackground) {
                navigateToAddressView()
                true
            } else {
                false
            }
        }
        return true
    }

    // Goes back when the profile screen does not return RESULT_OK
    private val editProfileResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Starts the profile editor in first-time mode; editProfileResultLauncher goes back if the
     * editor does not return RESULT_OK.
     */
    private fun navigateToEditProfile() {
        val intent = Intent(requireContext(), EditProfileWithMapActivity::class.java)
        intent.putExtra("isFirstTime", true)
        intent.putExtra("activity", getString(R.string.subscription))
        intent.putExtra("hasSubs", AppConstants.getInstance().hasSubs)
        intent.putExtra("fromSupport", true)
        editProfileResultLauncher.launch(intent)
    }

    /**
     * Adds the address fragment once, with zero coordinates and "WALLET" as the source, passing
     * home_url and refer_code from the arguments or empty strings.
     */
    private fun navigateToAddressView() {
        if (showAddressView) {
            showAddressView = false
            addFragment(
                CompleteAddressFragment.newInstance(
                    0.0,
                    0.0,
                    false,
                    arguments?.getString("home_url") ?: "",
                    arguments?.getString("refer_code") ?: "",
                    "",
                    "",
                    "",
                    true,
                    "WALLET"
                ),
                R.id.container,
                true
            )
        }
    }

    /**
     * On a successful coupon it raises the amount to the applied offer's minimum when below it
     * (300 against a 500 minimum becomes "500") and switches to the Recharge button.
     */
    private fun showApplyCouponDialog() {
        if (applyCouponFragment.isAdded) applyCouponFragment.dismiss()

        CouponCodeBottomSheetDialogFragment().apply {
            setListener(object : CouponCodeBottomSheetDialogFragment.CouponListener {
                override fun onAutopayCouponApplied(isSuccess: Boolean) {
                    if (isSuccess) {
                        if ((walletPaymentViewModel.rechargeAmount.get()
                                ?.toDoubleOrNull() ?: 0.0) < (walletPaymentViewModel.rechargeOnceAppliedOffer?.minAmount
                                ?: 0.0)
                        ) {
                            walletPaymentViewModel.rechargeAmount.set(
                                walletPaymentViewModel.rechargeOnceAppliedOffer?.minAmount?.toInt()
                                    ?.toString()
                            )
                        }
                        manageButtonState(false)
                    }
                }

            })
        }.show(requireActivity().supportFragmentManager, "CouponBottomSheet")
    }

    // Hands each wallet payment UI state to handleWalletPaymentStates (WalletPaymentStatesHandler).
    internal val walletPaymentUiCollector: suspend (WalletPaymentUIStates) -> Unit = { handleWalletPaymentStates(it) }

    /**
     * Called inside repeatOnLifecycle, so collection stops when the lifecycle drops below CREATED
     * and restarts on a new CREATED state.
     */
    private suspend fun observeStates() {
        collectWalletPaymentUiStates()
    }

    /**
     * Emitted by handleWalletPaymentStates when an applied offer has no displayCashback; the
     * cashback line is then filled from the offer after a short wait (applyCashbackAfterDelay).
     */
    internal val cashbackDelayState = MutableSharedFlow<Boolean>()

    /**
     * Launched together with cashbackDelayState; no screen in the code registers it, so it stays
     * null.
     */
    internal var userWalletDetailNew: ActivityResultLauncher<Unit>? = null

    /**
     * Runs a suspend block on the main dispatcher and returns its result, for state handling that
     * must touch views.
     */
    internal suspend fun runOnMainThread(block: suspend () -> Unit) =
        withContext(Dispatchers.Main) { block() }

    /**
     * The first collector follows the fragment's lifecycle rather than the view's. The second uses
     * collectLatest, so a new emission cancels a delayed cashback apply still waiting.
     */
    private fun setObservers() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                observeStates()
            }
        }
        lifecycleScope.launch {
            cashbackDelayState.collectLatest { if (it) applyCashbackAfterDelay() }
        }
    }

    /**
     * Parses the SDK's installed-app JSON and leaves out two package names. It then finds the
     * option group whose first entry is "UPI_APP", keeps only its merged-payment-enabled methods,
     * and adds to the front of commonUpiList those whose title matches an installed app's name
     * case-insensitively. Each tile with a matching installed app gets that app's package name as
     * metadata. Any exception leaves the list as it stands, and the result is deduplicated by
     * title.
     */
    private fun provideCommonUpiList(response: String?): List<PaymentMethodModel?> {
        try {
            val availableAppsList = Gson().fromJson(response, UpiMethodList::class.java)
                .availableApps.filter {
                    it.packageName != "com.axis.mobile" && it.packageName != "com.msf.kbank.mobile"
                }
            availableUpiList = availableAppsList
            if (availableAppsList.isNotEmpty()) {
                supportedPaymentListData?.data?.payment_option_dtos?.ifEmpty { null }?.let { paymentOptions ->
                    val upiAppModel =
                        paymentOptions.firstOrNull { piModel -> piModel.list?.get(0)?.type == "UPI_APP" }

                    // The filtered list replaces the group's list inside supportedPaymentListData,
                    // so later readers of those payment details see only the
                    // merged-payment-enabled methods.
                    upiAppModel?.list =
                        upiAppModel?.list?.filter { model ->
                            model.merged_payment_enabled == true
                        } as ArrayList<PaymentMethodModel>

                    upiAppModel?.list?.ifEmpty { null }?.let { supportedApps ->
                        commonUpiList.addAll(
                            0, supportedApps.filter { app ->
                                availableUpiList?.any { available ->
                                    available.appName.lowercase(Locale.getDefault()) ==
                                            app.title?.lowercase(Locale.getDefault())
                                } == true
                            }.toMutableList()
                        )
                    }
                    // Sets metadata to the installed app's package name; initiateJustPayCall sends
                    // it as "payWithApp" for a UPI_APP payment.
                    commonUpiList.forEach { committedApp ->
                        availableUpiList?.find {
                            it.appName.lowercase(Locale.getDefault()) ==
                                    committedApp?.title?.lowercase(Locale.getDefault())
                        }?.let { available ->
                            committedApp?.metadata = available.packageName
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return commonUpiList.distinctBy { it?.title }.toMutableList()
    }

    /**
     * Finds the tooltip minimum from rechargeDetail for the quantity argument: an entry "N+"
     * matches when quantity is at least N, and a plain entry matches an equal quantity; a later
     * match overrides an earlier one. With entries {"1",150} and {"3+",400}, quantity "4" gives
     * 400. No match, the setting turned off, or an amount of 0 or less gives 250.
     */
    fun getToolTipAmount(): Int? {
        var totalAmount: Double? = 0.0
        if (walletPaymentViewModel.appSettings.isShowToottipAmount) {
            if (rechargeDetail.size > 0) {
                rechargeDetail.forEach {
                    if (it.quantity?.isNotEmpty() == true) {
                        if (it.quantity?.contains("+") == true) {
                            if ((quantity?.toInt() ?: 0) >= (it.quantity ?: "0+").trimEnd('+').toInt()) {
                                // An entry with a null amount is skipped, so an earlier match
                                // stays in place.
                                totalAmount = it.amount ?: return@forEach
                            }
                        } else if (it.quantity?.toInt() == quantity?.toInt()) {
                            totalAmount = it.amount ?: return@forEach
                        }
                    }
                }
            }
        }
        if ((totalAmount?.roundToInt() ?: 0) <= 0) totalAmount = 250.0
        return totalAmount?.roundToInt()
    }

    /**
     * Records MERGED as the last visited page first, so the failure event's referral fields read
     * it back.
     */
    fun triggerPaymentFailedEvent() {
        CountryDelightApplication.addLastVisitedPage(ReferralPage.MERGED)
        eventViewModel.insertEvent(
            Event(
                event = EventType.VIEW.type,
                entityType = EntityType.PAYMENT_FAILURE.type,
                targetEntityType = TargetEntity.WALLET_JUSPAY_INVALID.type,
                targetEntityId = TargetEntity.WALLET_JUSPAY_INVALID.id,
                referralPageType = CountryDelightApplication.getLastVisitedPage().type,
                referralPageTypeValue = CountryDelightApplication.getLastVisitedPage().typeValue,
                others = walletPaymentViewModel.selectedPaymentMethod?.title

            )
        )
    }

    /**
     * With an offer label, the message puts the label between the two offer strings; without one
     * it uses the plain offer message. The amount is trimmed by Utils.getTrimmedValue, with "0.0"
     * used when null.
     */
    private fun setToolTipMessage(toolTipAmount: String?) {
        if (!offerLabel.isNullOrEmpty()) {
            binding.toolTip.tooltipText.text =
                getString(R.string.min_ruppee) + Utils.getTrimmedValue((toolTipAmount ?: "0.0")) + " " + getString(
                    R.string.pe4__offer_msg
                ) +
                        offerLabel + getString(R.string.deliveries_pe4_offer_msg)
        } else {
            binding.toolTip.tooltipText.text =
                getString(R.string.min_ruppee) + Utils.getTrimmedValue((toolTipAmount ?: "0.0")) + " " +
                        getString(R.string.pe4_offer_msg)
        }
    }

    /**
     * Shows exactly one of Proceed and Recharge. Proceed is enabled and tinted; Recharge shows the
     * rupee prefix followed by the current rechargeAmount, so it is relabelled whenever this runs.
     */
    fun manageButtonState(isProceed: Boolean) {
        if (isProceed) {
            binding.btRecharge.visibility = View.GONE
            binding.btProceed.visibility = View.VISIBLE
            binding.btProceed.isEnabled = true
            binding.btProceed.backgroundTintList = colorStateList
        } else {
            binding.btProceed.visibility = View.GONE
            binding.btRecharge.visibility = View.VISIBLE
            binding.btRecharge.text = getString(R.string.add_ruppee) + walletPaymentViewModel.rechargeAmount.get()
        }
    }

    /**
     * Shows the two fallback tiles until the SDK's app list arrives.
     */
    private fun setNewPaymentOptionInRecycler() {
        paymentMethodTileAdapter.paymentOptionList.submitList(commonUpiList)
    }

    /**
     * Builds the tile list from the SDK response with the first entry marked selected. Submitting
     * null first and notifying in its commit callback forces a full rebind, since copies equal to
     * the old items might not redraw. The first entry also becomes the selected method and sets
     * paymentType.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setUpiAppsInRecycler(response: String?) {
        val commonUpiList = provideCommonUpiList(response)

        orderAmount?.let {
            if (it.isNotEmpty()) {
                // Only sent when the screen came from the order flow with an amount.
                triggerViewEvent()
            }
        }
        val myList = commonUpiList.mapIndexed { index, paymentMethodModel ->
            paymentMethodModel?.copy(isSelected = index == 0)
        }

        // Submit the list and notify the adapter when done
        paymentMethodTileAdapter.paymentOptionList.submitList(null) {
            paymentMethodTileAdapter.notifyDataSetChanged()
            paymentMethodTileAdapter.paymentOptionList.submitList(myList)
            paymentMethodTileAdapter.notifyDataSetChanged()
        }
        walletPaymentViewModel.selectedPaymentMethod = commonUpiList[0]
        this.paymentType = walletPaymentViewModel.selectedPaymentMethod?.type
    }

    /**
     * Builds a new SDK holder bound to the activity, attaches this fragment's event callback,
     * initiates the SDK if not already initiated, and then asks for the installed UPI apps.
     */
    fun handleJusPaySdk() {
        hyperServicesHolder = HyperServiceHolder(requireActivity())
        hyperServicesHolder?.setCallback(createHyperPaymentsCallbackAdapter())
        if (hyperServicesHolder?.isInitiated() == false) {
            hyperServicesHolder?.initiate()
        }
        initiatePaymentsSDK()
    }

    /**
     * processJsonUpiApps asks the SDK for installed apps; the reply arrives as a "process_result"
     * event and is routed by handleJustPayResponse to setUpiAppsInRecycler.
     */
    private fun initiatePaymentsSDK() {
        hyperInstance = hyperServicesHolder?.hyperServices
        hyperServicesHolder?.processJsonUpiApps()
    }

    private fun createHyperPaymentsCallbackAdapter() = object : HyperPaymentsCallbackAdapter() {
        // "initiate_result" shows the progress dialog and "process_result" dismisses it before the
        // payload is handled; other events are ignored.
        override fun onEvent(jsonObject: JSONObject, responseHandler: JuspayResponseHandler) {
            try {
                val event = jsonObject.getString("event")  // get event string which describes the event type.
                if (event == "initiate_result") {
                    CustomProgressDialog.show(
                        requireContext()
                    )
                }

                if (event == "process_result") {
                    CustomProgressDialog.dismiss()
                    handleJustPayResponse(jsonObject)
                }
            } catch (e: Exception) {
                // On an exception an error analytics event is sent with the backend's
                // merged-payment UPI methods; as a side effect supportedUpiModel is set to the
                // "UPI_APP" option group when one exists.
                moengageEvent(
                    jusPayError = e.toString(),
                    error = true,
                    paymentOptionDtos = supportedPaymentListData?.data?.payment_option_dtos?.ifEmpty { null }
                        ?.let {
                            it.firstOrNull { piModel -> piModel.list?.get(0)?.type == "UPI_APP" }
                                ?.let { upiAppModel -> supportedUpiModel = upiAppModel }
                            supportedUpiModel?.list?.filter { model ->
                                model.merged_payment_enabled == true
                            } as ArrayList<PaymentMethodModel>
                        } ?: arrayListOf()
                )
            }
        }
    }

    /**
     * Sends the screen-viewed analytics event. Without an error it collects the SDK's installed
     * app names, the backend's UPI methods as JSON of method and merged flag (first "UPI_APP"
     * group only) and the tile titles. With an error it sends the given method list, the SDK and
     * backend error texts and the experiment eligibility.
     */
    fun moengageEvent(
        jusPayError: String = "",
        paymentOptionError: String = "",
        error: Boolean = false,
        paymentOptionDtos: ArrayList<PaymentMethodModel>? = arrayListOf()
    ) {
        if (!error) {
            val supportedUpiListSdk = arrayListOf<String>()
            val supportedUpiList = arrayListOf<String>()
            for (i in 0 until (availableUpiList?.size ?: 0)) {
                supportedUpiListSdk.add(availableUpiList?.get(i)?.appName ?: "")
            }
            supportedPaymentListData?.data?.payment_option_dtos?.ifEmpty { null }?.let {
                // Stops at the first group whose first entry is "UPI_APP", so later groups are not
                // added.
                for (key in it.indices) {
                    if (it[key].list?.get(0)?.type == "UPI_APP") {
                        it[key].list?.forEach { item ->
                            supportedUpiList.add(
                                Gson().toJson(
                                    UpiModel(item.method, item.merged_payment_enabled)
                                )
                            )
                        }
                        break
                    }
                }
            }
            // Appends to upiList without clearing it first, unlike triggerViewEvent.
            for (i in 0 until commonUpiList.size) {
                upiList.add(commonUpiList[i]?.title ?: "")
            }
            MoengageEventHandler.walletRechargeAmountScreenViewed(
                requireContext(),
                "Wallet Recharge Amount",
                "merged",
                JSONArray(upiList).toString(),
                orderAmount ?: "",
                isComingFrom,
                productId,
                subscriptionType,
                quantity,
                JSONArray(supportedUpiListSdk).toString(),
                JSONArray(supportedUpiList).toString(),
                isMethodType = true
            )
        } else {
            MoengageEventHandler.walletRechargeAmountScreenViewed(
                requireContext(),
                "Wallet Recharge Amount",
                "merged",
                defaultAmount = orderAmount ?: "",
                isFrom = isComingFrom,
                productId = productId,
                subscriptionType = subscriptionType,
                quantity = quantity,
                paymentMethodEligibleFromApi = JSONArray(paymentOptionDtos).toString(),
                juspayAPIError = jusPayError,
                backendAPIError = paymentOptionError,
                isEligibleForCullingMergeWallet = ExperimentNewSettings.getBoolValue(
                    "experimentCullingMergeWallet"
                ) && isEligibleForCullingMergeWallet
            )
        }
    }

    /**
     * A new random UUID per process call, so each SDK request carries its own id.
     */
    private fun getRequestId(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Sets action from the host activity's "KEY_ACTION_PARAMETER" extra, the amount from
     * rechargeAmount and the method in upper case. Offer fields are added only when an offer is
     * applied and the amount meets its minimum: amount 600 with a 500 offer adds them, 400 does
     * not.
     */
    fun getPaymentRequest(paymentMethod: String): PaymentRequestModel {
        val paymentRequestModel = PaymentRequestModel()
        paymentRequestModel.action = requireActivity().intent.getStringExtra("KEY_ACTION_PARAMETER")
        paymentRequestModel.amount = walletPaymentViewModel.rechargeAmount.get()
        paymentRequestModel.is_updated = "true"
        paymentRequestModel.payment_method = paymentMethod.uppercase(Locale.getDefault())
        if (walletPaymentViewModel.rechargeOnceAppliedOffer != null && paymentRequestModel.amount?.toDouble() ?: 0.0 >= (walletPaymentViewModel.rechargeOnceAppliedOffer?.minAmount ?: 0.0)
        ) {
            paymentRequestModel.customer_offer_id =
                walletPaymentViewModel.rechargeOnceAppliedOffer?.customerOfferId
            paymentRequestModel.offer_id =
                walletPaymentViewModel.rechargeOnceAppliedOffer?.customerOfferId
            paymentRequestModel.is_fomo =
                walletPaymentViewModel.rechargeOnceAppliedOffer?.isFomo
        }
        return paymentRequestModel
    }

    /**
     * Builds the SDK "process" request: a fresh requestId, the service, no mandate, and a payload
     * with the notify URLs, order id and action. paymentDetail is cast to the model the action
     * needs and becomes null on a wrong type. A UPI payment sends either the typed VPA and client
     * token ("VPA") or the installed app's package ("UPI_APP"). A card payment sends card fields
     * plus the chosen offer when coupons are on. JSON errors are printed and nothing is sent.
     */
    fun <T> initiateJustPayCall(paymentDetail: T, orderId: String?, action: String) {
        val processPayload = JSONObject()
        val payload = JSONObject()
        try {
            payload.put("endUrls", JSONArray(arrayOf(
                    PAYMENT_NOTIFY_URL,
                    walletPaymentViewModel.paymentUrlNotifyValue
                )
            ))
            payload.put("orderId", orderId)
            payload.put("action", action)
            processPayload.put("requestId", getRequestId())
            processPayload.put("service", walletPaymentViewModel.justPayService)
            processPayload.put("shouldCreateMandate", false)
            when (action) {
                "upiTxn" -> {
                    // paymentType is "VPA" after the new-UPI tile, and the method type otherwise;
                    // a type other than these two adds no UPI fields.
                    when (paymentType) {
                        "VPA" -> {
                            val upiDetail = paymentDetail as? UpiModel
                            payload.put("custVpa", upiDetail?.upiAddress)
                            payload.put("upiSdkPresent", false)
                            payload.put("clientAuthToken", upiDetail?.clientAuthToken)
                        }

                        "UPI_APP" -> {
                            payload.put("payWithApp", walletPaymentViewModel.selectedPaymentMethod?.metadata)
                            payload.put("upiSdkPresent", true)
                            payload.put("showLoader", false)
                            payload.put("displayNote", "Fresh Farms")
                        }
                    }
                }

                "nbTxn" -> {
                    payload.put("paymentMethod", "NB_DUMMY")
                }

                "cardTxn" -> {
                    val cardDetail = paymentDetail as? NewCardModel
                    // The offer list is only added when coupon display is on and the card model
                    // carries a non-empty offerId.
                    if (walletPaymentViewModel.appSettings.isShowJustPayCoupons && !cardDetail?.offerId.isNullOrEmpty()) {
                        payload.put(
                            "offers",
                            JSONArray(arrayOf(
                                cardDetail?.offerId
                            ))
                        )
                    }
                    payload.put("cardNumber", cardDetail?.cardNumber)
                    payload.put("cardExpMonth", cardDetail?.expiryMonth)
                    payload.put("cardExpYear", cardDetail?.expiryYear)
                    payload.put("cardSecurityCode", cardDetail?.cvv)
                    payload.put("saveToLocker", cardDetail?.toSave)
                }
            }
            processPayload.put("payload", payload)
            hyperInstance?.process(processPayload)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Routes SDK process results by payload action. A "upiTxn" payload holding "availableApps" is
     * the installed-app reply: it fills the tiles and keeps the raw event in appSettings. Any
     * other "upiTxn", "nbTxn", "cardTxn", "appPayTxn" or "walletTxn" payload is a payment result.
     * Other actions and parse errors are dropped.
     */
    private fun handleJustPayResponse(data: JSONObject) {
        try {
            val payload = data.optString("payload")
            val jsonData = JSONObject(payload)
            when (jsonData.getString("action")) {
                "upiTxn" -> {
                    if (jsonData.has("availableApps")) {
                        setUpiAppsInRecycler(payload)
                        walletPaymentViewModel.appSettings.justpayJsonObject = data
                    } else {
                        handleJustPayPaymentResponse(data)
                    }
                }

                "nbTxn" -> {
                    handleJustPayPaymentResponse(data)
                }

                "cardTxn", "appPayTxn", "walletTxn" -> {
                    handleJustPayPaymentResponse(data)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Parsing runs in two stages, and any exception in either is kept in errorResponse and sent to
     * the failure dialog at the end. Status "CHARGED" is success; any other parsed status is a
     * failure shown as a toast. The R2 index is cleared first so the next payment picks again.
     */
    private fun handleJustPayPaymentResponse(data: JSONObject) {
        selectedR2OfferIndex = -1
        var payload: JSONObject? = null
        var paymentStatus = ""
        var errorResponse: Exception? = null
        try {
            payload = JSONObject(data.optString("payload"))
            paymentStatus = payload.getString("status")
        } catch (e: Exception) {
            errorResponse = e
        }
        if (errorResponse == null) {
            try {
                val action = payload!!.getString("action")
                if (paymentStatus == "CHARGED") {
                    ExperimentEventHandler.showCullingMergeWalletExperiment(
                        isPaymentSuccess = "yes"
                    )
                    // Adds the paid amount to the stored wallet value and sets the refresh flags:
                    // amount "500" adds 500F. A non-numeric amount adds 0.
                    walletPaymentViewModel.appSettings.apply {
                        walletValue += (walletPaymentViewModel.rechargeAmount.get()?.toDouble()
                            ?.toFloat() ?: 0F)
                        forceUpdate = true
                        forceRefreshNavigation = true
                        isPromoActionTaken = true
                    }
                    UserExperiorEventHandler.walletRecharge(action, true)
                    // On success with the timeline shown, the confirmation fragment replaces this
                    // one; commitAllowingStateLoss lets this happen even after state is saved.
                    if (arguments?.getBoolean("isTimeLineShow") == true) {
                        requireActivity().supportFragmentManager.beginTransaction().setCustomAnimations(
                                R.anim.slide_in,
                                R.anim.fade_out,
                                R.anim.fade_in,
                                R.anim.slide_out,
                            ).replace(R.id.container, RechargeConfirmationFragment())
                            .commitAllowingStateLoss()
                    } else {
                        // From the order flow the activity finishes with RESULT_OK and "result"
                        // true so the caller can continue the order.
                        if (orderAmount?.isNotEmpty() == true) {
                            val intent = Intent()
                            intent.putExtra("result", true)
                            activity?.setResult(Activity.RESULT_OK, intent)
                            activity?.finish()
                        } else {
                            val orderId = transactionResponse.data?.order_id
                            val amount = walletPaymentViewModel.rechargeAmount.get() ?: "0"
                            val cashbackAmount =
                                walletPaymentViewModel.rechargeOnceAppliedOffer?.benefitAmount?.toInt()
                                    ?.toString() ?: "0"
                            // Total is the integer recharge plus the integer cashback: amount
                            // "500" with benefit 50.0 gives cashback "50" and total "550".
                            val totalAmount =
                                (walletPaymentViewModel.rechargeAmount.get() ?: "0").toDoubleOrNull()?.let {
                                    it.toInt() + (walletPaymentViewModel.rechargeOnceAppliedOffer?.benefitAmount?.toInt()
                                        ?: 0)
                                }

                            showWalletRechargeSuccess(
                                RechargeConfirmationModel(
                                    id = orderId,
                                    amount = amount,
                                    cashback = cashbackAmount,
                                    total = totalAmount.toString()
                                )
                            )
                        }
                    }
                } else {
                    triggerPaymentFailedEvent()
                    MoengageEventHandler.jsupayPaymentFailed(
                        requireContext(),
                        "merged",
                        paymentStatus,
                        walletPaymentViewModel.selectedPaymentMethod?.title
                    )
                    UserExperiorEventHandler.walletRecharge(action, false)
                    showFailedWithRetryToast()
                }
                // Runs after both success and non-CHARGED failures, but not when an exception is
                // thrown before it.
                UserExperiorEventHandler.endTimerOnApiCall("JUSPAY orderID")
            } catch (e: Exception) {
                errorResponse = e
            }
        }

        if (errorResponse != null) {
            triggerPaymentFailedEvent()
            MoengageEventHandler.jsupayPaymentFailed(
                requireContext(),
                "merged",
                paymentStatus,
                walletPaymentViewModel.selectedPaymentMethod?.title
            )
            errorResponse.printStackTrace()
            showFailedWithRetry()
        }
    }

    private fun showWalletRechargeSuccess(data: RechargeConfirmationModel){
        startActivity(
            Intent(
                requireActivity(),
                RechargeConfirmationActivity::class.java
            ).apply {
                putExtra("status", "Recharge successful!!")
                putExtra(
                    "description",
                    "We look forward to serving you soon."
                )
                putExtra("data", data)
                putExtra("fromWallet", true)
            })
    }

    /**
     * Shows the custom failure toast only while the fragment is added, its activity is not
     * finishing and the root layout is attached; otherwise it logs a warning. The retry flag is
     * set in both cases, and an IllegalArgumentException is logged.
     */
    private fun showFailedWithRetryToast() {
        try {
            val toast = Toast(requireContext())
            toast.duration = Toast.LENGTH_LONG
            if(isAdded && activity != null && !requireActivity().isFinishing && binding.walletPaymentRootLayout.isAttachedToWindow) {
                val inflater =
                    context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val layout = inflater.inflate(
                    R.layout.toast_payment_failure_text,
                    binding.walletPaymentRootLayout,
                    false
                )
                toast.view = layout
                toast.show()
            }else{
                Timber.tag("Toast").w("Activity/Fragment or View is not in a valid state to show Toast.")
            }
            retryPayment = true
        } catch (e: IllegalArgumentException) {
            Timber.tag("Toast").e("Failed to show Toast: ${e.message}")
        }
    }

    /**
     * Shows a non-cancelable error dialog whose "Retry" sets retryPayment and whose "Cancel" does
     * nothing, leaving the user on the screen.
     */
    private fun showFailedWithRetry() {
        CDDialog.showDialog(
            requireActivity(),
            "Error",
            "Payment failed, please try again later",
            "Retry",
            "Cancel",
            retryPaymentDialog,
            finishActivityPaymentDialog,
            cancelable = false,
            dialogType = CDDialogType.V2
        )
    }

    /**
     * Shows "+ ₹<cashback> INSTANT CASHBACK" for a non-empty value and hides the line for null or
     * empty.
     */
    fun setCashbackData(cashback: String?) {
        if (!cashback.isNullOrEmpty()) {
            binding.tvCashBackDetail.visibility = View.VISIBLE
            binding.tvCashBackDetail.text =
                "+ ${getString(R.string.rupee_symbol)}$cashback INSTANT CASHBACK"
        } else {
            binding.tvCashBackDetail.visibility = View.GONE
        }
    }

    /**
     * Returns true after showing a dialog with the required amount; callers then go back to
     * Proceed. An empty amount is read as "0.0". Subscribers are checked only against recAmount
     * and the 50000 cap, and their empty amount is written back. For everyone else the checks run
     * in order and the first failing one shows its dialog. The walletBalance parameter hides the
     * field of the same name.
     */
    private fun shouldShowInvalidRechargeDialog(walletBalance: Double): Boolean {
        if (walletPaymentViewModel.appSettings.hasSubscription) {
            val amount = walletPaymentViewModel.rechargeAmount.get()?.takeIf { it.isNotEmpty() } ?: "0.0"
            walletPaymentViewModel.rechargeAmount.set(amount)
            if (amount.toDouble() < AppConstants.getInstance().recAmount) {
                invalidRechargeAmountDialog(
                    getString(R.string.text_new_customer_minimum_recharge_message),
                    AppConstants.getInstance().recAmount
                )
                return true
            }
            if (amount.toDouble() > 50000.0) {
                invalidRechargeAmountDialog(
                    String.format(
                        getString(R.string.max_amount_recharge_limit),
                        ""
                    ),
                    50000.0
                )
                return true
            }
            return false
        }
        val amount = walletPaymentViewModel.rechargeAmount.get()?.takeIf { it.isNotEmpty() } ?: "0.0"
        // Fraud-bumped non-subscribers with a negative stored wallet value must pay at least the
        // bumped minimum: a minimum "300" with 250 entered shows ₹300.
        if (!walletPaymentViewModel.appSettings.hasSubscription && fraudBumpedData.first && walletPaymentViewModel.appSettings.walletValue < 0F
        && amount.toDoubleOrNull() ?: 0.0 < fraudBumpedData.second.toDoubleOrNull() ?: 0.0
        ) {
            invalidRechargeAmountDialog(
                getString(R.string.text_new_customer_minimum_recharge_message),
                fraudBumpedData.second.toDoubleOrNull() ?: 0.0
            )
            return true
        }
        // The same bumped minimum applies when the stored wallet value is from 0 up to but not
        // including 100.
        if (!walletPaymentViewModel.appSettings.hasSubscription && fraudBumpedData.first && walletPaymentViewModel.appSettings.walletValue >= 0F && walletPaymentViewModel.appSettings.walletValue < 100F && amount.toDoubleOrNull() ?: 0.0 < fraudBumpedData.second.toDoubleOrNull() ?: 0.0
        ) {
            invalidRechargeAmountDialog(
                getString(R.string.text_new_customer_minimum_recharge_message),
                fraudBumpedData.second.toDoubleOrNull() ?: 0.0
            )
            return true
        }
        // For a non-negative balance the balance plus the amount must reach recAmount. With
        // recAmount 200 and balance 50, entering 120 gives 170 and shows ₹200.
        if (walletBalance >= 0.0 && (walletBalance + amount.toDouble()) < AppConstants.getInstance().recAmount) {
            invalidRechargeAmountDialog(
                getString(R.string.text_first_recharge_minimum_amount_default_message),
                AppConstants.getInstance().recAmount
            )
            return true
        }
        // For a negative balance the amount must cover the debt plus recAmount: balance -150 and
        // recAmount 200 need 350, so entering 300 shows ₹350.
        if (walletBalance < 0.0 && amount.toDouble() < (AppConstants.getInstance().recAmount + Math.abs(
                walletBalance
            ))
        ) {
            invalidRechargeAmountDialog(
                getString(R.string.text_new_customer_minimum_recharge_message),
                AppConstants.getInstance().recAmount + Math.abs(walletBalance)
            )
            return true
        }
        // Compares integer parts: a default of 299.9 becomes 299, and an amount of 299.5 becomes
        // 299, which passes.
        if (walletBalance < 0.0 && amount.toDouble().toInt() < (walletPaymentViewModel.appSettings.defaultAmountOrderFlow.toFloat().toInt())) {
            invalidRechargeAmountDialog(
                getString(R.string.text_new_customer_minimum_recharge_message),
                walletPaymentViewModel.appSettings.defaultAmountOrderFlow.toFloat().toDouble()
            )
            return true
        }
        // Applies recAmount to the amount alone, so balance 150 with 100 entered passes the sum
        // check above (250) but fails here when recAmount is 200.
        if (amount.toDouble() < AppConstants.getInstance().recAmount) {
            invalidRechargeAmountDialog(
                getString(R.string.text_new_customer_minimum_recharge_message),
                AppConstants.getInstance().recAmount
            )
            return true
        }
        if (amount.toDouble() > 50000.0) {
            invalidRechargeAmountDialog(
                String.format(
                    getString(R.string.max_amount_recharge_limit),
                    ""
                ),
                50000.0
            )
            return true
        }

        return false
    }

    /**
     * Appends the amount, formatted with the rupee symbol, to the message and shows a dismiss-only
     * dialog.
     */
    private fun invalidRechargeAmountDialog(message: String, rechargeAmount: Double) {
        requireContext().showDismissDialog("$message${PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(rechargeAmount, true)}")
    }

    /**
     * Makes the fragment's maps and those in appSettings the same objects: the first visit stores
     * the fragment's empty maps, and later visits adopt the stored ones, so counts carry across
     * fragment instances.
     */
    private fun initialiseR2Component() {
        if (walletPaymentViewModel.appSettings.dateValidateHashMap == null) {
            walletPaymentViewModel.appSettings.dateValidateHashMap = dateCounterHashmap
        } else {
            dateCounterHashmap = walletPaymentViewModel.appSettings.dateValidateHashMap!!
        }
        if (walletPaymentViewModel.appSettings.r2CounterHashMap == null) {
            walletPaymentViewModel.appSettings.r2CounterHashMap = clickCounterHashmap
        } else {
            clickCounterHashmap = walletPaymentViewModel.appSettings.r2CounterHashMap!!
        }
    }

    /**
     * On back press it picks index 0 of the back-press list when that list is non-empty. Otherwise
     * it picks the last pay-time offer whose [showOnRechargeMoreThan, showOnRechargeLessThan]
     * range includes the amount. With ranges [100,499] and [300,999], 400 gives index 1. A null
     * bound counts as 0.0, and a non-numeric amount leaves -1.
     */
    private fun getR2OfferDataIndex() {
        selectedR2OfferIndex = -1
        if (walletPaymentViewModel.walletBottomSheetStatus == WalletOfferStatusEnum.WALLET_PAYMENT_ON_BACK_PRESS.status) {
            if (backwardInterstitialList.isNotEmpty()) {
                selectedR2OfferIndex = 0
            }
        } else {
            r2InterstitialList.forEachIndexed { index, offer ->
                val rechargeAmount = walletPaymentViewModel.rechargeAmount.get()?.toDoubleOrNull()
                if (rechargeAmount != null) {
                    if (rechargeAmount >= (offer.showOnRechargeMoreThan ?: 0.0) &&
                        rechargeAmount <= (offer.showOnRechargeLessThan ?: 0.0)
                    ) {
                        selectedR2OfferIndex = index
                    }
                }
            }
        }
    }

    /**
     * Resets all counts when the stored "r2" date differs from today. Then it returns true only if
     * an offer is selected and today's count for its id is below showInADayCount. With a limit of
     * 2, the first two showings pass and the third does not; a null limit never passes.
     */
    private fun isCounterInRange(interstitialList: List<RechargeOnceInterstitialScreenInfo>): Boolean {
        /** Date validation */
        if (dateCounterHashmap["r2"] != Utils.getCurrentDate()) {
            resetCounter()
        }
        if (selectedR2OfferIndex != -1) {
            /** Check for counter value for specific days */
            val counter =
                walletPaymentViewModel.appSettings.r2CounterHashMap?.get(interstitialList[selectedR2OfferIndex].id?.toString())
                    ?: 0
            val showInADayCounter = interstitialList[selectedR2OfferIndex].showInADayCount ?: 0
            if (counter < showInADayCounter) {
                return true
            }
        }
        return false
    }

    /**
     * Stamps today's date under "r2", starts the offers' counts again and writes both maps back to
     * appSettings. The wallet screen's own dated "pre" and "post" counts in the same map stay.
     */
    private fun resetCounter() {
        dateCounterHashmap["r2"] = Utils.getCurrentDate()
        clickCounterHashmap.keys.retainAll(setOf("pre", "post"))
        walletPaymentViewModel.appSettings.dateValidateHashMap = dateCounterHashmap
        walletPaymentViewModel.appSettings.r2CounterHashMap = clickCounterHashmap
    }

    /**
     * Reads the current count from appSettings, writes count + 1 into the fragment's map under the
     * offer id, and stores the map back; out-of-range indexes are skipped and exceptions are
     * logged.
     */
    private fun incrementCounter(interstitialList: List<RechargeOnceInterstitialScreenInfo>) {
        try {
            if (selectedR2OfferIndex != -1 && selectedR2OfferIndex < interstitialList.size) {
                val id = interstitialList[selectedR2OfferIndex].id.toString()
                val existingValue =
                    walletPaymentViewModel.appSettings.r2CounterHashMap?.get(interstitialList[selectedR2OfferIndex].id?.toString())
                        ?: 0
                clickCounterHashmap[id] = existingValue + 1
                walletPaymentViewModel.appSettings.r2CounterHashMap = clickCounterHashmap
            }
        } catch (e: Exception) {
            Log.e("incrementCounter", e.message)
        }
    }

    /**
     * Counts the showing before opening the sheet, so a sheet closed without action still uses up
     * one of the day's showings.
     */
    private fun showR2Screen(interstitialList: List<RechargeOnceInterstitialScreenInfo>) {
        incrementCounter(interstitialList)
        launchR2BottomFragment(interstitialList)
    }

    /**
     * Puts the selected offer and the current cashback (0.0 without an applied offer) in the view
     * model for R2OfferBottomFragment to read, then shows it as a child sheet.
     */
    private fun launchR2BottomFragment(interstitialList: List<RechargeOnceInterstitialScreenInfo>) {
        walletPaymentViewModel.selectedR2offer = interstitialList[selectedR2OfferIndex]
        walletPaymentViewModel.currentOfferCashback =
            walletPaymentViewModel.rechargeOnceAppliedOffer?.benefitAmount ?: 0.0
        R2OfferBottomFragment().apply {
            setWalletClickListener(this@WalletPaymentFragment)
            show(this@WalletPaymentFragment.childFragmentManager, tag)
        }
    }

    /**
     * Back press tries, in order: the back-press R2 sheet when the A/B flag is on and today's
     * count allows it; then the opt-out feedback sheet when it has not been shown and its
     * condition holds; otherwise it logs an edit-amount event and finishes the activity.
     */
    private fun eventOnBackPress() {
        getR2OfferDataIndex()
        if (walletPaymentViewModel.appSettings.r2OfferAB && isCounterInRange(
                backwardInterstitialList
            )
        ) {
            walletPaymentViewModel.walletBottomSheetStatus = WalletOfferStatusEnum.R2_ONE_TIME_OFFER_ON_BACK_PRESS.status
            showR2Screen(backwardInterstitialList)
        } else if (walletPaymentViewModel.appSettings.feedbackShowCounter == false && walletPaymentViewModel.appSettings.feedbackFormCondition) {
            OfferOptOutFeedbackBottomSheet.newInstance(productId)
                .show(childFragmentManager, "OfferOptOutFeedbackBottomSheet")
        } else {
            MoengageEventHandler.editWalletAmount(
                requireContext(),
                "Merged", walletPaymentViewModel.rechargeAmount.get()
                    ?: ""
            )
            requireActivity().finish()
        }
    }

    /**
     * The "NEW_UPI" and "CARD" tiles are debounced for one second, check the amount, and open
     * their entry sheet; the sheet's pay callback then continues the payment. Any other type, such
     * as an installed UPI app, is checked and paid at once, with the method type as paymentType.
     */
    fun managePaymentOptionSelection(paymentMethod: PaymentMethodModel?) {
        when (paymentMethod?.type) {
            "NEW_UPI" -> {
                if (SystemClock.elapsedRealtime() - lastClickTime < defaultIntervalBetweenClicks) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                // "VPA" makes initiateJustPayCall send the typed UPI ID and client token.
                this.paymentType = "VPA"
                if (shouldShowInvalidRechargeDialog(walletBalance.toDouble())) {
                    manageButtonState(isProceed = true)
                    return
                }
                NewUpiFragment()
                    .apply {
                        // The sheet receives the amount, the backend's UPI handle list and autopay
                        // false.
                        arguments = Bundle().apply {
                            this.putString(
                                "amount",
                                walletPaymentViewModel.rechargeAmount.get()
                            )
                            this.putStringArrayList(
                                "upi_handles",
                                supportedPaymentListData?.data?.upi_handle_list
                            )
                            this.putBoolean("autopay", false)
                        }
                        setWalletPaymentClickListener(this@WalletPaymentFragment)
                    }
                    .show(parentFragmentManager, "add_upi")
                return
            }

            "CARD" -> {
                if (SystemClock.elapsedRealtime() - lastClickTime < defaultIntervalBetweenClicks) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                this.paymentType = "CARD"
                if (shouldShowInvalidRechargeDialog(walletBalance.toDouble())) {
                    manageButtonState(isProceed = true)
                    return
                }
                NewCardFragment()
                    .apply {
                        setWalletPaymentClickListener(this@WalletPaymentFragment)
                        arguments = Bundle().apply {
                            putBoolean("isAutoPay", false)
                            putDouble(
                                "rechargeAmount",
                                walletPaymentViewModel.rechargeAmount.get()
                                    ?.toDouble() ?: 0.0
                            )
                        }
                    }
                    .show(requireActivity().supportFragmentManager, "add_card")
                return

            }
        }
        this.paymentType = paymentMethod?.type
        if (shouldShowInvalidRechargeDialog(walletBalance.toDouble())) {
            manageButtonState(isProceed = true)
            return
        }
        executePaymentWithOfferCheck()
    }

    /**
     * Sets the amount to the tile minimum truncated to an integer string (499.0 becomes "499"),
     * makes the tile the applied offer, switches to Recharge, logs the tap with the inactive flag,
     * and requests that offer for the minimum amount.
     */
    override fun onTileClick(tile: RechargeOnceTileItem) {
        isR2NewOfferApplied = false
        walletPaymentViewModel.rechargeAmount.set(tile.minAmount?.toInt()?.toString())
        binding.etAmountToAdd.clearFocus()
        manageButtonState(false)
        walletPaymentViewModel.rechargeOnceAppliedOffer = tile
        WalletEventHandler.onWalletOfferClick(
            tile.offerId.toString(),
            requireContext(),
            tile.active == false,
            tile.minAmount.toString()
        )
        walletPaymentViewModel.onWalletPaymentEvent(WalletPaymentUiEvents.GetAppliedOfferOnRechargeAmount(
            getAppliedOfferRequest((tile.minAmount ?: 0.0).toString(), true)
        ))
    }

    /**
     * Logs the selection, copies the typed amount into the view model, and picks the R2 offer for
     * a non-empty amount before routing the method.
     */
    override fun onPaymentOptionClick(paymentMethod: PaymentMethodModel?) {
        PaymentEventHandler.onPaymentMethodSelect(
            requireContext(),
            paymentMethod?.type ?: "",
            paymentMethod?.method ?: "",
            null,
            "merged",
            binding.etAmountToAdd.text.toString()
        )
        walletPaymentViewModel.rechargeAmount.set(binding.etAmountToAdd.text.toString())
        walletPaymentViewModel.selectedPaymentMethod = paymentMethod
        if (walletPaymentViewModel.rechargeAmount.get().isNullOrEmpty().not()) {
            getR2OfferDataIndex()
        }
        managePaymentOptionSelection(paymentMethod)
    }

    /**
     * Shows a non-cancelable dialog whose OK button dismisses it along with any progress dialog.
     */
    fun showError(message: String = getString(R.string.something_went_wrong)) {
        CDDialog.showDialog(
            requireActivity(),
            getString(R.string.upi_validation),
            message,
            getString(R.string.str_ok),
            posListener = dismissDialog,
            cancelable = false,
            dialogType = CDDialogType.V2
        )
    }

    /**
     * The experiment path runs only when the user is eligible and the experiment flag is on, and
     * it returns in every branch. Otherwise the R2 sheet shows if today's count allows it and no
     * back-press R2 sheet is already active, else a transaction is requested for the current
     * paymentType.
     */
    private fun executePaymentWithOfferCheck() {
        /**
         * Culling Merge Wallet Experiment
         */
        if (isEligibleForCullingMergeWallet && ExperimentNewSettings.getBoolValue("experimentCullingMergeWallet")) {
            val rechargeAmount = walletPaymentViewModel.rechargeAmount.get()?.toDouble() ?: 0.0
            // Looks up the experiment offer for the amount and the packet quantity; null means no
            // offer fits.
            val offer =
                ExperimentNewSettings.getEligibleOfferForRechargeOfferCullingMergeWallet(rechargeAmount, expPacketQuantityCullingMergeWallet)
            // Fails when no offer matches or when the amount is the offer's untouched default, so
            // that case falls to sprintFlow.
            val isEligibilityPassed = offer != null && expIncludeDefaultAmount(offer)
            val skipAmountList = offer?.skipCullingAmountList
            if (isEligibilityPassed) {
                //Proceed with Sprint Flow
                if (skipAmountList != null && skipAmountList.any { amount -> amount == rechargeAmount }) {
                    sprintFlow()
                    return
                }
                // When the flag is off, eligible users with no skip amount get neither the sheet
                // nor a transaction from this call.
                if (showBetterOfferR2BottomSheetRechargeOfferCullingMergeWallet) {
                    val experimentOfferModel = offer?.experimentPaymentScreenOffersBucket
                    val cashbackAmount =
                        walletPaymentViewModel.rechargeOnceAppliedOffer?.benefitAmount ?: 0.0

                    /**
                     * Exp - Reco Offer Flow Start
                     */
                    val betterOfferRechargeListener: BetterOfferRechargeListener =
                        object : BetterOfferRechargeListener {
                            // Applying uses the experiment bucket's min_amount truncated to an
                            // integer string ("599.0" becomes "599"), with "0" when missing, plus
                            // its coupon, fomo flag, offer id and screen name.
                            override fun onApplyOfferClicked() {
                                this@WalletPaymentFragment.isExperimentOfferAppliedRechargeOfferCullingMergeWallet =
                                    true
                                walletPaymentViewModel.onWalletPaymentEvent(
                                    WalletPaymentUiEvents.GetAppliedOfferOnRechargeAmount(
                                        ApplyOfferRequest(
                                            rechargeAmount = experimentOfferModel?.min_amount?.toDouble()?.toInt()?.toString() ?: "0",
                                            couponCode = experimentOfferModel?.coupon_code ?: "",
                                            isFomo = experimentOfferModel?.is_fomo ?: false,
                                            offerId = experimentOfferModel?.offer_id ?: "",
                                            screenName = offer?.experimentPaymentScreenName ?: ""
                                        )
                                    )
                                )
                            }

                            // Fills the copy by replacing "exp_min_amount" and "exp_cashback" with
                            // rupee-formatted values. "GO BACK" only closes the dialog; the
                            // "RECHARGE FOR" button applies the experiment offer as
                            // onApplyOfferClicked does.
                            override fun onContinueAnywayClicked() {
                                val title = offer?.minRechargeCopy
                                    ?.replace(
                                        "exp_min_amount",
                                        PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                                            experimentOfferModel?.min_amount?.toDouble() ?: 0.0
                                        )
                                    )
                                    ?.replace(
                                        "exp_cashback",
                                        PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                                            experimentOfferModel?.benefit_amount ?: 0.0
                                        )
                                    )
                                val goBackText =
                                    "RECHARGE FOR ${PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(experimentOfferModel?.min_amount?.toDouble() ?: 0.0)}"
                                val alertDrawable = ResourcesCompat.getDrawable(
                                    requireContext().resources,
                                    R.drawable.exp_wallet_alert,
                                    requireContext().theme
                                )
                                CDDialog.showDialog(
                                    requireActivity(),
                                    title,
                                    "",
                                    "GO BACK",
                                    goBackText,
                                    { _, _ -> },
                                    { _, _ ->
                                        this@WalletPaymentFragment.isExperimentOfferAppliedRechargeOfferCullingMergeWallet =
                                            true
                                        walletPaymentViewModel.onWalletPaymentEvent(
                                            WalletPaymentUiEvents.GetAppliedOfferOnRechargeAmount(
                                                ApplyOfferRequest(
                                                    rechargeAmount = experimentOfferModel?.min_amount?.toDouble()?.toInt()
                                                        ?.toString() ?: "0",
                                                    couponCode = experimentOfferModel?.coupon_code
                                                        ?: "",
                                                    isFomo = experimentOfferModel?.is_fomo
                                                        ?: false,
                                                    offerId = experimentOfferModel?.offer_id
                                                        ?: "",
                                                    screenName = offer?.experimentPaymentScreenName ?: ""
                                                )
                                            )
                                        )

                                    },
                                    cancelable = true,
                                    dialogType = CDDialogType.V4,
                                    expLogoDrawable = alertDrawable
                                )
                            }
                        }
                    val betterOfferRechargeBottomSheetDialogFragment = BetterOfferRechargeBottomSheetDialogFragment(
                        experimentOfferModel,
                        betterOfferRechargeListener,
                        rechargeAmount,
                        cashbackAmount
                    )
                    betterOfferRechargeBottomSheetDialogFragment.show(
                        childFragmentManager,
                        "BetterOfferRechargeBottomSheetDialogFragment"
                    )
                    /**
                     * Exp - Reco Offer Flow End
                     */
                }
            } else {
                //Proceed with Sprint Flow
                sprintFlow()
            }

         return
        }

        if (isCounterInRange(r2InterstitialList) &&
            walletPaymentViewModel.walletBottomSheetStatus != WalletOfferStatusEnum.R2_ONE_TIME_OFFER_ON_BACK_PRESS.status
        ) {
            showR2Screen(r2InterstitialList)
        } else {
            walletPaymentViewModel.onWalletPaymentEvent(
                WalletPaymentUiEvents.GenerateTransaction(
                    getPaymentRequest(
                        this@WalletPaymentFragment.paymentType ?: ""
                    )
                )
            )
        }
    }

    /**
     * The same R2-or-transaction choice as the standard path of executePaymentWithOfferCheck, used
     * when the experiment declines to show its sheet.
     */
    private fun sprintFlow(){
        if (isCounterInRange(r2InterstitialList) &&
            walletPaymentViewModel.walletBottomSheetStatus != WalletOfferStatusEnum.R2_ONE_TIME_OFFER_ON_BACK_PRESS.status
        ) {
            showR2Screen(r2InterstitialList)
        } else {
            walletPaymentViewModel.onWalletPaymentEvent(
                WalletPaymentUiEvents.GenerateTransaction(
                    getPaymentRequest(
                        this@WalletPaymentFragment.paymentType ?: ""
                    )
                )
            )
        }
    }

    /**
     * Returns false only when the user never edited the amount and it equals the offer's
     * defaultAmount, with 0.0 for a null default.
     */
    private fun expIncludeDefaultAmount(offer:ExperimentPaymentScreenOffer): Boolean {
        if (!this@WalletPaymentFragment.expDidValueChangedManuallyCullingMergeWallet &&
            walletPaymentViewModel.rechargeAmount.get()?.toDouble() == (offer.defaultAmount ?: 0.0)
        ) {
            return false
        }
        return true
    }

    /**
     * Stores the card for the transaction. When the card was entered for an SDK offer, the
     * transaction is requested at once without the R2 or experiment checks; otherwise it goes
     * through executePaymentWithOfferCheck.
     */
    override fun onNewCardPayBtnClick(model: NewCardModel, isForJusPayOffer: Boolean) {
        MoengageEventHandler.walletPaymentFragmentRecharge(
            requireContext(),
            walletPaymentViewModel.rechargeAmount.get().toString(),
            walletPaymentViewModel.selectedPaymentMethod?.type.toString(),
            walletPaymentViewModel.rechargeOnceAppliedOffer?.benefitAmount?.toInt()
                .toString()
        )
        newCardDetail = model
        if (isForJusPayOffer) {
            this.paymentType = walletPaymentViewModel.selectedPaymentMethod?.type
            walletPaymentViewModel.onWalletPaymentEvent(
                WalletPaymentUiEvents.GenerateTransaction(
                    getPaymentRequest(
                        this.paymentType ?: ""
                    )
                )
            )
        } else {
            executePaymentWithOfferCheck()
        }
    }

    /**
     * Stores the typed UPI ID and continues through the same offer check as other methods.
     */
    override fun onUpiPayBtnClick(upiId: String?) {
        MoengageEventHandler.walletPaymentFragmentRecharge(
            requireContext(),
            walletPaymentViewModel.rechargeAmount.get().toString(),
            walletPaymentViewModel.selectedPaymentMethod?.type.toString(),
            walletPaymentViewModel.rechargeOnceAppliedOffer?.benefitAmount?.toInt().toString()
        )
        selectedUpiAddress = upiId
        executePaymentWithOfferCheck()
    }

    /**
     * Sets the amount to its integer part ("499.0" becomes "499") but sends the original string in
     * the offer request, reading from the back-press list (1) or the pay-time list (0) according
     * to the current sheet state.
     */
    override fun onR2PayWithOffer(rechargeAmount: String) {
        walletPaymentViewModel.rechargeAmount.set(rechargeAmount.toDouble().toInt().toString())
        manageButtonState(false)
        isR2NewOfferApplied = true
        if (walletPaymentViewModel.walletBottomSheetStatus == WalletOfferStatusEnum.R2_ONE_TIME_OFFER_ON_BACK_PRESS.status) {
            walletPaymentViewModel.onWalletPaymentEvent(WalletPaymentUiEvents.GetAppliedOfferOnRechargeAmount(
                getAppliedOfferRequest(rechargeAmount, true, 1)
            ))
        } else {
            walletPaymentViewModel.onWalletPaymentEvent(WalletPaymentUiEvents.GetAppliedOfferOnRechargeAmount(
                getAppliedOfferRequest(rechargeAmount, true, 0)
            ))
        }
    }

    /**
     * Declining the back-press offer logs an edit-amount event and leaves the screen; declining
     * the pay-time offer goes on with the transaction without it.
     */
    override fun onR2PayWithoutOffer() {
        if (walletPaymentViewModel.walletBottomSheetStatus == WalletOfferStatusEnum.R2_ONE_TIME_OFFER_ON_BACK_PRESS.status) {
            MoengageEventHandler.editWalletAmount(
                requireContext(),
                "Merged", walletPaymentViewModel.rechargeAmount.get() ?: "0.0"
            )
            requireActivity().finish()
        } else {
            walletPaymentViewModel.onWalletPaymentEvent(
                WalletPaymentUiEvents.GenerateTransaction(
                    getPaymentRequest(
                        this@WalletPaymentFragment.paymentType ?: ""
                    )
                )
            )
        }
    }

    /**
     * Returns to the Proceed button so the amount is checked again after an offer is picked, and
     * logs the offer id, code and cashback.
     */
    override fun onJusPayOfferClick(jusPayOffers: Offers) {
        manageButtonState(true)
        MoengageEventHandler.walletRechargeAmountScreenViewed(
            requireContext(),
            "Wallet Recharge Amount",
            "Merge Wallet",
            isJusPayOffersClick = true,
            offerId = jusPayOffers.offerId,
            couponCode = jusPayOffers.offerCode,
            offerCashback = jusPayOffers.orderBreakup?.cashbackAmount,
            selectedOfferEligibleOnPaymentMethodSelect = "yes"
        )
    }

    override fun onWalletCvvClick(cvv: String) {
    }

    private val finishActivityPaymentDialog = DialogInterface.OnClickListener { _: DialogInterface, _: Int ->
    }


    private val retryPaymentDialog = DialogInterface.OnClickListener { _: DialogInterface, _: Int ->
        retryPayment = true
    }

    /**
     * Marks the screen as backgrounded so isShowAddressBeforeWallet does not open the address
     * screen.
     */
    override fun onStop() {
        super.onStop()
        isAppInBackground = true
    }

    override fun onDestroy() {
        super.onDestroy()
        isAppInBackground = false
    }

    /**
     * Registered in initProperties against the view lifecycle; it treats system back like the back
     * arrow.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                walletPaymentViewModel.walletBottomSheetStatus = WalletOfferStatusEnum.WALLET_PAYMENT_ON_BACK_PRESS.status
                eventOnBackPress()
            }
        }

    /**
     * Dismisses the dialog and any progress dialog still shown.
     */
    private val dismissDialog =
        DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
            CustomProgressDialog.dismiss()

        }
}
