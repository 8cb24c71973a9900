package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.databinding.FragmentProductDetailsBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product
import app.velronia.`in`.countrydelight.modules.products.listeners.ResumeSubsLinstner
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.products.utils.ProductFrequencyType
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.CalendarDialogFragment
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthAdapter
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthViewFragment
import app.velronia.`in`.countrydelight.modules.products.view.adapters.FrequencySubscriptionAdapter
import app.velronia.`in`.countrydelight.new_wallet.interfaces.PaymentStatusListener
import app.velronia.`in`.countrydelight.utils.CDDialog

class ProductDetailsFragment : BaseFragment(), MonthViewFragment.OnMonthChangeListener, MonthAdapter.DateClickListener,
    CalendarDialogFragment.CalendarDismissListener, PaymentStatusListener, ResumeSubsLinstner,
    View.OnClickListener {

    private var forceShowCustom = false
    private lateinit var binding: FragmentProductDetailsBinding
    private var startingDate: String = ""
    private lateinit var productModel: Product
    private var selectedTypeID: Int = 0
    private var isChipGroupShowing: Boolean = false

    private val dialog: CDDialog = CDDialog

    private fun setSubscriptionTypeAdapterData() {
        productModel.frequencies?.let { frequencies ->
            binding.rvSubscriptionFrequency.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.rvSubscriptionFrequency.adapter = FrequencySubscriptionAdapter(
                frequencies,
                getViewModel().pdpSubscriptionOfferExperiment,
                object : FrequencySubscriptionAdapter.OnFrequencyClickListener {
                    override fun onFrequencyClick(frequency: Product.Frequency) {

                        isChipGroupShowing = false


                        (productModel.priceInfo.subscriptionOffer?.eligibleIdsForOffer
                            ?: productModel.priceInfo.subscriptionOffer?.eligibleSubscriptionIds)?.let {
                            // Offer eligibility reads eligibleIdsForOffer first and falls back to
                            // eligibleSubscriptionIds only when that list is null. If the offer or
                            // both lists are null, the click goes no further and
                            // proceedForSelectedChip is never reached.
                            if (!it.contains(frequency.id)) {

                                // A new observer is added on each click of an ineligible
                                // frequency. It removes itself once it sees true, so repeated
                                // clicks do not stack handlers.
                                getViewModel().onRemoveAwayCouponBottomSheet.observe(viewLifecycleOwner) {
                                    if (it == true) {
                                        // Clean up after processing
                                        getViewModel().onRemoveAwayCouponBottomSheet.removeObservers(
                                            viewLifecycleOwner
                                        )
                                        // The value is reset to null so the next observer does not
                                        // get the old true replayed and fire at once.
                                        getViewModel().onRemoveAwayCouponBottomSheet.postValue(null)
                                        // This flag lets one "remove" event cancel the
                                        // subscription instead of switching frequency. It is
                                        // cleared here so it applies only once.
                                        if (getViewModel().isFromRemoveSubscription) {
                                            getViewModel().isFromRemoveSubscription = false
                                            getViewModel().viewCancelBTNClick()
                                        } else {
                                            proceedForSelectedChip(frequency)
                                        }
                                    }
                                }

                                getViewModel().onContinueCouponBottomSheet.observe(viewLifecycleOwner) {
                                    if (it == true) {
                                        // Clean up after processing
                                        getViewModel().onContinueCouponBottomSheet.removeObservers(
                                            viewLifecycleOwner
                                        )
                                        getViewModel().onContinueCouponBottomSheet.postValue(null)
                                        // Continuing keeps the current frequency: the form is
                                        // reset and the chip list stays open. In the
                                        // remove-subscription flow only the flag is cleared.
                                        if(!getViewModel().isFromRemoveSubscription) {
                                            setInitialValues()
                                            isChipGroupShowing = true
                                        }
                                        else {
                                            getViewModel().isFromRemoveSubscription = false
                                        }
                                    }
                                }


                                // With xpeXdeliveries set, the bottom sheet shows the choice and
                                // reports back through the two LiveData observers above. Otherwise
                                // the dialog callbacks handle it directly.
                                if ((productModel.priceInfo.subscriptionOffer?.xpeXdeliveries) != null) {
                                    BottomSheetDeliveryOfferCoupon.newInstance(
                                        productModel.priceInfo.subscriptionOffer!!
                                    ).show(
                                        childFragmentManager,
                                        "DeliveryOfferCouponSheet"
                                    )
                                } else {
                                    CDDialog.showSuccessOrCancelDialog(
                                        requireContext(),
                                        getString(R.string.are_you_sure),
                                        "Offer is not valid on the selected frequency (${frequency.name}) & will be removed",
                                        "Remove Offer",
                                        "Cancel",
                                        {
                                            proceedForSelectedChip(frequency)
                                        },
                                        {
                                            setInitialValues()
                                            isChipGroupShowing = true
                                        }
                                    )
                                }



                            } else {
                                proceedForSelectedChip(frequency)
                            }
                        }

                    }

                    private fun proceedForSelectedChip(frequency: Product.Frequency) {
                        typeSelected(
                            frequency.name.toString(), frequency.id,
                            startingDate, frequency.daysInterval ?: 0, false
                        )
                        // Custom frequencies keep the chip list open. Only fixed ones collapse to
                        // the summary row with a price.
                        if (!isCustomLabel(frequency.id)) {
                            binding.tvType.text = frequency.name.toString()
                            binding.subTypeBaseView.visibility = View.VISIBLE
                            binding.lblTypeTitle.visibility = View.GONE
                            binding.rvSubscriptionFrequency.visibility = View.GONE

                            binding.tvSp.text = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                                PriceUtils.getProductPriceForSubscriptionToDisplay(
                                    productModel,
                                    getViewModel().subscriptionID
                                ), false
                            )
                            // Per-unit products get the unit appended, so a price text P with
                            // multiplyUnit "kg" becomes "P/kg".
                            if (productModel.toMultiplyByQuantity == true && !productModel.multiplyUnit.isNullOrEmpty()) {
                                binding.tvSp.text =
                                    "${binding.tvSp.text}/${productModel.multiplyUnit}"
                            }
                        }
                        // These checks run after typeSelected, and they read selectedTypeID rather
                        // than frequency.id.
                        if (getViewModel().pdpSubscriptionOfferExperiment && selectedTypeID == ProductFrequencyType.ONE_TIME.frequencyId) {
                            binding.showFrequencyToolTip = true
                            binding.showBottomOfferWidget = false
                        } else if (getViewModel().pdpSubscriptionOfferExperiment && selectedTypeID != ProductFrequencyType.ONE_TIME.frequencyId) {
                            binding.showBottomOfferWidget = true
                        }
                        checkAndUpdateConfirmButtonText()
                        if (getViewModel().pdpSubscriptionOfferExperiment) {
                            binding.layoutSubscriptionOffer.root.visibility = View.GONE
                        } else {
                            // This is null when there is no offer or neither id list is set. In
                            // that case the offer label and layout are left unchanged.
                            val isOfferApplicable =
                                productModel.priceInfo.subscriptionOffer?.eligibleIdsForOffer?.contains(
                                    selectedTypeID
                                )
                                    ?: productModel.priceInfo.subscriptionOffer?.eligibleSubscriptionIds?.contains(
                                        selectedTypeID
                                    )
                            isOfferApplicable?.let {
                                // The offer label is only hidden here, never shown again.
                                if (!it) {
                                    binding.tvOfferLabel.visibility = View.GONE
                                }
                                // The offer layout is shown only when headerText is non-empty.
                                if (productModel.priceInfo.subscriptionOffer?.headerText.isNullOrEmpty()) {
                                    binding.layoutSubscriptionOffer.root.visibility = View.GONE
                                } else {
                                    binding.layoutSubscriptionOffer.root.visibility = View.VISIBLE
                                }

                            }
                        }

                    }
                }, getViewModel().productDetailsResponseModel.value?.product?.pdpExperimentOfferConfig?.subscriptionTypeLabelText,
            )

        }

        // This runs even when frequencies is null. It always starts in the collapsed summary state
        // with the date row hidden.
        binding.dateLayout.visibility = View.GONE
        binding.subTypeBaseView.visibility = View.VISIBLE
        binding.lblTypeTitle.visibility = View.GONE
        binding.rvSubscriptionFrequency.visibility = View.GONE
        // A null frequency leaves the type text empty.
        binding.tvType.text = getViewModel().subsModel?.frequency?.name
        if (getViewModel().subsModel?.frequency != null) {
            binding.lblType.text = "Subscription type"
        } else {
            binding.lblType.text = "Select your Subscription type"
        }

        binding.subTypeLabel.setOnClickListener {
            // Tapping the type row clears any forced custom view before it reopens the selector.
            forceShowCustom = false
            subscriptionTypeListener()
        }
        binding.dateLabel.setOnClickListener {
            // The date picker is blocked while a custom frequency is selected.
            if (!isCustomLabel(selectedTypeID)) {
                dateListener()
            }
        }

    }
}
