/*
 * Draws one month of a calendar in a RecyclerView: seven weekday header cells, then one cell per
 * RangeMonthStatusModel in list. The init block fixes nextAvailableDate, the earliest day that can
 * be picked, and forMonth, a date inside the month this page shows, which is pos months ahead.
 * onBindViewHolder labels each day, gives days with a non-zero status a green background, and
 * greys out days that cannot be picked. It forwards clicks to DateClickListener only for days in
 * forMonth's month, on or after nextAvailableDate and, for the "Weekly" type, whose weekday is in
 * dayList.
 */
package app.velronia.`in`.countrydelight.pause_subscription.ui.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.pause_subscription.data.models.RangeMonthStatusModel
import app.velronia.`in`.countrydelight.utils.DateTimeUtils

import java.util.Calendar
import java.util.Date

/**
 * pos is this page's month offset, dayList holds the weekday numbers that
 * DateTimeUtils.getDaythOfWeekFromDate returns for allowed days, and startingDate, when given, is
 * parsed as "dd-MM-yyyy".
 */
class CurrentMonthAdapter(val type: String, val dayList: List<Int>, val pos: Int, val list: List<RangeMonthStatusModel>, val listener: DateClickListener, val startingDate: String? = null): RecyclerView.Adapter<CurrentMonthAdapter.MonthViewHolder>() {
    /**
     * Stays null until the first onCreateViewHolder call; the colour and drawable lookups in
     * binding go through context?.let, and binding always follows creation.
     */
    private var context: Context? = null
    private var nextAvailableDate: Date
    private var forMonth: Date

