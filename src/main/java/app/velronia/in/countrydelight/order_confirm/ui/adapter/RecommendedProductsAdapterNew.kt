/*
 * Shows recommended products as horizontal cards: onCreateViewHolder inflates the cell binding and
 * keeps the parent's context, and onBindViewHolder uses that context to load card backgrounds.
 * Each bind loads the image through Glide and fills in name, unit and prices. It then switches the
 * card between a plain border and a label gradient, shows the offer label only when it has text,
 * and passes the bound model to the listener when the button is tapped.
 */
package app.velronia.`in`.countrydelight.order_confirm.ui.adapter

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
import app.velronia.`in`.countrydelight.products.data.models.ProductModel
import app.velronia.`in`.countrydelight.utils.Utils
import com.bumptech.glide.Glide

class RecommendedProductsAdapterNew(
    val list: List<ProductModel>,
    val listener: RecomProductsListener
) : RecyclerView.Adapter<RecommendedProductsAdapterNew.ProductHolder>() {

    /**
     * Set in onCreateViewHolder and read in onBindViewHolder, so it depends on a holder being
     * created before any bind.
     */
    private lateinit var context: Context

    interface RecomProductsListener {
        fun onInfoClick(model: ProductModel)
    }

    class ProductHolder(
        val binding: CellHorizontalRecommProductNewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductHolder {
        context = parent.context
        val binding = CellHorizontalRecommProductNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductHolder, position: Int) {
        val model: ProductModel = list[position]
        Glide.with(holder.itemView)
            .load(model.image)
            .placeholder(R.drawable.ic_waiting)
            .into(holder.binding.img)

        holder.binding.tvName.text = model.display_name
        holder.binding.tvUnit.text = model.display_unit
        holder.binding.tvVipPrice.text = model.rupifySellingPrice(0, 0, false)
        // When sellingPriceComparison returns true, the struck-through price is hidden. Both
        // branches set visibility because holders are recycled and may still carry the last item's
        // state.
        if(model.sellingPriceComparison(0, 0, true)){
            holder.binding.tvPrice.visibility = View.GONE
        } else {
            holder.binding.tvPrice.text = model.rupifyPrice(0, 0, true)
            // This assignment replaces every paint flag on the view with strike-through alone; it
            // does not add the flag to the existing ones.
            holder.binding.tvPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            holder.binding.tvPrice.visibility = View.VISIBLE
        }

        if (!model.isProductLabelAvailable()) {
            holder.binding.tvHelper.visibility = View.GONE
            holder.binding.clMainCard.background = ContextCompat.getDrawable(
                context,
                R.drawable.bg_recom_product_card_border
            )
        } else {
            holder.binding.tvHelper.visibility = View.VISIBLE
            // label_text_unicode is preferred, rendered through Html.fromHtml and turned into
            // plain text. label_text is used when the unicode field is null or empty.
            holder.binding.tvHelper.text = if (model.product_label_info?.label_text_unicode.isNullOrEmpty()){
                model.product_label_info?.label_text
            } else {
                Html.fromHtml(model.product_label_info?.label_text_unicode).toString()
            }
            holder.binding.clMainCard.background = ContextCompat.getDrawable(
                context,
                Utils.getLabelBackgroundGradient(model)
            )
        }

        //Offer Label
        if (!model.isOfferLabelAvailable()) {
            holder.binding.tvOfferLabel.visibility = View.GONE
        } else {
            // The label starts hidden and is shown only when label_text is non-empty, so an offer
            // with blank text stays hidden.
            holder.binding.tvOfferLabel.visibility = View.GONE
            if (model.offer_label_info?.label_text.isNullOrEmpty().not()) {
                holder.binding.tvOfferLabel.text = model.offer_label_info?.label_text
                holder.binding.tvOfferLabel.visibility = View.VISIBLE
            }
        }
        // Each tap reports the model captured at bind time for this position.
        holder.binding.btn.setOnClickListener {
            listener.onInfoClick(model)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
