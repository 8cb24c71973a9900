package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.address.data.models.ProductDetailToSend
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.GeneralResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.ResumeSubsLinstner
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.CalendarDialogFragment
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthAdapter
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthViewFragment
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.new_wallet.interfaces.PaymentStatusListener
import app.velronia.`in`.countrydelight.utils.AppConstants
import app.velronia.`in`.countrydelight.utils.Utils
import java.util.ArrayList
import kotlin.math.max

class ProductDetailsFragment : BaseFragment(), MonthViewFragment.OnMonthChangeListener,
    MonthAdapter.DateClickListener, CalendarDialogFragment.CalendarDismissListener,
    PaymentStatusListener, ResumeSubsLinstner, View.OnClickListener {

    private lateinit var productModel: ProductResponseModel.Category.Product
    private var cartValueModel: CartValueModel = CartValueModel()
    private val productsMediaLinks = ArrayList<ProductResponseModel.Category.Product.ProductMedia>()
    /**
     * The launcher is registered during construction, as the Activity Result API requires before
     * the fragment starts. A returned OK retries the order, and any other result drops the pending
     * auto-renew choice.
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
     * A cancelled profile edit leaves the order unplaced, with no retry.
     */
    private val editProfileResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                placeOrder()
            }
        }
    private var isOrderGettingCancelled = false
    private var turnAutoRenew: Boolean? = null
    private var generalResponseModel: GeneralResponseModel? = null
    private var isEligibleForNewAutoPayFlow = false

    private var isShowOneTapAutoPayDrawer = false

    /**
     * Returns true only after launching the wallet screen. That needs no subscription, a wallet
     * below recAmount and a loaded productModel. Otherwise it launches nothing and returns false.
     */
    private fun isToAskForRecharge(): Boolean {
        if (!CountryDelightApplication.getAppInstance().appSettings.hasSubscription) {
            // The isInitialized check keeps the productModel reads below from throwing before the
            // product has loaded.
            if (CountryDelightApplication.getAppInstance().appSettings.walletValue < AppConstants.getInstance().recAmount && this::productModel.isInitialized) {
                val intent = Intent(requireActivity(), WalletActivity::class.java)
                intent.putExtra("isTimeLineShow", viewModel.isToShowTimeLineOnWalletOrAddress && !CountryDelightApplication.getAppInstance().appSettings.hasProfileValue)
                intent.putExtra("screenName", getString(R.string.txt_order_flow))
                intent.putExtra("show_autopay_new_flow", isEligibleForNewAutoPayFlow)
                intent.putExtra("incoming_from", "Game")
                var productImage: String? = null
                // The last media entry is used as the image. An empty list sends a null image.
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

                // Falls back to recAmount when the cart has no total yet.
                intent.putExtra(
                    "orderAmount",
                    cartValueModel.totalCartValue?.toDouble()
                        ?: AppConstants.getInstance().recAmount
                )
                intent.putExtra("offerId", productModel.priceInfo.couponCode)
                intent.putExtra("isOfferValidForSubscription", productModel.priceInfo.isOfferValidForSubscription)
                intent.putExtra("offerLabel", productModel.priceInfo.plpSubscribeOfferText)

                intent.putExtra("isOfferValidForSubscription", productModel.priceInfo.isOfferValidForSubscription)

                // Only Daily and Alternate count as in range. A null frequency sends false.
                if (productModel.frequency?.name == "Daily" || productModel.frequency?.name == "Alternate") {
                    intent.putExtra("isFrequencyInRange", true)
                } else {
                    intent.putExtra("isFrequencyInRange", false)
                }
                intent.putExtra("productId", productModel.id)
                intent.putExtra("subscriptionType", productModel.frequency?.name)
                intent.putExtra("quantity", productModel.quantity)
                // Recharge amount is the largest of the amount to pay (or viewModel.orderAmount),
                // recAmount and the new-customer default (0 if absent). For example, 120, 300 and
                // 500 give "500.0", as Double.toString keeps the decimal.
                val rechargeAmount = max(
                    (cartValueModel.totalAmountToPay?.toDouble() ?: viewModel.orderAmount),
                    max(
                        AppConstants.getInstance().recAmount,
                        viewModel.getExtraKeys()?.defaultAmountNewCustomer?.toDouble() ?: 0.0
                    )
                ).toString()
                // The new auto-pay flow shows the plain amount to pay; the recharge amount stays the computed minimum
                var actualAmount = rechargeAmount
                // The amount to pay replaces the minimum only in the new auto-pay flow and only
                // for a non-negative wallet balance.
                if (isEligibleForNewAutoPayFlow && CountryDelightApplication.getAppInstance().appSettings.walletValue >= 0.0f) {
                    actualAmount = cartValueModel.totalAmountToPay.toString()
                }
                intent.putExtra(
                    "actualAmount",
                    actualAmount
                )
                intent.putExtra("recharge_amount", rechargeAmount)
                intent.putExtra("monthly", 0)
                // This is the shortfall after the wallet balance. For example, 250 to pay with 100
                // in the wallet sends 150. It goes negative when the wallet covers the amount.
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
     * A response flagged as error never reaches onConfirmOrder. A null response is not flagged, so
     * it is passed on as null.
     */
    private fun handlePDPResponse(generalResponseModel: GeneralResponseModel?) {
        try {
            this.generalResponseModel = generalResponseModel
            if (generalResponseModel?.error == true) {

                // Without low-wallet details only a generic wallet alert is shown, using amount or
                // 0.
                if (generalResponseModel.lowWalletBalance == null) {
                    showAlertAndTakeToWallet(
                        generalResponseModel.message,
                        generalResponseModel.amount?.toDouble() ?: 0.0, generalResponseModel
                    )
                    // Clears the cancelling flag so a later order attempt is not treated as
                    // cancelled.
                    isOrderGettingCancelled = false
                } else {
                    // Once the one-tap drawer has been shown or recharge was tapped, the flag
                    // skips the one-tap check. Later low-balance errors then fall through to the
                    // bottom sheet.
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

    var trialToRegularVIPBottomSheet: FragmentUpgradeMembershipBottomSheet? = null

    private val onRechargeButtonClickListener = RechargeButtonClickListener {
        // A null click payload is ignored.
        if (it != null) {
            isShowOneTapAutoPayDrawer = true
            val intent = Intent(requireActivity(), WalletActivity::class.java)
            intent.putExtra("isTimeLineShow", true)
            intent.putExtra("screenName", getString(R.string.txt_low_wallet))
            intent.putExtra("show_autopay_new_flow", isEligibleForNewAutoPayFlow)
            intent.putExtra("incoming_from", "Game")
            val extras = Bundle()
            // Recharging from the low-balance sheet skips the order wallet check and sends a zero
            // order amount.
            extras.putBoolean(IS_ORDER_WALLET_CHECK, false)
            extras.putDouble(ORDER_AMOUNT, 0.0)
            intent.putExtra(EXTRAS_BUNDLE, extras)
            onRechargeBottomSheetClicked(intent, true)
        }
    }
}
