package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.address.data.models.ProductDetailToSend
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.event.utils.TargetEntity
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.GeneralResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OnRechargeClickListener
import app.velronia.`in`.countrydelight.modules.products.listeners.PDPExperimentClickListener
import app.velronia.`in`.countrydelight.modules.products.listeners.ResumeSubsLinstner
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.CalendarDialogFragment
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthAdapter
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthViewFragment
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.new_wallet.interfaces.PaymentStatusListener
import app.velronia.`in`.countrydelight.payment.ui.activities.PaymentDetailActivity
import app.velronia.`in`.countrydelight.utils.AppConstants
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.UserExperiorEventHandler

import kotlin.math.ceil
import kotlin.math.max

class ProductDetailsFragment : BaseFragment(),
    MonthViewFragment.OnMonthChangeListener, MonthAdapter.DateClickListener,
    CalendarDialogFragment.CalendarDismissListener, PaymentStatusListener,
    ResumeSubsLinstner, View.OnClickListener {

    private lateinit var productModel: ProductResponseModel.Category.Product
    private val eventViewModel: EventViewModel by viewModels()
    private val listCartProduct = arrayListOf<ProductResponseModel.Category.Product>()

    private var dayListQuantity: List<ProductResponseModel.Category.Product.Frequency.DayQuantity> =
        arrayListOf()
    private var monthDayListQuantity: List<ProductResponseModel.Category.Product.Frequency.DayQuantity> =
        arrayListOf()
    private var selectedType: String = ""
    private var startingDate: String = ""

    private var orderAmount: Double = 0.0
    var cartValueModel: CartValueModel = CartValueModel()

    private var turnAutoRenew : Boolean? = null

    private var generalResponseModel: GeneralResponseModel? = null
    private val dialog = CDDialog
    var isEligibleForNewAutoPayFlow = false

    val productsMediaLinks = arrayListOf<ProductResponseModel.Category.Product.ProductMedia>()

    private var trialToRegularVIPBottomSheet: FragmentUpgradeMembershipBottomSheet? = null

    private val prePaymentCrossButtonListener = DialogInterface.OnClickListener { _, _ ->
    }

    /**
     * The plan detail id comes from the bottom sheet info and may be null when the response, the
     * sheet info or the plan info is missing.
     */
    private val prePaymentPopUpConfirmation: DialogInterface.OnClickListener =
        DialogInterface.OnClickListener { dialog, which ->
            membershipViewModel.applyMembership(
                viewModel.productDetailsResponseModel.value?.membershipBottomSheetInfo?.membershipPlanInfo?.membershipPlanDetailId,
                46
            )
        }

    /**
     * Registered as a property initializer because AndroidX only accepts registerForActivityResult
     * before the fragment is created. The same applies to the other launchers.
     */
    private val editProfileResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onEditProfileResult(it)
        }

    private val fromPaymentWalletResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onFromPaymentWalletResult(it)
        }

    private val trialItemClickListener = object : OnItemClickListener {

        override fun onItemClick(
            position: Int,
            model: Any,
            view: View?,
            isConfirm: Boolean,
            isCancelled: Boolean,
        ) {
            // A model of any other type also resets generalResponseModel to null before returning,
            // so no earlier selection is kept.
            generalResponseModel = model as? GeneralResponseModel
            if (generalResponseModel == null) {
                return
            }
            // Position 0 closes the sheet and buys a new membership. Every other position places
            // the order without auto renew.
            if (position == 0) {
                //purchase new membership
                getTrialToRegularVIPBottomSheet()?.dismiss()
                purchaseNewMembership()
            } else {
                placeOrderWithoutAutoRenew()
            }
        }
    }

    private val purchaseVIPMembershipFromPaymentResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onPurchaseVipMembershipFromPaymentResult(it)
        }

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
        // startForResult is declared further down. It is only read when the dialog button is
        // clicked, and by then every property of the fragment has been initialized.
        startForResult.launch(intent)
    }

    private val paymentErrorCrossClickListener = DialogInterface.OnClickListener { dialog, which ->
        membershipViewModel.applyMembershipResponseModel.postValue(null)
    }

    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onStartForResult(it)
        }

    private val onRechargeButtonClickListener = object : OnRechargeClickListener {
        override fun onRechargeClick() {

            // The recharge amount falls back from the low balance title to the cart total and then
            // to the view model's order amount. It is rounded up to a whole unit, e.g. 249.2
            // becomes 250.0.
            takeToRecharge(
                ceil(
                    viewModel.lowWalletBalanceLiveData.value?.titleAmount
                        ?: cartValueModel.totalAmountToPay?.toDouble() ?: viewModel.orderAmount
                )
            )

            // Clearing the low balance value makes the next click fall back to the cart total.
            viewModel.lowWalletBalanceLiveData.postValue(null)
        }
    }

    private val onVipOnHoldRechargeClickListener =
        object : VipHoldBottomSheetFragment.VipOnHoldRechargeClickListener {
            override fun onRechargeClick(isWithVip: Boolean) {
                if (isWithVip) {
                    // Uses the first membership option's order amount, then the cart total, then
                    // 0.0.
                    viewModel.orderAmount =
                        viewModel.membershipOptions.value?.firstOrNull()?.orderAmount
                            ?: cartValueModel.totalAmountToPay?.toDouble() ?: 0.000

                    turnAutoRenew = viewModel.membershipOptions.value?.firstOrNull()?.turnAutoRenew

                    val amount = viewModel.membershipOptions.value?.firstOrNull()?.amount ?: 0.0

                    // A membership option with no positive amount needs no wallet step, so the
                    // order is placed directly.
                    if (amount > 0.0) {
                        val intent = Intent(requireActivity(), WalletActivity::class.java)
                        intent.putExtra(
                            "screenName",
                            getString(R.string.txt_order_flow)
                        )
                        intent.putExtra(
                            "isTimeLineShow",
                            viewModel.isToShowTimeLineOnWalletOrAddress()
                        )
                        // Requires at least one media link, because the last entry's thumbnail is
                        // read by index.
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
                        intent.putExtra("offerId", productModel.priceInfo.couponCode)
                        intent.putExtra("productId", productModel.id)
                        intent.putExtra("subscriptionType", productModel.frequency?.name)
                        intent.putExtra("quantity", productModel.quantity)
                        // On the new auto pay flow with a non-negative wallet, the cart total is
                        // sent unchanged. Otherwise a floored amount is sent.
                        if (isEligibleForNewAutoPayFlow && CountryDelightApplication.getAppInstance()
                                .getAppSettings().walletValue >= 0.0F
                        ) {
                            intent.putExtra(
                                "actualAmount",
                                cartValueModel.totalAmountToPay.toString()
                            )
                        } else {
                            // Existing subscribers are floored at the old customer default. New
                            // customers are floored at the larger of recAmount and the new
                            // customer default. For example, option amount absent, orderAmount
                            // 300, recAmount 500, new default 200 gives "500.0".
                            intent.putExtra(
                                "actualAmount",
                                (if (CountryDelightApplication.getAppInstance()
                                        .getAppSettings().hasSubscription
                                )
                                    max(
                                        viewModel.membershipOptions.value?.firstOrNull()?.amount
                                            ?: viewModel.orderAmount,
                                        viewModel.extraKeys?.defaultAmountOldCustomer ?: 0.0
                                    )
                                else
                                    max(
                                        viewModel.membershipOptions.value?.firstOrNull()?.amount
                                            ?: viewModel.orderAmount,
                                        max(
                                            AppConstants.getInstance().recAmount,
                                            viewModel.extraKeys?.defaultAmountNewCustomer ?: 0.0
                                        )
                                    )).toString()
                            )
                        }
                        // Always uses the floored amount, even when actualAmount carries the raw
                        // cart total.
                        intent.putExtra(
                            "recharge_amount",
                            (if (CountryDelightApplication.getAppInstance()
                                    .getAppSettings().hasSubscription
                            )
                                max(
                                    viewModel.membershipOptions.value?.firstOrNull()?.amount
                                        ?: viewModel.orderAmount,
                                    viewModel.extraKeys?.defaultAmountOldCustomer ?: 0.0
                                )
                            else
                                max(
                                    viewModel.membershipOptions.value?.firstOrNull()?.amount
                                        ?: viewModel.orderAmount,
                                    max(
                                        AppConstants.getInstance().recAmount,
                                        viewModel.extraKeys?.defaultAmountNewCustomer ?: 0.0
                                    )
                                )).toString()
                        )
                        intent.putExtra("incoming_from", "Plan")
                        intent.putExtra("monthly", 0)
                        // The order total minus the current wallet balance, e.g. 500 - 120 = 380.
                        // This is negative when the wallet holds more than the total.
                        intent.putExtra(
                            "isFromOrderFlowOrderAmount",
                            ((cartValueModel.totalAmountToPay?.toDouble()
                                ?: viewModel.orderAmount) - CountryDelightApplication.getAppInstance()
                                .getAppSettings().walletValue)
                        )
                        // The extra is added only when the option defines it, so the receiver can
                        // tell "not set" from false.
                        val optionsAutoRenew = viewModel.membershipOptions.value?.firstOrNull()?.turnAutoRenew
                        if (optionsAutoRenew != null) {
                            intent.putExtra("turnAutoRenew", optionsAutoRenew)
                        }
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
                } else {
                    placeOrderWithoutAutoRenew()
                }
            }
        }

    private val pdpExperimentClickListener = object : PDPExperimentClickListener {
        override fun onDismissClick() {
            // The flag is set before onBackPressed so it is already true while the back press is
            // handled.
            isBackClickedByFTUEForm = true
            requireActivity().onBackPressed()
        }

        override fun onSubmitFeedbackClick(feedback: String) {
            // The submission is stored before the event is published and the thank you sheet is
            // shown.
            CountryDelightApplication.getAppInstance().getAppSettings().setIsPdpExperimentFTUEFeedbackSubmit(true)
            publishEvent(
                Event(
                    eventType = EventType.VIEW.type,
                    entityType = EntityType.FEATURE.type,
                    targetEntity = TargetEntity.PDP_FEEDBACK_FORM_FILLED.type,
                    targetId = TargetEntity.PDP_FEEDBACK_FORM_FILLED.id,
                    referredFrom = ReferralPage.PDP.type,
                    referredId = productModel.id.toString(),
                    extra5 = feedback
                )
            )
            // The flag is set before the thank you sheet opens, matching the dismiss path.
            isBackClickedByFTUEForm = true
            val bottomSheet = PDPExperimentThankYouBottomSheetDialog.newInstance()
            bottomSheet.show(childFragmentManager, "ShowPDPExperimentThankYouDialog")
        }

    }
}
