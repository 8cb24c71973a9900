/*
 * Shows a bottom sheet for pausing a subscription for one day, one week or a custom range.
 * newInstance packs the product, subscription id, start date and pause message into arguments;
 * onCreate reads them back, and onCreateView binds them, fills the price and option labels and
 * wires the controls. Choosing a radio option sets isCustom and works out the pause dates. Confirm
 * then either calls viewModel.getPauseSubsDetail at once or, for a custom range, opens
 * CalendarFragmentBottomSheet. The calendar's range returns through the shared view model's
 * confirmRangeDate, startDate and endDate, and setObserver turns it into the same request.
 */
package app.velronia.`in`.countrydelight.pause_subscription.ui.fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentPauseSubscriptionBinding
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.modules.products.listeners.ResumeSubsLinstner
import app.velronia.`in`.countrydelight.products.data.models.ProductModel
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.setPriceText
import app.velronia.`in`.countrydelight.utils.setStrikeThrough
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * newInstance and onCreate use these key strings as literals, so the two must stay in step with
 * each other.
 */
private const val ARG_PARAM1 = "productModel"
private const val ARG_PARAM2 = "subscriptionID"
private const val ARG_PARAM3 = "date"
private const val ARG_PARAM4 = "PauseMessge"

class FragmentPauseSubscriptionBottomSheet : BottomSheetDialogFragment() {
    private lateinit var model: ProductModel
    private lateinit var binding: FragmentPauseSubscriptionBinding
    private val viewModel: ProductViewModel by activityViewModels()
    /**
     * Assigned in onAttach only when the host context implements the interface; otherwise it stays
     * null.
     */
    private var subs_listner: ResumeSubsLinstner? = null
    /**
     * Parsed with the pattern "dd-MM-yyyy" in the confirm handler, so it is expected in that form.
     */
    private var subscription_start_Date: String? = ""
    private var subscription_pause_message: String? = ""
    /**
     * True only while the custom option is checked; it decides what confirm does and gates the
     * request in setObserver.
     */
    var isCustom = false


    /**
     * Replaced by a new instance on each custom confirm; the isAdded check always looks at the
     * latest one.
     */
    private var calendarDialogFragment = CalendarFragmentBottomSheet()

    var subs_ID: String? = ""
    /**
     * Together with the end date below, set by a radio choice or the calendar observer; both must
     * be non-empty, with subs_ID, before a request is sent.
     */
    var subscription_pause_start_date: String? = ""
    var subscription_pause_end_date: String? = ""
    private var dialog: BottomSheetDialog? = null

