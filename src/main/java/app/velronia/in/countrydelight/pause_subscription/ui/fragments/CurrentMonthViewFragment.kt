/*
 * Shows one month page of a date-range picker: a 42-cell grid of days for the month that lies pos
 * months after a base day, where taps in "range" mode pick a start date and an end date. The
 * picked dates live in the activity-scoped ProductViewModel's startDate and endDate LiveData, so
 * all pages of the picker share one selection. onDateClick writes those values, and setChangesOnUi
 * runs after each click and on each LiveData change. It repaints the statuses in the list the
 * adapter holds and enables Done only once an end date exists. The month arrows and Done report to
 * the host through OnMonthChangeListener.
 */
package app.velronia.`in`.countrydelight.pause_subscription.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentCurrentMonthViewBinding
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.pause_subscription.data.models.RangeMonthStatusModel
import app.velronia.`in`.countrydelight.pause_subscription.ui.adapters.CurrentMonthAdapter
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class CurrentMonthViewFragment : Hilt_CurrentMonthViewFragment(),
    CurrentMonthAdapter.DateClickListener {
    /**
     * Grid cells shared with CurrentMonthAdapter by reference. setChangesOnUi edits their status
     * in place (1 for selected, 0 otherwise) and then tells the adapter to redraw.
     */
    private var dates = mutableListOf<RangeMonthStatusModel>()
    private var daysList = mutableListOf<Int>()
    lateinit var binding: FragmentCurrentMonthViewBinding
    lateinit var adapter: CurrentMonthAdapter
    /**
     * Months to move from the base day, read from the "pos" argument; the values 0, 1 and 2 also
     * decide which arrows show.
     */
    private var pos = 0
    private var subsType = ""
    private var startingDate = ""
    /**
     * Copies of the view model's values, refreshed from the LiveData before each use rather than
     * kept as the source of truth.
     */
    var startDate: Date? = null
    var endDate: Date? = null
    /**
     * Last tapped cell, stored for any subsType; Done passes it to the listener.
     */
    private var selectedModel: RangeMonthStatusModel? = null
    private var isFromBasket = false
    private val viewModel: ProductViewModel by activityViewModels()
    private var monthChangeListener: OnMonthChangeListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A page that the framework makes again (rotation, process restore) gets its listener
        // again from the calendar sheet that shows it.
        if (monthChangeListener == null) monthChangeListener = parentFragment as? OnMonthChangeListener
        // Arguments come from newInstance; missing strings default to empty, which createList
        // treats as having no starting date.
        arguments?.let {
            pos = it.getInt("pos")
            subsType = it.getString("type", "")
            daysList = it.getIntegerArrayList("days") as MutableList<Int>
            isFromBasket = it.getBoolean("from")
            startingDate = it.getString("startingDate", "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCurrentMonthViewBinding.inflate(inflater, container, false)
        createList()
        adapter = CurrentMonthAdapter(subsType, daysList, pos, dates, this, startingDate)
        binding.rvCalendar.adapter = adapter

        initMonth()

        binding.btnDone.setOnClickListener {
            selectedModel?.let { monthChangeListener?.onConfirmBtnClick(it) }
        }

        binding.ivNext.setOnClickListener {
            monthChangeListener?.onNextMonth()
        }

        binding.ivBack.setOnClickListener {
            monthChangeListener?.onBackMonth()
        }

        // Both observers repaint the grid whenever the shared selection changes, including changes
        // made from another month page. They also fire once on attach when a value is already set.
        viewModel.startDate.observe(viewLifecycleOwner) {
            setChangesOnUi()
        }
        viewModel.endDate.observe(viewLifecycleOwner) {
            setChangesOnUi()
        }

        // Page 0 has no earlier month and page 2 has no later one, so those arrows are hidden; any
        // other pos keeps the layout's own visibility.
        when (pos) {
            0 -> {
                binding.ivBack.visibility = View.INVISIBLE
                binding.ivNext.visibility = View.VISIBLE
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


    companion object {
        fun newInstance(
            pos: Int,
            subsType: String,
            dayList: List<Int>,
            isFromBasket: Boolean,
            startingDate: String? = null,
            listener: OnMonthChangeListener? = null
        ): CurrentMonthViewFragment {
            val frag = CurrentMonthViewFragment()
            // The listener is held in a field rather than in the arguments (onCreate gives a page
            // made again the calendar sheet's). All callbacks are skipped while it is null.
            frag.monthChangeListener = listener
            val bundle = Bundle()
            bundle.putInt("pos", pos)
            bundle.putString("type", subsType)
            bundle.putBoolean("from", isFromBasket)
            bundle.putString("startingDate", startingDate)
            // The cast needs dayList to be an ArrayList at runtime; any other List type throws
            // ClassCastException here.
            bundle.putIntegerArrayList("days", dayList as ArrayList<Int>)
            frag.arguments = bundle
            return frag
        }
    }

    override fun onResume() {
        super.onResume()
        // Reads the shared dates off the main thread and posts each label update back to Main.
        // With no end date, the end label falls back to the prompt text.
        lifecycleScope.launch(Dispatchers.IO) {
            startDate = viewModel.startDate.value
            endDate = viewModel.endDate.value
            if (startDate != null) {
                lifecycleScope.launch(Dispatchers.Main) {
                    startDate?.let {
                        binding.tvStartDate.text = DateTimeUtils.getStringFromDateCal(it)
                    }
                }
            }
            if (endDate != null) {
                lifecycleScope.launch(Dispatchers.Main) {
                    endDate?.let {
                        binding.tvEndDate.text = DateTimeUtils.getStringFromDateCal(it)
                    }
                }
            } else {
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.tvEndDate.text = getString(R.string.select_end_date)
                }
            }
        }
    }

    private fun initMonth() {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, pos)

    }

    /**
     * Builds the base day, then adds pos months. When startingDate is set, the base is that date
     * if compareDate of today against it returns -1, and tomorrow otherwise; when it is empty, the
     * base is tomorrow. If any step inside runCatching throws, the error is printed and the
     * calendar keeps its value at that point, such as plain today.
     */
    private fun createList() {
        dates.clear()
        var calendar = Calendar.getInstance()
        kotlin.runCatching {
            if (startingDate.isNotEmpty()) {
                val range = (DateTimeUtils.compareDate(
                    calendar.time,
                    DateTimeUtils.getDateFromStringOrToday(startingDate, "dd-MM-yyyy")
                ))

                if (range == -1) {
                    calendar = DateTimeUtils.getCalendarFromString(startingDate)
                } else {
                    calendar.add(Calendar.DATE, 1)
                }
            } else {
                calendar.add(Calendar.DATE, 1)
            }
        }.onFailure {
            it.printStackTrace()
        }
        calendar.add(Calendar.MONTH, pos);

        // The title is the English long month name, a space and the year.
        val month = calendar.getDisplayName(
            Calendar.MONTH,
            Calendar.LONG, Locale.ENGLISH
        )?.plus(" ")?.plus(
                calendar.get(Calendar.YEAR))
        binding.tvMonth.text = month
        // fill a six-week grid starting from the first day of the week containing the 1st
        calendar[Calendar.DATE] = 1
        val first_day_of_the_week = calendar[Calendar.DAY_OF_WEEK]
        // DAY_OF_WEEK counts Sunday as 1, so stepping back (value - 1) days lands on the Sunday
        // that opens the first row. For a 1st falling on a Wednesday (4), it steps back 3 days.
        // Forty-two cells are six full weeks, which fits any month.
        calendar.add(Calendar.DATE, -(first_day_of_the_week - 1))
        while (dates.size < 42) {
            dates.add(
                RangeMonthStatusModel(
                    calendar.time,
                    0
                )
            )
            calendar.add(Calendar.DATE, 1)
        }
    }

    /**
     * Only "range" (in any letter case) changes the selection. With no start, the tap becomes the
     * start. With a start but no end, a tap before the start moves the start, and any other tap,
     * even the start day itself, becomes the end. With both set, the tap begins a new range and
     * the end is cleared. Values go out by postValue, so they may not be visible yet when
     * invokeOnCompletion calls setChangesOnUi; the observers repaint again once they land.
     */
    override fun onDateClick(monthStatusModel: RangeMonthStatusModel) {
        selectedModel = monthStatusModel
        when (subsType.lowercase(Locale.getDefault())) {
            "range" -> {
                lifecycleScope.launch(Dispatchers.IO) {

                    startDate = viewModel.startDate.value
                    endDate = viewModel.endDate.value

                    if (startDate == null) {
                        viewModel.startDate.postValue(monthStatusModel.date)
                        withContext(Dispatchers.Main) {
                            binding.tvStartDate.text =
                                DateTimeUtils.getStringFromDateCal(monthStatusModel.date)
                        }
                    } else if (endDate == null) {
                        startDate?.let { date ->
                            if (date.compareTo(monthStatusModel.date) > 0) {
                                viewModel.startDate.postValue(monthStatusModel.date)
                                withContext(Dispatchers.Main) {
                                    binding.tvStartDate.text =
                                        DateTimeUtils.getStringFromDateCal(monthStatusModel.date)
                                }
                            } else {
                                viewModel.endDate.postValue(monthStatusModel.date)
                                withContext(Dispatchers.Main) {
                                    binding.tvEndDate.text =
                                        DateTimeUtils.getStringFromDateCal(monthStatusModel.date)
                                }
                            }
                        }
                    } else {
                        viewModel.startDate.postValue(monthStatusModel.date)
                        withContext(Dispatchers.Main) {
                            binding.tvStartDate.text =
                                DateTimeUtils.getStringFromDateCal(monthStatusModel.date)
                        }
                        viewModel.endDate.postValue(null)
                        withContext(Dispatchers.Main) {
                            binding.tvEndDate.text = getString(R.string.select_end_date)
                        }

                    }
                }.invokeOnCompletion {
                    setChangesOnUi()
                }
            }
        }
    }

    /**
     * Runs on Main and resets every cell to 0. For "range", it marks with 1 each cell from start
     * to end inclusive, or only the cell equal to the start when no end is set. With the start on
     * day 5 and the end on day 9, five cells get 1. Date == compares the exact instant, so the
     * time of day counts.
     */
    private fun setChangesOnUi() {
        lifecycleScope.launch(Dispatchers.Main) {
            startDate = viewModel.startDate.value
            endDate = viewModel.endDate.value

            val sD = startDate
            val eD = endDate
            dates.forEach {
                it.status = 0
                when (subsType.lowercase(Locale.getDefault())) {
                    "range" -> {
                        if (sD != null && eD != null) {
                            if (it.date >= sD && it.date <= eD) {
                                it.status = 1
                            }
                        } else if (sD != null && eD == null) {
                            if (it.date == sD) {
                                it.status = 1
                            }
                        }
                    }
                }
            }
        }.invokeOnCompletion {
            // Redraw and button state follow the status pass. Done is enabled only when there is
            // an end date, read from the field that the pass just refreshed.
            lifecycleScope.launch(Dispatchers.Main) {
                adapter.notifyDataSetChanged()
                if (endDate != null) {
                    binding.btnDone.isClickable = true
                    binding.btnDone.isEnabled = true
                    binding.btnDone.setBackgroundResource(R.drawable.bg_rectangle_green_auto_renew)
                } else {
                    binding.btnDone.isClickable = false
                    binding.btnDone.isEnabled = false
                    binding.btnDone.setBackgroundResource(R.drawable.bg_clicked_faq)
                }
            }
        }
    }

    /**
     * Implemented by the page's host. The arrows call onNextMonth and onBackMonth, and Done calls
     * onConfirmBtnClick with the last tapped cell.
     */
    interface OnMonthChangeListener {
        fun onNextMonth()
        fun onBackMonth()
        fun onConfirmBtnClick(monthStatusModel: RangeMonthStatusModel)
    }

}
