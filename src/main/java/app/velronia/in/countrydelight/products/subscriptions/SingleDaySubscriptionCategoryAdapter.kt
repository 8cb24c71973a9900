/*
 * Lists product categories and gives each row a nested SingleDayProductAdapter over that
 * category's products. Every nested adapter shares the same subs list, date and click listener, so
 * quantity edits reported through the listener act on one list across all rows. changeSubs swaps
 * in a new subscription list, and optionally new categories, and then rebinds the rows.
 */
package app.velronia.`in`.countrydelight.products.subscriptions

import app.velronia.`in`.countrydelight.products.data.models.SubscriptionModel
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.products.data.models.ProductCategoryModel

class SingleDaySubscriptionCategoryAdapter(

    var subs: MutableList<SubscriptionModel>,
    var list: List<ProductCategoryModel>,
    val date: String,
    val listener: SingleDayProductAdapter.ProductClickListener

) : RecyclerView.Adapter<SingleDaySubscriptionCategoryAdapter.CategoryWithProductHolder>() {

    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryWithProductHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_category_with_products, parent, false)
        return CategoryWithProductHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryWithProductHolder, position: Int) {
        // A fresh product adapter is built on each bind, so rows rebound after
        // notifyDataSetChanged pick up the current subs and list references.
        holder.rvProducts.adapter = SingleDayProductAdapter(subs, list[position].category_products, date, listener)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class CategoryWithProductHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rvProducts: RecyclerView = itemView.findViewById(R.id.rv_products)
    }

    /**
     * Only the reference is replaced; rows take the new list when the notify call rebinds them.
     */
    fun changeSubs(subsList: MutableList<SubscriptionModel>) {
        subs = subsList
        notifyDataSetChanged()
    }
    fun changeSubs(subsList: MutableList<SubscriptionModel>,list: List<ProductCategoryModel>) {
        subs = subsList
        this.list = list
        notifyDataSetChanged()
    }

}