    companion object {
        @JvmStatic
        fun newInstance(
            productModel: ProductModel,
            id: String?,
            startDate: String,
            pause_msg: String
        ): FragmentPauseSubscriptionBottomSheet {
            val frag = FragmentPauseSubscriptionBottomSheet()
            val args = Bundle()
            args.putSerializable("productModel", productModel)
            args.putSerializable("subscriptionID", id)
            args.putSerializable("date", startDate)
            args.putSerializable("PauseMessge", pause_msg)
            frag.setArguments(args)
            return frag
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ResumeSubsLinstner) {
            subs_listner = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // model is lateinit, so onCreateView needs these arguments to be present or reading
            // model fails.
            model = arguments!!.getSerializable("productModel") as ProductModel
            subs_ID = arguments!!.getSerializable("subscriptionID") as String
            subscription_start_Date = arguments!!.getSerializable("date") as String
            subscription_pause_message = arguments!!.getSerializable("PauseMessge") as String
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = BottomSheetDialog(requireContext(), theme)
        // Expand the sheet fully and let it wrap its content once shown
        dialog?.setOnShowListener { dialog1: DialogInterface? ->
            try {
                val bottomSheetDialog = dialog1 as BottomSheetDialog?
                val bottomSheet =
                    bottomSheetDialog!!.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    val layoutParams = bottomSheet.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    bottomSheet.layoutParams = layoutParams
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Returns the field assigned above, which already carries the show listener.
        return dialog as BottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPauseSubscriptionBinding.inflate(inflater, container, false)
        binding.pmodel = model
        binding.viewModel = viewModel
        viewModel.refreshVariablesForPdp(false)
        binding.tvTitle.text = activity?.resources?.getText(R.string.pause_subscription)
        binding.lytSelectDuration.visibility = View.VISIBLE
        // The button starts enabled before any option is chosen; a fixed-option tap then does
        // nothing, because the check before getPauseSubsDetail finds no dates.
        manageSubmitButtonState(true)

        binding.ivCrossButton.setOnClickListener { view: View? -> this.dismiss() }
        // When DateTimeUtils.checkDateIsLesser is true, both labels read as starting tomorrow;
        // otherwise they show "Starting " plus the formatted start date.
        if (!subscription_start_Date.isNullOrEmpty()) {
            if (DateTimeUtils.checkDateIsLesser(subscription_start_Date)) {
                Utils.getSnapPause(
                    binding.rbOneDay,
                    requireContext(),
                    getString(R.string.for_next_one_day),
                    getString(R.string.starting_tomorrow)
                )
                Utils.getSnapPause(
                    binding.rbOneWeek,
                    requireContext(),
                    getString(R.string.for_next_7_day),
                    getString(R.string.starting_tomorrow)
                )
            } else {
                Utils.getSnapPause(
                    binding.rbOneDay,
                    requireContext(),
                    getString(R.string.for_next_one_day),
                    "Starting " + DateTimeUtils.beautifyDate(
                        subscription_start_Date,
                        true
                    )
                )
                Utils.getSnapPause(
                    binding.rbOneWeek,
                    requireContext(),
                    getString(R.string.for_next_7_day),
                    "Starting " + DateTimeUtils.beautifyDate(
                        subscription_start_Date,
                        true
                    )
                )
            }
        }
        // Members see membership_price; a false or null flag shows offer_price. The full price
        // below is always shown struck through.
        if (model.price_info.is_customer_member == true) {
            binding.tvPrice.setPriceText(
                resources.getString(R.string.rupee_symbol) + "" + PriceUtils.getFormattedPriceAsString(
                    model.price_info.membership_price
                )
            )
        } else {
            binding.tvPrice.setPriceText(
                resources.getString(R.string.rupee_symbol) + "" + PriceUtils.getFormattedPriceAsString(
                    model.price_info.offer_price
                )
            )
        }
        binding.tvMRP.setPriceText(
            resources.getString(R.string.rupee_symbol) + "" + PriceUtils.getFormattedPriceAsString(
                model.price_info.price
            )
        )
        binding.tvMRP.setStrikeThrough()

        // Each branch sets isCustom, works out the dates and posts a label string to
        // isClickedOptionValue for the view model.
        binding.rgSubscription.setOnCheckedChangeListener { _: RadioGroup?, i: Int ->
            when (i) {
                R.id.rb_custom -> {
                    isCustom = true
                    manageSubmitButtonState(true)
                    viewModel.isClickedOptionValue().postValue("custom")
                }

                R.id.rb_one_day -> {
                    isCustom = false
                    if (DateTimeUtils.checkDateIsLesser(subscription_start_Date)) {
                        // One day means the start and end are the same date: tomorrow when the
                        // check holds, else subscription_start_Date.
                        subscription_pause_start_date = DateTimeUtils.getDateTomorrow()
                        subscription_pause_end_date = DateTimeUtils.getDateTomorrow()
                    } else {
                        subscription_pause_end_date = subscription_start_Date
                        subscription_pause_start_date = subscription_pause_end_date
                    }
                    manageSubmitButtonState(true)
                    viewModel.isClickedOptionValue().postValue("one day")
                }

                R.id.rb_one_week -> {
                    isCustom = false
                    if (DateTimeUtils.checkDateIsLesser(subscription_start_Date)) {
                        subscription_pause_start_date = DateTimeUtils.getDateTomorrow()
                        // Otherwise the end is the start plus 6 days, a 7-day inclusive range:
                        // start day 10 gives end day 16.
                        subscription_pause_end_date = DateTimeUtils.getDateNextSevenDay()
                    } else {
                        subscription_pause_start_date = subscription_start_Date
                        subscription_pause_end_date =
                            DateTimeUtils.addDay(subscription_start_Date!!, 6)
                    }
                    manageSubmitButtonState(true)
                    viewModel.isClickedOptionValue().postValue("week")
                }
            }
        }


        // Custom range opens the calendar; fixed durations request the pause right away
        binding.buttonConfirm.setOnClickListener {
            if (isCustom) {
                // Prevents a second calendar from opening on repeated taps while one is still
                // attached.
                if (calendarDialogFragment.isAdded) return@setOnClickListener
                val instance = Calendar.getInstance()
                // instance now holds the current time moved one day ahead, and serves as the
                // earliest day the calendar may start from.
                instance.add(Calendar.DATE, 1)

                // If the start date falls after that moment, the calendar opens from the start
                // date; otherwise it opens from tomorrow's date.
                if (DateTimeUtils.getDateFromStringOrToday(
                        subscription_start_Date!!,
                        "dd-MM-yyyy"
                    ).compareTo(instance.time) > 0
                ) {
                    calendarDialogFragment =
                        CalendarFragmentBottomSheet.newInstance(
                            false,
                            "range",
                            subscription_start_Date,
                            ""
                        )

                    if (!calendarDialogFragment.isVisible) calendarDialogFragment.show(
                        childFragmentManager,
                        ""
                    )
                } else {
                    calendarDialogFragment = CalendarFragmentBottomSheet.newInstance(
                        false,
                        "range",
                        DateTimeUtils.getStringFromDate(instance.time),
                        ""
                    )

                    if (!calendarDialogFragment.isVisible) calendarDialogFragment.show(
                        childFragmentManager,
                        ""
                    )
                }
            } else {
                // All three values must be non-empty; otherwise the tap is ignored without
                // feedback.
                if (!subscription_pause_start_date.isNullOrEmpty() && !subscription_pause_end_date.isNullOrEmpty() && !subs_ID.isNullOrEmpty())
                    viewModel.getPauseSubsDetail(
                        true,
                        subs_ID!!,
                        subscription_pause_start_date!!,
                        subscription_pause_end_date!!
                    )
            }
        }

        setObserver()

        return binding.root
    }

    private fun setObserver() {
        // Tied to the fragment's lifecycle and acts each time confirmRangeDate emits true.
        viewModel.confirmRangeDate.observe(this, Observer {
            if (it) {
                lifecycleScope.launch {
                    // Dates are copied only when both are non-null; otherwise the fields keep
                    // whatever a radio choice set before.
                    if (viewModel.startDate.value != null && viewModel.endDate.value != null) {
                        subscription_pause_start_date =
                            DateTimeUtils.getStringFromDate(viewModel.startDate.value!!)
                        subscription_pause_end_date =
                            DateTimeUtils.getStringFromDate(viewModel.endDate.value!!)
                    }
                }.invokeOnCompletion {
                    // invokeOnCompletion runs after the launched block ends, so the copied dates
                    // are in place. isCustom keeps a true from confirmRangeDate from sending a
                    // request while a fixed option is selected.
                    if (!subscription_pause_start_date.isNullOrEmpty() && !subscription_pause_end_date.isNullOrEmpty() &&
                        !subs_ID.isNullOrEmpty() && isCustom
                    ) {
                        viewModel.getPauseSubsDetail(
                            true,
                            subs_ID!!,
                            subscription_pause_start_date!!,
                            subscription_pause_end_date!!
                        )
                    }
                }
            }
        })
    }

    /**
     * Every call in this file passes true; the false branch would also turn off clickability and
     * swap the background drawable.
     */
    private fun manageSubmitButtonState(enable: Boolean) {
        if (enable) {
            binding.buttonConfirm.setEnabled(true)
            binding.buttonConfirm.setClickable(true)
            binding.buttonConfirm.setBackgroundResource(R.drawable.bg_rectangle_green_auto_renew)
        } else {
            binding.buttonConfirm.setEnabled(false)
            binding.buttonConfirm.setClickable(false)
            binding.buttonConfirm.setBackgroundResource(R.drawable.bg_clicked_faq)
        }
    }

    /**
     * onCreateDialog passes this theme when it builds the BottomSheetDialog.
     */
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }
}
