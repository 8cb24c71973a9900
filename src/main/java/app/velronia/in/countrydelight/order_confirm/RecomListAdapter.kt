/*
 * Fills recommendation rows from cell_subs_v1 with a product's image, name, selling price, a
 * membership price line, an optional label badge and a remaining-offer text. Taps on the row, the
 * add image and the increase image all call onRecomQuantityAdd, the subtract image calls
 * onRecomQuantitySubtract, and the info glyph calls onInfoClick; the adapter keeps no quantity
 * state and only forwards the tapped ProductModel. The context field is assigned in
 * onCreateViewHolder, and onBindViewHolder relies on it. Because holders are recycled, each bind
 * resets visibility and click state before applying the item's values.
 */
package app.velronia.`in`.countrydelight.order_confirm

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
import app.velronia.`in`.countrydelight.utils.Utility
import app.velronia.`in`.countrydelight.utils.UtilitySecond
import com.bumptech.glide.Glide

class RecomListAdapter(val list: List<ProductModel>, val listener: RecomQuantityChangeListener) : RecyclerView.Adapter<RecomListAdapter.RecomViewHolder>() {

    /**
     * Assigned from the parent when a holder is created; RecyclerView always creates a holder
     * before binding it, so the Utility calls in onBindViewHolder receive an initialised context.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecomViewHolder {
        context = parent.context
        return RecomViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.cell_subs_v1, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecomViewHolder, position: Int) {
        // The type and bottom-quantity texts and the stepper are hidden and the add image shown on
        // every bind, so each row looks the same whatever quantity the listener may track.
        holder.tvType.visibility = View.GONE
        holder.tvQuantBottom.visibility = View.GONE
        val item = list[position]
        holder.clStepper.visibility = View.INVISIBLE
        holder.imgAdd.visibility = View.VISIBLE
        Glide
            .with(holder.itemView)
            .load(item.image)
            .placeholder(R.drawable.ic_waiting)
            .into(holder.img)
        holder.tvName.text = item.name
        holder.tvSp.text = item.price_info.price.toString()

        holder.imgIncrease.setOnClickListener {
            listener.onRecomQuantityAdd(item)
        }

        holder.imgAdd.setOnClickListener {
            listener.onRecomQuantityAdd(item)
        }

        holder.imgSubtract.setOnClickListener {
            listener.onRecomQuantitySubtract(item)
        }

        // A tap anywhere on the row counts as an add, the same as the add and increase images.
        holder.itemView.setOnClickListener {
            listener.onRecomQuantityAdd(item)
        }

        // Clears an info listener left by a recycled row; only the non-member branch with
        // show_info_button set installs one again.
        holder.tvMp.setOnClickListener(null)
        holder.tvMp.isClickable = false
        // Three cases: is_customer_member true passes false to setStrikeThrough and an empty
        // glyph; false passes true, adding the ⓘ glyph, click handler and custom name typeface
        // only when show_info_button is set; null passes true and hides tvMp.
        if (item.price_info.is_customer_member != null) {
            if (item.price_info.is_customer_member == true) {
                Utility.setStrikeThrough(item, holder.tvSp,false, context)
                UtilitySecond.setUnicodeWithColor(item,holder.tvMp, "", false, context)
            } else {
                if (item.price_info.show_info_button!!) {
                    Utility.setStrikeThrough(item, holder.tvSp,true, context)
                    UtilitySecond.setUnicodeWithColor(item,holder.tvMp,"ⓘ", false, context)
                    holder.tvMp.setOnClickListener {
                        listener.onInfoClick(item.buy_membership_popup!!)
                    }
                    UtilitySecond.setCustomTypeFace(holder.tvName, context)
                } else {
                    Utility.setStrikeThrough(item, holder.tvSp,true, context)
                    UtilitySecond.setUnicodeWithColor(item,holder.tvMp, "", false, context)
                }
            }
        } else {
            Utility.setStrikeThrough(item, holder.tvSp,true, context)
            holder.tvMp.visibility = View.INVISIBLE
        }

        try {
            // The badge container is made visible first and hidden again below when the product
            // has no label.
            holder.llHelper.visibility = View.VISIBLE
            val productLabelModel = item.product_label_info
            val visible = item.isProductLabelAvailable()
            if (visible) {
                holder.tvHelper.text = productLabelModel!!.label_text
                val roundRectShape =
                    RoundRectShape(floatArrayOf(12f, 12f, 12f, 12f, 12f, 12f, 12f, 12f), null, null)
                val shapeDrawable = ShapeDrawable(roundRectShape)
                val paint = shapeDrawable.paint
                // A null or empty background colour falls back to transparent, so only the text
                // and icon show.
                paint.color = if (productLabelModel.label_background_color != null && !productLabelModel.label_background_color.isEmpty()
                )
                    Color.parseColor(productLabelModel.label_background_color) else Color.TRANSPARENT
                paint.style = Paint.Style.FILL
                holder.llHelper.background = shapeDrawable
                holder.tvHelper.setTextColor(Color.parseColor(productLabelModel.label_text_color))
                // The icon view is hidden when there is no icon URL, so a recycled row does not
                // keep a previous product's icon.
                if (productLabelModel.label_icon!=null && !productLabelModel.label_icon.isEmpty()) {
                    holder.imgHelper.visibility = View.VISIBLE
                    Glide
                        .with(holder.itemView)
                        .load(productLabelModel.label_icon)
                        .placeholder(R.drawable.ic_waiting)
                        .into(holder.imgHelper)
                } else {
                    holder.imgHelper.visibility = View.GONE
                }

            } else {
                holder.llHelper.visibility = View.GONE
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

        try {
            // The text is shown only when both offer_id and remaining_offer_quantity are positive
            // and the text is non-null; for example offer_id 5 with remaining_offer_quantity 0
            // gives an empty unit text.
            if (item.price_info!!.offer_id > 0 && item.price_info!!.remaining_offer_quantity > 0 && item.price_info!!.remaining_offer_order_quantity!=null) {
                holder.tvUnit.text = item.price_info!!.remaining_offer_order_quantity
            } else {
                holder.tvUnit.text = ""
            }
        }catch (e: Exception){
            // On failure the unit text is blanked so a recycled row never shows another product's
            // offer text.
            holder.tvUnit.text = ""
            e.printStackTrace()
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }


    /**
     * Each view is looked up once when the holder is created and reused on every later bind.
     */
    inner class RecomViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(R.id.img)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvSp: TextView = itemView.findViewById(R.id.tv_sp)
        val tvMp: TextView = itemView.findViewById(R.id.tv_mp)
        val tvQuant: TextView = itemView.findViewById(R.id.tv_quant)
        val imgAdd: ImageView = itemView.findViewById(R.id.img_add)
        val clStepper: ConstraintLayout = itemView.findViewById(R.id.cl_stepper)
        val imgIncrease: ImageView = itemView.findViewById(R.id.tv_add)
        val imgSubtract: ImageView = itemView.findViewById(R.id.tv_sub)
        val tvType: TextView = itemView.findViewById(R.id.tv_type)
        val tvQuantBottom: TextView = itemView.findViewById(R.id.tv_quant_bottom)
        val tvHelper: TextView = itemView.findViewById(R.id.tv_helper)
        val llHelper: LinearLayout = itemView.findViewById(R.id.ll_helper)
        val imgHelper: ImageView = itemView.findViewById(R.id.img_helper)
        val tvUnit: TextView = itemView.findViewById(R.id.tv_unit)
    }

    /**
     * onInfoClick has an empty default body, so implementers only have to handle add and subtract.
     */
    interface RecomQuantityChangeListener {

        fun onRecomQuantityAdd(item: ProductModel)
        fun onRecomQuantitySubtract(item: ProductModel)

        fun onInfoClick(buyMembershipPopup: BuyMemberShipPopup) {
        }
    }
}
