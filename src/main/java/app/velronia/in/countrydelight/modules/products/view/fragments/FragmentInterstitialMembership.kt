/*
 * Offers a VIP membership choice on the way to checkout. The user picks one of up to four cards:
 * pay higher prices, smart plan, unlimited plan or buy on trial expiry. The choice is written into
 * the activity-scoped ProductViewModel as membershipPlanSelectedType and membershipPlanDetail. The
 * vipInterstitialResponse observer runs setData, which renders the cards and replays the stored
 * choice with performClick. Proceed may open an up-sell sheet, then proceed() places the order,
 * opens the Rapid summary, shows the purchase-before-order popups or moves to cart review. Wallet,
 * profile and payment screens return through result launchers that retry placeOrder,
 * applyMembership or renewMembershipPlans.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.FragmentInterstitialMembershipBinding
import app.velronia.`in`.countrydelight.databinding.LayoutEmptyViewBinding
import app.velronia.`in`.countrydelight.modules.experiment.utils.ExperimentEventHandler
import app.velronia.`in`.countrydelight.modules.membership.utils.VipUpSellOfferSettings
import app.velronia.`in`.countrydelight.modules.membership.viewmodels.MembershipViewModel
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.GeneralResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OnRechargeClickListener
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.payment.ui.activities.PaymentDetailActivity
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidCartValueModel
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.popBackStack
import app.velronia.`in`.countrydelight.utils.UserExperiorEventHandler
import kotlin.math.ceil
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.FragmentVipBenefitsDetails
import androidx.core.content.ContextCompat
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.experiment.views.fragments.BetterOfferVipBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.modules.membership.data.models.UpSellOffer
import app.velronia.`in`.countrydelight.modules.products.data.models.VIPInterstitialResponseModel
import app.velronia.`in`.countrydelight.rapid_delivery.analytics.RapidAnalytics
import android.graphics.Paint
import app.velronia.`in`.countrydelight.modules.experiment.utils.ExperimentNewSettings
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidConstants
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.binding_adapters.HomeBindingAdapters.Companion.setVipBenefitsAmount
import app.velronia.`in`.countrydelight.utils.setBoldText
import app.velronia.`in`.countrydelight.utils.setPriceText
import app.velronia.`in`.countrydelight.modules.products.data.models.CartOffersResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ExtraChargesResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductSubscriptionRequestModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductSubscriptionRequestModel.ProductSubscription
import app.velronia.`in`.countrydelight.modules.products.utils.ProductFrequencyType
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.profile.ui.activities.EditProfileWithMapActivity
import app.velronia.`in`.countrydelight.utils.AppConstants
import java.math.BigInteger
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel
import java.util.HashMap
import app.velronia.`in`.countrydelight.rapid_delivery.RapidSummaryActivity
import app.velronia.`in`.countrydelight.utils.CDDialogType
import android.app.Activity
import app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments.UnauthorizedUserErrorPopup
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidUtils
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import app.velronia.`in`.countrydelight.modules.products.data.models.MembershipOptions
import kotlin.math.max
import app.velronia.`in`.countrydelight.databinding.DialogLowWalletBalenceBinding
import app.velronia.`in`.countrydelight.modules.membership.data.models.RenewMembershipModel
import app.velronia.`in`.countrydelight.utils.EventHandler
import kotlin.jvm.internal.Ref

/**
 * Implements OnItemClickListener for the change-plan bottom sheet, which receives this fragment
 * through newInstance. It also implements View.OnClickListener for the plan cards and buttons
 * wired in setListener.
 */
