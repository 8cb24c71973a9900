/*
 * Backs the bank RecyclerView with two lists: the full source list and the filtered list actually
 * displayed, which the Filter replaces on each query. Row taps report the displayed item to the
 * listener.
 */
package app.velronia.`in`.countrydelight.new_payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import java.util.Locale

class BankListAdapter(
    var list: List<PaymentMethodModel>,
    val listener: BankListClickListener
) : RecyclerView.Adapter<BankListAdapter.BankCellHolder>(), Filterable {


    /**
     * What the rows show; it is empty until setPaymentMethodList or a filter result fills it, so
     * getItemCount returns 0 before then.
     */
    private var filteredMethodList = listOf<PaymentMethodModel>()

    fun setPaymentMethodList(list: List<PaymentMethodModel>) {
        this.list = list
        this.filteredMethodList = list
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(container: ViewGroup, type: Int): BankCellHolder {
        val inflate = LayoutInflater.from(container.context)
            .inflate(R.layout.cell_bank_list, container, false)
        return BankCellHolder(inflate)

    }

    override fun getItemCount(): Int {
        return filteredMethodList.size
    }

    override fun onBindViewHolder(holder: BankCellHolder, pos: Int) {
        holder.tv.text = filteredMethodList[pos].description
        holder.itemView.setOnClickListener {
            listener.onBankClick(filteredMethodList[pos])
        }
    }


    /**
     * A new Filter object is built on each call; the activity calls filter.filter on every text
     * change.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs off the main thread per android.widget.Filter. An empty query returns the whole
             * source list; otherwise the match is a case-insensitive substring test on
             * description, so "BANK" matches a description of "my bank ltd".
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val matches = if (charString.isEmpty()) {
                    list
                } else {
                    val filtered = ArrayList<PaymentMethodModel>()
                    for (model in list) {
                        if (model.description.lowercase(Locale.ROOT)
                                .contains(charString.lowercase(Locale.ROOT))
                        ) {
                            filtered.add(model)
                        }
                    }
                    filtered
                }
                val filterResults = FilterResults()
                filterResults.values = matches
                return filterResults
            }

            /**
             * Runs on the main thread; replaces the displayed list with the matches and redraws
             * all rows.
             */
            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                filteredMethodList = filterResults.values as List<PaymentMethodModel>
                notifyDataSetChanged()
            }
        }
    }


    inner class BankCellHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val tv: TextView = itemView.findViewById(R.id.tv)
    }

    /**
     * Implemented by BankListActivity, which returns the chosen method as its activity result.
     */
    interface BankListClickListener {
        fun onBankClick(method: PaymentMethodModel)
    }
}
