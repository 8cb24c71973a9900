/*
 * Shows one month of a date picker as a 42-cell grid and, after a day is tapped, marks the days a
 * subscription of the given type would cover from that day on. Arguments packed by newInstance are
 * read in onCreate. onCreateView then finds the views, sets up navigation, fills the grid in
 * createList and hands the shared dates list to MonthAdapter, which calls onDateClick back on a
 * tap. The host context found in onAttach receives month changes and the chosen date. For "one
 * time" a tap is passed straight to the host; for other types the grid is recoloured by status.
 */
package app.velronia.`in`.countrydelight.products.calendar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.utils.Utility
import java.util.Calendar
import java.util.Locale

class MonthViewFragment : Fragment(), MonthAdapter.DateClickListener {
    private var subsType = ""
    private var pos = 0
    private lateinit var rvCal: RecyclerView
    private var startingDate: String = ""
    private lateinit var tvMonth: TextView
    private lateinit var imgBack: ImageView
    private lateinit var imgNext: ImageView
    private lateinit var tvDone: TextView
    private var isFromBasket = false
    private var adapter: MonthAdapter? = null
    /**
     * The same list instance is given to MonthAdapter, so createList and onDateClick change it in
     * place and the adapter shows the changes after notifyDataSetChanged.
     */
    private var dates: MutableList<MonthStatusModel> = ArrayList()
    private var daysList: MutableList<Int> = ArrayList()
    private var listener: MonthViewFragment.OnMonthChangeListener? = null
    private var selectedModel: MonthStatusModel? = null
    private var dateListener: MonthAdapter.DateClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            pos = it.getInt("pos")
            subsType = it.getString("type", "")
            // The "days" entry is required here, because getIntegerArrayList yields null when it
            // is absent and the !! then throws.
            daysList = it.getIntegerArrayList("days")!!
            isFromBasket = it.getBoolean("from")
            startingDate = it.getString("startingDate", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_month_view, container, false)
        rvCal = v.findViewById(R.id.rv_cal)
        tvMonth = v.findViewById(R.id.tv_month)
        imgBack = v.findViewById(R.id.iv_back)
        imgNext = v.findViewById(R.id.iv_next)
        tvDone = v.findViewById(R.id.tv_done)
        // This must run after the views are found, since it reads imgBack and imgNext.
        handleMonthChange()
        // The grid is filled and the month heading set before the adapter receives the list.
        createList()
        adapter = MonthAdapter(subsType, daysList, pos, dates, this, startingDate)
        rvCal.adapter = adapter
        initMonth()
        v.findViewById<TextView>(R.id.tv_done).setOnClickListener {
            // selectedModel is set by onDateClick, which also makes this button visible.
            dateListener!!.onDateClick(selectedModel!!)
        }
        return v
    }

    private fun handleMonthChange() {
        // Position 0 has no back arrow and position 1 has no next arrow.
        if (pos == 0)
            imgBack.visibility = View.INVISIBLE
        if (pos == 1)
            imgNext.visibility = View.INVISIBLE
        imgBack.setOnClickListener {
            // The host performs the month change; this fragment only reports the direction and
            // isFromBasket.
            listener!!.onBackMonth(isFromBasket)
        }
        imgNext.setOnClickListener {

            listener!!.onNextMonth(isFromBasket)
        }
    }

    private fun initMonth() {
        val cal = Calendar.getInstance()
        cal.add(Calendar.MONTH, pos)

    }

    private fun createList() {
        dates.clear()
        var cal = Calendar.getInstance()
        try {
            if (startingDate.isNotEmpty()) {
                // The base date is startingDate when today is before it, otherwise tomorrow. For
                // example, if today is 10 March, "15-03-…" gives 15 March and "05-03-…" gives 11
                // March. If parsing throws, the trace is printed and cal stays on today.
                if (Utility.compareDate(
                        cal.time, Utility.getDateFromStringOrToday(
                            startingDate, "dd-MM-yyyy"
                        )
                    ) == -1
                ) {
                    cal = Utility.getCalendarFromString(startingDate)
                } else {
                    cal.add(Calendar.DATE, 1)
                }
            } else {
                cal.add(Calendar.DATE, 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The pos offset is applied after the base date is chosen, so pos 1 shows the month after
        // the base month.
        cal.add(Calendar.MONTH, pos)
        val displayMonth: String = (cal.getDisplayName(
            Calendar.MONTH,
            Calendar.LONG,
            Locale.ENGLISH
        )
                + " " + cal[Calendar.YEAR])
        tvMonth.text = displayMonth
        cal[Calendar.DATE] = 1
        val month: Int = cal[Calendar.MONTH]
        // Fill a 6-week grid starting from the first day of the week containing the 1st
        cal.add(Calendar.DATE, -(cal[Calendar.DAY_OF_WEEK] - 1))
        // DAY_OF_WEEK counts Sunday as 1, so a 1st that falls on a Wednesday (4) steps back 3 days
        // to Sunday. Forty-two cells (six weeks) from that Sunday always cover the whole month.
        while (dates.size < 42) {
            dates.add(MonthStatusModel(cal.time, 0))
            cal.add(Calendar.DATE, 1)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host may implement either interface, both or neither; any listener it does not
        // implement stays null.
        if (context is OnMonthChangeListener) {
            listener = context
        }
        if (context is MonthAdapter.DateClickListener) {
            dateListener =
                context
        }
    }

    interface OnMonthChangeListener {
        fun onBackMonth(isFromBasket: Boolean)
        fun onNextMonth(isFromBasket: Boolean)
    }

    companion object {
        fun newInstance(
            pos: Int, subsType: String,
            dayList: List<Int>, isFromBasket: Boolean, startingDate: String? = null
        ): MonthViewFragment {
            val bundle = Bundle()
            bundle.putInt("pos", pos)
            bundle.putString("type", subsType)
            bundle.putBoolean("from", isFromBasket)
            // A null startingDate is stored as null, and onCreate's getString with a default then
            // reads it back as "".
            bundle.putString("startingDate", startingDate)
            // Callers must pass an actual ArrayList, because this cast is checked at runtime.
            bundle.putIntegerArrayList("days", dayList as ArrayList<Int>)
            val f = MonthViewFragment()
            f.arguments = bundle
            return f
        }
    }

    override fun onDateClick(monthStatusModel: MonthStatusModel) {
        tvDone.visibility = View.VISIBLE
        selectedModel = monthStatusModel
        // "one time" passes the tap to the basket or normal callback and skips marking the grid.
        when (subsType.lowercase(Locale.getDefault())) {
            "one time" -> {
                if (isFromBasket)
                    dateListener!!.onDateClickForBasket(monthStatusModel)
                else dateListener!!.onDateClick(monthStatusModel)
                return
            }
        }
        // Every cell is reset to 0 first so earlier picks do not linger. Daily marks every day
        // from the tapped day on. Alternate marks only even gaps, so tapping the 10th marks the
        // 10th, 12th and 14th. Custom marks days whose weekday is in daysList, and any other type
        // leaves all cells at 0.
        for (m in dates) {
            m.status = 0
            when (subsType.lowercase(Locale.getDefault())) {
                "daily" -> {
                    if (Utility.compareDate(m.date, monthStatusModel.date) >= 0)
                        m.status = 1
                }
                "alternate" -> {
                    if (Utility.compareDate(m.date, monthStatusModel.date) >= 0 && Utility.daybetween(
                            m.date, monthStatusModel.date
                        ) % 2 == 0L
                    ) {
                        m.status = 1
                    }
                }
                "custom" -> {
                    if (Utility.compareDate(m.date, monthStatusModel.date) >= 0
                        && daysList.contains(Utility.getDaythOfWeekFromDate(m.date))
                    ) {
                        m.status = 1
                    }
                }
            }
        }
        // Month navigation is hidden once a start day is picked.
        imgBack.visibility = View.INVISIBLE
        imgNext.visibility = View.INVISIBLE
        adapter!!.notifyDataSetChanged()
    }

    override fun onDateClickForBasket(monthStatusModel: MonthStatusModel) {

    }
}
