/*
 * Displays products as cards in a RecyclerView, shows each product's price, membership state,
 * promotional label and subscription, and filters the cards by name. For each product, binding
 * looks for a matching entry in subsList by product id, and that match decides between the
 * subscribed look (edit icon) and the unsubscribed look (add icon). The filter builds a subset of
 * list, and publishResults swaps it into filteredMethodList, which positions and item count read
 * from. Taps go out through ProductClickListener. The context stored during holder creation is
 * used by the price helpers at bind time.
 */
package app.velronia.`in`.countrydelight.products

import app.velronia.`in`.countrydelight.products.data.models.BuyMemberShipPopup
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.utils.Utility
import app.velronia.`in`.countrydelight.utils.UtilitySecond
import com.bumptech.glide.Glide
import java.util.Locale

/**
 * When subsList is null, no product gets a subscription, so every cell shows the add icon and
 * hides the frequency and quantity.
 */
class ProductsAdapter(
    val subsList: List<PlanSubscriptionModel>? = null,
    private val list: List<ProductModel>,
    private val listener: ProductClickListener
) : RecyclerView.Adapter<ProductsAdapter.ProductHolder>(), Filterable {
    /**
     * Holds the rows currently shown. It starts as the full list and is replaced only by
     * publishResults.
     */
    private var filteredMethodList: List<ProductModel> = list

    /**
     * Set in onCreateViewHolder. RecyclerView creates a holder before binding it, so this is
     * assigned before onBindViewHolder reads it.
     */
    private lateinit var context: Context

    interface ProductClickListener {
        fun onProductClick(productModel: ProductModel, subs: PlanSubscriptionModel?)
        fun onInfoClick(buyMembershipPopup: BuyMemberShipPopup)
    }

    inner class ProductHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvSp: TextView = itemView.findViewById(R.id.tv_sp)
        val img: ImageView = itemView.findViewById(R.id.img)
        val tvType: TextView = itemView.findViewById(R.id.tv_type)
        val tvQuant: TextView = itemView.findViewById(R.id.tv_quant)
        val imgEdit: ImageView = itemView.findViewById(R.id.img_edit)
        val imgAdd: ImageView = itemView.findViewById(R.id.img_add)
        val tvHelper: TextView = itemView.findViewById(R.id.tv_helper)
        val llHelper: LinearLayout = itemView.findViewById(R.id.ll_helper)
        val imgHelper: ImageView = itemView.findViewById(R.id.img_helper)
        val tvMp: TextView = itemView.findViewById(R.id.tv_mp)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductHolder {
        context = parent.context
        return ProductHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_product, parent, false))
    }

    override fun onBindViewHolder(holder: ProductHolder, position: Int) {
        // Each subscription in subsList must have a non-null product, or the id comparison throws.
        // If several subscriptions match, the first one is used.
        val model = filteredMethodList[position]
        var cModel: PlanSubscriptionModel? = null
        if (subsList != null) {
            val modelList = subsList.filter { it.product!!.id == model.id }.toList()
            if (modelList.isNotEmpty()) {
                cModel = modelList[0]
            }
        }
        holder.tvName.text = model.name
        // Holders are recycled, so an info-click listener left from a previous product is cleared
        // before this product decides whether to set one.
        holder.tvMp.setOnClickListener(null)
        // A null membership flag hides tvMp and passes true to the strike-through helper. A member
        // passes false with no suffix. A non-member also needs a non-null show_info_button.
        if (model.price_info.is_customer_member != null) {
            holder.tvMp.visibility = View.VISIBLE
            val monthlyPurchase = model.price_info.is_customer_member!!
            if (monthlyPurchase) {
                Utility.setStrikeThrough(model, holder.tvSp, false, context)
                UtilitySecond.setUnicodeWithColor(model, holder.tvMp, "", context)
            } else {
                val buyButPopup = model.price_info.show_info_button!!
                if (buyButPopup) {
                    Utility.setStrikeThrough(model, holder.tvSp, true, context)
                    // circled "i" marks the price as tappable for membership info
                    UtilitySecond.setUnicodeWithColor(model, holder.tvMp, "\u24d8", context)
                    holder.tvMp.setOnClickListener {
                        listener.onInfoClick(model.buy_membership_popup)
                    }
                    // The custom typeface is applied only in this info-button case.
                    UtilitySecond.setCustomTypeFace(holder.tvName, context)
                } else {
                    Utility.setStrikeThrough(model, holder.tvSp, true, context)
                    UtilitySecond.setUnicodeWithColor(model, holder.tvMp, "", context)
                }
            }
        } else {
            Utility.setStrikeThrough(model, holder.tvSp, true, context)
            holder.tvMp.visibility = View.GONE
        }
        setLabel(model, holder)
        // The click sends the subscription matched during this bind, or null if there was none.
        holder.itemView.setOnClickListener { listener.onProductClick(filteredMethodList[position], cModel) }
        // A placeholder shows until Glide finishes loading the product image.
        Glide.with(holder.img).load(model.image).placeholder(R.drawable.ic_empty_rec).into(holder.img)

        // With a subscription, the frequency name and quantity are shown and the edit icon
        // replaces the add icon.
        if (cModel != null) {
            holder.tvType.text = cModel.frequency!!.name
            holder.tvQuant.text = "Qty: ${cModel.quantity}"
            holder.tvType.visibility = View.VISIBLE
            holder.tvQuant.visibility = View.VISIBLE
            holder.imgAdd.visibility = View.GONE
            holder.imgEdit.visibility = View.VISIBLE
            // A custom frequency (any case) hides the quantity and describes the number of
            // scheduled days instead: 1 gives ONCE A WEEK, 2 gives TWICE A WEEK, and 3 gives "3
            // TIMES A WEEK".
            if (cModel.frequency!!.name.equals("custom", true)) {
                holder.tvQuant.visibility = View.GONE
                var string = "${cModel.frequency!!.day_quantities!!.size} TIMES A WEEK"
                when (cModel.frequency!!.day_quantities!!.size) {
                    1 -> string = "ONCE A WEEK"
                    2 -> string = "TWICE A WEEK"
                }
                holder.tvType.text = string
            }
        } else {
            holder.tvType.visibility = View.GONE
            holder.tvQuant.visibility = View.GONE
            holder.imgAdd.visibility = View.VISIBLE
            holder.imgEdit.visibility = View.GONE
        }
    }

    /**
     * Makes the label row visible before checking whether a label exists. Color.parseColor throws
     * IllegalArgumentException for an unrecognised color string; the catch only prints it, so the
     * row stays visible with whatever was set before the failure.
     */
    private fun setLabel(product: ProductModel, holder: ProductHolder) {
        try {
            holder.llHelper.visibility = View.VISIBLE
            val labelInfo = product.label_info
            if (product.isLabelAvailable()) {
                labelInfo!!
                holder.tvHelper.setTextColor(Color.parseColor(labelInfo.label_text_color))
                holder.tvHelper.text = labelInfo.label_text

                val r = 12f
                // RoundRectShape takes an x and y radius for each of the four corners, so eight
                // values give all corners a 12-pixel radius.
                val radii = floatArrayOf(r, r, r, r, r, r, r, r)
                val r1 = RoundRectShape(radii, null, null)
                val shapeDrawable = ShapeDrawable(r1)
                val back = shapeDrawable.paint
                val label_background_color = labelInfo.label_background_color
                // A null or empty background color falls back to transparent, so only the text
                // shows on the cell.
                back.color = if (!label_background_color.isNullOrEmpty())
                    Color.parseColor(label_background_color) else Color.TRANSPARENT
                back.style = Paint.Style.FILL
                holder.llHelper.background = shapeDrawable

                // With no icon URL the icon view is hidden, so a recycled holder does not keep
                // another product's icon.
                if (labelInfo.label_icon.isNullOrEmpty()) {
                    holder.imgHelper.visibility = View.GONE
                } else {
                    holder.imgHelper.visibility = View.VISIBLE
                    Glide.with(holder.itemView).load(labelInfo.label_icon).placeholder(R.drawable.ic_waiting).into(holder.imgHelper)
                }
            } else {
                holder.llHelper.visibility = View.GONE
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Counts the filtered rows, not the full list.
     */
    override fun getItemCount(): Int = filteredMethodList.size

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // An empty query restores the full list. Otherwise names are matched as
                // case-insensitive substrings using Locale.ROOT, so "MIL" matches "Toned Milk".
                val matches = if (charString.isEmpty()) {
                    list
                } else {
                    val filteredList = ArrayList<ProductModel>()
                    list.filterTo(filteredList) {
                        it.name.lowercase(Locale.ROOT).contains(charString.lowercase(Locale.ROOT))
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = matches
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Replaces the visible rows and rebinds every cell.
                filteredMethodList = filterResults.values as List<ProductModel>
                notifyDataSetChanged()
            }
        }
    }
}
