/*
 * Shows transaction history rows in a RecyclerView and reports taps back to the caller through
 * OnItemsClickListener. Each bind sets the row model on the item binding and attaches a click
 * handler to its main container. That handler passes the holder's position and the bound model to
 * the listener.
 */
package app.velronia.`in`.countrydelight.modules.orderandtransactionhistory.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.databinding.CellTransactionDataBinding
import app.velronia.`in`.countrydelight.modules.orderandtransactionhistory.data.models.TransactionHistoryResponseModel

class TransactionListAdapter (var list: List<TransactionHistoryResponseModel.Data.Transaction>,val listener: OnItemsClickListener) :
    RecyclerView.Adapter<TransactionListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CellTransactionDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }
    override fun getItemCount(): Int = list.size
    /**
     * An inner class, so it can reach the adapter's listener.
     */
    inner class ViewHolder(var binding: CellTransactionDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: TransactionHistoryResponseModel.Data.Transaction) {
            binding.model = model
            binding.cldetailmain.setOnClickListener {
                // The position is read at click time, so it reflects moves since the bind. It can
                // be RecyclerView.NO_POSITION while the holder is being removed.
                listener.onInfoClick(absoluteAdapterPosition,model)
            }
        }

    }
    interface OnItemsClickListener {
        fun onInfoClick(position: Int,transaction: TransactionHistoryResponseModel.Data.Transaction)
    }
}
