/*
 * Shows one month as a six-week date grid, shifted from a start date by the page offset pos, and
 * lets the user pick a date. After the views are bound, createList fills the shared dates list
 * with 42 MonthStatusModel entries and sets the month label, and that same list is handed to
 * MonthAdapter. The adapter calls onDateClick on this fragment, which either forwards a one-time
 * pick at once or re-marks every entry's status by subscription type and refreshes the grid. The
 * listeners are held in fields set by newInstance, not in the arguments bundle.
 */
package app.velronia.`in`.countrydelight.modules.products.utils.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import java.util.Calendar
import java.util.Locale

class MonthViewFragment : Fragment(), MonthAdapter.DateClickListener {
    
    companion object {
        fun newInstance(pos: Int,
                        subsType: String,
                        dayList: List<Int>,
                        isFromBasket : Boolean,
                        startingDate : String? = null,
                        dateClickListener: MonthAdapter.DateClickListener,
                        monthChangeListener: OnMonthChangeListener) : MonthViewFragment {
            val fragment = MonthViewFragment()
            fragment.listener = monthChangeListener
            fragment.dateListener = dateClickListener
            val args = Bundle()
            args.putInt("pos",pos)
            args.putString("type",subsType)
            args.putBoolean("from",isFromBasket)
            args.putString("startingDate",startingDate)
            // The cast requires callers to pass an ArrayList; any other List implementation throws
            // ClassCastException here.
            args.putIntegerArrayList("days", dayList as ArrayList<Int>)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var rvCal: RecyclerView
    private lateinit var tvMonth: TextView
    private lateinit var imgBack: ImageView
    private lateinit var imgNext: ImageView
    private lateinit var tvDone: TextView
    private var pos = 0
    private var adapter: MonthAdapter? = null
    private var subsType = ""
    private var startingDate = ""
    private var dates: MutableList<MonthStatusModel> = arrayListOf()
    private var dateListener: MonthAdapter.DateClickListener? = null
    private var listener: OnMonthChangeListener? = null
    private var isFromBasket = false
    private var selectedModel : MonthStatusModel? = null

    private var daysList: MutableList<Int> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            pos = it.getInt("pos")
            subsType = it.getString("type","")
            // The !! relies on newInstance always storing "days".
            daysList = it.getIntegerArrayList("days")!!
            isFromBasket = it.getBoolean("from")
            // A null starting date stored by newInstance is read back as the empty string, which
            // createList treats as having no start date.
            startingDate = it.getString("startingDate","")
        }
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_month_view, container, false)
        rvCal = view.findViewById(R.id.rv_cal)
        tvMonth = view.findViewById(R.id.tv_month)
        imgBack = view.findViewById(R.id.iv_back)
        imgNext = view.findViewById(R.id.iv_next)
        tvDone = view.findViewById(R.id.tv_done)
        
        handleMonthChange()
        createList()
        // The adapter gets the same dates list object, so status changes made in onDateClick show
        // after notifyDataSetChanged.
        adapter = MonthAdapter(subsType,daysList,pos, dates,this,startingDate)
        rvCal.adapter = adapter
        
        initMonth()

        // Re-sends the last picked date to the outer listener; it does nothing until a date has
        // been clicked.
        view.findViewById<TextView>(R.id.tv_done).setOnClickListener {
            if(selectedModel != null && dateListener != null) dateListener!!.onDateClick(selectedModel!!)
        }
        
