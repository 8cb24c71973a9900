package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.modules.experiment.utils.ExperimentNewSettings
import app.velronia.`in`.countrydelight.modules.products.data.models.CartOffersResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ExtraChargesResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductSubscriptionRequestModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductSubscriptionRequestModel.ProductSubscription
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.products.utils.ProductFrequencyType
import app.velronia.`in`.countrydelight.new_login.address.FillAddressActivity
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.profile.ui.activities.EditProfileWithMapActivity
import app.velronia.`in`.countrydelight.utils.AppConstants
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.Utils

import java.math.BigInteger

class FragmentInterstitialMembership : BaseFragment(), OnItemClickListener, View.OnClickListener {

    private lateinit var cartValueModel: CartValueModel
    private val listCartProduct = ArrayList<ProductResponseModel.Category.Product>()
    private var turnAutoRenew: Boolean? = null
    private var timeStamp: Long? = null
    private lateinit var editProfileResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var fromPaymentWalletResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Places the membership order: builds the cart total, checks network, profile and wallet
     * state, assembles the subscription order and posts it.
     */
    private fun placeOrder() {
        // The field is reused across calls, so it is cleared to keep earlier carts from being
        // posted twice. A null cart leaves it empty.
        listCartProduct.clear()
        val cartProducts = viewModel.cartItems.value as ArrayList<ProductResponseModel.Category.Product>?
        if (cartProducts != null) {
            listCartProduct.addAll(cartProducts)
        }
        // Recomputed on every call, before any early return, so the lateinit cartValueModel is
        // always set when the wallet or order branch reads it. Membership discount, selling price
        // and price count only when a membership is selected, otherwise 0.0.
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
            false, false, cartOfferData = viewModel.cartOfferData.value as CartOffersResponseModel?,
            true
        )
        // Without a network connection no screen is launched and nothing is posted.
        if (!Utils.isNetworkAvailable(requireContext())) {
            showToast(resources.getString(R.string.toast_no_internet_connectivity_message))
            return
        }

