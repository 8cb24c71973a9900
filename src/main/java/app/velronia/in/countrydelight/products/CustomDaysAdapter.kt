/*
 * Lists one row per day with its quantity and plus and minus buttons, and reports taps to a
 * CustomDayChangeListener. The adapter never changes a quantity itself. The listener receives the
 * tapped DayQuantityModel, and the shown number changes only when the row is bound again.
 */
package app.velronia.`in`.countrydelight.products

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.products.data.models.DayQuantityModel

class CustomDaysAdapter(val list: List<DayQuantityModel>, val listener: CustomDayChangeListener):
    RecyclerView.Adapter<CustomDaysAdapter.CustomDaysHolder>(){
    inner class CustomDaysHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val tvDay: TextView = itemView.findViewById(R.id.tv_day)
        val tvQuant: TextView = itemView.findViewById(R.id.tv_quant)
        val tvAdd: ImageView = itemView.findViewById(R.id.tv_add)
        val tvSub: ImageView = itemView.findViewById(R.id.tv_sub)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomDaysHolder {
        return CustomDaysHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_custom, parent, false))
    }

    override fun onBindViewHolder(holder: CustomDaysHolder, position: Int) {
        // Day 0 maps to Sunday through 6 to Saturday, so day 3 shows Wednesday; any other value
        // sets no text, and a recycled row then keeps its earlier day name.
        when (list[position].day){
            0 -> holder.tvDay.text = "Sunday"
            1 -> holder.tvDay.text = "Monday"
            2 -> holder.tvDay.text = "Tuesday"
            3 -> holder.tvDay.text = "Wednesday"
            4 -> holder.tvDay.text = "Thursday"
            5 -> holder.tvDay.text = "Friday"
            6 -> holder.tvDay.text = "Saturday"
        }
        holder.tvQuant.text = list[position].quantity.toString()
        // The lambda captures the position at bind time and reads list at that index when tapped,
        // so it relies on the list still matching the rows.
        holder.tvAdd.setOnClickListener {
            listener.onQuantityAdd(list[position])
        }
        holder.tvSub.setOnClickListener {
            listener.onQuantitySubtract(list[position])
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
    /**
     * Both callbacks receive the row's model exactly as stored in list.
     */
    interface CustomDayChangeListener{
        fun onQuantityAdd(model: DayQuantityModel)
        fun onQuantitySubtract(model: DayQuantityModel)
    }
}
