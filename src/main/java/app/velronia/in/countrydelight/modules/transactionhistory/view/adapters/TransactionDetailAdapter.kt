/*
 * Binds a list of transaction detail rows into a RecyclerView, inflating each row from a
 * data-binding layout and handing it its model. The context is stored when a holder is created and
 * used later at bind time to switch text styles, so binding relies on holder creation having run
 * first. The value colour and text style are set in both branches on every bind, because recycled
 * holders would otherwise keep a previous row's look.
 */
package app.velronia.`in`.countrydelight.modules.transactionhistory.view.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.TransactionDetailItemBinding
import app.velronia.`in`.countrydelight.modules.transactionhistory.data.models.TransactionDetailModel

class TransactionDetailAdapter(var list : List<TransactionDetailModel.Data.Detail>) :
    RecyclerView.Adapter<TransactionDetailAdapter.TransactionDetailViewHolder>() {
    lateinit var context:Context

    class TransactionDetailViewHolder(var binding:TransactionDetailItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once per holder, before any server colour is applied, so a recycled row can be
         * restored to the layout's own colours when its next item has no colour.
         */
        val defaultValueColors = binding.detailItemTitleValue.textColors
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionDetailViewHolder {
        context=parent.context
        val inflater = LayoutInflater.from(parent.context)
        val binding: TransactionDetailItemBinding =
            TransactionDetailItemBinding.inflate(inflater, parent, false)
        return TransactionDetailViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: TransactionDetailViewHolder, position: Int) {
        holder.binding.detailItem = list[position]
        // Apply the server-provided value color when one is set
        if(list[position].detail_item_value_color != null && list[position].detail_item_value_color!="" ) {
            holder.binding.detailItemTitleValue.setTextColor(Color.parseColor(list[position].detail_item_value_color!!))
        } else {
            holder.binding.detailItemTitleValue.setTextColor(holder.defaultValueColors)
        }
        // is_price is nullable, so both null and false take the regular style branch.
        if(list[position].is_price == true) {
            holder.binding.detailItemTitleValue.setTextAppearance(context, R.style.ProximaSemiBold)
        } else{
            holder.binding.detailItemTitleValue.setTextAppearance(context, R.style.MediumPoppins)
        }

    }

}
