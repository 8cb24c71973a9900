/*
 * Shows one month of a date-range picker as a 42-cell grid and lets the user pick a start and an
 * end date, which are stored in the activity-scoped ProductViewModel so that every month page
 * shares them. Each page is built through newInstance with a month offset, the days list and an
 * optional starting date. createList fills the cell list that the adapter also holds. onDateClick
 * moves the range through its states, and setChangesOnUi marks the cells in range, then refreshes
 * the grid and the confirm button. Confirm, next and back clicks go to the OnMonthChangeListener.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentCurrentMonthViewBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.RangeMonthStatusModel
import app.velronia.`in`.countrydelight.modules.products.view.adapters.CurrentMonthAdapter
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Date
import java.util.Locale
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class CurrentMonthViewFragment : Hilt_CurrentMonthViewFragment(), CurrentMonthAdapter.DateClickListener {

    /**
     * Month offset added to the base month; only 0, 1 and 2 change the arrow visibility below.
     */
    private var pos: Int = 0
    private var subsType: String = ""
    private var isFromBasket: Boolean = false
    private lateinit var adapter: CurrentMonthAdapter
    private val viewModel: ProductViewModel by activityViewModels()
    /**
     * The adapter is given this same list instance, so setChangesOnUi changes the cells in place
     * and then calls notifyDataSetChanged instead of handing over a new list.
     */
    private val dates: MutableList<RangeMonthStatusModel> = ArrayList()
    private var startDate: Date? = null
    private var endDate: Date? = null
    private var monthChangeListener: OnMonthChangeListener? = null
    /**
     * The last cell clicked; the confirm button does nothing until one is set.
     */
    private var selectedModel: RangeMonthStatusModel? = null
    private var daysList = mutableListOf<Int>()
    private var _binding: FragmentCurrentMonthViewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; code that can run outside those
     * bounds checks _binding first.
     */
    private val binding get() = _binding!!
    private var startingDate = ""

    companion object {
        /**
         * The listener is set on the instance and is not saved in the arguments, so a recreated
         * page has to get it from onCreate's parentFragment fallback.
         */
        fun newInstance(
            pos: Int,
            subsType: String,
            dayList: List<Int>,
            isFromBasket: Boolean,
            startingDate: String? = null,
            listener: OnMonthChangeListener? = null
        ): CurrentMonthViewFragment {
            val fragment = CurrentMonthViewFragment()
            fragment.monthChangeListener = listener
            val bundle = Bundle()
            bundle.putInt("pos", pos)
            bundle.putString("type", subsType)
            bundle.putBoolean("from", isFromBasket)
            bundle.putString("startingDate",startingDate)
            // The cast needs the caller to pass an actual ArrayList; any other List implementation
            // throws ClassCastException here.
            bundle.putIntegerArrayList("days", dayList as ArrayList<Int>)
            fragment.arguments = bundle
            return fragment
        }
    }

    interface OnMonthChangeListener {
        fun onConfirmBtnClick(monthStatusModel: RangeMonthStatusModel)
        fun onNextMonth()
        fun onBackMonth()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A page that the framework makes again (rotation, process restore) gets its listener
        // again from the calendar sheet that shows it.
        if (monthChangeListener == null) monthChangeListener = parentFragment as? OnMonthChangeListener

        arguments?.let {
            pos = it.getInt("pos")
            subsType = it.getString("type", "")
            // The "days" argument is required; if it is missing, !! throws while the fragment is
            // being created.
            daysList = arguments?.getIntegerArrayList("days")!!
            isFromBasket = it.getBoolean("from")
            startingDate = it.getString("startingDate","")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCurrentMonthViewBinding.inflate(inflater, container, false)

        // Has to run after inflate because createList writes the month title into binding, and
        // before the adapter is built because the adapter gets the filled dates list.
        createList()
        adapter = CurrentMonthAdapter(subsType, daysList, pos, dates, this,startingDate)

        binding.rvCalendar.adapter = adapter

        initMonth()

        binding.btnDone.setOnClickListener {
            // Confirm sends only the last clicked cell, and only when a listener is attached.
            // setChangesOnUi keeps the button disabled until an end date exists.
            if (selectedModel != null && monthChangeListener != null) {
                monthChangeListener?.onConfirmBtnClick(selectedModel!!)
            }
        }

        binding.ivNext.setOnClickListener {
            monthChangeListener?.onNextMonth()
        }

        binding.ivBack.setOnClickListener {
            monthChangeListener?.onBackMonth()
        }

        // Any change to the shared start or end date, including one made from another month page,
        // redraws this page's highlights.
        viewModel.startDate.observe(viewLifecycleOwner) {
            setChangesOnUi()
        }

        viewModel.endDate.observe(viewLifecycleOwner) {
            setChangesOnUi()
        }

        // The first page hides back and the last page hides next. Any other pos keeps the arrow
        // visibility from the layout.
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

    override fun onResume() {
        super.onResume()

        // Reads the shared dates off the main thread, then posts the text updates to Main. A null
        // end date shows the select-end-date placeholder.
        lifecycleScope.launch(Dispatchers.IO) {
            startDate = viewModel.startDate.value
            endDate = viewModel.endDate.value
            if (startDate != null) {
                lifecycleScope.launch(Dispatchers.Main) {
                    if (startDate != null) {
                        binding.tvStartDate.text = DateTimeUtils.getStringFromDateCal(startDate)
                    }
                }
            }
            if (endDate != null) {
                lifecycleScope.launch(Dispatchers.Main) {
                    if (endDate != null) {
                        binding.tvEndDate.text = DateTimeUtils.getStringFromDateCal(endDate)
                    }
                }
            } else
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.tvEndDate.text = getString(R.string.select_end_date)
                }
        }
    }

    private fun initMonth() {
        val monthCalendar = Calendar.getInstance()
        monthCalendar.add(Calendar.MONTH, pos)
    }

    private fun createList() {
        dates.clear()
        var monthCalendar = Calendar.getInstance()

        try {
            // The grid starts from startingDate when compareDate returns -1 for today against it.
            // Otherwise, including when startingDate is empty, it starts from tomorrow. If parsing
            // throws, the calendar keeps whatever value it held at that point.
            if (startingDate.isNotEmpty()) {
                if (DateTimeUtils.compareDate(monthCalendar.time, DateTimeUtils.getDateFromStringOrToday(startingDate, "dd-MM-yyyy")) == -1) {
                    monthCalendar = DateTimeUtils.getCalendarFromString(startingDate)
                } else {
                    monthCalendar.add(Calendar.DAY_OF_MONTH, 1)
                }
            } else {
                monthCalendar.add(Calendar.DAY_OF_MONTH, 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Calendar.add clamps the day. For example, the 31st plus one month becomes the last day
        // of the next month, which is harmless because the day is reset to 1 below.
        monthCalendar.add(Calendar.MONTH, pos)

        val month = monthCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH)?.plus(" ")?.plus(monthCalendar.get(Calendar.YEAR))
        binding.tvMonth.text = month

        // DAY_OF_WEEK is 1 for Sunday. If the 1st is a Wednesday (4), the calendar steps back 3
        // days, so the grid opens on the Sunday before.
        monthCalendar.set(Calendar.DAY_OF_MONTH, 1)
        val currentDay = monthCalendar[Calendar.DAY_OF_WEEK]
        monthCalendar.add(Calendar.DAY_OF_MONTH, -(currentDay - 1))


        // Six weeks of seven days, starting on the first day of the week
        while (dates.size < 42) {
            // At most 6 leading days plus 31 month days is 37 cells, so 42 always covers the whole
            // month, with days of the next month filling the rest.
            dates.add(RangeMonthStatusModel(monthCalendar.time, 0))
            monthCalendar.add(Calendar.DAY_OF_MONTH, 1)
        }
    }

    override fun onDateClick(monthStatusModel: RangeMonthStatusModel) {
        selectedModel = monthStatusModel
        // Only the "range" type, in any letter case, changes dates. Other types just record the
        // clicked cell.
        when (subsType.lowercase(Locale.getDefault())) {
            "range" -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    startDate = viewModel.startDate.value
                    endDate = viewModel.endDate.value
                    // With no start yet, the clicked date becomes the start.
                    if (startDate == null) {
                        viewModel.startDate.postValue(monthStatusModel.date)
                        withContext(Dispatchers.Main) {
                            binding.tvStartDate.text =
                                DateTimeUtils.getStringFromDateCal(monthStatusModel.date)
                        }
                    } else if (endDate == null && startDate != null) {
                        // With a start but no end, a date earlier than the start replaces the
                        // start. An equal or later date becomes the end, so clicking the start
                        // date again gives a one-day range. A cell with a null date throws here.
                        if (startDate!! > monthStatusModel.date!!) {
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
                    } else {
                        // When both dates are already set, the click starts a new range: the
                        // clicked date becomes the start and the end is cleared.
                        viewModel.startDate.postValue(monthStatusModel.date)
                        withContext(Dispatchers.Main) {
                            binding.tvStartDate.text = DateTimeUtils.getStringFromDateCal(monthStatusModel.date)
                        }
                        viewModel.endDate.postValue(null)
                        withContext(Dispatchers.Main) {
                            binding.tvEndDate.text = getString(R.string.select_end_date)
                        }
                    }
                }.invokeOnCompletion {
                    // Runs after the coroutine finishes, even if it failed, and skips the redraw
                    // when the view has been destroyed in the meantime.
                    lifecycleScope.launch(Dispatchers.Main) {
                        if (_binding != null) setChangesOnUi()
                    }
                }

            }
        }
    }

    /**
     * Every cell is reset to status 0 first, so highlights from an earlier range never remain.
     */
    private fun setChangesOnUi() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            try {
                startDate = viewModel.startDate.value
                endDate = viewModel.endDate.value
                val tempStartDate = startDate
                val tempEndDate = endDate
                dates.forEach {
                    it.status = 0
                    when (subsType.lowercase(Locale.getDefault())) {
                        "range" -> {
                            if (tempStartDate == null || tempEndDate == null) {
                                // With only a start, just the cell whose Date equals the start
                                // exactly is marked.
                                if (tempStartDate != null && tempEndDate == null) {
                                    if (it.date == tempStartDate)
                                        it.status = 1
                                }
                            } else {
                                // With both dates set, the range is inclusive at both ends. For
                                // example, a start on the 10th and an end on the 12th mark three
                                // cells.
                                if (it.date != null && (it.date!! >= tempStartDate && it.date!! <= tempEndDate)) {
                                    it.status = 1
                                }
                            }

                        }
                    }
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }

            withContext(Dispatchers.Main) {
                // The coroutine can resume after the view is gone, so the adapter and button are
                // touched only while the fragment is added and the binding still exists.
                if (isAdded && _binding != null) {
                    adapter.notifyDataSetChanged()

                    // Confirm is enabled only once an end date exists, meaning a full range has
                    // been chosen.
                    if (endDate != null) {
                        binding.btnDone.isClickable = true
                        binding.btnDone.isEnabled = true
                        binding.btnDone.setBackgroundResource(R.drawable.bg_rectangle_green_auto_renew)
                    } else {
                        binding.btnDone.isClickable = false
                        binding.btnDone.isEnabled = false
                        binding.btnDone.setBackgroundResource(R.drawable.shape_rectangle_corners_eight_solid_fog_grey)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so that later callbacks see a null _binding and skip UI work.
        _binding = null
        super.onDestroyView()
    }

}
