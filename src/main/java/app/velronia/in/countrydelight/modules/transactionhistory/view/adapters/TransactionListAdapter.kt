/*
 * Shows transaction history cells in a RecyclerView and passes taps on a cell back to a listener
 * given at construction. Each bind sets the cell's model, picks the balance title from a global
 * app setting and attaches a click handler to the cell's main layout. Because the list is a plain
 * var, replacing it only shows once the adapter is notified of the change.
 */
package app.velronia.`in`.countrydelight.modules.transactionhistory.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.databinding.CellTransactionDataBinding
import app.velronia.`in`.countrydelight.modules.transactionhistory.data.models.TransactionHistoryResponseModel

class TransactionListAdapter(var list :List<TransactionHistoryResponseModel.Data.Transaction>,
val listener: OnItemsClickListener
):
    RecyclerView.Adapter<TransactionListAdapter.ViewHolder>() {

    /**
     * Declared inner so the click handler can reach the adapter's listener.
     */
    inner class ViewHolder(var binding: CellTransactionDataBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(model:TransactionHistoryResponseModel.Data.Transaction){

            binding.model=model
            // The setting is read on every bind, so a change appears as rows are rebound rather
            // than all at once.
            if (CountryDelightApplication.appInstance.appSettings.isShowCDMoneyText){
                binding.tvBalanceTitle.text="CD Money Closing Balance:"
            }
            else{
                binding.tvBalanceTitle.text="Wallet Closing Balance:"
            }
            binding.cldetailmain.setOnClickListener {
                // The position is read when the tap happens, not captured at bind time, so it
                // follows later moves of the row; it can be RecyclerView.NO_POSITION while the
                // holder is being removed.
                listener.onInfoClick(absoluteAdapterPosition, model )
            }

        }

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CellTransactionDataBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * A single callback that gets both the tapped row's position and its transaction, so the
     * caller does not need to index the list itself.
     */
    interface OnItemsClickListener{
        fun onInfoClick(position:Int,model: TransactionHistoryResponseModel.Data.Transaction)
    }


}
