/*
 * Inflates one cell_delivered_div row for each entry of subsModel.subscriptions. Each holder keeps
 * a reference to its nested rv_prods RecyclerView.
 */
package app.velronia.`in`.countrydelight.products.subscriptions

import app.velronia.`in`.countrydelight.products.data.models.SubscriptionResponseModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R

class DeliveredDivAdapter(val subsModel: SubscriptionResponseModel?):RecyclerView.Adapter<DeliveredDivAdapter.DeliveredDivHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveredDivHolder {
        return DeliveredDivHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_delivered_div,parent,false))
    }

    override fun getItemCount(): Int {
        // Because of the !!, subsModel must not be null: a null model throws NullPointerException
        // as soon as the RecyclerView asks for the count.
        return subsModel!!.subscriptions.size
    }

    override fun onBindViewHolder(holder: DeliveredDivHolder, position: Int) {

    }
    inner class DeliveredDivHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        /**
         * Looked up once per holder, so later binding does not have to search the row again.
         */
        val rvProds:RecyclerView
        init {
            rvProds=itemView.findViewById(R.id.rv_prods)
        }
    }
}
