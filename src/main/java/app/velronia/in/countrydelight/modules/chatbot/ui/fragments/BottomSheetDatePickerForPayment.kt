/*
 * Shows a bottom-sheet dialog with a three-page month calendar for picking a payment date, bounded
 * by optional starting and ending date strings. newInstance packs the two dates into the arguments
 * Bundle, onCreate reads them back, and onCreateView hands them to a CalendarPagerAdapter with
 * this fragment as its month-change listener. The callbacks onNextMonth and onBackMonth step the
 * pager by one page. onDateClick writes the formatted date into the activity-scoped
 * ChatbotViewModel and dismisses, while the cross button dismisses and clears the view model's
 * transactionIndex.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentCalendarPaymentBottomsheetBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.CalenderMonthStatusModel
import app.velronia.`in`.countrydelight.modules.chatbot.viewmodels.ChatbotViewModel
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.CalendarPagerAdapter
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class BottomSheetDatePickerForPayment : Hilt_BottomSheetDatePickerForPayment(),
    CurrentMonthViewPaymentFragment.OnMonthChangeListener {

    private lateinit var binding: FragmentCalendarPaymentBottomsheetBinding
    private var dialog: BottomSheetDialog? = null
    /**
     * Stays empty when no argument was given, and is passed to the adapter as it is.
     */
    private var startingDate = ""
    private var endingDate = ""
    /**
     * Nothing here adds to this list, so the adapter always receives it empty from this class.
     */
    private var dayList: MutableList<Int> = ArrayList()
    /**
     * Scoped to the hosting activity, so selectedDate and transactionIndex written here are seen
     * by whatever opened the sheet.
     */
    private val viewModel: ChatbotViewModel by activityViewModels()

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Bundle.getString with a default returns "" both for a missing key and for a key
            // stored with null, so newInstance() with no dates ends up with empty strings here.
            startingDate = requireArguments().getString(KEY_STARTING_DATE, "")
            endingDate = requireArguments().getString(KEY_ENDING_DATE, "")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = BottomSheetDialog(requireContext(), theme)
        // Once the dialog is shown, forces the sheet to wrap its content and open fully expanded
        // rather than partly peeked; any failure is only logged.
        dialog?.setOnShowListener { dialog ->
            try {
                val d = dialog as BottomSheetDialog
                val bottomSheet =
                    d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behaviour = BottomSheetBehavior.from(bottomSheet)
                    val layoutParams = bottomSheet.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    bottomSheet.layoutParams = layoutParams
                    behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return dialog!!
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            FragmentCalendarPaymentBottomsheetBinding.inflate(inflater, container, false)

        // With a limit of 3 and only 3 pages, every month page stays attached while the user
        // swipes.
        binding.viewPager.offscreenPageLimit = 3

        binding.viewPager.adapter = CalendarPagerAdapter(
            dayList = dayList,
            startingDate = startingDate,
            endDate = endingDate,
            monthTypes = CalendarPagerAdapter.MonthTypes.CURRENT_MONTH,
            count = 3,
            currentMonthChangeListener = this, fragmentManager = childFragmentManager
        )

        binding.viewPager.currentItem = 0

        binding.viewPager.beginFakeDrag()

        binding.viewPager.measure(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Closing without picking a date resets transactionIndex, whereas onDateClick leaves it
        // untouched.
        binding.ivCrossButton.setOnClickListener {
            dismiss()
            viewModel.transactionIndex = null
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Widens the dialog window to full screen width once it starts, keeping the height wrapped
        // to the calendar.
        dialog?.getWindow()?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Go to the next month
     */
    private fun nextMonth() {
        try {
            // Animated move to the following page; the adapter is built with 3 pages, so valid
            // indices are 0 to 2.
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Go to the previous month
     */
    private fun backMonth() {
        try {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onNextMonth() {
        nextMonth()
    }

    override fun onBackMonth() {
        backMonth()
    }

    override fun onDateClick(monthStatusModel: CalenderMonthStatusModel) {
        // Observers of selectedDate receive the clicked date as formatted by DateTimeUtils before
        // the sheet closes.
        viewModel.selectedDate.value = DateTimeUtils.getStringFromDateCal(monthStatusModel.date)
        dismiss()
    }

    companion object {
        private const val KEY_STARTING_DATE = "KEY_STARTING_DATE"
        private const val KEY_ENDING_DATE = "KEY_ENDING_DATE"
        fun newInstance(
            startingDate: String? = null,
            endingDate: String? = null,
        ): BottomSheetDatePickerForPayment {
            BottomSheetDatePickerForPayment()
            val bundle = Bundle()
            // Null dates are stored as null values, which onCreate later reads back as "".
            bundle.putString(KEY_STARTING_DATE, startingDate)
            bundle.putString(KEY_ENDING_DATE, endingDate)
            val bottomSheetDatePicker = BottomSheetDatePickerForPayment()
            bottomSheetDatePicker.arguments = bundle
            return bottomSheetDatePicker
        }
    }
}
