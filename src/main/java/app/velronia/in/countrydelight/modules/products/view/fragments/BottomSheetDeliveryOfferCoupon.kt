/*
 * Shows a bottom sheet that describes a subscription delivery offer, passed in as a parcelable
 * argument, and reports the user's choice through the activity-scoped ProductViewModel.
 * newInstance stores the offer in the arguments, onCreate reads it back, onCreateDialog fixes the
 * sheet open and expanded, and onCreateView inflates the binding before initUI fills the views and
 * listeners wires the buttons. The subtitle's "##frequency" placeholder is replaced by a readable
 * list of eligible frequency names, drawn in bold. The two action buttons post true to a view
 * model LiveData and dismiss the sheet.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.app.Dialog
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.BottomSheetDeliveryCouponBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.utils.ProductFrequencyType
import app.velronia.`in`.countrydelight.modules.products.view.adapters.DeliveryAwayAdapter
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetDeliveryOfferCoupon : BottomSheetDialogFragment() {

    companion object{
        fun newInstance(xpeXdeliveries: ProductResponseModel.Category.Product.PriceInfo.SubscriptionOffer) : BottomSheetDeliveryOfferCoupon{
            val couponBottomSheet = BottomSheetDeliveryOfferCoupon()
            val bundle = Bundle()
            // This key must match the one read back in onCreate.
            bundle.putParcelable("xpeXdeliveries", xpeXdeliveries)
            couponBottomSheet.arguments = bundle
            return couponBottomSheet
        }
    }

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme
    private  var dialog: BottomSheetDialog? = null
    /**
     * Shared with the host activity, so the flags posted by the buttons reach observers outside
     * this sheet, and isFromRemoveSubscription is read from there.
     */
    private val viewModel: ProductViewModel by activityViewModels()
    private lateinit var binding : BottomSheetDeliveryCouponBinding
    /**
     * Created once with an empty list; initUI attaches it and fills it through updateList.
     */
    private val deliveryAdapter by lazy {
        DeliveryAwayAdapter(arrayListOf())
    }
    private var delivery: ProductResponseModel.Category.Product.PriceInfo.SubscriptionOffer ? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.arguments?.let {
            delivery = this.arguments?.getParcelable("xpeXdeliveries")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Built with the style from getTheme.
        dialog = BottomSheetDialog(requireContext(), theme)
        // Runs each time the sheet is shown: it sizes the sheet to its content, opens it fully,
        // and turns off dragging and cancelling, so back and outside taps do not close it and only
        // the buttons dismiss it.
        dialog?.setOnShowListener { dialogInterface ->
            try {
                val dialog = dialogInterface as BottomSheetDialog
                val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                    val args = bottomSheet.layoutParams
                    args.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    bottomSheet.layoutParams = args
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    bottomSheetBehavior.isDraggable = false
                    this.dialog?.setCancelable(false)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        return dialog as BottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must be assigned before initUI and listeners run, because both read this
        // lateinit field.
        binding = BottomSheetDeliveryCouponBinding.inflate(inflater,container,false)
        initUI()
        listeners()
        return binding.root
    }

    fun initUI(){
        // Without an argument nothing is filled in, but the buttons are still wired.
        delivery?.let { delivery ->
            binding.tvTitle.text = delivery.xpeXdeliveries?.title
            // The offer lines and dashed separators are shown only when both offerInfoText and
            // infoMessage are non-null; otherwise they keep the visibility set in the layout.
            delivery.xpeXdeliveries?.offerInfoText?.let {
                delivery.xpeXdeliveries?.infoMessage?.let { offerMessage ->
                    binding.tvFree.visibility = View.VISIBLE
                    binding.tvGetAnotherFive.visibility = View.VISIBLE
                    binding.dashedLine.visibility = View.VISIBLE
                    binding.dashedLineTwo.visibility = View.VISIBLE
                    binding.tvFree.text = delivery.xpeXdeliveries?.offerInfoText
                    binding.tvGetAnotherFive.text = delivery.xpeXdeliveries?.infoMessage?.trimEnd()
                }
            }
            binding.rvDeliveriesAndSchedule.adapter = deliveryAdapter

            // xpeXdeliveries must be non-null here, because the !! throws a NullPointerException
            // otherwise.
            deliveryAdapter.updateList(delivery.xpeXdeliveries?.totalDelivery,delivery.xpeXdeliveries!!)

            binding.btnContinueSubscription.text = delivery.xpeXdeliveries?.primaryCtaText
            binding.tvRemoveAwaySubscription.text = delivery.xpeXdeliveries?.secondaryCtaText

            // In the remove-subscription flow the subtitle is left as it is in the layout.
            if (!viewModel.isFromRemoveSubscription) {
                // The subtitle is only shown when it carries the "##frequency" placeholder, which is replaced by the eligible frequencies in bold
                if (delivery.xpeXdeliveries?.subtitle != null && delivery.xpeXdeliveries?.subtitle?.contains("##frequency") == true) {
                    // For example, if the ids match the frequency types A and B, this returns "A
                    // and B", and the subtitle becomes the text with that phrase in place of the
                    // placeholder.
                    val beautifiedOffer = findEligibleSubscriptionTypeAndBeautifiedString(delivery.eligibleIdsForOffer)
                    val subTitle = SpannableString(delivery.xpeXdeliveries?.subtitle?.replace("##frequency", beautifiedOffer))
                    val beautifiedOfferTypeface = Typeface.create(ResourcesCompat.getFont(
                        requireContext(),
                        R.font.poppins_bold), Typeface.BOLD)
                    // From API 28, TypefaceSpan accepts a Typeface object. Older versions take
                    // only a font family name, so the bold font is referenced by name instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // The span covers the first place the phrase appears in the subtitle.
                        subTitle.setSpan(
                            TypefaceSpan(beautifiedOfferTypeface),
                            subTitle.indexOf(beautifiedOffer),
                            subTitle.indexOf(beautifiedOffer) + beautifiedOffer.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.tvSubTitle.text = subTitle
                        binding.tvSubTitle.visibility = View.VISIBLE
                    } else {
                        subTitle.setSpan(
                            TypefaceSpan("poppins_bold"),
                            subTitle.indexOf(beautifiedOffer),
                            subTitle.indexOf(beautifiedOffer) + beautifiedOffer.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.tvSubTitle.text = subTitle
                        binding.tvSubTitle.visibility = View.VISIBLE
                    }
                }
            }

        }
    }

    fun listeners(){
        binding.tvRemoveAwaySubscription.setOnClickListener {
            // postValue delivers the value to observers later on the main thread, and the sheet is
            // dismissed right away.
            viewModel.onRemoveAwayCouponBottomSheet.postValue(true)
            dismiss()
        }

        binding.btnContinueSubscription.setOnClickListener {
            viewModel.onContinueCouponBottomSheet.postValue(true)
            dismiss()
        }

        binding.ivCrossButton.setOnClickListener {
            // Clearing the flag means the next time the sheet opens it builds the subtitle again;
            // this button posts no result.
            if(viewModel.isFromRemoveSubscription){
                viewModel.isFromRemoveSubscription = false
            }
            dismiss()
        }
    }

    /**
     * Names come out in the declaration order of ProductFrequencyType, not the order of the ids.
     * Repeated ids add a name only once, and a null or non-matching list gives an empty string.
     */
    private fun findEligibleSubscriptionTypeAndBeautifiedString(eligibleSubscriptionIds: List<Int>?): String {
        val beautifiedSubscriptionsList = ArrayList<String>()
        for (freqType in ProductFrequencyType.values()) {
            if (eligibleSubscriptionIds?.contains(freqType.frequencyId) == true) {
                beautifiedSubscriptionsList.add(freqType.frequencyName)
            }
        }
        return getBeautifiedFrequencies(beautifiedSubscriptionsList)
    }

    private fun getBeautifiedFrequencies(listOfProductName: ArrayList<String>): String {
        // For example, [A] gives "A", [A, B] gives "A and B", and [A, B, C] gives "A, B, and C",
        // with a comma before the final "and".
        val result =  when(listOfProductName.size) {
            0 -> ""
            1 -> listOfProductName[0]
            2 -> listOfProductName.joinToString(separator = " and ")
            else -> {
                val indexOfLast = listOfProductName.size - 1
                listOfProductName.subList(0, indexOfLast).joinToString(", ") + ", and " + listOfProductName[indexOfLast]
            }
        }
        return result
    }
}
