/*
 * Shows a row of day cells, one per DayStatusModel, each sized to a seventh of the given screen
 * width so that seven cells fill it. Binding sets the day-of-month and weekday text, outlines the
 * cell when its date is the device's current calendar day, and tints a status strip from the
 * model's status string. A tap on a cell passes that cell's date to the DateClickListener.
 */
package app.velronia.`in`.countrydelight.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.DayStatusModel
import app.velronia.`in`.countrydelight.utils.Utility
import java.util.Calendar
import java.util.Date
import java.util.Locale

class WeekAdapter(private val screenWidth : Int, private val list: List<DayStatusModel>, private val listener: DateClickListener) : RecyclerView.Adapter<WeekAdapter.CalWeeklyHolder>(){

    inner class CalWeeklyHolder(itemView : View) : RecyclerView.ViewHolder(itemView){
        val tvDate = itemView.findViewById<TextView>(R.id.tv_date)
        val tvDay = itemView.findViewById<TextView>(R.id.tv_week_day)
        val clDay = itemView.findViewById<ConstraintLayout>(R.id.cl_day)
        val statusView = itemView.findViewById<View>(R.id.status_view)
    }

    interface DateClickListener {
        fun onDateClick(date: Date)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekAdapter.CalWeeklyHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_cal_week, parent, false)
        val layoutParams = view.layoutParams
        // Integer division means a 1080-pixel width gives 154-pixel cells, so seven cells take
        // 1078 and leave 2 pixels unused.
        layoutParams.width = screenWidth/7
        return CalWeeklyHolder(view)
    }

    override fun onBindViewHolder(holder: WeekAdapter.CalWeeklyHolder, position: Int) {
        val model = list[position]
        holder.tvDate.text = Utility.getDayOfMonthFromDate(model.getDateObject())
        holder.tvDay.text = Utility.getDayOfWeekFromDate(model.getDateObject())

        if(isToday(model.getDateObject())){
            holder.clDay.setBackgroundResource(R.drawable.bg_stroked_green)
        }else{
            // Holders are recycled, so without this a cell reused after showing today would keep
            // the green outline.
            holder.clDay.background = null
        }

        holder.itemView.setOnClickListener {
            listener.onDateClick(model.getDateObject())
        }

        // Matching is case-insensitive, so "Delivered" and "DELIVERED" both get the green strip;
        // any other status, including an empty one, clears the strip so that a recycled holder
        // shows none.
        when (model.status.lowercase(Locale.ROOT)) {
            "delivered" -> {
                holder.statusView.setBackgroundResource(R.drawable.green_rectangle)
            }
            "upcoming" -> {
                holder.statusView.setBackgroundResource(R.drawable.rounded_blue_rectangle)
            }
            "vacation" -> {
                holder.statusView.setBackgroundResource(R.drawable.rounded_yellow_rectangle)
            }
            "onhold" -> {
                holder.statusView.setBackgroundResource(R.drawable.rounded_red_rectangle)
            }
            else -> {
                holder.statusView.background = null
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Compares day, month and year in the device's default time zone and ignores the time of day,
     * so 23:59 today still counts as today.
     */
    private fun isToday(date: Date): Boolean {
        val calendarToday: Calendar = Calendar.getInstance()
        val calendarDate: Calendar = Calendar.getInstance()
        calendarDate.setTime(date)
        return calendarToday.get(Calendar.DAY_OF_MONTH) == calendarDate.get(Calendar.DAY_OF_MONTH)
            && calendarToday.get(Calendar.MONTH) == calendarDate.get(Calendar.MONTH)
            && calendarToday.get(Calendar.YEAR) == calendarDate.get(Calendar.YEAR)
    }
}
