/*
 * Shows a two-page month calendar in a full-width dialog and relays what happens in it to
 * listeners supplied by the caller. newInstance puts the flags and dates in the arguments bundle,
 * and onCreate reads them back. The date and month listeners go straight into fields, and the
 * dismiss listener comes only from setListener. setDaysList must run before the view is created,
 * because setupView hands the current list to the pager adapter only once. The close button and
 * cancelling both report preDate to the dismiss listener before the dialog goes away.
 */
package app.velronia.`in`.countrydelight.modules.products.utils.calendar

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager

import app.velronia.`in`.countrydelight.R

class CalendarDialogFragment : DialogFragment(), MonthAdapter.DateClickListener,
    MonthViewFragment.OnMonthChangeListener {
    private lateinit var calPager: ViewPager
    /**
     * These listeners are held only in fields, not in the arguments, so they are null after the
     * system recreates the fragment unless setListener is called again; every call through them is
     * null-safe.
     */
    private var dateClickListener: MonthAdapter.DateClickListener? = null
    private var monthChangeListener: MonthViewFragment.OnMonthChangeListener? = null
    private var calendarDismissListener: CalendarDismissListener? = null

    private var isFromBasket = false
    private var subsType: String = ""

    private var startingDate: String = ""
    /**
     * It is read with an empty-string default, so a null preDate passed to newInstance arrives
     * here as an empty string, not null.
     */
    private var preDate: String? = null
    /**
     * It is copied into the adapter only in setupView, so a later setDaysList does not change
     * pages already built.
     */
    private var dayList: List<Int> = ArrayList()

    fun setListener(
        dateClickListener1: MonthAdapter.DateClickListener,
        monthChangeListener1: MonthViewFragment.OnMonthChangeListener,
        calendarDismissListener1: CalendarDismissListener
    ) {
        this.dateClickListener = dateClickListener1
        this.monthChangeListener = monthChangeListener1
        this.calendarDismissListener = calendarDismissListener1
    }

    interface CalendarDismissListener {
        fun onCalendarDismiss(tDate: String?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are set in newInstance
        arguments?.let {
            isFromBasket = it.getBoolean(KEY_FROM)
            subsType = it.getString(KEY_TYPE, "")
            startingDate = it.getString(KEY_STARTING_DATE, "")
            preDate = it.getString(KEY_PRE_DATE, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_calendar_dialog, container, false)

        // Click on "Close" dismisses the dialog
        root.findViewById<TextView>(R.id.tv_close).setOnClickListener {
            // dismiss() does not go through onCancel, so the listener is called here explicitly;
            // both paths hand back preDate unchanged.
            calendarDismissListener?.onCalendarDismiss(preDate)
            dismiss()
        }

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
    }

    override fun onStart() {
        super.onStart()

        // Set dialog width to match parent
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

    }

    /**
     * This runs for a back press or a touch outside the dialog, which bypass the close button, so
     * the same preDate is reported here too.
     */
    override fun onCancel(dialog: DialogInterface) {
        calendarDismissListener?.onCalendarDismiss(preDate)
        super.onCancel(dialog)
    }

    companion object {
        const val TAG: String = "SimpleDialog"
        private const val KEY_FROM: String = "KEY_TITLE"
        private const val KEY_TYPE: String = "KEY_SUBTITLE"
        private const val KEY_PRE_DATE: String = "KEY_PRE_DATE"
        private const val KEY_STARTING_DATE: String = "KEY_STARTING_DATE"

        /**
         * startingDate and preDate may be null; a null startingDate becomes an empty string in
         * onCreate, the same as preDate.
         */
        fun newInstance(
            isFromBasket: Boolean,
            subTitle: String,
            startingDate: String? = null,
            preDate: String? = null,
            dateClickListener1: MonthAdapter.DateClickListener,
            monthChangeListener1: MonthViewFragment.OnMonthChangeListener
        ): CalendarDialogFragment {
            val dialog = CalendarDialogFragment()
            dialog.dateClickListener = dateClickListener1
            dialog.monthChangeListener = monthChangeListener1

            val args = Bundle()
            args.putBoolean(KEY_FROM, isFromBasket)
            args.putString(KEY_TYPE, subTitle)
            args.putString(KEY_STARTING_DATE, startingDate)
            args.putString(KEY_PRE_DATE, preDate)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onDateClick(monthStatusModel: MonthStatusModel) {
        dateClickListener?.onDateClick(monthStatusModel)
    }

    override fun onNextMonth(isFromBasket: Boolean) {
        monthChangeListener?.onNextMonth(isFromBasket)
    }

    override fun onBackMonth(isFromBasket: Boolean) {
        monthChangeListener?.onBackMonth(isFromBasket)
    }

    /**
     * It builds the pager with exactly two MONTHS pages, whose fragments call back into the
     * adapter; the adapter forwards those calls to the listeners stored here.
     */
    private fun setupView(view: View) {
        view.findViewById<TextView>(R.id.tv_type).text = subsType

        calPager = view.findViewById(R.id.pager_calendar)

        calPager.adapter = CalendarPagerAdapter(
            isFromBasket,
            dayList,
            subsType,
            startingDate,
            monthTypes = CalendarPagerAdapter.MonthTypes.MONTHS,
            count = 2,
            fragmentManager = childFragmentManager,
            dateClickListener1 = dateClickListener,
            monthChangeListener1 = monthChangeListener
        )
        calPager.currentItem = 0
        calPager.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
    }

    /**
     * ViewPager clamps the target to the page range, so on the last of the two pages this stays
     * put; the catch also covers calPager not yet being initialised when this is called before the
     * view exists.
     */
    fun nextMonth() {
        try {
            calPager.setCurrentItem(calPager.currentItem + 1, true)
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On page 0 the target of -1 is clamped back to 0.
     */
    fun lastMonth() {
        try {
            calPager.setCurrentItem(calPager.currentItem - 1, true)
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Call this before the view is created, because the list is read only once, when the adapter
     * is built.
     */
    fun setDaysList(dayList: List<Int>) {
        this.dayList = dayList
    }
}
