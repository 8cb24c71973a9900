/*
 * Shows a vertical list of category rows, each holding its own nested RecyclerView of that
 * category's products, driven by HorizontalProductAdapter. The showList flag sets the scroll
 * direction of every nested list. subsList is used twice: here to reorder each category's
 * products, and inside the child adapter. The listener is passed down to the child adapter. All
 * nested lists share one recycled view pool.
 */
package app.velronia.`in`.countrydelight.new_home.product_option

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.new_home.new_models.CategorizedProduct
import app.velronia.`in`.countrydelight.new_home.new_models.NewSubscriptionModel
import app.velronia.`in`.countrydelight.new_home.new_models.ProductModel

class ProductsAdapter(private val showList: Boolean, private val map: List<CategorizedProduct>, private val subsList: ArrayList<NewSubscriptionModel>, private val listener: ProductClickListener):RecyclerView.Adapter<ProductsAdapter.ViewHolder>() {

    /**
     * Shared by every nested RecyclerView, so product views scrolled out of one category row can
     * be reused in another.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rView: RecyclerView = itemView.findViewById(R.id.rv_child)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_label)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val cellForRow =  LayoutInflater.from(parent.context).inflate(R.layout.cell_parent_products, parent, false)
        return ViewHolder(cellForRow)
    }

    override fun getItemCount(): Int {
        return map.size
    }



    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {

        val category = map[pos].category
        val products = map[pos].products

        val layoutManager=if (showList)LinearLayoutManager(holder.rView.context, RecyclerView.VERTICAL, false)
        else LinearLayoutManager(holder.rView.context, RecyclerView.HORIZONTAL, false)

        // Lets each nested list lay out its first four items ahead of time when its row is about
        // to scroll into view.
        layoutManager.initialPrefetchItemCount = 4
        holder.rView.layoutManager=layoutManager
        holder.rView.adapter = HorizontalProductAdapter(holder.rView.context, showList, sortList(products,subsList), subsList, listener)
        holder.rView.setRecycledViewPool(viewPool)

        holder.tvTitle.visibility=View.VISIBLE
        // A category with no products keeps its title view visible but blank, so the row still
        // takes its place in the list.
        if (products.isEmpty()){
            holder.tvTitle.text=""
        }else{
            holder.tvTitle.text=category
        }


    }

    // Moves products the user is already subscribed to to the front of the list
    private fun sortList(value: List<ProductModel>, subsList: ArrayList<NewSubscriptionModel>): List<ProductModel> {
        val list=value.toMutableList()
        // Each matching product is moved to index 0 when it is reached, so subscribed items end up
        // in reverse of their input order: with A, B, C and only B and C subscribed, the steps
        // give B, A, C and then C, B, A.
        value.forEach {
            val filter=subsList.filter { item->item.productId==it.id }
            if (filter.isNotEmpty()){
                list.remove(it)
                list.add(0,it)
            }
        }
        return list
    }

}
