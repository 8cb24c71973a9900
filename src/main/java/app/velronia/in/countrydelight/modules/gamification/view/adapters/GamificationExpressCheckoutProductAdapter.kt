package app.velronia.`in`.countrydelight.modules.gamification.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.LayoutExpressCheckoutProductBinding
import app.velronia.`in`.countrydelight.modules.gamification.view.listeners.GamificationExpressCheckoutProductListener
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.utils.loadImageWithGlide
import app.velronia.`in`.countrydelight.utils.setPriceText

/**
 * The products of the game's express checkout: image, name, unit, price (the offer price when
 * there is one) and a quantity stepper. The list is the screen's own, so a changed quantity shows
 * after the screen notifies; plus and minus go to the listener with the row's position.
 */
class GamificationExpressCheckoutProductAdapter(
    private val list: List<ProductResponseModel.Category.Product>,
    private val listener: GamificationExpressCheckoutProductListener
) : RecyclerView.Adapter<GamificationExpressCheckoutProductAdapter.ProductHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductHolder {
        return ProductHolder(
            LayoutExpressCheckoutProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ProductHolder, position: Int) {
        val product = list[position]
        with(holder.binding) {
            imgProduct.loadImageWithGlide(product.image)
            tvName.text = product.displayName ?: product.name
            tvUnit.text = product.displayUnit
            tvPrice.setPriceText((product.priceInfo.offerPrice ?: product.priceInfo.price).toString())
            val added = product.quantity > 0
            layoutQuantity.tvAdd.isVisible = !added
            layoutQuantity.clStepper.isVisible = added
            layoutQuantity.tvQuantity.text = product.quantity.toString()
            layoutQuantity.tvAdd.setOnClickListener { listener.onPlus(product, holder.bindingAdapterPosition) }
            layoutQuantity.imgAdd.setOnClickListener { listener.onPlus(product, holder.bindingAdapterPosition) }
            layoutQuantity.imgSubtract.setOnClickListener { listener.onMinus(product, holder.bindingAdapterPosition) }
        }
    }

    class ProductHolder(val binding: LayoutExpressCheckoutProductBinding) : RecyclerView.ViewHolder(binding.root)
}
