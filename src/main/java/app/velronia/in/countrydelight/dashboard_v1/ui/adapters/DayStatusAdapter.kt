/*
 * Binds a list of DayStatusModel entries to calendar day cells, each sized to one seventh of the
 * screen width less 16dp, with extra width for cells that start a month. getItemViewType returns
 * the position, so onCreateViewHolder can read the model it is inflating for and size that cell
 * once, and a recycled holder only returns to its own position. onBindViewHolder fills the date,
 * weekday and month label, outlines today's cell and colours a status bar from has_instance or
 * status. It also forwards taps to the DateClickListener supplied at construction.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.DayStatusModel
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.Utils
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DayStatusAdapter(
    private val screenWidth: Int,
    private val list: MutableList<DayStatusModel>,
    private val listener: DateClickListener
) : RecyclerView.Adapter<DayStatusAdapter.CalWeeklyHolder>() {
    /**
     * Assigned in onCreateViewHolder, so it is null until the first holder is created.
     */
    var context: Context? = null

    interface DateClickListener {
        /**
         * Receives the tapped cell's date, its has_instance flag and its status string exactly as
         * stored in the model.
         */
        fun onDateClick(date: Date, has_instance: Boolean, status: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalWeeklyHolder {
        context = parent.context

        // Example: with screenWidth 1080 and dpToPx(16f) returning 48, paddingWidth is 1032, and a
        // regular cell is 1032 / 7 = 147.43, truncated to 147 px.
        val paddingWidth = screenWidth.toFloat() - Utils.dpToPx(16f)
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.cell_cal_week_dashboard, parent, false)
        val vh = CalWeeklyHolder(view)

        // The first day of a month gets extra room for the month label
        if (list[viewType].is_start_of_month) {
            // With the numbers above and dpToPx(20f) returning 60, the sum 207.43 truncates to 207
            // px; toInt is applied after the addition.
            view.layoutParams.width = (paddingWidth / 7 + Utils.dpToPx(20f)).toInt()
        } else {
            view.layoutParams.width = (paddingWidth / 7).toInt()
        }

        return vh
    }

    override fun onBindViewHolder(holder: CalWeeklyHolder, position: Int) {
        val model: DayStatusModel = list[position]
        holder.tvDate.text = DateTimeUtils.getDayOfMonthFromDate(model.getDateObject())
        holder.tvDay.text = DateTimeUtils.getDayOfWeekFromDate(model.getDateObject())
        // Both branches set the background, so a holder rebound to a different date never keeps an
        // earlier outline.
        if (isToday(model.getDateObject())) {
            holder.clDay.setBackgroundResource(R.drawable.bg_stroked_greenish)
        } else {
            holder.clDay.background = null
        }

        Utils.applyPopinsBoldFont(holder.tvMonth)

        if (model.is_start_of_month) {
            holder.viewMonth.visibility = View.VISIBLE
            holder.tvMonth.visibility = View.VISIBLE
            holder.tvMonth.text = DateTimeUtils.getMonthFromDate(model.getDateObject()).uppercase(Locale.ROOT)
        } else {
            holder.tvMonth.visibility = View.GONE
            holder.viewMonth.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            // The lambda captures the model from this bind, so a tap reports the values that were
            // bound most recently.
            if (null != model.getDateObject() && listener != null) {
                listener.onDateClick(model.getDateObject(), model.has_instance, model.status)
            }
        }

        // has_instance takes precedence over status. Otherwise status is matched
        // case-insensitively, so "OnHold" gives red, and any unmatched value clears the bar.
        if (model.has_instance) {
            holder.statusView.setBackgroundResource(R.drawable.green_rectangle)
        } else {
            when (model.status.lowercase(Locale.ROOT)) {
                "delivered" -> holder.statusView.setBackgroundResource(R.drawable.green_rectangle)
                "upcoming" -> holder.statusView.setBackgroundResource(R.drawable.rounded_blue_rectangle)
                "onhold" -> holder.statusView.setBackgroundResource(R.drawable.rounded_red_rectangle)
                "vacation" -> holder.statusView.setBackgroundResource(R.drawable.rounded_yellow_rectangle)
                else -> holder.statusView.background = null
            }
        }
        // Runs after the branch above, so an "upcoming" status turns the bar blue even when
        // has_instance has already set it green.
        try {
            val status = model.status.lowercase(Locale.ROOT)
            if (status == "upcoming") {
                holder.statusView.setBackgroundResource(R.drawable.rounded_blue_rectangle)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Compares the year, month and day of month of now and of date, using default-zone Calendars
     * and ignoring time of day; 23:59 today returns true.
     */
    private fun isToday(date: Date): Boolean {
        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()
        cal2.setTime(date)
        return cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH) && cal1.get(
            Calendar.MONTH
        ) ==
                cal2.get(Calendar.MONTH) && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // Each position becomes its own view type, which is how onCreateViewHolder learns which
        // model it must size for.
        return position
    }

    /**
     * Looks up the cell's views once per inflation, so binding does no repeated findViewById
     * calls.
     */
    inner class CalWeeklyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDate = itemView.findViewById<TextView>(R.id.tv_date)
        val tvDay = itemView.findViewById<TextView>(R.id.tv_week_day)
        val clDay = itemView.findViewById<ConstraintLayout>(R.id.cl_day)
        val tvMonth = itemView.findViewById<TextView>(R.id.tv_month)
        val viewMonth = itemView.findViewById<View>(R.id.viewMonth)
        val statusView = itemView.findViewById<View>(R.id.status_view)
    }

}
