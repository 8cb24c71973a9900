/*
 * Shows category banners for the PLP screen in a RecyclerView, one LayoutProductPlpBannerBinding
 * row per list entry. onBindViewHolder looks up the entry by position and hands it to the holder.
 * The holder binds the entry to the layout and sets a click handler. That handler first logs a
 * MoEngage event with the banner name, then passes the banner to
 * OnProductClickListener.onNavigationCLick.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.LayoutProductPlpBannerBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.PlpCategoryBannerResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler

/**
 * The list passed in is stored as is, so getItemCount follows its current size.
 */
class PlpCategoryBannerAdapter(
    private val listCategoryBanner: ArrayList<PlpCategoryBannerResponseModel.CategoryDataList.BannerList.CategoryBannerList>,
    val listener: OnProductClickListener
) :
    RecyclerView.Adapter<PlpCategoryBannerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        return ViewHolder(
            LayoutProductPlpBannerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val categoryBanner = listCategoryBanner[position]
        holder.bind(categoryBanner)
    }

    override fun getItemCount(): Int {
        return listCategoryBanner.size
    }

    inner class ViewHolder(var binding: LayoutProductPlpBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: PlpCategoryBannerResponseModel.CategoryDataList.BannerList.CategoryBannerList) {
            // The layout's binding expressions read the banner fields from this model.
            binding.model = model

            // The listener is set again on every bind, so a recycled holder reports the banner it
            // now shows.
            binding.root.setOnClickListener {

                val map = HashMap<String, Any>()
                map["Click"] = true
                map["Screen"] = "PLP"
                // A null name is logged as "N/A", so the event map always has this key.
                map["Banner Name"] = model.name ?: "N/A"
                MoengageEventHandler.singleCartEvent(binding.root.context, "PLP_minispaces_banner", map)
                // Runs after the event is logged, so the log comes before navigation.
                listener.onNavigationCLick(model)
            }

        }
    }

}
