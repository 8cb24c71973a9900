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

class FragmentInterstitialMembership : BaseFragment(), OnItemClickListener,
    View.OnClickListener {

    private var turnAutoRenew: Boolean? = null
    internal lateinit var binding: FragmentInterstitialMembershipBinding
    private val viewModel: ProductViewModel by activityViewModels()
    private val membershipViewModel: MembershipViewModel by activityViewModels()
    private var cartValueModelWithVIP = CartValueModel()
    private var cartValueModelWithoutVIP = CartValueModel()
    private var rapidCartValueModelWithVIP = RapidCartValueModel()
    private var rapidCartValueModelWithoutVIP = RapidCartValueModel()
    private var membershipSubscriptionPlanBottomSheet =
        FragmentMembershipInterstitialChangePlanBottomSheet()
    private var trialToRegularVIPBottomSheet: FragmentUpgradeMembershipBottomSheet? = null
    private var iWillPayHigherSelected = false
    private val listCartProduct: ArrayList<ProductResponseModel.Category.Product> =
        ArrayList()
    private val dialog = CDDialog
    private lateinit var cartValueModel: CartValueModel

    private var generalResponseModel: GeneralResponseModel? = null
    private var expSource: String = "PLP"

    private var timeStamp: Long? = null
    var isEligibleForInterstitialRevampV4 = false
    var expIsUserClickedCTAFromUpsellBottomSheet = false
    var expIsUserWentToCart = false

    private val prePaymentPopUpConfirmation =
        DialogInterface.OnClickListener { _, option ->
            val map = HashMap<String, Any>()
            // Reports 0 when no plan detail is selected.
            map["Plan SP"] = viewModel.membershipPlanDetail?.selling_price ?: 0
            map["Click"] = true
            map["CTA"] = "Continue"
            CDEventHandler.commonEvent(
                requireContext(),
                "Membership Interstitial Confirmation Popup",
                map
            )
            // The clicked option is not checked, so any button given this listener starts the
            // purchase.
            purchasePlan()
        }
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

    // Checkbox state changes are not acted upon here
    private val checkBoxcListener = CompoundButton.OnCheckedChangeListener { _, _ ->
    }
    private val paymentErrorCrossClickListener = DialogInterface.OnClickListener { _, _ ->
        membershipViewModel.applyMembershipResponseModel.postValue(null)
    }
    private val postPaymentPopUpConfirmation =
        DialogInterface.OnClickListener { _, _ ->
            membershipViewModel.applyMembershipResponseModel.postValue(null)
            viewModel.refreshProducts()
            viewModel.isVipPurchasedOnInterstitial = true
            viewModel.isExpClaimOfferClicked = true
            // Plan detail is cleared after purchase, so later "Plan SP" events fall back to 0.
            viewModel.membershipPlanDetail = null
            // The cart-visit flag is tracked only for users in the V4 interstitial revamp.
            if(isEligibleForInterstitialRevampV4){
                expIsUserWentToCart = true
            }
            // Plan type 4 undoes the claim-offer flag set just above, so that flag ends up true
            // only for other plan types.
            if (viewModel.membershipPlanSelectedType == 4) {
                viewModel.isExpClaimOfferClicked = false
            }

            (activity as? ProductsActivity)?.replaceMyFragment(CartReviewFragment(), isAddToBackStack = true)
        }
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
            // The separate null check keeps two missing plan ids (null == null) from counting as
            // the cashback plan.
            VipUpSellOfferSettings.upSellOffer?.let { upSellOffer ->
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
     * Launchers are registered as property initializers so registration happens while the fragment
     * is being constructed, before it is created, as AndroidX requires.
     */
    private val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onStartForResult(result)
        }
    private val editProfileResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onEditProfileResult(result)
        }
    private val editRapidReviewResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onEditRapidReviewResult(result)
        }
    private val fromPaymentWalletResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onFromPaymentWalletResult(result)
        }
    private val purchaseVIPMembershipFromPaymentResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onPurchaseVIPMembershipFromPaymentResult(result)
        }

    // Recharges for the low-balance amount, else the cart total, rounded up
    private val onRechargeButtonClickListener = object : OnRechargeClickListener {
        override fun onRechargeClick() {
            // Precedence: the low-balance amount, then the cart total, then the view-model order
            // amount. cartValueModel must be assigned before this runs unless the low-balance
            // amount is present. For example, 149.2 rounds up to a recharge of 150.0.
            val orderAmount = viewModel.lowWalletBalanceLiveData.value?.titleAmount
                ?: cartValueModel.totalAmountToPay
                ?: viewModel.orderAmount
            takeToRecharge(ceil(orderAmount))
            // Clears the low-balance value so the same amount is not reused by a later click.
            viewModel.lowWalletBalanceLiveData.postValue(null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recorded once per fragment creation, not on each view recreation.
        timeStamp = DateTimeUtils.getTime()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A null cart list does not match, so only a known-empty cart or an interstitial VIP
        // purchase leaves early. The placeholder view is returned because a View is required, and
        // binding stays uninitialized on this path.
        if (viewModel.cartItems.value?.size == 0 || viewModel.isVipPurchasedOnInterstitial) {
            popBackStack()
            return LayoutEmptyViewBinding.inflate(inflater, container, false).root
        }
        // Binding must exist before the UI, listeners and observers are set up below.
        binding = FragmentInterstitialMembershipBinding.inflate(inflater, container, false)
        initUI()
        setListener()
        setObserver()
        observeRenewMembership()
        observeApplyMembershipPlan()
        observePostSubscriptionOrder()
        interstitialScreenViewEvent()
        return binding.root
    }

    override fun initUI() {

        viewModel.toolbarVisibility.set(true)
        viewModel.removeAllRecommendedProducts()
        ExperimentEventHandler.vipBuyNowPayLaterRevampSprintExperiment(
            "yes", expSource)
    }


}
