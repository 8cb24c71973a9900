/*
 * Draws one month page of a payment calendar as a fixed 42-cell grid and passes arrow taps and
 * date taps to an OnMonthChangeListener. newInstance puts pos, the day list and the start and end
 * date strings into the arguments, and it keeps the listener only in a field. onCreate reads the
 * arguments back, and a recreated page takes its listener from the parent fragment. onCreateView
 * inflates the binding before it calls createList, because createList fills dates and writes the
 * month title into tvMonth. It then hands the days, pos, dates and starting date to
 * CurrentMonthPaymentAdapter and shows or hides the arrows by pos.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.velronia.`in`.countrydelight.databinding.FragmentCurrentMonthViewPaymentBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.CalenderMonthStatusModel
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.CurrentMonthPaymentAdapter
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import java.util.Calendar
import java.util.Locale

class CurrentMonthViewPaymentFragment : Fragment(), CurrentMonthPaymentAdapter.DateClickListener {

    private lateinit var binding: FragmentCurrentMonthViewPaymentBinding
    private lateinit var adapter: CurrentMonthPaymentAdapter
    private var pos: Int = 0
    private var daysList: MutableList<Int> = mutableListOf()
    private var monthChangeListener: OnMonthChangeListener? = null
    private var startingDate: String? = ""
    private var endingDate: String? = ""
    private var dates: MutableList<CalenderMonthStatusModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A page that the framework makes again (rotation, process restore) takes its listener
        // again from the date picker that shows it.
        if (monthChangeListener == null) monthChangeListener = parentFragment as? OnMonthChangeListener
        arguments?.let {
            pos = it.getInt("pos")
            // The !! means the arguments must contain "days", which newInstance always puts in.
            daysList = it.getIntegerArrayList("days")!!
            startingDate = it.getString("startingDate","")
            endingDate = it.getString("endingDate","")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentCurrentMonthViewPaymentBinding.inflate(inflater, container, false)

        createList()
        // createList has already filled dates, so the adapter gets the complete 42-cell grid.
        adapter = CurrentMonthPaymentAdapter(daysList, pos, dates, this, startingDate)
        binding.rvCalendar.adapter = adapter

        initMonth()
        binding.ivNext.setOnClickListener {
            monthChangeListener?.onNextMonth()
        }

        binding.ivBack.setOnClickListener {
            monthChangeListener?.onBackMonth()
        }
        // Page 0 hides both arrows, page 1 shows both, and page 2 shows only the back arrow. Any
        // other pos leaves the visibility the layout declares.
        when (pos) {
            0 -> {
                binding.ivBack.visibility = View.INVISIBLE
                binding.ivNext.visibility = View.INVISIBLE
            }
            1 -> {
                binding.ivBack.visibility = View.VISIBLE
                binding.ivNext.visibility = View.VISIBLE
            }
            2 -> {
                binding.ivBack.visibility = View.VISIBLE
                binding.ivNext.visibility = View.INVISIBLE
            }
        }
        return binding.root
    }

    private fun initMonth() {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, pos)
    }

    private fun createList() {
        dates.clear()

        // The base date is tomorrow when no starting date is given. When one is given,
        // compareDate's result decides: -1 takes the calendar from startingDate, and anything else
        // uses tomorrow. If parsing throws, the exception is printed and the calendar stays at
        // today.
        var caldr = Calendar.getInstance()
        try {
            if(startingDate.isNullOrEmpty()){
                caldr.add(Calendar.DATE, 1)
            }
            else{
                val startDate = DateTimeUtils.getDateFromStringOrToday(startingDate,"dd-MM-yyyy")
                val diff = DateTimeUtils.compareDate(caldr.time, startDate)
                if (diff == -1) {
                    caldr = DateTimeUtils.getCalendarFromString(startingDate ?: "")
                } else {
                    caldr.add(Calendar.DATE, 1)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Calendar.add clamps the day to the target month's length. For example, 31 January plus
        // one month becomes the last day of February.
        caldr.add(Calendar.MONTH, pos)                         // shift by pos months

        //Display Month and Year
        val checkMonth = caldr.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH)?.plus(" ")
        // The title is built as the English month name, a space, then the year, for example "March
        // 2024".
        val checkMonthWithYear = checkMonth?.plus(caldr[Calendar.YEAR]) ?: null
        binding.tvMonth.text = checkMonthWithYear

        //Create Dates List
        caldr.set(Calendar.DAY_OF_MONTH, 1)                     // set date as 1st
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. If the 1st is a Wednesday (4), the
        // calendar moves back 3 days to the Sunday, so the grid always starts on a Sunday.
        caldr.add(Calendar.DAY_OF_MONTH, -(caldr[Calendar.DAY_OF_WEEK] - 1))  // Move back to the first day of that week



        // Set dates in list, starting from the first day of that week
        while (dates.size < 42) {
            // 42 cells make six weeks of seven days, enough for any month plus the overflow days
            // before and after it. Each cell starts with status 0.
            dates.add(CalenderMonthStatusModel(caldr.time, 0))
            caldr.add(Calendar.DATE, 1)
        }
    }

    companion object {

        fun newInstance(pos: Int, dayList: MutableList<Int>,startingDate: String?=null, endingDate: String?=null,
                        listener: OnMonthChangeListener? = null) =
            CurrentMonthViewPaymentFragment().apply {
                // The listener is not stored in the Bundle. A fragment recreated by the system
                // takes it again from its parent in onCreate.
                this.monthChangeListener = listener
                arguments = Bundle().apply {
                    putInt("pos", pos)
                    putString("startingDate", startingDate)
                    putString("endingDate", endingDate)
                    // The cast requires the caller to pass an actual ArrayList, because a
                    // different MutableList type would throw here.
                    putIntegerArrayList("days", dayList as ArrayList<Int>?)
                }
            }
    }

    /**
     * Taps on a grid cell come from the adapter and are forwarded unchanged to the month listener,
     * if one is set.
     */
    override fun onDateClick(monthStatusModel: CalenderMonthStatusModel) {
        //Manage Click
        monthChangeListener?.onDateClick(monthStatusModel)
    }

    interface OnMonthChangeListener {

        fun onNextMonth()

        fun onBackMonth()

        fun onDateClick(monthStatusModel: CalenderMonthStatusModel)
    }

}
