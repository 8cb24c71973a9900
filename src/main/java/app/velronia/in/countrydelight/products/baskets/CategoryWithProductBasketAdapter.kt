/*
 * Shows one row per product category, each row holding a nested RecyclerView of that category's
 * products run by a BasketProductAdapter. The inner adapters are built lazily on first bind and
 * cached by category position in adapterList, so a rebind reattaches the same instance.
 * notifyChange sends single-product updates to the cached inner adapter when one exists, and
 * otherwise rebinds the whole category row.
 */
package app.velronia.`in`.countrydelight.products.baskets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.products.data.models.ProductCategoryModel
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionModel

class CategoryWithProductBasketAdapter(
    var subs: List<SubscriptionModel>,
    val list: List<ProductCategoryModel>,
    val date: String,
    val listener: BasketProductAdapter.ProductClickListener
) :
    RecyclerView.Adapter<CategoryWithProductBasketAdapter.CategoryWithProductBasketHolder>() {

    // Cached product adapters, one per category position
    private var adapterList: Array<BasketProductAdapter?> = arrayOfNulls(list.size)

    inner class CategoryWithProductBasketHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        val rvProducts: RecyclerView = itemView.findViewById(R.id.rv_products)

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoryWithProductBasketHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_category_with_products, parent, false)
        return CategoryWithProductBasketHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryWithProductBasketHolder, position: Int) {
        // The bounds check yields null past the array's end. Example: with 3 categories the array
        // has 3 slots, so the first bind of position 1 builds an adapter from the current subs,
        // date and that category's products, stores it at index 1, and later binds reuse it.
        var adapter: BasketProductAdapter? = if (adapterList.size - 1 >= position)
            adapterList[position]
        else null
        if (adapter == null) {
            adapter =
                BasketProductAdapter(
                    position,
                    subs,
                    list[position].category_products,
                    date,
                    listener
                )
            adapterList[position] = adapter
        }
        holder.rvProducts.adapter = adapter
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * With no cached adapter for catPos the row is rebound, and onBindViewHolder then builds the
     * adapter from the subs property, not from this parameter.
     */
    fun notifyChange(subs: List<SubscriptionModel>, position: Int, catPos: Int) {
        val adapter =
            if (adapterList.size - 1 >= catPos) adapterList[catPos]
            else null
        if (adapter != null)
            adapter.notifyChanges(subs, position)
        else
            notifyItemChanged(catPos)
    }


}