    init {
        if (startingDate.isNullOrEmpty()) {
            val calendar = Calendar.getInstance()
            // Without a startingDate, only page 0 moves the first pickable day to tomorrow; later
            // pages keep now, and their own days lie in later months anyway.
            if (pos == 0) {
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
            nextAvailableDate = calendar.time
            val c = Calendar.getInstance()
            // Adding a day before the months means that on the last day of a month, page 0 already
            // shows the next month.
            c.add(Calendar.DAY_OF_MONTH, 1)
            c.add(Calendar.MONTH, pos)
            forMonth = c.time
        } else {
            nextAvailableDate = DateTimeUtils.getDateFromStringOrToday(startingDate, "dd-MM-yyyy")
            val calendar = Calendar.getInstance()
            calendar.time = nextAvailableDate
            nextAvailableDate = calendar.time

            val c = Calendar.getInstance()
            c.time = nextAvailableDate
            // With a startingDate, page 0 is that date's month and page pos is pos months after
            // it.
            c.add(Calendar.MONTH, pos)
            forMonth = c.time
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        context = parent.context
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.cell_day, parent, false)
        return MonthViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        context?.let {
            // Holders are recycled, so the default background and text colour are restored before
            // each bind; without this a header could keep a day cell's styling.
            holder.cvCell.setBackgroundColor(ContextCompat.getColor(it, R.color.pColor))
            holder.tvDate.setTextColor(ContextCompat.getColor(it, R.color.tColor))
        }

        holder.tvDate.setTypeface(null, Typeface.BOLD)
        // Cleared so a recycled header cell cannot fire the click handler of the day it showed
        // before.
        holder.itemView.setOnClickListener(null)
        // The first seven cells are the weekday headers; day cells follow them
        when {
            position == 0 -> {
                holder.tvDate.text = "Sun"
                holder.tvDate.textSize = 10F
            }
            position == 1 -> {
                holder.tvDate.text = "Mon"
                holder.tvDate.textSize = 10F
            }
            position == 2 -> {
                holder.tvDate.text = "Tue"
                holder.tvDate.textSize = 10F
            }
            position == 3 -> {
                holder.tvDate.text = "Wed"
                holder.tvDate.textSize = 10F
            }
            position == 4 -> {
                holder.tvDate.text = "Thu"
                holder.tvDate.textSize = 10F
            }
            position == 5 -> {
                holder.tvDate.text = "Fri"
                holder.tvDate.textSize = 10F
            }
            position == 6 -> {
                holder.tvDate.text = "Sat"
                holder.tvDate.textSize = 10F
            }
            else -> {
                // Day cells are offset by the seven headers: position 7 shows list[0].
                val model = list[position-7]
                holder.tvDate.setTypeface(null, Typeface.NORMAL)
                // Restores the size measured when the holder was made, undoing the 10sp that
                // header cells set.
                holder.tvDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultTextSize)
                // Date.date is the day of the month, padded to two digits, so 5 shows as "05".
                val day = model.date.date.toString()
                holder.tvDate.text = if (day.length == 1) "0${day}" else day
                if (DateTimeUtils.isToday(model.date)) {
                    holder.tvDate.setTypeface(holder.tvDate.typeface, Typeface.BOLD)
                } else {
                    holder.tvDate.setTypeface(holder.tvDate.typeface, Typeface.NORMAL)
                }
                // Status 0 clears the background; any other value gets the green drawable.
                if (model.status == 0) {
                    holder.cvCell.background = null
                } else {
                    context?.let {
                        holder.cvCell.background = ContextCompat.getDrawable(it, R.drawable.bg_cornered_hospital_green)
                    }
                }

                if (startingDate.isNullOrEmpty()) {
                    // Normal colour only when the cell's month and year match forMonth and
                    // compareDate of nextAvailableDate against the cell date is at most zero;
                    // every other day is light grey.
                    if (forMonth.month == model.date.month && forMonth.year == model.date.year && DateTimeUtils.compareDate(nextAvailableDate, model.date) <= 0) {
                        // The type check ignores case, so "weekly" also limits days to dayList.
                        if (type.equals("Weekly", true)) {
                            if ((dayList.contains(DateTimeUtils.getDaythOfWeekFromDate(model.date)))) {
                                context?.let {
                                    holder.tvDate.setTextColor(ContextCompat.getColor(it, R.color.tColor))
                                }
                            } else {
                                holder.tvDate.setTextColor(Color.LTGRAY)
                            }
                        } else {
                            context?.let {
                                holder.tvDate.setTextColor(ContextCompat.getColor(it, R.color.tColor))
                            }
                        }
                    } else {
                        holder.tvDate.setTextColor(Color.LTGRAY)
                    }
                } else {
                    if (forMonth.month == model.date.month && forMonth.year == model.date.year && DateTimeUtils.compareDate(nextAvailableDate, model.date) <= 0) {
                        if (type.equals("Weekly", true)) {
                            if ((dayList.contains(DateTimeUtils.getDaythOfWeekFromDate(model.date)))) {
                                context?.let {
                                    holder.tvDate.setTextColor(ContextCompat.getColor(it, R.color.tColor))
                                }
                            } else {
                                holder.tvDate.setTextColor(Color.LTGRAY)
                            }
                        } else {
                            context?.let {
                                holder.tvDate.setTextColor(ContextCompat.getColor(it, R.color.tColor))
                            }
                        }
                    } else {
                        holder.tvDate.setTextColor(Color.LTGRAY)
                    }
                }

                // Runs after the branches above, so today's cell ends up grey whatever they chose.
                val today = Calendar.getInstance().time
                if (DateTimeUtils.compareDate(today, model.date) == 0) {
                    holder.tvDate.setTextColor(Color.LTGRAY)
                }

                // Repeats the colouring tests to decide whether the listener is called; the today
                // check is not part of this handler.
                holder.itemView.setOnClickListener {
                    if (startingDate.isNullOrEmpty()) {
                        if (forMonth.month == model.date.month && forMonth.year == model.date.year) {
                            if (DateTimeUtils.compareDate(nextAvailableDate, model.date) <= 0) {
                                if (type.equals("Weekly", true)) {
                                    if ((dayList.contains(DateTimeUtils.getDaythOfWeekFromDate(model.date)))) {
                                        listener.onDateClick(model)
                                    }
                                } else {
                                    listener.onDateClick(model)
                                }
                            }
                        }
                    } else {
                        if (forMonth.month == model.date.month && forMonth.year == model.date.year) {
                            if (DateTimeUtils.compareDate(nextAvailableDate, model.date) <= 0) {
                                if (type.equals("Weekly", true)) {
                                    if ((dayList.contains(DateTimeUtils.getDaythOfWeekFromDate(model.date)))) {
                                        listener.onDateClick(model)
                                    }
                                } else {
                                    listener.onDateClick(model)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // When the sixth week starts outside the shown month, that row is left out
    override fun getItemCount(): Int {
        // list[35] backs position 42, the first cell of the sixth week row.
        return try {
            val model = list[35]
            if (forMonth.month != model.date.month) {
                // With the headers, list.size items show only the first list.size minus 7 models,
                // dropping the last seven.
                list.size
            } else {
                list.size + 7
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            list.size + 7
        }
    }

    /**
     * Called only from the click handler set in onBindViewHolder, with the model of the tapped
     * day.
     */
    interface DateClickListener {
        fun onDateClick(monthStatusModel: RangeMonthStatusModel)
    }

    inner class MonthViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val cvCell: ConstraintLayout = itemView.findViewById(R.id.clCell)
        val tvDate: TextView = itemView.findViewById(R.id.tvDate)
        /**
         * Taken from the layout when the holder is created, before any header sets 10sp, so it
         * holds the layout's own day text size.
         */
        val defaultTextSize: Float = tvDate.textSize
    }
}
