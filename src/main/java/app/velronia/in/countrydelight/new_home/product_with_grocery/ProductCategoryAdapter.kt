/*
 * Shows product categories, each with a title and a nested ProductListAdapter over its
 * subscription models. This adapter registers itself as the quantity listener of every nested
 * list. It forwards each add or subtract to the single ProductQuantityListener.onQuantityChange,
 * which carries no product or direction, so the host has to re-read quantities itself.
 */
package app.velronia.`in`.countrydelight.new_home.product_with_grocery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R

class ProductCategoryAdapter(
    val context: Context, val list: List<GroceryCatModel>,
    val listener: ProductQuantityListener
) :
    RecyclerView.Adapter<ProductCategoryAdapter.ProductCategoryHolder>(),
    ProductListAdapter.ProductQuantityChangeListener {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductCategoryHolder {
        return ProductCategoryHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_product_category, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ProductCategoryHolder, position: Int) {
        holder.title.text = list[position].category
        // A new nested adapter is created on every bind, and the constructor's context is passed
        // through to it.
        holder.listProduct.adapter =
            ProductListAdapter(
                context,
                list[position].subsModel,
                this
            )

    }

    /**
     * Add and subtract both collapse into the same callback, and the changed product is dropped
     * here.
     */
    override fun onAddQuantity(product: GrocerySubsModel) {
        listener.onQuantityChange()
    }

    override fun onSubtractQuantity(product: GrocerySubsModel) {
        listener.onQuantityChange()
    }

    inner class ProductCategoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tv_title)
        val listProduct: RecyclerView = itemView.findViewById(R.id.list)
    }

    /**
     * Implemented by the host screen and invoked once for every quantity step in any category.
     */
    interface ProductQuantityListener {
        fun onQuantityChange()
    }
}
