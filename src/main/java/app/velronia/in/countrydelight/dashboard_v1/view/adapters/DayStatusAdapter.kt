/*
 * Shows one cell per DayStatusModel in a horizontal week strip, each cell sized to a seventh of
 * the given screen width. Binding takes the day-of-month and weekday labels from the model's date,
 * outlines the cell whose date is today, and colours a status bar from has_instance or the status
 * text. Taps go to the DateClickListener with the date and has_instance.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.view.adapters

import android.content.Context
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

class DayStatusAdapter(private val screenWidth: Int, private val list: List<DayStatusModel>,private val listener: DateClickListener) : RecyclerView.Adapter<DayStatusAdapter.CalWeeklyHolder>() {
    var context: Context? = null

    inner class CalWeeklyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDate: TextView = itemView.findViewById<TextView>(R.id.tv_date)
        val tvDay: TextView = itemView.findViewById<TextView>(R.id.tv_week_day)
        val clDay: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.cl_day)
        val statusView: View = itemView.findViewById<View>(R.id.status_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalWeeklyHolder {
        context= parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_cal_week_dashboard, parent, false)
        // This is integer division, so a width of 1080 px gives 154 px cells and drops the 2 px
        // remainder; seven cells together fill the strip.
        view.layoutParams.width = screenWidth / 7
        return CalWeeklyHolder(view)
    }

    override fun onBindViewHolder(holder: CalWeeklyHolder, position: Int) {
        val model = list[position]
        holder.tvDate.text = Utility.getDayOfMonthFromDate(model.getDateObject())
        holder.tvDay.text = Utility.getDayOfWeekFromDate(model.getDateObject())
        // Holders are reused, so both branches set the background; otherwise a stale today outline
        // could appear on another day.
        if (isToday(model.getDateObject())) {
            holder.clDay.setBackgroundResource(R.drawable.bg_stroked_greenish)
        } else {
            holder.clDay.background = null;
        }
        holder.itemView.setOnClickListener {
            // Cells whose date is null ignore taps, so the listener is only called with a real
            // date.
            if(model.date!=null)
            listener?.onDateClick(model.getDateObject(),model.has_instance);
        }
        // has_instance takes priority here and shows green whatever the status is; an unrecognised
        // status clears the bar.
        if(model.has_instance){
            holder.statusView.setBackgroundResource(R.drawable.green_rectangle)
        }
        else{
            when(model.status.lowercase(Locale.ROOT)){
                "upcoming" -> holder.statusView.setBackgroundResource(R.drawable.rounded_blue_rectangle)
                "delivered" -> holder.statusView.setBackgroundResource(R.drawable.green_rectangle)
                "onhold" -> holder.statusView.setBackgroundResource(R.drawable.rounded_red_rectangle)
                "vacation" -> holder.statusView.setBackgroundResource(R.drawable.rounded_yellow_rectangle)
                else -> holder.statusView.background = null
            }
        }
        // This runs after the branch above, so an "upcoming" status ends blue even when
        // has_instance is true.
        try {
            var status =  model.status.lowercase()
            if(status == "upcoming"){
                holder.statusView.setBackgroundResource(R.drawable.rounded_blue_rectangle)
            }
        }
        catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Compares day, month and year in the default Calendar's time zone, so any time of day on
     * today's date counts as today.
     */
    private fun isToday(date: Date): Boolean {
        val today = Calendar.getInstance() // Current date
        val dateToCheck = Calendar.getInstance() // The date you want to check
        dateToCheck.time = date

        return today.get(Calendar.DAY_OF_MONTH) == dateToCheck.get(Calendar.DAY_OF_MONTH) &&
                today.get(Calendar.MONTH) == dateToCheck.get(Calendar.MONTH) &&
                today.get(Calendar.YEAR) == dateToCheck.get(Calendar.YEAR)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    interface DateClickListener{
        fun onDateClick(date: Date?, has_instance: Boolean)
    }
}
