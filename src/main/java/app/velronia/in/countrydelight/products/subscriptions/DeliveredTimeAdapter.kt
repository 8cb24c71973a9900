/*
 * Lists DeliveryTimeModel entries, inflating cell_delivery_time for each one and copying its time
 * and div strings into two TextViews.
 */
package app.velronia.`in`.countrydelight.products.subscriptions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R

class DeliveredTimeAdapter(val list:List<DeliveryTimeModel>):RecyclerView.Adapter<DeliveredTimeAdapter.DeliveryTimeHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryTimeHolder {
        return DeliveryTimeHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_delivery_time,parent,false))
    }
    /**
     * Indexes list directly by position, so position must stay below list.size, which getItemCount
     * reports.
     */
    override fun onBindViewHolder(holder: DeliveryTimeHolder, position: Int) {
        val model=list[position]
        holder.tvTime.text=model.time
        holder.tvDiv.text=model.div
    }
    override fun getItemCount(): Int {
        return list.size
    }
    /**
     * Both TextViews are found once in init, so rebinding only sets their text.
     */
    inner class DeliveryTimeHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        val tvDiv:TextView
        val tvTime:TextView
        init {
            tvDiv=itemView.findViewById(R.id.tv_div)
            tvTime=itemView.findViewById(R.id.tv_time)
        }
    }
}
