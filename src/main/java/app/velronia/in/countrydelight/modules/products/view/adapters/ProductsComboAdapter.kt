/*
 * Shows the sub-products of a combo as rows through data binding, with no click handling.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.LayoutProductV3Binding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel

class ProductsComboAdapter(
    var list: List<ProductResponseModel.Category.Product.SubProduct>
) :
    RecyclerView.Adapter<ProductsComboAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutProductV3Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size

    }

    inner class ViewHolder(var binding: LayoutProductV3Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: ProductResponseModel.Category.Product.SubProduct) {

            // The default quantity is written into the model itself before binding, so the item
            // keeps 1 after the layout shows it.
            if (model.quantity == null) {
                model.quantity = 1
            }

            binding.model = model
        }
    }


}
