/*
 * Shows one row per subscription request in a RecyclerView, with product name, unit, quantity,
 * price and image. onCreateViewHolder inflates the cell layout and keeps the parent's context,
 * which getNameWithUnit later needs to resolve a color. onBindViewHolder fills the holder's views
 * from the list entry at that position, and the optional division model picks which price form
 * each row shows.
 */
package app.velronia.`in`.countrydelight.order_confirm.ui.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.products.DivisionModel
import app.velronia.`in`.countrydelight.products.ProductModel
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionRequestModel
import app.velronia.`in`.countrydelight.utils.Utils

import com.bumptech.glide.Glide

class OrdersAdapter(private val list: List<SubscriptionRequestModel>, val divModel: DivisionModel?):
    RecyclerView.Adapter<OrdersAdapter.OrdersViewHolder>() {

    /**
     * Set in onCreateViewHolder; RecyclerView creates a holder before binding it, so it is set by
     * the time getNameWithUnit reads it.
     */
    private var context: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersViewHolder {
        context = parent.context
        return OrdersViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.cell_order_summary, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: OrdersViewHolder, position: Int) {
        holder.tvName.text = list[position].product.display_name
        holder.tvUnit.text = list[position].product.display_unit
        // Replaces the plain name just set with a colored copy; the plain text stays if styling
        // fails.
        getNameWithUnit(list[position].product,holder.tvName)
        holder.tvQuant.text = "x${Utils.getTrimmedValue(list[position].quantity.toString())}"
        // A division with id 2 gets getItemLevelProductPrice(false); a null division or any other
        // id, such as 1, gets true.
        if (divModel != null && divModel.id == 2) {
            holder.tvPrice.text =list[position].product.getItemLevelProductPrice(false)
        } else {
            holder.tvPrice.text =list[position].product.getItemLevelProductPrice(true)
        }
        Glide.with(holder.imgProd).load(list[position].product.image)
            .placeholder(R.drawable.ic_empty_rec).into(holder.imgProd)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Colors the whole display name, from index 0 to its length, with tColor. If the name or the
     * context is null, the thrown exception is caught and the name is set without styling.
     */
    private fun getNameWithUnit(product: ProductModel?, tvName: TextView) {
        try {
            val display_name = product!!.display_name
            val s = display_name.toString()
            val string = SpannableString(s)
            string.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.tColor)),
                0,
                display_name!!.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvName.text = string
        } catch (e: Exception) {
            e.printStackTrace()
            tvName.text = product!!.display_name
        }
    }

    /**
     * Looks up the five row views once per holder, so binding does not repeat findViewById.
     */
    inner class OrdersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvUnit: TextView = itemView.findViewById(R.id.tv_unit)
        val tvQuant: TextView = itemView.findViewById(R.id.tv_quant)
        val tvPrice: TextView = itemView.findViewById(R.id.tv_price)
        val imgProd: ImageView = itemView.findViewById(R.id.img_prod)

    }
}
