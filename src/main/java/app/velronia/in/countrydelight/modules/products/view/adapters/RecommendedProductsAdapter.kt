package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.LayoutProductV16Binding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.RecommTypeEnum
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener

/**
 * The recommended products row under My Subscriptions and on the order confirmation widget. The
 * list is read by position on every bind, so callers refill it and notify the adapter. Add hands
 * the product and its position to the listener's onRecommendedProductAddClick.
 */
class RecommendedProductsAdapter(
    val list: List<ProductResponseModel.Category.Product>,
    val listener: OnProductClickListener,
    val screenName: String? = ""
) : RecyclerView.Adapter<RecommendedProductsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutProductV16Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class ViewHolder(val binding: LayoutProductV16Binding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: ProductResponseModel.Category.Product) {
            binding.model = model
            binding.layoutStepper.clStepper.visibility = View.GONE
            binding.layoutStepper.tvAdd.visibility = View.VISIBLE
            binding.layoutStepper.tvAdd.setOnClickListener {
                listener.onRecommendedProductAddClick(model, RecommTypeEnum.RECOMM, bindingAdapterPosition)
            }
        }
    }
}
