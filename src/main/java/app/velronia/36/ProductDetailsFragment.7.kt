package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.databinding.FragmentProductDetailsBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.ResumeSubsLinstner
import app.velronia.`in`.countrydelight.modules.products.utils.ProductFrequencyType
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.CalendarDialogFragment
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthAdapter
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthViewFragment
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.new_wallet.interfaces.PaymentStatusListener
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import java.math.BigInteger
import kotlinx.coroutines.launch

class ProductDetailsFragment : BaseFragment(), MonthViewFragment.OnMonthChangeListener, MonthAdapter.DateClickListener, CalendarDialogFragment.CalendarDismissListener , PaymentStatusListener,ResumeSubsLinstner, View.OnClickListener{
    private lateinit var binding: FragmentProductDetailsBinding
    private lateinit var productModel: ProductResponseModel.Category.Product
    private var selectedTypeID = 0
    private var selectedType: String = ""
    private val listCartProduct = ArrayList<ProductResponseModel.Category.Product>()

    /**
     * A dismiss with no date clears the chosen frequency, so the type must be picked again.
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
    private fun proceed() {
        lifecycleScope.launch {
            // Falls back to the view model's date when the start date is missing or unparsable,
            // and a past date becomes tomorrow.
            viewModel.orderDate = DateTimeUtils.getDateFromString(viewModel.subsModel?.orderStartDate) ?: viewModel.date
            if (DateTimeUtils.checkIfDateIsPastDate(viewModel.orderDate)) {
                viewModel.orderDate = DateTimeUtils.getTomorrowsDate()
            }
            productModel.quantity = viewModel.subsModel?.quantity ?: 0
            // Only the first entry of each per-day list takes the chosen quantity; any others keep
            // their values.
            if (!viewModel.subsModel?.frequency?.month_day_quantities.isNullOrEmpty()) {
                viewModel.subsModel?.frequency?.month_day_quantities?.firstOrNull()?.quantity = viewModel.subsModel?.quantity ?: 0
            }
            if (!viewModel.subsModel?.frequency?.day_quantities.isNullOrEmpty()) {
                viewModel.subsModel?.frequency?.day_quantities?.firstOrNull()?.quantity = viewModel.subsModel?.quantity ?: 0
            }
            productModel.frequency = viewModel.subsModel?.frequency
            // Cleared first so that each proceed inserts exactly one product.
            listCartProduct.clear()
            // A null anywhere in this chain (no offer, or no eligible list) compares as not false,
            // so the product goes in unchanged; a missing frequency id is checked as 0.
            if (productModel.priceInfo.subscriptionOffer?.eligibleSubscriptionIds?.contains(viewModel.subsModel?.frequency?.id ?: 0) != false) {
                listCartProduct.add(productModel)
            } else {
                // Frequency not eligible for the subscription offer: add a copy priced without the offer
                val nonEligibleProduct = productModel.deepCopy()
                nonEligibleProduct.priceInfo.apply {
                    // Only an explicit true counts as a member; null falls back to the selling
                    // price.
                    offerPrice = if (isCustomerMember == true) {
                        memberPrice
                    } else {
                        sellingPrice
                    }
                    // The copy carries no remaining offer quantity and an offer id of -1.
                    remainingOfferQuantity = 0
                    offerId = BigInteger.valueOf(-1)
                }
                listCartProduct.add(nonEligibleProduct)
            }
            viewModel.insertListProductToCart(listCartProduct)
            viewModel.subscriptionOrder = true
            // Once the interstitial has been shown, later proceeds skip straight to the VIP check.
            if (viewModel.isInterstitialScreenShowedOnce) {
                checkVIPInterstitial()
            } else
                checkForPDPMilkSubscriptionOfferInterstitialOrPlaceOrder()
        }
    }

    private fun checkForPDPMilkSubscriptionOfferInterstitialOrPlaceOrder() {
        // Interstitials are only considered for a new subscription; when the old model has an
        // order id, this goes straight to the VIP check.
        if (this.viewModel.oldSubsModel?.orderId == null) {
            viewModel.listInterstitialProducts.clear()
            if (selectedTypeID == ProductFrequencyType.ONE_TIME.frequencyId) {
                viewModel.getRecommendedProductsForInterstitial(arrayListOf(productModel.id), "PDP_RECOS_INTERSTITIAL")
                observeRecosInterstitialResponse()
                return
            } else if ((getCartValueModel().totalQuantity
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
        viewModel.recommendedProductsInterstitialResponse.observe(viewLifecycleOwner) {
            it?.let { recommendedProductsInterstitialResponse ->
                viewModel.recommendedProductsInterstitialResponse.removeObservers(viewLifecycleOwner)
                // On error, the flow continues to the VIP check instead of the interstitial.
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
}
