/*
 * Shows each subscription order as a basket row with name, image, rounded quantity, a stepper, an
 * optional label chip and a price display that depends on membership state. onCreateViewHolder
 * inflates the row and records the context, and onBindViewHolder uses that context for the price
 * helpers. Before filling a row, onBindViewHolder resets the views and listeners that a recycled
 * holder may still carry. Stepper and info taps are passed to BasketProductListener with that
 * row's SubscriptionModel, and the adapter never changes quantities itself.
 */
package app.velronia.`in`.countrydelight.products.baskets

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.products.data.models.BuyMemberShipPopup
import app.velronia.`in`.countrydelight.products.ProductModel
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionModel
import app.velronia.`in`.countrydelight.utils.Utility
import app.velronia.`in`.countrydelight.utils.UtilitySecond
import com.bumptech.glide.Glide
import kotlin.math.roundToInt

/**
 * orders is read by position at every bind, so a changed quantity only shows once the adapter is
 * notified and rebinds the row.
 */
class BasketReviewAdapter(val orders: List<SubscriptionModel>, val listener: BasketProductListener) : RecyclerView.Adapter<BasketReviewAdapter.BasketPlanHolder>() {

   /**
    * Set in onCreateViewHolder, which RecyclerView calls before any bind, so onBindViewHolder can
    * use it; the last parent's context wins.
    */
   private lateinit var context: Context

