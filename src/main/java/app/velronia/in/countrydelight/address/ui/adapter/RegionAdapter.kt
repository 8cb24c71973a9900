/*
 * Shows regions as rows, each with a name and an image loaded by Glide. A tap passes the row's
 * position and its image view to the supplied click listener.
 */
package app.velronia.`in`.countrydelight.address.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.address.data.models.RegionModel
import app.velronia.`in`.countrydelight.new_city.OnRecyclerItemClick
import com.bumptech.glide.Glide
import java.util.Locale

class RegionAdapter(
    regions: ArrayList<RegionModel>?,
    private val listener: OnRecyclerItemClick
) :
    RecyclerView.Adapter<RegionAdapter.RegionViewHolder>() {

    /**
     * A null list becomes an empty one, so the adapter then shows no rows.
     */
    private var regions: ArrayList<RegionModel> = regions ?: arrayListOf()

    inner class RegionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgRegion: ImageView = itemView.findViewById(R.id.img_region)
        var tvName: TextView = itemView.findViewById(R.id.tv_name)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RegionViewHolder {
        val v =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.cell_regions, viewGroup, false)
        return RegionViewHolder(v)
    }



    override fun onBindViewHolder(regionViewHolder: RegionViewHolder, i: Int) {
        regionViewHolder.tvName.text = regions[i].name
        // The region's name becomes the image's transition name, so the image view handed to the
        // listener can be matched in a shared-element transition.
        ViewCompat.setTransitionName(regionViewHolder.imgRegion, regions[i].name)
        regionViewHolder.itemView.setOnClickListener {
            listener.onItemClick(
                i,
                regionViewHolder.imgRegion
            )
        }

        val name = regions[i].name.lowercase(Locale.getDefault())
        // Glide ties the load to the row's view and shows the waiting drawable until the image
        // from imgUrl has loaded.
        Glide.with(regionViewHolder.itemView)
            .load(regions[i].imgUrl)
            .placeholder(R.drawable.ic_waiting)
            .into(regionViewHolder.imgRegion)
    }

    override fun getItemCount(): Int {

        return if (regions != null) regions.size else 0
    }

}
