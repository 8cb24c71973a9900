/*
 * Displays grocery products as a scrolling list, with a quantity control, price, name and
 * promotional label on each row. onBindViewHolder picks which control to show from the item's
 * quantity and the shared Basket state (date, method), then fills the price, name and label. Each
 * add or subtract click goes through manageQuantity. It changes the item's quantity in place,
 * keeps Basket.addedProductMap in step, tells the listener, and finally calls notifyItemChanged so
 * the row is redrawn from the updated model.
 */
package app.velronia.`in`.countrydelight.new_home.product_with_grocery

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.new_home.new_models.ProductModel
import app.velronia.`in`.countrydelight.utils.Utility

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar

/**
 * Items in list are changed in place by manageQuantity, so the caller's list and
 * Basket.addedProductMap share the same objects.
 */
class ProductListAdapter(
    val context: Context,
    val list: List<GrocerySubsModel>,
    val listener: ProductQuantityChangeListener
) : RecyclerView.Adapter<ProductListAdapter.ProductListHolder>() {

    /**
     * Looks up every child view once per holder, so binding a recycled row avoids repeated
     * findViewById calls.
     */
    inner class ProductListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvPrice: TextView = itemView.findViewById(R.id.tv_price)
        val tvOfferPrice: TextView = itemView.findViewById(R.id.tv_offer_price)
        val tvQuantity: TextView = itemView.findViewById(R.id.tv_quantity)
        val cvAdd: ConstraintLayout = itemView.findViewById(R.id.cv_add)
        val cvModify: ConstraintLayout = itemView.findViewById(R.id.cv_modify)
        val tvAdd: TextView = itemView.findViewById(R.id.product_plus_image)
        val tvSubtract: TextView = itemView.findViewById(R.id.product_minus_image)
        val img: ImageView = itemView.findViewById(R.id.img)
        val tvNA: TextView = itemView.findViewById(R.id.tv_na)
        val tvHelper: TextView = itemView.findViewById(R.id.tv_helper)
        val llHelper: LinearLayout = itemView.findViewById(R.id.ll_helper)
        val imgHelper: ImageView = itemView.findViewById(R.id.img_helper)
    }

    /**
     * Each callback runs after the item's quantity and Basket.addedProductMap have been updated,
     * and before the row is rebound.
     */
    interface ProductQuantityChangeListener {
        fun onAddQuantity(product: GrocerySubsModel)
        fun onSubtractQuantity(product: GrocerySubsModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductListHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.cell_products, parent, false)
        return ProductListHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ProductListHolder, position: Int) {
        // The quantity text is always set, even when no quantity control is visible.
        holder.tvQuantity.text = list[position].quantity.toString()
        // When the delivery-date check against Basket.date fails, the modify control still shows
        // in "modify" mode if the item already has a quantity, so that quantity can still be
        // changed. Otherwise the row shows the next available date and no control.
        if (!Utility.isExist(Basket.date, list[position].product.delivery_dates)) {
            //not available this day
            if (Basket.method.equals("modify") && list[position].quantity > 0) {
                holder.tvNA.visibility = View.INVISIBLE
                holder.cvModify.visibility = View.VISIBLE
                holder.cvAdd.visibility = View.INVISIBLE
            } else {
                holder.tvNA.visibility = View.VISIBLE
                holder.tvNA.text = "Next Available at: " + Utility.getNextAvailable(
                    Basket.date,
                    list[position].product.delivery_dates
                )
                holder.cvAdd.visibility = View.INVISIBLE
                holder.cvModify.visibility = View.INVISIBLE
            }
        } else {
            holder.tvNA.visibility = View.INVISIBLE
            // For a date that passes the check, the row shows the +/- control if the quantity is
            // positive, and the add button if it is zero.
            if (list[position].quantity > 0) {
                // already added
                holder.cvModify.visibility = View.VISIBLE
                holder.cvAdd.visibility = View.INVISIBLE
            } else {
                //not added
                holder.cvModify.visibility = View.INVISIBLE
                holder.cvAdd.visibility = View.VISIBLE
            }
        }
        Glide.with(holder.itemView).load(list[position].product.image)
            .placeholder(R.drawable.ic_waiting)
            .into(holder.img)
        setProductPrice(list[position].product, holder)
        setProductName(list[position].product, holder)
        // The position is captured when the row is bound and passed to manageQuantity, which
        // rebinds that row when it is done.
        holder.cvAdd.setOnClickListener {
            // Switches to the modify control right away; the rebind in manageQuantity then
            // confirms it from the new quantity.
            holder.cvAdd.visibility = View.INVISIBLE
            holder.cvModify.visibility = View.VISIBLE
            manageQuantity(position, list[position], true, holder.itemView)
        }
        holder.tvAdd.setOnClickListener {
            manageQuantity(position, list[position], true, holder.itemView)
        }
        holder.tvSubtract.setOnClickListener {
            manageQuantity(position, list[position], false, holder.itemView)
        }

    }

    /**
     * Splits on the last "-". For "Milk - 500ml" (length 12), the last part " 500ml" has length 6,
     * so substring(0, 12 - 7) gives "Milk ", trimmed to "Milk". The result is "Milk 500ml", with "Milk" in tColor. Any
     * exception falls back to the whole name in bold.
     */
    private fun setProductName(productModel: ProductModel, holder: ProductListHolder) {
        try {
            val name = productModel.name
            var list = name.split("-")
            // A name with no "-" (including an empty name) splits into a single part and is shown
            // whole in bold.
            if (list.size > 1) {
                var index = list[list.size - 1].length
                // Only the last dash counts. For "A-B-1kg" (length 7) the last part "1kg" has
                // length 3, so substring(0, 3) keeps "A-B", and the shown text is "A-B 1kg".
                var newName = name.substring(0, name.length - (index + 1))
                newName = newName.trim()
                val spannableString = SpannableString(newName + " " + list[list.size - 1].trim())
                val colorBoldSpan =
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.tColor
                        )
                    )
                spannableString.setSpan(
                    colorBoldSpan,
                    0,
                    newName.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.tvName.setText(spannableString)
                holder.tvName.setTypeface(Typeface.DEFAULT)
            } else {
                holder.tvName.setText(name)
                holder.tvName.setTypeface(Typeface.DEFAULT_BOLD)
            }
        } catch (e: Exception) {
            holder.tvName.setText(productModel.name)
            holder.tvName.setTypeface(Typeface.DEFAULT_BOLD)
        }
        // Runs in its own try so a failure in the label setup cannot undo the name already set
        // above.
        try {
            val helperText = productModel.label_text
            val textColor = productModel.label_text_color
            // A null label text leaves the view's current text; the row is then hidden by the
            // check further down.
            if (helperText != null) {
                holder.tvHelper.text = helperText
            }
            val radius = 12f
            // RoundRectShape takes eight values, an x and a y radius for each of the four corners,
            // so every corner gets a 12-pixel radius.
            val cornerRadiusArray = floatArrayOf(
                radius,  // Top left
                radius,
                radius,  // Top right
                radius,
                radius,  // Bottom right
                radius,
                radius,  // Bottom left
                radius
            )
            // A null inset and inner radii give a solid filled rounded rectangle.
            val shape = RoundRectShape(cornerRadiusArray, null, null)
            val drawable = ShapeDrawable(shape)
            val paint = drawable.paint
            if (!textColor.isNullOrEmpty()) {
                // Color.parseColor throws IllegalArgumentException on a malformed color string,
                // which jumps to the catch and leaves the remaining label steps undone.
                holder.tvHelper.setTextColor(Color.parseColor(textColor))
            }
            val bgColor = productModel.label_background_color
            val bgIcon = productModel.label_icon
            if (!bgColor.isNullOrEmpty()) {
                paint.color = Color.parseColor(bgColor)
            } else {
                // With no background color the drawable is transparent, so only the text and icon
                // are visible.
                paint.color = Color.TRANSPARENT
            }
            paint.style = Paint.Style.FILL
            holder.llHelper.background = drawable
            // The icon view is hidden with GONE, not INVISIBLE, so it takes no space when there is
            // no icon URL.
            if (bgIcon != null && !bgIcon.isEmpty()) {
                holder.imgHelper.visibility = View.VISIBLE
                Glide.with(holder.itemView)
                    .load(bgIcon)
                    .placeholder(R.drawable.ic_waiting)
                    .into(holder.imgHelper)
            } else {
                holder.imgHelper.visibility = View.GONE
            }
            // The label row shows only for non-empty text, whatever the color and icon fields
            // hold.
            if (helperText != null && !helperText.isEmpty()) {
                holder.llHelper.visibility = View.VISIBLE
            } else {
                holder.llHelper.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Chooses one of three layouts in priority order: an active offer, then a price that differs
     * from a nonzero retail price, then the plain price.
     */
    private fun setProductPrice(productModel: ProductModel, holder: ProductListHolder) {
        // An offer counts only when offerId is positive. With retail 50.0 and offer 45.0 the text
        // is "₹50.00 ₹45.00": the first 6 characters are struck through and the rest, from the
        // space on, is blue.
        if (productModel.offer != null && productModel.offer!!.offerId > 0) {
            // The grey base color shows on the struck-through retail part; the span colors only
            // the new price.
            holder.tvPrice.setTextColor(Color.rgb(182, 195, 204))
            val off = productModel.offer!!.offerPrice
            // String.format uses the default locale, so the decimal separator follows the device
            // settings.
            var offString = "₹" + String.format("%.2f", off)
            var offOld = "₹" + String.format("%.2f", productModel.retail_price)
            val spannableString = SpannableString(offOld + " " + offString)
            spannableString.setSpan(
                ForegroundColorSpan(
                    Color.parseColor(
                        "#5E7CF9"
                    )
                ), offOld.length, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(StrikethroughSpan(), 0, offOld.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.tvPrice.text = spannableString
        } else if (productModel.price != productModel.retail_price && productModel.retail_price != 0.0) {
            // This case applies only when retail_price is nonzero, so a missing retail price of
            // 0.0 never shows as a struck-out "₹0.00".
            holder.tvPrice.setTextColor(Color.rgb(182, 195, 204))
            val off = productModel.price
            var offString = "₹" + String.format("%.2f", off)
            var offOld = "₹" + String.format("%.2f", productModel.retail_price)
            val spannableString = SpannableString(offOld + " " + offString)
            spannableString.setSpan(
                ForegroundColorSpan(
                    Color.parseColor(
                        "#5E7CF9"
                    )
                ), offOld.length, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(StrikethroughSpan(), 0, offOld.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.tvPrice.text = spannableString
        } else {
            // With no discount, the single price takes the blue accent color used for new prices
            // above.
            holder.tvPrice.text = "₹" + String.format("%.2f", productModel.price)
            holder.tvPrice.setTextColor(Color.parseColor("#5E7CF9"))
        }
    }

    private fun manageQuantity(
        position: Int,
        model: GrocerySubsModel,
        increment: Boolean,
        view: View
    ) {
        if (increment) {
            // The quantity is raised first and then clamped. With maxOrderFixed 3 and a quantity
            // of 3, it becomes 4, is reset to 3, and the snackbar appears.
            model.quantity = model.quantity + 1
            if (model.quantity > model.product.maxOrderFixed) {
                model.quantity = model.product.maxOrderFixed
                Snackbar.make(view, "Maximum quantity reached", Snackbar.LENGTH_SHORT).show()
            }
            // The item is stored under its product id even when clamped, so the map entry is
            // created on the first add and replaced afterwards.
            Basket.addedProductMap[model.product.id] = model
            listener.onAddQuantity(model)
        } else {
            // Decrementing never goes below 0, even from 0 or a negative value.
            if (model.quantity <= 1) {
                model.quantity = 0
            } else
                model.quantity = model.quantity - 1
            Basket.addedProductMap[model.product.id] = model
            // At zero, the entry stays in the map only when order_id is non-null and non-empty;
            // otherwise it is removed.
            if (model.quantity == 0) {
                if (model.order_id != null) {
                    if (model.order_id!!.isEmpty()) {
                        //order not placed
                        Basket.addedProductMap.remove(model.product.id)
                    }
                } else {
                    Basket.addedProductMap.remove(model.product.id)
                }
            }
            listener.onSubtractQuantity(model)
        }
        // Rebinds the row so the quantity text and the add/modify controls reflect the new
        // quantity.
        notifyItemChanged(position)
    }

}
