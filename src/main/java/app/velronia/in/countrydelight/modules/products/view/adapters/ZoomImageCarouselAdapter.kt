/*
 * Shows product media as a list of images loaded with Glide. Each row fetches one URL and caches
 * it on disk with DiskCacheStrategy.ALL, which keeps both the original and the transformed data.
 * Taps report the row's index to the onItemClick callback supplied by the caller.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.LayoutZoomedImageItemViewBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ZoomImageCarouselAdapter(private val imageUrls: ArrayList<ProductResponseModel.Category.Product.ProductMedia>,val onItemClick:(Int)->Unit) : RecyclerView.Adapter<ZoomImageCarouselAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: LayoutZoomedImageItemViewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(mediaUrl: ProductResponseModel.Category.Product.ProductMedia,position:Int) {
            // A mediaType of 2 picks the video fragment in SubscriptionImageSliderAdapter. Here
            // only its thumbnailURL is loaded, never the media itself.
            if (mediaUrl.mediaType==2){
                // Videos show their thumbnail
                Glide.with(binding.root.context)
                    .load(mediaUrl.thumbnailURL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.imgProduct)
            } else {
                Glide.with(binding.root.context)
                    .load(mediaUrl.mediaURL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.imgProduct)
                // Display the image
            }
            // The callback gets the index passed to bind, which is the position in imageUrls when
            // this row was bound.
            binding.root.setOnClickListener {
               onItemClick(position)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutZoomedImageItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mediaUrl = imageUrls[position]
        holder.bind(mediaUrl,position)
    }

    override fun getItemCount(): Int {
        return imageUrls.size
    }
}
