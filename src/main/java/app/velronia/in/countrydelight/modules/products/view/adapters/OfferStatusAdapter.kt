/*
 * Inflates one delivery item row layout per `ViewHolder`, and binding passes each holder to its
 * own `bind` method.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.databinding.DeliveryItemListBinding

class OfferStatusAdapter : RecyclerView.Adapter<OfferStatusAdapter.ViewHolder>() {


    /**
     * Inflating with `attachToParent` false lets `RecyclerView` attach the row itself while still
     * taking layout params from the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            DeliveryItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(holder)
    }

    override fun getItemCount(): Int {
        TODO("Not yet implemented")
    }

    inner class ViewHolder(val binding: DeliveryItemListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(holder: ViewHolder) {

        }
    }
}
