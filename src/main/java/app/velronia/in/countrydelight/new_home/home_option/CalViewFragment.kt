/*
 * Shows a six-week calendar grid for one month, shifted from the current month by pos minus 3, so
 * pos runs from 0 to 6. onCreateView first shows a blank 42-cell grid. It then starts a background
 * month-status request, merges the result into a newly built grid and sets that grid as a new
 * adapter. The month arrows hand off to the hosting activity through OnMonthChangeListener.
 * Tapping a date logs an analytics event and opens GrocerySingleDayActivity for that day.
 */
package app.velronia.`in`.countrydelight.new_home.home_option

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.new_home.network_calls.MonthStatusListener
import app.velronia.`in`.countrydelight.new_home.network_calls.MonthStatusTask
import app.velronia.`in`.countrydelight.new_home.product_with_grocery.GrocerySingleDayActivity
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.utils.Utility
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CalViewFragment:Fragment(),
    DateCellClickListener {

    /**
     * Stays null when the parent fragment is not an OnErrorListener, because onAttachToFragment
     * catches the failed cast.
     */
    private var errorListener:OnErrorListener?= null
    private var listener:OnMonthChangeListener?= null
    /**
     * The month offset is pos - 3. So pos 3 shows the current month, and pos 0 and pos 6 are the
     * ends where an arrow is hidden.
     */
    private var pos:Int = 0
    private lateinit var rvCal:RecyclerView
    private lateinit var tvMonth:TextView
    private lateinit var progressBar:ProgressBar
    private lateinit var imgBack:ImageView
    private lateinit var imgNext:ImageView
    private lateinit var upcomingDrawable: Drawable
    private lateinit var deliveredDrawable: Drawable
    private lateinit var vacationDrawable: Drawable


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set only when the hosting activity implements the interface; otherwise it stays null.
        if (context is OnMonthChangeListener){
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the key is missing, getInt returns 0, which means three months back.
            pos = it.getInt("pos")
        }
        onAttachToFragment()

        deliveredDrawable=ContextCompat.getDrawable(requireActivity(),R.drawable.bg_delivered)!!
        vacationDrawable=ContextCompat.getDrawable(requireContext(),R.drawable.bg_vacation)!!
        upcomingDrawable=ContextCompat.getDrawable(requireContext(),R.drawable.bg_upcoming)!!
    }

    private fun onAttachToFragment() {
        try {
            errorListener = parentFragment as OnErrorListener
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =  inflater.inflate(R.layout.fragment_cal_view, container, false)
        rvCal = view.findViewById(R.id.rv_cal)
        tvMonth = view.findViewById(R.id.tv_month)
        progressBar = view.findViewById(R.id.progress_bar)
        imgBack = view.findViewById(R.id.iv_back)
        imgNext = view.findViewById(R.id.iv_next)
        // Must run after the views are bound, because it changes the arrow views. createList in
        // the next line also writes tvMonth.
        handleMonthChange()
        // The adapter first gets placeholder cells with status -1, so the grid appears before any
        // statuses arrive.
        rvCal.adapter = CalAdapter(activity,true,createList(),pos-3,this)
        initMonth()
        return view
    }

    private fun handleMonthChange(){
        if (pos==0){
            imgBack.visibility =  View.GONE
        }
        if (pos == 6){
            imgNext.visibility = View.GONE
        }
        imgBack.setOnClickListener{
            listener!!.onBackMonth()
        }
        imgNext.setOnClickListener{
            listener!!.onNextMonth()
        }
    }

    private fun initMonth(){
        val cal = Calendar.getInstance()
        // For example, pos 5 adds two months and pos 1 subtracts two.
        cal.add(Calendar.MONTH,pos-3)
        getMonthStatus(cal)
    }

    private fun createList(): ArrayList<MonthStatusModel> {
        val list = ArrayList<MonthStatusModel>()
        val cal = Calendar.getInstance()
        cal.add(Calendar.MONTH,pos-3)
        val monthNameNum = "${cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH)} ${cal.get(Calendar.YEAR)}"
        tvMonth.text = monthNameNum
        // The day is moved to the 1st before DAY_OF_WEEK is read, so the offset is measured from
        // the start of the month.
        cal.set(Calendar.DAY_OF_MONTH,1)

        val currentMonth = cal.get(Calendar.MONTH)
        // Step back to the first day of the week so the grid starts on a full week
        val days = cal.get(Calendar.DAY_OF_WEEK)-1
        // Calendar.SUNDAY is 1, so a month starting on Sunday steps back 0 days. A month starting
        // on Wednesday (4) steps back 3 days, into the previous month.
        cal.add(Calendar.DAY_OF_MONTH,-(days))
        // 42 is six rows of seven days. The longest case is 6 leading days plus 31 days, which is
        // 37 cells, so every month fits.
        while (list.size<42){
            list.add(MonthStatusModel(cal.time,-1))
            cal.add(Calendar.DAY_OF_MONTH,1)
        }

        return list
    }

    private fun getMonthStatus(cal: Calendar) {
        // Calendar.MONTH is zero-based, so it is shifted by one. Month index 0 becomes "1-"
        // followed by the year.
        val monthDetail = "${cal.get(Calendar.MONTH)+1}-${cal.get(Calendar.YEAR)}"
        val tokenValue: String = CountryDelightApplication.getAppInstance().appSettings.tokenValue

        // Without a token no request is made, and the blank grid stays on screen.
        if (tokenValue.isNotEmpty()) {
            val url =
                ApiClient.getBaseUrl() + "master/status/month?format=json&month=$monthDetail"
            val monthStatusTask =
                MonthStatusTask(object : MonthStatusListener {
                    override fun onTaskStart() {
                        rvCal.visibility = View.INVISIBLE
                        progressBar.visibility = View.VISIBLE
                    }

                    // Both outcomes merge whatever list came back and show the grid again. After
                    // an error, cells with no match keep status -1.
                    override fun onTaskEnd(isError: Boolean, monthStatusList: ArrayList<MonthStatusModel>) {
                        if (!isError) {
                            manageList(monthStatusList)
                            rvCal.visibility = View.VISIBLE
                            progressBar.visibility = View.INVISIBLE
                        } else {
                            manageList(monthStatusList)
                            rvCal.visibility = View.VISIBLE
                            progressBar.visibility = View.INVISIBLE
                        }
                    }

                })
            // The thread-pool executor lets this fragment's task run in parallel with other
            // AsyncTasks instead of waiting on the default serial queue.
            monthStatusTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url)
        }
    }


    private fun manageList(monthStatusList: ArrayList<MonthStatusModel>) {
        // A fresh grid is built rather than reusing the adapter's cells. This also sets tvMonth
        // again.
        val list = createList()
        for (model:MonthStatusModel in list){
            for (status:MonthStatusModel in monthStatusList){
                // Cells are matched on day, month and year, ignoring time of day. Leading and
                // trailing days from nearby months also match if the response includes them. With
                // duplicate entries, the last one wins.
                if (status.date.date==model.date.date&&
                    status.date.month==model.date.month &&
                    status.date.year==model.date.year){
                    model.status = status.status
                }
            }
        }
        // Replacing the adapter throws away the blank grid set in onCreateView.
        rvCal.adapter = CalAdapter(activity,true,list,pos-3,this)
    }

    private fun handleFailure() {
        errorListener!!.onError()
    }

    companion object{
        /**
         * pos is stored in the arguments so it survives fragment re-creation, and onCreate reads
         * it back.
         */
        fun newInstance(pos:Int):CalViewFragment{
            val f = CalViewFragment()
            val bundle = Bundle()
            bundle.putInt("pos",pos)
            f.arguments = bundle
            return f
        }
    }

    override fun onDateClick(model: MonthStatusModel) {
        val intent = Intent(context,GrocerySingleDayActivity::class.java)
        // The screen gets a readable date such as "05 June" plus the year. The numeric dd-MM-yyyy
        // form is used both as valid_date and for tracking.
        val displayDate = SimpleDateFormat("dd MMMM yyyy",Locale.ENGLISH).format(model.date)
        val extractedClickDate = SimpleDateFormat("dd-MM-yyyy",Locale.ENGLISH).format(model.date)
        trackDateClickMoengage(extractedClickDate)
        intent.putExtra("subscription_date",displayDate)
        intent.putExtra("valid_date",extractedClickDate)
        startActivity(intent)
    }

    private fun trackDateClickMoengage(date: String?) {
        try {
            val properties = Properties()
            // The string is parsed back into a date. Any exception here is caught, so a tracking
            // failure never stops onDateClick from opening the activity.
            properties.addAttribute("Date",Utility.getDateFromString(date.orEmpty(),"dd-MM-yyyy"))
            MoEHelper.getInstance(requireContext()).trackEvent("Calender - Date Click", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Implemented by the hosting activity, as checked in onAttach.
     */
    interface OnMonthChangeListener{
        fun onNextMonth()
        fun onBackMonth()
    }

    /**
     * Implemented by the parent fragment, as cast in onAttachToFragment.
     */
    interface OnErrorListener{
        fun onError()
    }

}
