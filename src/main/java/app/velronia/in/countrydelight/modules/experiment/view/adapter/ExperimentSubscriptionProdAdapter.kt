/*
 * Shows products in a RecyclerView, one data-bound cell per product, and passes the product whose
 * add button is tapped to the listener. The list stays unset until updateData is called, and until
 * then the adapter reports zero rows, so no bind reads it early.
 */
package app.velronia.`in`.countrydelight.modules.experiment.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.CellProductCartExperimentBinding
import app.velronia.`in`.countrydelight.modules.experiment.view.OnExpCartProductClickListener
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel.Category

class ExperimentSubscriptionProdAdapter(val listener: OnExpCartProductClickListener) :
    RecyclerView.Adapter<ExperimentSubscriptionProdAdapter.ViewHolder>() {
    /**
     * Set only by updateData, so it may still be uninitialized when RecyclerView first asks for
     * the item count.
     */
    private lateinit var listProduct: List<Category.Product>
    private var context: Context? = null

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(listProduct: List<Category.Product>) {
        this.listProduct = listProduct
        // Every row is rebound because the whole list may have changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        this.context = parent.context
        val binding: CellProductCartExperimentBinding =
            CellProductCartExperimentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listProduct[position])
    }

    override fun getItemCount(): Int {
        // Reading a lateinit list before updateData would throw, so an unset list counts as empty.
        return if (this::listProduct.isInitialized) listProduct.size else 0
    }


    inner class ViewHolder(var binding: CellProductCartExperimentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(listProduct: Category.Product) {
            binding.model = listProduct
            // The closure captures this row's product, and a rebind replaces it with the new row's
            // product.
            binding.layoutStepper.tvAdd.setOnClickListener {
                listener.onExperimentCartProductClick(listProduct)

            }
        }
    }

}
