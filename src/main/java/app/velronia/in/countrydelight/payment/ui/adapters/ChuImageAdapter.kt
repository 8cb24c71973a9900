/*
 * Displays one image per string in list, loading each through Glide with ic_empty_rec shown until
 * the image arrives. The rows have no click handling.
 */
package app.velronia.`in`.countrydelight.payment.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import com.bumptech.glide.Glide

class ChuImageAdapter(
    val list: List<String>
) : RecyclerView.Adapter<ChuImageAdapter.ChuImageHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChuImageAdapter.ChuImageHolder {
        return ChuImageHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.cell_chu_img, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ChuImageAdapter.ChuImageHolder, position: Int) {
        // Glide.with(itemView) ties the request to the view's lifecycle, and into() on a recycled
        // holder replaces that holder's earlier request.
        Glide.with(holder.itemView).load(list[position])
            .placeholder(R.drawable.ic_empty_rec).into(holder.img)
    }

    override fun getItemCount(): Int {
        return if (!list.isNullOrEmpty()) list.size else 0
    }

    inner class ChuImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img = itemView.findViewById<ImageView>(R.id.img)
    }
}
