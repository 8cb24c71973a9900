/*
 * Shows each item of a fixed list as one row with the product name, a "Qty:" label and an image
 * loaded by Glide. Glide shows a waiting placeholder until the image arrives. The holder finds its
 * three views once when the row is created, so binding only assigns values.
 */
package app.velronia.`in`.countrydelight.new_home.product_with_grocery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R

import com.bumptech.glide.Glide

class GroceryProductAdapter(val list: List<GrocerySubsModel>) :
    RecyclerView.Adapter<GroceryProductAdapter.GroceryProductHolder>() {
    /**
     * The row is inflated without being attached to the parent, because RecyclerView attaches it
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroceryProductHolder {
        return GroceryProductHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.cell_product_quantity, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: GroceryProductHolder, position: Int) {
        holder.tvName.text = list[position].product.name
        holder.tvQuant.text = "Qty: ${list[position].quantity}"
        // Binding Glide to itemView ties the load to the row's view, so a recycled row does not
        // keep a load that belonged to an older position.
        Glide.with(holder.itemView).load(list[position].product.image)
            .placeholder(R.drawable.ic_waiting).into(holder.img)
    }

    override fun getItemCount(): Int {
        // The list is never changed here, so the count stays the size of the list given to the
        // constructor.
        return list.size
    }

    inner class GroceryProductHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(R.id.img)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvQuant: TextView = itemView.findViewById(R.id.tv_quant)
    }
}
