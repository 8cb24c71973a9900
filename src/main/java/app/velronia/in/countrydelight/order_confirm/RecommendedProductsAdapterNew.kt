/*
 * Fills horizontal recommendation cards through view binding with a product's image, display name,
 * unit and selling price. A second, struck-through price is shown only when
 * sellingPriceComparison(0, 0, true) is false. The product label sets both the helper text and the
 * card background, and the offer label sets its own text. The only interaction is the card button,
 * which passes the bound model to onInfoClick. The context field is captured in onCreateViewHolder
 * for the drawable lookups made while binding.
 */
package app.velronia.`in`.countrydelight.order_confirm

import android.content.Context
import android.graphics.Paint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.CellHorizontalRecommProductNewBinding
import app.velronia.`in`.countrydelight.products.ProductModel
import app.velronia.`in`.countrydelight.utils.Utility
import com.bumptech.glide.Glide

class RecommendedProductsAdapterNew(val list: List<ProductModel>, val listener: RecomProductsListener) :
    RecyclerView.Adapter<RecommendedProductsAdapterNew.ProductHolder>() {

    class ProductHolder(val binding: CellHorizontalRecommProductNewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Set when a holder is created and used by ContextCompat.getDrawable in onBindViewHolder.
     */
    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductHolder {
        context = parent.context
        return ProductHolder(CellHorizontalRecommProductNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ProductHolder, position: Int) {
        val model = list[position]

        Glide
            .with(holder.itemView)
            .load(model.image)
            .placeholder(R.drawable.ic_waiting)
            .into(holder.binding.img)

        holder.binding.tvName.text = model.display_name
        holder.binding.tvUnit.text = model.display_unit
        holder.binding.tvVipPrice.text = model.rupifySellingPrice(0, 0, false)

        if (model.sellingPriceComparison(0, 0, true)) {
            holder.binding.tvPrice.visibility = View.GONE
        } else {
            holder.binding.tvPrice.text = model.rupifyPrice(0, 0, true)
            // Assigning the flag replaces all other paint flags on this view rather than adding to
            // them.
            holder.binding.tvPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            holder.binding.tvPrice.visibility = View.VISIBLE
        }

        // Without a label the helper is hidden and the plain bordered card drawable is used; with
        // one, the card background comes from Utility.getLabelBackgroundGradient for this model.
        if (!model.isProductLabelAvailable()) {
            holder.binding.tvHelper.visibility = View.GONE
            holder.binding.clMainCard.background = ContextCompat.getDrawable(context, R.drawable.bg_recom_product_card_border)
        } else {
            holder.binding.tvHelper.visibility = View.VISIBLE
            if(model.product_label_info?.label_text_unicode.isNullOrEmpty()){
                holder.binding.tvHelper.text = model.product_label_info?.label_text
            }else {
                // Html.fromHtml decodes entities and drops markup, and toString turns the result
                // into plain text, so no styling is kept.
                holder.binding.tvHelper.text = Html.fromHtml(model.product_label_info?.label_text_unicode).toString()
            }
            holder.binding.clMainCard.background = ContextCompat.getDrawable(context, Utility.getLabelBackgroundGradient(model))
        }

        if(model.isOfferLabelAvailable()) {
            // The offer label starts hidden and is shown only when its text is non-empty, so an
            // available offer label with blank text stays hidden.
            holder.binding.tvOfferLabel.visibility = View.GONE
            if(model.offer_label_info?.label_text.isNullOrEmpty().not()) {
                holder.binding.tvOfferLabel.text = model.offer_label_info?.label_text
                holder.binding.tvOfferLabel.visibility = View.VISIBLE
            }
        } else {
            holder.binding.tvOfferLabel.visibility = View.GONE
        }

        // The listener is set again on each bind so the lambda captures the model for this
        // position, not one from an earlier bind.
        holder.binding.btn.setOnClickListener {
            listener.onInfoClick(model)
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }


    interface RecomProductsListener {
        fun onInfoClick(productModel: ProductModel)
    }
}
