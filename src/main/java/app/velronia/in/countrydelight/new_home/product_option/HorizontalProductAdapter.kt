/*
 * Shows a fixed list of products in cells whose layout is picked once by showList. Each bind looks
 * up the product's subscription in subsList and loads the image with Glide. Both lists are held by
 * reference, so the owner must notify the adapter before changes reach the cells.
 */
package app.velronia.`in`.countrydelight.new_home.product_option

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.new_home.new_models.NewSubscriptionModel
import app.velronia.`in`.countrydelight.new_home.new_models.ProductModel

import com.bumptech.glide.Glide

/**
 * The products of one category: list cells when showList, otherwise option cards. A subscribed
 * product shows its quantity, any other a "+"; a tap reports the product id and its image.
 */
class HorizontalProductAdapter(private val context: Context, private val showList: Boolean, private val products: List<ProductModel>, private val subsList: ArrayList<NewSubscriptionModel>, private val listener: ProductClickListener) : RecyclerView.Adapter<HorizontalProductAdapter.ViewHolder>() {

    /**
     * Both cell layouts must define all four ids, because a missing view fails as soon as the
     * holder is created.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgProduct: ImageView = itemView.findViewById(R.id.img_product)
        val tvSubscribed: TextView = itemView.findViewById(R.id.imgSubscribed)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvPrice: TextView = itemView.findViewById(R.id.tv_price)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = if (showList) R.layout.cell_product_option_list else R.layout.cell_products_option
        return ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false))
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        val product = products[pos]
        holder.tvName.text = product.name
        holder.tvPrice.text = "₹${product.price}"
        // The first subscription whose productId matches wins. For example, quantity 2 for id 79
        // shows "2" on product 79, and no match shows "+".
        val subs = subsList.firstOrNull { it.productId == product.id }
        holder.tvSubscribed.text = if (subs != null) subs.quantity.toString() else "+"
        Glide.with(context).load(product.image).placeholder(R.drawable.ic_waiting).into(holder.imgProduct)
        // The lambda captures this bind's product, so a recycled holder reports the product it was
        // last bound to.
        holder.itemView.setOnClickListener { listener.onProductClick(product.id, holder.imgProduct) }
    }
}
