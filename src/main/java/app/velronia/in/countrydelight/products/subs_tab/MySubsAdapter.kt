/*
 * Shows subscription entries as product cells in a RecyclerView and passes taps to a listener
 * supplied by the caller. onCreateViewHolder inflates the cell and keeps the parent's context.
 * onBindViewHolder hands that context to the price helpers, so binding depends on a holder having
 * been created first. Each bind fills the name, prices and image from the entry's product, then
 * fills the frequency and quantity from the entry itself.
 */
package app.velronia.`in`.countrydelight.products.subs_tab

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.products.data.models.BuyMemberShipPopup
import app.velronia.`in`.countrydelight.products.PlanSubscriptionModel
import app.velronia.`in`.countrydelight.utils.Utility
import app.velronia.`in`.countrydelight.utils.UtilitySecond
import com.bumptech.glide.Glide

class MySubsAdapter(
    val list: List<PlanSubscriptionModel>,
    val listener: OnSubsClickListener
) :
    RecyclerView.Adapter<MySubsAdapter.MySubsHolder>() {

    /**
     * Set in onCreateViewHolder. Because it is lateinit, reading it before any holder has been
     * created throws.
     */
    private lateinit var context: Context

    inner class MySubsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById<TextView>(R.id.tv_name)
        val tvSp: TextView = itemView.findViewById<TextView>(R.id.tv_sp)
        val tvMp: TextView = itemView.findViewById<TextView>(R.id.tv_mp)
        val img: ImageView = itemView.findViewById<ImageView>(R.id.img)
        val tvType: TextView = itemView.findViewById<TextView>(R.id.tv_type)
        val tvQuant: TextView = itemView.findViewById<TextView>(R.id.tv_quant)
        val imgEdit: ImageView = itemView.findViewById<ImageView>(R.id.img_edit)
        val imgAdd: ImageView = itemView.findViewById<ImageView>(R.id.img_add)
    }

    /**
     * Only onSubClick has to be implemented. onInfoClick has an empty default body, so
     * implementers that ignore the membership popup need not override it.
     */
    interface OnSubsClickListener {

        fun onSubClick(model: PlanSubscriptionModel)
        fun onInfoClick(buyMembershipPopup: BuyMemberShipPopup) {}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MySubsHolder {
        context = parent.context
        return MySubsHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.cell_product, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MySubsHolder, position: Int) {
        // Each entry is expected to have a product, and the !! throws a NullPointerException when
        // the product is null.
        list[position].let { model ->
            model.product!!.let {
                holder.tvName.text = it.name
                // Visibility and click state are reset first because a recycled holder may still
                // carry the info listener or the GONE state from an earlier entry.
                holder.tvMp.visibility = View.VISIBLE
                holder.tvMp.setOnClickListener(null)
                holder.tvMp.isClickable = false
                // is_customer_member has three states. When it is null, the member price is hidden
                // and the selling price is struck through. When it is true, the strike-through
                // flag is false and the member price is shown with no suffix. When it is false,
                // the price is struck through and the member price gets an info symbol only if
                // show_info_button is true.
                if (it.price_info.is_customer_member == null) {
                    Utility.setStrikeThrough(it, holder.tvSp, true, context)
                    holder.tvMp.visibility = View.GONE
                }else if(it.price_info.is_customer_member == true) {
                    Utility.setStrikeThrough(it,holder.tvSp, false, context)
                    UtilitySecond.setUnicodeWithColor(it,holder.tvMp,"",context)
                }else{
                    // show_info_button must be non-null whenever is_customer_member is false,
                    // because the !! throws otherwise.
                    if(it.price_info.show_info_button!!) {
                        Utility.setStrikeThrough(it, holder.tvSp, true, context)
                        UtilitySecond.setUnicodeWithColor(it, holder.tvMp, "\u24d8", context)
                        // This is the only branch that makes tvMp clickable. A tap sends the
                        // product's buy_membership_popup to onInfoClick.
                        holder.tvMp.setOnClickListener {v ->
                            listener.onInfoClick(it.buy_membership_popup)
                        }
                        UtilitySecond.setCustomTypeFace(holder.tvName,context)
                    }else{
                        Utility.setStrikeThrough(it, holder.tvSp, true, context)
                        UtilitySecond.setUnicodeWithColor(it,holder.tvMp,"",context)
                    }
                }
                // A tap anywhere on the cell reports the whole subscription entry, not just its
                // product.
                holder.itemView.setOnClickListener {
                    listener.onSubClick(model)
                }
                Glide.with(holder.img)
                    .load(it.image)
                    .placeholder(R.drawable.ic_empty_rec).into(holder.img)
            }
            // Shows the frequency name and quantity, and swaps the add icon for the edit icon.
            model?.let { m ->
                holder.tvType.text = m.frequency!!.name
                holder.tvQuant.text = "Qty: ${m.quantity}"
                holder.tvType.visibility = View.VISIBLE
                holder.tvQuant.visibility = View.VISIBLE
                holder.imgAdd.visibility = View.GONE
                holder.imgEdit.visibility = View.VISIBLE
                // A frequency named "custom" (in any case) hides the quantity and labels the cell
                // by how many days are in day_quantities. One day gives "ONCE A WEEK", two gives
                // "TWICE A WEEK", and three gives "3 TIMES A WEEK".
                if (m.frequency!!.name.equals("custom", true)) {
                    holder.tvQuant.visibility =View.GONE
                    val s = when (m.frequency!!.day_quantities!!.size) {
                        1 -> {
                            "ONCE A WEEK"
                        }
                        2 -> {
                            "TWICE A WEEK"
                        }
                        else -> {
                            "${m.frequency!!.day_quantities!!.size} TIMES A WEEK"
                        }
                    }
                    holder.tvType.text =s
                }
            } ?: kotlin.run {
                // This fallback hides the frequency and quantity and shows the add icon in place
                // of edit.
                holder.tvType.visibility = View.GONE
                holder.tvQuant.visibility = View.GONE
                holder.imgAdd.visibility = View.VISIBLE
                holder.imgEdit.visibility = View.GONE
            }
        }
    }
}
