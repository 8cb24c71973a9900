package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.address.data.models.ProductDetailToSend
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.databinding.DialogLowWalletBalenceBinding
import app.velronia.`in`.countrydelight.modules.membership.data.models.RenewMembershipModel
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.GeneralResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.MembershipOptions
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.ResumeSubsLinstner
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.CalendarDialogFragment
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthAdapter
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthViewFragment
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.new_wallet.interfaces.PaymentStatusListener
import app.velronia.`in`.countrydelight.utils.AppConstants
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.EventHandler
import kotlin.math.max

class ProductDetailsFragment :
    BaseFragment(),
    MonthViewFragment.OnMonthChangeListener,
    MonthAdapter.DateClickListener,
    CalendarDialogFragment.CalendarDismissListener,
    PaymentStatusListener,
    ResumeSubsLinstner,
    View.OnClickListener {
    private var cartValueModel: CartValueModel = CartValueModel()
    private var orderAmount: Double = 0.0
    private lateinit var productModel: ProductResponseModel.Category.Product
    private var trialToRegularVIPBottomSheet: FragmentUpgradeMembershipBottomSheet? = null
    private var generalResponseModel: GeneralResponseModel? = null
    private var turnAutoRenew: Boolean? = null
    private var isOrderGettingCancelled = false

    private val listCartProduct = arrayListOf<ProductResponseModel.Category.Product>()
    private val productsMediaLinks =
        arrayListOf<ProductResponseModel.Category.Product.ProductMedia>()

    private var isEligibleForNewAutoPayFlow = false

    /**
     * Registered as a property so it exists before the fragment is created, as
     * registerForActivityResult requires. Only RESULT_OK places the order; a cancelled wallet
     * screen does nothing.
     */
    private val fromPaymentWalletResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                placeOrder()
            }
        }

    /**
     * The sheet is dismissed first. Nothing is sent when generalResponseModel is null, and -1
     * stands in for a missing plan id.
     */
    private fun hitApplyMembershipAPI() {
        trialToRegularVIPBottomSheet?.dismiss()
        generalResponseModel?.let { response ->
            getViewModel().renewMembershipPlans(
                RenewMembershipModel(
                    response.upgradeMembershipNudge?.membershipPlanDetail?.upgradeMembershipPlanDetailId
                        ?: -1,
                    3,
                ),
            )
        }
    }

    private fun placeOrderWithoutAutoRenew() {
        generalResponseModel?.let {
            // Reads the second option, so membershipOptions must hold at least two entries or this
            // throws.
            val membershipOptionsModel: MembershipOptions = it.membershipOptions[1]
            // Falls back from the option's amount to the cart total, then to 0.0.
            getViewModel().setOrderAmount(membershipOptionsModel.orderAmount ?: cartValueModel.totalAmountToPay ?: 0.0)
            turnAutoRenew = membershipOptionsModel.turnAutoRenew
            // A null or non-positive amount skips the wallet and places the order directly.
            if ((membershipOptionsModel.amount?.toDouble() ?: 0.0) > 0) {
                val i = Intent(requireActivity(), WalletActivity::class.java)
                i.putExtra("screenName", getString(R.string.txt_order_flow))
                i.putExtra("isTimeLineShow", getViewModel().isToShowTimeLineOnWalletOrAddress())
                // Uses the last media entry's thumbnail, so productsMediaLinks must not be empty
                // here.
                i.putExtra(
                    "productDetail",
                    ProductDetailToSend(
                        thumbanilURL = productsMediaLinks[productsMediaLinks.size - 1].thumbnailURL,
                        quantity = cartValueModel.totalQuantity,
                        productName = productModel.name,
                        productMRP = productModel.priceInfo.mrp.toDouble(),
                        checkOutPrice = productModel.priceInfo.offerPrice,
                        frequency = productModel.frequency?.name,
                        labelText = productModel.labelText,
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
                // Exact, case-sensitive match; a null frequency gives false.
                val isFrequencyInRange = productModel.frequency?.name == "Daily" || productModel.frequency?.name == "Alternate"
                i.putExtra(
                    "isFrequencyInRange",
                    isFrequencyInRange,
                )
                // With the new autopay flow and a non-negative wallet, the raw cart total is sent.
                // If totalAmountToPay is null, the extra is the string "null".
                if (isEligibleForNewAutoPayFlow && CountryDelightApplication.getAppInstance().appSettings.walletValue >= 0) {
                    i.putExtra(
                        "actualAmount",
                        (cartValueModel.totalAmountToPay).toString(),
                    )
                } else {
                    // The recharge is never below the configured minimum. Subscribers use
                    // defaultAmountOldCustomer; others use the larger of recAmount and
                    // defaultAmountNewCustomer. A missing default counts as 0. For example, an
                    // amount of 120 with an old-customer default of 300 gives 300.
                    val rechargeAmount =
                        if (CountryDelightApplication.getAppInstance().appSettings.hasSubscription) {
                            max(
                                (membershipOptionsModel.amount?.toDouble() ?: getViewModel().getOrderAmount()),
                                getViewModel().extraKeys?.defaultAmountOldCustomer ?: 0.0,
                            )
                        } else {
                            max(
                                membershipOptionsModel.amount?.toDouble() ?: getViewModel().getOrderAmount(),
                                max(AppConstants.getInstance().recAmount, getViewModel().extraKeys?.defaultAmountNewCustomer ?: 0.0),
                            )
                        }
                    i.putExtra(
                        "actualAmount",
                        rechargeAmount.toString(),
                    )
                }
                // recharge_amount always carries this floored value, even when actualAmount above
                // took the cart total instead.
                val rechargeAmount =
                    if (CountryDelightApplication.getAppInstance().appSettings.hasSubscription) {
                        max(
                            membershipOptionsModel.amount?.toDouble() ?: getViewModel().getOrderAmount(),
                            getViewModel().extraKeys?.defaultAmountOldCustomer ?: 0.0,
                        )
                    } else {
                        max(
                            membershipOptionsModel.amount?.toDouble() ?: getViewModel().getOrderAmount(),
                            max(AppConstants.getInstance().recAmount, getViewModel().extraKeys?.defaultAmountNewCustomer ?: 0.0),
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
                // Amount still owed after the wallet: a 250 total with a wallet of 100 gives 150.
                // The result is negative when the wallet covers more than the total.
                i.putExtra(
                    "isFromOrderFlowOrderAmount",
                    (cartValueModel.totalAmountToPay?.toDouble() ?: getViewModel().getOrderAmount()) -
                        CountryDelightApplication.getAppInstance().appSettings.walletValue,
                )
                // Added only when present, so the wallet screen can tell an absent value from
                // false.
                membershipOptionsModel.turnAutoRenew?.let { turnAutoRenew ->
                    i.putExtra("turnAutoRenew", turnAutoRenew)
                }
                i.putExtra(
                    "IS_ELIGIBLE_FOR_MIN_RECHARGE_AMOUNT_CULLING_MERGE_WALLET",
                    getIsEligibleForMinRechargeAmountExperimentCullingMergeWallet(),
                )
                i.putExtra("PACKET_QUANTITY_CULLING_MERGE_WALLET", getViewModel().subsModel?.quantity ?: 0)
                fromPaymentWalletResultLauncher.launch(i)
            } else {
                placeOrder()
            }
        }
    }

    private fun onConfirmOrder(it: GeneralResponseModel) {
        if (getViewModel().isSubscriptionOrder()) {
            // Overwritten below when the order turns out to be a cancellation.
            getViewModel().setToolbar(true, "Order Subscribed!", null, null, true)
        } else {
            getViewModel().setToolbar(true, "Order Created!", null, null, true)
        }
        // && binds tighter than ||, so this is a cancellation when the quantity is present and
        // zero, or when isOrderGettingCancelled is set; a null quantity alone does not count.
        if (cartValueModel.totalQuantity != null && cartValueModel.totalQuantity!!.toInt() == 0 || isOrderGettingCancelled) {
            getViewModel().setToolbar(true, "Order Cancelled!", null, null, true)
            // Set before the isSubscriptionOrder check below, so a cancellation also reaches that
            // branch and sends the single-product event.
            getViewModel().setSubscriptionOrder(true)
            getViewModel().setOrderCancelled(true)
            getViewModel().deleteAllProductFromCart()
            CDEventHandler.cancelSubscriptionClicked(
                productModel.displayName ?: productModel.name ?: "",
                getViewModel().getCancelReason().value ?: getViewModel().getCancelReasonId().getValue() ?: "",
            )
        } else {
            context?.let { ctx ->
                EventHandler.orderPlace(ctx)
            }
        }
        // MoEngage order confirmation event for a single subscribed product
        if (getViewModel().isSubscriptionOrder() && listCartProduct.size == 1) {
            orderConfirmationMOEngageEvent(listCartProduct[0], it.message)
        }
        if (getViewModel().getPdpSubscriptionOfferExperiment()) {
            CountryDelightApplication.getAppInstance().appSettings.setIsPdpExperimentFTUEFeedbackSubmit(true)
        }
        getViewModel().setAskRating(it.askRating)
        // Same condition as above: cancellations open OrderStatusFragment, everything else opens
        // FirstOrderSuccessFragment, and only when hosted by ProductsActivity.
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
                    // An empty Bundle, so the fragment sees non-null arguments.
                    fragment.arguments = Bundle()
                    act.replaceMyFragment(fragment)
                }
            }
        }
    }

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
        // A null or empty message keeps the layout's default subtitle.
        if (!message.isNullOrEmpty()) {
            alertDialogLayoutBinding.tvSubtitle.text = message
        }
        // The title is shown only for a positive amount; otherwise it is removed from the layout.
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
            // Recharge starts before the dialog closes.
            takeToRecharge(amount)
            alertDialog.dismiss()
        }
        // Outside touches do not close it; the buttons are the intended exits.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }
}
