/*
 * Lists UPI apps by name in the shared bank cell layout and passes the tapped entry to a listener.
 * It has no filter and no setter, so the rows come straight from the public list.
 */
package app.velronia.`in`.countrydelight.modules.payment.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.payment.models.UpiMethodModel

class AllUpiAdapter(
    var list: List<UpiMethodModel>,
    val listener: UpiListClickListener
) : RecyclerView.Adapter<AllUpiAdapter.BankCellHolder>() {

    interface UpiListClickListener {
        fun onUpiClick(method: UpiMethodModel)
    }

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): BankCellHolder = BankCellHolder(
        LayoutInflater.from(container.context).inflate(R.layout.cell_bank_list, container, false)
    )

    /**
     * The adapter reads the public list directly. If the list is reassigned, the caller must send
     * a change notification before the rows update.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: BankCellHolder, position: Int) {
        holder.tv.text = list[position].appName
        holder.itemView.setOnClickListener {
            // The position captured at bind time indexes the list when the row is tapped.
            listener.onUpiClick(list[position])
        }
    }


    inner class BankCellHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv: TextView = itemView.findViewById(R.id.tv)
    }
}
