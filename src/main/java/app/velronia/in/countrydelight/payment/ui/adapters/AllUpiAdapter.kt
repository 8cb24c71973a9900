/*
 * Lists UPI apps by their app name in the bank-list row layout and passes the tapped app to an
 * UpiListClickListener. There is no filtering, so list is shown as it is. Assigning a new list
 * does not refresh the rows unless the caller also notifies the adapter.
 */
package app.velronia.`in`.countrydelight.payment.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.payment.data.models.UpiMethodModel

class AllUpiAdapter(
    var list: List<UpiMethodModel>,
    val listener: UpiListClickListener
) : RecyclerView.Adapter<AllUpiAdapter.BankCellHolder>() {

    interface UpiListClickListener{
        fun onUpiClick(method:UpiMethodModel)
    }

    override fun onCreateViewHolder(container: ViewGroup, type: Int): BankCellHolder {
        val view = LayoutInflater.from(container.context).inflate(R.layout.cell_bank_list, container, false)
        return BankCellHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: BankCellHolder, pos: Int) {
        holder.tv.text = list[pos].appName
        holder.itemView.setOnClickListener {
            // Looks up list at tap time using the bound position, so the app passed is whatever
            // list holds at that index then.
            listener.onUpiClick(list[pos])
        }
    }

    inner class BankCellHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val tv:TextView = itemView.findViewById(R.id.tv)
    }
}
