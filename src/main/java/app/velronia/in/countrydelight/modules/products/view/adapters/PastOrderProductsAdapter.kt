package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.CellHorizontalRecommProductNewBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.utils.loadImagesWithGlide
import app.velronia.`in`.countrydelight.utils.showCustomToast

/**
 * Cards of products ordered before. The list is the caller's own: it refills it in place and calls
 * notifyDataSetChanged. A tap adds one unit (up to maxOrderUnit, 25 when unset) and reports it
 * through onAddClick with isRecommended = fromRecommended; a product that can't be added from
 * here goes to onSubscriptionClick.
 */
open class PastOrderProductsAdapter(
    private val list: List<ProductResponseModel.Category.Product>,
    private val listener: OnProductClickListener,
    private val fromRecommended: Boolean = false,
    val isFromSingleDay: Boolean? = false,
    val screenName: String? = null,
    val screenType: String? = null,
    val doShowFullWidth: Boolean = false
) : RecyclerView.Adapter<PastOrderProductsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: CellHorizontalRecommProductNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: ProductResponseModel.Category.Product) {
            binding.showProduct(model)
            binding.btn.setOnClickListener {
                if (model.addAllowed != true && (model.previousOrderQuantity ?: 0) <= 0) {
                    listener.onSubscriptionClick(model, fromRecommended)
                    return@setOnClickListener
                }
                binding.addOneUnit(model) { listener.onAddClick(it, model, isRecommended = fromRecommended) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(CellHorizontalRecommProductNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size
}

/**
 * Fills a product card: image, name, unit, selling price, the MRP struck out when it is above the
 * selling price, and the count in the cart (or Add) on the button. Shared by the product card adapters of this package.
 */
internal fun CellHorizontalRecommProductNewBinding.showProduct(model: ProductResponseModel.Category.Product) {
    img.loadImagesWithGlide(model.image)
    tvName.text = model.displayName ?: model.name
    tvUnit.text = model.displayUnit
    tvHelper.visibility = View.GONE
    tvOfferLabel.visibility = View.GONE
    tvVipPrice.text =
        PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(model.priceInfo.sellingPrice)
    // The struck-out MRP shows only when it is above the selling price.
    if (model.priceInfo.mrp > model.priceInfo.sellingPrice) {
        tvPrice.text =
            PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(model.priceInfo.mrp)
        tvPrice.paintFlags = tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        tvPrice.visibility = View.VISIBLE
    } else {
        tvPrice.visibility = View.GONE
    }
    btn.text = if (model.quantity > 0) "${model.quantity}" else root.context.getString(R.string.add)
}

/**
 * Adds one unit to the card's product, up to maxOrderUnit (25 when unset; past it a toast says the
 * limit), shows the new count on the button and hands it to onAdded.
 */
internal fun CellHorizontalRecommProductNewBinding.addOneUnit(
    model: ProductResponseModel.Category.Product,
    onAdded: (Int) -> Unit
) {
    val maxUnits = model.maxOrderUnit ?: 25
    if (model.quantity + 1 > maxUnits) {
        root.context.showCustomToast(
            root.context.resources.getString(
                R.string.text_toast_max_quantity_message,
                "$maxUnits",
                root.context.resources.getString(
                    if (maxUnits > 1) R.string.units else R.string.unit
                )
            )
        )
        return
    }
    model.quantity += 1
    btn.text = "${model.quantity}"
    onAdded(model.quantity)
}
