/*
 * Binds a list of recharge offers to cards inflated from cell_wallet_offer, showing each offer's
 * banner title, body, helper text and icon. The adapter never changes an offer itself: taps on the
 * apply label or the details label go to the listener with that offer. The caller then passes a
 * new list through setPackageList to redraw the cards.
 */
package app.velronia.`in`.countrydelight.new_wallet

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R

import com.bumptech.glide.Glide

class PricePackageAdapter(
    var list: List<RechargeOfferModel>,
    val listener: OnPackageClickListener

) : RecyclerView.Adapter<PricePackageAdapter.PackageViewHolder>() {

    inner class PackageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvAmount: TextView = itemView.findViewById(R.id.tv_amount)
        val tvSave: TextView = itemView.findViewById(R.id.tv_save)
        val tvDec: TextView = itemView.findViewById(R.id.tv_deco)
        val tvCoupon: TextView = itemView.findViewById(R.id.tv_coupon)
        val tvApply: TextView = itemView.findViewById(R.id.tv_apply)
        val tvDetails:TextView = itemView.findViewById(R.id.tv_details)
        val img:ImageView = itemView.findViewById(R.id.img)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_wallet_offer, parent, false)
        return PackageViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {

        // Every view property below is set on each bind, because a recycled holder keeps whatever
        // the previous offer left in it.
        val offer = list[position]

        holder.tvAmount.text = offer.banner_details.title
        holder.tvSave.text = offer.banner_details?.body
        holder.tvDec.text = offer.banner_details?.helper_text
        // The active flag picks both the label and its color, so the button always offers the
        // opposite of the current state.
        holder.tvApply.text = if(offer.active) "Remove" else "Apply"
        holder.tvApply.setTextColor((if (offer.active) Color.parseColor("#ff6e6a") else Color.parseColor("#5e7cf9")))

        Glide.with(holder.itemView)
            .load(offer.banner_details.icon_url)
            .placeholder(R.drawable.ic_waiting)
            .into(
                holder.img
            )

        holder.tvApply.setOnClickListener {
            listener.onPackageClick(offer)
        }

        holder.tvDetails.setOnClickListener {
            listener.onDetailsClick(offer)
        }

        try {
            // Empty or missing helper text hides the line with INVISIBLE, which keeps its space so
            // card heights stay even; any exception also hides it.
            if(offer.banner_details.helper_text.isNullOrEmpty()){
                holder.tvDec.visibility = View.INVISIBLE
            }else{
                holder.tvDec.visibility = View.VISIBLE
            }
        }catch (e:Exception){
            e.printStackTrace()
            holder.tvDec.visibility = View.INVISIBLE
        }

    }

    interface OnPackageClickListener{
        fun onPackageClick(offer: RechargeOfferModel)
        fun onDetailsClick(offer: RechargeOfferModel)
    }

    /**
     * Replaces the whole list and redraws every row, with no item-level diff.
     */
    fun setPackageList(list: List<RechargeOfferModel>) {
        this.list = list
        notifyDataSetChanged()
    }
}
