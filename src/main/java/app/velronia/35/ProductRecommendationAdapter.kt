package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.CellHorizontalRecommProductNewBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener

/**
 * Cards of the products recommended with the product mainProductId on the product list. A tap
 * adds one unit and reports it through onAddClick as a recommended add; a product that can't be
 * added from here goes to onSubscriptionClick.
 */
class ProductRecommendationAdapter(
    private val list: List<ProductResponseModel.Category.Product>,
    private val listener: OnProductClickListener,
    val mainProductId: Int? = null,
    val screenName: String? = null
) : RecyclerView.Adapter<ProductRecommendationAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: CellHorizontalRecommProductNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: ProductResponseModel.Category.Product) {
            binding.showProduct(model)
            binding.btn.setOnClickListener {
                if (model.addAllowed != true && (model.previousOrderQuantity ?: 0) <= 0) {
                    listener.onSubscriptionClick(model, isRecommended = true)
                    return@setOnClickListener
                }
                binding.addOneUnit(model) { listener.onAddClick(it, model, isRecommended = true) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(CellHorizontalRecommProductNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size
}
