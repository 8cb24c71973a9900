/*
 * Shows a fixed list of banner models in a RecyclerView, one data-bound cell per item, with its
 * image loaded by Glide. The list is set at construction, and a click on a cell is reported to the
 * listener with the cell's position and model.
 */
package app.velronia.`in`.countrydelight.modules.story_slider.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.LayoutCellBannerItemBinding
import app.velronia.`in`.countrydelight.modules.base.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.modules.story_slider.view.models.BannersModel

import com.bumptech.glide.Glide

class BannersAdapter(
    private var itemsList: List<BannersModel>,
    val listener: OnItemClickListener
) :
    RecyclerView.Adapter<BannersAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LayoutCellBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    override fun getItemCount(): Int = itemsList.size

    /**
     * Returns the model's own type as the view type; onCreateViewHolder ignores it and inflates
     * the same layout, but holders are recycled only between items of the same type.
     */
    override fun getItemViewType(position: Int): Int {
        return itemsList[position].type
    }

    /**
     * Declared inner so bind can reach the adapter's listener.
     */
    inner class ViewHolder(var binding: LayoutCellBannerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: BannersModel) {
            binding.model = model
            // Shows bg_corners_eight while the image loads and ic_waiting if loading fails.
            Glide.with(binding.root.context)
                .load(model.mediaInfo.url)
                .placeholder(R.drawable.bg_corners_eight)
                .error(R.drawable.ic_waiting)
                .into(binding.img)
            binding.root.setOnClickListener {
                // absoluteAdapterPosition is read at click time rather than bind time, so it
                // reflects the holder's current position.
                listener.onItemClick(absoluteAdapterPosition, model)
            }
        }

    }
}