    inner class BasketPlanHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName = itemView.findViewById<TextView>(R.id.tv_name)!!
        /**
         * Kept so each bind can undo the custom typeface that setCustomTypeFace may have put on a
         * recycled holder.
         */
        val defaultTypeface = tvName.typeface
        val tvSp = itemView.findViewById<TextView>(R.id.tv_sp)
        val tvQuant = itemView.findViewById<TextView>(R.id.tv_quant)
        val imgEdit = itemView.findViewById<ImageView>(R.id.img_edit)
        val imgAdd = itemView.findViewById<ImageView>(R.id.img_add)
        val imgIncrease = itemView.findViewById<ImageView>(R.id.tv_add)
        val imgSubtract = itemView.findViewById<ImageView>(R.id.tv_sub)
        val clStepper = itemView.findViewById<ConstraintLayout>(R.id.cl_stepper)
        val tvType = itemView.findViewById<TextView>(R.id.tv_type)
        val tvQuantBottom = itemView.findViewById<TextView>(R.id.tv_quant_bottom)
        val tvHelper = itemView.findViewById<TextView>(R.id.tv_helper)
        val llHelper = itemView.findViewById<LinearLayout>(R.id.ll_helper)
        val imgHelper = itemView.findViewById<ImageView>(R.id.img_helper)
        val img = itemView.findViewById<ImageView>(R.id.img)
        val tvMp = itemView.findViewById<TextView>(R.id.tv_mp)
    }

    interface BasketProductListener {
        fun onSubsSubtractClick(subsModel: SubscriptionModel)
        fun onSubsIncreaseClick(subsModel: SubscriptionModel)
        fun onInfoClick(buyMemberShipPopup: BuyMemberShipPopup)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasketPlanHolder {
        context = parent.context
        return BasketPlanHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_basket_plan, parent, false))
    }

    override fun onBindViewHolder(holder: BasketPlanHolder, position: Int) {
        // Throws if an order has no product.
        val product = orders[position].product!!
        val model = orders[position]
        holder.tvType.visibility = View.GONE
        holder.tvQuantBottom.visibility = View.GONE

        holder.tvName.text = product.name
        holder.tvName.typeface = holder.defaultTypeface
        holder.clStepper.visibility = View.VISIBLE
        holder.imgAdd.visibility = View.INVISIBLE
        holder.imgEdit.visibility = View.INVISIBLE

        // roundToInt rounds half up, so 1.5 shows as 2 and 2.4 as 2; a NaN quantity would throw.
        holder.tvQuant.text = model.quantity.roundToInt().toString()

        Glide.with(holder.itemView)
            .load(product.image)
            .placeholder(R.drawable.ic_waiting)
            .into(holder.img)

        setLabel(product, holder)

        // Both lambdas capture this bind's model, so a recycled holder reports the order it now
        // shows, not an earlier one.
        holder.imgIncrease.setOnClickListener { listener.onSubsIncreaseClick(model) }
        holder.imgSubtract.setOnClickListener { listener.onSubsSubtractClick(model) }

        // Only the non-member info-button branch sets a click listener here, so any earlier one is
        // cleared first.
        holder.tvMp.setOnClickListener(null)
        // Without membership info only the selling price is shown
        if (product.price_info.is_customer_member != null) {
            // Members see the selling price without strike-through and no marker next to it.
            if (product.price_info.is_customer_member!!) {
                Utility.setStrikeThrough(product, holder.tvSp, false, context)
                UtilitySecond.setUnicodeWithColor(product, holder.tvMp, "", context)
            } else {
                // Reached only for non-members, where a null show_info_button would throw.
                if (product.price_info.show_info_button!!) {
                    Utility.setStrikeThrough(product, holder.tvSp, true, context)
                    UtilitySecond.setUnicodeWithColor(product, holder.tvMp, "\u24D8", context)
                    holder.tvMp.setOnClickListener { listener.onInfoClick(product.buy_membership_popup) }
                    UtilitySecond.setCustomTypeFace(holder.tvName, context)
                } else {
                    Utility.setStrikeThrough(product, holder.tvSp, true, context)
                    UtilitySecond.setUnicodeWithColor(product, holder.tvMp, "", context)
                }
            }
        } else {
            Utility.setStrikeThrough(product, holder.tvSp, true, context)
            holder.tvMp.visibility = View.GONE
        }
    }

    private fun setLabel(product: ProductModel, holder: BasketPlanHolder) {
        try{
            // This runs before anything that can throw, so if an exception is caught below, the
            // helper is hidden again.
            holder.llHelper.visibility = View.VISIBLE
            // Without a label the chip is hidden, so a recycled row drops any earlier label.
            if (product.isLabelAvailable()) {
                val labelInfo = product.label_info!!
                // parseColor throws on a null or malformed colour; the catch below then hides the
                // chip.
                holder.tvHelper.setTextColor(Color.parseColor(labelInfo.label_text_color))
                holder.tvHelper.text = labelInfo.label_text

                // RoundRectShape needs eight radii, an x and y pair for each of the four corners,
                // so every corner is rounded by 12 pixels.
                val r = FloatArray(8)
                r[0] = 12.0F
                r[1] = 12.0F
                r[2] = 12.0F
                r[3] = 12.0F
                r[4] = 12.0F
                r[5] = 12.0F
                r[6] = 12.0F
                r[7] = 12.0F

                val rr = RoundRectShape(r, null, null)
                val rectShapeDrawable = ShapeDrawable(rr)
                val paint: Paint = rectShapeDrawable.paint
                // A null or empty background colour gives a transparent chip; a malformed one
                // throws and the chip is hidden.
                paint.color = if (labelInfo.label_background_color != null && labelInfo.label_background_color!!.isNotEmpty()) Color.parseColor(labelInfo.label_background_color!!) else Color.TRANSPARENT
                paint.style = Paint.Style.FILL
                holder.llHelper.background = rectShapeDrawable

                // An empty icon URL hides the icon, leaving text only; a recycled row that had an
                // icon loses it here.
                if (labelInfo.label_icon.isEmpty()) {
                    holder.imgHelper.visibility = View.GONE
                } else {
                    holder.imgHelper.visibility = View.VISIBLE
                    Glide.with(holder.itemView).load(labelInfo.label_icon).placeholder(
                        R.drawable.ic_waiting).into(holder.imgHelper)
                }
            } else {
                holder.llHelper.visibility = View.GONE
            }
        }catch (ex: Exception){
            holder.llHelper.visibility = View.GONE
            ex.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        // One row per order, so an empty list shows no rows.
        return orders.size
    }
}
