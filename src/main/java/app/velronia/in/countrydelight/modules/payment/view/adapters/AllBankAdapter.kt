/*
 * Shows payment methods as a searchable list of titles and reports each tap to a listener. The
 * full list and the shown subset are kept apart. setPaymentMethodList resets both of them. The
 * filter builds a new subset from the full list and swaps it in. Binding and clicks read only the
 * subset.
 */
package app.velronia.`in`.countrydelight.modules.payment.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.payment.models.PaymentMethodModel
import java.util.ArrayList
import java.util.Locale

class AllBankAdapter(
    var list: List<PaymentMethodModel>,
    val listener: BankListClickListener
) : RecyclerView.Adapter<AllBankAdapter.BankCellHolder>(), Filterable {

    /**
     * Starts empty rather than from the constructor list, so no rows show until
     * setPaymentMethodList or a published filter result fills it.
     */
    private var filteredMethodList: List<PaymentMethodModel> = emptyList()

    interface BankListClickListener {
        fun onBankClick(model: PaymentMethodModel)
    }


    /**
     * Replaces both lists, which drops any earlier query and shows every method again.
     */
    fun setPaymentMethodList(list: List<PaymentMethodModel>) {
        this.list = list
        this.filteredMethodList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): BankCellHolder = BankCellHolder(
        LayoutInflater.from(container.context).inflate(R.layout.cell_bank_list, container, false)
    )

    override fun getItemCount(): Int {
        return filteredMethodList.size
    }

    override fun onBindViewHolder(holder: BankCellHolder, position: Int) {
        holder.tv.text = filteredMethodList[position].title
        // The tap reads the subset at the position captured when the row was bound.
        holder.itemView.setOnClickListener {
            listener.onBankClick(filteredMethodList[position])
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val matches: List<PaymentMethodModel>
                // An empty query returns the full list itself, not a copy.
                if (charString.isEmpty()) {
                    matches = list
                } else {
                    val filteredList: MutableList<PaymentMethodModel> =
                        ArrayList<PaymentMethodModel>()
                    for (model in list) {
                        // Both sides are lowercased with the root locale and matched anywhere in
                        // the title, so the query "BANK" keeps a title such as "City Bank".
                        if (model.title.lowercase(Locale.ROOT)
                                .contains(charString.lowercase(Locale.ROOT))
                        ) {
                            filteredList.add(model)
                        }
                    }
                    matches = filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = matches
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // The unchecked cast works because performFiltering stores a list on both of its
                // branches.
                filteredMethodList = filterResults.values as List<PaymentMethodModel>
                notifyDataSetChanged()
            }
        }
    }

    inner class BankCellHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv: TextView = itemView.findViewById(R.id.tv)
    }
}
