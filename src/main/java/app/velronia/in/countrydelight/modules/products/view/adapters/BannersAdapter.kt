/*
 * Binds each banner to a cell whose image Glide loads from the banner's media URL, and sends taps
 * to the listener with the cell's position. Every view type gets the same banner cell.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.LayoutCellBannerItemBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.BannersModel
import com.bumptech.glide.Glide

/**
 * The banner carousel of the product list: one image per banner; a tap reports the banner and its
 * position to the listener (the banner row of ProductsAdapter).
 */
class BannersAdapter(
    private var itemsList: List<BannersModel>,
    val listener: OnItemClickListener
) : RecyclerView.Adapter<BannersAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the item view to itself.
        val binding =
            LayoutCellBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    override fun getItemCount(): Int = itemsList.size

    override fun getItemViewType(position: Int): Int {
        // The type is read from the banner; RecyclerView keeps recycled holders in a separate pool
        // for each value.
        return itemsList[position].type
    }

    inner class ViewHolder(var binding: LayoutCellBannerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: BannersModel) {
            // The placeholder shows while the image loads, and the error drawable shows if the
            // load fails.
            Glide.with(binding.root.context)
                .load(model.mediaInfo.url)
                .placeholder(R.drawable.bg_corners_eight)
                .error(R.drawable.ic_waiting)
                .into(binding.img)
            // The click listener is set again on each bind because holders are recycled across
            // banners.
            binding.root.setOnClickListener {
                // The position is read at tap time, not at bind time. It is
                // RecyclerView.NO_POSITION (-1) if the item has been removed.
                listener.onItemClick(absoluteAdapterPosition, model)
            }
        }
    }
}
