/*
 * Renders one card per grocery division. When a subscription list is supplied, fixSubs keeps the
 * subscriptions whose productId matches a product of that card's division. Cards with matches show
 * a nested GrocerySingleDayAdapter preview of at most three rows, a "+N More Products" label and
 * an edit button, and every tap goes to onMainClickWithSubs. Cards without matches, or every card
 * when subs is null, show the plain view and send taps to onMainClick. Each branch sets both
 * visibilities and all listeners because holders are recycled between divisions.
 */
package app.velronia.`in`.countrydelight.new_home.product_with_grocery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.new_day_subs.DaySubsModel
import app.velronia.`in`.countrydelight.new_home.new_models.CategorizedProduct
import app.velronia.`in`.countrydelight.new_home.new_models.ProductModel
import app.velronia.`in`.countrydelight.utils.Utility
import com.bumptech.glide.Glide

/**
 * A null subs skips matching altogether. An empty subs list still runs fixSubs, gets no matches
 * and ends in the same plain view.
 */
class MainProductAdapter(
    val listener: MainAdapterClickListener,
    val list: List<GroceryMainModel>,
    val subs: List<DaySubsModel>?
) :
    RecyclerView.Adapter<MainProductAdapter.MainProductHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainProductHolder {
        return MainProductHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.cell_main_product, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MainProductHolder, position: Int) {
        holder.tvMain.text = list[position].header
        holder.tvTitle.text = list[position].division
        holder.tvSubTitle.text = list[position].product_count.toString() + " Products"
        Glide.with(holder.itemView).load(list[position].icon).placeholder(R.drawable.ic_waiting)
            .into(holder.img)
        if (subs == null) {
            holder.clRvView.visibility = View.GONE
            holder.clView.visibility = View.VISIBLE
            // The lambda captures the position at bind time, so a click reports whatever item sat
            // at that index when this holder was last bound.
            holder.itemView.setOnClickListener { listener.onMainClick(list[position]) }
            holder.clickView.setOnClickListener { listener.onMainClick(list[position]) }
        } else {
            // fixSubs runs on every bind and compares every subscription against all of the
            // division's products.
            val tempSubs = fixSubs(list[position])
            if (tempSubs.isEmpty()) {
                holder.clRvView.visibility = View.GONE
                holder.clView.visibility = View.VISIBLE
                holder.itemView.setOnClickListener { listener.onMainClick(list[position]) }
                holder.clickView.setOnClickListener { listener.onMainClick(list[position]) }
            } else {
                holder.clRvView.visibility = View.VISIBLE
                holder.clView.visibility = View.GONE
            // Nested scrolling is turned off so the short preview list does not take scroll
            // gestures from the outer list.
            holder.rvSubs.setHasFixedSize(false)
            holder.rvSubs.isNestedScrollingEnabled = false
            holder.rvSubs.adapter = GrocerySingleDayAdapter(tempSubs)
            // With 5 matching subscriptions the preview shows 3 and this gives "+2 More Products".
            // With 3 or fewer it gives an empty string, which also clears text left on a recycled
            // holder.
            val moreInt = tempSubs.size - 3
            holder.tvMore.text = if (moreInt > 0) "+$moreInt More Products" else ""
            // The listener receives the whole filtered list, not only the three rows shown in the
            // preview.
            holder.btnEdit.setOnClickListener { listener.onMainClickWithSubs(list[position], tempSubs) }
            holder.itemView.setOnClickListener { listener.onMainClickWithSubs(list[position], tempSubs) }
            holder.clickView.setOnClickListener { listener.onMainClickWithSubs(list[position], tempSubs) }
            }
        }
    }

    // Keeps only the subscriptions whose product belongs to the given division
    private fun fixSubs(groceryMainModel: GroceryMainModel): List<DaySubsModel> {
        // Results keep the order of subs. A subscription listed twice is kept twice. This is only
        // called from the non-null branch of onBindViewHolder, which is what the !! below depends
        // on.
        val returnSubs = ArrayList<DaySubsModel>()
        val all = Utility.getAll(groceryMainModel)
        for(prod in subs!!) {
            // A subscription matches when any product returned by Utility.getAll for the division
            // has an id equal to its productId.
            val product = all.filter { it.id == prod.productId }
            if(product.isNotEmpty()) {
                returnSubs.add(prod)
            }
        }

        return returnSubs
    }

    /**
     * Flattens the products of each category into one list, in category order. A null input gives
     * an empty list.
     */
    fun getProducts( categorizedProducts: List<CategorizedProduct>?): List<ProductModel> {
        val returnModel = ArrayList<ProductModel>()
        categorizedProducts?.forEach {
            returnModel.addAll(it.products)
        }

        return returnModel

    }

    inner class MainProductHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvMain: TextView = itemView.findViewById(R.id.tv_main)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvSubTitle: TextView = itemView.findViewById(R.id.tv_sub_title)
        val rvSubs: RecyclerView = itemView.findViewById(R.id.rv_subs)
        val clView: ConstraintLayout = itemView.findViewById(R.id.cl_view)
        val clickView: View = itemView.findViewById(R.id.click_view)
        val clRvView: ConstraintLayout = itemView.findViewById(R.id.cl_rv_view)
        val tvMore: TextView = itemView.findViewById(R.id.tv_more)
        val btnEdit: Button = itemView.findViewById(R.id.btn_edit)
        val img: ImageView = itemView.findViewById(R.id.img)

    }

    /**
     * onMainClick is used for divisions with no matching subscriptions. onMainClickWithSubs
     * carries the division together with its filtered subscriptions.
     */
    interface MainAdapterClickListener {
        fun onMainClick(pos: GroceryMainModel)
        fun onMainClickWithSubs(pos: GroceryMainModel, list: List<DaySubsModel>)
    }
}
