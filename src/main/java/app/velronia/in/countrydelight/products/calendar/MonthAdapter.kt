/*
 * Backs a RecyclerView grid that shows one calendar month: the first seven cells are weekday
 * initials, and every later cell binds the MonthStatusModel at position minus 7 in list. The init
 * block derives forMonth, a date inside the shown month, and nextAvailableDate, the earliest
 * selectable day, from pos and the optional startingDate. onBindViewHolder greys a cell when its
 * date falls outside forMonth's month and year, before nextAvailableDate, on today, or on a
 * weekday missing from dayList in "custom" mode. The click handler repeats those checks before
 * calling listener.onDateClick. getItemCount inspects list[35] to decide how many cells to show.
 */
package app.velronia.`in`.countrydelight.products.calendar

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
import app.velronia.`in`.countrydelight.utils.Utility

import java.util.Calendar
import java.util.Date

/**
 * pos is the month offset from the base date, list holds the grid's dates including padding days
 * from adjacent months, and dayList holds the weekday numbers allowed when type is "custom",
 * compared case-insensitively.
 */
class MonthAdapter(
    val type: String,
    val dayList: List<Int>,
    val pos: Int,
    val list: List<MonthStatusModel>,
    val listener: DateClickListener,
    val startingDate: String? = null
) :
    RecyclerView.Adapter<MonthAdapter.MonthViewHolder>() {

    /**
     * Set in onCreateViewHolder; RecyclerView always creates a holder before binding one, so
     * binding never reads it uninitialised.
     */
    private lateinit var context: Context
    /**
     * A day is selectable only when Utility.compareDate(nextAvailableDate, day) returns zero or
     * less.
     */
    private var nextAvailableDate: Date
    /**
     * Only the month and year of this date are compared; its day of month is never used.
     */
    private var forMonth: Date

    init {
        if (startingDate.isNullOrEmpty()) {
            val calendar = Calendar.getInstance()
            // For pos 0 the first selectable day is tomorrow; for later pages it is today, which
            // precedes every day of those months and so restricts nothing.
            if (pos == 0) { // for first month
                // next available date will be tomorrow
                calendar.add(Calendar.DATE, 1)
            }
            nextAvailableDate = calendar.time
            // Tomorrow shifted by pos months: on the 31st of January, pos 0 gives the 1st of
            // February, so the first page already shows the next month; pos 1 gives the 1st of
            // March.
            val f = Calendar.getInstance()
            f.add(Calendar.DATE, 1)
            f.add(Calendar.MONTH, pos)
            forMonth = f.time
        } else {
            // startingDate must use the dd-MM-yyyy pattern; it also becomes the first selectable
            // day.
            nextAvailableDate =
                Utility.getDateFromStringOrToday(startingDate, "dd-MM-yyyy")
            val dateStart = Calendar.getInstance()
            dateStart.time = nextAvailableDate
            nextAvailableDate = dateStart.time

            val f = Calendar.getInstance()
            f.time = nextAvailableDate
            // The shown month is startingDate moved by pos months, e.g. the 15th of March with pos
            // 2 gives the 15th of May.
            f.add(Calendar.MONTH, pos)
            forMonth = f.time
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        context = parent.context

        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.cell_day_month, parent, false)

        return MonthViewHolder(view)
    }

    /**
     * Every style is reset before the position is examined, because a recycled cell can still
     * carry the elevation, weight or grey text of the date it showed before.
     */
    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        // 0 - 6 | Sun - Sat
        // 7 onwards -> dateList

        holder.cvCell.setCardBackgroundColor(ContextCompat.getColor(context, R.color.pColor))
        holder.tvDate.setTypeface(null, Typeface.BOLD)
        holder.cvCell.cardElevation = 0f
        holder.tvDate.setTextColor(ContextCompat.getColor(context, R.color.tColor))

        // Positions 0 to 6 form the header row, Sunday through Saturday.
        when (position) {
            0 -> {
                holder.tvDate.text = "S"
            }
            1 -> {
                holder.tvDate.text =
                    "M"
            }
            2 -> {
                holder.tvDate.text =
                    "T"
            }
            3 -> {
                holder.tvDate.text =
                    "W"
            }
            4 -> {
                holder.tvDate.text =
                    "T"
            }
            5 -> {
                holder.tvDate.text =
                    "F"
            }
            6 -> {
                holder.tvDate.text =
                    "S"
            }
            else -> {

                // Position 7 maps to list[0], so the list's first entry sits under Sunday.
                val stepDate = list[position - 7]

                holder.cvCell.cardElevation = 10f
                holder.tvDate.setTypeface(null, Typeface.NORMAL)

                // Date.date is the day of month; single digits are zero-padded, so 5 becomes "05".
                var day = stepDate.date.date.toString()
                if (day.length == 1) {
                    day = "0$day"
                }
                holder.tvDate.text = day


                // Today's number is bold, though a later step still greys it and drops its
                // elevation.
                if (Utility.isToday(stepDate.date)) {
                    holder.tvDate.setTypeface(holder.tvDate.typeface, Typeface.BOLD)
                } else {
                    holder.tvDate.setTypeface(holder.tvDate.typeface, Typeface.NORMAL)
                }




                // Only status 0 keeps the header colour; any other value, including the default
                // -1, colours the card colorPrimary.
                if (stepDate.status == 0) {
                    holder.cvCell.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.pColor
                        )
                    )
                } else {
                    holder.cvCell.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary
                        )
                    )
                }

                // Both branches run the same checks; they differ only in how init derived forMonth
                // and nextAvailableDate.
                if (startingDate.isNullOrEmpty()) {
                    // Date.month is zero-based, and comparing it together with the year greys the
                    // padding days from the previous and next months.
                    if (forMonth.month == stepDate.date.month) {
                        // this date is valid for order
                        if (forMonth.year == stepDate.date.year) {
                            if (Utility.compareDate(nextAvailableDate, stepDate.date) <= 0) {
                                // it can be selected
                                if (type.equals("custom", true)) {
                                    // In custom mode a day qualifies only when
                                    // Utility.getDaythOfWeekFromDate returns a number listed in
                                    // dayList; every other type enables all in-range days.
                                    if (dayList.contains(Utility.getDaythOfWeekFromDate(stepDate.date))) {
                                        holder.tvDate.setTextColor(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.tColor
                                            )
                                        )
                                        holder.cvCell.cardElevation = 10f
                                    } else {
                                        holder.tvDate.setTextColor(Color.LTGRAY)
                                        holder.cvCell.cardElevation = 0f
                                    }
                                } else {
                                    holder.tvDate.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.tColor
                                        )
                                    )
                                    holder.cvCell.cardElevation = 10f
                                }
                            } else {
                                // else disable text color
                                holder.tvDate.setTextColor(Color.LTGRAY)
                                holder.cvCell.cardElevation = 0f
                            }
                        } else {
                            holder.tvDate.setTextColor(Color.LTGRAY)
                            holder.cvCell.cardElevation = 0f
                        }
                    } else {
                        // date belongs to another month
                        holder.tvDate.setTextColor(Color.LTGRAY)
                        holder.cvCell.cardElevation = 0f
                    }
                } else {
                    if (forMonth.month == stepDate.date.month) {
                        // this date is valid for order
                        if (forMonth.year == stepDate.date.year) {
                            if (Utility.compareDate(nextAvailableDate, stepDate.date) <= 0) {
                                // it can be selected
                                if (type.equals("custom", true)) {
                                    if (dayList.contains(Utility.getDaythOfWeekFromDate(stepDate.date))) {
                                        holder.tvDate.setTextColor(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.tColor
                                            )
                                        )
                                        holder.cvCell.cardElevation = 10f
                                    } else {
                                        holder.tvDate.setTextColor(Color.LTGRAY)
                                        holder.cvCell.cardElevation = 0f
                                    }
                                } else {
                                    holder.tvDate.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.tColor
                                        )
                                    )
                                    holder.cvCell.cardElevation = 10f
                                }
                            } else {
                                // else disable text color
                                holder.tvDate.setTextColor(Color.LTGRAY)
                                holder.cvCell.cardElevation = 0f
                            }
                        } else {
                            holder.tvDate.setTextColor(Color.LTGRAY)
                            holder.cvCell.cardElevation = 0f
                        }
                    } else {
                        // date belongs to another month
                        holder.tvDate.setTextColor(Color.LTGRAY)
                        holder.cvCell.cardElevation = 0f
                    }
                }

                // Read once per bind and captured by the click listener below, so the same-day
                // test uses the time of binding.
                val today = Calendar.getInstance().time
                if (Utility.compareDate(today, stepDate.date) == 0) {
                    holder.tvDate.setTextColor(Color.LTGRAY)
                    holder.cvCell.cardElevation = 0f
                }

                // A new listener is attached on every bind, and it repeats the colour checks so
                // that greyed cells never reach onDateClick.
                holder.itemView.setOnClickListener {
                    if (Utility.compareDate(today, stepDate.date) == 0) return@setOnClickListener
                    if (startingDate.isNullOrEmpty()) {
                        if (forMonth.month == stepDate.date.month) {
                            // this date is valid for order
                            if (forMonth.year == stepDate.date.year) {
                                if (Utility.compareDate(nextAvailableDate, stepDate.date) <= 0) {

                                    // it can be selected
                                    if (type.equals("custom", true)) {
                                        if (dayList.contains(
                                                Utility.getDaythOfWeekFromDate(
                                                    stepDate.date
                                                )
                                            )
                                        ) {
                                            listener.onDateClick(stepDate)
                                        }
                                    } else {
                                        listener.onDateClick(stepDate)
                                    }
                                }
                            }
                        }
                    } else {
                        if (forMonth.month == stepDate.date.month) {
                            // this date is valid for order
                            if (forMonth.year == stepDate.date.year) {
                                if (Utility.compareDate(nextAvailableDate, stepDate.date) <= 0) {
                                    // it can be selected
                                    if (type.equals("custom", true)) {
                                        if (dayList.contains(
                                                Utility.getDaythOfWeekFromDate(
                                                    stepDate.date
                                                )
                                            )
                                        ) {
                                            listener.onDateClick(stepDate)
                                        }
                                    } else {
                                        listener.onDateClick(stepDate)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * list[35] is the first cell of the sixth grid row: when it belongs to the shown month, all
     * dates plus the 7 headers are counted (42 dates give 49 cells), otherwise list.size is
     * returned, which leaves out the last 7 dates (42 dates show the headers plus 35 of them).
     */
    override fun getItemCount(): Int {
        try {
            if (forMonth.month == list[35].date.month) {
                return list.size + 7
            } else {
                return list.size
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return list.size + 7
        }
    }

    /**
     * Caches the card and the text view of one cell so binding does not look them up again.
     */
    inner class MonthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cvCell: CardView = itemView.findViewById(R.id.cv_cell)
        val tvDate: TextView = itemView.findViewById(R.id.tv_date)
    }

    /**
     * onDateClickForBasket is part of the contract but never called by this adapter.
     */
    interface DateClickListener {
        fun onDateClick(date: MonthStatusModel)
        fun onDateClickForBasket(date: MonthStatusModel)
    }
}