class FragmentInterstitialMembership : BaseFragment(), OnItemClickListener,
    View.OnClickListener {

    /**
     * Auto-renew choice sent with the order request; null leaves it unset. The membership option
     * buttons fill it. It is cleared again after an order response arrives, and when the wallet or
     * payment screen returns without RESULT_OK.
     */
    private var turnAutoRenew: Boolean? = null
    /**
     * Inflated only when onCreateView does not bail out early. On the early-exit path it stays
     * uninitialised, so code that touches it must only run after a normal onCreateView.
     */
    lateinit var binding: FragmentInterstitialMembershipBinding
    /**
     * Scoped to the host activity, so the plan selection, cart and order state written here
     * outlive this fragment and are shared with other fragments of the same activity.
     */
    val viewModel: ProductViewModel by activityViewModels()
    val membershipViewModel: MembershipViewModel by activityViewModels()
    /**
     * Totals with and without the extra VIP benefit, rebuilt by calculateCartValueAndSetPrice.
     * Only the without-VIP membershipBenefit is read back, for the toolbar and the non-member
     * subtitle. Both keep their previous values when the cart is empty.
     */
    private var cartValueModelWithVIP = CartValueModel()
    private var cartValueModelWithoutVIP = CartValueModel()
    /**
     * Rapid counterparts of the two totals above. They are filled only when viewModel.isFromRapid
     * is set and the Rapid cart has items.
     */
    private var rapidCartValueModelWithVIP = RapidCartValueModel()
    private var rapidCartValueModelWithoutVIP = RapidCartValueModel()
    /**
     * Replaced with a fresh instance on every change-plan click; the initial instance only gives
     * the field a non-null value.
     */
    private var membershipSubscriptionPlanBottomSheet: FragmentMembershipInterstitialChangePlanBottomSheet =
        FragmentMembershipInterstitialChangePlanBottomSheet()
    /**
     * Set when an error response carries an upgradeMembershipNudge. It is dismissed when a renewal
     * is requested and again when the renewal succeeds.
     */
    private var trialToRegularVIPBottomSheet: FragmentUpgradeMembershipBottomSheet? = null
    /**
     * True only while the pay-higher card is selected. Every other card's branch resets it, and
     * its value is handed to the better-offer sheet.
     */
    private var iWillPayHigherSelected = false
    /**
     * Snapshot of the cart taken at the start of every placeOrder call; onConfirmOrder writes it
     * back through insertListProductToCart.
     */
    private val listCartProduct: ArrayList<ProductResponseModel.Category.Product> =
        ArrayList()
    private val dialog = CDDialog
    /**
     * Assigned at the start of placeOrder and read by the recharge paths. Reading it before any
     * placeOrder call throws UninitializedPropertyAccessException.
     */
    private lateinit var cartValueModel: CartValueModel

    /**
     * The last error response that had no low-wallet-balance payload. placeOrderWithoutAutoRenew
     * and hitApplyMembershipAPI read their options and upgrade details from it, and both do
     * nothing while it is null.
     */
    private var generalResponseModel: GeneralResponseModel? = null
    /**
     * Public so the caller can set it before the fragment is shown; initUI passes it to the
     * experiment event.
     */
    var expSource: String = "PLP"

    /**
     * Captured once per fragment instance in onCreate, not once per view, and sent as the order
     * request timestamp.
     */
    private var timeStamp: Long? = null
    /**
     * Public switch for the revamp layout. When true, setData shows the trial-expiry card in place
     * of the smart card, and type 4 purchases use the buy-now-pay-later plan id with locator 35.
     * It also lets onItemClick press Proceed by itself and makes onResume reselect the unlimited
     * card.
     */
    var isEligibleForInterstitialRevampV4: Boolean = false
    /**
     * Lets one onItemClick run skip its automatic Proceed press. On the revamp path onItemClick
     * resets it to false whether or not it was used.
     */
    var expIsUserClickedCTAFromUpsellBottomSheet = false
    /**
     * Set when the revamp flow leaves for cart review. onResume uses it once to reselect the
     * unlimited card, then clears it.
     */
    private var expIsUserWentToCart: Boolean = false

    /**
     * Positive button of the before-purchase popup shown by proceed. It logs the Continue click
     * with the plan selling price, 0 when no plan is set, then starts the purchase through
     * purchasePlan.
     */
    private val prePaymentPopUpConfirmation =
        DialogInterface.OnClickListener { _, option ->
            val map = HashMap<String, Any>()
            map["Plan SP"] = viewModel.membershipPlanDetail?.selling_price ?: 0
            map["Click"] = true
            map["CTA"] = "Continue"
            CDEventHandler.commonEvent(
                requireContext(),
                "Membership Interstitial Confirmation Popup",
                map
            )
            purchasePlan()
        }
    /**
     * Close button of the same popup. It only logs, so the card selection and plan detail stay as
     * they were.
     */
    private val prePaymentCrossListener =
        DialogInterface.OnClickListener { _, _ ->
            val map = HashMap<String, Any>()
            map["Plan SP"] = viewModel.membershipPlanDetail?.selling_price ?: 0
            map["Click"] = true
            map["CTA"] = "Closed"
            CDEventHandler.commonEvent(
                requireContext(),
                "Membership Interstitial Confirmation Popup",
                map
            )
        }

    private val checkBoxcListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            dialog.disablePositiveButton()
        } else {
            dialog.enablePositiveButton()
        }
    }
    /**
     * LiveData hands its last value to every new observer. Without this reset, a recreated view
     * would observe the old error again and reopen the low-balance dialog.
     */
    private val paymentErrorCrossClickListener = DialogInterface.OnClickListener { _, _ ->
        membershipViewModel.applyMembershipResponseModel.postValue(null)
    }
    /**
     * Runs when the user confirms the after-purchase dialog. Setting isVipPurchasedOnInterstitial
     * makes onCreateView pop this screen if the user comes back, and makes proceed skip the
     * purchase popups. Clearing membershipPlanDetail drops the bought plan from the selection. The
     * claim-offer flag ends up true for types 1 to 3 and false for type 4.
     */
    private val postPaymentPopUpConfirmation =
        DialogInterface.OnClickListener { _, _ ->
            membershipViewModel.applyMembershipResponseModel.postValue(null)
            viewModel.refreshProducts()
            viewModel.isVipPurchasedOnInterstitial = true
            viewModel.isExpClaimOfferClicked = true
            viewModel.membershipPlanDetail = null
            if(isEligibleForInterstitialRevampV4){
                expIsUserWentToCart = true
            }
            if (viewModel.membershipPlanSelectedType == 4) {
                viewModel.isExpClaimOfferClicked = false
            }

            (activity as? ProductsActivity)?.replaceMyFragment(CartReviewFragment(), isAddToBackStack = true)
        }
    /**
     * Recharge button of the low-balance dialog, shown when applyMembership fails with a positive
     * amount. It opens the payment screen with that amount, or 0.0 when the response is gone. The
     * result comes back through startForResult, which retries the purchase.
     */
    private val paymentErrorClickListener =
        DialogInterface.OnClickListener { _, _ ->
            UserExperiorEventHandler.paymentsScreenViewed()
            MoengageEventHandler.paymentsScreenViewed(requireContext())
            val intent = Intent(requireContext(), PaymentDetailActivity::class.java)
            intent.putExtra("activity", "Products")
            intent.putExtra("payment_source", 1)
            intent.putExtra(
                "recharge_amount",
                membershipViewModel.applyMembershipResponseModel.value?.amount ?: 0.0
            )
            VipUpSellOfferSettings.getUpSellOffer()?.let { upSellOffer ->
                // Pass the claim-offer flag only when the selected plan is the cashback up-sell plan
                if (upSellOffer.cashbackMembershipPlanDetail?.id == viewModel.membershipPlanDetail?.id
                    && upSellOffer.cashbackMembershipPlanDetail != null
                    && viewModel.isExpClaimOfferClicked
                ) {
                    intent.putExtra("isExpClaimOfferClicked", viewModel.isExpClaimOfferClicked)
                }
            }
            startForResult.launch(intent)
        }

    /**
     * Registered as a field because registerForActivityResult must be called before the fragment
     * is created. On RESULT_OK it repeats purchasePlan's choice of call without setting
     * actualSelectedPackage again. A revamp type 4 selection uses the buy-now-pay-later id with
     * locator 35; otherwise locator 36 is used when the claim-offer flag is set, and 34 when it is
     * not. Any other result code does nothing.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (isEligibleForInterstitialRevampV4 && viewModel.membershipPlanSelectedType == 4) {
                    // Falls back to id 0 when no buy-now-pay-later data is loaded.
                    val id =
                        viewModel.vipInterstitialBuyNowPayLaterObject?.membershipPlanDetailId ?: 0
                    membershipViewModel.applyMembership(id, interstitialLocator = 35)
                } else {
                    membershipViewModel.applyMembership(
                        interstitialLocator = if (viewModel.isExpClaimOfferClicked) 36 else 34
                    )
                }
            }
        }
    /**
     * Forwards to a companion helper, which places the order again once the profile screen returns
     * RESULT_OK.
     */
    private val editProfileResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            editProfileResultLauncherCallback(this, result)
        }
    /**
     * Forwards to a companion helper that copies the Rapid summary's selection back into the view
     * model when it returns RESULT_OK.
     */
    private val editRapidReviewResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            editRapidReviewResultLauncherCallback(this, result)
        }
    /**
     * Forwards to a companion helper: RESULT_OK places the order again, and any other result
     * clears turnAutoRenew.
     */
    private val fromPaymentWalletResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            fromPaymentWalletResultLauncherCallback(this, it)
        }
    /**
     * Launched from the renewal error dialog in observeRenewMembership, after the user chooses to
     * recharge.
     */
    private val purchaseVIPMembershipFromPaymentResultLauncher = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) { // Means payment clicked and returned to interstitialMembership Fragment
            hitApplyMembershipAPI()
        } else {
            // A cancelled payment leaves no auto-renew choice behind for the next order request.
            turnAutoRenew = null
        }

    }

    // Recharges for the low-balance amount, else the cart total, rounded up
    private val onRechargeButtonClickListener = object : OnRechargeClickListener {
        override fun onRechargeClick() {
            // Takes the first non-null of the low-balance title amount, the cart total and the
            // stored order amount, then rounds it up. For example, a title amount of 149.2 becomes
            // a recharge of 150.0.
            val orderAmount = viewModel.lowWalletBalanceLiveData.value?.titleAmount
                ?: cartValueModel.totalAmountToPay
                ?: viewModel.orderAmount
            takeToRecharge(ceil(orderAmount))
            // Clearing the payload makes a later read of this live data fall back to the cart
            // total.
            viewModel.lowWalletBalanceLiveData.postValue(null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        timeStamp = DateTimeUtils.getTime()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A null cart gives a null size, which is not 0. So only an empty list or an already
        // bought VIP plan makes the screen pop itself. The early return hands back an empty layout
        // and skips the binding and every observer below.
        if (viewModel.cartItems.value?.size == 0 || viewModel.isVipPurchasedOnInterstitial) {
            popBackStack()
            return LayoutEmptyViewBinding.inflate(inflater, container, false).root
        }
        // Listeners are set before the observers. The observed value reaches setData only once the
        // view lifecycle is STARTED, and the performClick calls there need onClick already wired.
        binding = FragmentInterstitialMembershipBinding.inflate(inflater, container, false)
        initUI()
        setListener()
        setObserver()
        // Each observe call ties its observer to viewLifecycleOwner. The observers go away with
        // the view and are added again on the next onCreateView.
        observeRenewMembership()
        observeApplyMembershipPlan()
        observePostSubscriptionOrder()
        // Sent on every view creation, so coming back to this screen from the back stack logs
        // another screen view.
        interstitialScreenViewEvent()
        return binding.root
    }

    override fun initUI() {

        viewModel.toolbarVisibility.set(true)
        // Recommended products are removed from the shared view model while the interstitial is
        // shown, and the experiment event is marked "yes" with expSource.
        viewModel.removeAllRecommendedProducts()
        ExperimentEventHandler.vipBuyNowPayLaterRevampSprintExperiment(
            "yes", expSource)
    }

    override fun setListener() {
        binding.btnBenefitsDetails.setOnClickListener {
            // Logs the savings widget click, with an empty string for Savings when no savings data
            // has loaded. It then hides the toolbar and swaps in the benefits details screen.
            val map = hashMapOf<String, Any?>()
            map["Click"] = true
            map["Screen"] = "OrderInterstitial"
            map["CTA"] = "View Details"
            val vipBenefitsSaved = viewModel.vipInterstitialResponse.value?.responseData?.vipBenefitsSaved
            map["Savings"] = if (vipBenefitsSaved == null) "" else vipBenefitsSaved.benefitSaved
            // Membership flags are only reported when the details are available
            CountryDelightApplication.appInstance.appSettings?.membershipDetails?.membership?.let {
                map["Member"] = it.is_customer_member
            }
            CountryDelightApplication.appInstance.appSettings?.membershipDetails?.vipSaving?.let {
                map["IsTrial"] = it.isTrial
            }
            CDEventHandler.commonEvent(requireContext(), "VIP Savings Widget", map)
            viewModel.toolbarVisibility.set(false)
            (activity as? ProductsActivity)?.replaceMyFragment(
                FragmentVipBenefitsDetails.newInstance()
            )

        }
        // All plan cards and both buttons share onClick, which switches on the view id.
        binding.clMembership.setOnClickListener(this)
        binding.clNonMembership.setOnClickListener(this)
        binding.clUnlimitedMembership.setOnClickListener(this)
        binding.tvChangePlan.setOnClickListener(this)
        binding.tvProceed.setOnClickListener(this)
        binding.clMembershipTrialExpiry.setOnClickListener(this)
    }

    /**
     * Each card branch sends its analytics, redraws every card's border and check icon, and stores
     * the selection in the view model: type 1 for pay higher, 2 for smart, 3 for unlimited, 4 for
     * buy on trial expiry. The Proceed branch reads only that stored state, so a card's look and
     * the view model must be changed together.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            /**
             * PAY HIGHER SELECTED CLICK
             */
            R.id.clNonMembership -> {
                val eventParams = hashMapOf<String, Any>()
                eventParams["CTA text"] = "I will pay higher"
                MoengageEventHandler.singleCartEvent(
                    requireContext(),
                    "Membership Interstitial CTA Clicked",
                    eventParams
                )
                iWillPayHigherSelected = true

                binding.tvUnlimitedBenefitsDisclaimer.visibility = View.GONE
                binding.clNonMembership.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_rectangle_corners_twelve_stroke_steel_grey))
                binding.clMembership.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_rectangle_corners_twelve_stroke_pale_grey))
                binding.clUnlimitedMembershipView.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_rectangle_corners_twelve_solid_white_stroke_pale_grey))
                binding.tvProceed.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_rectangle_corners_eight_solid_dark_brown))
                binding.tvProceed.isEnabled = true
                binding.tvMembershipTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unchecked_circle_18, 0, 0, 0)
                binding.tvNonMembershipTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_18, 0, 0, 0)
                binding.tvUnlimitedMembershipTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unchecked_circle_18, 0, 0, 0)
                binding.tvProceed.text = getString(R.string.i_will_pay_extra)
                // With no plan detail, proceed goes straight to cart review instead of showing the
                // purchase popups. Proceed also sets membershipSelected to false for type 1, so
                // placeOrder sends no membership fields.
                viewModel.membershipPlanDetail = null
                viewModel.vipHeader = ""
                viewModel.membershipPlanSelectedType = 1

                // VIP BUY NOW PAY LATER REVAMP SPRINT
                binding.clMembershipTrialExpiry.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_corners_twelve_stroke_pale_grey_three))
                binding.tvMembershipTitleTrialExpiry.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unchecked_circle_18, 0, 0, 0)
            }

            /**
             * SMART PLAN SELECTED
             */
            R.id.clMembership -> {
                // A missing or differently typed response leaves this null. The branch then still
                // marks type 2, but with a null plan detail and an empty header.
                var vipInterstitialResponseModel = viewModel.vipInterstitialResponse.value as? VIPInterstitialResponseModel

                if (viewModel.isFromRapid) {
                    // The Rapid flow uses its own analytics call. A null subtitle or validity is
                    // sent as the text "null", because of toString.
                    val selectedPlan = vipInterstitialResponseModel?.responseData?.membership?.defaultPlan?.membershipPlanDetails
                    val subText = vipInterstitialResponseModel?.responseData?.membership?.defaultPlan?.subTitle
                    RapidAnalytics.rapidVIPInterstitialPlanSelected(requireContext(),
                        selectedPlan?.selling_price ?: 0,
                        subText.toString(),
                        selectedPlan?.validity.toString())
                }
                else {
                    val eventParams = hashMapOf<String, Any>()
                    eventParams["CTA text"] = "Smart Plan"
                    // Missing values fall back to an empty id, price 0 and validity "N/A", so the
                    // event map never holds null.
                    eventParams["Plan"] = vipInterstitialResponseModel?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.id
                        ?: ""
                    eventParams["Plan Price"] =
                        vipInterstitialResponseModel?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.price
                            ?: 0
                    eventParams["Plan SP"] =
                        vipInterstitialResponseModel?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.selling_price
                            ?: 0
                    eventParams["Plan Benefit"] =
                        vipInterstitialResponseModel?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.maximum_discount_amount
                            ?: 0
                    eventParams["Plan Discount"] =
                        vipInterstitialResponseModel?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.discount
                            ?: 0
                    eventParams["Plan validity"] =
                        vipInterstitialResponseModel?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.validity
                            ?: "N/A"
                    MoengageEventHandler.singleCartEvent(
                        requireContext(),
                        "Membership Interstitial CTA Clicked",
                        eventParams
                    )
                }

                iWillPayHigherSelected = false
                binding.tvUnlimitedBenefitsDisclaimer.visibility = View.GONE
                binding.clMembership.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_rectangle_corners_twelve_stroke_steel_grey))
                binding.clNonMembership.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_rectangle_corners_twelve_stroke_pale_grey))
                binding.clUnlimitedMembershipView.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_rectangle_corners_twelve_solid_white_stroke_pale_grey))
                binding.tvProceed.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_rectangle_corners_eight_solid_dark_brown))
                binding.tvProceed.isEnabled = true
                binding.tvMembershipTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_18, 0, 0, 0)
                binding.tvNonMembershipTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unchecked_circle_18, 0, 0, 0)
                binding.tvUnlimitedMembershipTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unchecked_circle_18, 0, 0, 0)
                binding.tvProceed.text = getString(R.string.continue_with_vip)
                // This is the default plan as it stands now. onItemClick may already have replaced
                // it with a plan picked in the change-plan sheet.
                viewModel.membershipPlanDetail =
                    vipInterstitialResponseModel?.responseData?.membership?.defaultPlan?.membershipPlanDetails
                viewModel.membershipPlanSelectedType = 2
                viewModel.vipHeader =
                    vipInterstitialResponseModel?.responseData?.membership?.defaultPlan?.header.orEmpty()

                // VIP BUY NOW PAY LATER REVAMP SPRINT
                binding.clMembershipTrialExpiry.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_corners_twelve_stroke_pale_grey_three))
                binding.tvMembershipTitleTrialExpiry.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unchecked_circle_18, 0, 0, 0)
            }

            /**
             * UNLIMITED PLAN SELECTED
             */
            R.id.clUnlimitedMembership -> {
                // Same steps as the smart card, but it reads unlimitedPlan and takes the header
                // from its title rather than its header.
                var vipInterstitialResponseModel = viewModel.vipInterstitialResponse.value as? VIPInterstitialResponseModel

                if (viewModel.isFromRapid) {
                    val selectPlan = vipInterstitialResponseModel?.responseData?.membership?.unlimitedPlan?.membershipPlanDetails
                    val subText = vipInterstitialResponseModel?.responseData?.membership?.unlimitedPlan?.subTitle
                    RapidAnalytics.rapidVIPInterstitialPlanSelected(requireContext(),
                        selectPlan?.selling_price ?: 0,
                        subText.toString(),
                        selectPlan?.validity.toString())
                }
                else {
                    val eventParams1 = hashMapOf<String, Any>()
                    eventParams1["CTA text"] = "Unlimited"
                    eventParams1["Plan"] =
                        vipInterstitialResponseModel?.responseData?.membership?.unlimitedPlan?.membershipPlanDetails?.id
                            ?: ""
                    eventParams1["Plan Price"] =
                        vipInterstitialResponseModel?.responseData?.membership?.unlimitedPlan?.membershipPlanDetails?.price
                            ?: 0
                    eventParams1["Plan SP"] =
                        vipInterstitialResponseModel?.responseData?.membership?.unlimitedPlan?.membershipPlanDetails?.selling_price
                            ?: 0
                    eventParams1["Plan Benefit"] =
                        vipInterstitialResponseModel?.responseData?.membership?.unlimitedPlan?.membershipPlanDetails?.maximum_discount_amount
                            ?: 0
                    eventParams1["Plan Discount"] =
                        vipInterstitialResponseModel?.responseData?.membership?.unlimitedPlan?.membershipPlanDetails?.discount
                            ?: 0
                    eventParams1["Plan validity"] =
                        vipInterstitialResponseModel?.responseData?.membership?.unlimitedPlan?.membershipPlanDetails?.validity
                            ?: "N/A"
                    MoengageEventHandler.singleCartEvent(
                        requireContext(),
                        "Membership Interstitial CTA Clicked",
                        eventParams1
                    )
                }

                iWillPayHigherSelected = false
                binding.clUnlimitedMembershipView.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_rectangle_corners_twelve_stroke_steel_grey))
                binding.clMembership.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_rectangle_corners_twelve_stroke_pale_grey))
                binding.clNonMembership.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_rectangle_corners_twelve_solid_white_stroke_pale_grey))

                // The disclaimer is only touched when the response has membership data
                vipInterstitialResponseModel?.responseData?.membership?.let { membership ->
                    if (membership.planOptions?.discount == 40.0 &&
                        membership.unlimitedPlan?.membershipPlanDetails?.discount == 30.0) {
                        // Both discounts are compared as exact doubles. 40.0 and 30.0 show the
                        // disclaimer; 40.0 and 29.5 hide it.
                        binding.tvUnlimitedBenefitsDisclaimer.visibility = View.VISIBLE
                    } else {
                        binding.tvUnlimitedBenefitsDisclaimer.visibility = View.GONE
                    }
                }

                binding.tvProceed.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_rectangle_corners_eight_solid_dark_brown))
                binding.tvProceed.isEnabled = true
                binding.tvMembershipTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unchecked_circle_18, 0, 0, 0)
                binding.tvNonMembershipTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unchecked_circle_18, 0, 0, 0)
                binding.tvUnlimitedMembershipTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_18, 0, 0, 0)
                binding.tvProceed.text = getString(R.string.continue_with_vip)
                viewModel.membershipPlanSelectedType = 3
                viewModel.membershipPlanDetail =
                    vipInterstitialResponseModel?.responseData?.membership?.unlimitedPlan?.membershipPlanDetails
                viewModel.vipHeader =
                    vipInterstitialResponseModel?.responseData?.membership?.unlimitedPlan?.title.orEmpty()

                // VIP BUY NOW PAY LATER REVAMP SPRINT
                binding.clMembershipTrialExpiry.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_corners_twelve_stroke_pale_grey_three))
                binding.tvMembershipTitleTrialExpiry.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unchecked_circle_18, 0, 0, 0)
            }

            /**
             * VIP BUY NOW PAY LATER REVAMP SPRINT
             * BUY VIP ON TRIAL EXPIRY PLAN SELECTED
             */
            R.id.clMembershipTrialExpiry -> {
                // The trial-expiry card reuses the unlimited plan's details and title. For this
                // type, the id actually purchased comes from vipInterstitialBuyNowPayLaterObject
                // in purchasePlan, startForResult, placeOrder and hitApplyMembershipAPI.
                var vipInterstitialResponseModel = viewModel.vipInterstitialResponse.value as? VIPInterstitialResponseModel
                iWillPayHigherSelected = false
                binding.clMembershipTrialExpiry.setBackground(
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_corners_twelve_stroke_steel_grey)
                )
                binding.clUnlimitedMembershipView.setBackground(
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_corners_twelve_stroke_pale_grey_three)
                )
                binding.clMembership.setBackground(
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_corners_twelve_stroke_pale_grey_three)
                )
                binding.clNonMembership.setBackground(
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_corners_twelve_stroke_pale_grey_three)
                )

                // The disclaimer is only touched when the response has membership data
                vipInterstitialResponseModel?.responseData?.membership?.let { membership ->
                    if (membership.planOptions?.discount == 40.0 &&
                        membership.unlimitedPlan?.membershipPlanDetails?.discount == 30.0) {
                        binding.tvUnlimitedBenefitsDisclaimer.visibility = View.VISIBLE
                    } else {
                        binding.tvUnlimitedBenefitsDisclaimer.visibility = View.GONE
                    }
                }

                binding.tvProceed.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_button_dark_brown_eight_corner))
                binding.tvProceed.isEnabled = true
                binding.tvMembershipTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unchecked_circle_18, 0, 0, 0)
                binding.tvNonMembershipTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unchecked_circle_18, 0, 0, 0)
                binding.tvUnlimitedMembershipTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unchecked_circle_18, 0, 0, 0)
                binding.tvMembershipTitleTrialExpiry.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_18, 0, 0, 0)
                binding.tvProceed.text = "BUY ON TRIAL EXPIRY"
                viewModel.membershipPlanSelectedType = 4
                viewModel.membershipPlanDetail =
                    vipInterstitialResponseModel?.responseData?.membership?.unlimitedPlan?.membershipPlanDetails
                viewModel.vipHeader =
                    vipInterstitialResponseModel?.responseData?.membership?.unlimitedPlan?.title.orEmpty()
            }

            /**
             * VIP BUY NOW PAY LATER REVAMP SPRINT
             * EXPLORE OTHER PLANS CLICK
             */
            R.id.tvChangePlan -> {
                ExperimentEventHandler.vipBuyNowPayLaterRevampSprintExperiment(
                    changePlanCTA = "explore_other_plans"
                )

                // A new sheet is built on each click with this fragment as its listener, so its
                // plan picks arrive in onItemClick. A sheet that was just created is not visible
                // yet, so it is always shown.
                membershipSubscriptionPlanBottomSheet =
                    FragmentMembershipInterstitialChangePlanBottomSheet.newInstance(this@FragmentInterstitialMembership)
                if (!membershipSubscriptionPlanBottomSheet.isVisible)
                    membershipSubscriptionPlanBottomSheet.show(
                        childFragmentManager,
                        FragmentMembershipInterstitialChangePlanBottomSheet::class.simpleName
                    )

                // The change-plan event is sent with an empty attribute map.
                val eventParams = hashMapOf<String, Any>()
                MoengageEventHandler.singleCartEvent(
                    requireContext(),
                    "Membership Interstitial Change Plan Click",
                    eventParams
                )
            }
            /**
             * CONTINUE PROCEED
             */
            R.id.tvProceed -> {
                var vipInterstitialResponseModel = viewModel.vipInterstitialResponse.value as? VIPInterstitialResponseModel
                // Picks the up-sell offer to show before leaving. For smart, the stored offer is
                // reused only if the claim-offer flag is set and the selected plan is that offer's
                // cashback plan. Otherwise the flag is cleared and the response's smart-plan offer
                // is used. Pay higher clears the flag and uses its own offer. Unlimited and trial
                // expiry get null, so they go straight to proceed.
                var betterUpSellOffer: UpSellOffer? = when (viewModel.membershipPlanSelectedType) {
                    2 -> {
                        if (!viewModel.isExpClaimOfferClicked || viewModel.membershipPlanDetail?.id != VipUpSellOfferSettings.getUpSellOffer()?.cashbackMembershipPlanDetail?.id) {
                            viewModel.isExpClaimOfferClicked = false
                            vipInterstitialResponseModel?.responseData?.upSellOfferInfo?.vipUpSellOnFifteenDaysPlan
                        } else VipUpSellOfferSettings.getUpSellOffer()

                    }
                    1 -> {
                        viewModel.isExpClaimOfferClicked = false
                        vipInterstitialResponseModel?.responseData?.upSellOfferInfo?.vipUpSellOnIWillPayHigherPlan
                    }

                    else -> null
                }
                try {
                    /**
                     * VIP BUY NOW PAY LATER REVAMP SPRINT - PROCEED CLICK EVENTS
                     */

                    var changePlanCTA = ""
                    // Two experiment events fire. This first one only tells pay higher apart from
                    // everything else; the second carries the finer label built below.
                    if (viewModel.membershipPlanSelectedType == 1) ExperimentEventHandler.vipBuyNowPayLaterRevampSprintExperiment(
                        changePlanCTA = "pay_higher_prices"
                    ) else ExperimentEventHandler.vipBuyNowPayLaterRevampSprintExperiment(
                        changePlanCTA = "continue_with_vip"
                    )

                    var membershipPlanSelectedType = viewModel.membershipPlanSelectedType
                    // Smart and unlimited report the plan validity text, or empty when it is null.
                    // A type outside 1 to 4 leaves the label empty.
                    when (membershipPlanSelectedType) {
                        1 ->
                            changePlanCTA = "pay_higher_prices"
                        2, 3 ->
                            changePlanCTA = viewModel.membershipPlanDetail?.validity.orEmpty()
                        4 ->
                            changePlanCTA = "buy_on_trial_expiry"
                    }

                    ExperimentEventHandler.vipBuyNowPayLaterRevampSprintExperiment(
                        buyNowCTA = changePlanCTA
                    )

                    val selectedPlan = viewModel.membershipPlanDetail
                    // Types 2, 3 and 4 count as buying VIP. The membershipSelected value set from
                    // this is what proceed and placeOrder read.
                    var isVipSelected =
                        (membershipPlanSelectedType == 2 ||
                                membershipPlanSelectedType == 3 ||
                                membershipPlanSelectedType == 4)

                    val vipUpSellOfferSettings = betterUpSellOffer
                    viewModel.membershipSelected = isVipSelected
                    // Pay higher also covers a VIP plan listed in the offer's lowerMembershipId.
                    // For example, with lowerMembershipId [12, 15] and a selected plan id of 15,
                    // the better-offer sheet is considered.
                    val isPayHigher =
                        membershipPlanSelectedType == 1 ||
                                (vipUpSellOfferSettings != null && vipUpSellOfferSettings.lowerMembershipId?.contains(
                                    selectedPlan?.id
                                ) == true)

                    // The sheet appears only outside Rapid, when there is an offer with a cashback
                    // plan. Every other case continues with proceed.
                    if (vipUpSellOfferSettings != null && isPayHigher) {
                        if (viewModel.isFromRapid)
                            proceed()
                        else {
                            val cashbackPlan = vipUpSellOfferSettings.cashbackMembershipPlanDetail
                            if (cashbackPlan != null)
                                // The sheet receives the current plan, the cashback plan, the
                                // pay-higher flag and the offer. Its listener gets the offer
                                // and the cashback plan.
                                BetterOfferVipBottomSheetDialogFragment(
                                    selectedPlan, cashbackPlan,
                                    InterstitialMembershipDialogListener(vipUpSellOfferSettings,
                                        this@FragmentInterstitialMembership,
                                        Ref.ObjectRef<GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail>().apply { element = cashbackPlan }), true,
                                    iWillPayHigherSelected,
                                    vipUpSellOfferSettings
                                ).show(childFragmentManager, "BetterOfferVipBottomSheetDialogFragment")
                            else
                                proceed()
                        }
                    } else proceed()
                } catch (ex: Exception) {
                    // Any exception above, including from analytics or from showing the sheet,
                    // still moves the flow on through proceed.
                    proceed()
                }
            }
        }
    }

    /**
     * Renders an interstitial response and runs again each time the observer receives a non-null
     * value. It ends by replaying the stored card selection and recomputing totals with the
     * default plan's benefit.
     */
    private fun setData(
        vipInterstitialResponseModel: VIPInterstitialResponseModel
    ) {

        var defaultDiscount = 0.0
        // The flag is only ever set to true here. A response without up-sell info leaves the
        // earlier value in place.
        vipInterstitialResponseModel.responseData?.upSellOfferInfo?.let {
            VipUpSellOfferSettings.setBooleanValue(
                "showUpSellBetterOffer", true
            )
        }
        // The savings block is made visible when its data exists. It is not hidden when the data
        // is missing, so it keeps whatever visibility it already had.
        vipInterstitialResponseModel.responseData?.vipBenefitsSaved?.let {
            binding.clBenefitsSavedDetails.visibility = View.VISIBLE
            binding.view.visibility = View.VISIBLE
            Utils.setLottieAnimationFromUrl(binding.lvSavedAmount, it.imageUrl)
            binding.tvAmountSavedSubTitle.setVipBenefitsAmount(
                PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(it.benefitSaved) + " " + it.benefitSavedMessage,
                PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(it.benefitSaved)
            )
        }

        // defaultDiscount becomes the maximum discount amount of the first plan marked default.
        // Plans flagged false, true (200) and true (300) give 200.0. If that first default plan
        // has no amount, the loop still stops and the value stays 0.0.
        vipInterstitialResponseModel.responseData?.membership?.let { membership ->
            membership.planOptions?.membership_plan_details?.let { planDetails ->
                // Only the first default plan counts
                for (planDetail in planDetails) {
                    if (planDetail.is_default) {
                        planDetail.maximum_discount_amount?.let { defaultDiscount = it.toDouble() }
                        break
                    }
                }
            }
        }

        // Assigning null clears the nonMember binding variable when the response has no non-member
        // data.
        if (vipInterstitialResponseModel.responseData?.nonMembership != null) {
            binding.nonMember = vipInterstitialResponseModel.responseData!!.nonMembership
        } else {
            binding.nonMember = null
        }

        vipInterstitialResponseModel.responseData?.membership?.let { membership ->
            binding.clMembership.visibility = View.VISIBLE
            // A null max_discount is passed as an empty string into the benefits text.
            binding.tvMembershipTitle.setPriceText(
                getString(
                    R.string.text_benefits_worth,
                    (membership.defaultPlan?.membershipPlanDetails?.max_discount ?: "").toString()
                )
            )
            // If the subtitle contains the placeholder string, the placeholder is replaced by the
            // discount as a whole number, and that part is bolded. A discount of 12.5 shows as
            // "12%". Without a subtitle, a fixed sentence with the same percentage is used. A
            // missing discount prints as "null%".
            membership.defaultPlan?.subTitle?.let { membershipSubTitle ->
                if (membershipSubTitle.trim().toString()
                        .contains(getString(R.string.replace_amount), true)
                ) {
                    val minimumText =
                        membershipSubTitle.replace(
                            getString(R.string.replace_amount),
                            "${membership.defaultPlan?.membershipPlanDetails?.discount?.toInt()}%",
                            false
                        )
                    binding.tvMembershipSubTitle.setBoldText(
                        minimumText,
                        "${membership.defaultPlan?.membershipPlanDetails?.discount?.toInt()}%"
                    )

                } else {
                    binding.tvMembershipSubTitle.setPriceText(membershipSubTitle)
                }

            } ?: kotlin.run {
                binding.tvMembershipSubTitle.setBoldText(
                    "With min. ${membership.defaultPlan?.membershipPlanDetails?.discount?.toInt()}% off on all products",
                    "${membership.defaultPlan?.membershipPlanDetails?.discount?.toInt()}%"
                )
            }

            // Selling price and MRP are shown as raw values after the rupee symbol. The unlimited
            // card below formats its prices through PriceUtils instead.
            membership.defaultPlan?.membershipPlanDetails?.selling_price?.let {
                binding.tvMemberPrice.text = "${getString(R.string.rupee_symbol)}$it"
            }
            binding.tvMemberMrp.paintFlags =
                binding.tvUnlimitedMrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            membership.defaultPlan?.membershipPlanDetails?.price?.let {
                binding.tvMemberMrp.text = "${getString(R.string.rupee_symbol)}$it"
            }

            // A missing price counts as 0.0. The MRP is hidden whenever it equals the selling
            // price, so the same number never shows twice.
            if ((membership.defaultPlan?.membershipPlanDetails?.price ?: 0.0) == membership.defaultPlan?.membershipPlanDetails?.selling_price) {
                binding.tvMemberMrp.visibility = View.GONE
            } else {
                binding.tvMemberMrp.visibility = View.VISIBLE
            }
            binding.tvMembershipPlanDaysAndBenefits.setText(
                getString(
                    R.string.tetx_for_with_days,
                    membership.defaultPlan?.membershipPlanDetails?.validity.toString()
                )
            )

            // A missing header becomes an empty string, both in the view model and in
            // RapidConstants.
            viewModel.setVipHeader(membership.defaultPlan?.header ?: "")
            RapidConstants.vipHeaderName = membership.defaultPlan?.header ?: ""
            // Re-select the plan card chosen earlier
            when (viewModel.membershipPlanSelectedType) {
                // Type 0, meaning no choice made yet, starts on the unlimited card. Each
                // performClick runs the whole onClick branch, analytics included, so every render
                // logs a selection event.
                0 -> {
                    binding.clUnlimitedMembership.performClick()
                }

                1 -> {
                    binding.clNonMembership.performClick()
                }

                2 -> {
                    binding.clMembership.performClick()
                }

                3 -> {
                    binding.clUnlimitedMembership.performClick()
                }

                4 -> {
                    binding.clMembershipTrialExpiry.performClick()

                }
            }
        } ?: kotlin.run {
            // Without membership data only the smart card is hidden. The selection replay above is
            // skipped, so no card is preselected.
            binding.clMembership.visibility = View.GONE
        }

        vipInterstitialResponseModel.responseData?.membership?.unlimitedPlan?.let {
            // The unlimited plan goes into a binding variable; the MRP, price and strike-through
            // below are set directly on the views.
            binding.unlimitedPlan = it
            it.membershipPlanDetails?.price?.let {
                binding.tvUnlimitedMrp.setPriceText(
                    PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                        it.toDouble(), true
                    )
                )
            }

            binding.tvUnlimitedMrp.paintFlags =
                binding.tvUnlimitedMrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            it.membershipPlanDetails?.selling_price?.let {
                binding.tvUnlimitedPrice.setPriceText(
                    PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(it.toDouble(), true)
                )
            }

            if ((it.membershipPlanDetails?.price ?: 0.0) == it.membershipPlanDetails?.selling_price) {
                binding.tvUnlimitedMrp.visibility = View.GONE
            } else {
                binding.tvUnlimitedMrp.visibility = View.VISIBLE
            }

            // Splits the unlimited plan into a pay-now part and a later part. A selling price of
            // 399 with a pay-now amount of 99 shows 99 now and 300 when the trial ends, each
            // formatted by PriceUtils. A missing amount or selling price counts as 0.
            if (isEligibleForInterstitialRevampV4) {
                // Marks the shared view model as being on the revamp layout before the
                // trial-expiry texts are filled in.
                viewModel.setForRevamp(true)
                val totalPaySum = viewModel.vipInterstitialBuyNowPayLaterObject?.amount ?: 0
                binding.tvMembershipSubTitleTrialExpiry.text =
                    ExperimentNewSettings.changeMultipleRupeeSymbolToRoboto(
                        "Pay ${
                            PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                                totalPaySum
                            )
                        } now, ${
                            PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                                ((it.membershipPlanDetails?.selling_price
                                    ?: 0) - totalPaySum)
                            )
                        } when Trial VIP ends"
                    )
                binding.tvMemberPriceTrialExpiry.text =
                    PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                        totalPaySum
                    )

                binding.tvMembershipPlanDaysAndBenefitsTrialExpiry.text =
                    "for ${it.membershipPlanDetails?.validity}"
                binding.tvMembershipTitleTrialExpiry.text = "Buy VIP On Trial Expiry"
            }


        } ?: kotlin.run {
            binding.unlimitedPlan = null
        }
        // A null explorePlanText clears the change-plan label.
        binding.tvChangePlan.text = vipInterstitialResponseModel.responseData?.explorePlanText

        // This runs after the selection replay above, so on the revamp layout the smart card ends
        // up hidden even when type 2 was replayed.
        if (isEligibleForInterstitialRevampV4) {
            ExperimentNewSettings.visibilityGone(binding.clMembership)
            ExperimentNewSettings.visibilityVisible(binding.clMembershipTrialExpiry)
        }

        // Totals are computed last, using the default plan's benefit from the loop above as the
        // extra VIP amount.
        calculateCartValueAndSetPrice(defaultDiscount)
    }

    /**
     * Places the membership order: builds the cart total, checks network, profile and wallet
     * state, assembles the subscription order and posts it.
     */
    private fun placeOrder() {
        // Rebuilt from the live cart on each call, so retries after the profile or wallet screens
        // use the current cart.
        listCartProduct.clear()
        val cartProducts = viewModel.cartItems.value as ArrayList<ProductResponseModel.Category.Product>?
        if (cartProducts != null) {
            listCartProduct.addAll(cartProducts)
        }
        // The three VIP amounts are passed only when membershipSelected is set. A plan with
        // maximum discount 150, selling price 99 and price 199 passes 150.0, 99.0 and 199.0; a
        // pay-higher selection passes zeros.
        cartValueModel = PriceUtils.getCartTotal(
            listCartProduct,
            viewModel.extraChargesList.value as ExtraChargesResponseModel.ChargesData?,
            if (viewModel.membershipSelected)
                viewModel.membershipPlanDetail?.maximum_discount_amount?.toDouble() ?: 0.0
            else
                0.0,
            if (viewModel.membershipSelected)
                viewModel.membershipPlanDetail?.selling_price?.toDouble() ?: 0.0
            else
                0.0,
            if (viewModel.membershipSelected)
                viewModel.membershipPlanDetail?.price?.toDouble() ?: 0.0
            else
                0.0,
            false, false, cartOffersData = viewModel.cartOfferData.value as CartOffersResponseModel?,
            true
        )
        // The total is computed before the network check, so cartValueModel is set even when the
        // call stops here.
        if (!Utils.isNetworkAvailable(requireContext())) {
            showToast(resources.getString(R.string.toast_no_internet_connectivity_message))
            return
        }

        // A missing profile always goes to the edit profile screen first; the screen name is added
        // only when serviceability checking is on. RESULT_OK from that screen calls placeOrder
        // again.
        if (!CountryDelightApplication.getAppInstance().getAppSettings().hasProfileValue) {
            if (CountryDelightApplication.getAppInstance().getAppSettings().isServiceabilityCheck) {
                val fillAddressActivityIntent = Intent(requireActivity(), EditProfileWithMapActivity::class.java)
                fillAddressActivityIntent.putExtra("isFirstTime", true)
                fillAddressActivityIntent.putExtra("activity", getString(R.string.subscription))
                fillAddressActivityIntent.putExtra("screenName", "Review Basket")
                fillAddressActivityIntent.putExtra("hasSubs", AppConstants.instance.hasSubs)
                editProfileResultLauncher.launch(fillAddressActivityIntent)
            } else {
                val editProfileIntent = Intent(requireActivity(), EditProfileWithMapActivity::class.java)
                editProfileIntent.putExtra("isFirstTime", true)
                editProfileIntent.putExtra("activity", getString(R.string.subscription))
                editProfileIntent.putExtra("hasSubs", AppConstants.instance.hasSubs)
                editProfileResultLauncher.launch(editProfileIntent)
            }
        } else if (!CountryDelightApplication.getAppInstance().getAppSettings().hasSubscription &&
            CountryDelightApplication.getAppInstance().getAppSettings().walletValue < AppConstants.instance.recAmount
        ) {
            // A customer with no subscription whose wallet is below recAmount is sent to the
            // wallet first. A total of 250, recAmount of 300 and new-customer default of 500 give
            // a recharge amount of 500, passed as a string. RESULT_OK calls placeOrder again.
            val paymentWalletActivityIntent = Intent(requireActivity(), WalletActivity::class.java)
            paymentWalletActivityIntent.putExtra("incoming_from", "Game")
            paymentWalletActivityIntent.putExtra(
                "orderAmount",
                cartValueModel.totalCartValue?.toDouble()
                    ?: AppConstants.instance.recAmount
            )
            paymentWalletActivityIntent.putExtra(
                "recharge_amount",
                Math.max(
                    (cartValueModel.totalAmountToPay?.toDouble()
                        ?: viewModel.orderAmount),
                    Math.max(
                        AppConstants.instance.recAmount,
                        viewModel.extraKeys?.defaultAmountNewCustomer?.toDouble()
                            ?: 0.0
                    )
                ).toString()
            )
            paymentWalletActivityIntent.putExtra("monthly", 0)
            fromPaymentWalletResultLauncher.launch(paymentWalletActivityIntent)
        } else {
            // Only this branch builds and posts the order; the answer arrives in
            // observePostSubscriptionOrder.
            showProgress()
            val listSelectedProducts: ArrayList<ProductSubscription> = ArrayList()
            for (product in listCartProduct) {
                // previousOrderId ties the line to an existing order in two cases: the product was
                // removed (quantity 0 with a positive previous quantity), or its frequency id is
                // 1. Otherwise it stays 0.
                var previousOrderId = 0
                if (product.quantity == 0 && (product.previousOrderQuantity ?: 0) > 0) {
                    previousOrderId = product.orderId
                } else if (product.orderFrequency?.id == 1) {
                    previousOrderId = product.orderId
                }
                // Unchanged existing lines are still sent when viewModel.isOfferZoneOfferRemoved
                // is set.
                if (product.orderId != 0) {
                    // Existing orders whose quantity is unchanged are skipped
                    if (product.previousOrderQuantity != null && product.previousOrderQuantity == product.quantity && !viewModel.isOfferZoneOfferRemoved) {
                        continue
                    }

                    if ((product.orderFrequency == null || product.orderFrequency?.id != ProductFrequencyType.ONE_TIME.getFrequencyId()) &&
                        product.orderFrequency != null && product.orderFrequency?.id != ProductFrequencyType.ONE_TIME.getFrequencyId()
                    ) {
                    }
                }
                // Every product, whatever its own frequency, is sent as a one-time order dated
                // from the subscription response date, or tomorrow.
                val productSubscription = ProductSubscription(
                    ProductSubscription.ProductOrder(product.id, product.priceInfo),
                    viewModel.subscriptionResponseModel.value?.date
                        ?: DateTimeUtils.getTomorrowsDateAsString(),
                    null,
                    previousOrderId,
                    product.quantity,
                    ProductResponseModel.Category.Product.Frequency(
                        ProductFrequencyType.ONE_TIME.getFrequencyId(),
                        ProductFrequencyType.ONE_TIME.getFrequencyName(),
                        null, null, null, null, null
                    )
                )
                listSelectedProducts.add(productSubscription)
            }
            // Only the first offer that is both claimed and applicable counts. Its free products
            // are added only when their quantity is 1, each as a new one-time line with
            // previousOrderId 0. Their end date is null for a subscription order.
            val cartOffersModel = cartValueModel.applicableOffers?.firstOrNull { it.isClaimed == true && it.isApplicable == true }
            if (cartOffersModel != null && viewModel.showCartOfferFreeProduct) {
                for (product in viewModel.listCartOfferFreeProducts) {
                    if (product.quantity == 1) {
                        val productSubscription = ProductSubscription(
                            ProductSubscription.ProductOrder(product.id, product.priceInfo),
                            DateTimeUtils.getOrderDate(viewModel.orderDate),
                            if (viewModel.isSubscriptionOrder) null else
                                DateTimeUtils.getOrderDate(
                                    viewModel.orderDate
                                ),
                            0, 1,
                            ProductResponseModel.Category.Product.Frequency(
                                ProductFrequencyType.ONE_TIME.getFrequencyId(),
                                ProductFrequencyType.ONE_TIME.getFrequencyName(),
                                null, null, null, null, null
                            )
                        )
                        listSelectedProducts.add(productSubscription)
                    }
                }
            }
            // The order amount is stored on the view model so the recharge paths can fall back to
            // it; a null total stores 0.0.
            viewModel.orderAmount = cartValueModel.totalAmountToPay?.toDouble() ?: 0.0
            // Membership fields are filled only when membershipSelected is set.
            // membershipBenefitRequired comes from a second cart total computed with all VIP
            // amounts at zero. A total to pay of exactly 0.0 sends cartOfferId -1, and a removed
            // offer-zone offer sends productOfferId -1.
            val orderRequest = ProductSubscriptionRequestModel(
                viewModel.orderAmount,
                listSelectedProducts,
                false, 0,
                turnAutoRenew,
                if (viewModel.membershipSelected) viewModel.membershipPlanDetail?.id else null,
                if (viewModel.membershipSelected) 4 else null,
                null,
                if (viewModel.membershipSelected)
                    PriceUtils.getCartTotal(
                        listCartProduct,
                        viewModel.extraChargesList.value as ExtraChargesResponseModel.ChargesData?,
                        0.0,
                        0.0,
                        0.0,
                        false,
                        false,
                        viewModel.cartOfferData.value as CartOffersResponseModel?,
                        true
                    ).membershipBenefitRequired
                else
                    null,
                if (viewModel.membershipSelected)
                    (viewModel.membershipPlanDetail?.selling_price
                        ?: 0).toDouble()
                else
                    null,
                timestamp = timeStamp,
                cartOfferId = if (cartValueModel.totalAmountToPay == 0.0) {
                    BigInteger.valueOf(-1)
                } else {
                    cartOffersModel?.cartOfferId
                },
                productOfferId = if (viewModel.isOfferZoneOfferRemoved)
                    BigInteger.valueOf(-1)
                else
                    null,
                customerCartOfferId = (viewModel.cartOfferData.value)?.customerCartOfferId,
                cartOfferCashback = cartValueModel.cartDiscount?.toDouble() ?: 0.0,
                onVacation = viewModel.extraKeys?.onVacation,
            )

            if (viewModel.membershipSelected) {
                val refundDetails =
                    viewModel.vipInterstitialBuyNowPayLaterObject
                // A type 4 selection with the experiment flag on also carries the
                // buy-now-pay-later plan id and renewPlan 35 on the request.
                if (viewModel.membershipPlanSelectedType == 4 && ExperimentNewSettings.getBoolValue("experimentInterstitialRevamp")) {
                    orderRequest.interstitialBuyNowPayLaterRefundAmount = false
                    orderRequest.membershipPlanDetailId =
                        refundDetails?.membershipPlanDetailId ?: null
                    orderRequest.renewPlan = 35
                }
            } else {
                orderRequest.interstitialBuyNowPayLaterRefundAmount = false
            }
            viewModel.postSubscriptionOrders(orderRequest)
        }
    }

    // Applies the clicked plan to the default plan and refreshes the plan views and cart price.
    override fun onItemClick(
        position: Int,
        model: Any,
        view: View?,
        isConfirm: Boolean,
        isCancelled: Boolean
    ) {
        // A model of any other type returns before anything changes. The chosen plan is written in
        // place into the current response object, without posting a new value, so later reads of
        // defaultPlan in this fragment see it.
        viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails =
            model as? GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail ?: return
        // The performClick on the smart card further down sets type 2 and the plan detail anyway,
        // so after this method the smart plan is the selection.
        if (viewModel.membershipPlanSelectedType == 2) {
            viewModel.membershipPlanDetail =
                viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails
        }
        // Refreshes the smart card's texts for the new plan the same way setData does.
        binding.tvMembershipPlanDaysAndBenefits.text = getString(
            R.string.tetx_for_with_days,
            viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.validity.toString()
        )
        binding.tvMemberPrice.setPriceText(
            PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.selling_price?.toDouble()
                    ?: 0.0
            )
        )
        binding.tvMemberMrp.paintFlags =
            binding.tvUnlimitedMrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.price?.let { price ->
            binding.tvMemberMrp.text = getString(R.string.rupee_symbol) + price
        }
        if ((viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.price
                ?: 0.0) == viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.selling_price
        ) binding.tvMemberMrp.visibility =
            View.GONE else binding.tvMemberMrp.visibility = View.VISIBLE
        binding.tvMembershipTitle.setPriceText(
            getString(
                R.string.text_benefits_worth,
                (viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.max_discount
                    ?: "").toString()
            )
        )

        viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.subTitle?.let { subtitleText ->
            if (subtitleText.trim().toString()
                    .contains(getString(R.string.replace_amount), true)
            ) {
                binding.tvMembershipSubTitle.setBoldText(
                    subtitleText.replace(
                        getString(R.string.replace_amount),
                        "${viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.discount?.toInt()}%"
                    ),
                    "${viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.discount?.toInt()}%"
                )
            } else {
                binding.tvMembershipSubTitle.setPriceText(
                    subtitleText
                )
            }
        } ?: binding.tvMembershipSubTitle.setBoldText(
            "With min. ${viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.discount?.toInt()}% off on all products",
            "${viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.discount?.toInt()}%"
        )
        binding.clMembership.performClick()
        // Totals are recomputed with the new plan's maximum discount amount, or 0.0 when it is
        // missing.
        calculateCartValueAndSetPrice(
            viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.maximum_discount_amount?.toDouble()
                ?: 0.toDouble(),
        )
        // Rapid orders log through RapidAnalytics; all others send the change-plan-selected event
        // with 0 and "N/A" fallbacks.
        if (viewModel.isFromRapid) {
            val planDetail =
                viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails
            RapidAnalytics.rapidVIPInterstitialPlanSelected(
                requireContext(),
                planPrice = planDetail?.selling_price ?: 0,
                planBenefit = viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.subTitle.toString(),
                planValidity = planDetail?.validity.toString()
            )
        } else {
            MoengageEventHandler.singleCartEvent(
                context = requireContext(),
                eventName = "Membership Interstitial Change Plan Selected",
                attributes = HashMap<String, Any>().apply {
                    put(
                        "Plan Amount",
                        viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.selling_price
                            ?: 0
                    )
                    put(
                        "Plan Benefit",
                        viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.maximum_discount_amount
                            ?: 0
                    )
                    put(
                        "Plan validity",
                        viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.validity
                            ?: "N/A"
                    )
                }
            )
        }
         // On the revamp layout, a plan picked in the sheet continues straight to Proceed unless
         // the up-sell flag was set. The flag is cleared either way.
         if (isEligibleForInterstitialRevampV4) {
            if (!expIsUserClickedCTAFromUpsellBottomSheet) binding.tvProceed.performClick()
            expIsUserClickedCTAFromUpsellBottomSheet = false
        }
       }

    // Sends the interstitial-viewed analytics event, using the Rapid or the regular membership data.
    private fun interstitialScreenViewEvent() {
        // The Rapid branch reads the shared RapidConstants response and the first Rapid cart item.
        // It sends nothing when either one is missing.
        if (viewModel.isFromRapid()) {
            val response = RapidConstants.vipInterstitialResponse
            response?.responseData?.let { data ->
                val membership = data.membership ?: return
                val product = viewModel.rapidCartItems?.firstOrNull()?.product ?: return

                // Analytics
                RapidAnalytics.rapidVIPInterstitialViewed(
                    requireContext(),
                    membership,
                    product.price_info_v2.membership_left_benefit_amount
                )
            }
        } else {
            // The regular branch sends both shown prices, with 0 for a missing plan, and sends
            // nothing without membership data.
            viewModel.vipInterstitialResponse.value?.let { vipInterstitialResponse ->
                val responseData = vipInterstitialResponse.responseData
                if (responseData != null) {
                    val membership = responseData.membership
                    if (membership != null) {
                        val payLoadMap = HashMap<String, Any>()
                        payLoadMap["Smart Plan Shown Price"] =
                            membership.defaultPlan?.membershipPlanDetails?.selling_price ?: 0
                        payLoadMap["Unlimited Plan Shown Price"] =
                            membership.unlimitedPlan?.membershipPlanDetails?.selling_price ?: 0
                        MoengageEventHandler.singleCartEvent(
                            requireContext(),
                            "Membership Interstitial Screen Viewed",
                            payLoadMap
                        )
                    }
                }
            }
        }
    }

    // Chooses the next screen after the membership interstitial, and fires the popups and analytics for it.
    fun proceed() {
        // Analytics come first, so every path below is logged once per Proceed.
        if (viewModel.isFromRapid) {
            RapidAnalytics.rapidVIPInterstitialContinueCTAClicked(
                requireContext(),
                viewModel.membershipPlanDetail?.selling_price ?: 0,
                viewModel.membershipPlanDetail?.sub_title.toString(),
                viewModel.membershipPlanDetail?.validity.toString(),
                viewModel.membershipSelected
            )
        } else {
            val eventPropertyMap = HashMap<String, Any>()
            if (viewModel.membershipSelected)
                eventPropertyMap["CTA text"] = "With VIP"
            else
                eventPropertyMap["CTA text"] = "Without VIP"
            // These plan fields describe the default plan even when a different card is selected.
            eventPropertyMap["Plan"] = viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.id ?: ""
            eventPropertyMap["Plan Price"] = viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.price ?: 0
            eventPropertyMap["Plan SP"] = viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.selling_price ?: 0
            eventPropertyMap["Plan Benefit"] = viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.maximum_discount_amount ?: 0
            eventPropertyMap["Plan Discount"] = viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.discount ?: 0
            eventPropertyMap["Plan validity"] = viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.validity ?: "N/A"
            MoengageEventHandler.singleCartEvent(
                requireContext(),
                "Membership Interstitial CTA Clicked",
                eventPropertyMap
            )
        }
        // Orders from the upcoming flow are placed straight away and skip the purchase popups.
        if (viewModel.isFromUpComing) {
            placeOrder()
        } else if (viewModel.isFromRapid) {

            // The Rapid summary is started with no extras. The selection travels through
            // RapidConstants, reset to type 0 when no VIP is chosen, and
            // editRapidReviewResultLauncherCallback reads it back from there.
            if (viewModel.membershipSelected) {
                RapidConstants.membershipSelected = viewModel.membershipSelected
                RapidConstants.membershipPlanDetail = viewModel.membershipPlanDetail
                RapidConstants.membershipPlanSelectedType = viewModel.membershipPlanSelectedType
            } else {
                RapidConstants.membershipSelected = false
                RapidConstants.membershipPlanDetail = null
                RapidConstants.membershipPlanSelectedType = 0
            }
            val intent = Intent(context, RapidSummaryActivity::class.java)
            editRapidReviewResultLauncher.launch(intent)
        } else {
            val vipInterstitialResponse = viewModel.vipInterstitialResponse.value
            val purchaseBeforeOrder = vipInterstitialResponse?.responseData?.purchaseBeforeOrder == true
            // The purchase popups need three things: the response's purchaseBeforeOrder flag, no
            // VIP already bought here, and a plan detail, which pay higher leaves null. Otherwise
            // the flow goes to cart review.
            if (purchaseBeforeOrder && !viewModel.isVipPurchasedOnInterstitial && viewModel.membershipPlanDetail != null) {
                // With no before_purchase data the plan is bought at once.
                if (viewModel.membershipPlanDetail?.before_purchase == null) {
                    purchasePlan()
                } else if (isEligibleForInterstitialRevampV4 && viewModel.membershipPlanSelectedType == 4) {
                    // The revamp type 4 popup shows the pay-now and pay-later split: a selling
                    // price of 399 with an amount of 99 gives 99 now and 300 later. If the
                    // unlimited plan is missing, no popup appears and nothing else happens.
                    val payAmount = viewModel.vipInterstitialBuyNowPayLaterObject?.amount ?: 0
                    val unlimitedPlan = viewModel.vipInterstitialResponse.value?.responseData?.membership?.unlimitedPlan
                    if (unlimitedPlan != null) {
                        val planSelling_price = unlimitedPlan.membershipPlanDetails?.selling_price ?: 0
                        CDDialog.showDialog(
                            requireActivity(),
                            viewModel.membershipPlanDetail?.before_purchase?.popup_title,
                            ExperimentNewSettings.changeMultipleRupeeSymbolToRoboto("Pay ${PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(payAmount)} now, ${PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(planSelling_price - payAmount)} when Trial VIP ends").toString(),
                            viewModel.membershipPlanDetail?.before_purchase?.submit_text,
                            null,
                            this.prePaymentPopUpConfirmation,
                            null,
                            this.prePaymentCrossListener,
                            !viewModel.membershipPlanDetail?.before_purchase?.popup_logo.isNullOrEmpty(),
                            viewModel.membershipPlanDetail?.before_purchase?.popup_logo,
                            true,
                            false,
                            null,
                            CDDialogType.V1
                        )
                    }
                } else {
                    // The regular popup logs a view event first. Its buttons are
                    // prePaymentPopUpConfirmation and prePaymentCrossListener.
                    CDEventHandler.commonEvent(
                        requireContext(), "Membership Interstitial Confirmation Popup", HashMap<String, Any?>().apply {
                            this["Plan SP"] = viewModel.membershipPlanDetail?.selling_price ?: 0
                            this["Viewed"] = true
                        })
                    CDDialog.showDialog(
                        requireActivity(),
                        viewModel.membershipPlanDetail?.before_purchase?.popup_title,
                        viewModel.membershipPlanDetail?.before_purchase?.popup_sub_title,
                        viewModel.membershipPlanDetail?.before_purchase?.submit_text,
                        null,
                        this.prePaymentPopUpConfirmation,
                        null,
                        this.prePaymentCrossListener,
                        !viewModel.membershipPlanDetail?.before_purchase?.popup_logo.isNullOrEmpty(),
                        viewModel.membershipPlanDetail?.before_purchase?.popup_logo,
                        true,
                        false,
                        null,
                        CDDialogType.V1
                    )
                }
            } else {
                // Marking the trip to cart lets onResume reselect the unlimited card when the user
                // comes back.
                if (isEligibleForInterstitialRevampV4)
                    expIsUserWentToCart = true
                if (viewModel.membershipPlanSelectedType == 4)
                    viewModel.expClaimOfferClicked = false
                (activity as? ProductsActivity)?.replaceMyFragment(
                    CartReviewFragment()
                )
            }
        }
    }

    /**
     * Sets actualSelectedPackage, then uses the same branching as startForResult. The answer lands
     * in observeApplyMembershipPlan.
     */
    private fun purchasePlan() {
        membershipViewModel.actualSelectedPackage.value = viewModel.membershipPlanDetail
        if (isEligibleForInterstitialRevampV4 && viewModel.membershipPlanSelectedType == 4) {
            val id =
                viewModel.vipInterstitialBuyNowPayLaterObject?.membershipPlanDetailId ?: 0
            membershipViewModel.applyMembership(id, interstitialLocator = 35)
        } else {
            membershipViewModel.applyMembership(
                interstitialLocator = if (viewModel.isExpClaimOfferClicked) 36 else 34
            )
        }
    }

    private fun observeApplyMembershipPlan() {
        // Null values, posted after a dialog is handled, are ignored. A validation error shows the
        // unauthorized-user popup. An error with a positive amount shows a low-balance dialog
        // whose recharge retries the purchase. Any other error shows a toast with a fallback
        // message. Success shows the after-purchase dialog and posts
        // paymentConfirmationSubmitClicked.
        membershipViewModel.applyMembershipResponseModel.observe(viewLifecycleOwner) { response ->
            response?.let {
                if (it.data?.validation_error == true) {
                    UnauthorizedUserErrorPopup.newInstance(
                        it.data?.title ?: "", it.data?.message ?: ""
                    ).show(childFragmentManager, "fraud_user_popup")
                } else {
                    if (it.error) {
                        if ((it.amount ?: 0.0) > 0) {
                            dialog.showDialog(
                                requireActivity(),
                                getString(R.string.low_wallet_balance),
                                it.message,
                                getString(R.string.recharge_now),
                                null,
                                paymentErrorClickListener,
                                paymentErrorCrossClickListener,
                                cancelable = true,
                                dialogType = CDDialogType.V1
                            )
                        } else {
                            Utils.showToast(
                                requireActivity(),
                                it.message ?: getString(R.string.something_went_wrong)
                            )
                        }
                    } else {
                        dialog.showMembershipDialog(
                            requireActivity(),
                            viewModel.vipInterstitialResponse.value?.responseData?.afterPurchasePopUp?.title,
                            viewModel.vipInterstitialResponse.value?.responseData?.afterPurchasePopUp?.popup_sub_title,
                            viewModel.vipInterstitialResponse.value?.responseData?.afterPurchasePopUp?.submit_text,
                            postPaymentPopUpConfirmation,
                            checkBoxcListener,
                            isPaymentDialog = true,
                            logoUrl = viewModel.vipInterstitialResponse.value?.responseData?.afterPurchasePopUp?.logo,
                            isOutstandingPendingAmount = false
                        )
                        membershipViewModel.paymentConfirmationSubmitClicked.postValue(true)
                    }
                }
            }
        }
    }

    private fun setObserver() {
        // Each non-null interstitial response re-renders the whole screen through setData.
        viewModel.vipInterstitialResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                setData(it)
            }
        }
    }

    /**
     * The toolbar shows the benefit still left after this order without VIP: the first item's
     * remaining benefit minus the without-VIP benefit. 200 left and 50 used gives 150. Only the
     * first item's remaining benefit is read.
     */
    private fun calculateCartValueAndSetPrice(extraBenefitAmount: Double = 0.0) {
        var totalPossibleMembershipBenefit = 0.0
        if (viewModel.isFromRapid) {
            val rapidCartItems = viewModel.rapidCartItems
            if (rapidCartItems != null && rapidCartItems.isNotEmpty()) {
                totalPossibleMembershipBenefit =
                    rapidCartItems[0].product.price_info_v2.membership_left_benefit_amount
                rapidCartValueModelWithVIP = RapidUtils.getRapidCartTotal(
                    rapidCartItems,
                    RapidConstants.charges,
                    extraBenefitAmount
                )
                rapidCartValueModelWithoutVIP = RapidUtils.getRapidCartTotal(
                    rapidCartItems,
                    RapidConstants.charges
                )
            }
            viewModel.setToolbar(
                isBlackHeader = true,
                title = getString(R.string.vip_membership),
                "",
                priceSubTitle = PriceUtils.getFormattedPriceAsString(
                    totalPossibleMembershipBenefit - (rapidCartValueModelWithoutVIP.membershipBenefit
                        ?: 0.0)
                )
            )
            binding.tvNonMembershipSubTitle.setPriceText(
                getString(
                    R.string.text_applicable_vip_benefits_of_amount_will_apply_on_this_order,
                    PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                        amount = rapidCartValueModelWithoutVIP.membershipBenefit ?: 0.0
                    )
                )
            )
        } else {
            val cartItems =
                viewModel.cartItems.value as ArrayList<ProductResponseModel.Category.Product>?
            if (cartItems != null && cartItems.size > 0) {
                totalPossibleMembershipBenefit =
                    cartItems[0].priceInfo.membershipLeftBenefit ?: 0.0
                // The with-VIP total gets extraBenefitAmount; the without-VIP total uses the
                // default instead.
                cartValueModelWithVIP =
                    PriceUtils.getCartTotal(
                        cartItems,
                        viewModel.extraChargesList.value as ExtraChargesResponseModel.ChargesData?,
                        extraBenefitAmount,
                        useVIPBenefitToCalculatePrice = true,
                        cartOffersData = viewModel.cartOfferData.value as CartOffersResponseModel?
                    )
                cartValueModelWithoutVIP =
                    PriceUtils.getCartTotal(
                        cartItems,
                        viewModel.extraChargesList.value as ExtraChargesResponseModel.ChargesData?,
                        useVIPBenefitToCalculatePrice = true,
                        cartOffersData = viewModel.cartOfferData.value as CartOffersResponseModel?
                    )
            }
            viewModel.setToolbar(
                isBlackHeader = true,
                title = getString(R.string.vip_membership),
                "",
                priceSubTitle = PriceUtils.getFormattedPriceAsString(
                    totalPossibleMembershipBenefit - (cartValueModelWithoutVIP.membershipBenefit
                        ?: 0.0)
                )
            )
            binding.tvNonMembershipSubTitle.setPriceText(
                getString(
                    R.string.text_applicable_vip_benefits_of_amount_will_apply_on_this_order,
                    PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                        amount = cartValueModelWithoutVIP.membershipBenefit ?: 0.0
                    )
                )
            )
        }
    }

    /**
     * Called from observePostSubscriptionOrder with a non-null response. A success records
     * askRating and moves on to the order status screen.
     */
    private fun handleResponse(it: GeneralResponseModel?) {
        try {
            if (it != null && it.error) {
                val lowWalletBalance = it.lowWalletBalance
                // A low-balance payload takes precedence. It is stored for the recharge listener
                // and the bottom sheet is shown, without updating generalResponseModel.
                if (lowWalletBalance != null) {
                    viewModel.lowWalletBalanceLiveData.postValue(lowWalletBalance)
                    val lowWalletBalanceBottomSheetFragment = LowWalletBalanceBottomSheetFragment()
                    lowWalletBalanceBottomSheetFragment.setRechargeClickListener(onRechargeButtonClickListener)
                    lowWalletBalanceBottomSheetFragment.show(
                        childFragmentManager,
                        LowWalletBalanceBottomSheetFragment::class.simpleName
                    )
                    return
                }
                val message = it.message
                val amount = it.amount ?: 0.0
                // Stored so the second membership option and the upgrade flow can read this
                // response later.
                generalResponseModel = it
                showAlertAndTakeToWallet(message, amount, it)
            } else {
                viewModel.askRating = it!!.askRating
                onConfirmOrder()
            }
        } catch (e: Exception) {
            // Any exception here, including one from the dialogs, ends in the generic error
            // dialog.
            e.printStackTrace()
            val string = getString(R.string.something_went_wrong)
            showDialogMessage(string)
        }
    }

    private fun showAlertAndTakeToWallet(
        msg: String?,
        amount: Double,
        responseModel: GeneralResponseModel?
    ) {
        // Without membership options, a positive amount shows the low-balance dialog. Anything
        // else shows an OK/Cancel alert whose OK places the order again, but only when the
        // response has an orderAmount.
        if (responseModel?.membershipOptions.isNullOrEmpty()) {
            if ((responseModel?.amount ?: 0.0) > 0.0) {
                showLowWalletBalanceDialog((responseModel?.amount ?: 0.0), msg)
            } else {
                CDDialog.showOkCancelDialog(
                    requireContext(),
                    getString(R.string.alert),
                    responseModel?.message ?: msg ?: "",
                    resources.getString(R.string.ok),
                    resources.getString(R.string.cancel),
                    { if (responseModel?.orderAmount != null) showAlertAndTakeToWalletOkButtonClick(this, responseModel) },
                    { }
                )
            }
        } else {
            // An upgrade nudge takes precedence over the option dialog; the method returns once
            // the sheet is shown.
            if (responseModel != null && responseModel.upgradeMembershipNudge != null) {
                trialToRegularVIPBottomSheet =
                    FragmentUpgradeMembershipBottomSheet.newInstance(this, responseModel)
                trialToRegularVIPBottomSheet?.let {
                    it.show(
                        childFragmentManager,
                        FragmentUpgradeMembershipBottomSheet::class.simpleName
                    )
                    return
                }
            }
            // The first option becomes the positive button and the second the negative one; later
            // options are ignored. An option with empty text adds no button. Cancel is always
            // added as the neutral button.
            responseModel?.membershipOptions?.let { membershipOptions ->
                var msg = msg
                val string = getString(R.string.you_need_to_recharge_wallet)
                // An empty or null message falls back to the recharge-wallet text.
                if (msg.isNullOrEmpty()) msg = string
                val alertDialog = AlertDialog.Builder(requireContext())
                alertDialog.setMessage(msg)
                for ((index, options) in membershipOptions.withIndex()) {
                    when (index) {
                        0 ->
                            if (!options.buttonText.isNullOrEmpty())
                                alertDialog.setPositiveButton(
                                    options.buttonText
                                ) { dialog, which ->
                                    viewModel.orderAmount =
                                        options.orderAmount ?: cartValueModel.totalAmountToPay ?: 0.0
                                    turnAutoRenew = options.turnAutoRenew
                                    // A positive option amount goes through the wallet, and the
                                    // order is placed when it returns. Otherwise the order is
                                    // placed at once.
                                    if ((options.amount ?: 0.0) > 0.0) {
                                        val intent = Intent(
                                            requireActivity(),
                                            WalletActivity::class.java
                                        ).apply {
                                            // Recharge at least the default amount configured for the customer type
                                            val rechargeAmount =
                                                if (CountryDelightApplication.getAppInstance().appSettings.hasSubscription)
                                                    // A subscriber with an option amount of 120 and an
                                                    // old-customer default of 200 recharges 200. A new
                                                    // customer with 120, recAmount 300 and a
                                                    // new-customer default of 250 recharges 300.
                                                    max(
                                                        (options.amount
                                                            ?: viewModel.orderAmount),
                                                        (viewModel.extraKeys?.defaultAmountOldCustomer
                                                            ?: 0.0)
                                                    )
                                                else
                                                    max(
                                                        (options.amount
                                                            ?: viewModel.orderAmount),
                                                        max(
                                                            AppConstants.instance.recAmount,
                                                            (viewModel.extraKeys?.defaultAmountNewCustomer
                                                                ?: 0.0)
                                                        )
                                                    )

                                            putExtra(
                                                "recharge_amount",
                                                rechargeAmount.toString()
                                            )
                                            putExtra("incoming_from", "Plan")
                                            putExtra("monthly", 0)
                                            options.turnAutoRenew?.let { putExtra("turnAutoRenew", it) }
                                        }
                                        fromPaymentWalletResultLauncher.launch(intent)
                                    } else {
                                        placeOrder()
                                    }
                                }

                        1 ->
                            if (!options.buttonText.isNullOrEmpty())
                                // The second option goes to placeOrderWithoutAutoRenew, which
                                // reads the same option back from generalResponseModel.
                                alertDialog.setNegativeButton(
                                    options.buttonText
                                ) { dialog, which -> placeOrderWithoutAutoRenew() }
                    }
                }
                alertDialog.setNeutralButton(
                    getString(R.string.cancel)
                ) { dialog, which -> }
                alertDialog.create().show()
            }
        }
    }

    /**
     * Reads the second option of generalResponseModel, the response the dialog was built from,
     * and does nothing while that field is null. It needs at least two options. The recharge logic
     * mirrors the positive button.
     */
    private fun placeOrderWithoutAutoRenew() {
        generalResponseModel?.let {
            val options: MembershipOptions = it.membershipOptions[1]
            viewModel.orderAmount =
                options.orderAmount ?: cartValueModel.totalAmountToPay ?: 0.0
            // Copied from the option so the next order request carries its auto-renew choice.
            turnAutoRenew = options.turnAutoRenew
            if ((options.amount ?: 0.0) > 0.0) {
                val intent = Intent(
                    requireActivity(),
                    WalletActivity::class.java
                ).apply {
                    // Recharge at least the default amount configured for the customer type
                    val rechargeAmount =
                        if (CountryDelightApplication.getAppInstance().appSettings.hasSubscription)
                            max(
                                (options.amount ?: viewModel.orderAmount),
                                (viewModel.extraKeys?.defaultAmountOldCustomer
                                    ?: 0.0)
                            )
                        else
                            max(
                                (options.amount ?: viewModel.orderAmount),
                                max(
                                    AppConstants.instance.recAmount,
                                    (viewModel.extraKeys?.defaultAmountNewCustomer
                                        ?: 0.0)
                                )
                            )

                    putExtra(
                        "recharge_amount",
                        rechargeAmount.toString()
                    )
                    putExtra("incoming_from", "Plan")
                    putExtra("monthly", 0)
                    options.turnAutoRenew?.let { putExtra("turnAutoRenew", it) }
                }
                fromPaymentWalletResultLauncher.launch(intent)
            } else {
                placeOrder()
            }
        }
    }

    companion object {
        /**
         * The helpers receive the fragment explicitly and act on it inside run.
         */
        private fun showAlertAndTakeToWalletOkButtonClick(
            fragmentInterstitialMembership: FragmentInterstitialMembership,
            it: GeneralResponseModel?
        ) {
            fragmentInterstitialMembership.run {
                // The response's orderAmount takes precedence, then the cart total, then 0.0.
                viewModel.orderAmount =
                    it?.orderAmount ?: cartValueModel.totalAmountToPay ?: 0.0
                placeOrder()
            }
        }

        private fun editProfileResultLauncherCallback(
            fragmentInterstitialMembership: FragmentInterstitialMembership,
            it: ActivityResult
        ) {
            // Only RESULT_OK places the order; other results leave it unplaced.
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    fragmentInterstitialMembership.run {
                        placeOrder()
                    }
                }
            }
        }

        private fun editRapidReviewResultLauncherCallback(
            fragmentInterstitialMembership: FragmentInterstitialMembership,
            it: ActivityResult
        ) {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    fragmentInterstitialMembership.run {
                        // The inner it is the result Intent; when it is null, nothing is restored.
                        it.data?.let {
                            // Reads back what proceed stored, refreshes the Rapid interstitial
                            // data and the totals, then replays the card click. Type 4 has no case
                            // here, so it is not reselected.
                            viewModel.membershipSelected = RapidConstants.membershipSelected
                            viewModel.membershipPlanSelectedType = RapidConstants.membershipPlanSelectedType
                            val list = RapidConstants.data ?: emptyList()
                            viewModel.updateVipInterstitialForRapid(list)
                            val extraBenefitAmount =
                                viewModel.membershipPlanDetail?.maximum_discount_amount ?: 0
                            calculateCartValueAndSetPrice(extraBenefitAmount.toDouble())
                            when (viewModel.membershipPlanSelectedType) {
                                0 -> {
                                    binding.clUnlimitedMembership.performClick()
                                }

                                1 -> {
                                    binding.clNonMembership.performClick()
                                }

                                2 -> {
                                    binding.clMembership.performClick()

                                }

                                3 -> {
                                    binding.clUnlimitedMembership.performClick()
                                }
                            }
                            // If the summary reports the order as done, the host activity finishes
                            // with RESULT_OK and passes the flag on.
                            val isLodOrderDone = it.getBooleanExtra("isLodOrderDone", false)
                            if (isLodOrderDone) {
                                val intent = Intent()
                                intent.putExtra("isLodOrderDone", isLodOrderDone)
                                requireActivity().setResult(Activity.RESULT_OK, intent)
                                requireActivity().finish()
                            }

                        }
                    }
                }
            }
        }

        private fun fromPaymentWalletResultLauncherCallback(
            fragmentInterstitialMembership: FragmentInterstitialMembership,
            it: ActivityResult
        ) {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    fragmentInterstitialMembership.placeOrder()
                }

                else -> {
                    fragmentInterstitialMembership.turnAutoRenew = null
                }
            }
        }
    }

    private fun onConfirmOrder() {
        // Logs the order, forces a navigation refresh and writes the ordered products back into
        // the cart before moving to the order status screen.
        context?.let {
            EventHandler.orderPlace(it)
        }
        CountryDelightApplication.getAppInstance().appSettings.forceRefreshNavigation = true
        viewModel.insertListProductToCart(listCartProduct)
        viewModel.setToolbar(true, getString(R.string.order_updated), isEnableBackIcon = true)
        // The experiment records a VIP purchase, plus a payment-details flag for type 4, or
        // records that the plan was removed.
        if(viewModel.membershipSelected){
            ExperimentEventHandler.vipBuyNowPayLaterRevampSprintExperiment(
                cdVIPType = "yes"
            )
            if (viewModel.membershipPlanSelectedType==4){
                ExperimentEventHandler.vipBuyNowPayLaterRevampSprintExperiment(
                    paymentDetailsScreenVisible = "yes"
                )

            }

        }
        else{
            ExperimentEventHandler.vipBuyNowPayLaterRevampSprintExperiment(
                cdVIPType = "plan was removed"
            )
        }
        (activity as? ProductsActivity)?.replaceMyFragment(OrderStatusFragment())
    }
    /**
     * Runs when the payment screen returns RESULT_OK and needs generalResponseModel. Revamp type 4
     * renews with the buy-now-pay-later id and 35. Other selections renew with the nudge's upgrade
     * id, or -1 when missing, and 3. The answer arrives in observeRenewMembership.
     */
    private fun hitApplyMembershipAPI() {
        trialToRegularVIPBottomSheet?.dismiss()
        generalResponseModel?.let { generalResponse ->
            if(isEligibleForInterstitialRevampV4 && viewModel.membershipPlanSelectedType == 4)
            {
                val interstitialBuyNowPayLaterObject = viewModel.vipInterstitialBuyNowPayLaterObject
                viewModel.renewMembershipPlans(RenewMembershipModel(interstitialBuyNowPayLaterObject?.membershipPlanDetailId?:0,35))
            } else{
                viewModel.renewMembershipPlans(RenewMembershipModel(generalResponse.upgradeMembershipNudge?.membershipPlanDetail?.upgradeMembershipPlanDetailId ?: -1,3))

            }

        }
    }

    private fun showLowWalletBalanceDialog(walletShortAmount : Double, message: String? = "") {
        val alertDialog = AlertDialog.Builder(requireContext(), R.style.AppTheme_AlertDialog).create()
        val binding = DialogLowWalletBalenceBinding.bind(
            LayoutInflater.from(
                requireContext()
            ).inflate(R.layout.dialog_low_wallet_balence, null)
        )
        // An empty message keeps the layout's own subtitle.
        if (!message.isNullOrEmpty()) {
            binding.tvSubtitle.text = message
        }
        // The title is shown only for a positive shortfall.
        if (walletShortAmount > 0) {
            binding.tvTitle.text = resources.getString(R.string.low_wallet_balance)
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
        }
        alertDialog.setView(binding.root)
        binding.tvCancel.setOnClickListener { alertDialog.dismiss() }
        // Recharge opens the wallet through takeToRecharge, then closes the dialog.
        binding.tvRecharge.setOnClickListener {
            takeToRecharge(walletShortAmount)
            alertDialog.dismiss()
        }
        // Touches outside the dialog do not close it.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    private fun observeRenewMembership() {
        viewModel.renewMembershipPlanResponseLiveData.observe(viewLifecycleOwner) { response ->
            response?.let {
                // A successful renewal refreshes products and places the order once the refresh
                // reports done.
                if (!response.error) {
                    trialToRegularVIPBottomSheet?.dismiss()
                    viewModel.refreshProducts()
                    // Old observers are removed first, so repeated renewals do not stack observers
                    // that would each place the order.
                    viewModel.productsRefreshed.removeObservers(viewLifecycleOwner)
                    viewModel.productsRefreshed.observe(viewLifecycleOwner) { isRefreshed ->
                        if (isRefreshed == true) {
                            // Resetting to false before placing the order stops a replay of the
                            // latest value from placing it again.
                            viewModel.productsRefreshed.postValue(false)
                            placeOrder()
                        }
                    }
                } else {
                    // The recharge amount is the response amount for a subscriber, and at least
                    // recAmount otherwise; 80 against a recAmount of 300 gives 300.
                    dialog.showDialog(
                        activity = requireActivity(),
                        title = getString(R.string.text_error),
                        message = response.message,
                        positiveBtn = getString(R.string.text_recharge_wallet),
                        posListener = { _, _ ->
                            val intent = Intent(requireContext(), PaymentDetailActivity::class.java)
                            intent.putExtra("incoming_from", "Plan")
                            intent.putExtra("payment_source", 3)
                            intent.putExtra(
                                "recharge_amount", (if (CountryDelightApplication.getAppInstance().appSettings.hasSubscription) (response.amount ?: 0.0) else maxOf(response.amount ?: 0.0, AppConstants.instance.recAmount))
                                    .toString()
                            )
                            purchaseVIPMembershipFromPaymentResultLauncher.launch(intent)
                        },
                        isPositiveBtnOnTop = true,
                        dialogType = CDDialogType.V1
                    )
                }
            }
        }
    }

    private fun observePostSubscriptionOrder() {
        viewModel.postSubscriptionLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // A fraud validation error only shows the unauthorized-user popup; no order
                // handling follows.
                if (it.fraudUserData?.validationError == true) {
                    val fraudPopup = UnauthorizedUserErrorPopup.newInstance(title = it.fraudUserData.title.orEmpty(), message = it.fraudUserData.message.orEmpty())
                    fraudPopup.show(childFragmentManager, "fraud_user_popup")
                } else {
                    CountryDelightApplication.getAppInstance().appSettings.forceRefreshNavigation = true
                    // The auto-renew choice applies only to the order just answered.
                    turnAutoRenew = null
                    handleResponse(it)
                    // Clearing the live data keeps a recreated view from handling the same
                    // response twice.
                    viewModel.clearPostSubscriptionAPILiveData()
                }
            }
        }
    }

    /**
     * For a subscriber, a shortfall that truncates to 0, such as 0.6, uses the larger of the total
     * to pay and the old-customer default: 240 against 200 gives 240. Otherwise the shortfall is
     * compared with that default: 150 against 200 gives 200. New customers get the largest of the
     * shortfall, recAmount and the new-customer default.
     */
    private fun takeToRecharge(walletShortAmount: Double) {
        val rechargeIntent = Intent(requireActivity(), WalletActivity::class.java)
        rechargeIntent.putExtra(
            "recharge_amount", if (CountryDelightApplication.getAppInstance().appSettings.hasSubscription) {
                if (walletShortAmount.toInt() == 0) maxOf(cartValueModel.totalAmountToPay ?: walletShortAmount,
                    viewModel.extraKeys?.defaultAmountOldCustomer?:0.0) else maxOf(walletShortAmount,
                    viewModel.extraKeys?.defaultAmountOldCustomer?:0.0)
            } else {
                maxOf(walletShortAmount, AppConstants.instance.recAmount,viewModel.extraKeys?.defaultAmountNewCustomer?:0.0)
            }.toString()
        )

        rechargeIntent.putExtra("incoming_from", "Plan")
        rechargeIntent.putExtra("monthly", 0)
        fromPaymentWalletResultLauncher.launch(rechargeIntent)
    }

    override fun onResume() {
        super.onResume()
        // After a revamp trip to cart with a VIP card chosen, coming back reselects the unlimited
        // card once.
        if (isEligibleForInterstitialRevampV4 && expIsUserWentToCart && viewModel.membershipPlanSelectedType!=1) {
            binding.clUnlimitedMembership.performClick()
            expIsUserWentToCart = false
        }
    }


}
