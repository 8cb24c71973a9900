/*
 * Binds a list of images into rows that each hold two image views, only one of which is used per
 * row. `isFromOrderConfirm` picks the mode. In order-confirmation mode each element is read as a
 * `BannerImages`, the image is sized from its aspect ratio, and a tap reports its action.
 * Otherwise the raw element goes straight to Glide for the basket view.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.databinding.LayoutBasketImageCarouselBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.OrderConfirmationScreenResponseModel

import com.bumptech.glide.Glide

class ImageCarouselAdapter(
    private val imageUrls: ArrayList<*>,
    private val isFromOrderConfirm: Boolean,
    private val onItemClick: ((Int?, String?) -> Unit)? = null
): RecyclerView.Adapter<ImageCarouselAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutBasketImageCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The safe cast yields null for any element that is not a `BannerImages`, such as a plain
        // URL in basket mode, so every use below has to tolerate null.
        val bannerImages = imageUrls[position] as? OrderConfirmationScreenResponseModel.ScreenResponse.BannerImages

        holder.binding.root.setOnClickListener {
            // A tap is forwarded only when both `action` and `actionParam` are present; otherwise
            // it does nothing.
            if (bannerImages?.action != null && bannerImages.actionParam != null){
                onItemClick?.invoke(bannerImages.action ?: 0, bannerImages.actionParam ?: "")
            }
        }

        // This is the full device screen width from system resources, not the width of the parent
        // list.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        // Height is screen width divided by the aspect ratio. For example, 1080 px with a ratio of
        // 2.0 gives 540 px; with no ratio the 1.2 default gives 900 px.
        val height =
            screenWidth / (bannerImages?.aspectRatio ?: 1.2f)

        if (isFromOrderConfirm){
            holder.binding.ivBasket.visibility = View.GONE
            val layoutParams = holder.binding.ivOrderConfirm.layoutParams
            layoutParams.height = height.toInt()
            holder.binding.ivOrderConfirm.layoutParams = layoutParams
            holder.binding.ivOrderConfirm.requestLayout() // Request layout update for the ImageView
            Glide.with(holder.itemView.context).load(bannerImages?.image)
                .into(holder.binding.ivOrderConfirm)
        } else {
            holder.binding.ivOrderConfirm.visibility = View.GONE
            // The element is passed to Glide unchanged, so in this mode the list must contain
            // something Glide can load.
            Glide.with(holder.itemView.context).load(imageUrls[position]).into(holder.binding.ivBasket)

        }
    }

    override fun getItemCount(): Int {
        return imageUrls.size
    }

    inner class ViewHolder(val binding: LayoutBasketImageCarouselBinding) :
        RecyclerView.ViewHolder(binding.root)
}