        return view
    }

    /**
     * A "one time" pick goes straight to the outer listener. Every other type first resets all 42
     * entries to status 0, then sets status 1 on those that pass the type's test against the
     * chosen date, so only the newest pick stays marked.
     */
    override fun onDateClick(monthStatusModel: MonthStatusModel) {
        tvDone.visibility = View.VISIBLE
        selectedModel = monthStatusModel
        if(subsType.lowercase(Locale.getDefault()) == "one time") dateListener?.onDateClick(monthStatusModel)
        else {
            dates.forEach {
                it.status = 0
                if(subsType.lowercase(Locale.getDefault()) == "daily" && DateTimeUtils.compareDate(it.date,monthStatusModel.date) >= 0) it.status = 1
                if(subsType.lowercase(Locale.getDefault()) == "alternate" ) if(DateTimeUtils.compareDate(it.date,monthStatusModel.date) >= 0  &&
                    DateTimeUtils.daybetween(it.date,monthStatusModel.date) % 2 == 0L) it.status = 1
                if(subsType.lowercase(Locale.getDefault()) == "weekly" && DateTimeUtils.compareDate(it.date,monthStatusModel.date) >= 0 && daysList.contains(
                        DateTimeUtils.getDaythOfWeekFromDate(it.date))) it.status = 1

                if(subsType.lowercase(Locale.getDefault()) == "monthly" && DateTimeUtils.compareDate(it.date,monthStatusModel.date) >= 0 && daysList.contains(
                        DateTimeUtils.getDay(it.date))) it.status = 1
            }
            
            // Once a recurring selection is shown, both arrows are hidden, so the month cannot be
            // changed from this page.
            imgBack.visibility = View.INVISIBLE
            imgNext.visibility = View.INVISIBLE
            
            adapter?.notifyDataSetChanged()
            
        }
    }

    interface OnMonthChangeListener {
        fun onNextMonth(isFromBasket: Boolean)
        fun onBackMonth(isFromBasket: Boolean)
    }
    
    private fun handleMonthChange() {
        // Offset 0 has no back arrow and offset 1 has no next arrow, so a user can move only
        // between these two pages.
        if(pos == 0) imgBack.visibility = View.INVISIBLE
        if(pos == 1) imgNext.visibility = View.INVISIBLE
        
        imgBack.setOnClickListener {
            listener?.onBackMonth(isFromBasket)
        }
        imgNext.setOnClickListener {
            listener?.onNextMonth(isFromBasket)
        }
    }
    
    private fun initMonth() {
        var checkCal = Calendar.getInstance()
        checkCal.add(Calendar.MONTH, pos)
    }

    private fun createList() {
        dates.clear()

        var cal = Calendar.getInstance()
        try {
            if(startingDate.isNotEmpty()) {
                // When compareDate returns -1 for today against the starting date, the grid starts
                // from that date; otherwise it starts from tomorrow.
                if(DateTimeUtils.compareDate(cal.time,DateTimeUtils.getDateFromStringOrToday(startingDate,"dd-MM-yyyy")) == -1){
                    cal = DateTimeUtils.getCalendarFromString(startingDate)
                } else cal.add(Calendar.DATE,1)
            } else cal.add(Calendar.DATE,1)
        }catch (e: Exception){
            // On a parse failure, cal keeps whatever value it had when the exception was thrown,
            // which may be today without the one-day shift.
            e.printStackTrace()
        }
        
        // Moves to the month for this page, e.g. offset 1 shows the month after the start date's
        // month.
        cal.add(Calendar.MONTH, pos)
        
        // The label is the English full month name, a space, then the four-digit year.
        val month_name: String = cal.getDisplayName(Calendar.MONTH, Calendar.LONG_FORMAT, Locale.ENGLISH) + " "
        val month_date = month_name + cal.get(Calendar.YEAR)
        tvMonth.text = month_date
        
        cal[Calendar.DATE] = 1
        val month = cal[Calendar.MONTH]
        // DAY_OF_WEEK runs from Sunday = 1, so if the 1st is a Wednesday (4), this steps back 3
        // days to the Sunday before.
        cal.add(Calendar.DATE, -(cal[Calendar.DAY_OF_WEEK] - 1))
        // Fill a 6-week grid starting on the first day of the week
        while (dates.size < 42) {
            // 42 cells are six rows of seven, enough for any month: a 31-day month starting on a
            // Saturday spans six rows. Every cell starts at status 0.
            dates.add(MonthStatusModel(cal.time,0))
            cal.add(Calendar.DATE, 1)
        }
    }
    
}
