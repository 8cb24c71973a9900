package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.databinding.FragmentProductDetailsBinding
import app.velronia.`in`.countrydelight.modules.membership.viewmodels.MembershipViewModel
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.GeneralResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.ResumeSubsLinstner
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.CalendarDialogFragment
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthAdapter
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthViewFragment
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.new_wallet.interfaces.PaymentStatusListener
import app.velronia.`in`.countrydelight.utils.CDDialog
import java.util.ArrayList
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.address.data.models.ProductDetailToSend
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.event.utils.TargetEntity
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OnRechargeClickListener
import app.velronia.`in`.countrydelight.modules.products.listeners.PDPExperimentClickListener
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.payment.ui.activities.PaymentDetailActivity
import app.velronia.`in`.countrydelight.utils.AppConstants
import app.velronia.`in`.countrydelight.utils.Constants
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.UserExperiorEventHandler
import kotlin.math.ceil
import kotlin.math.max
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayNewFlowList
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.modules.products.utils.ProductFrequencyType
import app.velronia.`in`.countrydelight.modules.refer_and_earn.utils.WhatsAppShareUtils
import app.velronia.`in`.countrydelight.utils.EventHandler
import app.velronia.`in`.countrydelight.utils.showCustomToast
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.HashMap
import android.graphics.Paint
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.utils.loadImagesWithGlide
import app.velronia.`in`.countrydelight.utils.setPriceText
import app.velronia.`in`.countrydelight.webview.ui.activity.CDWebViewActivity
import java.math.BigInteger
import android.content.Context
import android.view.MenuItem
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product.Frequency
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthStatusModel
import androidx.lifecycle.lifecycleScope
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import kotlinx.coroutines.launch
import app.velronia.`in`.countrydelight.modules.experiment.utils.ExperimentNewSettings
import app.velronia.`in`.countrydelight.modules.products.utils.CartOffersUtils
import app.velronia.`in`.countrydelight.vip_interstitial.ui.fragment.DailyVipInterstitialFragment
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import java.util.Calendar
import android.os.Handler
import android.os.Looper
import app.velronia.`in`.countrydelight.modules.membership.view.activities.MembershipActivity
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.UnifiedVipBottomSheetV2
import app.velronia.`in`.countrydelight.rapid_delivery.utils.roundOf
import app.velronia.`in`.countrydelight.utils.setTextAndAppendImage
import android.text.TextUtils
import android.content.res.Resources
import androidx.viewpager.widget.ViewPager
import app.velronia.`in`.countrydelight.modules.products.view.adapters.SubscriptionImageSliderAdapter
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product.Frequency.DayQuantity
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductSubscriptionRequestModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductSubscriptionRequestModel.ProductSubscription
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductSubscriptionRequestModel.ProductSubscription.ProductOrder
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product
import app.velronia.`in`.countrydelight.modules.products.view.adapters.FrequencySubscriptionAdapter
import app.velronia.`in`.countrydelight.address.ui.activity.AddressActivityBuffer
import app.velronia.`in`.countrydelight.address.utils.SourceScreen
import app.velronia.`in`.countrydelight.profile.ui.activities.EditProfileWithMapActivity
import android.app.Activity
import androidx.activity.result.ActivityResult
import app.velronia.`in`.countrydelight.modules.products.data.models.MembershipOptions
import app.velronia.`in`.countrydelight.databinding.DialogLowWalletBalenceBinding
import app.velronia.`in`.countrydelight.modules.membership.data.models.RenewMembershipModel
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments.UnauthorizedUserErrorPopup
import app.velronia.`in`.countrydelight.utils.CDDialogType
import kotlinx.coroutines.Dispatchers
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.net.HttpURLConnection
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductDetailsResponseModel

/**
 * The calendar interfaces feed date and month changes from CalendarDialogFragment,
 * PaymentStatusListener lets a payment sheet retry the order, ResumeSubsLinstner switches the
 * layout to the paused state, and View.OnClickListener is the single click handler for the
 * stepper, proceed, pause, resume, cancel, custom and share views.
 */
