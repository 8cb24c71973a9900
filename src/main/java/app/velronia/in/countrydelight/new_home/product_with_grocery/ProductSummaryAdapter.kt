/*
 * Shows product lines from an Int-keyed map, ordered by ascending key, with each row showing name,
 * price, image and quantity controls. Binding finds each row's model through the sorted keys. The
 * add, plus and minus buttons change that model's quantity in place and keep it between zero and
 * the product's maxOrderFixed. Each change stores the model in Basket.addedProductMap under the
 * product id, rebinds the row and then calls the listener. Key order is fixed at construction, so
 * entries later added to or removed from the map are not shown, and a removed key makes the map
 * lookup throw.
 */
package app.velronia.`in`.countrydelight.new_home.product_with_grocery

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.new_home.new_models.ProductModel

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar

class ProductSummaryAdapter(
    val context: Context,
    val list: HashMap<Int, GrocerySubsModel>,
    val listener: ProductQuantityChangeListener
) :
    RecyclerView.Adapter<ProductSummaryAdapter.ProductSummaryHolder>() {

    /**
     * Map keys in ascending order, computed once in init; position n shows the entry with the n-th
     * smallest key.
     */
    private var keyList = listOf<Int>()

    init {
        keyList = (list.keys.toList().sorted())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductSummaryHolder {
        return ProductSummaryHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_products, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return keyList.size
    }

    override fun onBindViewHolder(holder: ProductSummaryHolder, position: Int) {
        // With keys {7, 2, 5}, keyList is [2, 5, 7], so position 1 shows list[5]; the !! throws if
        // that key is gone from the map.
        val intValue = keyList[position]
        val model = list[intValue]!!
        holder.tvQuantity.text = model.quantity.toString()
        setProductName(model.product, holder)
        setProductPrice(model.product, holder)
        // A quantity above zero shows the plus/minus group, and zero or less shows only the add
        // button.
        if (model.quantity > 0) {
            holder.cvModify.visibility = View.VISIBLE
            holder.cvAdd.visibility = View.INVISIBLE
        } else {
            holder.cvModify.visibility = View.INVISIBLE
            holder.cvAdd.visibility = View.VISIBLE
        }
        // Listeners are set again on every bind, replacing those left by the row's previous item;
        // this one swaps the groups at once and then lets manageQuantity rebind the row.
        holder.cvAdd.setOnClickListener {
            holder.cvAdd.visibility = View.INVISIBLE
            holder.cvModify.visibility = View.VISIBLE
            // The model is fetched from the map again at click time, so a replaced entry under the
            // same key is the one changed.
            manageQuantity(holder.itemView, position, list[intValue]!!, true)
        }
        Glide.with(holder.itemView).load(model.product.image)
            .placeholder(R.drawable.ic_waiting).into(holder.img)
        holder.tvAdd.setOnClickListener {
            manageQuantity(holder.itemView, position, list[intValue]!!, true)
        }
        holder.tvSubtract.setOnClickListener {
            manageQuantity(holder.itemView, position, list[intValue]!!, false)
        }
    }

    private fun setProductName(productModel: ProductModel, holder: ProductSummaryHolder) {
        // A name without "-" is shown plain in bold. Otherwise the text after the last hyphen is
        // set apart with a space and the rest is coloured.
        val split = productModel.name.split("-")
        if (split.size > 1) {
            // drop the last "-" part plus its separator from the name, then append it trimmed
            val startIndex = split[split.size - 1].length + 1
            // E.g. "Milk - 500 ml": the last part " 500 ml" has length 7, so 8 chars are cut,
            // leaving "Milk " (trimmed to "Milk"), and the text becomes "Milk 500 ml".
            val name = productModel.name.substring(0, productModel.name.length - startIndex)
                .trim()
            // With several hyphens only the last one is used: "A-B-C" gives last part "C", cuts 2
            // chars, leaves "A-B" and shows "A-B C".
            val str = "$name ${split[split.size - 1].trim()}"
            val wordToSpan: Spannable = SpannableString(str)
            // The colour span covers only the name, indices 0 to name.length, so the space and the
            // trailing part keep the view's own colour.
            wordToSpan.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.tColor)),
                0,
                name.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.tvName.text = wordToSpan
            // Resets weight to normal, because a recycled row may still carry bold from the other
            // branch.
            holder.tvName.typeface = Typeface.create(holder.tvName.typeface, Typeface.NORMAL)
        } else {
            holder.tvName.text = productModel.name
            holder.tvName.typeface = Typeface.DEFAULT_BOLD
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setProductPrice(productModel: ProductModel, holder: ProductSummaryHolder) {
        var priceTxt: String
        var mrpTxt: String
        val offer = productModel.offer
        // An offer with offerId > 0 takes precedence. For retail 50.0 and offer 45.5 the text is
        // "₹50.00 ₹45.50": the first 6 chars are struck through, and blue runs from index 6 to the
        // end.
        if (offer != null && offer.offerId > 0) {
            // This grey stays visible only on the struck-through retail price, since the blue span
            // covers everything after it.
            holder.tvPrice.setTextColor(Color.rgb(182, 195, 204))
            priceTxt = "₹${String.format("%.2f", offer.offerPrice)}"
            mrpTxt = "₹${String.format("%.2f", productModel.retail_price)}"
            val wholePriceTxt = "$mrpTxt $priceTxt"
            val spannable = SpannableString(wholePriceTxt)
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#5E7CF9")),
                mrpTxt.length,
                spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                StrikethroughSpan(),
                0, mrpTxt.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.tvPrice.text = spannable
        } else if (productModel.price != productModel.retail_price && productModel.retail_price != 0.0) {
            holder.tvPrice.setTextColor(Color.rgb(182, 195, 204))
            priceTxt = "₹${String.format("%.2f", productModel.price)}"
            mrpTxt = "₹${String.format("%.2f", productModel.retail_price)}"
            val wholePriceTxt = "$mrpTxt $priceTxt"
            val spannable = SpannableString(wholePriceTxt)
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#5E7CF9")),
                mrpTxt.length,
                spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                StrikethroughSpan(),
                0, mrpTxt.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.tvPrice.text = spannable
        } else {
            // A single price is plain text, so the whole view is set blue instead of using a span.
            holder.tvPrice.text = "₹${String.format("%.2f", productModel.price)}"
            holder.tvPrice.setTextColor(Color.parseColor("#5E7CF9"))
        }
    }

    /**
     * Changes the given model in place and updates the basket before calling the listener, so the
     * listener sees the new quantity.
     */
    private fun manageQuantity(
        view: View,
        position: Int,
        model: GrocerySubsModel,
        toAdd: Boolean
    ) {
        if (toAdd) {
            model.quantity += 1
            // With maxOrderFixed 3 and quantity 3, a plus click makes 4, which is set back to 3
            // and a snackbar is shown.
            if (model.quantity > model.product.maxOrderFixed) {
                model.quantity = model.product.maxOrderFixed
                Snackbar.make(view, "Maximum quantity reached", Snackbar.LENGTH_SHORT).show()
            }
        } else {
            // Subtracting at 1 or below gives 0 instead of a negative count, so the next bind
            // shows the add button again.
            if (model.quantity <= 1)
                model.quantity = 0
            else
                model.quantity -= 1
        }
        // The entry is written even at quantity 0, so a product reduced to zero stays in the
        // basket map with quantity 0.
        Basket.addedProductMap[model.product.id] = model
        // Uses the position captured at bind time; the rebind refreshes the quantity text and
        // which group is visible.
        notifyItemChanged(position)
        listener.onDataChange()
    }

    /**
     * Looks up each row view once, when the row is inflated.
     */
    inner class ProductSummaryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvPrice: TextView = itemView.findViewById(R.id.tv_price)
        val cvModify: ConstraintLayout = itemView.findViewById(R.id.cv_modify)
        val cvAdd: ConstraintLayout = itemView.findViewById(R.id.cv_add)
        val tvQuantity: TextView = itemView.findViewById(R.id.tv_quantity)
        val tvAdd: TextView = itemView.findViewById(R.id.product_plus_image)
        val tvSubtract: TextView = itemView.findViewById(R.id.product_minus_image)
        val img: ImageView = itemView.findViewById(R.id.img)


    }

    /**
     * Called with no arguments after every quantity change; the implementer has to read the new
     * state itself.
     */
    interface ProductQuantityChangeListener {
        fun onDataChange()
    }

}
