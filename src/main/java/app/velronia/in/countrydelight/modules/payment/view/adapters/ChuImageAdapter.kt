/*
 * Shows a fixed list of image addresses and loads each one into its cell with Glide.
 */
package app.velronia.`in`.countrydelight.modules.payment.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import com.bumptech.glide.Glide

class ChuImageAdapter(val list: List<String>) : RecyclerView.Adapter<ChuImageAdapter.ChuImageHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChuImageHolder =
        ChuImageHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_chu_img, parent, false))

    override fun onBindViewHolder(holder: ChuImageHolder, position: Int) {
        val imageLink = list[position]
        // The request is tied to the cell's view, and the placeholder shows until the image
        // arrives. When a reused cell is rebound, a new load starts into the same view.
        Glide.with(holder.itemView)
            .load(imageLink)
            .placeholder(R.drawable.ic_empty_rec)
            .into(holder.img)
    }

    /**
     * The list type is non-null, so this always equals list.size, and an empty list gives zero
     * rows.
     */
    override fun getItemCount(): Int = if (list.isNullOrEmpty()) 0 else list.size

    inner class ChuImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(R.id.img)
    }

}
