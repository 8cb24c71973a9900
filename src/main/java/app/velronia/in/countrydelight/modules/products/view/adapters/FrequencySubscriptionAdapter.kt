/*
 * Shows the subscription frequency choices for a product, binding each Frequency to a row that
 * reports taps through the nested OnFrequencyClickListener. The constructor's experiment flag and
 * offerName decide, row by row, whether an offer badge appears on the DAILY and ALTERNATE rows.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.LayoutFrequencySubscriptionBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.utils.ProductFrequencyType

class FrequencySubscriptionAdapter(
    val frequencies: List<ProductResponseModel.Category.Product.Frequency>,
    val pdpSubscriptionOfferExperiment: Boolean,
    val listener: OnFrequencyClickListener,
    val offerName: String?
) :
    RecyclerView.Adapter<FrequencySubscriptionAdapter.FrequencyViewHolder>() {

    inner class FrequencyViewHolder(val binding: LayoutFrequencySubscriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProductResponseModel.Category.Product.Frequency) {
            binding.model = item
            // The tapped Frequency goes straight to the listener, and the adapter keeps no
            // selection state of its own.
            binding.root.setOnClickListener {
                listener.onFrequencyClick(item)
            }
            // The badge needs the experiment flag on, a DAILY or ALTERNATE frequency id, and a
            // non-empty offerName. Otherwise tvOfferName is hidden.
            binding.tvOfferName.visibility = View.GONE
            // Hiding the badge before this check matters for recycled holders: a holder that
            // showed the offer on a DAILY row is reset when it is rebound to any other frequency.
            if (pdpSubscriptionOfferExperiment && (item.id == ProductFrequencyType.DAILY.frequencyId || item.id == ProductFrequencyType.ALTERNATE.frequencyId)) {
                if (!offerName.isNullOrEmpty()) {
                    binding.tvOfferName.text = offerName
                    binding.tvOfferName.visibility = View.VISIBLE
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrequencyViewHolder {
        return FrequencyViewHolder(
            LayoutFrequencySubscriptionBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return frequencies.size
    }

    override fun onBindViewHolder(holder: FrequencyViewHolder, position: Int) {
        holder.bind(frequencies[position])
    }

    /**
     * Callers pass an implementation of this interface to receive the Frequency of each tapped
     * row.
     */
    interface OnFrequencyClickListener {
        fun onFrequencyClick(frequency: ProductResponseModel.Category.Product.Frequency)
    }

}
