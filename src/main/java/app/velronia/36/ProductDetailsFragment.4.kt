package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.os.Bundle
import android.view.View
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.databinding.FragmentProductDetailsBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.ResumeSubsLinstner
import app.velronia.`in`.countrydelight.modules.products.utils.ProductFrequencyType
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.CalendarDialogFragment
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthAdapter
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthViewFragment
import app.velronia.`in`.countrydelight.modules.refer_and_earn.utils.WhatsAppShareUtils
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.new_wallet.interfaces.PaymentStatusListener
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.EventHandler
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.showCustomToast
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.HashMap

class ProductDetailsFragment : BaseFragment(), View.OnClickListener,MonthViewFragment.OnMonthChangeListener,
    MonthAdapter.DateClickListener,CalendarDialogFragment.CalendarDismissListener,
    PaymentStatusListener, ResumeSubsLinstner {
    private lateinit var binding: FragmentProductDetailsBinding;
    private lateinit var fragmentPauseSubscriptionDialog: FragmentPauseSubscriptionBottomSheet
    private lateinit var productModel: ProductResponseModel.Category.Product
    private var selectedTypeID: Int = 0
    private var selectedType: String = ""
    private var startingDate: String = ""
    private val dialog: CDDialog = CDDialog

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_whatsapp_share -> {
                // A failure in share tracking is caught, so the WhatsApp check below still runs.
                try {
                    EventHandler.shareProduct(productModel,
                        requireContext()
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // Without WhatsApp only a toast is shown. Otherwise referral data is fetched for
                // this product.
                if (!WhatsAppShareUtils.isWhatsappInstalled(requireActivity())) {
                    showToast(getString(R.string.whatsapp_sharing_text))
                } else {
                    getViewModel().getReferralData(productModel.id)
                }
            }
            R.id.img_add -> {
                binding.stepper.imgAdd.visibility = View.INVISIBLE
                binding.stepper.clStepper.visibility = View.VISIBLE
                // Adding starts the stepper at exactly one unit in both the subscription model and
                // the product model.
                setInitialValues()
                getViewModel().subsModel?.quantity = 1
                productModel.quantity = 1
                manageTotals()
                setMembershipLabel(1)
                if (productModel.quantity > 0) {
                    val bundle = Bundle()
                    bundle.putInt("Product_id", productModel.id)

                    // The name prefers displayName, then name, then "Unknown". This is the reverse
                    // of the order used for the custom-button event.
                    val productName = when {
                        productModel.displayName != null -> productModel.displayName
                        productModel.name != null -> productModel.name
                        else -> "Unknown"
                    }
                    bundle.putString("Product_Name", productName)
                    bundle.putDouble("Price", productModel.priceInfo.mrp)
                    // -1 marks a missing category id.
                    bundle.putInt("Category_ID", productModel.categoryId ?: -1)
                    bundle.putString(
                        "Category_Name",
                        productModel.categoryName ?: "UNKNOWN"
                    )
                    bundle.putString("Type", "Subscription")
                    FirebaseAnalytics.getInstance(
                        binding.root.context
                    )
                        .logEvent("Add_to_cart", bundle)

                }
            }
            R.id.tv_add -> {
                // With no maxOrderUnit the cap is 25 units. An increment is allowed only while the
                // current quantity is below the cap.
                var max: Int = productModel.maxOrderUnit ?: 25
                // subsModel must be non-null here, because its quantity is read with !!.
                if (max > getViewModel().subsModel?.quantity!!){
                    getViewModel().subsModel?.let {
                        it.quantity = getViewModel().subsModel?.quantity!! + 1
                    }
                    productModel.quantity++
                    manageTotals()
                    setMembershipLabel(getViewModel().subsModel?.quantity!!)
                } else{
                    binding.root.context.let {
                        val msg =binding.root.context.resources.getString(
                            R.string.text_toast_max_quantity_message,
                            (productModel.maxOrderUnit ?: 25).toString(),
                            if ((productModel.maxOrderUnit ?: 25)>1) binding.root.context.resources.getString(
                                R.string.units
                            ) else binding.root.context.resources.getString(
                                R.string.unit
                            )
                        )
                        it.showCustomToast(msg)
                    }

                }



                if (getViewModel().pdpSubscriptionOfferExperiment) {
                    // The offer threshold is pdpMaxOfferQuantity, or 0 when it is null. With a
                    // threshold of 2, quantities 1–2 hide the tooltip, and only quantity 3 shows
                    // it and hides the bottom offer widget.
                    if (productModel.quantity <= (productModel.priceInfo.pdpMaxOfferQuantity ?: 0)) {
                        binding.showToolTip = false
                    } else if (productModel.quantity == (productModel.priceInfo.pdpMaxOfferQuantity ?: 0) + 1) {
                        binding.showBottomOfferWidget = false
                        val msg = getString(
                            R.string.text_pdp_stepper_tooltip,
                            productModel.priceInfo.pdpMaxOfferQuantity ?: 2
                        )
                        binding.tvOfferTooltip.text = msg
                        // The tooltip is shown only for DAILY and ALTERNATE frequencies.
                        if (selectedTypeID == ProductFrequencyType.DAILY.frequencyId || selectedTypeID == ProductFrequencyType.ALTERNATE.frequencyId) binding.showToolTip =
                            true else binding.showToolTip = false
                    } else {
                        binding.showToolTip = false
                    }
                }
            }
            R.id.tv_sub -> {
                // Quantity never goes below 0. Totals are recalculated even when nothing changed.
                if (productModel.quantity > 0) {
                    getViewModel().subsModel?.let {
                        it.quantity = getViewModel().subsModel?.quantity!! - 1
                    }
                    productModel.quantity--
                }
                manageTotals()

                // Stepping back down to within the offer threshold brings back the bottom offer
                // widget and replays its animation, but only for DAILY or ALTERNATE in the
                // experiment.
                if (productModel.quantity <= (productModel.priceInfo.pdpMaxOfferQuantity ?: 0) && (selectedTypeID == ProductFrequencyType.DAILY.frequencyId || selectedTypeID == ProductFrequencyType.ALTERNATE.frequencyId)
                    && getViewModel().pdpSubscriptionOfferExperiment){
                    binding.showBottomOfferWidget = true
                    binding.lavReward.playAnimation()
                }
                setMembershipLabel(getViewModel().subsModel?.quantity!!)
            }

            R.id.btn_proceed -> {
                // This is set before proceeding so the wallet flow knows it was entered from this
                // screen.
                WalletActivity.experiment_from = "pdp"
                // With End Vacation checked, proceed runs at once. Otherwise the user must confirm
                // ending the vacation first, and either choice is logged.
                if (binding.cbEndVacation.isChecked){

                    proceed()
                    MoengageEventHandler.pdpProceedEvent(
                        requireContext(),productModel.id.toString(),
                        getViewModel().subsModel?.quantity.toString(),selectedType
                    )
                    return
                }
                CDDialog.showOkCancelDialogWithTextButtons(requireContext(), "On Vacation",
                    "Order can not be placed while on vacation", "End Vacation", "Later",
                    { proceed()
                        onClickSendMoEngageEvent(this@ProductDetailsFragment,true)
                    }, {
                        onClickSendMoEngageEvent(this@ProductDetailsFragment,false)
                    }
                )
            }

            R.id.tv_pause -> {
                // The tag lookup keeps repeated taps from stacking a second pause sheet.
                if (childFragmentManager.findFragmentByTag("fragmentPauseSubscriptionDialog") == null) {
                    // oldSubsModel and its orderStartDate must be present, because the start date
                    // is read with !!.
                    fragmentPauseSubscriptionDialog =  FragmentPauseSubscriptionBottomSheet.newInstance(productModel,getViewModel().oldSubsModel?.orderId.toString(),
                        getViewModel().oldSubsModel?.orderStartDate!!,getViewModel().oldSubsModel?.pauseMessage?:"")
                    if (!fragmentPauseSubscriptionDialog.isVisible) {
                        fragmentPauseSubscriptionDialog.show(childFragmentManager, "fragmentPauseSubscriptionDialog")
                    }
                }
            }

            R.id.tv_resume_subscription -> {
                // Resume details are fetched only for a paused subscription.
                if (getViewModel().subsModel?.subscriptionPaused == true)
                    getViewModel().getPauseSubsDetail( false,getViewModel().subsModel?.orderId.toString(),
                        "","")
            }

            R.id.tv_cancel_subscription -> {
                getViewModel().viewCancelBTNClick()
            }

            R.id.img_custom -> {
                //Add An AnalyticsEvent
                val params: MutableMap<String, Any?> = HashMap()
                params["Product ID"] = productModel.id
                // The name prefers name over displayName and falls back to an empty string.
                params["Product Name"] =
                    if (productModel.name != null) productModel.name
                    else if (productModel.displayName != null) productModel.displayName
                    else ""
                // Category ID is either the numeric id or an empty string, so the value type
                // varies.
                params["Category ID"] = if (productModel.categoryId != null) productModel.categoryId
                    else ""
                params["Category Name"] =
                    if (productModel.categoryName != null) productModel.categoryName
                    else ""


                params["Product Label"]=productModel.productLabelInfo?.labelText ?:""
                params["Product Tag"]=productModel.productLabelInfo?.labelText ?:""

                params["Subscription Type"] = selectedType
                params["Timestamp"] = System.currentTimeMillis()
                MoengageEventHandler.singleCartEvent(
                    requireContext(),
                    "PDP Custom Button Tap",
                    params
                )

                // Position of the selected frequency, -1 when it is not in the list
                var index = productModel.frequencies?.let { list ->
                    list.indexOfFirst { it.id == selectedTypeID }
                }

                // WEEKLY always passes an interval of 0. Other types pass the daysInterval of the
                // frequency whose id matches selectedTypeID, and 0 when there is no frequency
                // list.
                checkIfCustomFlow(selectedType, selectedTypeID, if (selectedTypeID == ProductFrequencyType.WEEKLY.frequencyId) 0 else (productModel.frequencies?.get(index ?: 0)?.daysInterval ?: 0), startingDate)
            }

        }
    }
}
