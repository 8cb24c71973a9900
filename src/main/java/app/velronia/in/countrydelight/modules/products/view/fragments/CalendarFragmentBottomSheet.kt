/*
 * Shows a bottom-sheet calendar as a three-page ViewPager whose pages are always
 * CurrentMonthViewFragment instances. The pages report back through OnMonthChangeListener, which
 * this fragment implements. newInstance packs the caller's values into arguments, onCreate unpacks
 * them, and onCreateView passes them to CalendarPagerAdapter. It also clears startDate and endDate
 * on the activity-scoped ProductViewModel. Next and back requests move the pager by one page. A
 * confirm request posts true to confirmRangeDate and closes the sheet. The dialog is widened to
 * full width, wraps its height and opens fully expanded.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentCalendarBottomsheetBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.RangeMonthStatusModel
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.widgets.HeightWrappingViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class CalendarFragmentBottomSheet :
    Hilt_CalendarFragmentBottomSheet(),
    CurrentMonthViewFragment.OnMonthChangeListener{
    private lateinit var binding: FragmentCalendarBottomsheetBinding
    private var dialog: BottomSheetDialog? = null
    private var isFromBasket: Boolean = false
    private var preDate:String?=null
    private val viewModel: ProductViewModel by activityViewModels()
    private var subsType: String = ""
    private var startingDate: String = ""
    /**
     * The adapter keeps the list it gets in onCreateView, so giving this field a new list
     * afterwards does not change pages that already exist.
     */
    private var dayList: List<Int> = ArrayList()

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getBoolean falls back to false when the key is missing.
            isFromBasket = it.getBoolean(KEY_FROM)
            // When a null string was stored, getString returns the "" default. For example,
            // newInstance(true, "x") with no startingDate leaves startingDate as "".
            subsType = it.getString(KEY_TYPE, "")
            startingDate = it.getString(KEY_STARTING_DATE, "")
            preDate=it.getString(KEY_PRE_DATE,"")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        dialog = bottomSheetDialog
        // On show, the Material sheet container is given a wrap-content height and forced to
        // STATE_EXPANDED, so it opens fully instead of at its peek height. Any failure is only
        // printed.
        bottomSheetDialog.setOnShowListener {
            try {
                val bottomSheet =
                    (it as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let {
                    val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
                    val layoutParams = bottomSheet.layoutParams
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                    bottomSheet.layoutParams = layoutParams
                    sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCalendarBottomsheetBinding.inflate(inflater, container, false)
        // postValue updates the shared view model asynchronously, so a range chosen in an earlier
        // session is cleared before the pages read it.
        viewModel.startDate.postValue(null)
        viewModel.endDate.postValue(null)
        // With only three pages, a limit of 3 keeps every page alive once the pager is laid out.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter =
            CalendarPagerAdapter(
                isFromBasket,
                dayList,
                subsType,
                startingDate,
                childFragmentManager,
                this
            )
        binding.viewPager.currentItem = 0
        binding.viewPager.measure(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Setting the window to full width and wrap-content height is done each time the dialog
        // starts.
        dialog?.window?.let {
            it.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }



    private fun nextMonth() {
        try {
            // ViewPager clamps the target to 0..count-1, so calling this on the last page (index
            // 2) leaves the pager where it is.
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun backMonth() {
        try {
            // On page 0, the target -1 is clamped, so the pager stays on the first page.
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setDaysList(list: List<Int>) {
        dayList = list
    }

    companion object {

        /**
         * The stored key strings differ from the constant names. Writing and reading must both go
         * through these constants.
         */
        private const val KEY_FROM = "KEY_TITLE"
        private const val KEY_TYPE = "KEY_SUBTITLE"
        private const val KEY_STARTING_DATE = "KEY_STARTING_DATE"
        private const val KEY_PRE_DATE = "KEY_PRE_DATE"

        fun newInstance(
            isFromBasket: Boolean,
            subTitle: String,
            startingDate:String?=null,
            preDate:String?=null,
        ): CalendarFragmentBottomSheet {
            val fragment = CalendarFragmentBottomSheet()
            val args = Bundle()
            args.putBoolean(KEY_FROM, isFromBasket)
            args.putString(KEY_TYPE, subTitle)
            args.putString(KEY_STARTING_DATE, startingDate)
            args.putString(KEY_PRE_DATE, preDate)
            fragment.arguments = args
            return fragment
        }
    }

    class CalendarPagerAdapter(
        val isFromBasket: Boolean,
        val dayList: List<Int>,
        val subsType: String,
        val startingDate: String,
        fragmentManager: FragmentManager,
        val listener: CurrentMonthViewFragment.OnMonthChangeListener
    ) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * It starts at -1 so that the first call to setPrimaryItem always counts as a change.
         */
        private var mCurrentPosition = -1

        override fun getItem(pos: Int): Fragment {
            return CurrentMonthViewFragment.newInstance(
                pos,
                subsType,
                dayList, isFromBasket,startingDate,
                listener
            )
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            super.setPrimaryItem(container, position, `object`)
            // The page is measured again only when the primary page changes and its view exists.
            // If the view is still null, mCurrentPosition is left unchanged, so a later call tries
            // again.
            if (position != mCurrentPosition) {
                if (container is HeightWrappingViewPager) {
                    val fragment = `object` as Fragment
                    val view = fragment.view
                    if (view != null) {
                        mCurrentPosition = position
                        container.measureCurrentView(fragment.view)
                    }
                }
            }
        }

        override fun getCount(): Int {
            // The count is fixed at three, so getItem only ever receives positions 0, 1 and 2, and
            // it passes that position on as the page's month index.
            return 3
        }
    }

    override fun onNextMonth() {
        nextMonth()
    }

    override fun onBackMonth() {
        backMonth()
    }

    override fun onConfirmBtnClick( monthStatusModel: RangeMonthStatusModel) {
        // Observers of the shared view model learn that the range was confirmed, and then the
        // sheet closes.
        viewModel.confirmRangeDate.postValue(true)
        dismiss()
    }
}
