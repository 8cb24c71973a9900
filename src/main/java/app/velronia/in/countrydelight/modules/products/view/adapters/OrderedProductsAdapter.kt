/*
 * Shows each ordered product as a row with its quantity and a subscription label chosen from the
 * product's frequency id. The list is read by position, and the adapter never notifies changes
 * itself, so whoever replaces it must.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.LayoutProductV5Binding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.utils.ProductFrequencyType

class OrderedProductsAdapter(
    var list: List<ProductResponseModel.Category.Product>,
) : RecyclerView.Adapter<OrderedProductsAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: LayoutProductV5Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: ProductResponseModel.Category.Product) {
            binding.model = model
            // Weekly products show the custom string instead of a count; every other product shows
            // x followed by the quantity, e.g. x 2.
            if (model.frequency?.id == ProductFrequencyType.WEEKLY.frequencyId) {
                binding.tvQuantity.text =
                    binding.root.context.resources.getString(R.string.custom)
            } else {
                binding.tvQuantity.text =
                    "x ${model.quantity}"
            }
            // With no frequency, the subscription label is hidden in this bind.
            if (model.frequency != null) {
                binding.tvSubscriptions.visibility = View.VISIBLE
                // One-time products show the frequency name alone. Weekly and monthly share the
                // custom string followed by the subscription word, and any other frequency puts
                // its own name before that word.
                if (model.frequency?.id == ProductFrequencyType.ONE_TIME.frequencyId) {
                    binding.tvSubscriptions.text = "${model.frequency?.name}"
                } else if (model.frequency?.id == ProductFrequencyType.WEEKLY.frequencyId || model.frequency?.id ==
                        ProductFrequencyType.MONTHLY.frequencyId
                ) {
                    binding.tvSubscriptions.text =
                        binding.root.context.resources.getString(R.string.custom) + ' ' + "Subsciption"

                } else {
                    binding.tvSubscriptions.text = "${model.frequency?.name} Subsciption"
                }
            } else {
                binding.tvSubscriptions.visibility = View.GONE
            }
        }
    }

    /**
     * The view is inflated with attachToRoot false because the RecyclerView attaches the item view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutProductV5Binding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
