/*
 * Shows a searchable list of payment methods, one title per row, and reports the tapped method to
 * a BankListClickListener. The full set lives in list, while rows are drawn from
 * filteredMethodList. setPaymentMethodList replaces both lists, and the Filter from getFilter
 * narrows only the second by matching titles against the query. The row count, binding and taps
 * all read the filtered copy.
 */
package app.velronia.`in`.countrydelight.payment.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.payment.data.models.PaymentMethodModel

class AllBankAdapter(
    var list: List<PaymentMethodModel>,
    val listener: BankListClickListener
) : RecyclerView.Adapter<AllBankAdapter.BankCellHolder>(), Filterable {

    /**
     * Starts empty, so no rows appear until setPaymentMethodList runs or a filter result is
     * published.
     */
    private var filteredMethodList = listOf<PaymentMethodModel>()

    fun setPaymentMethodList(list: List<PaymentMethodModel>) {
        this.list = list
        this.filteredMethodList = list
        notifyDataSetChanged()
    }

    interface BankListClickListener{
        fun onBankClick(method:PaymentMethodModel)
    }

    override fun onCreateViewHolder(container: ViewGroup, type: Int): BankCellHolder {
        val view = LayoutInflater.from(container.context).inflate(R.layout.cell_bank_list, container, false)
        return BankCellHolder(view)
    }

    override fun getItemCount(): Int {
        return filteredMethodList.size
    }

    override fun onBindViewHolder(holder: BankCellHolder, pos: Int) {
        holder.tv.text = filteredMethodList[pos].title
        holder.itemView.setOnClickListener {
            // Reads the filtered list at tap time, so the method handed over is whatever sits at
            // this position in the current filtered view.
            listener.onBankClick(filteredMethodList[pos])
        }
    }

    inner class BankCellHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val tv:TextView = itemView.findViewById(R.id.tv)
    }

    override fun getFilter(): Filter {
        return object :Filter(){
            /**
             * Android runs this off the main thread. An empty query returns the whole list;
             * otherwise titles are matched as case-insensitive substrings, so "hd" keeps "HDFC
             * Bank".
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val matches = if (charString.isEmpty()) {
                    list
                } else {
                    val filteredList: MutableList<PaymentMethodModel> = ArrayList()
                    for (data in list) {
                        if (data.title?.lowercase()?.contains(charString.lowercase())!!) {
                            filteredList.add(data)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = matches
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Runs on the main thread, swapping in the matches and redrawing every row.
                filteredMethodList = filterResults.values as List<PaymentMethodModel>
                notifyDataSetChanged()
            }

        }
    }
}
