/*
 * Draws one month of a payment-date calendar as a grid whose first seven cells are weekday headers
 * and whose remaining cells map to list entries offset by seven. The init block fixes forMonth,
 * the month this page represents (pos months after the reference day), and nextAvailableDate, the
 * earliest date a tap is accepted for, using either today or the parsed startingDate. Binding then
 * runs in one of two modes chosen by whether startingDate is set: without it, only days of
 * forMonth are styled and clickable; with it, only days that compareDate places between
 * getDaysAgo(7) and now qualify. Accepted taps are reported through DateClickListener.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.view.adapters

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
import app.velronia.`in`.countrydelight.modules.chatbot.models.CalenderMonthStatusModel
import app.velronia.`in`.countrydelight.utils.Utility
import java.util.Calendar
import java.util.Date

class CurrentMonthPaymentAdapter(
    val dayList : List<Int>,
    val pos : Int,
    val list: List<CalenderMonthStatusModel>,
    val listener: DateClickListener,
    var startingDate: String? = null,
    var endingDate: String? = null,
) : RecyclerView.Adapter<CurrentMonthPaymentAdapter.MonthViewHolder>() {

    /**
     * Captured in onCreateViewHolder and used with !! in onBindViewHolder, which relies on
     * RecyclerView creating a holder before binding it.
     */
    private var context: Context? = null
    /**
     * Only written inside a day cell's click handler, just before it is compared with
     * nextAvailableDate.
     */
    private lateinit var curruntDate : Date
    private var nextAvailableDate : Date
    private var forMonth : Date

    init {
        // Example with no startingDate: for pos 0, nextAvailableDate is tomorrow and forMonth is
        // tomorrow; for pos 2, nextAvailableDate stays today and forMonth is today plus one day
        // plus two months, so only the first page pushes the earliest tappable date forward by a
        // day.
        if (startingDate == null || startingDate!!.isEmpty()) {
            nextAvailableDate = Calendar.getInstance().apply {
                if (pos == 0){
                    add(Calendar.DATE, 1)
                }
            }.time
            forMonth = Calendar.getInstance().apply {
                add(Calendar.DATE, 1)
                add(Calendar.MONTH, pos)
            }.time
        } else {
            // startingDate is parsed with the dd-MM-yyyy pattern, and forMonth is then taken pos
            // months after that date.
            nextAvailableDate = Utility.getDateFromStringOrToday(startingDate!!, "dd-MM-yyyy")
            nextAvailableDate = Calendar.getInstance().run {
                time = nextAvailableDate
                time
            }
            forMonth = Calendar.getInstance().apply {
                time = nextAvailableDate
                add(Calendar.MONTH, pos)
            }.time
        }
    }


    inner class MonthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cvCell = itemView.findViewById<ConstraintLayout>(R.id.clCell)!!
        val tvDate = itemView.findViewById<TextView>(R.id.tvDate)!!
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        context = parent.context
        return MonthViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.cell_cal_for_payment_date,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {

        // Every cell is reset to the default background, font and colour, and its click listener
        // is removed, because a recycled holder may still carry the bold text, stroke background
        // or listener set for a different day.
        holder.cvCell.setBackgroundColor(ContextCompat.getColor(context!!, R.color.pColor))
        holder.tvDate.typeface = ResourcesCompat.getFont(context!!, R.font.poppins_medium)
        holder.tvDate.setTextColor(ContextCompat.getColor(context!!, R.color.steel_grey))
        holder.itemView.setOnClickListener(null)
        // The first seven cells are the weekday headers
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
                // Position 7 reads list[0], so list entries line up with the cells after the
                // header row.
                val model = list[position - 7]
                holder.tvDate.setTypeface(null, Typeface.NORMAL)
                // Date.date is the day of the month, so a single digit is padded: day 5 becomes
                // "05", while day 12 stays "12".
                val date = model.date.date.toString()

                val dateShow = if (date.length == 1) {
                    "0$date"
                } else {
                    date
                }
                holder.tvDate.text = dateShow

                if (Utility.isToday(model.date)) {
                    holder.tvDate.setTypeface(holder.tvDate.typeface, Typeface.BOLD)
                } else {
                    holder.tvDate.setTypeface(holder.tvDate.typeface, Typeface.NORMAL)
                }

                // Disabling history dates
                if (startingDate.isNullOrEmpty()) {
                    // In default mode a day is drawn in tColor only when it falls in forMonth's
                    // month and year and compareDate against the current time gives zero or less;
                    // days from neighbouring months are always light grey.
                    if ((forMonth.month == model.date.month) && (forMonth.year == model.date.year)) {
                        if (Utility.compareDate(model.date, Calendar.getInstance().time) <= 0) {
                            holder.tvDate.setTextColor(ContextCompat.getColor(context!!, R.color.tColor))
                        } else {
                            holder.tvDate.setTextColor(Color.LTGRAY)
                        }
                    } else {
                        holder.tvDate.setTextColor(Color.LTGRAY)
                    }
                } else {
                    // With a startingDate the month check is dropped, and the colour depends only
                    // on compareDate placing the date between getDaysAgo(7) and now.
                    if (Utility.compareDate(model.date, Calendar.getInstance().time) <= 0 && Utility.compareDate(model.date, Utility.getDaysAgo(7)) >= 0) {
                        holder.tvDate.setTextColor(ContextCompat.getColor(context!!, R.color.tColor))
                    } else {
                        holder.tvDate.setTextColor(Color.LTGRAY)
                    }
                }
                // The stroke background marks the cell whose date compares equal to the current
                // time.
                if (Utility.compareDate(Calendar.getInstance().time, model.date) == 0) {
                    holder.cvCell.background = AppCompatResources.getDrawable(
                        context!!,
                        R.drawable.bg_black_stroke_auto_renew
                    )
                }
                holder.itemView.setOnClickListener(View.OnClickListener { view: View? ->
                    curruntDate = model.date
                    // The tap conditions follow the colouring branches, except that default mode
                    // compares against nextAvailableDate rather than the current time, so the
                    // tappable range starts at nextAvailableDate.
                    if(startingDate.isNullOrEmpty()) {
                        if ((forMonth.month == model.date.month) && (forMonth.year == model.date.year)) {
                            if (Utility.compareDate(
                                    nextAvailableDate,
                                    curruntDate
                                ) <= 0
                            ) {
                                listener.onDateClick(model)
                            }
                        }
                    } else {
                        if (Utility.compareDate(model.date, Calendar.getInstance().time) <= 0 && Utility.compareDate(model.date, Utility.getDaysAgo(7)) >= 0){
                            // In startingDate mode the tapped cell also gets the stroke background
                            // at once; the reset at the top of onBindViewHolder clears it on the
                            // next rebind.
                            holder.cvCell.background = AppCompatResources.getDrawable(
                                view!!.context,
                                R.drawable.bg_black_stroke_auto_renew
                            )
                            listener.onDateClick(model)
                        }
                    }
                })
            }
        }
    }

    override fun getItemCount(): Int {
        return try {
            // list[35] is the 36th day cell. If it belongs to a different month than forMonth, the
            // count is list.size, so with 42 entries the grid shows the seven headers plus list[0]
            // to list[34]; otherwise all entries follow the headers. A list shorter than 36
            // entries throws here, and the catch falls back to list.size + 7.
            if (forMonth.month != list[35].date.month) {
                list.size
            } else {
                list.size + 7
            }
        } catch (e: Exception) {
            e.printStackTrace()
            list.size + 7
        }
    }

    /**
     * Implemented by the host to receive the day model of an accepted tap.
     */
    interface DateClickListener {
        fun onDateClick(model: CalenderMonthStatusModel)
    }
}
