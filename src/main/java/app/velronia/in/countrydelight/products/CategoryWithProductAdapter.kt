/*
 * Shows product categories as a list in which each row holds its own nested list of that
 * category's products. Binding a row builds a ProductsAdapter from the shared subscription list
 * and that category's products, and registers this adapter as its click listener. Product and info
 * clicks from any nested row therefore pass up through this class to the one listener given at
 * construction. The context captured when a holder is created is reused while binding, so creation
 * must come first, which RecyclerView ensures.
 */
package app.velronia.`in`.countrydelight.products

import app.velronia.`in`.countrydelight.products.data.models.BuyMemberShipPopup
import app.velronia.`in`.countrydelight.products.data.models.ProductCategoryModel
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R

class CategoryWithProductAdapter(
    val subsList: List<PlanSubscriptionModel>,
    private val list: List<ProductCategoryModel>, private val listener: ProductClickListener
) : RecyclerView.Adapter<CategoryWithProductAdapter.CategoryWithProductHolder>(),
    ProductsAdapter.ProductClickListener {
    /**
     * Set in onCreateViewHolder and read in onBindViewHolder; reading it before any holder has
     * been created throws.
     */
    private lateinit var context: Context

    inner class CategoryWithProductHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rvProducts: RecyclerView = itemView.findViewById(R.id.rv_products)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryWithProductHolder {
        this.context = parent.context
        return CategoryWithProductHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.cell_category_with_products, parent, false)
        )
    }

    override fun onBindViewHolder(holder: CategoryWithProductHolder, position: Int) {
        // Each bind installs a fresh nested adapter, so a recycled holder never keeps the previous
        // category's products.
        holder.rvProducts.adapter = ProductsAdapter(
            subsList,
            list[position].category_products, this
        )
        // A new divider is built on every bind, but it is attached only when the nested list has
        // no decoration yet.
        val divider = DividerItemDecoration(context, LinearLayout.VERTICAL)
        divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.bg_divider_v1)!!)
        // Recycled holders already carry their divider
        if (holder.rvProducts.itemDecorationCount == 0) {
            holder.rvProducts.addItemDecoration(divider)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Relays nested clicks unchanged; which category the product came from is not added.
     */
    override fun onProductClick(productModel: ProductModel, sub: PlanSubscriptionModel?) {
        listener.onProductClick(productModel, sub)
    }

    override fun onInfoClick(buyMembershipPopup: BuyMemberShipPopup) {
        listener.onInfoClick(buyMembershipPopup)
    }

    interface ProductClickListener {
        fun onProductClick(
            productModel: ProductModel,
            sub: PlanSubscriptionModel?
        )

        fun onInfoClick(buyMembershipPopup: BuyMemberShipPopup)
    }
}
