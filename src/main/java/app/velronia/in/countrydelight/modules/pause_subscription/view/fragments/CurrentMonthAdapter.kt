/*
 * Builds a calendar grid for one month of a pause-subscription picker: the first seven cells are
 * Sun to Sat headers, and each later cell shows a RangeMonthStatusModel from list, offset by
 * seven. The init block fixes forMonth, the month shown (pos months ahead), and nextAvailableDate,
 * the earliest date that can be chosen, either from the clock or from startingDate.
 * onBindViewHolder greys out a day unless it is in forMonth, not before nextAvailableDate and, for
 * type "custom", on a weekday in dayList. A click on a day passing the same checks goes to
 * DateClickListener.onDateClick.
 */
package app.velronia.`in`.countrydelight.modules.pause_subscription.view.fragments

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
import app.velronia.`in`.countrydelight.modules.pause_subscription.models.RangeMonthStatusModel
import app.velronia.`in`.countrydelight.utils.Utility

import java.util.Calendar
import java.util.Date

/**
 * pos is the month offset from the base date; dayList holds weekday values compared with
 * Utility.getDaythOfWeekFromDate, used only when type equals "custom" in any letter case.
 */
class CurrentMonthAdapter(
    val type: String,
    val dayList: List<Int>,
    val pos: Int,
    val list: List<RangeMonthStatusModel>,
    val listener: DateClickListener,
    val startingDate:String?=null
) : RecyclerView.Adapter<CurrentMonthAdapter.MonthViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder, so it is set before any onBindViewHolder call
     * reads it.
     */
    private lateinit var context: Context

    /**
     * A date inside the month this grid shows; only its month and year are compared against each
     * cell.
     */
    private var forMonth: Date
    // Earliest date that can be selected
    private var nextAvailableDate:Date

    /**
     * Without startingDate, page 0 allows tomorrow onward (today the 10th means the 11th is
     * first), while later pages keep today as the limit. forMonth is today plus one day plus pos
     * months, so on January 31 page 0 already shows February.
     */
    init {
        if(startingDate.isNullOrEmpty()) {
            val calendar = Calendar.getInstance()
            if (pos == 0) {
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
            nextAvailableDate = calendar.time

            val calendar2 = Calendar.getInstance()
            calendar2.add(Calendar.DAY_OF_MONTH, 1)
            calendar2.add(Calendar.MONTH, pos)
            forMonth = calendar2.time
        }else{
            // With startingDate, the parsed date is both the earliest selectable day and the base
            // to which pos months are added.
            nextAvailableDate = Utility.getDateFromStringOrToday(startingDate,"dd-MM-yyyy")
            val calendar = Calendar.getInstance()
            calendar.time = nextAvailableDate
            nextAvailableDate = calendar.time
            val calendar2 = Calendar.getInstance()
            calendar2.time = nextAvailableDate
            calendar2.add(Calendar.MONTH, pos)
            forMonth = calendar2.time
        }
    }

    interface DateClickListener {
        fun onDateClick(model: RangeMonthStatusModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        context = parent.context
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.cell_day, parent, false)
        return MonthViewHolder(view)
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        // Holders are recycled, so background, weight, click listener and color are reset before
        // each bind; header cells are left with no listener and ignore taps.
        holder.cvCell.setBackgroundColor(ContextCompat.getColor(context, R.color.pColor))
        holder.tvDate.setTypeface(null, Typeface.BOLD)
        holder.itemView.setOnClickListener(null)
        holder.tvDate.setTextColor(ContextCompat.getColor(context, R.color.tColor))
        when (position) {
            0 -> {
                holder.tvDate.text = "Sun"
                holder.tvDate.textSize = 10f
            }
            1 -> {
                holder.tvDate.text = "Mon"
                holder.tvDate.textSize = 10f
            }
            2 -> {
                holder.tvDate.text = "Tue"
                holder.tvDate.textSize = 10f
            }
            3 -> {
                holder.tvDate.text = "Wed"
                holder.tvDate.textSize = 10f
            }
            4 -> {
                holder.tvDate.text = "Thu"
                holder.tvDate.textSize = 10f
            }
            5 -> {
                holder.tvDate.text = "Fri"
                holder.tvDate.textSize = 10f
            }
            6 -> {
                holder.tvDate.text = "Sat"
                holder.tvDate.textSize = 10f
            }
            else -> {
                // Day cells start at adapter position 7, so position 7 binds list[0].
                val model = list[position - 7]
                holder.tvDate.setTypeface(null, Typeface.NORMAL)
                // Headers set 10sp text, so a recycled holder gets back the size read from its
                // layout, in pixels.
                holder.tvDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultTextSize)
                // Day of month padded to two digits, so 5 becomes "05".
                var d = model.date.date.toString()
                if (d.length == 1) {
                    d = "0$d"
                }
                holder.tvDate.text = d

                if (Utility.isToday(model.date)) {
                    holder.tvDate.setTypeface(holder.tvDate.typeface, Typeface.BOLD)
                } else {
                    holder.tvDate.setTypeface(holder.tvDate.typeface, Typeface.NORMAL)
                }

                // Status 0 leaves the cell plain; any other status shows the green rounded
                // background.
                if (model.status == 0) {
                    holder.cvCell.background = null
                } else {
                    holder.cvCell.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_cornered_hospital_green
                    )
                }

                // Both branches apply the same test: dark text only when the day is in forMonth's
                // month and year, compareDate(nextAvailableDate, day) is not positive, and for
                // "custom" its weekday is in dayList; every other day is light grey.
                if (startingDate.isNullOrEmpty()) {
                    if (forMonth.month == model.date.month && forMonth.year == model.date.year && Utility.compareDate(
                            nextAvailableDate,
                            model.date
                        ) <= 0
                    ) {
                        if (type.equals("custom", true)) {
                            if (dayList.contains(Utility.getDaythOfWeekFromDate(model.date))) {
                                holder.tvDate.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.tColor
                                    )
                                )
                            } else {
                                holder.tvDate.setTextColor(Color.LTGRAY)
                            }
                        } else {
                            holder.tvDate.setTextColor(ContextCompat.getColor(context, R.color.tColor))
                        }
                    } else {
                        holder.tvDate.setTextColor(Color.LTGRAY)
                    }
                } else {
                    if (forMonth.month == model.date.month && forMonth.year == model.date.year && Utility.compareDate(
                            nextAvailableDate,
                            model.date
                        ) <= 0
                    ) {
                        if (type.equals("custom", true)) {
                            if (dayList.contains(Utility.getDaythOfWeekFromDate(model.date))) {
                                holder.tvDate.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.tColor
                                    )
                                )
                            } else {
                                holder.tvDate.setTextColor(Color.LTGRAY)
                            }
                        } else {
                            holder.tvDate.setTextColor(ContextCompat.getColor(context, R.color.tColor))
                        }
                    } else {
                        holder.tvDate.setTextColor(Color.LTGRAY)
                    }
                }

                // Runs after the checks above, so a cell matching the current date is grey
                // whatever they decided.
                val cal = Calendar.getInstance()
                val cal_date = cal.time
                if (Utility.compareDate(cal_date, model.date) == 0) {
                    holder.tvDate.setTextColor(Color.LTGRAY)

                }


                // Repeats the selectability test when tapped and calls onDateClick only when it
                // passes.
                holder.itemView.setOnClickListener {
                    if(startingDate.isNullOrEmpty()) {
                        if (forMonth.month == model.date.month && forMonth.year == model.date.year && Utility.compareDate(
                                nextAvailableDate,
                                model.date
                            ) <= 0
                        ) {
                            if (type.equals("custom", true)) {
                                if (dayList.contains(Utility.getDaythOfWeekFromDate(model.date))) {
                                    listener.onDateClick(model)
                                }
                            } else {
                                listener.onDateClick(model)
                            }
                        }
                    }else{
                        if (forMonth.month == model.date.month && forMonth.year == model.date.year && Utility.compareDate(nextAvailableDate,model.date) <=0 )
                                {
                            if (type.equals("custom", true)) {
                                if (dayList.contains(Utility.getDaythOfWeekFromDate(model.date))) {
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

    /**
     * Looks at list[35], the first cell of a sixth row, comparing only its month with forMonth. If
     * it matches, all cells plus seven headers are shown. If not, the count is list.size, so with
     * 42 cells positions stop at 41 and list[35] to list[41] are never bound. A list shorter than
     * 36 throws, and the count falls back to list.size + 7.
     */
    override fun getItemCount(): Int {
        return try {
            val model = list[35]

            if(forMonth.month==model.date.month)
            {
                list.size+7
            }else{
                list.size
            }
        } catch (e: Exception) {
            e.printStackTrace()
            list.size + 7
        }
    }


    /**
     * defaultTextSize is read from the freshly inflated layout, in pixels, before any bind changes
     * it.
     */
    inner class MonthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cvCell: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.clCell)
        val tvDate: TextView = itemView.findViewById<TextView>(R.id.tvDate)
        val defaultTextSize: Float = tvDate.textSize
    }
}
