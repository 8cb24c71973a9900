/*
 * Shows a bottom-sheet dialog holding a three-page month calendar in a pager. onCreate reads the
 * settings that newInstance put into the arguments. onCreateDialog makes the sheet wrap its
 * content and open fully expanded. onCreateView clears the start and end dates in the
 * activity-scoped ProductViewModel and builds the pager. Each page is a CurrentMonthViewFragment
 * that calls back through OnMonthChangeListener, either to move the pager one page or to confirm.
 * Confirming posts to the shared view model and dismisses the sheet.
 */
package app.velronia.`in`.countrydelight.modules.pause_subscription.view.fragments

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
import app.velronia.`in`.countrydelight.modules.products.data.models.RangeMonthStatusModel
import app.velronia.`in`.countrydelight.modules.products.view.fragments.CurrentMonthViewFragment
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.widgets.HeightWrappingViewPager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CalendarFragmentBottomSheet : BottomSheetDialogFragment(),
    CurrentMonthViewFragment.OnMonthChangeListener {

    private lateinit var binding: FragmentCalendarBottomsheetBinding

    private val viewModel: ProductViewModel by activityViewModels()

    private var subsType: String = ""
    private var startingDate: String = ""
    private var preDate: String? = null
    /**
     * The pager adapter receives this list when it is built in onCreateView, so assigning a new
     * list to the field later does not reach the adapter.
     */
    private var dayList: List<Int> = ArrayList()
    private var isFromBasket: Boolean = false

    companion object {

        /**
         * The stored key strings differ from the constant names, but newInstance and onCreate both
         * use the constants, so writing and reading stay consistent.
         */
        private const val KEY_FROM = "KEY_TITLE"
        private const val KEY_PRE_DATE = "KEY_PRE_DATE"
        private const val KEY_TYPE = "KEY_SUBTITLE"
        private const val KEY_STARTING_DATE = "KEY_STARTING_DATE"


        /**
         * startingDate and preDate may be null. onCreate then reads them back as empty strings,
         * because Bundle.getString with a default returns that default for a null value.
         */
        fun newInstance(
            isFromBasket: Boolean,
            subTitle: String,
            startingDate: String? = null,
            preDate: String? = null,

            ) =

            CalendarFragmentBottomSheet().apply {
                val args = Bundle()
                args.putBoolean(KEY_FROM, isFromBasket)
                args.putString(KEY_TYPE, subTitle)
                args.putString(KEY_STARTING_DATE, startingDate)
                args.putString(KEY_PRE_DATE, preDate)
                arguments = args
            }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    private var dialog: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isFromBasket = it.getBoolean(KEY_FROM)
            subsType = it.getString(KEY_TYPE, "")
            startingDate = it.getString(KEY_STARTING_DATE, "")
            preDate = it.getString(KEY_PRE_DATE, "")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is kept in a field so that onStart can resize its window later.
        dialog = BottomSheetDialog(requireContext(), theme)
        // This runs after the sheet is shown, when design_bottom_sheet exists. It sets the sheet
        // to wrap its content and be expanded so it does not open at the collapsed peek height.
        // Any failure is only printed.
        dialog?.setOnShowListener { dialogInterface ->
            try {
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val bottomSheetInternal =
                    bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheetInternal != null) {
                    val bottomSheetBehavior: BottomSheetBehavior<View> =
                        BottomSheetBehavior.from(bottomSheetInternal)
                    val layoutParams = bottomSheetInternal.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    bottomSheetInternal.layoutParams = layoutParams
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return dialog!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCalendarBottomsheetBinding.inflate(inflater, container, false)
        // The view model lives as long as the activity, so this clears any date range left over
        // from an earlier opening of the sheet.
        viewModel.startDate.postValue(null)
        viewModel.endDate.postValue(null)
        binding.viewPager.apply {
            // With only three pages, a limit of 3 keeps every page alive while the user swipes.
            offscreenPageLimit = 3
            adapter = CalendarPagerAdapter(
                isFromBasket,
                dayList,
                subsType,
                startingDate,
                childFragmentManager,
                this@CalendarFragmentBottomSheet
            )
            currentItem = 0
            // Gives the pager a first measurement before any page has been made primary.
            measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Makes the dialog window span the full width while its height follows the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun nextMonth() {
        try {
            // ViewPager clamps the index into range, so a move past the last page leaves the pager
            // where it is (2 + 1 stays 2), and a move back from page 0 stays at 0.
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun backMonth() {
        try {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setDaysList(dayList: List<Int>) {
        this.dayList = dayList
    }

    override fun onNextMonth() {
        nextMonth()
    }

    override fun onBackMonth() {
        backMonth()
    }

    /**
     * The passed model is not used; confirming only signals through the shared view model and then
     * closes the sheet.
     */
    override fun onConfirmBtnClick(monthStatusModel: RangeMonthStatusModel) {
        viewModel.confirmRangeDate.postValue(true)
        dismiss()
    }

    /**
     * Each page is built with its own position (0 to 2) and the sheet's settings, and it reports
     * navigation back through listener.
     */
    class CalendarPagerAdapter(
        val isFromBasket: Boolean,
        val dayList: List<Int>,
        val subsType: String,
        val startingDate: String,
        fragmentManager: FragmentManager,
        val listener: CurrentMonthViewFragment.OnMonthChangeListener
    ) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /** Position of the page the pager was last measured for */
        private var mCurrentPosition = -1

        /**
         * FragmentPagerAdapter calls this only when the fragment manager has no fragment yet for
         * this position.
         */
        override fun getItem(position: Int): Fragment {
            return CurrentMonthViewFragment.newInstance(
                position,
                subsType,
                dayList,
                isFromBasket,
                startingDate,
                listener
            )
        }

        override fun getCount(): Int {
            return 3
        }

        /**
         * mCurrentPosition is updated only when the page's view exists. If the view is not created
         * yet, the next call for the same position tries to measure again.
         */
        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            super.setPrimaryItem(container, position, `object`)
            // Re-measure the pager to fit the newly shown page.
            if (position != this.mCurrentPosition) {
                // Only a HeightWrappingViewPager is re-measured; any other container keeps its
                // earlier height.
                if (container is HeightWrappingViewPager) {
                    (`object` as Fragment).view?.let {
                        mCurrentPosition = position
                        container.measureCurrentView(it)
                    }
                }
            }
        }
    }

}
