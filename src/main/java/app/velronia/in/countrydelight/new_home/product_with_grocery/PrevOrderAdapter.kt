/*
 * Lists previous grocery baskets. Each row shows a date or a fallback label, a nested
 * GroceryProductAdapter of the basket's orders, a computed rupee total, and a button. A non-empty
 * basket_id marks an existing basket: its formatted order date is shown and the button reads
 * "Edit". A null or empty basket_id shows "Based on previous order" and "Repeat". The button and
 * the whole row both hand the basket to onOrderClick.
 */
package app.velronia.`in`.countrydelight.new_home.product_with_grocery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.utils.Utils

class PrevOrderAdapter(val list: List<BasketResponseModel>, val listener: PrevOrderClickListener) :
    RecyclerView.Adapter<PrevOrderAdapter.PrevOrderHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PrevOrderHolder {
        return PrevOrderHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.cell_prev_grocery_order, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PrevOrderHolder, position: Int) {
        // Comparing with == true makes a null basket_id behave the same as an empty one.
        holder.tvDate.text = if(list[position].basket_id?.isNotEmpty() == true) Utils.beautifyDate(list[position].order_date) else "Based on previous order"
        holder.rv.adapter = GroceryProductAdapter(list[position].orders)
        holder.btnEdit.text = if(list[position].basket_id?.isNotEmpty() == true) "Edit" else "Repeat"
        holder.btnEdit.setOnClickListener { listener.onOrderClick(list[position]) }
        holder.itemView.setOnClickListener { listener.onOrderClick(list[position]) }
        holder.tvTotal.text = getTotal(list[position])
    }

    /**
     * Sums quantity times unit price over the orders and formats the result to two decimals. For
     * example, 2 × 45.5 + 1 × 30 gives "₹121.00". An empty orders list gives "₹0.00".
     */
    private fun getTotal(basketResponseModel: BasketResponseModel): CharSequence {
        var total  = 0.0
        basketResponseModel.orders.forEach {
            total += it.quantity * it.product.price
        }
        return "₹"+String.format("%.2f",total)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class PrevOrderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDate: TextView = itemView.findViewById(R.id.tv_date)
        val rv: RecyclerView = itemView.findViewById(R.id.rv)
        val btnEdit: Button = itemView.findViewById(R.id.btn)
        val tvTotal:TextView = itemView.findViewById(R.id.tv_total)
    }


    interface PrevOrderClickListener {
        fun onOrderClick(model: BasketResponseModel)
        fun onDeleteClick(model: BasketResponseModel)
    }
}
