/*
 * Lists NextOrders entries in a RecyclerView, with one inflated row per order showing its product
 * text and quantity. The holder looks up both TextViews once when it is created, so binding only
 * sets text.
 */
package app.velronia.`in`.countrydelight.new_home.product_option

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.new_home.new_models.NextOrders

class NextOrderAdapter(val list: List<NextOrders>):RecyclerView.Adapter<NextOrderAdapter.NextOrderHolder>() {
    override fun onCreateViewHolder(container: ViewGroup, p1: Int): NextOrderHolder {
        return NextOrderHolder(
            LayoutInflater.from(container.context).inflate(
                R.layout.cell_next_order_inside_banner,
                container,
                false
            )
        )
    }

    override fun getItemCount()=list.size

    override fun onBindViewHolder(holder: NextOrderHolder, pos: Int) {
        holder.tvOrder.text = list[pos].product
        // Quantity gets a fixed prefix, so a quantity of 2 shows as "Qty: 2".
        holder.tvQuant.text = "Qty: ${list[pos].quantity}"
    }

    inner class NextOrderHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        /**
         * Looked up once per holder and reused each time a recycled row is rebound.
         */
        val tvOrder = itemView.findViewById<TextView>(R.id.tv_order)
        val tvQuant=itemView.findViewById<TextView>(R.id.tv_quant)
    }
}
