package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.address.data.models.ProductDetailToSend
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.databinding.FragmentProductDetailsBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductDetailsResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.ResumeSubsLinstner
import app.velronia.`in`.countrydelight.modules.products.utils.ProductFrequencyType
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.CalendarDialogFragment
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthAdapter
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthViewFragment
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.new_wallet.interfaces.PaymentStatusListener
import app.velronia.`in`.countrydelight.utils.AppConstants
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import java.util.ArrayList

/**
 * Product details screen. It reacts to calendar month and date picks, calendar dismissal, payment
 * status and subscription resume events.
 */
class ProductDetailsFragment : BaseFragment(), MonthViewFragment.OnMonthChangeListener,
    MonthAdapter.DateClickListener, CalendarDialogFragment.CalendarDismissListener, PaymentStatusListener,
    ResumeSubsLinstner, View.OnClickListener {

    private lateinit var binding: FragmentProductDetailsBinding
    private var isEligibleForNewAutoPayFlow = false
    private lateinit var productModel: ProductResponseModel.Category.Product
    private var selectedTypeID = ProductFrequencyType.DAILY.frequencyId
    private lateinit var cartValueModel: CartValueModel
    private val productsMediaLinks: ArrayList<ProductResponseModel.Category.Product.ProductMedia> = ArrayList()
    private lateinit var fromPaymentWalletResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Opens the wallet for a top-up. It passes the product, offer and frequency details along with
     * the amounts the wallet screen needs.
     */
    private fun takeToRecharge(amount: Double) {
        var mAmount = amount
        val intent = Intent(requireActivity(), WalletActivity::class.java)
        intent.putExtra("screenName", getString(R.string.txt_order_flow))
        intent.putExtra("isTimeLineShow", getViewModel().isToShowTimeLineOnWalletOrAddress())
        // The product summary extra is sent only when there are at least two media items. It
        // always uses the last item's thumbnail.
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
        // Only "Daily" and "Alternate" count as in range. A null frequency or any other name sends
        // false.
        if (productModel.frequency?.name == "Daily") {
            intent.putExtra("isFrequencyInRange", true)
        } else if (productModel.frequency?.name == "Alternate") {
            intent.putExtra("isFrequencyInRange", true)
        } else {
            intent.putExtra("isFrequencyInRange", false)
        }

        // On the new autopay flow with a non-negative wallet, actualAmount is the amount still
        // owed rather than a minimum recharge. That is the low-balance title amount when one is
        // loaded, otherwise the cart total.
        if (isEligibleForNewAutoPayFlow && CountryDelightApplication.getAppInstance()
                .getAppSettings().walletValue >= 0.0f
        ) {
            if (getViewModel().lowWalletBalanceLiveData.value == null) {
                intent.putExtra("actualAmount", cartValueModel.totalAmountToPay.toString())
            } else {
                intent.putExtra(
                    "actualAmount",
                    getViewModel().lowWalletBalanceLiveData.value?.titleAmount.toString()
                )
            }
        } else {
            val rechargeAmountToSend: Double
            if (CountryDelightApplication.getAppInstance().getAppSettings().hasSubscription) {
                // toInt() truncates, so any amount below 1 (such as 0.5) counts as zero here and
                // the cart total is used instead. Example: amount 0, cart total 250, old-customer
                // default 300 gives 300. Missing extra keys act as a floor of 0.
                rechargeAmountToSend = if (mAmount.toInt() == 0) {
                    cartValueModel.totalAmountToPay?.let {
                        Math.max(
                            it.toDouble(),
                            getViewModel().extraKeys?.defaultAmountOldCustomer ?: 0.0
                        )
                    } ?: run {
                        Math.max(
                            mAmount,
                            getViewModel().extraKeys?.defaultAmountOldCustomer ?: 0.0
                        )
                    }
                } else {
                    Math.max(
                        mAmount,
                        getViewModel().extraKeys?.defaultAmountOldCustomer ?: 0.0
                    )
                }
            } else {
                // Customers without a subscription get the largest of the requested amount,
                // recAmount and the new-customer default.
                rechargeAmountToSend = Math.max(
                    mAmount, Math.max(
                        AppConstants.getInstance().recAmount,
                        getViewModel().extraKeys?.defaultAmountNewCustomer ?: 0.0
                    )
                )
            }
            intent.putExtra("actualAmount", rechargeAmountToSend.toString())
        }
        // recharge_amount is worked out in every case, separately from actualAmount, so it is sent
        // even on the new autopay flow.
        val rechargeAmount: Double
        if (CountryDelightApplication.getAppInstance().getAppSettings().hasSubscription) {
            rechargeAmount = if (mAmount.toInt() == 0) {
                Math.max(
                    cartValueModel.totalAmountToPay ?: mAmount,
                    getViewModel().extraKeys?.defaultAmountOldCustomer ?: 0.0
                )
            } else {
                Math.max(mAmount, getViewModel().extraKeys?.defaultAmountOldCustomer ?: 0.0)
            }
        } else {
            rechargeAmount = Math.max(
                mAmount, Math.max(
                    AppConstants.getInstance().recAmount,
                    getViewModel().extraKeys?.defaultAmountNewCustomer ?: 0.0
                )
            )
        }
        intent.putExtra("recharge_amount", rechargeAmount.toString())
        intent.putExtra("incoming_from", "Plan")
        intent.putExtra("monthly", 0)

        // This is the part of the order the wallet does not cover. Example: total 500 and wallet
        // 120 gives 380. It goes negative when the wallet exceeds the order.
        val orderAmountToSend = (cartValueModel.totalAmountToPay?.toDouble() ?: getViewModel().orderAmount) -
            CountryDelightApplication.getAppInstance().getAppSettings().walletValue

        intent.putExtra(
            "isFromOrderFlowOrderAmount",
            (orderAmountToSend as Number).toDouble()
        )

        intent.putExtra(
            "IS_ELIGIBLE_FOR_MIN_RECHARGE_AMOUNT_CULLING_MERGE_WALLET",
            getIsEligibleForMinRechargeAmountExperimentCullingMergeWallet()
        )
        // Sends 0 when no subscription model is loaded.
        intent.putExtra(
            "PACKET_QUANTITY_CULLING_MERGE_WALLET",
            getViewModel().subsModel?.quantity ?: 0
        )
        // The launcher is lateinit and must be assigned before this call, or Kotlin throws
        // UninitializedPropertyAccessException.
        fromPaymentWalletResultLauncher.launch(intent)
    }


    private fun checkAndUpdateVIPStripPriceBasedOnSelectedSubscriptionType() {
        // Falls back to a quantity of 1 when no subscription model exists. The offer label is
        // shown only when its text is non-empty.
        setMembershipLabel(getViewModel().subsModel?.quantity ?: 1)
        binding.tvOfferLabel.visibility = if (!TextUtils.isEmpty(
                productModel.offerLabelInfo?.labelText
            )
        ) View.VISIBLE else View.GONE
    }

    /**
     * Runs only when the PDP offer experiment flag is on. The free day is the order start date
     * plus paidDeliveriesCount days. If the count or start date yields no date, the default offer
     * text is shown.
     */
    private fun setDateOnBlackStrip() {
        if (getViewModel().pdpSubscriptionOfferExperiment) {
            try {
                if (selectedTypeID == ProductFrequencyType.DAILY.frequencyId) {
                    val numberOfDays = (getViewModel().productDetailsResponseModel.value as ProductDetailsResponseModel?)?.product?.pdpExperimentOfferConfig?.paidDeliveriesCount?.toInt()
                    val freeDay = numberOfDays?.let {
                        DateTimeUtils.getDateAfterCertainDays(getViewModel().subsModel?.orderStartDate,
                            it)
                    }
                    if(freeDay != null) {
                        var freeDayFormatted = DateTimeUtils.beautifyDate(
                            DateTimeUtils.getStringFromDate(freeDay), true)
                        var getMessageToShow =
                            (getViewModel().productDetailsResponseModel.value as ProductDetailsResponseModel?)?.product?.pdpExperimentOfferConfig?.bottomText
                        if (getMessageToShow?.isNotEmpty() == true) {
                            // The placeholder is swapped for the formatted free date, and the
                            // first occurrence of that date is then set in bold.
                            if(getMessageToShow.contains("##startDate"))
                                getMessageToShow = getMessageToShow.replace("##startDate", freeDayFormatted)
                            var spanableString = SpannableString(getMessageToShow)
                            if(spanableString.contains(freeDayFormatted)) {
                                spanableString.setSpan(StyleSpan(Typeface.BOLD), spanableString.indexOf(freeDayFormatted, 0) , getMessageToShow.indexOf(freeDayFormatted) + freeDayFormatted.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                            binding.tvPDPExperimentBlackStrip.text = spanableString
                        } else {
                            // A null or empty bottomText falls back to the stock offer string.
                            binding.tvPDPExperimentBlackStrip.text =
                                this.getString(R.string.text_4pe4_offer_applied)
                        }
                    } else{
                        binding.tvPDPExperimentBlackStrip.text =
                            this.getString(R.string.text_4pe4_offer_applied)
                    }
                } else if (selectedTypeID == ProductFrequencyType.ALTERNATE.frequencyId) {
                    val numberOfDays = (getViewModel().productDetailsResponseModel.value as ProductDetailsResponseModel?)?.product?.pdpExperimentOfferConfig?.paidDeliveriesCount?.toInt()
                    val freeDay = numberOfDays?.let {
                        // Alternate-day plans deliver every other day, so the paid deliveries span
                        // twice as many days. Example: 4 paid deliveries gives a free day 8 days
                        // after the start.
                        DateTimeUtils.getDateAfterCertainDays(getViewModel().subsModel?.orderStartDate,
                            (it * 2))
                    }
                    if(freeDay != null) {
                        var freeDayFormatted = DateTimeUtils.beautifyDate(
                            DateTimeUtils.getStringFromDate(freeDay), true)
                        var getMessageToShow =
                            (getViewModel().productDetailsResponseModel.value as ProductDetailsResponseModel?)?.product?.pdpExperimentOfferConfig?.bottomText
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
                    // Frequencies other than daily and alternate have no free-day offer, so the
                    // bottom widget is hidden.
                    binding.showBottomOfferWidget = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                binding.tvPDPExperimentBlackStrip.text =
                    this.getString(R.string.text_4pe4_offer_applied)
            }
        }
    }
}
