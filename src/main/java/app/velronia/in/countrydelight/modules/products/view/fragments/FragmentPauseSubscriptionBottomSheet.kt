/*
 * Shows a bottom sheet for pausing one product subscription: one day, one week or a custom date
 * range. newInstance packs the product, subscription ID, start date and message into arguments,
 * and onCreate unpacks them. onCreateView fills in prices and option labels and wires the radio
 * group and the confirm button. The preset options compute pause dates locally and confirm sends
 * them through ProductViewModel.getPauseSubsDetail. The custom option opens
 * CalendarFragmentBottomSheet, and setObserver later takes the range from the activity-scoped view
 * model and sends the same request.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentPauseSubscriptionBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.ResumeSubsLinstner
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.setPriceText
import app.velronia.`in`.countrydelight.utils.setStrikeThrough
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar
import kotlinx.coroutines.launch

// the fragment initialization parameters
private const val ARG_PARAM2 = "subscriptionID"
/**
 * onCreate and newInstance use the literal strings, not these constants, so the literals must stay
 * equal to them.
 */
private const val ARG_PARAM3 = "date"
private const val ARG_PARAM4 = "PauseMessge"

class FragmentPauseSubscriptionBottomSheet: BottomSheetDialogFragment() {

    /**
     * Kept so onCreateDialog can configure the sheet and return the same instance.
     */
    private var dialog: BottomSheetDialog? = null
    /**
     * Scoped to the host activity, so fragments of that activity share this instance. The
     * custom-range dates are read from it.
     */
    private val viewModel: ProductViewModel by activityViewModels()
    private lateinit var binding: FragmentPauseSubscriptionBinding
    private lateinit var model: ProductResponseModel.Category.Product
    /**
     * Stays null unless the host context implements the interface.
     */
    private var subs_listner: ResumeSubsLinstner? = null
    /**
     * True only while the custom option is selected. Both the confirm click and the range observer
     * check it.
     */
    private var isCustom:Boolean = false
    private var subs_ID:String? = null
    private var subscription_start_Date:String? = null
    /**
     * Pause range sent to getPauseSubsDetail, set by the preset radio options or by the range
     * observer.
     */
    internal var subscription_pause_start_date:String? = null
    internal var subscription_pause_end_date:String? = null
    private var subscription_pause_message:String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ResumeSubsLinstner) {
            subs_listner = context
        }
    }

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle: Bundle? = arguments
        if (bundle != null) {
            // Values were stored with putParcelable and putSerializable in newInstance, so they
            // are read back the same way.
            model = bundle.getParcelable<Parcelable>("productModel") as ProductResponseModel.Category.Product
            subs_ID = bundle.getSerializable("subscriptionID") as String
            subscription_start_Date = bundle.getSerializable("date") as String
            subscription_pause_message = bundle.getSerializable("PauseMessge") as String
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the theme returned by getTheme.
        dialog = BottomSheetDialog(requireContext(), theme).apply {
            // On show, the sheet is set to wrap its content and to the expanded state, so it opens
            // at full content height instead of a partial peek.
            setOnShowListener {
                // Any failure here is printed rather than thrown, so the dialog still shows with
                // default sizing.
                try {
                    val parent =
                        (it as BottomSheetDialog).findViewById<View>(
                            com.google.android.material.R.id.design_bottom_sheet
                        )
                    if (parent != null) {
                        val bottomSheetBehavior = BottomSheetBehavior.from(parent)
                        val layoutParams = parent.layoutParams
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        parent.layoutParams = layoutParams
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                } catch (e:Exception) { e.printStackTrace() }
            }
        }
        return dialog!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPauseSubscriptionBinding.inflate(inflater, container, false)
        binding.pmodel = model
        binding.viewModel = viewModel
        viewModel.refreshVariablesForPdp(false)


        binding.tvTitle.text = activity?.resources?.getText(R.string.pause_subscription)
        binding.lytSelectDuration.visibility = View.VISIBLE
        // The confirm button starts enabled, and every radio choice below enables it again.
        manageSubmitButtonState(true)


        binding.ivCrossButton.setOnClickListener(View.OnClickListener { dismiss() })

       // Option labels are set only when a start date exists. When checkDateIsLesser is true they
       // say starting tomorrow; otherwise they name the formatted start date.
       if (!subscription_start_Date.isNullOrEmpty()){
           if (DateTimeUtils.checkDateIsLesser(subscription_start_Date)){
               Utils.getSnapPause(binding.rbOneDay, requireContext(), getString(R.string.for_next_one_day), getString(R.string.starting_tomorrow))
               Utils.getSnapPause(binding.rbOneWeek, requireContext(), getString(R.string.for_next_7_day), getString(R.string.starting_tomorrow))
           }else{
               Utils.getSnapPause(binding.rbOneDay, requireContext(), getString(R.string.for_next_one_day), "Starting "+DateTimeUtils.beautifyDate(subscription_start_Date, true))
               Utils.getSnapPause(binding.rbOneWeek, requireContext(), getString(R.string.for_next_7_day), "Starting "+DateTimeUtils.beautifyDate(subscription_start_Date, true))
           }}

        // Members see memberPrice and others see offerPrice, each falling back to sellingPrice.
        // For a member with no memberPrice and a sellingPrice of 50, the label is the rupee symbol
        // plus 50 formatted by PriceUtils.
        if(model.priceInfo.isCustomerMember == true){
            binding.tvPrice.setPriceText(resources.getString(R.string.rupee_symbol)+PriceUtils.getFormattedPriceAsString(model.priceInfo.memberPrice?:model.priceInfo.sellingPrice))
        }else {
            binding.tvPrice.setPriceText(resources.getString(R.string.rupee_symbol)+PriceUtils.getFormattedPriceAsString(model.priceInfo.offerPrice?:model.priceInfo.sellingPrice))
        }
        // MRP is always shown struck through beside the effective price.
        binding.tvMRP.setPriceText(resources.getString(R.string.rupee_symbol)+PriceUtils.getFormattedPriceAsString(model.priceInfo.mrp))
        binding.tvMRP.setStrikeThrough()


        // Each option also posts its label ("one day", "week", "custom") to the view model.
        binding.rgSubscription.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                R.id.rb_one_day -> {
                    isCustom = false
                    // Uses the same checkDateIsLesser test as the labels, so the dates match the
                    // text shown: tomorrow to tomorrow, or the start date alone.
                    if (DateTimeUtils.checkDateIsLesser(subscription_start_Date)){
                        subscription_pause_start_date = DateTimeUtils.getDateTomorrow()
                        subscription_pause_end_date = DateTimeUtils.getDateTomorrow()
                    }else{
                        subscription_pause_start_date = subscription_start_Date
                        subscription_pause_end_date = subscription_pause_start_date
                    }
                    manageSubmitButtonState(true)
                    viewModel.isClickedOptionValue().postValue("one day")
                }
                R.id.rb_one_week -> {
                    isCustom = false
                    // A one-week pause runs from tomorrow to getDateNextSevenDay, or from the
                    // start day d to d+6, which is seven days inclusive.
                    if (DateTimeUtils.checkDateIsLesser(subscription_start_Date)){
                        subscription_pause_start_date = DateTimeUtils.getDateTomorrow()
                        subscription_pause_end_date = DateTimeUtils.getDateNextSevenDay()
                    }else{
                        subscription_pause_start_date = subscription_start_Date
                        subscription_pause_end_date = DateTimeUtils.addDay(subscription_start_Date?:"",6)
                    }
                    manageSubmitButtonState(true)
                    viewModel.isClickedOptionValue().postValue("week")
                }
                R.id.rb_custom -> {
                    // No dates are set here. They arrive later through the confirmRangeDate
                    // observer once a range is picked.
                    isCustom = true
                    manageSubmitButtonState(true)
                    viewModel.isClickedOptionValue().postValue("custom")
                }
            }
        }

        binding.buttonConfirm.setOnClickListener{
            if(isCustom) {
                // Ignores repeat taps while a calendar sheet from an earlier tap is still
                // attached.
                if (calendarDialogFragment.isAdded) return@setOnClickListener
                // The custom range can start no earlier than tomorrow
                val cal: Calendar = Calendar.getInstance()
                cal.add(Calendar.DAY_OF_MONTH, 1)
                // The start date is parsed as dd-MM-yyyy. cal holds tomorrow at the current time
                // of day, so a start date exactly tomorrow (midnight) is not greater and tomorrow
                // is used. Either way the picker starts on the later of the two days.
                val date = DateTimeUtils.getDateFromStringOrToday(subscription_start_Date,"dd-MM-yyyy")
                if(date > cal.time) {
                    calendarDialogFragment = CalendarFragmentBottomSheet.newInstance(false, "range", subscription_start_Date, "")
                }else{
                    calendarDialogFragment = CalendarFragmentBottomSheet.newInstance(false, "range",  DateTimeUtils.getStringFromDate(cal.time), "")
                }

                // Shown on the child fragment manager, so the calendar is tied to this sheet.
                if(!calendarDialogFragment.isVisible) calendarDialogFragment.show(this.childFragmentManager, "")
            } else {
                // The preset path sends a request only when the subscription ID and both pause
                // dates are non-empty, and does nothing otherwise.
                if (subscription_pause_start_date.isNullOrEmpty() || subscription_pause_end_date.isNullOrEmpty() || subs_ID.isNullOrEmpty()) {
                }  else viewModel.getPauseSubsDetail(true, subs_ID?:"",subscription_pause_start_date?:"",subscription_pause_end_date?:"" )
            }

        }

        setObserver()

        return binding.root
    }

    /**
     * Replaced on each custom confirm, so the isAdded check above looks at the most recently
     * created calendar.
     */
    private var calendarDialogFragment = CalendarFragmentBottomSheet()

    private fun setObserver(){
        // Only a true value proceeds. Dates are copied only when both are non-null, and the
        // request is sent only if the custom option is still selected, so a confirmation after
        // switching to a preset sends nothing.
        viewModel.confirmRangeDate.observe(this) {
            if(it) {
                // The dates are read on the main thread. The completion handler runs only after
                // the body has finished, so the check below sees the dates the body wrote.
                lifecycleScope.launch {
                    val startDate = viewModel.startDate.value
                    val endDate = viewModel.endDate.value
                    if (!(startDate == null || endDate == null)){
                    subscription_pause_start_date = DateTimeUtils.getStringFromDate(startDate)
                    subscription_pause_end_date = DateTimeUtils.getStringFromDate(endDate)}
                }.invokeOnCompletion {
                    if (!subscription_pause_start_date.isNullOrEmpty() && !subscription_pause_end_date.isNullOrEmpty() && !subs_ID.isNullOrEmpty() && isCustom) {
                        viewModel.getPauseSubsDetail(
                            true,
                            subs_ID ?: "",
                            subscription_pause_start_date ?: "",
                            subscription_pause_end_date ?: ""
                        )
                    }
                }
            }
        }

    }

    /**
     * Enabled state, clickability and background are always changed together, so the button's look
     * matches whether it responds.
     */
    private fun manageSubmitButtonState(enable: Boolean) {
        if (enable) {
            binding.buttonConfirm.isEnabled = true
            binding.buttonConfirm.isClickable = true
            binding.buttonConfirm.setBackgroundResource(R.drawable.bg_rectangle_green_auto_renew)
        } else {
            binding.buttonConfirm.isEnabled = false
            binding.buttonConfirm.isClickable = false
            binding.buttonConfirm.setBackgroundResource(R.drawable.shape_rectangle_corners_eight_solid_fog_grey)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(productModel: ProductResponseModel.Category.Product, s: String?, startDate: String,
                        pause_msg: String) =
            FragmentPauseSubscriptionBottomSheet().apply {
                // Keys must match the strings read in onCreate.
                arguments = Bundle().apply {
                    putParcelable("productModel", productModel)
                    putSerializable("subscriptionID", s)
                    putSerializable("date", startDate)
                    putSerializable("PauseMessge", pause_msg)
                }
            }
    }
}
