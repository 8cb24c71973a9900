/*
 * Shows a fixed list of product categories in a RecyclerView. Each row displays the category's
 * name, its item count and its icon, and passes the tapped category to a listener given at
 * construction. The adapter never changes the list, and getItemCount follows its size.
 */
package app.velronia.`in`.countrydelight.products

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.products.data.models.ProductCategoryModel

import com.bumptech.glide.Glide

class ProductCategoryAdapter(
    private val demoList: List<ProductCategoryModel>,
    private val listener: ProductCategoryClickListener
) : RecyclerView.Adapter<ProductCategoryAdapter.ProductCategoryHolder>() {
    /**
     * Callback a caller supplies so that a row tap hands back the category model for that row.
     */
    interface ProductCategoryClickListener {
        fun onProductCategoryClick(model: ProductCategoryModel)
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCategoryHolder {
        return ProductCategoryHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.cell_product_category_list,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ProductCategoryHolder, position: Int) {
        holder.tvName.text = demoList.get(position).name
        // Builds the subtitle from the count, so a product_count of 12 shows "12 Items".
        holder.tvSubTitle.text = demoList.get(position).product_count.toString() + " Items"
        // Glide loads the icon into the row image, showing ic_waiting until the load finishes.
        Glide.with(holder.itemView).load(demoList.get(position).icon)
            .placeholder(R.drawable.ic_waiting).into(holder.img)

        // The click handler passes the model at the position captured when this row was bound.
        holder.itemView.setOnClickListener { listener.onProductCategoryClick(demoList.get(position)) }

    }

    override fun getItemCount(): Int {
        return demoList.size
    }

    /**
     * Looks up the three views once per holder, so each later bind reuses them without searching
     * the layout.
     */
    inner class ProductCategoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(R.id.img)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvSubTitle: TextView = itemView.findViewById(R.id.tv_sub_title)
    }

}
