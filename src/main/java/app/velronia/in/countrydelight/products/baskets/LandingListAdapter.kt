/*
 * Lists basket orders as rows showing the order date, item count and a price total, and reports a
 * tap on a row to BasketSelectionListener together with the isPast flag. isPast is fixed at
 * construction and chooses whether each row shows the edit icon or the reorder label.
 * getTotalPriceString prices each order line against the prods catalogue. That catalogue stays
 * fixed while setBasketList swaps in new orders and redraws every row.
 */
package app.velronia.`in`.countrydelight.products.baskets

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.products.ProductModel
import app.velronia.`in`.countrydelight.utils.Utility

class LandingListAdapter(
    val prods: List<ProductModel>,
    var list: List<BasketOrderModel>,
    val isPast: Boolean,
    val listener: BasketSelectionListener,
) :
    RecyclerView.Adapter<LandingListAdapter.LandingListHolder>() {


    /**
     * Replaces the whole list and redraws all rows, with no per-item diffing.
     */
    fun setBasketList(list: List<BasketOrderModel>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Receives the tapped basket and this adapter's isPast flag, so one listener can tell which
     * kind of list the tap came from.
     */
    interface BasketSelectionListener {
        fun onBasketSelected(model: BasketOrderModel, isPast: Boolean)
    }

    inner class LandingListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvLabel = itemView.findViewById<TextView>(R.id.tv_label)
        val tvSubLabel = itemView.findViewById<TextView>(R.id.tv_sub_label)
        val tvPriceLabel = itemView.findViewById<TextView>(R.id.tv_price_label)
        val imgEdit = itemView.findViewById<ImageView>(R.id.btn_add)
        val tvReorder = itemView.findViewById<TextView>(R.id.tv_reorder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LandingListHolder {
        return LandingListHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.cell_landing_list, parent, false)
        )
    }

    override fun onBindViewHolder(holder: LandingListHolder, position: Int) {
        val model = list[position]
        // The raw order_date is shown first so the label still has text if the formatting below
        // throws.
        holder.tvLabel.text = model.order_date
        holder.tvSubLabel.text = model.orders.size.toString() + " Items"
        holder.tvPriceLabel.text = getTotalPriceString(model)
        holder.itemView.setOnClickListener {
            listener.onBasketSelected(model, isPast)
        }
        // Each visibility is set explicitly because recycled holders keep the state of the row
        // they showed before.
        holder.tvLabel.visibility = View.VISIBLE
        if (isPast) {
            holder.imgEdit.visibility = View.GONE
            holder.tvReorder.visibility = View.VISIBLE
        } else {
            holder.imgEdit.visibility = View.VISIBLE
            holder.tvReorder.visibility = View.GONE
        }
        try {
            holder.tvLabel.text = Utility.getSuffixFormattedDateWithDay(
                Utility.getDateFromStringOrToday(
                    model.order_date,
                    "dd-MM-yyyy"
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getTotalPriceString(model: BasketOrderModel): SpannableString {
        var totalPriceAsOn = 0.0
        var totalPriceOffer = 0.0
        model.orders.forEach { order ->
            val prod = prods.filter { it.id == order.product.id }
            if (prod.isNotEmpty()) {
                totalPriceAsOn += prod[0].price_info.price * order.quantity
                totalPriceOffer += prod[0].price_info.offer_price * order.quantity
            }
        }
        // Example: one line with price 50.0, offer_price 45.0 and quantity 2 gives totals of 100.0
        // and 90.0. The text is then "₹90.00 ₹100.00": the first 6 characters are blue, and the
        // rest, from the separating space on, is grey and struck through.
        if (totalPriceAsOn > totalPriceOffer) {
            val strPriceAsOn =
                "\u20b9${String.format("%.2f", totalPriceAsOn)}"
            val strPriceOffer = "\u20b9${
                String.format(
                    "%.2f",
                    totalPriceOffer
                )
            }"
            val strOfferPrice = "$strPriceOffer $strPriceAsOn"
            val spannable = SpannableString(strOfferPrice)
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#5E7CF9")),
                0,
                strPriceOffer.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#666666")),
                strPriceOffer.length,
                spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                StrikethroughSpan(),
                strPriceOffer.length,
                spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannable
        } else {
            // Reached when there is no discount. This includes the case where no product matched
            // and both totals are 0.0, which gives "₹0.00" in blue.
            val strOfferPrice = "\u20b9${String.format("%.2f", totalPriceOffer)}"
            val spannable = SpannableString(strOfferPrice)
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#5E7CF9")),
                0,
                strOfferPrice.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannable
        }
    }

    override fun getItemCount(): Int = list.size
}
