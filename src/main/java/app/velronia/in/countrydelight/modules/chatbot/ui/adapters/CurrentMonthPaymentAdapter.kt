/*
 * Draws one month of a date picker as a grid: positions 0 to 6 are weekday headers from Sunday to
 * Saturday, and every later position shows the CalenderMonthStatusModel at position minus 7. The
 * constructor fixes two reference dates, forMonth and nextAvailableDate, from pos, a month offset,
 * and the optional startingDate. Binding and clicks both test each cell against these dates. With
 * startingDate set, cells between DateTimeUtils.getDaysAgo(7) and now are black and clickable;
 * without it, the forMonth test and nextAvailableDate decide. Accepted taps go to
 * DateClickListener.onDateClick.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.CalenderMonthStatusModel
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import java.util.Calendar
import java.util.Date

/**
 * startingDate is a var read on every bind and click, so reassigning it switches the mode used
 * there but not the forMonth and nextAvailableDate already computed in init.
 */
class CurrentMonthPaymentAdapter(
    val dayList: List<Int>,
    val pos: Int,
    val list: MutableList<CalenderMonthStatusModel>,
    val listener: DateClickListener,
    var startingDate: String? = null
) : RecyclerView.Adapter<CurrentMonthPaymentAdapter.MonthViewHolder>() {

    /**
     * Captured from the parent in onCreateViewHolder; onBindViewHolder does nothing while it is
     * null, and RecyclerView creates a holder before binding it.
     */
    private var context: Context? = null
    private lateinit var curruntDate: Date
    private var nextAvailableDate: Date
    private var forMonth: Date

    init {
        // Example without startingDate, pos 1, on the last day of a month: one day forward is the
        // 1st of the next month, and one more month puts forMonth in the month after that.
        // nextAvailableDate is now, or tomorrow when pos is 0.
        if (startingDate.isNullOrEmpty()) {
            val calendar = Calendar.getInstance()
            if (pos == 0) {
                calendar.add(Calendar.DATE, 1)
            }
            nextAvailableDate = calendar.time
            val forMonthCalendar = Calendar.getInstance()
            forMonthCalendar.add(Calendar.DATE, 1)
            forMonthCalendar.add(Calendar.MONTH, pos)
            forMonth = forMonthCalendar.time
        } else {
            // With startingDate, that day, in dd-MM-yyyy form, becomes nextAvailableDate, and
            // forMonth is that day shifted by pos months.
            nextAvailableDate = DateTimeUtils.getDateFromStringOrToday(startingDate, "dd-MM-yyyy")
            nextAvailableDate = Calendar.getInstance().apply { time = nextAvailableDate }.time
            forMonth = Calendar.getInstance().apply {
                time = nextAvailableDate
                add(Calendar.MONTH, pos)
            }.time
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_cal_for_payment_date, parent, false)
        return MonthViewHolder(view)
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        if (context == null)
            return
        // Every cell is reset to white, the medium font and steel_grey first. Header and day cells
        // share one view type, so a recycled holder may still carry the bold text, colour, today
        // outline or listener of its previous cell.
        context?.apply {
            holder.cvCell.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            holder.tvDate.typeface = ResourcesCompat.getFont(this, R.font.poppins_medium)
            holder.tvDate.setTextColor(ContextCompat.getColor(this, R.color.steel_grey))
        }
        // Header cells must not react to taps; day cells get a new listener in dayNotMatched.
        holder.itemView.setOnClickListener(null)
        when (position) {
            0 -> {
                holder.tvDate.text = holder.tvDate.context.getString(R.string.sun)
                holder.tvDate.textSize = 10F
            }
            1 -> {
                holder.tvDate.text = holder.tvDate.context.getString(R.string.mon)
                holder.tvDate.textSize = 10F
            }
            2 -> {
                holder.tvDate.text = holder.tvDate.context.getString(R.string.tue)
                holder.tvDate.textSize = 10F
            }
            3 -> {
                holder.tvDate.text = holder.tvDate.context.getString(R.string.wed)
                holder.tvDate.textSize = 10F
            }
            4 -> {
                holder.tvDate.text = holder.tvDate.context.getString(R.string.thu)
                holder.tvDate.textSize = 10F
            }
            5 -> {
                holder.tvDate.text = holder.tvDate.context.getString(R.string.fri)
                holder.tvDate.textSize = 10F
            }
            6 -> {
                holder.tvDate.text = holder.tvDate.context.getString(R.string.sat)
                holder.tvDate.textSize = 10F
            }
            else -> {
                dayNotMatched(position, holder)
            }
        }
    }

    private fun dayNotMatched(position: Int, holder: MonthViewHolder) {
        // Position 7 maps to list[0]; this offset relies on exactly seven header cells before the
        // days.
        val model = list.get(position - 7)
        holder.tvDate.setTypeface(null, Typeface.NORMAL)
        // Date.date is the day of the month, padded to two digits, so 5 shows as "05".
        var dateValue = model.date.date.toString()
        if (dateValue.length == 1) {
            dateValue = "0$dateValue"
        }
        holder.tvDate.text = dateValue

        if (DateTimeUtils.isToday(model.date)) {
            holder.tvDate.setTypeface(holder.tvDate.typeface, Typeface.BOLD)
        } else {
            holder.tvDate.setTypeface(holder.tvDate.typeface, Typeface.NORMAL)
        }
        // With startingDate, a day is black only if it falls between now and
        // DateTimeUtils.getDaysAgo(7), both ends included; all others are light grey.
        if (!startingDate.isNullOrEmpty()) {
            if (DateTimeUtils.compareDate(
                    model.date,
                    Calendar.getInstance().time
                ) <= 0 && DateTimeUtils.compareDate(
                    model.date,
                    DateTimeUtils.getDaysAgo(7)
                ) >= 0
            ) {
                context?.apply {
                    holder.tvDate.setTextColor(ContextCompat.getColor(this, R.color.black))
                }
            } else {
                holder.tvDate.setTextColor(Color.LTGRAY)
            }
        } else {
            // Month and year are both compared, so the same month of another year stays grey;
            // within forMonth, dates up to now are black and later ones grey.
            if (forMonth.month == model.date.month && forMonth.year == model.date.year) {
                if (DateTimeUtils.compareDate(model.date, Calendar.getInstance().time) <= 0) {
                    context?.apply {
                        holder.tvDate.setTextColor(ContextCompat.getColor(this, R.color.black))
                    }
                } else {
                    holder.tvDate.setTextColor(Color.LTGRAY)
                }
            } else {
                holder.tvDate.setTextColor(Color.LTGRAY)
            }
        }
        // Marks the cell for today with an outline, which the white reset in onBindViewHolder
        // clears when the holder is reused.
        if (DateTimeUtils.compareDate(Calendar.getInstance().time, model.date) == 0) {
            context?.apply {
                holder.cvCell.background = AppCompatResources.getDrawable(
                    this,
                    R.drawable.shape_rectangle_corners_eight_solid_white_stroke_view_background
                )
            }
        }
        holder.itemView.setOnClickListener {
            onItemClick(it, model, holder)
        }
    }

    /**
     * With startingDate, taps after now or before getDaysAgo(7) are ignored; an accepted tap
     * outlines the cell, which stays until that cell is rebound, and then calls the listener.
     * Without startingDate, dates outside forMonth's month and year are ignored. For the rest, the
     * listener fires only when compareDate(nextAvailableDate, date) is not positive.
     */
    private fun onItemClick(
        view: View,
        model: CalenderMonthStatusModel,
        holder: MonthViewHolder
    ) {
        if (!startingDate.isNullOrEmpty()) {
            if (DateTimeUtils.compareDate(
                    model.date,
                    Calendar.getInstance().time
                ) > 0 || DateTimeUtils.compareDate(model.date, DateTimeUtils.getDaysAgo(7)) < 0
            ) {
                return
            }

            holder.cvCell.background = AppCompatResources.getDrawable(
                view.context,
                R.drawable.shape_rectangle_corners_eight_solid_white_stroke_view_background
            )
            listener.onDateClick(model)

        } else {
            if (forMonth.month != model.date.month || forMonth.year != model.date.year) {
                return
            } else {
                curruntDate = model.date
                if (DateTimeUtils.compareDate(
                        nextAvailableDate,
                        curruntDate
                    ) <= 0
                ) {
                    listener.onDateClick(model)
                }
            }
        }
    }

    /**
     * Index 35 is the first cell of a sixth week row. If it lies in forMonth's month, all of list
     * plus the 7 headers are shown. Otherwise the count is list.size, so with 42 entries only the
     * header and the first 35 days, five weeks, appear. A list shorter than 36 entries throws, and
     * the catch returns list.size + 7.
     */
    override fun getItemCount(): Int {
        try {
            val model = list.get(35)
            if (forMonth.month == model.date.month) {
                return list.size + 7
            }
            return list.size
        } catch (e: Exception) {
            e.printStackTrace()
            return list.size + 7
        }
    }

    inner class MonthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cvCell: ConstraintLayout = itemView.findViewById(R.id.clCell)
        val tvDate: TextView = itemView.findViewById(R.id.tvDate)
    }

    /**
     * Receives the tapped day's model once the checks in onItemClick pass.
     */
    interface DateClickListener {
        fun onDateClick(monthStatusModel: CalenderMonthStatusModel)
    }
}
