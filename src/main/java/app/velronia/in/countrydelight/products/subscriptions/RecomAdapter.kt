/*
 * Binds recommended subscription items into rows of cell_single_day_subs, each showing image,
 * name, quantity, price, an optional label and an offer note. A row shows either a single add icon
 * or a +/- stepper, depending on whether its quantity is above zero. The adapter never changes
 * quantities itself. Add, increase, subtract and info taps go to RecomQuantityChangeListener,
 * which must update the model and cause a rebind. The Context captured in onCreateViewHolder is
 * what the Utility/UtilitySecond price helpers receive during binding.
 */
package app.velronia.`in`.countrydelight.products.subscriptions

import app.velronia.`in`.countrydelight.products.data.models.SubscriptionModel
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
import androidx.transition.TransitionManager

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.products.data.models.BuyMemberShipPopup
import app.velronia.`in`.countrydelight.products.LabelModel
import app.velronia.`in`.countrydelight.utils.Utility
import app.velronia.`in`.countrydelight.utils.UtilitySecond

import com.bumptech.glide.Glide

class RecomAdapter(
    val list: List<SubscriptionModel>,
    val date: String,
    val listener: RecomQuantityChangeListener
) : RecyclerView.Adapter<RecomAdapter.RecomViewHolder>() {

    /**
     * Set on every onCreateViewHolder call from the parent. Because it is lateinit, binding before
     * any holder has been created would throw.
     */
    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecomViewHolder {
        context = parent.context
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.cell_single_day_subs, parent, false)
        return RecomViewHolder(view)

    }

    /**
     * Visibility and the tvMp click listener are reset first, because a recycled holder still
     * carries the previous row's state.
     */
    override fun onBindViewHolder(holder: RecomViewHolder, position: Int) {
        holder.tvType.visibility = View.GONE
        holder.tvQuantBottom.visibility = View.GONE
        holder.tvMp.setOnClickListener(null)
        val model = list[position]
        // Above zero shows the stepper and hides the add icon; zero does the reverse. INVISIBLE
        // keeps the hidden view's space, so the row does not reflow. beginDelayedTransition
        // animates the swap.
        if (model.quantity > 0.0) {
            TransitionManager.beginDelayedTransition(holder.itemView as ViewGroup)
            holder.clStepper.visibility = View.VISIBLE
            holder.imgAdd.visibility = View.INVISIBLE
        } else {
            TransitionManager.beginDelayedTransition(holder.itemView as ViewGroup)
            holder.clStepper.visibility = View.INVISIBLE
            holder.imgAdd.visibility = View.VISIBLE
        }
        Glide.with(holder.itemView).load(model.product.image).placeholder(R.drawable.ic_waiting).into(holder.img)
        holder.tvName.text = model.product.name
        // quantity is a Double and is truncated for display, so 2.0 shows "2" and 1.5 shows "1".
        holder.tvQuant.text = model.quantity.toInt().toString()
        holder.tvSp.text = model.product.price_info.price.toString()
        // The increase icon and the add icon both report onRecomQuantityAdd, so the listener
        // cannot tell a first add from a later one.
        holder.imgIncrease.setOnClickListener {
            listener.onRecomQuantityAdd(model)
        }
        holder.imgAdd.setOnClickListener {
            listener.onRecomQuantityAdd(model)
        }
        holder.imgSubtract.setOnClickListener {
            listener.onRecomQuantitySubtract(model)
        }
        // A null membership flag strikes the price and hides tvMp. A member gets strike flag false
        // and an empty tvMp string. A non-member gets strike flag true and a custom name typeface.
        // If show_info_button is true, tvMp also gets a non-empty glyph string and opens the
        // membership popup on tap. show_info_button must be non-null whenever is_customer_member
        // is false, or the !! throws out of binding.
        if (model.product.price_info.is_customer_member != null) {
            holder.tvMp.visibility = View.VISIBLE
            if (model.product.price_info.is_customer_member!!) {
                Utility.setStrikeThrough(model.product, holder.tvSp, false, context)
                UtilitySecond.setUnicodeWithColor(model.product, holder.tvMp, "", context)
            } else {
                if (model.product.price_info.show_info_button!!) {
                    Utility.setStrikeThrough(model.product, holder.tvSp, true, context)
                    UtilitySecond.setUnicodeWithColor(model.product, holder.tvMp, "\u24d8", context)
                    holder.tvMp.setOnClickListener {
                        listener.onInfoClick(model.product.buy_membership_popup)
                    }
                    UtilitySecond.setCustomTypeFace(holder.tvName, context)
                } else {
                    Utility.setStrikeThrough(model.product, holder.tvSp, true, context)
                    UtilitySecond.setUnicodeWithColor(model.product, holder.tvMp, "", context)
                    UtilitySecond.setCustomTypeFace(holder.tvName, context)
                }
            }
        } else {
            Utility.setStrikeThrough(model.product, holder.tvSp, true, context)
            holder.tvMp.visibility = View.GONE
        }
        // llHelper is made visible first and hidden again when there is no label. A failure inside
        // the block, such as a colour string that Color.parseColor rejects, is only printed, so
        // the row can be left partly styled.
        try {
            holder.llHelper.visibility = View.VISIBLE
            val llInfo: LabelModel? = model.product.label_info
            if (model.product.isLabelAvailable()) {
                holder.tvHelper.setTextColor(Color.parseColor(llInfo!!.label_text_color))
                holder.tvHelper.text = llInfo.label_text
                // Eight values give an x and a y radius for each of the four corners, 12px each.
                val radiuses = floatArrayOf(12f, 12f, 12f, 12f, 12f, 12f, 12f, 12f)
                val r = RoundRectShape(radiuses, null, null)
                val shapeDrawable = ShapeDrawable(r)
                // A null or empty background colour gives a transparent pill.
                shapeDrawable.getPaint().color =
                    if (llInfo.label_background_color.isNullOrEmpty()) Color.TRANSPARENT else Color.parseColor(
                        llInfo.label_background_color
                    )
                shapeDrawable.getPaint().style = Paint.Style.FILL
                holder.llHelper.background = shapeDrawable
                if (llInfo.label_icon.isEmpty()) {
                    holder.imgHelper.setVisibility(View.GONE)
                } else {
                    holder.imgHelper.setVisibility(View.VISIBLE)
                    Glide.with(holder.itemView).load(llInfo.label_icon)
                        .placeholder(R.drawable.ic_waiting).into(holder.imgHelper)
                }
            } else {
                holder.llHelper.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The note appears only when an offer exists and units remain. For example, offer_id 7
        // with remaining 3 gives "*Offer applicable on max 3 units". Otherwise the text is
        // cleared, so a recycled row does not keep a stale note.
        try {
            val model = model.product
            if (model.price_info.offer_id > 0 && model.price_info.remaining_offer_quantity > 0) {
                holder.tvUnit.text = "*Offer applicable on max " + model.price_info.remaining_offer_quantity + " units"
            } else {
                holder.tvUnit.text = ""
            }
        } catch (e: Exception) {
            holder.tvUnit.text = ""
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Looks up each child view once per inflated row, so binding does not call findViewById again.
     */
    inner class RecomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(R.id.img)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvSp: TextView = itemView.findViewById(R.id.tv_sp)
        val tvMp: TextView = itemView.findViewById(R.id.tv_mp)
        val tvQuant: TextView = itemView.findViewById(R.id.tv_quant)
        val imgAdd: ImageView = itemView.findViewById(R.id.img_add)
        val imgIncrease: ImageView = itemView.findViewById(R.id.tv_add)
        val imgSubtract: ImageView = itemView.findViewById(R.id.tv_sub)
        val clStepper: ConstraintLayout = itemView.findViewById(R.id.cl_stepper)
        val tvType: TextView = itemView.findViewById(R.id.tv_type)
        val tvQuantBottom: TextView = itemView.findViewById(R.id.tv_quant_bottom)
        val tvHelper: TextView = itemView.findViewById(R.id.tv_helper)
        val llHelper: LinearLayout = itemView.findViewById(R.id.ll_helper)
        val imgHelper: ImageView = itemView.findViewById(R.id.img_helper)
        val tvUnit: TextView = itemView.findViewById(R.id.tv_unit)


    }

    /**
     * Implemented by the screen that owns the adapter. Each call receives the row's
     * SubscriptionModel or its product's popup data.
     */
    interface RecomQuantityChangeListener {
        fun onRecomQuantityAdd(model: SubscriptionModel)
        fun onRecomQuantitySubtract(model: SubscriptionModel)
        fun onInfoClick(popup: BuyMemberShipPopup)
    }
}