class ProductDetailsFragment : BaseFragment(), MonthViewFragment.OnMonthChangeListener,
    MonthAdapter.DateClickListener, CalendarDialogFragment.CalendarDismissListener, PaymentStatusListener,
    ResumeSubsLinstner, View.OnClickListener {

    /**
     * Created and shown by showFreebieBottomSheet only while uninitialized, so the freebie sheet
     * appears at most once for this fragment instance even if the details observer runs again.
     */
    private lateinit var bottomSheetFreebiePDP: BottomSheetFreebiePDP
    /**
     * Set to true by pdpExperimentClickListener when the feedback form is dismissed or submitted.
     */
    var isBackClickedByFTUEForm: Boolean = false
    /**
     * Working list for the custom weekly frequency; addDayToListForCustom clears and refills it on
     * each call and then assigns it to subsModel.frequency.day_quantities.
     */
    private var dayListQuantity: MutableList<Frequency.DayQuantity> = ArrayList()
    /**
     * Monthly counterpart of dayListQuantity, cleared and refilled by addDayToListForMonth before
     * it is assigned to subsModel.frequency.month_day_quantities.
     */
    private var monthDayListQuantity: MutableList<Frequency.DayQuantity> = ArrayList()
    private lateinit var binding: FragmentProductDetailsBinding;
    /**
     * Scoped to the host activity, so subsModel, oldSubsModel, orderAmount and the interstitial
     * flags stay in place while this fragment is replaced by interstitial, custom subscription or
     * status fragments and later comes back.
     */
    private val viewModel: ProductViewModel by activityViewModels()
    /**
     * Scoped to this fragment, unlike viewModel; its applyMembership and purchase-confirmation
     * replies are observed in observeApplyMembershipResponse and
     * observeMembershipPurchaseConfirmation.
     */
    private val membershipViewModel: MembershipViewModel by lazy {
        ViewModelProvider(this)[MembershipViewModel::class.java]
    }
    /**
     * Days interval of the chosen frequency, filled from subsModel or from the first frequency,
     * and passed on by dateListener when the calendar is reopened.
     */
    private var selectedDaysInterval: Int = 0
    /**
     * Last order or membership reply kept for the follow-up actions: purchaseNewMembership reads
     * its first membership option, hitApplyMembershipAPI its upgrade plan, and
     * placeOrderWithoutAutoRenew its second option.
     */
    private var generalResponseModel : GeneralResponseModel? = null
    /**
     * Assigned only inside the productDetailsResponseModel observer; most methods read it without
     * a check, so they may only run after that observer has handled a product, while the tvRemove,
     * prepareOrderPlacementRequest, cancelOrder, isToAskForRecharge and share paths test
     * isInitialized first.
     */
    private lateinit var productModel: ProductResponseModel.Category.Product
    private var freeProductsInfoModel : ProductResponseModel.FreeProductsInfo? = null
    /**
     * Name of the chosen frequency; an empty string means nothing is chosen yet, which
     * setInitialValues uses as its trigger to pick the first frequency.
     */
    private var selectedType: String = ""
    /**
     * Id of the chosen frequency; it starts as the daily id, is overwritten from subsModel or the
     * first frequency, and onCalendarDismiss sets it to 0 when no date comes back.
     */
    private var selectedTypeID = ProductFrequencyType.DAILY.frequencyId
    private var calendarDialogFragment: CalendarDialogFragment? = null
    /**
     * Earliest deliverable start date as a string, set in the details observer to tomorrow or to
     * the next date DateTimeUtils finds in the product's delivery dates, and copied into subsModel
     * whenever a frequency is applied.
     */
    private var startingDate: String = ""
    /**
     * Totals for listCartProduct, recomputed by manageTotals, checkVIPInterstitial and
     * cancelOrder; the wallet intents read totalAmountToPay and totalQuantity from it, and
     * onConfirmOrder treats a totalQuantity of 0 as a cancellation.
     */
    var cartValueModel: CartValueModel = CartValueModel()
    /**
     * Local copy of totalCartValue set by manageTotals and cancelOrder; the amount sent with an
     * order is viewModel.orderAmount, not this field.
     */
    private var orderAmount: Double = 0.0
    /**
     * Captured once in onCreate and sent as the timestamp of both the order request and the cancel
     * request, so every request from one visit carries the same value.
     */
    private var timeStamp: Long? = null
    private var cancelReasonBottomSheetDialog: FragmentSubscriptionCancelReasonBottomSheet? = null
    private val eventViewModel: EventViewModel by lazy {
        ViewModelProvider(this)[EventViewModel::class.java]
    }
    /**
     * Set to true when a weekly or monthly frequency is made the default, which makes manageTotals
     * leave the stepper and custom button as they are for those types; tapping the subscription
     * type label sets it back to false.
     */
    private var forceShowCustom: Boolean = false
    /**
     * Auto-renew choice taken from the chosen membership option and sent in the order request; it
     * is reset to null after every order reply and when the wallet or address screen returns
     * without RESULT_OK, so a later order does not carry a stale choice.
     */
    private var turnAutoRenew : Boolean? = null
    /**
     * One-item list holding either productModel or an offer-free copy of it; proceed, manageTotals
     * and cancelOrder rebuild it, checkVIPInterstitial totals it and prepareOrderPlacementRequest
     * sends what it holds.
     */
    private val listCartProduct: ArrayList<ProductResponseModel.Category.Product> = arrayListOf()
    /**
     * Media shown in the slider, rebuilt by setImageSlider; the wallet intents take the thumbnail
     * of its last entry for the product card.
     */
    val productsMediaLinks: java.util.ArrayList<ProductResponseModel.Category.Product.ProductMedia> = ArrayList()
    /**
     * Pause sheet created on a tv_pause tap; the cancel and pause-reply observers test
     * isInitialized before dismissing it.
     */
    private lateinit var fragmentPauseSubscriptionDialog: FragmentPauseSubscriptionBottomSheet
    /**
     * Set to true by cancelOrder so onConfirmOrder takes the cancelled path even if cartValueModel
     * says otherwise; reset in onCreateView and when an error reply leads to a wallet alert or the
     * low-balance sheet.
     */
    private var isOrderGettingCancelled = false
    private val prePaymentCrossButtonListener = DialogInterface.OnClickListener { _, _ ->
    }
    /**
     * Positive action of the before-purchase popup: applies the membership plan from the details
     * response, and the reply is handled by observeApplyMembershipResponse.
     */
    private val prePaymentPopUpConfirmation: DialogInterface.OnClickListener =
        DialogInterface.OnClickListener { dialog, which ->
            membershipViewModel.applyMembership(
                viewModel.productDetailsResponseModel.value?.membershipBottomSheetInfo?.membershipPlanInfo?.membershipPlanDetailId,
                46
            )
        }
    var trialToRegularVIPBottomSheet: FragmentUpgradeMembershipBottomSheet? = null

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created; when the profile editor returns RESULT_OK the order is retried
     * through placeOrder, which checks address and balance again.
     */
    private val editProfileResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                placeOrder()
            }
        }
    /**
     * Shared by the wallet screens and the address buffer screen; RESULT_OK retries placeOrder,
     * while any other result drops the auto-renew choice made for the abandoned attempt.
     */
    private val fromPaymentWalletResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                placeOrder()
            } else {
                turnAutoRenew = null
            }
        }
    /**
     * Receives the upgrade-membership sheet's callbacks through both TrialItemClickListener and
     * the generic OnItemClickListener and sends them either to the membership purchase or to
     * continuing the order.
     */
    private val trialItemClickListener = object : TrialItemClickListener, OnItemClickListener {
        // FragmentUpgradeMembershipBottomSheet reports position 0 for the upgrade and 1 for going on with the order.
        override fun onItemClick(position: Int, model: Any, view: View?, isConfirm: Boolean, isCancelled: Boolean) {
            if (position == 0) {
                buyMembershipClick(model as? GeneralResponseModel)
            } else {
                // Continuing only happens while trialToRegularVIPBottomSheet is held; without it
                // the tap has no effect.
                trialToRegularVIPBottomSheet?.let { oKSelected(it, model as? GeneralResponseModel) }
            }
        }

        // A null model keeps the previously stored reply, so purchaseNewMembership still has
        // membership options to read.
        override fun buyMembershipClick(model: GeneralResponseModel?) {
            if (model != null) {
                generalResponseModel = model
            }

            purchaseNewMembership()
        }

        override fun oKSelected(
            trialToRegularVIPBottomSheetLocal: FragmentUpgradeMembershipBottomSheet,
            model: GeneralResponseModel?
        ) {
            // Dismissing a sheet whose state is already saved can throw, so the failure is printed
            // and the order continues.
            try {
                trialToRegularVIPBottomSheet?.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Sets viewModel.orderAmount from the reply's orderAmount, else the cart's amount to
            // pay, and then retries placeOrder.
            showAlertAndTakeToWalletOkButtonClick(model)
        }

    }
    /**
     * Computed in initUI from the app settings' auto-pay list; when true, wallet intents send the
     * plain amount to pay as actualAmount instead of the computed recharge minimum.
     */
    var isEligibleForNewAutoPayFlow: Boolean = false
    /**
     * Once true, handlePDPResponse skips the one-tap auto-pay check, so that drawer is offered at
     * most once per visit; a recharge tap or a payment success or dismissal sets it.
     */
    private var isShowOneTapAutoPayDrawer: Boolean = false
    /**
     * True while the frequency chip list is open; manageTotals then shows the disabled summary
     * instead of totals.
     */
    private var isChipGroupShowing: Boolean = false
    private val dialog: CDDialog = CDDialog
    /**
     * Success needs both an order_id extra and a status extra equal to success in any letter case;
     * the products are refreshed first and the order is placed only when productsRefreshed turns
     * true.
     */
    private val purchaseVIPMembershipFromPaymentResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it?.data != null && it.data?.getStringExtra("order_id") != null
                && it.data?.getStringExtra("status")?.lowercase() == "success"
            ) {
                viewModel.refreshProducts()
                val productsRefreshed = viewModel.productsRefreshed
                productsRefreshed.observe(viewLifecycleOwner) { aBoolean: Boolean ->
                    if (aBoolean
                    ) {
                        // The observer removes itself and posts false back, so a later refresh
                        // does not place the order a second time.
                        viewModel.productsRefreshed.removeObservers(viewLifecycleOwner)
                        viewModel.productsRefreshed
                            .postValue(false)
                        placeOrder()
                    }
                }
            }
        }
    /**
     * Opens the payment screen for the membership with the amount from the last apply reply, 0.0
     * when there is none; its result goes to startForResult, which applies the membership again on
     * RESULT_OK.
     */
    private val paymentErrorClickListener = DialogInterface.OnClickListener { dialog, which ->
        UserExperiorEventHandler.paymentsScreenViewed()
        MoengageEventHandler.paymentsScreenViewed(requireContext())
        val intent = Intent(requireContext(), PaymentDetailActivity::class.java)
        intent.putExtra("activity", "Membership")
        intent.putExtra("payment_source", 3)
        intent.putExtra(
            "recharge_amount",
            membershipViewModel.applyMembershipResponseModel.value?.amount ?: 0.0
        )
        startForResult.launch(intent)
    }
    /**
     * Opens the wallet only when the app settings allow wallet recharge, and dismisses the dialog
     * in every case.
     */
    private val paymentErrorCrossClickListener =
        DialogInterface.OnClickListener { dialogInterface: DialogInterface, _ ->
            if (CountryDelightApplication.getAppInstance().appSettings.isRechargeWalletAllowed) startActivity(
                Intent(
                    requireContext(),
                    WalletActivity::class.java
                )
            )
            dialogInterface.dismiss()
        }
    /**
     * Delegates to the companion's handleStartForResult, which re-applies the membership plan when
     * the payment screen returns RESULT_OK.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleStartForResult(this, it)
        }

    /**
     * Used by the low-balance sheet; marking the one-tap drawer as shown first keeps the next
     * low-balance reply from offering it again.
     */
    private val onRechargeButtonClickListener = object : OnRechargeClickListener {
        override fun onRechargeClick() {
            isShowOneTapAutoPayDrawer = true
            val intent = Intent(requireActivity(), WalletActivity::class.java)
            intent.putExtra("isTimeLineShow", true)
            intent.putExtra("screenName", getString(R.string.txt_low_wallet))
            intent.putExtra("show_autopay_new_flow", isEligibleForNewAutoPayFlow)
            intent.putExtra("incoming_from", "Game")
            // Recharging from the low-balance sheet sends a zero order amount.
            intent.putExtra(Constants.ORDER_AMOUNT, 0.0)
            // The wallet's RESULT_OK brings the flow back to placeOrder through
            // fromPaymentWalletResultLauncher.
            fromPaymentWalletResultLauncher.launch(intent)
        }
    }
    /**
     * Handles the recharge tap of the VIP on-hold sheet for the chosen membership option, which
     * may be null when the reply had fewer options than the tap needs.
     */
    private val onVipOnHoldRechargeClickListener = object : OnVipOnHoldRechargeClickListener {
        override fun onRechargeClick(membershipOptions: MembershipOptions?) {
            // The order amount comes from the option, else from the cart's amount to pay, else
            // 0.0; it is stored before any branch so both the wallet path and placeOrder use it.
            viewModel.orderAmount = membershipOptions?.orderAmount ?: cartValueModel.totalAmountToPay ?: 0.0
            turnAutoRenew = membershipOptions?.turnAutoRenew

            // A positive option amount means money must be added first; otherwise the order is
            // placed straight away.
            if ((membershipOptions?.amount ?: 0.0) > 0.0) {
                val intent = Intent(requireActivity(), WalletActivity::class.java)
                intent.putExtra("screenName", getString(R.string.txt_order_flow))
                intent.putExtra(
                    "isTimeLineShow",
                    viewModel.isToShowTimeLineOnWalletOrAddress()
                )
                intent.putExtra(
                    "productDetail",
                    ProductDetailToSend(
                        productsMediaLinks[productsMediaLinks.size - 1].thumbnailURL,
                        cartValueModel.totalQuantity,
                        productModel.name,
                        productModel.priceInfo.mrp,
                        productModel.priceInfo.offerPrice,
                        productModel.frequency?.name,
                        productModel.labelText
                    )
                )
                intent.putExtra(
                    "show_autopay_new_flow",
                    isEligibleForNewAutoPayFlow
                )
                intent.putExtra("productId", productModel.id)
                intent.putExtra(
                    "subscriptionType",
                    productModel.frequency?.name
                )
                intent.putExtra(
                    "quantity",
                    productModel.quantity
                )
                intent.putExtra("offerId", productModel.priceInfo.couponCode)
                intent.putExtra(
                    "isOfferValidForSubscription",
                    productModel.priceInfo.isOfferValidForSubscription
                )
                intent.putExtra(
                    "offerLabel",
                    productModel.priceInfo.plpSubscribeOfferText
                )
                intent.putExtra(
                    "isOfferValidForSubscription",
                    productModel.priceInfo.isOfferValidForSubscription
                )

                // Only the frequency names Daily and Alternate count as in range; every other
                // name, and a null frequency, sends false.
                if (productModel.frequency?.name == "Daily" || productModel.frequency?.name ?: "" == "Alternate") {
                    intent.putExtra("isFrequencyInRange", true)
                } else {
                    intent.putExtra("isFrequencyInRange", false)
                }
                // In the new auto-pay flow with a non-negative wallet the plain amount to pay is
                // sent; otherwise actualAmount carries the same minimum as recharge_amount below.
                if (isEligibleForNewAutoPayFlow && CountryDelightApplication.getAppInstance().getAppSettings().walletValue >= 0.0f) {
                    intent.putExtra(
                        "actualAmount",
                        cartValueModel.totalAmountToPay.toString()
                    )
                } else {
                    intent.putExtra(
                        "actualAmount",
                        if (CountryDelightApplication.getAppInstance().getAppSettings().hasSubscription) {
                            max(membershipOptions?.amount ?: viewModel.orderAmount, viewModel.extraKeys?.defaultAmountOldCustomer ?: 0.0).toString()
                        } else {
                            max(max(membershipOptions?.amount ?: viewModel.orderAmount, AppConstants.instance.recAmount), viewModel.extraKeys?.defaultAmountNewCustomer ?: 0.0).toString()
                        }
                    )
                }
                // Subscribers recharge max(option amount, old-customer default); others max(option
                // amount, recAmount, new-customer default). For example an option amount of 150
                // with an old-customer default of 200 sends 200.0, and for a new customer 150 with
                // recAmount 300 and default 250 sends 300.0. A null option amount falls back to
                // viewModel.orderAmount.
                intent.putExtra(
                    "recharge_amount", if (CountryDelightApplication
                            .getAppInstance().getAppSettings().hasSubscription
                    ) max(
                        membershipOptions?.amount ?: viewModel.orderAmount,
                        viewModel.extraKeys?.defaultAmountOldCustomer ?: 0.0
                    ).toString()
                    else max(
                        max(
                            membershipOptions?.amount
                                ?: viewModel.orderAmount, AppConstants.instance.recAmount
                        ),
                        viewModel.extraKeys?.defaultAmountNewCustomer ?: 0.0
                    ).toString()
                )
                intent.putExtra(
                    "incoming_from",
                    "Plan"
                )
                intent.putExtra("monthly", 0)
                // Amount to pay minus the wallet balance, e.g. 450.0 to pay with 120.0 in the
                // wallet sends 330.0; the result is negative when the wallet already covers the
                // order.
                intent.putExtra(
                    "isFromOrderFlowOrderAmount",
                    (cartValueModel.totalAmountToPay
                        ?: viewModel.orderAmount) - CountryDelightApplication.getAppInstance()
                        .getAppSettings().walletValue
                )
                // The turnAutoRenew extra is added only when the option sets a value, so a null
                // choice leaves the extra absent.
                if (membershipOptions?.turnAutoRenew != null) {
                    intent.putExtra("turnAutoRenew", membershipOptions.turnAutoRenew)
                }
                // Culling eligibility and packet quantity go with the intent so the wallet screen
                // can apply its minimum-recharge rule to this order.
                intent.putExtra(
                    "IS_ELIGIBLE_FOR_MIN_RECHARGE_AMOUNT_CULLING_MERGE_WALLET",
                    getIsEligibleForMinRechargeAmountExperimentCullingMergeWallet()
                )
                intent.putExtra(
                    "PACKET_QUANTITY_CULLING_MERGE_WALLET",
                    viewModel.subsModel?.quantity ?: 0
                )
                fromPaymentWalletResultLauncher.launch(intent)
            } else {
                placeOrder()
            }
        }
    }
    private val pdpExperimentClickListener = object : PDPExperimentClickListener {
        // Dismissing the feedback form leaves the screen through the activity's back handling.
        override fun onDismissClick() {
            isBackClickedByFTUEForm = true
            requireActivity().onBackPressed()
        }

        // Stores the submitted flag in app settings before the event and the thank-you sheet, so
        // the form is treated as answered even if the sheet fails to show.
        override fun onSubmitFeedbackClick(feedback: String) {
            CountryDelightApplication.getAppInstance().getAppSettings().setIsPdpExperimentFTUEFeedbackSubmit(true)
            publishEvent(
                Event(
                    event = EventType.VIEW.type,
                    entityType = EntityType.FEATURE.type,
                    targetEntityType = TargetEntity.PDP_FEEDBACK_FORM_FILLED.type,
                    targetEntityId = TargetEntity.PDP_FEEDBACK_FORM_FILLED.id,
                    referralPageType = ReferralPage.PDP.type,
                    referralPageTypeValue = productModel.id.toString(),
                    others = feedback
                )
            )
            isBackClickedByFTUEForm = true
            val bottomSheet = PDPExperimentThankYouBottomSheetDialog.newInstance()
            bottomSheet.show(childFragmentManager, "ShowPDPExperimentThankYouDialog")
        }

    }

    /**
     * The details API is requested here, before the view exists; observeLiveData attaches its
     * observer in onCreateView, and LiveData delivers the latest value to that new observer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        timeStamp = DateTimeUtils.getTime()
        // Per-visit view-model flags are reset here so an interstitial or VIP Daily choice from an
        // earlier product does not carry over.
        viewModel.setInterstitialScreenShowedOnce(false)
        viewModel.getProductDetailsApi()
        viewModel.setVIPDailySelected(null)
        viewModel.membershipPlanSelectedType = 0
    }

    /**
     * isOrderGettingCancelled is cleared each time the view is built, so a cancel from an earlier
     * view does not mark a new order as cancelled.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isOrderGettingCancelled = false
        binding = FragmentProductDetailsBinding.inflate(inflater, container, false)
        // initUI registers listeners and LiveData observers against the view lifecycle, so running
        // it on every new view gives each view its own observers.
        initUI()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hiding the keyboard is wrapped because it can fail when no window token is available;
        // the error is only printed.
        try {
            Utils.hideKeyboard(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets the view-model state tied to the previous screen, wires the static listeners,
     * attaches all observers and then works out auto-pay eligibility; the cancel reason values are
     * cleared so a previous cancellation reason is not sent again.
     */
    override fun initUI() {
        UserExperiorEventHandler.ProductDetailsScreenViewed("Product Details")
        binding.viewModel = viewModel
        viewModel.setFromUpComing(false)
        viewModel.isFirstOrderConfirmationScreenShown = false
        viewModel.clearReferralData()
        viewModel.cancelReasonId.postValue(null)
        viewModel.cancelReason.postValue(null)
        // Passes false to the view model's PDP reset and clears the zoom-image flag before
        // observers are attached, so the first delivered value meets fresh state.
        viewModel.refreshVariablesForPdp(false)
        viewModel.setFromZoomImageFragment(false)
        setListener()
        observeLiveData()
        observeRenewMembership()
        observePostSubscriptionOrder()
        observeMembershipPurchaseConfirmation()
        observeApplyMembershipResponse()
        viewModel.setToolbar(true, "")


        // Eligibility is true only when the settings list contains the regular PLP item; with a
        // null or empty list the field keeps its earlier value, false unless set before.
        if (CountryDelightApplication.getAppInstance().appSettings.autoPaySetApiList != null && !CountryDelightApplication.getAppInstance().appSettings.autoPaySetApiList.isEmpty()) {
            isEligibleForNewAutoPayFlow =
                CountryDelightApplication.getAppInstance().appSettings.autoPaySetApiList.filter { it == AutoPayNewFlowList.REGULAR_PLP.item }.isNotEmpty()
        }
    }

    override fun setListener() {
        binding.btnWhatsappShare.setOnClickListener(this)
        // The checkbox only logs its new state here; its value is read when btn_proceed is tapped.
        binding.cbEndVacation.setOnCheckedChangeListener { _, isChecked ->
            val customerVIP =
                (viewModel.cartItems.value as ArrayList<ProductResponseModel.Category.Product>?)?.firstOrNull()?.priceInfo?.isCustomerMember
            MoengageEventHandler.singleCartEvent(
                binding.root.context,
                "Review_cart_vacation_checkbox_clicked",
                HashMap<String, Any>().apply {
                    put("Screen", "Product Details")
                    put("Member", customerVIP ?: false)

                    put("status", if (isChecked) "on" else "off")
                })
        }
        // The coupon-sheet results come back through LiveData, so the observers are attached
        // before the sheet is shown; setFromRemoveSubscription(true) tells the shared
        // frequency-chip observers that this removal should cancel the subscription.
        binding.tvRemove.setOnClickListener(View.OnClickListener {
            viewModel.onRemoveAwayCouponBottomSheet.observe(viewLifecycleOwner) {
                if (it == true) {
                    // Removing the observer and posting null resets the one-shot result, so the
                    // next registration does not fire at once with the old true value.
                    viewModel.onRemoveAwayCouponBottomSheet.removeObservers(viewLifecycleOwner)
                    viewModel.onRemoveAwayCouponBottomSheet.postValue(null)
                    viewModel.viewCancelBTNClick()
                }

            }
            // This observer removes itself on its first emission whatever the value carries.
            viewModel.onContinueCouponBottomSheet.observe(viewLifecycleOwner) {
                viewModel.onContinueCouponBottomSheet.removeObservers(viewLifecycleOwner)

            }
            viewModel.setFromRemoveSubscription(true)
            if (this::productModel.isInitialized) {
                // Offers with xpeXdeliveries use the delivery coupon sheet, whose result arrives
                // through the observers above; other offers get a plain confirm dialog whose
                // positive action calls viewCancelBTNClick, and the cancelBtnClicked observer in
                // observeLiveData is what runs cancelOrder.
                if (productModel.priceInfo.subscriptionOffer?.xpeXdeliveries != null) {
                    val bottomSheet = BottomSheetDeliveryOfferCoupon.newInstance(
                        productModel.priceInfo.subscriptionOffer!!
                    )
                    bottomSheet.show(this.childFragmentManager, "DeliveryOfferCouponSheet")
                } else {
                    CDDialog.showSuccessOrCancelDialog(
                        requireContext(),
                        "Remove Subscription?",
                        "Any subscription offer applied will be removed & may not be applicable again.",
                        "Remove Subscription",
                        "Cancel",
                        { viewModel.viewCancelBTNClick() },
                        {
                        }
                    )
                }
            }
        })
        // Tapping the scrim closes both tooltips and clears their binding flags, so the data
        // binding does not show them again.
        binding.tsView.setOnClickListener {
            binding.tsView.visibility = View.GONE
            binding.clQuantityTooltip.visibility = View.GONE
            binding.clFrequencyTooltip.visibility = View.GONE
            binding.showFrequencyToolTip = false
            binding.showToolTip = false
        }
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Single handler for the views registered in setListener and setViewListener; most branches
     * change subsModel and productModel together and then call manageTotals so the summary
     * matches.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_whatsapp_share -> {
                try {
                    // The share event is logged even when WhatsApp is missing; a failure in the
                    // logging call is printed and does not stop the share.
                    EventHandler.shareProduct(productModel,
                        requireContext()
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                if (!WhatsAppShareUtils.isWhatsappInstalled(requireActivity())) {
                    showToast(getString(R.string.whatsapp_sharing_text))
                } else {
                    // Only requests referral data; the referralDataResponse observer performs the
                    // share once image and text arrive.
                    viewModel.getReferralData(productModel.id)
                }
            }
            // First add: swaps the add button for the stepper, picks a default frequency if none
            // is chosen, sets quantity 1 in both models and logs an add-to-cart analytics event.
            R.id.img_add -> {
                binding.stepper.imgAdd.visibility = View.INVISIBLE
                binding.stepper.clStepper.visibility = View.VISIBLE
                setInitialValues()
                viewModel.subsModel?.quantity = 1
                productModel.quantity = 1
                manageTotals()
                setMembershipLabel(1)
                if (productModel.quantity > 0) {
                    val bundle = Bundle()
                    bundle.putInt("Product_id", productModel.id)

                    val productName = when {
                        productModel.displayName != null -> productModel.displayName
                        productModel.name != null -> productModel.name
                        else -> "Unknown"
                    }
                    bundle.putString("Product_Name", productName)
                    bundle.putDouble("Price", productModel.priceInfo.mrp)
                    bundle.putInt("Category_ID", productModel.categoryId ?: -1)
                    bundle.putString(
                        "Category_Name",
                        productModel.categoryName ?: "UNKNOWN"
                    )
                    bundle.putString("Type", "Subscription")
                    FirebaseAnalytics.getInstance(
                        binding.root.context
                    )
                        .logEvent("Add_to_cart", bundle)

                }
            }
            R.id.tv_add -> {
                // Upper limit for the stepper, 25 when the product sets none. With maxOrderUnit 4
                // and a current quantity of 4 the tap shows the limit toast with 4 units instead
                // of adding.
                var max: Int = productModel.maxOrderUnit ?: 25
                // subsModel is created by the details observer before the stepper is wired, which
                // the non-null assertions here rely on.
                if (max > viewModel.subsModel?.quantity!!){
                    viewModel.subsModel?.let {
                        it.quantity = viewModel.subsModel?.quantity!! + 1
                    }
                    // productModel.quantity is kept in step with subsModel.quantity because
                    // manageTotals prices productModel while the summary compares subsModel.
                    productModel.quantity++
                    manageTotals()
                    setMembershipLabel(viewModel.subsModel?.quantity!!)
                } else{
                    binding.root.context.let {
                        val msg =binding.root.context.resources.getString(
                            R.string.text_toast_max_quantity_message,
                            (productModel.maxOrderUnit ?: 25).toString(),
                            if ((productModel.maxOrderUnit ?: 25)>1) binding.root.context.resources.getString(
                                R.string.units
                            ) else binding.root.context.resources.getString(
                                R.string.unit
                            )
                        )
                        it.showCustomToast(msg)
                    }

                }



                // The tooltip appears only on the step that crosses the offer limit. With
                // pdpMaxOfferQuantity 2: quantities 1 and 2 hide it, 3 shows it and hides the
                // bottom offer widget, and 4 or more hide it again. It shows only for daily and
                // alternate frequencies.
                if (viewModel.pdpSubscriptionOfferExperiment) {
                    if (productModel.quantity <= (productModel.priceInfo.pdpMaxOfferQuantity ?: 0)) {
                        binding.showToolTip = false
                    } else if (productModel.quantity == (productModel.priceInfo.pdpMaxOfferQuantity ?: 0) + 1) {
                        binding.showBottomOfferWidget = false
                        val msg = getString(
                            R.string.text_pdp_stepper_tooltip,
                            productModel.priceInfo.pdpMaxOfferQuantity ?: 2
                        )
                        binding.tvOfferTooltip.text = msg
                        if (selectedTypeID == ProductFrequencyType.DAILY.frequencyId || selectedTypeID == ProductFrequencyType.ALTERNATE.frequencyId) binding.showToolTip =
                            true else binding.showToolTip = false
                    } else {
                        binding.showToolTip = false
                    }
                }
            }
            R.id.tv_sub -> {
                // The quantity does not go below 0; at 0 manageTotals swaps the stepper back to
                // the add button.
                if (productModel.quantity > 0) {
                    viewModel.subsModel?.let {
                        it.quantity = viewModel.subsModel?.quantity!! - 1
                    }
                    productModel.quantity--
                }
                manageTotals()

                // Coming back within the offer limit on a daily or alternate frequency brings the
                // bottom offer widget back and replays the reward animation.
                if (productModel.quantity <= (productModel.priceInfo.pdpMaxOfferQuantity ?: 0) && (selectedTypeID == ProductFrequencyType.DAILY.frequencyId || selectedTypeID == ProductFrequencyType.ALTERNATE.frequencyId)
                    && viewModel.pdpSubscriptionOfferExperiment){
                    binding.showBottomOfferWidget = true
                    binding.lavReward.playAnimation()
                }
                setMembershipLabel(viewModel.subsModel?.quantity!!)
            }

            R.id.btn_proceed -> {
                // The static experiment_from value is set before either path can open the wallet
                // screen.
                WalletActivity.experiment_from = "pdp"
                // A checked vacation box proceeds at once; otherwise the dialog's End Vacation
                // action proceeds and Later only logs the choice.
                if (binding.cbEndVacation.isChecked){

                    proceed()
                    MoengageEventHandler.pdpProceedEvent(
                        requireContext(),productModel.id.toString(),
                        viewModel.subsModel?.quantity.toString(),selectedType
                    )
                    return
                }
                CDDialog.showOkCancelDialogWithTextButtons(requireContext(), "On Vacation",
                    "Order can not be placed while on vacation", "End Vacation", "Later",
                    { proceed()
                        onClickSendMoEngageEvent(this@ProductDetailsFragment,true)
                    }, {
                        onClickSendMoEngageEvent(this@ProductDetailsFragment,false)
                    }
                )
            }

            R.id.tv_pause -> {
                // The tag lookup keeps a second pause sheet from opening on repeated taps; the
                // sheet needs the existing order's start date, which the non-null assertion
                // requires.
                if (childFragmentManager.findFragmentByTag("fragmentPauseSubscriptionDialog") == null) {
                    fragmentPauseSubscriptionDialog =  FragmentPauseSubscriptionBottomSheet.newInstance(productModel,viewModel.oldSubsModel?.orderId.toString(),
                        viewModel.oldSubsModel?.orderStartDate!!,viewModel.oldSubsModel?.pauseMessage?:"")
                    if (!fragmentPauseSubscriptionDialog.isVisible) {
                        fragmentPauseSubscriptionDialog.show(childFragmentManager, "fragmentPauseSubscriptionDialog")
                    }
                }
            }

            R.id.tv_resume_subscription -> {
                // Resume is requested only while the current subscription is marked paused.
                if (viewModel.subsModel?.subscriptionPaused == true)
                    viewModel.getPauseSubsDetail( false,viewModel.subsModel?.orderId.toString(),
                        "","")
            }

            R.id.tv_cancel_subscription -> {
                viewModel.viewCancelBTNClick()
            }

            // Logs the tap with product, category and label details, then hands off to the custom
            // subscription flow.
            R.id.img_custom -> {
                //Add An AnalyticsEvent
                val params: MutableMap<String, Any?> = HashMap()
                params["Product ID"] = productModel.id
                params["Product Name"] =
                    if (productModel.name != null) productModel.name
                    else if (productModel.displayName != null) productModel.displayName
                    else ""
                params["Category ID"] = if (productModel.categoryId != null) productModel.categoryId
                    else ""
                params["Category Name"] =
                    if (productModel.categoryName != null) productModel.categoryName
                    else ""


                params["Product Label"]=productModel.productLabelInfo?.labelText ?:""
                params["Product Tag"]=productModel.productLabelInfo?.labelText ?:""

                params["Subscription Type"] = selectedType
                params["Timestamp"] = System.currentTimeMillis()
                MoengageEventHandler.singleCartEvent(
                    requireContext(),
                    "PDP Custom Button Tap",
                    params
                )

                // Position of the selected frequency, -1 when it is not in the list
                var index = productModel.frequencies?.let { list ->
                    list.indexOfFirst { it.id == selectedTypeID }
                }

                // Weekly passes an interval of 0; every other frequency passes the daysInterval of
                // its entry in the product's frequency list.
                checkIfCustomFlow(selectedType, selectedTypeID, if (selectedTypeID == ProductFrequencyType.WEEKLY.frequencyId) 0 else (productModel.frequencies?.get(index ?: 0)?.daysInterval ?: 0), startingDate)
            }

        }
    }

    /**
     * Called by the details observer once productModel is set. It logs the screen, builds the
     * slider and texts, then runs the state setup in a fixed order and finally applies the
     * experiment layout and any auto-placed order.
     */
    private fun setDataToUi() {
        // Add the screen and product details to the MoEngage bundle
        val screenName = "Product Details"
        val moeBundle = hashMapOf<String, Any?>()
        moeBundle["Screen"] = screenName
        moeBundle["screenName"] = screenName
        moeBundle["Product ID"] = productModel.id
        moeBundle["Product Name"] = productModel.name ?: productModel.displayName ?: ""
        moeBundle["Category ID"] = productModel.categoryId ?: ""
        moeBundle["Category Name"] = productModel.categoryName ?: ""
        MoengageEventHandler.singleCartEvent(binding.root.context, "Product Details Screen", moeBundle)
        // Setups UI
        setImageSlider()

        binding.tvName.text = productModel.displayName
        if (productModel.displayUnit != null)
            binding.tvDisplayUnit.text = productModel.displayUnit
        try {
            // Splits the description into bullet lines: "Fresh milk. Rich in protein. " splits
            // into two sentences plus an empty last part, which is dropped, giving "⬤   Fresh
            // milk." and "⬤   Rich in protein." on two lines. A null description makes the cast
            // throw, and the catch shows the raw text.
            val sentences: MutableList<String> = productModel.description?.split(". ") as MutableList<String>
            val lastSentence = sentences.last()
            if (lastSentence.isEmpty()) {
                sentences.removeLast()
            }
            var halfDescription = ""
            for (i in sentences.indices) {
                halfDescription += if (i == sentences.size - 1)
                    "⬤   ${sentences[i].trim()}."
                else
                    "⬤   ${sentences[i].trim()}.\n"
            }
            binding.tvDesc.text = halfDescription
        } catch (e: Exception) {
            binding.tvDesc.text = productModel.description
        }
        try {
            if (productModel.productLabelInfo?.labelText != null) {
                binding.tvHelper.text = productModel.productLabelInfo?.labelText
                binding.tvHelper.background = ContextCompat.getDrawable(requireContext(), Utils.getLabelBackgroundGradientForSubscription(productModel))
                binding.tvHelper.visibility = View.VISIBLE
            } else {
                binding.tvHelper.visibility = View.GONE
            }
            if (productModel.offerLabelInfo != null) {
                binding.tvOfferLabel.setPriceText(productModel.offerLabelInfo?.labelText ?: "")
                binding.tvOfferLabel.visibility = View.VISIBLE
            } else {
                binding.tvOfferLabel.visibility = View.GONE
            }
            // The remaining-offer badge needs a positive offer id, a remaining offer quantity
            // above 0 and non-empty text; any one missing hides it.
            val flag =
                productModel.priceInfo?.offerId != null && productModel.priceInfo?.offerId!! > BigInteger.ZERO && (productModel.priceInfo?.remainingOfferQuantity
                    ?: 0) > 0 && productModel.priceInfo?.remainingOfferOrderQuantity?.isNotEmpty() == true
            if (flag) {
                binding.tvOfferUnit.visibility = View.VISIBLE
                binding.tvOfferUnit.text = productModel.priceInfo?.remainingOfferOrderQuantity
            } else binding.tvOfferUnit.visibility = View.GONE
            // When the product has a subscription offer with a header, the experiment shows its
            // image layout if a bottom image is configured, else the standard offer layout;
            // without a header both layouts are hidden.
            productModel.priceInfo?.subscriptionOffer?.also { subscriptionOfferModel ->
                if (subscriptionOfferModel.headerText.isNullOrEmpty().not()) {
                    if (viewModel.pdpSubscriptionOfferExperiment) {
                        (viewModel.productDetailsResponseModel.value)?.product?.pdpExperimentOfferConfig?.pdpBottomImage?.also {
                            binding.layoutSubscriptionOfferNew.loadImagesWithGlide(it)
                            binding.layoutSubscriptionOfferNew.visibility = View.VISIBLE
                            binding.layoutSubscriptionOffer.root.visibility = View.GONE
                        } ?: let {
                            binding.layoutSubscriptionOfferNew.visibility = View.GONE
                            binding.layoutSubscriptionOffer.root.visibility = View.VISIBLE
                        }
                    } else {
                        binding.layoutSubscriptionOffer.root.visibility = View.VISIBLE
                        binding.layoutSubscriptionOfferNew.visibility = View.GONE
                    }
                    binding.layoutSubscriptionOffer.model = subscriptionOfferModel
                } else {
                    binding.layoutSubscriptionOffer.root.visibility = View.GONE
                    binding.layoutSubscriptionOfferNew.visibility = View.GONE
                }
                if (subscriptionOfferModel.subscriptionTypeText.isNullOrEmpty().not()) {
                    binding.tvSummaryOffer.visibility = View.VISIBLE
                    binding.tvSummaryOffer.text = subscriptionOfferModel.subscriptionTypeText
                }

                binding.layoutSubscriptionOffer.tvSubscriptionOfferKnowMore.setOnClickListener {
                    // A non-empty link opens in the in-app web view; an empty or null link opens
                    // the offer details sheet.
                    subscriptionOfferModel.buttonLink?.let {
                        if (it.isNotEmpty()) {
                            startActivity(
                                Intent(context, CDWebViewActivity::class.java)
                                    .putExtra("IS_PDF", false)
                                    .putExtra("WEB_VIEW", subscriptionOfferModel.buttonLink)
                                    .putExtra("showToolbar", false)
                            )
                        } else {
                            setDataToUiSubscriptionOfferKnowMoreClick()
                        }
                    } ?: let {
                        setDataToUiSubscriptionOfferKnowMoreClick()
                    }
                }
                binding.layoutSubscriptionOfferNew.setOnClickListener {
                    setDataToUiSubscriptionOfferKnowMoreClick()
                }
            } ?: run {
                binding.layoutSubscriptionOffer.root.visibility = View.GONE
                binding.layoutSubscriptionOfferNew.visibility = View.GONE
            }
            var quantity = viewModel.subsModel?.quantity
            if (quantity == null) {
                quantity = 1
            }
            // Order matters below: setInitialValues picks the first frequency before the chip
            // adapter and default-chip logic read selectedType, autoAdd then applies the prefilled
            // quantity, and manageTotals redraws with all of that in place.
            setMembershipLabel(quantity)
            onMemberCheck()
            setInitialValues()
            setSubscriptionTypeAdapterData()
            checkAndSelectDefaultChip()
            autoAdd()
            manageTotals()
            checkAndUpdateConfirmButtonText()

            // When the response asks to show all frequencies and this is a new subscription, the
            // frequency list opens at once and the summary stays disabled until a frequency is
            // chosen.
            if (viewModel.productDetailsResponseModel.value?.isShowAllFrequency == true && viewModel.oldSubsModel == null) {
                binding.subTypeLabel.performClick()
                binding.clSummaryDisabled.visibility = View.VISIBLE
            }

            // The displayed price follows the current frequency; with no frequency the id passed
            // is 0.
            val frequencyId = viewModel.subsModel?.frequency?.id ?: 0
            val productPrice = PriceUtils.getProductPriceForSubscriptionToDisplay(productModel, frequencyId)
            val mrp = PriceUtils.getProductMRP(productModel.priceInfo)
            triggerEvent(productModel.id.toString(), productPrice.toString(), mrp.toString(), productModel.inStock)
            binding.tvSp.text = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(productPrice, false)
            if (productModel.toMultiplyByQuantity == true && !productModel.multiplyUnit.isNullOrEmpty()) {
                binding.tvSp.text = "${binding.tvSp.text}/${productModel.multiplyUnit}"
            }
            binding.tvAp.text = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(mrp, false)
            binding.tvAp.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvAp.visibility = View.VISIBLE
            // The struck-through MRP is hidden when it equals the displayed price.
            if (productPrice == mrp) {
                binding.tvAp.visibility = View.GONE
            } else {
                binding.tvAp.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs outside the try so the stepper and buttons still get their listeners when filling
        // the UI throws.
        setViewListener()

        if (viewModel.pdpSubscriptionOfferExperiment) {
            binding.layoutSubscriptionOffer.root.visibility = View.GONE
        } else {
            // eligibleIdsForOffer wins over eligibleSubscriptionIds; the standard offer layout is
            // shown only when the chosen frequency is in that list and the offer has a header.
            val eligibleIdsForOffer = (productModel.priceInfo?.subscriptionOffer?.eligibleIdsForOffer) ?: (productModel.priceInfo?.subscriptionOffer?.eligibleSubscriptionIds)
            if ((eligibleIdsForOffer != null) && eligibleIdsForOffer.contains(selectedTypeID)
            ) {
                if (productModel.priceInfo?.subscriptionOffer?.headerText.isNullOrEmpty().not()) {
                    binding.layoutSubscriptionOffer.root.visibility = View.VISIBLE
                }
            }
        }

        // The experiment uses a full-screen layout: the total is hidden, proceed spans the width,
        // the app toolbar and status bar are hidden and the fragment's own back, VIP and pause
        // views are shown. The else branch restores the standard layout.
        if (viewModel.pdpSubscriptionOfferExperiment) {

            if (selectedTypeID == ProductFrequencyType.DAILY.frequencyId || selectedTypeID == ProductFrequencyType.ALTERNATE.frequencyId) {
                binding.lavReward.visibility = View.VISIBLE
            }

            binding.setShowBottomOfferWidget(true)

            binding.tvTotal.visibility = View.GONE
            (binding.btnProceed.layoutParams as ConstraintLayout.LayoutParams).run {
                width = ConstraintLayout.LayoutParams.MATCH_PARENT
                binding.btnProceed.layoutParams = this
            }
            viewModel.toolbarVisibility.set(false)
            viewModel.statusBarVisibility.postValue(false)

            binding.ivVIP.visibility = View.VISIBLE
            binding.ivBack.visibility = View.VISIBLE
            binding.tvPauseOrResume.visibility = View.VISIBLE

            setDateOnBlackStrip()
        } else {
            binding.tvTotal.visibility = View.VISIBLE
            viewModel.toolbarVisibility.set(true)
            viewModel.statusBarVisibility.postValue(true)
            binding.setShowBottomOfferWidget(false)
            binding.setShowToolTip(false)
            binding.setShowFrequencyToolTip(false)

            binding.lavReward.visibility = View.GONE
            binding.ivVIP.visibility = View.GONE
            binding.ivBack.visibility = View.GONE
            binding.tvPauseOrResume.visibility = View.GONE
            binding.clQuantityTooltip.visibility = View.GONE
            binding.clFrequencyTooltip.visibility = View.GONE
        }
        // The auto-place flag is one-shot: it is cleared first, then proceed is clicked only when
        // there was no previous quantity, a null previous quantity counting as 0.
        if (viewModel.autPlacePDPOrder == true) {
            viewModel.autPlacePDPOrder = false
            if (productModel.subscriptionInfo?.previousQuantity
                    ?: 0 == 0
            ) binding.btnProceed.performClick()
        }
    }

    /**
     * Builds the day entries for the custom frequency (id 11): one entry for the start day and,
     * when the frequency has a positive interval, a second entry that many days later, wrapped
     * into 0..6. For example day index 5 with interval 3 gives (5 + 3) % 7 = 1. Both entries use
     * the current quantity, 1 when there is none.
     */
    private fun addDayToListForCustom() {
        val position =
            productModel.frequencies?.indexOfFirst { it.id == 11 }
        val daysInterval = productModel.frequencies?.get(position ?: 0)?.daysInterval ?: 0
        // Falls back to day index 1 when the start date cannot be turned into an index.
        val day = DateTimeUtils.getDayIndexFromDate(startingDate) ?: 1
        val dayQuantity = Frequency.DayQuantity(day, viewModel.subsModel?.quantity ?: 1)
        // The list is cleared first, so each call stores one or two entries.
        dayListQuantity.clear()
        dayListQuantity.add(dayQuantity)
        if (daysInterval > 0) {
            val dayQuantity1 = Frequency.DayQuantity(
                ((DateTimeUtils.getDayIndexFromDate(startingDate)
                    ?.plus(daysInterval)) ?: 1) % 7, viewModel.subsModel?.quantity ?: 1
            )
            dayListQuantity.add(dayQuantity1)
        }
        // The list replaces the frequency's day quantities. Nothing is stored when subsModel or
        // its frequency is null.
        viewModel.subsModel?.frequency?.day_quantities = dayListQuantity
    }

    /**
     * Builds the day entries for the monthly frequency (id 12): the start day of the month plus,
     * for a positive interval, a second day. For example day 20 with interval 15 gives 35 % 30 =
     * 5, and day 15 with interval 15 gives 30. The second day falls back to 1 when the start date
     * cannot be read.
     */
    private fun addDayToListForMonth() {
        val position =
            productModel.frequencies?.indexOfFirst { it.id == 12 }
        val daysInterval = productModel.frequencies?.get(position ?: 0)?.daysInterval ?: 0
        val day = DateTimeUtils.getDayIndexFromDateForMonth(startingDate) ?: 1
        val dayQuantity = Frequency.DayQuantity(day, viewModel.subsModel?.quantity ?: 1)
        // The list is cleared first, like dayListQuantity, so each call stores one or two entries.
        monthDayListQuantity.clear()
        monthDayListQuantity.add(dayQuantity)
        if (daysInterval > 0) {
            var calculatedDay = DateTimeUtils.getDayIndexFromDateForMonth(startingDate)
                ?.plus(daysInterval)
            // Day 30 is kept as is; later days wrap around into the next month
            if (calculatedDay == 30) {
                calculatedDay = calculatedDay.let {
                    it
                }
            } else {
                calculatedDay = calculatedDay?.rem(30)
            }
            val dayQuantity1 =
                Frequency.DayQuantity(calculatedDay ?: 1, viewModel.subsModel?.quantity ?: 1)
            monthDayListQuantity.add(dayQuantity1)
        }
        viewModel.subsModel?.frequency?.month_day_quantities = monthDayListQuantity
    }
    /**
     * Only a new subscription (no oldSubsModel) gets a default: the first frequency becomes
     * subscriptionID, and a weekly or monthly first frequency is set up with its help text and day
     * entries. An existing subscription just shows its stored type and start date. The VIP strip
     * is refreshed in both cases.
     */
    private fun checkAndSelectDefaultChip() {
        if (viewModel.oldSubsModel == null) {
            val frequencies = productModel.frequencies
            if (!frequencies.isNullOrEmpty()) {
                viewModel.subscriptionID = frequencies[0].id
                when (frequencies[0].id) {
                    ProductFrequencyType.WEEKLY.frequencyId -> {
                        setUpDefaultSubscriptionSettingsForCustomAndMonthly(frequencies[0])
                        val day = DateTimeUtils.getWeekDayFromDate(startingDate)
                        val position =
                            productModel.frequencies?.indexOfFirst { it.id == 11 }
                        val daysInterval =
                            productModel.frequencies?.get(position ?: 0)?.daysInterval ?: 0
                        // With a positive interval the help text names two weekdays, the second
                        // found by adding the interval to the start day and wrapping by 7; without
                        // one it names only the start day.
                        if (daysInterval > 0) {
                            val calculatedDay = DateTimeUtils
                                .getDayIndexFromDate(startingDate)
                                ?.plus(daysInterval)
                            val secondDay: String =
                                DateTimeUtils.getDayFromNumberInteger(
                                    calculatedDay?.rem(
                                        7
                                    )
                                )
                            binding.textViewCustomMonthlySubscriptionHelpText.text =
                                "Will be delivered every $day and $secondDay"
                        } else {
                            binding.textViewCustomMonthlySubscriptionHelpText.text =
                                "Will be delivered every $day "
                        }
                        addDayToListForCustom()
                    }
                    ProductFrequencyType.MONTHLY.frequencyId -> {
                        setUpDefaultSubscriptionSettingsForCustomAndMonthly(frequencies[0])
                        val daysInterval =
                            productModel.frequencies?.indexOfFirst { it.id == 12 }
                        val daysIntervalInDays =
                            productModel.frequencies?.get(daysInterval ?: 0)?.daysInterval ?: 0
                        val firstDay =
                            DateTimeUtils.getDoubleDigitDateFromDate(startingDate)
                        // The second monthly date uses the same wrap as addDayToListForMonth, so
                        // the text matches the stored entries: a start on the 20th with interval
                        // 15 gives day 5 in the text.
                        if (daysIntervalInDays > 0) {
                            val calculatedDay = DateTimeUtils.getDayIndexFromDateForMonth(startingDate)?.plus(daysIntervalInDays)
                            val secondDay = DateTimeUtils.doubleDigitFromNumberInteger(
                                (if (calculatedDay == 30) {
                                    calculatedDay
                                } else {
                                    calculatedDay?.rem(
                                        30
                                    )
                                })!!
                            )
                            binding.textViewCustomMonthlySubscriptionHelpText.text =
                                "Will be delivered on $firstDay and $secondDay of every month"
                        } else {
                            binding.textViewCustomMonthlySubscriptionHelpText.text =
                                "Will be delivered on $firstDay of every month"
                        }
                        addDayToListForMonth()
                    }
                }
            }
        }else{
            // The start date is shown as stored here, without the beautifyDate formatting
            // manageTotals applies.
            binding.tvType.text=viewModel.subsModel?.frequency?.name
            binding.tvDate.text=viewModel.subsModel?.orderStartDate
        }
        checkAndUpdateVIPStripPriceBasedOnSelectedSubscriptionType()
    }

    /**
     * @param fragment ProductDetailsFragment
     * @param buttonClicked if button clicked = true else false
     * this fun is used to track button clicked
     */
    private fun onClickSendMoEngageEvent(fragment: ProductDetailsFragment, buttonClicked: Boolean = false) {
        // Membership is read from the first cart item; an empty cart reports Member as false.
        val product = fragment.viewModel.cartItems.value?.firstOrNull()
        val memberPlus = product?.priceInfo?.isCustomerMember
        val map = hashMapOf<String, Any>()
        map["Screen"] = "Product Details"
        map["Member"] = memberPlus ?: false
        map["button_name"] = if (buttonClicked) "End Vacation" else "Later"
        val context: Context = fragment.binding.root.context
        MoengageEventHandler.singleCartEvent(
            context,
            "review_cart_vacation_modal_clicked",
            map
        )

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Restores the status bar only when the experiment layout hid it, and clears referral data as
     * initUI does.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (viewModel.pdpSubscriptionOfferExperiment) {
            viewModel.statusBarVisibility.postValue(true)
        }
        viewModel.clearReferralData()
    }

    override fun onNextMonth(isFromBasket: Boolean) {
        calendarDialogFragment?.nextMonth()
    }

    override fun onBackMonth(isFromBasket: Boolean) {
        calendarDialogFragment?.lastMonth()
    }

    /**
     * Stores the chosen date in both subsModel and productModel, since the summary reads subsModel
     * and the cart price reads productModel, then redraws, closes the calendar, logs the date and
     * refreshes the experiment strip.
     */
    override fun onDateClick(monthStatusModel: MonthStatusModel) {
        val activityStartDate = DateTimeUtils.getStringFromDate(monthStatusModel.date)
        viewModel.subsModel?.orderStartDate = activityStartDate
        productModel.orderStartDate = activityStartDate
        manageTotals()
        calendarDialogFragment?.dismiss()
        EventHandler.trackStartEndDateMoEngage(
            requireContext(),
            productModel.id, activityStartDate, productModel.name.toString(), true
        )
        setDateOnBlackStrip()
    }

    /**
     * A non-empty date is kept; an empty or null one clears the frequency and selection, so
     * manageTotals hides the summary until a frequency is picked again.
     */
    override fun onCalendarDismiss(tDate: String?) {
        if (!tDate.isNullOrEmpty()) {
            viewModel.subsModel?.orderStartDate = tDate
            manageTotals()
        } else {
            selectedType = ""
            selectedTypeID = 0
            viewModel.subsModel?.frequency = null
        }
    }
    override fun onSubmit(isAction: Boolean) {
        // true switches the screen to the paused layout; false leaves it as it is.
        if (isAction){
            binding.clPauseResume.visibility=View.VISIBLE
            binding.clSummaryOfferView.visibility=View.GONE
            binding.tvRemove.visibility = View.GONE
            binding.tvPause.visibility = View.GONE
            binding.tvPauseRemoveSubs.visibility=View.GONE

        }

    }
    private fun setViewListener() {
        binding.stepper.imgAdd.setOnClickListener(this)
        binding.stepper.tvAdd.setOnClickListener(this)
        binding.stepper.tvSub.setOnClickListener(this)
        binding.btnProceed.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
        binding.tvResumeSubscription.setOnClickListener(this)
        binding.tvCancelSubscription.setOnClickListener(this)
        binding.imgCustom.setOnClickListener(this)
        binding.tvPause.setOnClickListener(this)
    }
    /**
     * Runs in lifecycleScope so it is tied to the fragment. It fixes the order date, copies the
     * stepper quantity into the first day entry of each day list, rebuilds listCartProduct and
     * saves it to the cart, then goes to the interstitial checks.
     */
    private fun proceed() {
        lifecycleScope.launch {
            // The start date from subsModel is used when it parses, else the view model's date; a
            // past date becomes tomorrow.
            viewModel.orderDate = DateTimeUtils.getDateFromString(viewModel.subsModel?.orderStartDate) ?: viewModel.date
            if (DateTimeUtils.checkIfDateIsPastDate(viewModel.orderDate)) {
                viewModel.orderDate = DateTimeUtils.getTomorrowsDate()
            }
            productModel.quantity = viewModel.subsModel?.quantity ?: 0
            if (!viewModel.subsModel?.frequency?.month_day_quantities.isNullOrEmpty()) {
                viewModel.subsModel?.frequency?.month_day_quantities?.firstOrNull()?.quantity = viewModel.subsModel?.quantity ?: 0
            }
            if (!viewModel.subsModel?.frequency?.day_quantities.isNullOrEmpty()) {
                viewModel.subsModel?.frequency?.day_quantities?.firstOrNull()?.quantity = viewModel.subsModel?.quantity ?: 0
            }
            productModel.frequency = viewModel.subsModel?.frequency
            listCartProduct.clear()
            // The comparison with != false treats a missing offer or id list as eligible. With
            // eligible ids [1, 2] and frequency id 11 the check is false and an offer-free copy is
            // saved instead.
            if (productModel.priceInfo.subscriptionOffer?.eligibleSubscriptionIds?.contains(viewModel.subsModel?.frequency?.id ?: 0) != false) {
                listCartProduct.add(productModel)
            } else {
                // Frequency not eligible for the subscription offer: add a copy priced without the offer
                val nonEligibleProduct = productModel.deepCopy()
                nonEligibleProduct.priceInfo.apply {
                    offerPrice = if (isCustomerMember == true) {
                        memberPrice
                    } else {
                        sellingPrice
                    }
                    remainingOfferQuantity = 0
                    offerId = BigInteger.valueOf(-1)
                }
                listCartProduct.add(nonEligibleProduct)
            }
            viewModel.insertListProductToCart(listCartProduct)
            viewModel.subscriptionOrder = true
            // Once the recommendation interstitial has been shown in this visit, later proceeds go
            // straight to the VIP check so it is not shown twice.
            if (viewModel.isInterstitialScreenShowedOnce) {
                checkVIPInterstitial()
            } else
                checkForPDPMilkSubscriptionOfferInterstitialOrPlaceOrder()
        }
    }

    /**
     * Recommendations are considered only for a new subscription. One-time orders always request
     * them; other orders request them when the cart's total quantity is at most
     * recosInterstitialQuantity, both defaulting to 1, e.g. a threshold of 2 with quantity 2
     * requests them and quantity 3 skips to the VIP check.
     */
    private fun checkForPDPMilkSubscriptionOfferInterstitialOrPlaceOrder() {
        if (this.viewModel.oldSubsModel?.orderId == null) {
            viewModel.listInterstitialProducts.clear()
            if (selectedTypeID == ProductFrequencyType.ONE_TIME.frequencyId) {
                viewModel.getRecommendedProductsForInterstitial(arrayListOf(productModel.id), "PDP_RECOS_INTERSTITIAL")
                observeRecosInterstitialResponse()
                return
            } else if ((cartValueModel.totalQuantity
                    ?: 1) <= (viewModel.productDetailsResponseModel.value?.recosInterstitialQuantity
                    ?: 1)
            ) {
                viewModel.getRecommendedProductsForInterstitial(arrayListOf(productModel.id), "PDP_RECOS_INTERSTITIAL")
                observeRecosInterstitialResponse()
                return
            }
        }
        checkVIPInterstitial()
    }

    private fun observeRecosInterstitialResponse() {
        // The observer removes itself on its first non-null reply. An error reply continues to the
        // VIP check; otherwise the interstitial is marked as shown and replaces this fragment,
        // carrying the culling-wallet eligibility.
        viewModel.recommendedProductsInterstitialResponse.observe(viewLifecycleOwner) {
            it?.let { recommendedProductsInterstitialResponse ->
                viewModel.recommendedProductsInterstitialResponse.removeObservers(viewLifecycleOwner)
                if (recommendedProductsInterstitialResponse.error == true) {
                    checkVIPInterstitial()
                } else {
                    viewModel.isInterstitialScreenShowedOnce = true
                    (activity as? ProductsActivity)?.replaceMyFragment(FragmentPDPMilkSubscriptionOfferInterstitial().also { fragment ->
                        fragment.setEligibleForCullingMergeWallet(getIsEligibleForMinRechargeAmountExperimentCullingMergeWallet())
                    })
                }
            }
        }
    }

    /**
     * Recomputes the cart total, clears any chosen membership plan and stores the amount to pay.
     * Auto-renew customers and carts that do not call for it go straight to placeOrder; VIP Daily
     * eligible users get that interstitial, others the membership interstitial check.
     */
    private fun checkVIPInterstitial() {
        val isAutoRenewSubscription =
            viewModel.productResponseModel.value?.extraKeys?.auto_renew == true
        cartValueModel = PriceUtils.getCartTotal(
            listCartProduct, viewModel.extraChargesList.value
        )

        viewModel.membershipPlanDetail = null
        viewModel.showVIPInterstitial = (cartValueModel.showVIPInterstitial == true)
        viewModel.orderAmount = cartValueModel.totalAmountToPay
            ?: 0.0

        if (viewModel.showVIPInterstitial && !isAutoRenewSubscription) {
            if (viewModel.isVIPDailyEligible == true) {
                viewModel.getInterstitialDataForVIPDaily()
                viewModel.vipDailyInterstitialLiveData.observe(viewLifecycleOwner) {
                    // A null value is skipped so the observer waits for the real reply instead of
                    // a reset value.
                    if (it == null) return@observe
                    viewModel.vipDailyInterstitialLiveData.removeObservers(
                        viewLifecycleOwner
                    )
                    viewModel.orderDate = viewModel.date
                    // A VIP Daily error falls back to the membership interstitial check rather
                    // than placing the order.
                    if (it.error == true) {
                        checkMembershipInterstitialData()
                    } else {
                        CartOffersUtils.cancelDialog()
                        viewModel.showVipDailyInterstitialAnimation = true
                        (activity as? ProductsActivity)?.let { hostActivity ->
                            hostActivity.replaceMyFragment(DailyVipInterstitialFragment())
                        }
                    }
                }
                return
            }
            checkMembershipInterstitialData()
        } else
            placeOrder()
    }

    /**
     * Requests membership interstitial data using the cart's required benefit, the discount and
     * the trial flag from extraKeys. Only an error value of false shows the interstitial; true or
     * null places the order directly.
     */
    private fun checkMembershipInterstitialData() {
        viewModel.getVIPInterstitialData(
            cartValueModel.membershipBenefitRequired ?: 0.0,
            viewModel.productResponseModel.value?.extraKeys?.discount ?: 0.0,
            viewModel.productResponseModel.value?.extraKeys?.isTrialPlan ?: false
        )

        viewModel.vipInterstitialResponse.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            viewModel.vipInterstitialResponse.removeObservers(
                viewLifecycleOwner
            )
            if (it.error == false) {
                viewModel.orderDate = viewModel.date

                // Both branches show FragmentInterstitialMembership; the V4 setting adds the
                // revamp flag and a PDP source.
                if (ExperimentNewSettings.getIsEligibleForInterstitialRevampV4()) {
                    (activity as? ProductsActivity)?.let { hostActivity ->
                        hostActivity.replaceMyFragment(
                            FragmentInterstitialMembership().also { membership ->
                                membership.isEligibleForInterstitialRevampV4 = true
                                membership.expSource = "PDP"
                            }
                        )
                    }

                } else {
                    (activity as ProductsActivity).replaceMyFragment(FragmentInterstitialMembership())
                }
            } else
                placeOrder()
        }
    }

    private fun observeLiveData() {
        // Central handler for the product details reply; it prepares productModel, subsModel and
        // oldSubsModel, picks the start date and then calls setDataToUi. Because productModel is
        // assigned only here, all later UI code depends on this path having run.
        viewModel.productDetailsResponseModel.observe(viewLifecycleOwner) { productDetailsResponseModel ->
            if (productDetailsResponseModel != null) {
                // The experiment and feedback flags arrive as integers; only 1 turns them on.
                viewModel.pdpSubscriptionOfferExperiment =
                    productDetailsResponseModel.pdpExperiment == 1
                viewModel.askFeedback = productDetailsResponseModel.askFeedback == 1
                CountryDelightApplication.getAppInstance().appSettings.setMergeFlowNewUIShow(
                    productDetailsResponseModel.pdpWalletAddressFlow ?: false
                )
                // The whole reply is stored as a Crashlytics custom key, so later crash reports
                // carry the product data.
                Firebase.crashlytics.setCustomKey(
                    "productDetailsResponseModel",
                    Gson().toJson(productDetailsResponseModel)
                )
                // An error reply shows its message and leaves the screen when the dialog closes.
                if (productDetailsResponseModel.error == true) {
                    showDialogMessage(productDetailsResponseModel.message ?: "") {
                        activity?.onBackPressed()
                    }
                } else {
                    if (productDetailsResponseModel.product?.extraKeys?.onVacation != true) {
                        // hide the end-vacation views when the product is not on vacation
                        binding.cbEndVacation.visibility = View.GONE
                        binding.tvEndVacationTitle.visibility = View.GONE
                        binding.tvEndVacationSub.visibility = View.GONE
                    }

                    productDetailsResponseModel.product?.let { productModel1 ->
                        if (productModel1.priceInfo == null) {
                            showDialogMessage(getString(R.string.something_went_wrong))
                            activity?.finish()
                        } else {
                            binding.clBottomActions.visibility = View.VISIBLE
                            binding.clProductDetails.visibility = View.VISIBLE
                            // A missing subscription offer is replaced by one that lists every
                            // frequency id as eligible, e.g. frequencies 1, 2 and 11 give [1, 2,
                            // 11], so the eligibility checks elsewhere pass for all frequencies.
                            if (productModel1.priceInfo.subscriptionOffer == null) {
                                val subscriptionOffer =
                                    ProductResponseModel.Category.Product.PriceInfo.SubscriptionOffer()
                                val ids = ArrayList<Int>()
                                productModel1.frequencies?.forEach { frequency ->
                                    ids.add(frequency.id)
                                }
                                subscriptionOffer.eligibleSubscriptionIds = ids
                                productModel1.priceInfo.subscriptionOffer = subscriptionOffer
                            }
                            productModel = productModel1

                            // The product is treated as in stock for this screen whatever the
                            // reply says.
                            productModel.inStock = true

                            viewModel.membershipInfo = productDetailsResponseModel.membershipInfo

                            productModel.subscriptionInfo?.also { subscriptionInfo ->
                                Firebase.crashlytics.setCustomKey(
                                    "subscriptionInfo",
                                    Gson().toJson(subscriptionInfo)
                                )
                                // subsModel is filled only when empty, so changes in progress
                                // survive when the fragment returns from another screen.
                                if (viewModel.subsModel == null) {
                                    viewModel.subsModel = subscriptionInfo
                                }
                                if (viewModel.oldSubsModel == null) {
                                    // oldSubsModel is a new SubscriptionInfo built from the
                                    // reply's values; manageTotals compares subsModel against it
                                    // to decide whether anything changed.
                                    viewModel.oldSubsModel =
                                        ProductResponseModel.Category.Product.SubscriptionInfo(
                                            subscriptionInfo.orderStartDate,
                                            subscriptionInfo.orderEndDate,
                                            subscriptionInfo.quantity,
                                            subscriptionInfo.orderId,
                                            subscriptionInfo.pauseMessage,
                                            subscriptionInfo.frequency,
                                            subscriptionInfo.previousFrequency,
                                            subscriptionInfo.headerText,
                                            subscriptionInfo.bottomText,
                                            subscriptionInfo.subscriptionPaused,
                                            subscriptionInfo.subscriptionPauseStartDate,
                                            subscriptionInfo.subscriptionPauseEndDate
                                        )
                                }
                                productModel.orderStartDate = viewModel.subsModel?.orderStartDate
                                productModel.quantity = viewModel.subsModel?.quantity?:0

                                selectedType = viewModel.subsModel?.frequency?.name ?: ""
                                selectedTypeID = viewModel.subsModel?.frequency?.id ?: 0
                                selectedDaysInterval =
                                    viewModel.subsModel?.frequency?.daysInterval ?: 0
                                viewModel.subscriptionID = selectedTypeID
                            } ?: run {
                                // Quantity precedence for a new subscription: a non-zero quantity
                                // already in subsModel, else the product's prefill, else 1; a
                                // product passed from the web view overrides all of them. For
                                // example no subsModel and prefill 2 gives 2, and a web-view
                                // quantity of 3 gives 3.
                                val quantity =
                                    viewModel.subsModel?.quantity.takeIf { (it ?: 0) != 0 }
                                        ?: (productModel.prefillQuantity ?: 1)
                                val webViewPassedProduct = viewModel.webViewPassedProduct
                                val quantity1 =
                                    if (webViewPassedProduct != null) webViewPassedProduct.quantity else quantity

                                if (viewModel.subsModel == null) {
                                    viewModel.subsModel =
                                        ProductResponseModel.Category.Product.SubscriptionInfo(
                                            null,
                                            null,
                                            quantity1 ?: 1,
                                            0L,
                                            null,
                                            null,
                                            null,
                                            "",
                                            "",
                                            false,
                                            "",
                                            ""
                                        )
                                } else {
                                    selectedType = viewModel.subsModel?.frequency?.name ?: ""
                                    selectedTypeID = viewModel.subsModel?.frequency?.id ?: 0
                                    selectedDaysInterval =
                                        viewModel.subsModel?.frequency?.daysInterval ?: 0
                                    startingDate = viewModel.subsModel?.orderStartDate ?: ""
                                    productModel.quantity = viewModel.subsModel?.quantity ?: 0
                                }
                                // A null oldSubsModel is what marks this as a new subscription for
                                // the rest of the screen.
                                viewModel.oldSubsModel = null
                            }

                            // With showMilkKit set on the product list, the free-product info
                            // comes from that list reply instead of the details reply.
                            val freeProductInfo =
                                if (viewModel.productResponseModel.value?.showMilkKit == true) {
                                    viewModel.productResponseModel.value?.freeProductsInfo
                                } else {
                                    productDetailsResponseModel.freeProductsInfo
                                }

                            freeProductsInfoModel = freeProductInfo
                            val isFreebieProduct =
                                freeProductInfo?.eligibleProductIds?.contains(productModel.id) == true
                            if (isFreebieProduct) {
                                showFreebieProductUI()
                                showFreebieBottomSheet()
                            }

                            // Starts from tomorrow; when tomorrow is not among the product's
                            // delivery dates, DateTimeUtils searches forward from it, which
                            // requires delivery_dates to be non-null.
                            val startingDate1 = Calendar.getInstance()
                            startingDate1.add(Calendar.DATE, 1)
                            val date = startingDate1.time
                            val nearestStartingDate =
                                DateTimeUtils.getStringFromDate(date)
                            if (DateTimeUtils.isExist(
                                    nearestStartingDate,
                                    productModel.delivery_dates
                                )
                            ) {
                                startingDate =
                                    DateTimeUtils.getStringFromDate(date)
                            } else {
                                startingDate = DateTimeUtils.getNextAvailableForSubscription(
                                    DateTimeUtils.getStringFromDate(date), productModel.delivery_dates!!
                                )
                            }

                            setDataToUi()
                        }
                    }

                    productDetailsResponseModel.vipDailyLogo?.let {
                        // The VIP Daily logo is loaded for VIP Daily customers and for non-members
                        // who are eligible for VIP Daily.
                        if (viewModel.isVIPDailyCustomer == true || (viewModel.originalIsCustomerMember == false && viewModel.isVIPDailyEligible == true)) {
                            binding.ivVIP.loadImagesWithGlide(it)
                            binding.imVip.loadImagesWithGlide(it)
                        }
                    }
                }
            }
        }

        // Shows the pause or resume reply in a dialog and applies the new state only when the
        // dialog closes, by button or otherwise.
        viewModel.mutablePauseSubsLiveData.observe(viewLifecycleOwner) {
            it?.apply {
                val isSubscriptionPaused = is_subscription_paused
                val view = layoutInflater.inflate(R.layout.dialog_coupon_success, null)
                view.findViewById<TextView>(R.id.tv_title).text = it.header_text
                view.findViewById<TextView>(R.id.tv_desc).text = it.sub_header_text
                view.findViewById<TextView>(R.id.btn_done).text = it.cta_text
                val builder = AlertDialog.Builder(requireContext()).setView(view).create()
                builder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                builder.show()
                view.findViewById<TextView>(R.id.btn_done).setOnClickListener {
                    builder.dismiss()
                }
                builder.setOnDismissListener {
                    // An active subscription gets the remove and pause options back; a paused one
                    // gets the paused layout, a hint with one date or a date range, and the pause
                    // sheet closed.
                    if (!isSubscriptionPaused) {
                        binding.clPauseResume.visibility = View.GONE
                        binding.clSummaryOfferView.visibility = View.GONE
                        binding.tvRemove.visibility = View.VISIBLE
                        binding.tvPause.visibility = View.VISIBLE
                        binding.tvPauseRemoveSubs.visibility = View.VISIBLE
                        viewModel.subsModel?.subscriptionPaused = false
                    } else {
                        binding.clPauseResume.visibility = View.VISIBLE
                        binding.clSummaryOfferView.visibility = View.GONE
                        binding.tvRemove.visibility = View.GONE
                        binding.tvPause.visibility = View.GONE
                        binding.tvPauseRemoveSubs.visibility = View.GONE

                        CDEventHandler.pauseSubscriptionClicked("${viewModel.isClickedOptionValue.value}")
                        if (subscription_pause_start_date == subscription_pause_end_date) {
                            binding.hintTxt.text = String.format(
                                resources.getString(R.string.membership_paused_on_text),
                                DateTimeUtils.beautifyDate(subscription_pause_start_date, true)
                            )
                        } else {
                            binding.hintTxt.text = String.format(
                                resources.getString(R.string.membership_paused_from_to_text),
                                DateTimeUtils.beautifyDate(subscription_pause_start_date, true),
                                DateTimeUtils.beautifyDate(subscription_pause_end_date, true)
                            )
                        }
                        // The pause sheet is dismissed allowing state loss and then again if its
                        // dialog still shows; any error here is ignored so the paused state is
                        // still recorded.
                        try {
                            if (::fragmentPauseSubscriptionDialog.isInitialized) {
                                fragmentPauseSubscriptionDialog.dismissAllowingStateLoss()
                            }
                            val currentActivity = activity
                            if (currentActivity != null && !currentActivity.isFinishing) {
                                if (::fragmentPauseSubscriptionDialog.isInitialized) {
                                    val dlg = fragmentPauseSubscriptionDialog.dialog
                                    if (dlg != null && dlg.isShowing) {
                                        fragmentPauseSubscriptionDialog.dismiss()
                                    }
                                }
                            }
                        } catch (e: java.lang.Exception) {

                        }
                        viewModel.subsModel?.subscriptionPaused = true
                    }
                }
            }
        }

        // Only true triggers the cancellation; the pause sheet is closed as the request is sent.
        viewModel.cancelBtnClicked.observe(viewLifecycleOwner) {
            if (it) {
                cancelOrder()
                if (::fragmentPauseSubscriptionDialog.isInitialized) {
                    fragmentPauseSubscriptionDialog.dismiss()
                }
            }
        }

        viewModel.isApplyReasonButtonClick.observe(viewLifecycleOwner){
            if(it)
                if(it)
                    showPopForSubscriptionCancel()
        }

        viewModel.referralDataResponse.observe(viewLifecycleOwner) { referralDataResponse ->
            referralDataResponse?.let {
                // The share starts only for a reply without error that has both a non-empty image
                // and non-empty text.
                if (!referralDataResponse.error) {
                    if (referralDataResponse.shareData?.shareImage?.isNotEmpty() == true &&
                        referralDataResponse.shareData?.shareText?.isNotEmpty() == true) {
                        shareProductViaWhatsapp(referralDataResponse.shareData?.shareImage!!,
                            referralDataResponse.shareData.shareText!!)
                    }
                }
            }
        }
    }


    /**
     * Fills the VIP strip for the given quantity: hidden without savings text or in the
     * experiment; otherwise either the new savings text or the standard strip. The savings amount
     * it computes is also read by onMemberCheck's click handler.
     */
    private fun setMembershipLabel(quantity: Int) {
        if (productModel.priceInfo.savingsText.isNullOrEmpty()) {
            binding.clMembershipLabel.visibility = View.GONE
        } else {
            if (viewModel.pdpSubscriptionOfferExperiment) {
                binding.clMembershipLabel.visibility = View.GONE
                return
            } else
                binding.clMembershipLabel.visibility = View.VISIBLE


            val memberPrice = productModel.priceInfo.memberPrice?.toDouble()
            viewModel.productDetailsResponseModel.value?.membershipBottomSheetInfo?.let {
                it.membershipPlanInfo?.let {
                    // savingsAmount changes only when both a member price and a plan validity
                    // exist; otherwise the earlier value stays. For example MRP 60, member price
                    // 54, quantity 2 and Daily give 6 × 2 × 30 = 360.
                    if (memberPrice != null && it.membershipPlanDetailValidity != null) {
                        // Savings over the deliveries of the selected frequency: 30 for daily, 15 otherwise
                        viewModel.savingsAmount = (productModel.priceInfo.mrp.minus(memberPrice)!!.times(quantity)) * (if (selectedType == ProductFrequencyType.DAILY.frequencyName) 30 else 15)
                    }
                }
            }

            // The new savings line needs an eligible product, a non-member, a Daily or Alternate
            // frequency and savings above 100. With quantity 2 on Daily it reads "On 2 pkts of
            // Daily subscription save upto" followed by the rounded amount in bold.
            if (productModel.priceInfo.isEligibleForNewSavingText == true && productModel.priceInfo.isCustomerMember == false && (selectedType == ProductFrequencyType.DAILY.frequencyName || selectedType == ProductFrequencyType.ALTERNATE.frequencyName) && viewModel.savingsAmount > 100.0) {
                val savingText = "On ${quantity} ${if (quantity > 1) "pkts" else "pkt"} of ${selectedType} subscription save upto ##amount"
                PriceUtils.setVIPSavingsTextWithRobotoBoldPrice(
                    binding.tvMp,
                    savingText,
                    viewModel.savingsAmount.roundOf().toString()
                )
                binding.imVip.visibility = View.GONE
                binding.tvBuyNow.visibility = View.VISIBLE
                binding.tvSeePlans.visibility = View.GONE
                binding.tvMp.setTextAndAppendImage(
                    binding.tvMp.text.toString(),
                    R.drawable.vip_icon_with_text_coffee
                )

                val oParams = HashMap<String, Any>()
                oParams["Savings"] = viewModel.savingsAmount.roundOf()
                oParams["Click"] = false
                requireContext().let {
                CDEventHandler.commonEvent(it, "PDP_VIP_strip" ,oParams)
                }
            } else {
                // The standard strip shows a quantity of 0 as 1, and members do not see the See
                // Plans link.
                if (productModel.priceInfo.isCustomerMember == true) {
                    binding.tvSeePlans.visibility = View.GONE
                } else {
                    binding.tvSeePlans.visibility = View.VISIBLE
                }
                binding.imVip.visibility = View.VISIBLE
                binding.tvBuyNow.visibility = View.GONE
                PriceUtils.setMembershipStripTextNewDesign(
                    binding.tvMp,
                    productModel, if (quantity == 0) 1 else quantity,
                    true,
                    productModel.priceInfo.subscriptionOffer?.eligibleSubscriptionIds?.contains(viewModel.subscriptionID) == true
                )
            }
        }
    }

    /**
     * Members get a click listener that does nothing and no See Plans link; non-members get a
     * click that logs a VIP touchpoint and opens either the unified VIP sheet or the membership
     * screen.
     */
    private fun onMemberCheck() {
        if (productModel.priceInfo?.isCustomerMember != null) {
            if (productModel.priceInfo?.isCustomerMember!!) {
                binding.clMembershipLabel.setOnClickListener { view ->
                }
                binding.tvSeePlans.visibility = View.GONE
                viewModel.vipAddedAsSku = false
            } else {
                binding.tvSeePlans.visibility = View.VISIBLE

                binding.clMembershipLabel.setOnClickListener {
                    val oParams = HashMap<String, Any>()
                    oParams["Source"] = "PDPNonMember"
                    oParams["IsMember"] = false
                    context?.let {
                        CDEventHandler.commonEvent(it, "VIP Touchpoint", oParams)
                    }

                    // Uses the same savings conditions as setMembershipLabel, so the sheet opens
                    // exactly when the new savings text is shown.
                    if (productModel.priceInfo.isEligibleForNewSavingText == true && (selectedType == ProductFrequencyType.DAILY.frequencyName || selectedType == ProductFrequencyType.ALTERNATE.frequencyName) && viewModel.savingsAmount > 100.0) {
                        // The strip is disabled while the sheet opens so quick repeated taps do
                        // not stack sheets.
                        it.isEnabled = false
                        viewModel.productDetailsResponseModel.value?.membershipBottomSheetInfo?.let { it ->
                            val v = UnifiedVipBottomSheetV2.newInstance(
                                it,
                                false,
                                source = "PDP"
                            )
                            // With a before-purchase popup the membership is applied from its
                            // confirm button; without one it is applied directly. Both replies go
                            // to observeApplyMembershipResponse.
                            v.setOnClickBuyNow {
                                viewModel.productDetailsResponseModel.value?.membershipBottomSheetInfo?.beforePurchase?.let { bp ->
                                    dialog.showOkOnly(
                                        requireActivity(),
                                        bp.popupTitle,
                                        bp.popupSubTitle,
                                        bp.submitText,
                                        prePaymentPopUpConfirmation,
                                        true
                                    )
                                } ?: run {
                                    membershipViewModel.applyMembership(
                                        it.membershipPlanInfo?.membershipPlanDetailId,
                                        46
                                    )
                                }
                            }
                            v.show(childFragmentManager, UnifiedVipBottomSheetV2::class.simpleName)

                            val oParams = HashMap<String, Any>()
                            oParams["Savings"] = viewModel.savingsAmount.roundOf()
                            oParams["Click"] = true
                            requireContext().let {
                                CDEventHandler.commonEvent(it, "PDP_VIP_strip" ,oParams)
                            }
                        }

                        // Re-enable the strip after a short delay to prevent repeated taps
                        Handler(Looper.getMainLooper()).postDelayed({
                            it.isEnabled = true
                        }, 1000)
                    } else {
                                // Records that the membership screen was opened before starting
                                // it.
                                CountryDelightApplication.getAppInstance().appSettings.setIsMembershipScreenOpened(true)
                                    val intent = Intent(activity, MembershipActivity::class.java)
                    intent.putExtra("vipStripeClickedOnPDP", true)
                    startActivity(intent)
                    }

                }
            }
        }
    }


    companion object {


        /**
         * Declared as an extension inside the companion so it can reach the fragment's private
         * view model and child fragment manager; the sheet opens only while the activity is not
         * finishing.
         */
        private fun ProductDetailsFragment.setDataToUiSubscriptionOfferKnowMoreClick() {
            viewModel.productDetailsResponseModel.value?.product?.priceInfo?.subscriptionOffer?.let { it1 ->
                activity?.let {
                    if (!it.isFinishing) {
                        val bottomSheet = SubscriptionOfferDetailsBottomSheetFragment()
                        val args = Bundle().apply {
                            putParcelable(
                                "subscriptionOfferModel",
                                it1
                            )
                            // The experiment's bottom image is passed only when non-empty.
                            viewModel.productDetailsResponseModel.value?.product?.pdpExperimentOfferConfig?.pdpBottomImage?.let { it2 ->
                                if (it2.isNotEmpty()) {
                                    putString(
                                        "pdpSubscriptionOfferImage",
                                        it2
                                    )
                                }
                            }
                        }
                        bottomSheet.arguments = args
                        bottomSheet.show(
                            childFragmentManager,
                            "SubscriptionOfferDetailsBottomSheetFragment"
                        )
                    }
                }
            }
        }
        /**
         * On RESULT_OK the plan id from the details response is applied again; without a plan id
         * nothing happens.
         */
        private fun handleStartForResult(fragment: ProductDetailsFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                val productDetailsResponseModel = fragment.viewModel.productDetailsResponseModel.value
                productDetailsResponseModel?.membershipBottomSheetInfo?.membershipPlanInfo?.membershipPlanDetailId?.let { planId ->
                    fragment.membershipViewModel.applyMembership(
                        planId.toInt(),
                        46
                    )
                }
            }
        }
    }

    /**
     * Adds the product automatically only for a new subscription whose prefill quantity is set and
     * non-zero. The quantity used is the web-view quantity when present, else the prefill when
     * subsModel holds 0, else subsModel's quantity, and 1 when all are null. The add-to-cart event
     * is logged only when that quantity is 1.
     */
    private fun autoAdd() {
        try {
            val prefillQuantity: Int? = productModel.prefillQuantity
            var quantity: Int?
            if (viewModel.subsModel != null && viewModel.subsModel?.quantity == 0) {
                quantity = prefillQuantity
            } else {
                quantity = viewModel.subsModel?.quantity
            }
            var updatedQty = quantity

            if (viewModel.webViewPassedProduct != null) {

                updatedQty = viewModel.webViewPassedProduct?.quantity
            }
            // Only a new subscription with a prefilled quantity is added automatically
            if (viewModel.oldSubsModel == null && prefillQuantity != null && prefillQuantity != 0) {
                binding.stepper.imgAdd.visibility = View.INVISIBLE
                binding.stepper.clStepper.visibility = View.VISIBLE
                setInitialValues()
                viewModel.subsModel?.quantity = updatedQty ?: 1
                productModel.quantity = updatedQty ?: 1
                manageTotals()
                EventHandler.trackAddonSubClickMoEngage(
                    requireContext(),
                    productModel,
                    productModel.quantity,
                    true
                )
                if ((updatedQty ?: 0) == 1) {
                    val productClick = Bundle()
                    productClick.putInt("Product_id", productModel.id)
                    productClick.putString(
                        "Product_Name",
                        productModel.displayName ?: productModel.name ?: "Unknown"
                    )
                    productClick.putDouble("Price", productModel.priceInfo.mrp)
                    productClick.putInt("Category_ID", productModel.categoryId ?: -1)
                    productClick.putString("Category_Name", productModel.categoryName ?: "UNKNOWN")
                    productClick.putString("Type", "Subscription")

                    FirebaseAnalytics.getInstance(binding.root.context)
                        .logEvent("Add_to_cart", productClick)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    /**
     * Runs only while no frequency is chosen; getFirstFrequency returns null for a custom first
     * frequency, in which case nothing is set.
     */
    private fun setInitialValues() {
        if (selectedType.isNullOrEmpty()) {
            if (getFirstFrequency() != null) {
                viewModel.subsModel?.frequency = getFirstFrequency()
                viewModel.subsModel?.orderStartDate = startingDate
                productModel.frequency = viewModel.subsModel?.frequency
            }

        }
    }


    /**
     * Redraws the whole summary from subsModel, oldSubsModel and the selection. It decides stepper
     * and custom-button visibility, the date row, and then one of several summary states:
     * disabled, unchanged or paused existing subscription, existing subscription reduced to 0, or
     * a priced new or changed order. Only the last state recomputes cartValueModel and the total.
     */
    private fun manageTotals( ) {
        // Matches on the lowercased frequency name, not the id, so a name other than these three
        // shows the stepper.
        when (selectedType.lowercase()) {
            "custom",
            "monthly","weekly" -> {
                if(!forceShowCustom){
                binding.imgCustom.visibility = View.VISIBLE
                binding.stepper.root.visibility = View.INVISIBLE}

            }
            else -> {
                binding.stepper.root.visibility = View.VISIBLE
                binding.imgCustom.visibility = View.INVISIBLE
            }
        }

        // The edit-date icon is hidden for the custom ids, whose dates are set in the custom flow
        // instead.
        if(isCustomLabel(selectedTypeID)){
            binding.imgEditDate.visibility = View.INVISIBLE
        }
        else{
            binding.imgEditDate.visibility = View.VISIBLE
        }
        if(viewModel.subsModel?.quantity==0){
            binding.stepper.imgAdd.visibility = View.VISIBLE
            binding.stepper.clStepper.visibility = View.INVISIBLE
        }else{
            binding.stepper.imgAdd.visibility = View.INVISIBLE
            binding.stepper.clStepper.visibility = View.VISIBLE
        }
        binding.stepper.tvQuant.text = "${viewModel.subsModel?.quantity}"


        //manage date

        if((viewModel.subsModel?.orderStartDate!=null)&&(viewModel.subsModel!!.orderStartDate!!.isEmpty())){
            binding.lblDate.visibility = View.INVISIBLE
            binding.dateLabel.visibility = View.INVISIBLE
        }else{
            binding.lblDate.visibility = View.VISIBLE
            binding.dateLabel.visibility = View.VISIBLE
            binding.tvDate.text = DateTimeUtils.beautifyDate(viewModel.subsModel?.orderStartDate, true)
        }


        // The summary is built only when a frequency exists and the start date is not empty; a
        // null date passes this check.
        if (viewModel.subsModel?.frequency!=null && viewModel.subsModel?.orderStartDate?.isEmpty() != true){
            binding.clSummaryDisabled.visibility=View.GONE

            // A new subscription with quantity 0, or an open chip list, shows the disabled
            // summary; with quantity 0 the total is set to zero and nothing else is drawn.
            if((viewModel.oldSubsModel==null && (viewModel.subsModel?.quantity==0) )|| isChipGroupShowing){
                binding.dateLayout.visibility = View.GONE
                binding.lblDate.visibility = View.INVISIBLE
                binding.dateLabel.visibility = View.INVISIBLE
                binding.clSummaryDisabled.visibility = View.VISIBLE
                binding.tvRemove.visibility =View.GONE
                binding.tvPause.visibility = View.GONE
                binding.tvPauseRemoveSubs.visibility =View.GONE
                binding.clPauseResume.visibility = View.GONE
                if((viewModel.subsModel?.quantity==0)){
                    binding.tvTotal.setPriceText(PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(0.0))
                    return
                }

            }


            // Nothing has changed when quantity (or quantity 0), frequency and start date all
            // match oldSubsModel; the frequency comparison uses equals.
            if(viewModel.oldSubsModel!=null
                &&((viewModel.oldSubsModel?.quantity==viewModel.subsModel?.quantity)||(viewModel.subsModel?.quantity==0))
                &&(viewModel.oldSubsModel?.frequency== viewModel.subsModel?.frequency)
                &&(viewModel.oldSubsModel?.orderStartDate == viewModel.subsModel?.orderStartDate)){
                    // no change

                if (viewModel.oldSubsModel?.subscriptionPaused!!)  {
                    // check if new
                    if(viewModel.subsModel?.subscriptionPaused!!) {
                        binding.clPauseResume.visibility = View.VISIBLE
                        binding.clSummaryOfferView.visibility = View.GONE
                        binding.tvRemove.visibility = View.GONE
                        binding.tvPause.visibility = View.GONE
                        binding.tvPauseRemoveSubs.visibility = View.GONE
                        binding.dateLayout.visibility = View.GONE
                        binding.lblDate.visibility = View.VISIBLE
                        binding.dateLabel.visibility = View.VISIBLE
                        if(viewModel.oldSubsModel?.subscriptionPauseStartDate == viewModel.oldSubsModel?.subscriptionPauseEndDate)
                            binding.hintTxt.text = "Your Subscription is paused on ${DateTimeUtils.beautifyDate(viewModel.oldSubsModel?.subscriptionPauseStartDate, true)}"
                        else
                        binding.hintTxt.text = "Your Subscription is paused from ${DateTimeUtils.beautifyDate(viewModel.oldSubsModel?.subscriptionPauseStartDate, true)} to ${DateTimeUtils.beautifyDate(viewModel.oldSubsModel?.subscriptionPauseEndDate, true)}"
                        return
                    }
                }
                // An unchanged active subscription offers remove and pause instead of a total.
                binding.clPauseResume.visibility = View.GONE
                binding.clSummaryOfferView.visibility = View.GONE
                binding.tvRemove.visibility =View.VISIBLE
                binding.tvPause.visibility = View.VISIBLE
                binding.tvPauseRemoveSubs.visibility =View.VISIBLE
                binding.dateLayout.visibility = View.GONE
                binding.lblDate.visibility = View.VISIBLE
                binding.dateLabel.visibility = View.VISIBLE
                return


            }
            binding.dateLayout.visibility = View.GONE
            binding.lblDate.visibility = View.VISIBLE
            binding.dateLabel.visibility = View.VISIBLE
            binding.clSummaryOfferView.visibility = View.VISIBLE
            //if value is modified
            if((viewModel.subsModel?.quantity==0)&&(viewModel.subsModel?.orderId!=null)){
                    if (viewModel.oldSubsModel?.subscriptionPaused!!)  {
                        if(viewModel.subsModel?.subscriptionPaused!!) {
                            binding.clPauseResume.visibility = View.VISIBLE
                            binding.clSummaryOfferView.visibility = View.GONE
                            binding.tvRemove.visibility = View.GONE
                            binding.tvPause.visibility = View.GONE
                            binding.tvPauseRemoveSubs.visibility = View.GONE
                            binding.hintTxt.text =
                                "Your Subscription is paused from ${viewModel.oldSubsModel?.subscriptionPauseStartDate} to ${viewModel.oldSubsModel?.subscriptionPauseEndDate}"
                            return
                        }
                    }

                    binding.clPauseResume.visibility = View.GONE
                    binding.clSummaryOfferView.visibility = View.GONE
                    binding.tvRemove.visibility =View.VISIBLE
                    binding.tvPause.visibility = View.VISIBLE
                    binding.tvPauseRemoveSubs.visibility =View.VISIBLE
                    return

            }
            binding.tvRemove.visibility =View.GONE
            binding.tvPause.visibility = View.GONE
            binding.tvPauseRemoveSubs.visibility =View.GONE
            binding.clPauseResume.visibility = View.GONE
            binding.clSummaryOfferView.visibility = View.VISIBLE
            listCartProduct.clear()
            // A frequency outside the offer's eligible ids is priced from a copy: member price for
            // members, selling price otherwise, no remaining offer quantity and offer id -1; this
            // copy also sets offerDeductionFromMembership for members.
            if (((productModel.priceInfo.subscriptionOffer != null) && productModel.priceInfo.subscriptionOffer!!.eligibleSubscriptionIds != null && !(productModel.priceInfo.subscriptionOffer!!.eligibleSubscriptionIds!!.contains(viewModel.subsModel?.frequency?.id?:0)))) {
                // frequency not eligible for the subscription offer: price without the offer
                var modifiedProduct = productModel.deepCopy()
                modifiedProduct.priceInfo.offerPrice=if(modifiedProduct.priceInfo.isCustomerMember==true){modifiedProduct.priceInfo.memberPrice}else{modifiedProduct.priceInfo.sellingPrice}
                modifiedProduct.priceInfo.remainingOfferQuantity=0
                modifiedProduct.priceInfo.offerId= BigInteger.valueOf(-1)
                modifiedProduct.priceInfo.offerDeductionFromMembership = modifiedProduct.priceInfo.isCustomerMember == true

                listCartProduct.add(modifiedProduct)
            } else {
                listCartProduct.add(productModel)
            }

            // The total is computed from listCartProduct with the view model's VIP-benefit
            // setting; the same setting, inverted, decides whether the formatted value is shown
            // without the benefit.
            cartValueModel =
                PriceUtils.getCartTotal(
                    listCartProduct,  viewModel.extraChargesList.value,
                    useVIPBenefitToCalculatePrice = viewModel.useVIPBenefitToCalculatePrice
                )
            orderAmount = cartValueModel.totalCartValue ?: 0.0
            binding.tvTotal.setPriceText(
                TextUtils.concat(
                    PriceUtils.getFormattedCartValue(
                        cartValueModel,
                        false,
                        calculateWithoutBenefit = !viewModel.useVIPBenefitToCalculatePrice
                    ), ""
                )
            )

            if(cartValueModel.showPriceChangeToast==true){
                    // toastShown lives in the view model, so the price-change toast appears once
                    // for the shared view model, not on every redraw.
                    if(!viewModel.toastShown){
                        viewModel.toastShown=true
                        if (cartValueModel.toastData?.message != null) {
                            requireContext().showCustomToast(cartValueModel.toastData!!.message!!)
                        }
                    }

            }

            return
        }
        // Reached when there is no frequency or the start date is empty: the date row and all
        // summary actions are hidden.
        binding.dateLayout.visibility = View.GONE
        binding.lblDate.visibility = View.INVISIBLE
        binding.dateLabel.visibility = View.INVISIBLE

        binding.clSummaryOfferView.visibility =View.GONE
        binding.tvRemove.visibility =View.GONE
        binding.tvPause.visibility = View.GONE
        binding.tvPauseRemoveSubs.visibility =View.GONE
        binding.clPauseResume.visibility = View.GONE

    }

    /**
     * Besides returning the first frequency, it sets selectedType, selectedTypeID and
     * selectedDaysInterval from it. A custom first frequency or an empty name returns null, and
     * any exception, such as a null frequency list failing the non-null assertion, also returns
     * null.
     */
    private fun getFirstFrequency(): ProductResponseModel.Category.Product.Frequency? {
        return try {
            val frequency = productModel.frequencies?.firstOrNull()

            if (!isCustomLabel(frequency?.id!!) && !frequency.name.isNullOrEmpty()) {
                selectedType = frequency!!.name.orEmpty()
                selectedTypeID = frequency.id
                selectedDaysInterval = frequency.daysInterval ?: 0

                getSelectFrequencyModel(selectedTypeID, selectedType)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun showPopForSubscriptionCancel() {
        // The tag lookup keeps a second cancel-reason sheet from opening.
        if (childFragmentManager.findFragmentByTag("fragmentSubscriptionCancelReasonBottomSheet") == null) {
            cancelReasonBottomSheetDialog = FragmentSubscriptionCancelReasonBottomSheet()
            cancelReasonBottomSheetDialog?.show(childFragmentManager, "fragmentSubscriptionCancelReasonBottomSheet")
        }
    }

    /**
     * Uses the product's media list when it has items; otherwise builds placeholder media from
     * multiImage, or from the single image when multiImage is empty. The smallest aspect ratio
     * then sets the slider height.
     */
    private fun setImageSlider() {
        productsMediaLinks.clear()
        productModel.productMedia?.let {
            if (it.isNotEmpty()) {
                productsMediaLinks.addAll(it)
            }
        }

        val multiImage = productModel.multiImage?.toMutableList()
        // A multiImage list holding a single empty string is treated as having no images.
        if (multiImage?.size == 1 && multiImage[0] == "")
            multiImage.clear()

        if (multiImage?.size == 0) {
            productModel.image?.let {
                multiImage.add(it)
            }
        }

        if (productsMediaLinks.size == 0) {
            multiImage?.let { multiImage ->
                multiImage.forEach {
                    // Placeholder media use an aspect ratio of 1.15 and the image URL for both
                    // media and thumbnail.
                    productsMediaLinks.add(
                            ProductResponseModel.Category.Product.ProductMedia(
                                    0,
                                    "",
                                    1.15,
                                    0,
                                    10,
                                    true,
                                    it,
                                    it
                            )
                    )
                }
            }
        }

        // The smallest aspect ratio sets the slider height; a zero ratio falls back to 1.15
        var minAspectRatio = 1.15
        for (item in productsMediaLinks) {
            if (item.aspectRatio < minAspectRatio) {
                minAspectRatio = if(item.aspectRatio == 0.0) 1.15 else item.aspectRatio
            }
        }

        // Despite its name this is the slider height: screen width divided by the smallest ratio,
        // e.g. 1080 px / 1.15 gives 939 px, and with ratios 1.5 and 1.0 the minimum 1.0 gives 1080
        // px.
        val widthPixels: Int = (Resources.getSystem().displayMetrics.widthPixels.toFloat() / minAspectRatio.toFloat()).toInt()

        val params = binding.imgProduct.layoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = widthPixels

        viewModel.setProductMediaLinks(productsMediaLinks)

        viewModel.setAspectRatio(minAspectRatio)

        binding.imgProduct.adapter = SubscriptionImageSliderAdapter(childFragmentManager, productsMediaLinks, minAspectRatio.toString())

        binding.imgProduct.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // The position is bounds-checked before reading, and the share button is decided
                // per page as the user scrolls.
                if (productsMediaLinks.isNotEmpty() && position < productsMediaLinks.size) {
                    val mediaType = productsMediaLinks[position].mediaType
                    // The share button shows only for media other than type 2 on sharable products
                    if (mediaType != 2 && viewModel.productDetailsResponseModel.value?.isWhatsappSharable == true) {
                        binding.btnWhatsappShare.visibility = View.VISIBLE
                    } else binding.btnWhatsappShare.visibility = View.GONE
                }
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        binding.imgProduct.setSaveEnabled(true)

        // The dots indicator is attached only for more than one image; a single image hides its
        // frame.
        if (productsMediaLinks.size > 1) {
            binding.dotsIndicator.setViewPager(binding.imgProduct)
        } else {
            binding.tabFrameLayout.visibility = View.INVISIBLE
        }
    }

    /**
     * Always pushes the selection into the view model, starting with the "Weekly Plan" label; for
     * the custom ids it also switches to "Monthly Plan" for the monthly id, opens
     * CustomSubscriptionFragment and returns true so the caller stops.
     */
    private fun checkIfCustomFlow(type: String, typeID: Int, dayInterval: Int, preDate: String?): Boolean {
        viewModel.setSubscriptionType("Weekly Plan")
        viewModel.setSubscriptionID(typeID)
        viewModel.setSubscriptionDayInterval(dayInterval)

        viewModel.setSubscriptionDayIntervalForWeekly(dayInterval)
        viewModel.setSubscriptionTypeForTwiceDay(type)


        if (isCustomLabel(typeID)) {
            if (typeID == ProductFrequencyType.MONTHLY.frequencyId) {
                viewModel.setSubscriptionType("Monthly Plan")
            }

            (activity as? ProductsActivity)?.replaceMyFragment(CustomSubscriptionFragment())
            return true
        } else {
            return false
        }
    }

    /**
     * Applies a non-custom frequency: updates the selection, subsModel and productModel with a
     * freshly built frequency and startingDate, redraws, optionally opens the calendar, logs the
     * choice and refreshes the VIP strip and experiment strip.
     */
    private fun typeSelected(type: String, typeID: Int, preDate: String? = "", dayInterval: Int, openCalender: Boolean = true) {

        if (checkIfCustomFlow(type, typeID, dayInterval, preDate))
            return


        selectedType = type
        selectedTypeID = typeID
        viewModel.subsModel?.frequency = getSelectFrequencyModel(selectedTypeID, selectedType)
        viewModel.subsModel?.orderStartDate = startingDate
        productModel.frequency = getSelectFrequencyModel(selectedTypeID, selectedType)
        productModel.orderStartDate = startingDate

        manageTotals()


        // The calendar opens only with a non-empty previous date and openCalender true; chip taps
        // pass false, the date label passes true.
        if (!preDate.isNullOrEmpty() && openCalender) {
            calendarDialogFragment = CalendarDialogFragment.newInstance(false, type, startingDate, preDate, this, this)
            if (isCustomLabel(typeID)) {
                val days = mutableListOf<Int>()
                viewModel.oldSubsModel?.frequency?.day_quantities?.let {
                    if (it.isNotEmpty()) {
                        viewModel.oldSubsModel?.frequency?.day_quantities?.forEach { day_quantity ->
                            days.add(day_quantity.day)
                        }
                        calendarDialogFragment?.setDaysList(days)
                    }
                }
            }
            calendarDialogFragment?.setListener(this, this, this)
            calendarDialogFragment?.show(childFragmentManager, "")
        }
        UserExperiorEventHandler.onPlanTypeClick(productModel.id, type, productModel.displayName
                ?: productModel.name ?: "")
        EventHandler.trackTypeMoEngage(
                requireContext(),
                productModel.id,
                type, productModel.displayName ?: productModel.name ?: ""
        )
        checkAndUpdateVIPStripPriceBasedOnSelectedSubscriptionType()
        if (viewModel.pdpSubscriptionOfferExperiment) {
            if (selectedTypeID == ProductFrequencyType.DAILY.frequencyId || selectedTypeID == ProductFrequencyType.ALTERNATE.frequencyId) {
                binding.lavReward.visibility = View.VISIBLE
                binding.lavReward.playAnimation()
            }
        }
        setDateOnBlackStrip()
    }

    /**
     * Builds the frequency sent with the order. Monthly gets the old subscription's monthly day
     * entries; other frequencies get the old subscription's day entries for weekly or custom names
     * and an empty list otherwise. Id and name are then taken from the product's matching entry,
     * and alternate frequencies get alternateDays 2.
     */
    private fun getSelectFrequencyModel(selectedFrequencyId: Int, selectedFrequencyName: String): ProductResponseModel.Category.Product.Frequency {
        val frequencyModelForAPICall: ProductResponseModel.Category.Product.Frequency
        if (selectedFrequencyId == ProductFrequencyType.MONTHLY.frequencyId) {
            frequencyModelForAPICall = ProductResponseModel.Category.Product.Frequency(
                    ProductFrequencyType.MONTHLY.frequencyId,
                    ProductFrequencyType.MONTHLY.frequencyName,
                    null,
                    listOf(),
                    getOldDaysQuantity(ProductFrequencyType.MONTHLY.frequencyName),
                    listOf(),
                    0)
        } else {
            frequencyModelForAPICall = ProductResponseModel.Category.Product.Frequency(
                    selectedFrequencyId,
                    selectedFrequencyName,
                    null,
                    getOldDaysQuantity(selectedFrequencyName),
                    listOf(),
                    listOf(),
                    0)
        }

        productModel.frequencies?.let {
            if (it.isNotEmpty()) {
                it.forEach { frequency ->
                    if (frequency.id == selectedFrequencyId) {
                        frequencyModelForAPICall.id = frequency.id
                        frequencyModelForAPICall.name = frequency.name
                        if (frequency.id == ProductFrequencyType.ALTERNATE.frequencyId) {
                            frequencyModelForAPICall.alternateDays = 2
                        }
                    }
                }
            }
        }

        return frequencyModelForAPICall
    }


    /**
     * Shows progress and builds one subscription entry per cart product that has a quantity or a
     * previous quantity. Existing orders whose quantity did not change are skipped, and the
     * request is posted with viewModel.orderAmount, turnAutoRenew, the vacation flag and the visit
     * timestamp.
     */
    private fun prepareOrderPlacementRequest() {
        showProgress()
        val listProductSubscription = arrayListOf<ProductSubscription>()
        for (product in listCartProduct) {
            if (product.quantity > 0 || (product.previousOrderQuantity ?: 0) > 0) {
                val initialFrequency = product.frequency

                // The monthly day entries take the product quantity, so the server receives the
                // stepper value on every date.
                if (initialFrequency != null && !initialFrequency?.month_day_quantities.isNullOrEmpty()) {
                    initialFrequency?.month_day_quantities!!.forEach {
                        it.quantity = product.quantity
                    }
                }

                // Entry id selection: a product dropped to 0 from a previous quantity, or an order
                // with frequency id 1, reuses its orderId; a product with subscription info uses
                // that info's orderId instead, 0 when missing. For example a subscription with
                // orderId 55 in its info is sent with id 55 even if product.orderId is 0.
                var changeSubsFrequency = 0
                if (product.quantity == 0 && (product.previousOrderQuantity
                        ?: 0) > 0 && product.orderId != 0
                ) {
                    changeSubsFrequency = product.orderId
                } else if (product.orderFrequency != null && product.orderFrequency?.id == 1) {
                    changeSubsFrequency = product.orderId
                }
                if (product.subscriptionInfo != null) {
                    changeSubsFrequency = product.subscriptionInfo?.orderId?.toInt() ?: 0
                    if (DateTimeUtils.checkIfDateIsPastDate(viewModel.orderDate)) {
                        //Set tomorrow's Date if original Date is a past date
                        viewModel.orderDate = DateTimeUtils.getTomorrowsDate()
                    }
                }
                if (product.orderId != 0) {
                    // an existing order whose quantity did not change is not sent again
                    if (product.previousOrderQuantity == product.quantity) {
                        continue
                    }
                    if ((product.orderFrequency == null || product.orderFrequency?.id != ProductFrequencyType.ONE_TIME.frequencyId) && product.orderFrequency?.id != ProductFrequencyType.ONE_TIME.frequencyId) {
                    }
                }
                // Monthly and weekly frequencies get their canonical names before sending,
                // whatever name the product list gave them.
                if (product.frequency != null && product.frequency?.id == ProductFrequencyType.MONTHLY.frequencyId) {
                    product.frequency!!.name = ProductFrequencyType.MONTHLY.frequencyName
                }
                if (product.frequency != null && product.frequency?.id == ProductFrequencyType.WEEKLY.frequencyId) {
                    product.frequency!!.name = ProductFrequencyType.WEEKLY.frequencyName
                }

                val productOrder = ProductOrder(product.id, product.priceInfo)
                listProductSubscription.add(
                    ProductSubscription(
                        product = productOrder,
                        orderStartDate = DateTimeUtils.getOrderDate(viewModel.orderDate),
                        quantity = product.quantity,
                        frequency = product.frequency
                            ?: ProductResponseModel.Category.Product.Frequency(1, "One Time", null, null, null, null, null),
                        id = changeSubsFrequency,
                        orderEndDate = if (!viewModel.isSubscriptionOrder) DateTimeUtils.getOrderDate(
                            viewModel.orderDate
                        ) else null
                    )
                )
            }
        }
        val productSubscriptionRequestModel = ProductSubscriptionRequestModel(
            orderAmount = viewModel.orderAmount,
            subscriptions = listProductSubscription,
            turnAutoRenew = turnAutoRenew,
            onVacation = viewModel.productDetailsResponseModel.value?.product?.extraKeys?.onVacation,
            timestamp = timeStamp,
        )
        // The cart CTA event is recorded before the request is posted, and only when a product is
        // loaded.
        if (this::productModel.isInitialized) {
            val eventModel = Event(
                event = EventType.CLICK.type,
                entityType = EntityType.FEATURE.type,
                targetEntityType = TargetEntity.SC_MORNING_CART_CTA.type,
                targetEntityId = TargetEntity.SC_MORNING_CART_CTA.id,
                screen = "Product Listing",
                mrp = "${productModel.priceInfo.mrp}",
                ourPrice = "${productModel.priceInfo.offerPrice}",
                rapidProductId = "${productModel.id}",
                cartCount = "${cartValueModel.totalItems}",
                others = "1"
            )
            eventViewModel.insertEvent(eventModel)
        }
        // The reply is handled by observePostSubscriptionOrder.
        viewModel.postSubscriptionOrders(productSubscriptionRequestModel)
    }


    /**
     * Sends the existing subscription with quantity 0 and its old frequency, without day lists,
     * plus the selected cancel reason or -1. isOrderGettingCancelled is set so onConfirmOrder
     * shows the cancelled status even if the totals say otherwise.
     */
    private fun cancelOrder() {
        if (!Utils.isNetworkAvailable(requireContext())) {
            showToast(resources.getString(R.string.toast_no_internet_connectivity_message))
            return
        }
        if (!this::productModel.isInitialized) {
            return
        }
        viewModel.isSubscriptionOrder = true
        listCartProduct.clear()
        productModel.frequency = viewModel.oldSubsModel?.frequency
        productModel.quantity = 0
        listCartProduct.add(productModel)
        showProgress()
        cartValueModel =
            PriceUtils.getCartTotal(
                listCartProduct,
                viewModel.extraChargesList.value,
                useVIPBenefitToCalculatePrice = viewModel.useVIPBenefitToCalculatePrice
            )
        orderAmount = cartValueModel.totalCartValue ?: 0.0
        val listProductSubscription = arrayListOf<ProductSubscription>()
        for (product in listCartProduct) {
            product.frequency?.day_quantities = null
            product.frequency?.month_day_quantities = null
            val productOrder = ProductOrder(product.id, product.priceInfo)
            listProductSubscription.add(
                ProductSubscription(
                    product = productOrder,
                    orderStartDate = product.orderStartDate
                        ?: viewModel.subscriptionResponseModel.value?.date
                        ?: DateTimeUtils.getTomorrowsDateAsString(),
                    orderEndDate = null,
                    quantity = 0,
                    // one time when the product has no frequency
                    frequency = product.frequency
                        ?: ProductResponseModel.Category.Product.Frequency(1, "One Time", null, null, null, null, null),
                    id = product.orderId
                )
            )
            // The cancelled order id is stored in the view model for the screens that follow.
            viewModel.cancelOrderSubscriptionId = product.orderId
        }
        val productSubscriptionRequestModel = ProductSubscriptionRequestModel(
            orderAmount = 0.0,
            subscriptions = listProductSubscription,
            subscriptionCancellationId = viewModel.cancelReasonId.value?.toInt() ?: -1,
            timestamp = timeStamp,
        )
        isOrderGettingCancelled = true
        viewModel.postSubscriptionOrders(productSubscriptionRequestModel)
    }


    /**
     * Copies the old subscription's day entries for the given frequency name: monthly entries for
     * "monthly", weekly entries for "weekly" and "custom", and an empty list for any other name or
     * a new subscription.
     */
    private fun getOldDaysQuantity(type: String): MutableList<DayQuantity> {
        val list = mutableListOf<DayQuantity>()
        try {
            viewModel.oldSubsModel?.let {
                when (type.lowercase()) {
                    "monthly" -> {
                        it.frequency?.month_day_quantities?.let {
                            list.addAll(it)
                        }
                    }
                    "weekly",
                    "custom" -> {
                        it.frequency?.day_quantities?.let {
                            list.addAll(it)
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return list
    }

    /**
     * Fills the horizontal frequency list. A tap on a frequency outside the offer's eligible ids
     * asks the user to drop the offer before applying it; eligible frequencies are applied at
     * once. After setup the list is collapsed to show only the selected type.
     */
    private fun setSubscriptionTypeAdapterData() {
        productModel.frequencies?.let { frequencies ->
            binding.rvSubscriptionFrequency.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.rvSubscriptionFrequency.adapter = FrequencySubscriptionAdapter(
                frequencies,
                viewModel.pdpSubscriptionOfferExperiment,
                object : FrequencySubscriptionAdapter.OnFrequencyClickListener {
                    override fun onFrequencyClick(frequency: Product.Frequency) {

                        isChipGroupShowing = false


                        (productModel.priceInfo.subscriptionOffer?.eligibleIdsForOffer
                            ?: productModel.priceInfo.subscriptionOffer?.eligibleSubscriptionIds)?.let {
                            if (!it.contains(frequency.id)) {

                                // These coupon-sheet observers are shared with the tvRemove flow,
                                // and isFromRemoveSubscription tells them which flow asked: a
                                // removal then cancels the subscription instead of applying the
                                // frequency.
                                viewModel.onRemoveAwayCouponBottomSheet.observe(viewLifecycleOwner) {
                                    if (it == true) {
                                        // Clean up after processing
                                        viewModel.onRemoveAwayCouponBottomSheet.removeObservers(
                                            viewLifecycleOwner
                                        )
                                        viewModel.onRemoveAwayCouponBottomSheet.postValue(null)
                                        if (viewModel.isFromRemoveSubscription) {
                                            viewModel.isFromRemoveSubscription = false
                                            viewModel.viewCancelBTNClick()
                                        } else {
                                            proceedForSelectedChip(frequency)
                                        }
                                    }
                                }

                                // Keeping the offer resets the default selection and leaves the
                                // chip list open for another choice.
                                viewModel.onContinueCouponBottomSheet.observe(viewLifecycleOwner) {
                                    if (it == true) {
                                        // Clean up after processing
                                        viewModel.onContinueCouponBottomSheet.removeObservers(
                                            viewLifecycleOwner
                                        )
                                        viewModel.onContinueCouponBottomSheet.postValue(null)
                                        if(!viewModel.isFromRemoveSubscription) {
                                            setInitialValues()
                                            isChipGroupShowing = true
                                        }
                                        else {
                                            viewModel.isFromRemoveSubscription = false
                                        }
                                    }
                                }


                                // Offers with xpeXdeliveries use the coupon sheet, whose result
                                // comes back through the observers above; others use a confirm
                                // dialog that applies the frequency or restores the default.
                                if ((productModel.priceInfo.subscriptionOffer?.xpeXdeliveries) != null) {
                                    BottomSheetDeliveryOfferCoupon.newInstance(
                                        productModel.priceInfo.subscriptionOffer!!
                                    ).show(
                                        childFragmentManager,
                                        "DeliveryOfferCouponSheet"
                                    )
                                } else {
                                    CDDialog.showSuccessOrCancelDialog(
                                        requireContext(),
                                        getString(R.string.are_you_sure),
                                        "Offer is not valid on the selected frequency (${frequency.name}) & will be removed",
                                        "Remove Offer",
                                        "Cancel",
                                        {
                                            proceedForSelectedChip(frequency)
                                        },
                                        {
                                            setInitialValues()
                                            isChipGroupShowing = true
                                        }
                                    )
                                }



                            } else {
                                proceedForSelectedChip(frequency)
                            }
                        }

                    }

                    // Applies the frequency without opening the calendar, then for non-custom ids
                    // collapses the list and shows the frequency's price.
                    private fun proceedForSelectedChip(frequency: Product.Frequency) {
                        typeSelected(
                            frequency.name.toString(), frequency.id,
                            startingDate, frequency.daysInterval ?: 0, false
                        )
                        if (!isCustomLabel(frequency.id)) {
                            binding.tvType.text = frequency.name.toString()
                            binding.subTypeBaseView.visibility = View.VISIBLE
                            binding.lblTypeTitle.visibility = View.GONE
                            binding.rvSubscriptionFrequency.visibility = View.GONE

                            binding.tvSp.text = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                                PriceUtils.getProductPriceForSubscriptionToDisplay(
                                    productModel,
                                    viewModel.subscriptionID
                                ), false
                            )
                            if (productModel.toMultiplyByQuantity == true && !productModel.multiplyUnit.isNullOrEmpty()) {
                                binding.tvSp.text =
                                    "${binding.tvSp.text}/${productModel.multiplyUnit}"
                            }
                        }
                        // In the experiment, one-time orders show the frequency tooltip and hide
                        // the bottom offer widget; other frequencies show the widget.
                        if (viewModel.pdpSubscriptionOfferExperiment && selectedTypeID == ProductFrequencyType.ONE_TIME.frequencyId) {
                            binding.showFrequencyToolTip = true
                            binding.showBottomOfferWidget = false
                        } else if (viewModel.pdpSubscriptionOfferExperiment && selectedTypeID != ProductFrequencyType.ONE_TIME.frequencyId) {
                            binding.showBottomOfferWidget = true
                        }
                        checkAndUpdateConfirmButtonText()
                        if (viewModel.pdpSubscriptionOfferExperiment) {
                            binding.layoutSubscriptionOffer.root.visibility = View.GONE
                        } else {
                            // eligibleIdsForOffer decides when it exists, otherwise
                            // eligibleSubscriptionIds; an ineligible frequency hides the offer
                            // label, and the offer layout follows the header text.
                            val isOfferApplicable =
                                productModel.priceInfo.subscriptionOffer?.eligibleIdsForOffer?.contains(
                                    selectedTypeID
                                )
                                    ?: productModel.priceInfo.subscriptionOffer?.eligibleSubscriptionIds?.contains(
                                        selectedTypeID
                                    )
                            isOfferApplicable?.let {
                                if (!it) {
                                    binding.tvOfferLabel.visibility = View.GONE
                                }
                                if (productModel.priceInfo.subscriptionOffer?.headerText.isNullOrEmpty()) {
                                    binding.layoutSubscriptionOffer.root.visibility = View.GONE
                                } else {
                                    binding.layoutSubscriptionOffer.root.visibility = View.VISIBLE
                                }

                            }
                        }

                    }
                }, viewModel.productDetailsResponseModel.value?.product?.pdpExperimentOfferConfig?.subscriptionTypeLabelText,
            )

        }

        binding.dateLayout.visibility = View.GONE
        binding.subTypeBaseView.visibility = View.VISIBLE
        binding.lblTypeTitle.visibility = View.GONE
        binding.rvSubscriptionFrequency.visibility = View.GONE
        binding.tvType.text = viewModel.subsModel?.frequency?.name
        if (viewModel.subsModel?.frequency != null) {
            binding.lblType.text = "Subscription type"
        } else {
            binding.lblType.text = "Select your Subscription type"
        }

        // Opening the list clears forceShowCustom so manageTotals handles the stepper normally
        // again.
        binding.subTypeLabel.setOnClickListener {
            forceShowCustom = false
            subscriptionTypeListener()
        }
        binding.dateLabel.setOnClickListener {
            // Custom frequencies have no date picker here, so the date label does nothing for
            // them.
            if (!isCustomLabel(selectedTypeID)) {
                dateListener()
            }
        }

    }

    /**
     * Shows the frequency list and sets isChipGroupShowing before manageTotals, so the redraw
     * shows the disabled summary.
     */
    private fun subscriptionTypeListener(){
        binding.subTypeBaseView.visibility = View.GONE
        binding.lblTypeTitle.visibility = View.VISIBLE

        isChipGroupShowing = true
        binding.rvSubscriptionFrequency.visibility = View.VISIBLE
        manageTotals()
        binding.textViewCustomMonthlySubscriptionHelpText.visibility = View.GONE
    }

    /**
     * Blanks the stored start date before reopening the calendar, so the summary stays hidden
     * until a date is picked or the dismiss handler clears the selection; nothing opens when no
     * date was stored.
     */
    private fun dateListener() {
        val date = viewModel.subsModel?.orderStartDate
        viewModel.subsModel?.orderStartDate = ""
        binding.lblDate.visibility = View.INVISIBLE
        binding.dateLabel.visibility = View.INVISIBLE
        if (date != null) {
            typeSelected(selectedType, selectedTypeID, date, selectedDaysInterval, true)
        }

    }

    /**
     * True for the custom, weekly, monthly and one time names; the culling-wallet check excludes
     * these.
     */
    private fun isRequiredLabelExperiment(type: String): Boolean {
        return when (type.lowercase()) {
            "custom",
            "weekly",
            "monthly",
            "one time" -> true
            else -> false
        }
    }

    private fun showFreebieProductUI() {
        // Shows the freebie section only when free-product info was stored by the details
        // observer.
        freeProductsInfoModel?.let {
            binding.run {
                showFreebie = true
                freeProduct = it
            }
        }
    }

    private fun showFreebieBottomSheet() {
        freeProductsInfoModel?.freeTestKitPopup?.let {
            if (!this::bottomSheetFreebiePDP.isInitialized) {
                bottomSheetFreebiePDP = BottomSheetFreebiePDP.newInstance(it)
                bottomSheetFreebiePDP.show(childFragmentManager, "freebies")
            }
        }
    }

    /**
     * Users without a profile see the add-address text; otherwise one-time orders say confirm
     * order, the experiment says place order and other subscriptions say confirm subscription.
     */
    private fun checkAndUpdateConfirmButtonText() {
        if (!CountryDelightApplication.getAppInstance().appSettings.hasProfileValue) {
            binding.btnProceed.text = getString(R.string.text_add_address)
        } else {
            if (selectedTypeID == ProductFrequencyType.ONE_TIME.frequencyId) {
                binding.btnProceed.text = resources.getString(R.string.confirm_order)
            } else if (viewModel.pdpSubscriptionOfferExperiment) {
                binding.btnProceed.text = resources.getString(R.string.place_order)
            } else {
                binding.btnProceed.text = resources.getString(R.string.confirm_subscription)
            }
        }
    }
    /**
     * Makes a weekly or monthly first frequency the default: sets the selection, writes the built
     * frequency and startingDate into subsModel, shows its price and help text, and sets
     * forceShowCustom so manageTotals leaves the stepper as it is.
     */
    private fun setUpDefaultSubscriptionSettingsForCustomAndMonthly(frequencyModel: ProductResponseModel.Category.Product.Frequency){
        selectedType = frequencyModel.name ?:""
        selectedTypeID = frequencyModel.id
        selectedDaysInterval = frequencyModel.daysInterval ?: 0
        binding.tvType.text = frequencyModel.name
        viewModel.subsModel?.frequency = getSelectFrequencyModel(selectedTypeID, selectedType)
        viewModel.subsModel?.orderStartDate = startingDate
        viewModel.setSubscriptionID(selectedTypeID)

        binding.tvSp.text = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
            PriceUtils.getProductPriceForSubscriptionToDisplay(
                productModel,
                viewModel.subsModel?.frequency?.id ?: 0
            ), false)

        if (productModel.toMultiplyByQuantity == true && !productModel.multiplyUnit.isNullOrEmpty()) {
            binding.tvSp.text =
                binding.tvSp.text.toString().plus("/${productModel.multiplyUnit}")
        }
        forceShowCustom = true
        if(viewModel.subsModel?.frequency != null)
            binding.lblType.text = "Subscription type"
        else
            binding.lblType.text ="Select your Subscription type"
        binding.textViewCustomMonthlySubscriptionHelpText.visibility = View.VISIBLE
    }

    /**
     * Gate chain before the request: no network shows a toast; a missing profile opens the address
     * flow; a low balance for a non-subscriber opens the wallet. Those screens return to
     * placeOrder through their result launchers, so each retry walks the whole chain again.
     */
    private fun placeOrder(){
        if (!Utils.isNetworkAvailable(requireContext())) {
            val mErrorMsg = resources
                .getString(R.string.toast_no_internet_connectivity_message)
            showToast(mErrorMsg)
            return
        }

        // The timeline flag is cleared before the checks, so only this attempt's screens decide
        // it.
        viewModel.isToShowTimeLineOnWalletOrAddress = false

        if (isToAskForAddress())
            return

        if (isToAskForRecharge())
            return


        prepareOrderPlacementRequest()
    }

    // Opens the address flow when the user has no profile yet; returns true if it was opened.
    private fun isToAskForAddress() : Boolean{
        if(!CountryDelightApplication.getAppInstance().appSettings.hasProfileValue) {
            if (
                CountryDelightApplication.getAppInstance().appSettings.isServiceabilityCheck
            ) {
                val screenType = if (viewModel.isFromSingleDay) SourceScreen.SINGLE_DAY
                else SourceScreen.PDP
                val addressActivity =
                    Intent(context, AddressActivityBuffer::class.java).apply {
                        putExtra("screenType", screenType.name)
                        putExtra("isTimeLineShow",viewModel.isToShowTimeLineOnWalletOrAddress)
                    }
                fromPaymentWalletResultLauncher.launch(addressActivity)

            } else {
                val addAddress = Intent(
                    requireActivity(),
                    EditProfileWithMapActivity::class.java
                )
                addAddress.putExtra("isFirstTime", true)
                addAddress.putExtra(
                    "activity",
                    getString(R.string.subscription)
                )
                addAddress.putExtra("hasSubs", AppConstants.instance.hasSubs)
                addAddress.putExtra("isTimeLineShow",viewModel.isToShowTimeLineOnWalletOrAddress)
                editProfileResultLauncher.launch(addAddress)
            }
            return true
        }
       return false
    }

    /**
     * Applies only to users without a subscription whose wallet is below recAmount and only once a
     * product is loaded. The recharge amount is max(amount to pay, recAmount, new-customer
     * default), e.g. 180 to pay with recAmount 300 and default 500 gives 500.0.
     */
    private fun isToAskForRecharge(): Boolean {
        if (!CountryDelightApplication.getAppInstance().appSettings.hasSubscription) {
            if (CountryDelightApplication.getAppInstance().appSettings.walletValue < AppConstants.instance.recAmount && this::productModel.isInitialized) {
                val intent = Intent(requireActivity(), WalletActivity::class.java)
                intent.putExtra("isTimeLineShow", viewModel.isToShowTimeLineOnWalletOrAddress && !CountryDelightApplication.getAppInstance().appSettings.hasProfileValue)
                intent.putExtra("screenName", getString(R.string.txt_order_flow))
                intent.putExtra("show_autopay_new_flow", isEligibleForNewAutoPayFlow)
                intent.putExtra("incoming_from", "Game")
                var productImage: String? = null
                // The product image is the last media entry's media URL, or null when there is no
                // media.
                if (productsMediaLinks.size > 0) productImage =
                    productsMediaLinks[productsMediaLinks.size - 1].mediaURL
                intent.putExtra(
                    "productDetail", ProductDetailToSend(
                        productImage,
                        (cartValueModel.totalQuantity),
                        productModel.displayName,
                        productModel.priceInfo.mrp,
                        productModel.priceInfo.offerPrice,
                        productModel.frequency?.name,
                        productModel.displayUnit
                    )
                )

                intent.putExtra(
                    "orderAmount",
                    cartValueModel.totalCartValue?.toDouble()
                        ?: AppConstants.instance.recAmount
                )
                intent.putExtra("offerId", productModel.priceInfo.couponCode)
                intent.putExtra("isOfferValidForSubscription", productModel.priceInfo.isOfferValidForSubscription)
                intent.putExtra("offerLabel", productModel.priceInfo.plpSubscribeOfferText)

                intent.putExtra("isOfferValidForSubscription", productModel.priceInfo.isOfferValidForSubscription)

                if (productModel.frequency?.name == "Daily" || productModel.frequency?.name == "Alternate") {
                    intent.putExtra("isFrequencyInRange", true)
                } else {
                    intent.putExtra("isFrequencyInRange", false)
                }
                intent.putExtra("productId", productModel.id)
                intent.putExtra("subscriptionType", productModel.frequency?.name)
                intent.putExtra("quantity", productModel.quantity)
                val rechargeAmount = max(
                    (cartValueModel.totalAmountToPay?.toDouble() ?: viewModel.orderAmount),
                    max(
                        AppConstants.instance.recAmount,
                        viewModel.getExtraKeys()?.defaultAmountNewCustomer?.toDouble() ?: 0.0
                    )
                ).toString()
                // The new auto-pay flow shows the plain amount to pay; the recharge amount stays the computed minimum
                var actualAmount = rechargeAmount
                if (isEligibleForNewAutoPayFlow && CountryDelightApplication.getAppInstance().appSettings.walletValue >= 0.0f) {
                    actualAmount = cartValueModel.totalAmountToPay.toString()
                }
                intent.putExtra(
                    "actualAmount",
                    actualAmount
                )
                intent.putExtra("recharge_amount", rechargeAmount)
                intent.putExtra("monthly", 0)
                // Amount to pay minus wallet balance, e.g. 180.0 to pay with 50.0 in the wallet
                // sends 130.0.
                intent.putExtra("isFromOrderFlowOrderAmount", (cartValueModel.totalAmountToPay?.toDouble() ?: viewModel.orderAmount) - CountryDelightApplication.getAppInstance().appSettings.walletValue)
                intent.putExtra("IS_ELIGIBLE_FOR_MIN_RECHARGE_AMOUNT_CULLING_MERGE_WALLET", getIsEligibleForMinRechargeAmountExperimentCullingMergeWallet())
                intent.putExtra("PACKET_QUANTITY_CULLING_MERGE_WALLET", viewModel.subsModel?.quantity ?: 0)
                fromPaymentWalletResultLauncher.launch(intent)
                return true
            }
        }
        return false
    }

    /**
     * Keeps the reply for later actions, then routes errors: without lowWalletBalance to the
     * membership or recharge alerts, with it to the one-tap auto-pay drawer or the low-balance
     * sheet. A reply without error goes to onConfirmOrder, and any exception shows a generic error
     * dialog.
     */
    private fun handlePDPResponse(generalResponseModel: GeneralResponseModel?) {
        try {
            this.generalResponseModel = generalResponseModel
            if (generalResponseModel?.error == true) {

                if (generalResponseModel.lowWalletBalance == null) {
                    showAlertAndTakeToWallet(
                        generalResponseModel.message,
                        generalResponseModel.amount?.toDouble() ?: 0.0, generalResponseModel
                    )
                    isOrderGettingCancelled = false
                } else {
                    // The one-tap check is skipped once that drawer was shown; when it applies,
                    // the pair's first value says whether to show it and its second gives the
                    // deduction amount.
                    val pair = if (isShowOneTapAutoPayDrawer) null else Utils.isShowOneTapAutoPay("LOW_WALLET_DRAWER")
                    if (pair?.first == true) {
                        isShowOneTapAutoPayDrawer = true
                        viewModel.setShowOneTapAutoPayForOrderCreated(false)
                        Utils.showOneTapBottomFragment(
                            fragment = this,
                            childFragmentManager = childFragmentManager,
                            screenName = "LOW_WALLET_DRAWER",
                            deductionAmount = pair.second?.toInt() ?: 0,
                            generalResponseModel.lowWalletBalance?.titleAmount?.toDouble() ?: 0.0
                        )
                    } else {
                        // The low-balance data is posted to the view model for the sheet to read,
                        // and the sheet's recharge tap goes to onRechargeButtonClickListener.
                        viewModel.getLowWalletBalanceLiveData().postValue(generalResponseModel.lowWalletBalance)
                        val lowWalletBalanceBottomSheetFragment =
                            LowWalletBalanceBottomSheetFragment()
                        lowWalletBalanceBottomSheetFragment.setRechargeClickListener(
                            onRechargeButtonClickListener
                        )
                        lowWalletBalanceBottomSheetFragment.show(
                            childFragmentManager,
                            "LowWalletBalanceBottomSheetFragment"
                        )
                        isOrderGettingCancelled = false
                    }
                }
                return
            }
            onConfirmOrder(generalResponseModel)
        } catch (e: Exception) {
            e.printStackTrace()
            showDialogMessage(getString(R.string.something_went_wrong))
        }
    }

    /**
     * With membership options, an upgrade nudge shows the upgrade sheet first, an on-hold
     * membership shows the VIP hold sheet, and otherwise an alert offers up to two options plus
     * Cancel. Without options, a positive amount shows the low-balance dialog and anything else an
     * OK/Cancel alert.
     */
    private fun showAlertAndTakeToWallet(
        message: String?,
        amount: Double,
        responseModel: GeneralResponseModel?
    ) {
        if (!responseModel?.membershipOptions.isNullOrEmpty()) {
            if (responseModel != null && responseModel.upgradeMembershipNudge != null) {
                trialToRegularVIPBottomSheet = FragmentUpgradeMembershipBottomSheet.newInstance(
                    onItemClickListener = trialItemClickListener,
                    model = responseModel
                )
                trialToRegularVIPBottomSheet?.let {
                    it.show(
                        childFragmentManager,
                        "FragmentUpgradeMembershipBottomSheet"
                    )
                    return
                }
            }
            if (responseModel != null && !responseModel.membershipOptions.isNullOrEmpty()) {
                if (responseModel.membershipOnHold != null) {
                    // The on-hold data, button text and options are posted to the view model
                    // before the sheet is shown, so the sheet can read them.
                    viewModel.vipOnHoldLiveData.postValue(responseModel.membershipOnHold)
                    viewModel.vipOnHoldRenewButtonText.postValue(responseModel.buttonText)
                    viewModel.membershipOptions.postValue(responseModel.membershipOptions)

                    val bottomSheet = VipHoldBottomSheetFragment()
                    // The sheet's recharge click goes through the same wallet routing as the
                    // dialog's positive button.
                    // Continue with VIP takes the first membership option, without VIP the second.
                    bottomSheet.setRechargeClickListener(object : VipHoldBottomSheetFragment.VipOnHoldRechargeClickListener {
                        override fun onRechargeClick(isWithVip: Boolean) {
                            onVipOnHoldRechargeClickListener.onRechargeClick(responseModel.membershipOptions?.getOrNull(if (isWithVip) 0 else 1))
                        }
                    })
                    bottomSheet.show(childFragmentManager, "VipOnHoldBottomSheetFragment")
                } else {
                    this.generalResponseModel = responseModel
                    // An empty or missing message is replaced by a default recharge prompt.
                    val finalMessage = if (message.isNullOrEmpty()) {
                        "You need to recharge your wallet"
                    } else {
                        message
                    }

                    val builder = AlertDialog.Builder(requireContext())
                    builder.setMessage(finalMessage)
                    // Only the first two options become buttons, the first as positive and the
                    // second as negative; an option with empty button text adds no button.
                    responseModel.membershipOptions.forEachIndexed { index, options ->
                        when (index) {
                            0 -> {
                                if (!options.buttonText.isNullOrEmpty()) {
                                    builder.setPositiveButton(options.buttonText) { dialog, which ->
                                        viewModel.orderAmount = options.orderAmount ?: cartValueModel.totalAmountToPay ?: 0.0
                                        turnAutoRenew = options.turnAutoRenew
                                        if ((options.amount ?: 0.0) > 0.0) {
                                            val intent = Intent(requireActivity(), WalletActivity::class.java)
                                            intent.putExtra("screenName", getString(R.string.txt_order_flow))
                                            intent.putExtra("isTimeLineShow", viewModel.isToShowTimeLineOnWalletOrAddress())
                                            intent.putExtra("productDetail", ProductDetailToSend(productsMediaLinks[productsMediaLinks.size - 1].thumbnailURL,
                                                cartValueModel.totalQuantity, productModel.name, productModel.priceInfo.mrp, productModel.priceInfo.offerPrice, productModel.frequency?.name, productModel.labelText))
                                            intent.putExtra("show_autopay_new_flow", isEligibleForNewAutoPayFlow)
                                            intent.putExtra("productId", productModel.id)
                                            intent.putExtra("subscriptionType", productModel.frequency?.name)
                                            intent.putExtra("quantity", productModel.quantity)
                                            intent.putExtra("offerId", productModel.priceInfo.couponCode)
                                            intent.putExtra("isOfferValidForSubscription", productModel.priceInfo.isOfferValidForSubscription)
                                            intent.putExtra("offerLabel", productModel.priceInfo.plpSubscribeOfferText)
                                            intent.putExtra("isOfferValidForSubscription", productModel.priceInfo.isOfferValidForSubscription)
                                            if (productModel.frequency?.name == "Daily" || productModel.frequency?.name ?: "" == "Alternate") {
                                                intent.putExtra("isFrequencyInRange", true)
                                            } else {
                                                intent.putExtra("isFrequencyInRange", false)
                                            }
                                            if (isEligibleForNewAutoPayFlow && CountryDelightApplication.getAppInstance().getAppSettings().walletValue >= 0.0f) {
                                                intent.putExtra("actualAmount", cartValueModel.totalAmountToPay.toString())
                                            } else {
                                                intent.putExtra("actualAmount", if (CountryDelightApplication.getAppInstance().getAppSettings().hasSubscription) {
                                                    max(options.amount ?: viewModel.orderAmount, viewModel.extraKeys?.defaultAmountOldCustomer ?: 0.0).toString()
                                                } else {
                                                    max(max(options.amount ?: viewModel.orderAmount, AppConstants.instance.recAmount), viewModel.extraKeys?.defaultAmountNewCustomer ?: 0.0).toString()
                                                })
                                            }
                                            intent.putExtra("recharge_amount", if (CountryDelightApplication.getAppInstance().getAppSettings().hasSubscription) {
                                                max(options.amount ?: viewModel.orderAmount, viewModel.extraKeys?.defaultAmountOldCustomer ?: 0.0).toString()
                                            } else {
                                                max(max(options.amount ?: viewModel.orderAmount, AppConstants.instance.recAmount), viewModel.extraKeys?.defaultAmountNewCustomer ?: 0.0).toString()
                                            })
                                            intent.putExtra("incoming_from", "Plan")
                                            intent.putExtra("monthly", 0)
                                            intent.putExtra("isFromOrderFlowOrderAmount", (cartValueModel.totalAmountToPay ?: viewModel.orderAmount) - CountryDelightApplication.getAppInstance().getAppSettings().walletValue)
                                            if (options.turnAutoRenew != null) {
                                                intent.putExtra("turnAutoRenew", options.turnAutoRenew)
                                            }
                                            intent.putExtra("IS_ELIGIBLE_FOR_MIN_RECHARGE_AMOUNT_CULLING_MERGE_WALLET", getIsEligibleForMinRechargeAmountExperimentCullingMergeWallet())
                                            intent.putExtra("PACKET_QUANTITY_CULLING_MERGE_WALLET", viewModel.subsModel?.quantity ?: 0)
                                            fromPaymentWalletResultLauncher.launch(intent)
                                        } else {
                                            placeOrder()
                                        }
                                    }
                                }
                            }

                            1 -> {
                                if (!options.buttonText.isNullOrEmpty()) {
                                    builder.setNegativeButton(options.buttonText) { dialog, which ->
                                        placeOrderWithoutAutoRenew()
                                    }
                                }
                            }
                        }
                    }

                    // The neutral button has an empty handler; the alert closes itself when it is
                    // tapped.
                    builder.setNeutralButton("Cancel") { dialog, which -> }
                    val dialog: AlertDialog = builder.create()
                    dialog.show()
                }

            }
        } else {
            if ((responseModel?.amount ?: 0.0) > 0.0) {
                showLowWalletBalanceAlertAndTakeToWallet(responseModel?.amount ?: 0.0, message)
            } else {
                CDDialog.showOkCancelDialog(
                    context = requireContext(),
                    title = "Alert",
                    message = responseModel?.message ?: message ?: "",
                    okButtonText = resources.getString(R.string.ok),
                    cancelButtonText = resources.getString(R.string.cancel),
                    okButtonClickListener = {
                        if (responseModel?.orderAmount != null) {
                            showAlertAndTakeToWalletOkButtonClick(responseModel)
                        }
                    }, cancelButtonClickListener = {
                        return@showOkCancelDialog
                    }
                )
            }
        }
    }

    /**
     * The order amount falls back from the reply to the cart's amount to pay and then to 0.0
     * before the retry.
     */
    private fun showAlertAndTakeToWalletOkButtonClick(model: GeneralResponseModel?) {
        viewModel.orderAmount = model?.orderAmount ?: cartValueModel.totalAmountToPay ?: 0.0
        placeOrder()
    }

    /**
     * Buys the upgrade only when the first membership option costs more than 0; missing options
     * count as 0 and do nothing.
     */
    private fun purchaseNewMembership() {
        if (generalResponseModel?.membershipOptions?.get(0)?.amount ?: 0.0 > 0.0) {
            hitApplyMembershipAPI()
        }
    }

    /**
     * Renews to the nudge's upgrade plan, -1 when the reply has none; the result arrives in
     * observeRenewMembership, which places the order on success.
     */
    private fun hitApplyMembershipAPI() {
        trialToRegularVIPBottomSheet?.dismiss()
        generalResponseModel?.let { response ->
            viewModel.renewMembershipPlans(
                RenewMembershipModel(
                    response.upgradeMembershipNudge?.membershipPlanDetail?.upgradeMembershipPlanDetailId
                        ?: -1,
                    3,
                ),
            )
        }
    }

    /**
     * Reached from the alert's negative button, which exists only for the second membership
     * option, so index 1 is read. A positive option amount opens the wallet with the same extras
     * as the positive path; otherwise the order is placed directly.
     */
    private fun placeOrderWithoutAutoRenew() {
        generalResponseModel?.let {
            val membershipOptionsModel: MembershipOptions = it.membershipOptions[1]
            viewModel.setOrderAmount(membershipOptionsModel.orderAmount ?: cartValueModel.totalAmountToPay ?: 0.0)
            turnAutoRenew = membershipOptionsModel.turnAutoRenew
            if ((membershipOptionsModel.amount?.toDouble() ?: 0.0) > 0) {
                val i = Intent(requireActivity(), WalletActivity::class.java)
                i.putExtra("screenName", getString(R.string.txt_order_flow))
                i.putExtra("isTimeLineShow", viewModel.isToShowTimeLineOnWalletOrAddress())
                i.putExtra(
                    "productDetail",
                    ProductDetailToSend(
                        productUrl = productsMediaLinks[productsMediaLinks.size - 1].thumbnailURL,
                        productQuantity = cartValueModel.totalQuantity,
                        productName = productModel.name,
                        productPrice = productModel.priceInfo.mrp.toDouble(),
                        productOfferPrice = productModel.priceInfo.offerPrice,
                        productFrequency = productModel.frequency?.name,
                        productLabel = productModel.labelText,
                    ),
                )
                i.putExtra("show_autopay_new_flow", isEligibleForNewAutoPayFlow)
                i.putExtra("productId", productModel.id)
                i.putExtra("subscriptionType", productModel.frequency?.name)
                i.putExtra("quantity", productModel.quantity)
                i.putExtra("offerId", productModel.priceInfo.couponCode)
                i.putExtra(
                    "isOfferValidForSubscription",
                    productModel.priceInfo.isOfferValidForSubscription,
                )
                i.putExtra(
                    "offerLabel",
                    productModel.priceInfo.plpSubscribeOfferText,
                )
                i.putExtra("isOfferValidForSubscription", productModel.priceInfo.isOfferValidForSubscription)
                val isFrequencyInRange = productModel.frequency?.name == "Daily" || productModel.frequency?.name == "Alternate"
                i.putExtra(
                    "isFrequencyInRange",
                    isFrequencyInRange,
                )
                if (isEligibleForNewAutoPayFlow && CountryDelightApplication.getAppInstance().appSettings.walletValue >= 0) {
                    i.putExtra(
                        "actualAmount",
                        (cartValueModel.totalAmountToPay).toString(),
                    )
                } else {
                    // When the new auto-pay flow does not apply, actualAmount equals the recharge
                    // minimum computed below, e.g. a subscriber with option amount 100 and
                    // old-customer default 150 gets 150.0.
                    val rechargeAmount =
                        if (CountryDelightApplication.getAppInstance().appSettings.hasSubscription) {
                            max(
                                (membershipOptionsModel.amount?.toDouble() ?: viewModel.getOrderAmount()),
                                viewModel.extraKeys?.defaultAmountOldCustomer ?: 0.0,
                            )
                        } else {
                            max(
                                membershipOptionsModel.amount?.toDouble() ?: viewModel.getOrderAmount(),
                                max(AppConstants.instance.recAmount, viewModel.extraKeys?.defaultAmountNewCustomer ?: 0.0),
                            )
                        }
                    i.putExtra(
                        "actualAmount",
                        rechargeAmount.toString(),
                    )
                }
                val rechargeAmount =
                    if (CountryDelightApplication.getAppInstance().appSettings.hasSubscription) {
                        max(
                            membershipOptionsModel.amount?.toDouble() ?: viewModel.getOrderAmount(),
                            viewModel.extraKeys?.defaultAmountOldCustomer ?: 0.0,
                        )
                    } else {
                        max(
                            membershipOptionsModel.amount?.toDouble() ?: viewModel.getOrderAmount(),
                            max(AppConstants.instance.recAmount, viewModel.extraKeys?.defaultAmountNewCustomer ?: 0.0),
                        )
                    }
                i.putExtra(
                    "recharge_amount",
                    rechargeAmount.toString(),
                )
                i.putExtra(
                    "incoming_from",
                    "Plan",
                )
                i.putExtra("monthly", 0)
                i.putExtra(
                    "isFromOrderFlowOrderAmount",
                    (cartValueModel.totalAmountToPay?.toDouble() ?: viewModel.getOrderAmount()) -
                        CountryDelightApplication.getAppInstance().appSettings.walletValue,
                )
                membershipOptionsModel.turnAutoRenew?.let { turnAutoRenew ->
                    i.putExtra("turnAutoRenew", turnAutoRenew)
                }
                i.putExtra(
                    "IS_ELIGIBLE_FOR_MIN_RECHARGE_AMOUNT_CULLING_MERGE_WALLET",
                    getIsEligibleForMinRechargeAmountExperimentCullingMergeWallet(),
                )
                i.putExtra("PACKET_QUANTITY_CULLING_MERGE_WALLET", viewModel.subsModel?.quantity ?: 0)
                fromPaymentWalletResultLauncher.launch(i)
            } else {
                placeOrder()
            }
        }
    }

    /**
     * Sets the toolbar title, decides between the cancelled and placed paths, records analytics,
     * marks the experiment feedback as done, stores the rating flag and moves to the status or
     * success screen.
     */
    private fun onConfirmOrder(it: GeneralResponseModel?) {
        if (viewModel.isSubscriptionOrder()) {
            viewModel.setToolbar(true, "Order Subscribed!", isEnableBackIcon = true)
        } else {
            viewModel.setToolbar(true, "Order Created!", isEnableBackIcon = true)
        }
        // && binds tighter than ||, so this reads as (totalQuantity is 0) or
        // isOrderGettingCancelled; a null totalQuantity counts as cancelled only through the flag.
        if (cartValueModel.totalQuantity != null && cartValueModel.totalQuantity!!.toInt() == 0 || isOrderGettingCancelled) {
            viewModel.setToolbar(true, "Order Cancelled!", isEnableBackIcon = true)
            viewModel.setSubscriptionOrder(true)
            viewModel.setOrderCancelled(true)
            // The cancelled path empties the cart and logs the cancel reason text, else its id,
            // else an empty string.
            viewModel.deleteAllProductFromCart()
            CDEventHandler.cancelSubscriptionClicked(
                productModel.displayName ?: productModel.name ?: "",
                viewModel.getCancelReason().value ?: viewModel.getCancelReasonId().getValue() ?: "",
            )
        } else {
            context?.let { ctx ->
                EventHandler.orderPlace(ctx)
            }
        }
        // MoEngage order confirmation event for a single subscribed product
        if (viewModel.isSubscriptionOrder() && listCartProduct.size == 1) {
            orderConfirmationMOEngageEvent(listCartProduct[0], it?.message ?: "")
        }
        if (viewModel.getPdpSubscriptionOfferExperiment()) {
            CountryDelightApplication.getAppInstance().appSettings.setIsPdpExperimentFTUEFeedbackSubmit(true)
        }
        viewModel.setAskRating(it?.askRating)
        // The same cancellation test as above chooses OrderStatusFragment; otherwise
        // FirstOrderSuccessFragment opens with an empty arguments bundle.
        if (cartValueModel.totalQuantity != null && cartValueModel.totalQuantity!!.toInt() == 0 || isOrderGettingCancelled) {
            activity?.let { act ->
                if (act is ProductsActivity) {
                    act.replaceMyFragment(OrderStatusFragment())
                }
            }
        } else {
            activity?.let { act ->
                if (act is ProductsActivity) {
                    val fragment = FirstOrderSuccessFragment()
                    fragment.arguments = Bundle()
                    act.replaceMyFragment(fragment)
                }
            }
        }
    }

    /**
     * Shows a custom low-balance dialog: the message replaces the subtitle when present, and the
     * title is shown only for a positive amount. Recharge opens takeToRecharge with the amount
     * before closing, and outside taps do not close it.
     */
    private fun showLowWalletBalanceAlertAndTakeToWallet(
        amount: Double,
        message: String? = "",
    ) {
        val alertDialog =
            androidx.appcompat.app.AlertDialog.Builder(
                requireContext(),
                R.style.AppTheme_AlertDialog,
            ).create()
        val alertDialogLayoutBinding =
            DialogLowWalletBalenceBinding.bind(
                LayoutInflater
                    .from(
                        requireContext(),
                    ).inflate(R.layout.dialog_low_wallet_balence, null),
            )
        if (!message.isNullOrEmpty()) {
            alertDialogLayoutBinding.tvSubtitle.text = message
        }
        if (amount > 0) {
            alertDialogLayoutBinding.tvTitle.text =
                resources.getString(R.string.low_wallet_balance)
            alertDialogLayoutBinding.tvTitle.visibility = View.VISIBLE
        } else {
            alertDialogLayoutBinding.tvTitle.visibility = View.GONE
        }
        alertDialog.setView(alertDialogLayoutBinding.root)
        alertDialogLayoutBinding.tvCancel.setOnClickListener { alertDialog.dismiss() }
        alertDialogLayoutBinding.tvRecharge.setOnClickListener {
            takeToRecharge(amount)
            alertDialog.dismiss()
        }
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    /**
     * A successful renewal closes the upgrade sheet, refreshes products and places the order once
     * the refresh completes; a failure shows an error dialog whose recharge button opens the
     * payment screen for the membership.
     */
    private fun observeRenewMembership() {
        viewModel.renewMembershipPlanResponseLiveData
            .observe(viewLifecycleOwner) {
                it?.let { renewMembershipResponseModel ->
                    if (!renewMembershipResponseModel.error) {
                        trialToRegularVIPBottomSheet?.dismiss()
                        viewModel.refreshProducts()
                        viewModel.productsRefreshed.observe(viewLifecycleOwner) { aBoolean: Boolean ->
                            if (aBoolean) {
                                // Removing the observer and posting false keeps one refresh from
                                // placing more than one order.
                                viewModel.productsRefreshed.removeObservers(viewLifecycleOwner)
                                viewModel.productsRefreshed.postValue(false)
                                placeOrder()
                            }
                        }
                    } else {
                        val paymentErrorRechargeClickListener = DialogInterface.OnClickListener { _, _ ->
                            val intent = Intent(
                                requireContext(),
                                PaymentDetailActivity::class.java
                            )
                            intent.putExtra("incoming_from", "Plan")
                            intent.putExtra("payment_source", 3)
                            // Subscribers recharge the reply amount, 0.0 when missing; others at
                            // least recAmount, e.g. 120 with recAmount 300 gives 300.0.
                            intent.putExtra(
                                "recharge_amount",
                                (if (CountryDelightApplication
                                        .getAppInstance().appSettings.hasSubscription) it.amount
                                        ?: 0.0
                                else max(
                                    it.amount ?: 0.0,
                                    AppConstants.instance.recAmount
                                )).toString()
                            )
                            purchaseVIPMembershipFromPaymentResultLauncher.launch(intent)
                        }
                        dialog.showDialog(
                            requireActivity(),
                            getString(R.string.text_error),
                            renewMembershipResponseModel.message,
                            getString(R.string.text_recharge_wallet),
                            null,
                            paymentErrorRechargeClickListener,
                            null,
                            null,
                            false,
                            null,true,
                            dialogType = CDDialogType.V1
                        )
                    }
                }
            }
    }

    /**
     * Loads the share image into a view through Glide, downloads the same URL as a bitmap on the
     * IO dispatcher and, once that job completes, builds a WhatsApp share intent. The text always
     * goes with it; the image is attached only when both the download and shareBitmap succeed. Any
     * exception while setting up is ignored.
     */
    private fun shareProductViaWhatsapp(shareImage: String, shareText: String) {
        try {
            if (::productModel.isInitialized) {
                var mIcon11: Bitmap? = null
                val url = URL(shareImage)
                binding.imgTest.loadImagesWithGlide(shareImage)
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        val connection = url.openConnection()
                        try {
                            mIcon11 = connection.getInputStream().use { BitmapFactory.decodeStream(it) }
                        } finally {
                            (connection as? HttpURLConnection)?.disconnect()
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }.invokeOnCompletion {
                    // The completion handler runs whether or not the download worked, so the
                    // fragment is checked to still be attached before starting the share.
                    if (activity != null && isAdded && context != null) {
                        val share = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TEXT, shareText)
                            type = "text/plain"
                            mIcon11?.let {
                                shareBitmap(it)?.let { uri ->
                                    putExtra(Intent.EXTRA_STREAM, uri)
                                    type = "image/*"
                                }
                            }
                            `package` = "com.whatsapp"
                        }
                        startActivity(share)
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Writes the bitmap as a PNG named after the product into the app's external Downloads folder
     * and returns a content URI from the FileProvider with authority package name plus
     * ".provider". Any failure returns null, so the share goes out as text only.
     */
    private fun shareBitmap(bitmap: Bitmap?): Uri? {
        try {
            if (activity != null && isAdded) {
                val file = File(
                    requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                    (productModel.name ?: "") + ".png"
                )
                try {
                    val outputStream = FileOutputStream(file)
                    bitmap?.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    outputStream.flush()
                    outputStream.close()
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                return FileProvider.getUriForFile(
                    requireActivity(),
                    requireActivity().applicationContext?.packageName + ".provider",
                    file
                )
            }
        } catch (ex: Exception) {
        }
        return null
    }

    /**
     * A fraud validation error shows the unauthorized-user popup and stops there. Otherwise
     * navigation is marked for refresh, the auto-renew choice is dropped, the order is logged and
     * the reply goes to handlePDPResponse, after which the LiveData is cleared so a new view does
     * not replay it.
     */
    private fun observePostSubscriptionOrder() {
        viewModel.postSubscriptionLiveData
            .observe(viewLifecycleOwner) {
                it?.let { generalResponseModel ->
                    if (generalResponseModel.fraudUserData?.validationError == true) {
                        UnauthorizedUserErrorPopup.newInstance(title = generalResponseModel.fraudUserData?.title.orEmpty(),
                            message = generalResponseModel.fraudUserData?.message.orEmpty())
                            .show(childFragmentManager, "fraud_user_popup")
                    } else {
                        CountryDelightApplication.getAppInstance()
                            .appSettings.forceRefreshNavigation = true
                        // turnAutoRenew is cleared before the reply is handled, so a retry starts
                        // with no choice unless a membership option sets one again.
                        turnAutoRenew = null

                        EventHandler.trackOrderClickMoEngage(requireContext(), selectedType)
                        handlePDPResponse(generalResponseModel)
                        viewModel.clearPostSubscriptionAPILiveData()
                    }

                }
            }
    }

    private fun observeMembershipPurchaseConfirmation() {
        membershipViewModel
            .membershipPurchaseConfirmationResponse
            .observe(viewLifecycleOwner) {
                it?.let {
                    // Any reply not marked as an error reloads the product details with the
                    // refresh argument set to true, so the screen shows membership prices.
                    if (it.error != true) {
                        viewModel.getProductDetailsApi(true)
                    }
                }
            }
    }

    /**
     * An error with no positive amount only shows a toast; an error with an amount offers a wallet
     * or payment recharge through paymentErrorClickListener and paymentErrorCrossClickListener.
     * Success requests the purchase confirmation, whose reply reloads the product details.
     */
    private fun observeApplyMembershipResponse() {
        membershipViewModel.applyMembershipResponseModel
            .observe(viewLifecycleOwner) { applyPlanResponseDataModel ->
                applyPlanResponseDataModel?.let { applyMembershipResponseModel ->
                    if (applyMembershipResponseModel.error) {
                        if (applyMembershipResponseModel.amount == null || applyMembershipResponseModel.amount <= 0) {
                            Utils.showToast(
                                requireActivity(),
                                applyMembershipResponseModel.message
                                    ?: getString(R.string.something_went_wrong)
                            )
                        } else {
                            val buttonRightText =
                                if (CountryDelightApplication.getAppInstance().appSettings.isShowCDMoneyText)
                                    getString(R.string.txt_recharge_cd_money) else getString(R.string.text_recharge_wallet)
                            CDDialog.showDialog(
                                requireActivity(),
                                getString(R.string.low_balance),
                                applyMembershipResponseModel.message,
                                buttonRightText,
                                null,
                                paymentErrorClickListener,
                                paymentErrorCrossClickListener,
                                null,
                                false,
                                null, true,
                                dialogType = CDDialogType.V1
                            )
                        }
                    } else {
                        membershipViewModel.getMembershipPurchaseConfirmation(
                            validityDays = applyMembershipResponseModel.validityDays,
                            isUnlimited = applyMembershipResponseModel.isUnlimited,
                            isAutoRenew = applyMembershipResponseModel.is_auto_renew
                        )
                    }
                }
            }
    }

    /**
     * Records a product-detail view event with the last visited page as referrer, the displayed
     * price, the MRP and the stock flag.
     */
    private fun triggerEvent(productId : String, price: String, mrp: String, stockStatus: Boolean?){
        val event = Event(
            event = EventType.VIEW.type,
            entityType = EntityType.PAGE.type,
            targetEntityType = TargetEntity.PRODUCT_DETAIL.type,
            referralPageType = CountryDelightApplication.getLastVisitedPage().type,
            referralPageTypeValue = CountryDelightApplication.getLastVisitedPage().typeValue,
            rapidProductId = productId,
            stockStatus = stockStatus,
            mrp = mrp,
            ourPrice = price
        )
        publishEvent(event)
    }

    /**
     * The experiment hides the toolbar and status bar again on return; the button text is
     * refreshed because the profile may have been added on another screen.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.pdpSubscriptionOfferExperiment){
            viewModel.toolbarVisibility.apply {
                set(false)
            }
            viewModel.statusBarVisibility.postValue(false)
        }
        else{
            viewModel.toolbarVisibility.apply {
                set(true)
            }
        }
        checkAndUpdateConfirmButtonText()
    }


    /**
     * Sent only for a single subscribed product, with the name preferred over the display name and
     * the order reply's message as confirmation status.
     */
    private fun orderConfirmationMOEngageEvent(subscribedProduct : ProductResponseModel.Category.Product,message: String){
        val properties = HashMap<String, Any>()

        properties["Product ID"] = subscribedProduct.id

        properties["Product Name"] = if (subscribedProduct.name != null){
            subscribedProduct.name?:""
        }else{
            subscribedProduct.displayName?:""
        }

        properties["Category ID"] =subscribedProduct.categoryId?:""
        properties["Category Name"] = subscribedProduct.categoryName?:""

        properties["Product Label"] =subscribedProduct.productLabelInfo?.labelText?:""

        properties["Product Tag"] =subscribedProduct.productLabelInfo?.labelText?:""

        properties["Confirmation Status"] =message

        properties["Subscription Type"] = subscribedProduct.frequency?.name?:""
        properties["Timestamp"] = System.currentTimeMillis()
        MoengageEventHandler.singleCartEvent(requireContext(),"My Plan - Order Confirmation",properties)
    }

    /**
     * Opens the wallet for a low-balance recharge of the given amount. The product card is
     * attached only when more than one media item exists. actualAmount and recharge_amount follow
     * the same subscriber and new-customer minimums as the other wallet paths, with a zero amount
     * replaced by the cart's amount to pay for subscribers.
     */
    private fun takeToRecharge(amount: Double) {
        var mAmount = amount
        val intent = Intent(requireActivity(), WalletActivity::class.java)
        intent.putExtra("screenName", getString(R.string.txt_order_flow))
        intent.putExtra("isTimeLineShow", viewModel.isToShowTimeLineOnWalletOrAddress())
        if (productsMediaLinks.size > 1) {
            intent.putExtra(
                "productDetail",
                ProductDetailToSend(
                    productsMediaLinks[productsMediaLinks.size - 1].thumbnailURL,
                    cartValueModel.totalQuantity,
                    productModel.name,
                    productModel.priceInfo.mrp,
                    productModel.priceInfo.offerPrice,
                    productModel.frequency?.name,
                    productModel.labelText
                )
            )
        }
        intent.putExtra("show_autopay_new_flow", isEligibleForNewAutoPayFlow)
        intent.putExtra("productId", productModel.id)
        intent.putExtra("subscriptionType", productModel.frequency?.name)
        intent.putExtra("quantity", productModel.quantity)
        intent.putExtra("offerId", productModel.priceInfo.couponCode)
        intent.putExtra(
            "isOfferValidForSubscription",
            productModel.priceInfo.isOfferValidForSubscription
        )
        intent.putExtra("offerLabel", productModel.priceInfo.plpSubscribeOfferText)
        intent.putExtra(
            "isOfferValidForSubscription",
            productModel.priceInfo.isOfferValidForSubscription
        )
        if (productModel.frequency?.name == "Daily") {
            intent.putExtra("isFrequencyInRange", true)
        } else if (productModel.frequency?.name == "Alternate") {
            intent.putExtra("isFrequencyInRange", true)
        } else {
            intent.putExtra("isFrequencyInRange", false)
        }

        if (isEligibleForNewAutoPayFlow && CountryDelightApplication.getAppInstance()
                .getAppSettings().walletValue >= 0.0f
        ) {
            // In the new auto-pay flow the low-balance title amount wins over the cart total when
            // low-balance data is present.
            if (viewModel.lowWalletBalanceLiveData.value == null) {
                intent.putExtra("actualAmount", cartValueModel.totalAmountToPay.toString())
            } else {
                intent.putExtra(
                    "actualAmount",
                    viewModel.lowWalletBalanceLiveData.value?.titleAmount.toString()
                )
            }
        } else {
            val rechargeAmountToSend: Double
            if (CountryDelightApplication.getAppInstance().getAppSettings().hasSubscription) {
                // toInt() truncates, so any amount below 1 counts as zero here; for example amount
                // 0 with 240 to pay and an old-customer default of 200 sends 240.0.
                rechargeAmountToSend = if (mAmount.toInt() == 0) {
                    cartValueModel.totalAmountToPay?.let {
                        Math.max(
                            it.toDouble(),
                            viewModel.extraKeys?.defaultAmountOldCustomer ?: 0.0
                        )
                    } ?: run {
                        Math.max(
                            mAmount,
                            viewModel.extraKeys?.defaultAmountOldCustomer ?: 0.0
                        )
                    }
                } else {
                    Math.max(
                        mAmount,
                        viewModel.extraKeys?.defaultAmountOldCustomer ?: 0.0
                    )
                }
            } else {
                // New customers get at least recAmount and the new-customer default, e.g. amount
                // 80 with recAmount 300 and default 250 sends 300.0.
                rechargeAmountToSend = Math.max(
                    mAmount, Math.max(
                        AppConstants.instance.recAmount,
                        viewModel.extraKeys?.defaultAmountNewCustomer ?: 0.0
                    )
                )
            }
            intent.putExtra("actualAmount", rechargeAmountToSend.toString())
        }
        val rechargeAmount: Double
        if (CountryDelightApplication.getAppInstance().getAppSettings().hasSubscription) {
            rechargeAmount = if (mAmount.toInt() == 0) {
                Math.max(
                    cartValueModel.totalAmountToPay ?: mAmount,
                    viewModel.extraKeys?.defaultAmountOldCustomer ?: 0.0
                )
            } else {
                Math.max(mAmount, viewModel.extraKeys?.defaultAmountOldCustomer ?: 0.0)
            }
        } else {
            rechargeAmount = Math.max(
                mAmount, Math.max(
                    AppConstants.instance.recAmount,
                    viewModel.extraKeys?.defaultAmountNewCustomer ?: 0.0
                )
            )
        }
        intent.putExtra("recharge_amount", rechargeAmount.toString())
        intent.putExtra("incoming_from", "Plan")
        intent.putExtra("monthly", 0)

        // Amount to pay, else viewModel.orderAmount, minus the wallet balance, e.g. 240 - 90 =
        // 150.
        val orderAmountToSend = (cartValueModel.totalAmountToPay?.toDouble() ?: viewModel.orderAmount) -
            CountryDelightApplication.getAppInstance().getAppSettings().walletValue

        intent.putExtra(
            "isFromOrderFlowOrderAmount",
            (orderAmountToSend as Number).toDouble()
        )

        intent.putExtra(
            "IS_ELIGIBLE_FOR_MIN_RECHARGE_AMOUNT_CULLING_MERGE_WALLET",
            getIsEligibleForMinRechargeAmountExperimentCullingMergeWallet()
        )
        intent.putExtra(
            "PACKET_QUANTITY_CULLING_MERGE_WALLET",
            viewModel.subsModel?.quantity ?: 0
        )
        fromPaymentWalletResultLauncher.launch(intent)
    }


    /**
     * Refreshes the VIP strip for the current quantity, 1 when none, and shows the offer label
     * only when its text is non-empty.
     */
    private fun checkAndUpdateVIPStripPriceBasedOnSelectedSubscriptionType() {
        setMembershipLabel(viewModel.subsModel?.quantity ?: 1)
        binding.tvOfferLabel.visibility = if (!TextUtils.isEmpty(
                productModel.offerLabelInfo?.labelText
            )
        ) View.VISIBLE else View.GONE
    }

    /**
     * Only in the experiment: computes the first free delivery date and shows it in the strip.
     * Daily counts paidDeliveriesCount days from the start date, alternate twice as many, e.g. 4
     * paid deliveries from the 10th give the 14th for daily and the 18th for alternate. Other
     * frequencies hide the bottom offer widget.
     */
    private fun setDateOnBlackStrip() {
        if (viewModel.pdpSubscriptionOfferExperiment) {
            try {
                if (selectedTypeID == ProductFrequencyType.DAILY.frequencyId) {
                    val numberOfDays = (viewModel.productDetailsResponseModel.value as ProductDetailsResponseModel?)?.product?.pdpExperimentOfferConfig?.paidDeliveriesCount?.toInt()
                    val freeDay = numberOfDays?.let {
                        DateTimeUtils.getDateAfterCertainDays(viewModel.subsModel?.orderStartDate,
                            it)
                    }
                    if(freeDay != null) {
                        var freeDayFormatted = DateTimeUtils.beautifyDate(
                            DateTimeUtils.getStringFromDate(freeDay), true)
                        var getMessageToShow =
                            (viewModel.productDetailsResponseModel.value as ProductDetailsResponseModel?)?.product?.pdpExperimentOfferConfig?.bottomText
                        // A configured bottom text has its ##startDate token replaced by the
                        // formatted date and that date set in bold; without the text, or without a
                        // computed date, the fixed offer-applied string is shown.
                        if (getMessageToShow?.isNotEmpty() == true) {
                            if(getMessageToShow.contains("##startDate"))
                                getMessageToShow = getMessageToShow.replace("##startDate", freeDayFormatted)
                            var spanableString = SpannableString(getMessageToShow)
                            if(spanableString.contains(freeDayFormatted)) {
                                // Both indexOf calls search the same text, so the bold span covers
                                // exactly the first occurrence of the date.
                                spanableString.setSpan(StyleSpan(Typeface.BOLD), spanableString.indexOf(freeDayFormatted, 0) , getMessageToShow.indexOf(freeDayFormatted) + freeDayFormatted.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                            binding.tvPDPExperimentBlackStrip.text = spanableString
                        } else {
                            binding.tvPDPExperimentBlackStrip.text =
                                this.getString(R.string.text_4pe4_offer_applied)
                        }
                    } else{
                        binding.tvPDPExperimentBlackStrip.text =
                            this.getString(R.string.text_4pe4_offer_applied)
                    }
                } else if (selectedTypeID == ProductFrequencyType.ALTERNATE.frequencyId) {
                    val numberOfDays = (viewModel.productDetailsResponseModel.value as ProductDetailsResponseModel?)?.product?.pdpExperimentOfferConfig?.paidDeliveriesCount?.toInt()
                    val freeDay = numberOfDays?.let {
                        DateTimeUtils.getDateAfterCertainDays(viewModel.subsModel?.orderStartDate,
                            (it * 2))
                    }
                    if(freeDay != null) {
                        var freeDayFormatted = DateTimeUtils.beautifyDate(
                            DateTimeUtils.getStringFromDate(freeDay), true)
                        var getMessageToShow =
                            (viewModel.productDetailsResponseModel.value as ProductDetailsResponseModel?)?.product?.pdpExperimentOfferConfig?.bottomText
                        if (getMessageToShow?.isNotEmpty() == true) {
                            if(getMessageToShow.contains("##startDate"))
                                getMessageToShow = getMessageToShow.replace("##startDate", freeDayFormatted)
                            var spanableString = SpannableString(getMessageToShow)
                            if(spanableString.contains(freeDayFormatted)) {
                                spanableString.setSpan(StyleSpan(Typeface.BOLD), spanableString.indexOf(freeDayFormatted, 0) , getMessageToShow.indexOf(freeDayFormatted) + freeDayFormatted.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                            binding.tvPDPExperimentBlackStrip.text = spanableString
                        } else {
                            binding.tvPDPExperimentBlackStrip.text =
                                this.getString(R.string.text_4pe4_offer_applied)
                        }
                    } else{
                        binding.tvPDPExperimentBlackStrip.text =
                            this.getString(R.string.text_4pe4_offer_applied)
                    }
                } else {
                    binding.showBottomOfferWidget = false
                }
            } catch (e: Exception) {
                // Any failure while building the strip falls back to the fixed offer-applied
                // string.
                e.printStackTrace()
                binding.tvPDPExperimentBlackStrip.text =
                    this.getString(R.string.text_4pe4_offer_applied)
            }
        }
    }

    /**
     * Shows the feedback form with pdpExperimentClickListener handling its dismiss and submit, and
     * records that the form was viewed for this product.
     */
    fun showFTUEFeedbackBottomSheetDialog() {
        val pdpExperimentFeedbackFormBottomSheetFragment =
            PDPExperimentFeedbackFormBottomSheetFragment.newInstance(pdpExperimentClickListener)
        pdpExperimentFeedbackFormBottomSheetFragment.show(
            childFragmentManager,
            "FTUEFeedbackBottomSheet"
        )

        publishEvent(
            Event(
                event = EventType.VIEW.type,
                entityType = EntityType.PAGE.type,
                targetEntityType = TargetEntity.PDP_FEEDBACK_FORM_VIEWED.type,
                targetEntityId = TargetEntity.PDP_FEEDBACK_FORM_VIEWED.id,
                referralPageType = ReferralPage.PDP.type,
                referralPageTypeValue = productModel.id.toString(),
            )
        )
    }
    /**
     * True only when the remote experiment flag is on, the PDP experiment is active, the offer has
     * a header, the selected frequency is in eligibleIdsForOffer, the cart holds a product with
     * quantity 2 or less and the selected type is not one of the names isRequiredLabelExperiment
     * lists.
     */
    private fun getIsEligibleForMinRechargeAmountExperimentCullingMergeWallet(): Boolean {
        return ExperimentNewSettings.getBoolValue("experimentCullingMergeWallet")
                && viewModel.pdpSubscriptionOfferExperiment
                && !productModel.priceInfo.subscriptionOffer?.headerText.isNullOrBlank()
                && productModel.priceInfo.subscriptionOffer?.eligibleIdsForOffer?.contains(
            selectedTypeID
        ) == true
                && listCartProduct.isNotEmpty()
                && listCartProduct.first().quantity <= 2
                && !isRequiredLabelExperiment(selectedType)
    }

    /**
     * A payment success or a dismissed popup both retry the order, and the one-tap drawer is
     * marked as shown so it is not offered again.
     */
    override fun isPaymentSuccess(isSuccess: Boolean, isPopUpDismiss: Boolean) {
        if (isSuccess || isPopUpDismiss) {
            isShowOneTapAutoPayDrawer = true
            placeOrder()
        }
    }

    // Frequency ids 11 and 12 are the custom frequency options
    private fun isCustomLabel(
        frequencyId: Int,
    ): Boolean {
        return frequencyId == 11 ||
                frequencyId == 12
    }

}
