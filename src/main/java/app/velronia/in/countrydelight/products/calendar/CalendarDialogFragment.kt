/*
 * Shows a dialog titled with the subscription type over a two-page pager of MonthViewFragment
 * pages. newInstance stores the flag and strings in arguments. onCreate reads them and, on
 * recreation, restores the day list from saved state. onViewCreated then builds the pager adapter
 * from those fields. When the dialog closes through the close text or a cancel, a host context
 * that implements CalendarDismissListener receives preDate.
 */
package app.velronia.`in`.countrydelight.products.calendar

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.widgets.HeightWrappingViewPager

class CalendarDialogFragment : DialogFragment() {
    private lateinit var calPager: ViewPager

    //subscription type
    private var subsType: String = ""

    //true means it is opened from the basket
    private var isFromBasket = false

    /**
     * Day numbers handed to every month page; they survive recreation through KEY_DAY_LIST.
     */
    private var dayList: List<Int> = ArrayList()

    //date handed back to the dismiss listener
    private var preDate: String? = null

    private var calendarDismissListener: CalendarDismissListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is null on first creation, so this restore only happens when the
        // fragment is recreated.
        savedInstanceState?.getIntegerArrayList(KEY_DAY_LIST)?.let { dayList = it }
        arguments?.let {
            isFromBasket = it.getBoolean(KEY_FROM)
            // getString returns the default when the key is missing or holds null, so a null
            // startingDate passed to newInstance becomes "" here.
            startingDate = it.getString(KEY_STARTING_DATE, "")

            subsType = it.getString(KEY_TYPE, "")
            // For the same reason, a null preDate becomes "", and the listener then receives ""
            // rather than null.
            preDate = it.getString(KEY_PRE_DATE, "")

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_calendar_dialog, container, false)
        // The listener is told first, then the dialog is dismissed. dismiss() does not go through
        // onCancel, so the listener fires once on this path.
        view.findViewById<TextView>(R.id.tv_close).setOnClickListener {
            calendarDismissListener?.onCalendarDismiss(preDate)
            dismiss()
        }
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
        setupClickListeners(view)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copied into an ArrayList because putIntegerArrayList accepts only that type.
        outState.putIntegerArrayList(KEY_DAY_LIST, ArrayList(dayList))
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so the width can be stretched to full screen here while
        // the height wraps content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the attaching context is checked. A parent fragment that implements the listener is
        // not picked up, and then no dismiss callback fires.
        if (context is CalendarDismissListener) {
            this.calendarDismissListener = context
        }
    }

    /**
     * Back press or outside touch reports preDate before the default cancel handling runs.
     */
    override fun onCancel(dialog: DialogInterface) {
        calendarDismissListener?.onCalendarDismiss(preDate)

        super.onCancel(dialog)
    }

    /**
     * Assigned in onCreate, which runs before setupView reads it.
     */
    private var startingDate = ""

    private fun setupClickListeners(view: View) {}

    private fun setupView(view: View) {
        view.findViewById<TextView>(R.id.tv_title).text = subsType
        calPager = view.findViewById(R.id.pager_calendar)

        // The adapter keeps the values these fields hold at this moment. Later calls to
        // setDaysList do not reach pages that are already created.
        calPager.adapter = CalPagerAdapter(
            isFromBasket,
            dayList,
            subsType,
            startingDate,
            childFragmentManager
        )
        calPager.currentItem = 0
        calPager.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
    }

    private class CalPagerAdapter(
        val isFromBasket: Boolean,
        val dayList: List<Int>,
        val subsType: String,
        val startingDate: String,
        fragmentManager: FragmentManager
    ) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Starts at -1 so that the first setPrimaryItem call, for position 0, counts as a change.
         */
        private var mCurrentPosition = -1
        override fun getItem(position: Int): Fragment {
            return MonthViewFragment.newInstance(
                position,
                subsType,
                dayList,
                isFromBasket,
                startingDate
            )
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            super.setPrimaryItem(container, position, `object`)
            // Re-measures only when the primary page changes and its view exists. If the view is
            // still null, mCurrentPosition is left unchanged, so a later call retries.
            if (position != mCurrentPosition) {
                if (container is HeightWrappingViewPager) {
                    val fragment = `object` as Fragment
                    if (fragment.view != null) {
                        mCurrentPosition = position
                        container.measureCurrentView(fragment.view)
                    }

                }

            }
        }

        override fun getCount(): Int {
            // Positions 0 and 1 are passed to MonthViewFragment.newInstance as the page index.
            return 2
        }

    }

    /**
     * ViewPager clamps the index, so on the last page this stays put. Calling this before
     * setupView hits the uninitialized calPager, and the catch prints that exception instead of
     * crashing.
     */
    fun nextMonth() {
        try {
            calPager.setCurrentItem(calPager.currentItem + 1, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun lastMonth() {
        try {
            calPager.setCurrentItem(calPager.currentItem - 1, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * This only reaches the pages if it is called before onViewCreated builds the adapter.
     */
    fun setDaysList(dayList: List<Int>) {
        this.dayList = dayList
    }

    interface CalendarDismissListener {
        fun onCalendarDismiss(tDate: String?)
    }

    companion object {
        const val TAG = "SimpleDialog"

        /**
         * These key strings must match the reads in onCreate.
         */
        private const val KEY_FROM = "KEY_TITLE"
        private const val KEY_TYPE = "KEY_SUBTITLE"
        private const val KEY_STARTING_DATE = "KEY_STARTING_DATE"
        private const val KEY_PRE_DATE = "KEY_PRE_DATE"
        private const val KEY_DAY_LIST = "KEY_DAY_LIST"

        fun newInstance(
            isFromBasket: Boolean,
            subTitle: String,
            startingDate: String? = null,
            preDate: String? = null
        ): CalendarDialogFragment {
            val bundle = Bundle()
            bundle.putBoolean(KEY_FROM, isFromBasket)
            bundle.putString(KEY_TYPE, subTitle)
            bundle.putString(KEY_STARTING_DATE, startingDate)
            bundle.putString(KEY_PRE_DATE, preDate)
            val dialogFragment = CalendarDialogFragment()
            dialogFragment.arguments = bundle

            return dialogFragment
        }
    }

}
