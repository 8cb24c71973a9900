/*
 * Shows a list of next-delivery products, one inflated row per product, with its title, helper
 * text and an image loaded through Glide. onCreateViewHolder inflates the row, and its holder
 * finds the three views once. onBindViewHolder then fills them from the product at that position.
 * The adapter has no method to replace its list, so showing other products means creating a new
 * adapter.
 */
package app.velronia.`in`.countrydelight.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.NextDeliveryProduct

import com.bumptech.glide.Glide

class NextDeliveryAdapter(val list: List<NextDeliveryProduct>) : androidx.recyclerview.widget.RecyclerView.Adapter<NextDeliveryAdapter.NextDeliveryHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NextDeliveryHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_next_order_with_image, parent, false)
        return NextDeliveryHolder(view)
    }

    override fun onBindViewHolder(holder: NextDeliveryHolder, position: Int) {
        val product = list[position]
        holder.tvName.text = product.title
        holder.tvQuant.text = product.helper_text
        // The placeholder shows while the image loads. Loading into the same ImageView replaces
        // any earlier request on it, so a recycled row does not end up with the previous product's
        // image.
        Glide.with(holder.itemView).load(product.image).placeholder(R.drawable.ic_empty_rec).into(holder.img)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class NextDeliveryHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(R.id.img)
        /**
         * tvName is bound to R.id.tv_order in the row layout.
         */
        val tvName: TextView = itemView.findViewById(R.id.tv_order)
        val tvQuant: TextView = itemView.findViewById(R.id.tv_quant)
    }
}
