package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.address.data.models.ProductDetailToSend
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.GeneralResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.MembershipOptions
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.ResumeSubsLinstner
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.CalendarDialogFragment
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthAdapter
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthViewFragment
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.new_wallet.interfaces.PaymentStatusListener
import app.velronia.`in`.countrydelight.utils.AppConstants
import app.velronia.`in`.countrydelight.utils.CDDialog
import kotlin.math.max

// This excerpt shows part of ProductDetailsFragment. It covers the alert and wallet routing
// used when a recharge is needed, the OK-button flow, and the membership purchase helpers.
// Members used here but declared in other parts of the class:
//   private fun getViewModel(): ProductViewModel
//   private fun placeOrder()
//   private fun hitApplyMembershipAPI()
//   private fun placeOrderWithoutAutoRenew()
//   private fun showLowWalletBalanceAlertAndTakeToWallet(amount: Double, message: String?)
//   private fun getIsEligibleForMinRechargeAmountExperimentCullingMergeWallet(): Boolean
class ProductDetailsFragment : BaseFragment(),
    MonthViewFragment.OnMonthChangeListener,
    MonthAdapter.DateClickListener, CalendarDialogFragment.CalendarDismissListener,
    PaymentStatusListener, ResumeSubsLinstner,
    View.OnClickListener {

    private val dialog: CDDialog = CDDialog

    private var orderAmount: Double = 0.0
    private var generalResponseModel: GeneralResponseModel? = null
    private var trialToRegularVIPBottomSheet: FragmentUpgradeMembershipBottomSheet? = null

    private var isEligibleForNewAutoPayFlow: Boolean = false

    private var turnAutoRenew: Boolean? = null
    private val productsMediaLinks: ArrayList<ProductResponseModel.Category.Product.ProductMedia> = arrayListOf()

    private lateinit var productModel: ProductResponseModel.Category.Product
    private var cartValueModel: CartValueModel = CartValueModel()

    /**
     * A null model keeps the previously stored response, so purchaseNewMembership reads the last
     * known options.
     */
    private val trialItemClickListener = object : TrialItemClickListener {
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
            // Failure to dismiss the sheet is only logged; the order must still be placed.
            try {
                trialToRegularVIPBottomSheet?.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            showAlertAndTakeToWalletOkButtonClick(model)
        }

    }

    private val onVipOnHoldRechargeClickListener = object : OnVipOnHoldRechargeClickListener {
        override fun onRechargeClick(membershipOptions: MembershipOptions?) {
            // Order amount falls back from the option, to the cart total, to 0.0.
            getViewModel().orderAmount = membershipOptions?.orderAmount ?: cartValueModel.totalAmountToPay ?: 0.0
            turnAutoRenew = membershipOptions?.turnAutoRenew

            // A positive option amount means the wallet must be recharged first; a null, zero or
            // negative amount places the order at once.
            if ((membershipOptions?.amount ?: 0.0) > 0.0) {
                val intent = Intent(requireActivity(), WalletActivity::class.java)
                intent.putExtra("screenName", getString(R.string.txt_order_flow))
                intent.putExtra(
                    "isTimeLineShow",
                    getViewModel().isToShowTimeLineOnWalletOrAddress()
                )
                // productsMediaLinks must hold at least one entry here, and productModel must be
                // initialised; the last media link supplies the thumbnail.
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

                // The elvis binds before ==, so a null frequency compares "" and yields false;
                // only "Daily" and "Alternate" count as in range.
                if (productModel.frequency?.name == "Daily" || productModel.frequency?.name ?: "" == "Alternate") {
                    intent.putExtra("isFrequencyInRange", true)
                } else {
                    intent.putExtra("isFrequencyInRange", false)
                }
                // With the new autopay flow and a non-negative wallet, the full cart total is sent
                // instead of the recharge floor.
                if (isEligibleForNewAutoPayFlow && CountryDelightApplication.getAppInstance().getAppSettings().walletValue >= 0.0f) {
                    intent.putExtra(
                        "actualAmount",
                        cartValueModel.totalAmountToPay.toString()
                    )
                } else {
                    intent.putExtra(
                        "actualAmount",
                        if (CountryDelightApplication.getAppInstance().getAppSettings().hasSubscription) {
                            // Subscribed customers get the larger of the option amount and
                            // defaultAmountOldCustomer, e.g. amount 120 with default 200 gives
                            // "200.0".
                            max(membershipOptions?.amount ?: getViewModel().orderAmount, getViewModel().extraKeys?.defaultAmountOldCustomer ?: 0.0).toString()
                        } else {
                            // New customers get the largest of the option amount, recAmount and
                            // defaultAmountNewCustomer, e.g. amount 120, recAmount 150, default
                            // 100 gives "150.0".
                            max(max(membershipOptions?.amount ?: getViewModel().orderAmount, AppConstants.getInstance().recAmount), getViewModel().extraKeys?.defaultAmountNewCustomer ?: 0.0).toString()
                        }
                    )
                }
                // recharge_amount always uses the floored amount, even when actualAmount above
                // carries the raw cart total, so the two extras can differ.
                intent.putExtra(
                    "recharge_amount", if (CountryDelightApplication
                            .getAppInstance().getAppSettings().hasSubscription
                    ) max(
                        membershipOptions?.amount ?: getViewModel().orderAmount,
                        getViewModel().extraKeys?.defaultAmountOldCustomer ?: 0.0
                    ).toString()
                    else max(
                        max(
                            membershipOptions?.amount
                                ?: getViewModel().orderAmount, AppConstants.getInstance().recAmount
                        ),
                        getViewModel().extraKeys?.defaultAmountNewCustomer ?: 0.0
                    ).toString()
                )
                intent.putExtra(
                    "incoming_from",
                    "Plan"
                )
                intent.putExtra("monthly", 0)
                // Shortfall is cart total minus wallet balance, e.g. 500.0 - 120.0 gives 380.0; it
                // goes negative when the wallet already covers the order.
                intent.putExtra(
                    "isFromOrderFlowOrderAmount",
                    (cartValueModel.totalAmountToPay
                        ?: getViewModel().orderAmount) - CountryDelightApplication.getAppInstance()
                        .getAppSettings().walletValue
                )
                // The extra is omitted rather than sent as false, so the wallet screen can tell
                // "no choice" apart from "off".
                if (membershipOptions?.turnAutoRenew != null) {
                    intent.putExtra("turnAutoRenew", membershipOptions.turnAutoRenew)
                }
                intent.putExtra(
                    "IS_ELIGIBLE_FOR_MIN_RECHARGE_AMOUNT_CULLING_MERGE_WALLET",
                    getIsEligibleForMinRechargeAmountExperimentCullingMergeWallet()
                )
                intent.putExtra(
                    "PACKET_QUANTITY_CULLING_MERGE_WALLET",
                    getViewModel().subsModel?.quantity ?: 0
                )
                fromPaymentWalletResultLauncher.launch(intent)
            } else {
                placeOrder()
            }
        }
    }

    /**
     * Registered as a property initialiser so the launcher exists before the fragment starts, as
     * the Activity Result API requires.
     */
    private val fromPaymentWalletResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The order is placed only after the wallet screen reports success.
                placeOrder()
            } else {
                // A cancelled or failed recharge drops the auto-renew choice, so it does not leak
                // into a later order.
                turnAutoRenew = null
            }
        }

    // Applies the membership once the wallet payment succeeded, otherwise drops the auto-renew choice
    private val purchaseVIPMembershipFromPaymentResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                hitApplyMembershipAPI()
            } else {
                turnAutoRenew = null
            }
        }

    /**
     * Routing order matters: the upgrade nudge sheet wins, then the on-hold sheet, then an option
     * dialog; with no options, a positive amount opens the low-balance flow, otherwise a plain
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
                    trialItemClickListener = trialItemClickListener,
                    model = responseModel
                )
                trialToRegularVIPBottomSheet?.let {
                    it.show(
                        childFragmentManager,
                        "FragmentUpgradeMembershipBottomSheet"
                    )
                    // Returns so neither the on-hold sheet nor the dialog is shown on top of the
                    // nudge sheet.
                    return
                }
            }
            // Repeats the emptiness check so responseModel is smart-cast to non-null below.
            if (responseModel != null && !responseModel.membershipOptions.isNullOrEmpty()) {
                if (responseModel.membershipOnHold != null) {
                    // Values are posted before the sheet is shown so the sheet finds them in the
                    // view model when it observes.
                    getViewModel().vipOnHoldLiveData.postValue(responseModel.membershipOnHold)
                    getViewModel().vipOnHoldRenewButtonText.postValue(responseModel.buttonText)
                    getViewModel().membershipOptions.postValue(responseModel.membershipOptions)

                    val bottomSheet = VipHoldBottomSheetFragment()
                    // The sheet's recharge click goes through the same wallet routing as the
                    // dialog's positive button.
                    bottomSheet.rechargeClickListener = onVipOnHoldRechargeClickListener
                    bottomSheet.show(childFragmentManager, "VipOnHoldBottomSheetFragment")
                } else {
                    // Stored so purchaseNewMembership can later read the first option's amount.
                    this.generalResponseModel = responseModel
                    val finalMessage = if (message.isNullOrEmpty()) {
                        "You need to recharge your wallet"
                    } else {
                        message
                    }

                    val builder = AlertDialog.Builder(requireContext())
                    builder.setMessage(finalMessage)
                    // Only the first two options become buttons: index 0 is positive, index 1
                    // negative; further options are ignored, and an option with empty button text
                    // gets no button.
                    responseModel.membershipOptions.forEachIndexed { index, options ->
                        when (index) {
                            0 -> {
                                if (!options.buttonText.isNullOrEmpty()) {
                                    builder.setPositiveButton(options.buttonText) { dialog, which ->
                                        getViewModel().orderAmount = options.orderAmount ?: cartValueModel.totalAmountToPay ?: 0.0
                                        turnAutoRenew = options.turnAutoRenew
                                        if ((options.amount ?: 0.0) > 0.0) {
                                            val intent = Intent(requireActivity(), WalletActivity::class.java)
                                            intent.putExtra("screenName", getString(R.string.txt_order_flow))
                                            intent.putExtra("isTimeLineShow", getViewModel().isToShowTimeLineOnWalletOrAddress())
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
                                            // Same range rule as the on-hold path: only "Daily" or
                                            // "Alternate".
                                            if (productModel.frequency?.name == "Daily" || productModel.frequency?.name ?: "" == "Alternate") {
                                                intent.putExtra("isFrequencyInRange", true)
                                            } else {
                                                intent.putExtra("isFrequencyInRange", false)
                                            }
                                            // Mirrors the on-hold sheet path; both must send the
                                            // same extras and amounts to the wallet screen.
                                            if (isEligibleForNewAutoPayFlow && CountryDelightApplication.getAppInstance().getAppSettings().walletValue >= 0.0f) {
                                                intent.putExtra("actualAmount", cartValueModel.totalAmountToPay.toString())
                                            } else {
                                                intent.putExtra("actualAmount", if (CountryDelightApplication.getAppInstance().getAppSettings().hasSubscription) {
                                                    max(options.amount ?: getViewModel().orderAmount, getViewModel().extraKeys?.defaultAmountOldCustomer ?: 0.0).toString()
                                                } else {
                                                    max(max(options.amount ?: getViewModel().orderAmount, AppConstants.getInstance().recAmount), getViewModel().extraKeys?.defaultAmountNewCustomer ?: 0.0).toString()
                                                })
                                            }
                                            intent.putExtra("recharge_amount", if (CountryDelightApplication.getAppInstance().getAppSettings().hasSubscription) {
                                                max(options.amount ?: getViewModel().orderAmount, getViewModel().extraKeys?.defaultAmountOldCustomer ?: 0.0).toString()
                                            } else {
                                                max(max(options.amount ?: getViewModel().orderAmount, AppConstants.getInstance().recAmount), getViewModel().extraKeys?.defaultAmountNewCustomer ?: 0.0).toString()
                                            })
                                            intent.putExtra("incoming_from", "Plan")
                                            intent.putExtra("monthly", 0)
                                            // Same shortfall rule: cart total, or the stored order
                                            // amount, minus wallet balance.
                                            intent.putExtra("isFromOrderFlowOrderAmount", (cartValueModel.totalAmountToPay ?: getViewModel().orderAmount) - CountryDelightApplication.getAppInstance().getAppSettings().walletValue)
                                            if (options.turnAutoRenew != null) {
                                                intent.putExtra("turnAutoRenew", options.turnAutoRenew)
                                            }
                                            intent.putExtra("IS_ELIGIBLE_FOR_MIN_RECHARGE_AMOUNT_CULLING_MERGE_WALLET", getIsEligibleForMinRechargeAmountExperimentCullingMergeWallet())
                                            intent.putExtra("PACKET_QUANTITY_CULLING_MERGE_WALLET", getViewModel().subsModel?.quantity ?: 0)
                                            // Shares the result launcher with the on-hold path, so
                                            // a successful recharge places the order there too.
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

                    // Cancel closes the dialog with no side effects, leaving turnAutoRenew as it
                    // was.
                    builder.setNeutralButton("Cancel") { dialog, which -> }
                    val dialog: AlertDialog = builder.create()
                    dialog.show()
                }

            }
        } else {
            // A missing amount counts as 0.0 and falls through to the plain alert.
            if ((responseModel?.amount ?: 0.0) > 0.0) {
                showLowWalletBalanceAlertAndTakeToWallet(responseModel?.amount ?: 0.0, message)
            } else {
                CDDialog.showOkCancelDialog(
                    context = requireContext(),
                    title = "Alert",
                    message = responseModel?.message ?: message ?: "",
                    okText = resources.getString(R.string.ok),
                    cancelText = resources.getString(R.string.cancel),
                    onOk = {
                        if (responseModel?.orderAmount != null) {
                            showAlertAndTakeToWalletOkButtonClick(responseModel)
                        }
                    }, onCancel = {
                        return@showOkCancelDialog
                    }
                )
            }
        }
    }

    private fun showAlertAndTakeToWalletOkButtonClick(model: GeneralResponseModel?) {
        // Same fallback chain as the option buttons: response amount, cart total, then 0.0.
        getViewModel().orderAmount = model?.orderAmount ?: cartValueModel.totalAmountToPay ?: 0.0
        placeOrder()
    }

    private fun purchaseNewMembership() {
        // The elvis binds before >, so a missing amount counts as 0.0; only the first option is
        // checked, and a zero amount applies nothing.
        if (generalResponseModel?.membershipOptions?.get(0)?.amount ?: 0.0 > 0.0) {
            hitApplyMembershipAPI()
        }
    }

}
