package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.content.Intent
import android.graphics.Paint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.databinding.FragmentProductDetailsBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.ResumeSubsLinstner
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.products.utils.ProductFrequencyType
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.CalendarDialogFragment
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthAdapter
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthViewFragment
import app.velronia.`in`.countrydelight.new_wallet.interfaces.PaymentStatusListener
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.loadImagesWithGlide
import app.velronia.`in`.countrydelight.utils.setPriceText
import app.velronia.`in`.countrydelight.webview.ui.activity.CDWebViewActivity
import java.math.BigInteger

class ProductDetailsFragment : BaseFragment(), MonthViewFragment.OnMonthChangeListener,
    MonthAdapter.DateClickListener, CalendarDialogFragment.CalendarDismissListener,
    PaymentStatusListener, ResumeSubsLinstner, View.OnClickListener {

    private lateinit var binding: FragmentProductDetailsBinding
    private lateinit var productModel: ProductResponseModel.Category.Product

    private var selectedTypeID = 0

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
            // A null description makes this cast throw, so the catch below shows the raw (null)
            // description instead of bullets.
            val sentences: MutableList<String> = productModel.description?.split(". ") as MutableList<String>
            // A description ending in ". " leaves an empty last piece, e.g. "Fresh. Cold. " splits
            // into ["Fresh", "Cold", ""]; dropping it avoids an empty bullet.
            val lastSentence = sentences.last()
            if (lastSentence.isEmpty()) {
                sentences.removeLast()
            }
            var halfDescription = ""
            for (i in sentences.indices) {
                // Splitting on ". " strips the full stops, so each bullet adds one back. Only the
                // last bullet has no trailing newline: "A. B" becomes "⬤   A.\n⬤   B.".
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
            // The remaining-quantity line is shown only when all four hold: an offer id exists, it
            // is above zero, some offer quantity remains, and the text is not empty.
            val flag =
                productModel.priceInfo?.offerId != null && productModel.priceInfo?.offerId!! > BigInteger.ZERO && (productModel.priceInfo?.remainingOfferQuantity
                    ?: 0) > 0 && productModel.priceInfo?.remainingOfferOrderQuantity?.isNotEmpty() == true
            if (flag) {
                binding.tvOfferUnit.visibility = View.VISIBLE
                binding.tvOfferUnit.text = productModel.priceInfo?.remainingOfferOrderQuantity
            } else binding.tvOfferUnit.visibility = View.GONE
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
                    subscriptionOfferModel.buttonLink?.let {
                        if (it.isNotEmpty()) {
                            startActivity(
                                Intent(context, CDWebViewActivity::class.java)
                                    .putExtra("IS_PDF", false)
                                    .putExtra("WEB_VIEW", subscriptionOfferModel.buttonLink)
                                    .putExtra("showToolbar", false)
                            )
                        } else {
                            subscriptionOfferKnowMoreClick(this)
                        }
                    } ?: let {
                        subscriptionOfferKnowMoreClick(this)
                    }
                }
                binding.layoutSubscriptionOfferNew.setOnClickListener {
                    subscriptionOfferKnowMoreClick(this)
                }
            } ?: run {
                binding.layoutSubscriptionOffer.root.visibility = View.GONE
                binding.layoutSubscriptionOfferNew.visibility = View.GONE
            }
            // Without a subscription model, the membership label is computed for a quantity of 1.
            var quantity = viewModel.subsModel?.quantity
            if (quantity == null) {
                quantity = 1
            }
            setMembershipLabel(quantity)
            onMemberCheck()
            setInitialValues()
            setSubscriptionTypeAdapterData()
            checkAndSelectDefaultChip()
            autoAdd()
            manageTotals()
            checkAndUpdateConfirmButtonText()

            // Opens the frequency picker on its own only for a new subscription, when there is no
            // old subscription model, and covers the summary until a frequency is chosen.
            if (viewModel.productDetailsResponseModel.value?.isShowAllFrequency == true && viewModel.oldSubsModel == null) {
                binding.subTypeLabel.performClick()
                binding.clSummaryDisabled.visibility = View.VISIBLE
            }

            // 0 is used when no frequency has been picked yet.
            val frequencyId = viewModel.subsModel?.frequency?.id ?: 0
            val productPrice = PriceUtils.getProductPriceForSubscriptionToDisplay(productModel, frequencyId)
            val mrp = PriceUtils.getProductMRP(productModel.priceInfo)
            triggerEvent(productModel.id.toString(), productPrice.toString(), mrp.toString(), productModel.inStock)
            binding.tvSp.text = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(productPrice, false)
            // Appends the unit to the price, as in "<price>/<multiplyUnit>".
            if (productModel.toMultiplyByQuantity == true && !productModel.multiplyUnit.isNullOrEmpty()) {
                binding.tvSp.text = "${binding.tvSp.text}/${productModel.multiplyUnit}"
            }
            binding.tvAp.text = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(mrp, false)
            // This assignment replaces any other paint flags on tvAp.
            binding.tvAp.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvAp.visibility = View.VISIBLE
            // The struck-through MRP is hidden when it equals the selling price.
            if (productPrice == mrp) {
                binding.tvAp.visibility = View.GONE
            } else {
                binding.tvAp.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setViewListener()

        // In the experiment, the regular offer layout is always hidden here, whatever was set
        // above.
        if (viewModel.pdpSubscriptionOfferExperiment) {
            binding.layoutSubscriptionOffer.root.visibility = View.GONE
        } else {
            // eligibleIdsForOffer takes precedence, and eligibleSubscriptionIds is used only when
            // it is null.
            val eligibleIdsForOffer = (productModel.priceInfo?.subscriptionOffer?.eligibleIdsForOffer) ?: (productModel.priceInfo?.subscriptionOffer?.eligibleSubscriptionIds)
            // This branch only ever makes the layout visible. It never hides it.
            if ((eligibleIdsForOffer != null) && eligibleIdsForOffer.contains(selectedTypeID)
            ) {
                if (productModel.priceInfo?.subscriptionOffer?.headerText.isNullOrEmpty().not()) {
                    binding.layoutSubscriptionOffer.root.visibility = View.VISIBLE
                }
            }
        }

        if (viewModel.pdpSubscriptionOfferExperiment) {

            // The reward animation appears only for daily or alternate frequencies.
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
            // postValue applies later on the main thread, while the toolbar flag above takes
            // effect at once.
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
        if (viewModel.autPlacePDPOrder == true) {
            // The flag is cleared before clicking so the automatic order fires at most once.
            viewModel.autPlacePDPOrder = false
            // Proceeds automatically only when there was no previous quantity, meaning it is null
            // or 0.
            if (productModel.subscriptionInfo?.previousQuantity
                    ?: 0 == 0
            ) binding.btnProceed.performClick()
        }
    }

}
