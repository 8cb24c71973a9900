/*
 * Binds a list of transaction detail rows into a RecyclerView, one inflated item binding per row.
 * onCreateViewHolder stores the parent's context, and onBindViewHolder later uses it when it sets
 * each row on the binding and adjusts the value text's colour and text appearance.
 */
package app.velronia.`in`.countrydelight.modules.orderandtransactionhistory.view.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.TransactionDetailItemBinding
import app.velronia.`in`.countrydelight.modules.orderandtransactionhistory.data.models.TransactionDetailModel

class TransactionDetailAdapter(var list: List<TransactionDetailModel.Data.Detail>) :
    RecyclerView.Adapter<TransactionDetailAdapter.TransactionDetailViewHolder>() {
    /**
     * Assigned in onCreateViewHolder. onBindViewHolder reads it for setTextAppearance, so it must
     * already be set by the time a row is bound.
     */
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionDetailViewHolder {
        context=parent.context
        val binding = TransactionDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return TransactionDetailViewHolder(binding)
    }
    override fun getItemCount(): Int = list.size
    class TransactionDetailViewHolder(var binding : TransactionDetailItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured when the holder is built, before any bind changes the colour. This lets a
         * recycled holder that was given a custom colour go back to the layout's own colours.
         */
        val defaultValueColors = binding.detailItemTitleValue.textColors
    }
    override fun onBindViewHolder(holder: TransactionDetailViewHolder, position: Int) {
        holder.binding.detailItem=list[position]
        // Only a non-empty colour string from the row replaces the text colour. Color.parseColor
        // throws IllegalArgumentException for a string it cannot parse.
        if (list[position].detail_item_value_color.isNullOrEmpty()==false && list[position].detail_item_value_color!="") {
            holder.binding.detailItemTitleValue.setTextColor(Color.parseColor(list[position].detail_item_value_color))
        }
        else {
            holder.binding.detailItemTitleValue.setTextColor(holder.defaultValueColors)
        }
        // is_price is nullable. Only true picks the semibold style, while false and null both fall
        // through to MediumPoppins.
        if (list[position].is_price==true) {
            holder.binding.detailItemTitleValue.setTextAppearance(context,R.style.ProximaSemiBold)
        }
        else{
            holder.binding.detailItemTitleValue.setTextAppearance(context,R.style.MediumPoppins)
        }
    }
}
