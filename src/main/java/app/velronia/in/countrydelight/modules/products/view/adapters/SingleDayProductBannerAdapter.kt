/*
 * Shows product banners whose gradient background and title colour alternate by row parity. A
 * click hands the product and the price text shown on screen to the listener. The backing
 * ArrayList is private and given at construction, so the rows change only if that same list object
 * is changed and the adapter is notified.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.LayoutSingleDayProductBannerBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener
import app.velronia.`in`.countrydelight.utils.setLinearGradientBackground
import java.util.ArrayList

class SingleDayProductBannerAdapter(
    private val list: ArrayList<ProductResponseModel.Category.Product>,
    private val listener: OnProductClickListener
) : RecyclerView.Adapter<SingleDayProductBannerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LayoutSingleDayProductBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(list[position], position)
    }

    override fun getItemCount(): Int = list.size

    inner class ViewHolder(val binding: LayoutSingleDayProductBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(model: ProductResponseModel.Category.Product, position: Int) {
            binding.model = model
            // Even rows (0, 2, 4…) get the first gradient and title colour, and odd rows the
            // second. For example, 3 % 2 = 1, so row 3 takes the else branch. The parity comes
            // from the position at bind time.
            if (position % 2 == 0) {
                // The colours are a comma-separated pair of hex values without '#'. `parseColor`
                // below, by contrast, needs the leading '#'.
                binding.clMainRoot.setLinearGradientBackground(
                    "FFFFFF,FFDEDD",
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    true,
                    true
                )
                binding.tvProductTitle.setTextColor(Color.parseColor("#D11515"))
            } else {
                binding.clMainRoot.setLinearGradientBackground(
                    "FFFFFF,B6D9B1",
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    true,
                    true
                )
                binding.tvProductTitle.setTextColor(Color.parseColor("#02623A"))
            }

            binding.root.setOnClickListener {
                // The price comes from `tvPrice`'s rendered text when the click happens, not from
                // a field of `model`. Whatever the binding wrote there is what the listener gets.
                listener.onSingleDayBannerClick(model, binding.tvPrice.text.toString())
            }
        }
    }
}
