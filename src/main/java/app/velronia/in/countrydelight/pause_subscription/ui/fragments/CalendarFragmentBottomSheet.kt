/*
 * Shows three months of calendar pages in a bottom sheet that opens fully expanded and is sized to
 * its content. onCreate reads the newInstance arguments and onCreateView passes them to a pager
 * adapter. Each page is a CurrentMonthViewFragment that calls back through OnMonthChangeListener
 * to move the pager one page, or to confirm. On confirm, the activity-scoped ProductViewModel gets
 * confirmRangeDate = true and the sheet closes. Opening the view first clears the view model's
 * startDate and endDate.
 */
package app.velronia.`in`.countrydelight.pause_subscription.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentCalendarBottomsheetBinding
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.pause_subscription.data.models.RangeMonthStatusModel
import app.velronia.`in`.countrydelight.widgets.HeightWrappingViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.ArrayList
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class CalendarFragmentBottomSheet : Hilt_CalendarFragmentBottomSheet(),
    CurrentMonthViewFragment.OnMonthChangeListener {
    /**
     * Scoped to the host activity, so the range dates and the confirm flag are shared with
     * whatever else observes this view model in that activity.
     */
    private val viewModel by activityViewModels<ProductViewModel>()

    private var dialog: BottomSheetDialog? = null
    private var isFromBasket = false
    private var preDate : String? = null
    private var subsType = ""
    private var startingDate = ""
    /**
     * The adapter gets the list held when onCreateView runs; a later reassignment of this field
     * does not reach an adapter that already exists.
     */
    private var dayList: List<Int> = ArrayList()

    private lateinit var binding: FragmentCalendarBottomsheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isFromBasket = it.getBoolean(KEY_FROM)
            subsType = it.getString(KEY_TYPE, "")
            startingDate = it.getString(KEY_STARTING_DATE, "")
            // Bundle.getString with a default returns the default for a stored null as well, so a
            // null preDate or startingDate from newInstance is read back here as "".
            preDate = it.getString(KEY_PRE_DATE, "")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = BottomSheetDialog(requireContext(), theme)
        // The listener runs once the dialog is shown, when design_bottom_sheet exists. Wrapping
        // its height and forcing STATE_EXPANDED opens the sheet at full content height instead of
        // a peek height. Any exception is only printed, and the sheet still shows.
        dialog?.setOnShowListener { dialogInterface ->
            try {
                val dialog = dialogInterface as BottomSheetDialog
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    // set layout height for bottom sheet
                    val layoutParams = it.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    it.layoutParams = layoutParams
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // Returns the instance kept in the field, which onStart resizes through its window.
        return dialog as BottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentCalendarBottomsheetBinding.inflate(inflater, container, false)
        viewModel.apply {
            // postValue applies the nulls later on the main thread, not before this method
            // returns.
            startDate.postValue(null)
            endDate.postValue(null)
        }

        // With three pages and a limit of 3, all pages are kept alive once created, so moving
        // between months does not recreate them.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter =
            CalendarPagerAdapter(isFromBasket, dayList, subsType, startingDate, childFragmentManager, this)
        binding.viewPager.currentItem = 0
        binding.viewPager.measure(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to full width while its height follows the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        private const val KEY_FROM = "KEY_TITLE"
        private const val KEY_TYPE = "KEY_SUBTITLE"
        private const val KEY_STARTING_DATE = "KEY_STARTING_DATE"
        private const val KEY_PRE_DATE = "KEY_PRE_DATE"

        /**
         * Keys hold null when startingDate or preDate is omitted; onCreate turns that into "".
         */
        fun newInstance(
            isFromBasket: Boolean, subTitle: String,
            startingDate: String? = null , preDate : String? = null
        ) = CalendarFragmentBottomSheet().apply {
            val args = Bundle()
            args.putBoolean(KEY_FROM, isFromBasket)
            args.putString(KEY_TYPE, subTitle)
            args.putString(KEY_STARTING_DATE,startingDate)
            args.putString(KEY_PRE_DATE,preDate)
            arguments = args

        }
    }

    class CalendarPagerAdapter(val isFromBasket : Boolean, val dayList : List<Int>, val subsType : String, val startingDate : String,
                               fragmentManager: FragmentManager, val listener: CurrentMonthViewFragment.OnMonthChangeListener) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Starts at -1 so that the first call for position 0 also triggers a measure.
         */
        private var mCurrentPosition = -1

        /**
         * A fixed count; positions 0 to 2 are passed to each page as its pos.
         */
        override fun getCount() = 3

        override fun getItem(pos: Int): Fragment {
            return CurrentMonthViewFragment.newInstance(pos, subsType,
                dayList, isFromBasket, startingDate, listener)
        }

        /**
         * ViewPager calls this repeatedly. The pager is re-measured only when the page changes and
         * that page's view exists. If the view is still null, the position is not recorded, so a
         * later call tries again.
         */
        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            super.setPrimaryItem(container,position, obj)
            if (position != mCurrentPosition && container is HeightWrappingViewPager) {
                val fragment = obj as Fragment
                val pager = container
                val view = fragment.view ?: return
                mCurrentPosition = position
                pager.measureCurrentView(view)
            }
        }

    }

    /**
     * ViewPager clamps the target to 0..2, so on page 2 the result is no move; the same holds for
     * page 0 in backMonth.
     */
    private fun nextMonth() {
        try {
                binding.viewPager.apply {
                    setCurrentItem(binding.viewPager.currentItem + 1, true)
                }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    private fun backMonth() {
        try {
                binding.viewPager.apply {
                    setCurrentItem(binding.viewPager.currentItem - 1, true)
                }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun setDaysList(list: List<Int>) {
        dayList = list
    }

    override fun onNextMonth() {
        nextMonth()
    }

    override fun onBackMonth() {
        backMonth()
    }

    /**
     * Posts the confirm flag before dismissing; observers read the range from startDate and
     * endDate.
     */
    override fun onConfirmBtnClick(monthStatusModel: RangeMonthStatusModel) {
        viewModel.confirmRangeDate.postValue(true)
        dismiss()
    }

    /**
     * onCreateDialog reads this through the theme property when it builds the BottomSheetDialog.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme;
    }

}
