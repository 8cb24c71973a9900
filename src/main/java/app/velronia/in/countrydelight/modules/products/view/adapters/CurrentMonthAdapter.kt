/*
 * Renders one month of a date-picker grid: seven weekday header cells followed by one cell per
 * entry of list, shifted by seven. The init block fixes forMonth, the month this page shows, by
 * adding pos months to either startingDate or tomorrow. It also fixes nextAvailableDate, the lower
 * bound passed to compareDate. onBindViewHolder greys out days outside forMonth, days where
 * compareDate(nextAvailableDate, date) is positive and, for a Weekly type, days whose weekday is
 * missing from dayList. Only the remaining days forward their model to DateClickListener.
 * onCreateViewHolder stores the parent context that binding later uses for colours and drawables.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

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
import app.velronia.`in`.countrydelight.modules.products.data.models.RangeMonthStatusModel
import app.velronia.`in`.countrydelight.utils.DateTimeUtils

import java.util.Calendar
import java.util.Date

class CurrentMonthAdapter(
    val type: String,
    val dayList: List<Int>,
    val pos: Int,
    val list: List<RangeMonthStatusModel>,
    val listener: DateClickListener,
    val startingDate:String? = null // format dd-MM-yyyy
) :
    RecyclerView.Adapter<CurrentMonthAdapter.MonthViewHolder>() {
    inner class MonthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDate: TextView = itemView.findViewById(R.id.tvDate)
        /**
         * Captured from the inflated layout before any bind changes it; TextView.textSize reports
         * pixels, which is why day cells restore it with COMPLEX_UNIT_PX.
         */
        val defaultTextSize: Float = tvDate.textSize
        val cvCell: ConstraintLayout = itemView.findViewById(R.id.clCell)
    }

    /**
     * Only the month and year of forMonth are read, to decide which entries belong to this page;
     * both lateinit fields are assigned on every init path.
     */
    private lateinit var forMonth: Date
    private lateinit var nextAvailableDate:Date

    init
    {
        // With a starting date, forMonth is that date plus pos months, and nextAvailableDate is
        // the starting date itself on every page. Calendar.add pins the day when the target month
        // is shorter, so a starting day of 31 with pos 1 still lands in the next month.
        if(! startingDate.isNullOrEmpty())
        {
            nextAvailableDate = DateTimeUtils.getDateFromStringOrToday(startingDate,"dd-MM-yyyy")
            val cal1= Calendar.getInstance()
            cal1.time = nextAvailableDate
            nextAvailableDate = cal1.time

            val calendar = Calendar.getInstance()
            calendar.time = nextAvailableDate
            calendar.add(Calendar.MONTH,pos)
            forMonth = calendar.time
        }
        else
        {
            // Without a starting date, only page 0 moves nextAvailableDate to tomorrow; later
            // pages keep the current moment. forMonth always starts from tomorrow, so on the last
            // day of a month page 0 already shows the following month.
            val cal1= Calendar.getInstance()
            if(pos == 0)
                cal1.add(Calendar.DATE,1)
            nextAvailableDate = cal1.time

            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE,1)
            calendar.add(Calendar.MONTH,pos)
            forMonth = calendar.time
        }
    }

    interface DateClickListener {

        fun onDateClick(monthStatusModel: RangeMonthStatusModel)
    }

    /**
     * Set in onCreateViewHolder; binding applies colours and the status drawable only through it,
     * so those steps are skipped while it is null.
     */
    private var context: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_day, parent, false)
        return MonthViewHolder(view)
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        // Holders are recycled, so colours, typeface and click listener are reset before each
        // bind; otherwise a header cell could keep a previous day's listener.
        context?.let {
            holder.cvCell.setBackgroundColor(
                ContextCompat.getColor(it, R.color.white)
            )
            holder.tvDate.setTextColor(
                ContextCompat.getColor(it, R.color.black)
            )
        }
        holder.tvDate.setTypeface(null, Typeface.BOLD)
        holder.itemView.setOnClickListener(null)
        // Positions 0 to 6 are weekday headers, Sunday first; assigning textSize a float uses
        // scaled pixels.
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
                // Day cells are shifted past the seven headers: position 7 reads list[0], position
                // 48 reads list[41].
                val monthStatusModel = list[position - 7]

                holder.tvDate.setTypeface(null, Typeface.NORMAL)
                holder.tvDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultTextSize)
                // Pads the day number to two digits, so 5 shows as 05 while 12 stays 12.
                var stringDate = monthStatusModel.date.date.toString()
                if (stringDate.length == 1) {
                    stringDate = "0$stringDate"
                }
                holder.tvDate.text = stringDate

                if (DateTimeUtils.isToday(monthStatusModel.date)) {
                    holder.tvDate.setTypeface(holder.tvDate.typeface, Typeface.BOLD)
                } else {
                    holder.tvDate.setTypeface(holder.tvDate.typeface, Typeface.NORMAL)
                }

                // Status 0 leaves the cell without a background; every other status value gets the
                // same drawable.
                if (monthStatusModel.status == 0) {
                    holder.cvCell.background = null
                } else {

                    context?.let {
                            holder.cvCell.background =
                                ContextCompat.getDrawable(it,R.drawable.shape_rectangle_corners_sixteen_solid_hospital_green)
                    }

                }

                // Both branches apply the same test and differ only in how init derived forMonth
                // and nextAvailableDate. A day is black when it is in forMonth's month and year,
                // compareDate(nextAvailableDate, date) is at most zero, and, for a type equal to
                // Weekly ignoring case, dayList holds its weekday number; otherwise it is light
                // grey.
                if(! startingDate.isNullOrEmpty())
                {
                    if (this.forMonth.month == monthStatusModel.date.month && this.forMonth.year == monthStatusModel.date.year && DateTimeUtils.compareDate(nextAvailableDate,monthStatusModel.date) <= 0) {
                        if(type.equals("Weekly",true))
                        {
                            if (dayList.contains( DateTimeUtils.getDaythOfWeekFromDate(monthStatusModel.date)))
                            {
                                context?.let {
                                    holder.tvDate.setTextColor(
                                        ContextCompat.getColor(it, R.color.black)
                                    )
                                }
                            }
                            else
                            {
                                holder.tvDate.setTextColor(
                                    Color.LTGRAY
                                )
                            }
                        }
                        else
                        {
                            context?.let {
                                holder.tvDate.setTextColor(
                                    ContextCompat.getColor(it, R.color.black)
                                )
                            }
                        }

                    } else {

                        holder.tvDate.setTextColor(
                            Color.LTGRAY
                        )

                    }
                }
                else
                {
                    if (this.forMonth.month == monthStatusModel.date.month && this.forMonth.year == monthStatusModel.date.year && DateTimeUtils.compareDate(nextAvailableDate,monthStatusModel.date) <= 0) {
                        if(type.equals("Weekly",true))
                        {
                            if (dayList.contains(DateTimeUtils.getDaythOfWeekFromDate(monthStatusModel.date)))
                            {
                                context?.let {
                                    holder.tvDate.setTextColor(
                                        ContextCompat.getColor(it, R.color.black)
                                    )
                                }
                            }
                            else
                            {
                                holder.tvDate.setTextColor(
                                    Color.LTGRAY
                                )
                            }
                        }
                        else
                        {
                            context?.let {
                                holder.tvDate.setTextColor(
                                    ContextCompat.getColor(it, R.color.black)
                                )
                            }
                        }

                    } else {

                        holder.tvDate.setTextColor(
                            Color.LTGRAY
                        )

                    }
                }

                // Runs after the rules above, so a date for which compareDate with the current
                // time returns zero is grey even if those rules made it black; only its colour
                // changes, and the click handler does not read this test.
                val now = Calendar.getInstance().time
                if (DateTimeUtils.compareDate(
                        now,
                        monthStatusModel.date
                    ) == 0
                ) {
                    holder.tvDate.setTextColor(
                        Color.LTGRAY
                    )
                }

                // Repeats the colouring tests at click time for the model captured at this
                // position. onDateClick runs only for a day in forMonth that compareDate does not
                // reject and, for Weekly type, whose weekday is in dayList. Header cells get no
                // listener.
                holder.itemView.setOnClickListener {

                    if(! startingDate.isNullOrEmpty())
                    {
                        if (this.forMonth.month == monthStatusModel.date.month && this.forMonth.year == monthStatusModel.date.year && DateTimeUtils.compareDate(nextAvailableDate,monthStatusModel.date) <= 0) {
                            if(!type.equals("Weekly",true))
                            {
                                listener.onDateClick(monthStatusModel)
                            }
                            else
                            {
                               if(dayList.contains( DateTimeUtils.getDaythOfWeekFromDate(monthStatusModel.date)))
                               {
                                   listener.onDateClick(monthStatusModel)
                               }
                            }
                        }
                    }
                    else
                    {
                        if (this.forMonth.month == monthStatusModel.date.month && this.forMonth.year == monthStatusModel.date.year && DateTimeUtils.compareDate(nextAvailableDate,monthStatusModel.date) <= 0) {
                            if(type.equals("Weekly",true))
                            {
                                if(dayList.contains( DateTimeUtils.getDaythOfWeekFromDate(monthStatusModel.date)))
                                {
                                    listener.onDateClick(monthStatusModel)
                                }
                            }
                            else
                            {
                                listener.onDateClick(monthStatusModel)
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * list[35] is the first cell of the sixth grid row. If its month matches forMonth, all entries
     * plus the seven headers are counted. If not, the count is list.size, which drops the last
     * seven positions: 42 entries give 42 cells, hiding that row. The month is compared without
     * the year. A list of 35 or fewer entries throws here, and the catch counts every entry plus
     * the headers.
     */
    override fun getItemCount(): Int {
        return try {
            val monthStatusModel = list[35]
            if (this.forMonth.month == monthStatusModel.date.month) {
                list.size + 7
            } else {
                list.size
            }
        } catch (e: Exception) {
            e.printStackTrace()
            list.size + 7
        }
    }
}
