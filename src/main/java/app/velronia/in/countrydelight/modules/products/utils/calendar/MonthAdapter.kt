package app.velronia.`in`.countrydelight.modules.products.utils.calendar

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.utils.DateTimeUtils

import java.util.Calendar
import java.util.Date

/**
 * Month grid for one page of the calendar pager. The first seven cells are weekday headers, the
 * rest map onto list from index 0. pos is the month offset from the first available date
 * (tomorrow, or startingDate when given). A date can be tapped when it lies in the page's month,
 * is not before the first available date, is not today and, for a "custom" type, falls on one of
 * the days in dayList.
 */
class MonthAdapter(
    val type: String,
    val dayList: List<Int>,
    val pos: Int,
    val list: List<MonthStatusModel>,
    val listener: DateClickListener,
    val startingDate: String? = null
) : RecyclerView.Adapter<MonthAdapter.MonthViewHolder>() {

    private lateinit var context: Context
    private var nextAvailableDate: Date
    private var forMonth: Date

    init {
        if (startingDate.isNullOrEmpty()) {
            val calendar = Calendar.getInstance()
            if (pos == 0) calendar.add(Calendar.DATE, 1)
            nextAvailableDate = calendar.time
            val f = Calendar.getInstance()
            f.add(Calendar.DATE, 1)
            f.add(Calendar.MONTH, pos)
            forMonth = f.time
        } else {
            nextAvailableDate = DateTimeUtils.getDateFromStringOrToday(startingDate, "dd-MM-yyyy")
            val f = Calendar.getInstance()
            f.time = nextAvailableDate
            f.add(Calendar.MONTH, pos)
            forMonth = f.time
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_day_month, parent, false)
        return MonthViewHolder(view)
    }

    private fun isSelectable(date: Date): Boolean {
        if (forMonth.month != date.month || forMonth.year != date.year) return false
        if (DateTimeUtils.compareDate(nextAvailableDate, date) > 0) return false
        if (type.equals("custom", true) && !dayList.contains(DateTimeUtils.getDaythOfWeekFromDate(date))) return false
        return true
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        holder.cvCell.setCardBackgroundColor(ContextCompat.getColor(context, R.color.pColor))
        holder.tvDate.setTypeface(null, Typeface.BOLD)
        holder.cvCell.cardElevation = 0f
        holder.tvDate.setTextColor(ContextCompat.getColor(context, R.color.tColor))
        holder.itemView.setOnClickListener(null)

        if (position < 7) {
            // 0 - 6 | Sun - Sat
            holder.tvDate.text = arrayOf("S", "M", "T", "W", "T", "F", "S")[position]
            return
        }

        val stepDate = list[position - 7]
        holder.cvCell.cardElevation = 10f
        holder.tvDate.setTypeface(null, if (DateTimeUtils.isToday(stepDate.date)) Typeface.BOLD else Typeface.NORMAL)

        var day = stepDate.date.date.toString()
        if (day.length == 1) day = "0$day"
        holder.tvDate.text = day

        holder.cvCell.setCardBackgroundColor(
            ContextCompat.getColor(context, if (stepDate.status == 0) R.color.pColor else R.color.colorPrimary)
        )

        val selectable = isSelectable(stepDate.date) &&
            DateTimeUtils.compareDate(Calendar.getInstance().time, stepDate.date) != 0
        if (selectable) {
            holder.tvDate.setTextColor(ContextCompat.getColor(context, R.color.tColor))
            holder.cvCell.cardElevation = 10f
        } else {
            holder.tvDate.setTextColor(Color.LTGRAY)
            holder.cvCell.cardElevation = 0f
        }

        holder.itemView.setOnClickListener {
            if (selectable) listener.onDateClick(stepDate)
        }
    }

    override fun getItemCount(): Int {
        // Six weeks are shown only when the sixth row still holds a day of this month.
        return try {
            if (forMonth.month == list[35].date.month) list.size + 7 else list.size
        } catch (e: Exception) {
            list.size + 7
        }
    }

    inner class MonthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cvCell: CardView = itemView.findViewById(R.id.cv_cell)
        val tvDate: TextView = itemView.findViewById(R.id.tv_date)
    }

    interface DateClickListener {
        fun onDateClick(monthStatusModel: MonthStatusModel)
    }
}