        // Without a profile nothing is posted. The user is sent to the address or profile screen,
        // chosen by the serviceability flag, and the result comes back through
        // editProfileResultLauncher.
        if (!CountryDelightApplication.getAppInstance().getAppSettings().hasProfileValue) {
            if (CountryDelightApplication.getAppInstance().getAppSettings().isServiceabilityCheck) {
                val fillAddressActivityIntent = Intent(requireActivity(), FillAddressActivity::class.java)
                fillAddressActivityIntent.putExtra("isFirstTime", true)
                fillAddressActivityIntent.putExtra("activity", getString(R.string.subscription))
                fillAddressActivityIntent.putExtra("screenName", "Review Basket")
                fillAddressActivityIntent.putExtra("hasSubs", AppConstants.getInstance().hasSubs)
                editProfileResultLauncher.launch(fillAddressActivityIntent)
            } else {
                val editProfileIntent = Intent(requireActivity(), EditProfileWithMapActivity::class.java)
                editProfileIntent.putExtra("isFirstTime", true)
                editProfileIntent.putExtra("activity", getString(R.string.subscription))
                editProfileIntent.putExtra("hasSubs", AppConstants.getInstance().hasSubs)
                editProfileResultLauncher.launch(editProfileIntent)
            }
        } else if (!CountryDelightApplication.getAppInstance().getAppSettings().hasSubscription &&
            CountryDelightApplication.getAppInstance().getAppSettings().walletValue < AppConstants.getInstance().recAmount
        ) {
            // Customers with no subscription and a wallet below recAmount recharge first instead
            // of ordering.
            val paymentWalletActivityIntent = Intent(requireActivity(), WalletActivity::class.java)
            paymentWalletActivityIntent.putExtra("incoming_from", "Game")
            // Falls back to recAmount when the cart total is null.
            paymentWalletActivityIntent.putExtra(
                "orderAmount",
                cartValueModel.totalCartValue?.toDouble()
                    ?: AppConstants.getInstance().recAmount
            )
            // The recharge is the largest of the amount to pay (or the stored orderAmount when
            // null), recAmount and defaultAmountNewCustomer. With 120, 200 and 300 it sends
            // "300.0", passed as a string.
            paymentWalletActivityIntent.putExtra(
                "recharge_amount",
                Math.max(
                    (cartValueModel.totalAmountToPay?.toDouble()
                        ?: viewModel.orderAmount),
                    Math.max(
                        AppConstants.getInstance().recAmount,
                        viewModel.extraKeys?.defaultAmountNewCustomer?.toDouble()
                            ?: 0.0
                    )
                ).toString()
            )
            paymentWalletActivityIntent.putExtra("monthly", 0)
            fromPaymentWalletResultLauncher.launch(paymentWalletActivityIntent)
        } else {
            showProgress()
            val listSelectedProducts: ArrayList<ProductSubscription> = ArrayList()
            for (product in listCartProduct) {
                // Zero means a new line. The existing orderId is sent when the quantity dropped to
                // zero from a positive previous quantity, or when the frequency id is 1.
                var previousOrderId = 0
                if (product.quantity == 0 && (product.previousOrderQuantity ?: 0) > 0) {
                    previousOrderId = product.orderId
                } else if (product.orderFrequency?.id == 1) {
                    previousOrderId = product.orderId
                }
                if (product.orderId != 0) {
                    // Existing orders whose quantity is unchanged are skipped
                    if (product.previousOrderQuantity != null && product.previousOrderQuantity == product.quantity && !viewModel.isOfferZoneOfferRemoved) {
                        // When the offer-zone offer was removed, unchanged lines are still sent
                        // rather than skipped.
                        continue
                    }

                    if ((product.orderFrequency == null || product.orderFrequency?.id != ProductFrequencyType.ONE_TIME.getFrequencyId()) &&
                        product.orderFrequency != null && product.orderFrequency?.id != ProductFrequencyType.ONE_TIME.getFrequencyId()
                    ) {
                    }
                }
                // Every cart line is posted as ONE_TIME whatever its own frequency. The start date
                // is the subscription response date, or tomorrow when that is absent.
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
            // Only the first offer that is both claimed and applicable is used, for free products
            // and for cartOfferId.
            val cartOffersModel = cartValueModel.applicableOffers?.firstOrNull { it.isClaimed == true && it.isApplicable == true }
            if (cartOffersModel != null && viewModel.showCartOfferFreeProduct) {
                for (product in viewModel.listCartOfferFreeProducts) {
                    // Only free products with quantity 1 are added, always as a new one-time line
                    // of quantity 1. The end date is left null for subscription orders.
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
            // Stored on the view model before the request is built, since the request reads it
            // back. A null total becomes 0.0.
            viewModel.orderAmount = cartValueModel.totalAmountToPay?.toDouble() ?: 0.0
            // membershipBenefitRequired comes from a second cart total with all membership amounts
            // at zero.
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
                    (viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.selling_price
                        ?: 0).toDouble()
                else
                    null,
                paymentId = timeStamp,
                cartOfferId = if (cartValueModel.totalAmountToPay == 0.0) {
                    // A zero amount to pay sends -1 instead of the claimed offer's id. The
                    // comparison is exact, so a null total falls through to the offer id.
                    BigInteger.valueOf(-1)
                } else {
                    cartOffersModel?.cartOfferId
                },
                cancelCartOfferId = if (viewModel.isOfferZoneOfferRemoved)
                    BigInteger.valueOf(-1)
                else
                    null,
                customerCartOfferId = (viewModel.cartOfferData.value)?.customerCartOfferId,
                cartDiscount = cartValueModel.cartDiscount?.toDouble() ?: 0.0,
                isAcceptanceConfirmed = viewModel.extraKeys?.onVacation,
            )

            // These fields are set after construction and override the constructor's values before
            // posting.
            if (viewModel.membershipSelected) {
                val refundDetails =
                    viewModel.vipInterstitialBuyNowPayLaterObject
                // Applies only to plan type 4 with the experimentInterstitialRevamp flag on,
                // taking the plan detail id from the buy-now-pay-later object.
                if (viewModel.membershipPlanSelectedType == 4 && ExperimentNewSettings.getBoolValue("experimentInterstitialRevamp")) {
                    orderRequest.interstitialBuyNowPayLaterRefundAmount = false
                    orderRequest.membershipPlanDetailId =
                        refundDetails?.membershipPlanDetailId ?: null
                    orderRequest.renewPlan = 35
                }
            } else {
                // Orders without a membership never request the interstitial refund.
                orderRequest.interstitialBuyNowPayLaterRefundAmount = false
            }
            viewModel.postSubscriptionOrders(orderRequest)
        }
    }


}
