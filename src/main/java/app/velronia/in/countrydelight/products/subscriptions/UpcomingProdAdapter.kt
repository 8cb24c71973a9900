/*
 * Binds each subscription for one delivery date into a RecyclerView row: image, name, quantity
 * stepper or add button, price with membership styling, an optional label badge and an offer note.
 * Add, increase and subtract clicks only forward the model and division id to the listener, and
 * only when the id is non-null; quantities are not changed here. The context is captured in
 * onCreateViewHolder and then used while binding, so a holder must be created before any bind.
 * When the date is tomorrow and the division is 2, the order cutoff from h_order_time decides
 * whether the buttons are dimmed.
 */
package app.velronia.`in`.countrydelight.products.subscriptions

import app.velronia.`in`.countrydelight.products.data.models.SubscriptionModel
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.Log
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
import app.velronia.`in`.countrydelight.products.DivisionModel
import app.velronia.`in`.countrydelight.products.LabelModel
import app.velronia.`in`.countrydelight.products.PriceModel
import app.velronia.`in`.countrydelight.utils.Utility
import app.velronia.`in`.countrydelight.utils.UtilitySecond
import com.bumptech.glide.Glide
import java.util.Calendar
import java.util.Date

/**
 * date is compared as a string with Utility.getDateTomorrow(). When that matches and devision_ID
 * is 2, h_order_time[0] is always read and h_order_time[1] may be. todayDate defaults to the
 * moment the adapter is built, not the moment a row is bound.
 */
class UpcomingProdAdapter(var list: List<SubscriptionModel>,
                          val date: String,
                          val devision_ID:Int?,
                          val h_order_time: List<DivisionModel>,
                          val listener: SubscriptionQuantityChangeListener,
                          val todayDate: Date = Calendar.getInstance().time) : RecyclerView.Adapter<UpcomingProdAdapter.UpcomingProdHolder>() {

    /**
     * Assigned in onCreateViewHolder; reading it before any holder exists throws, because it is
     * lateinit.
     */
    private lateinit var context: Context


    interface SubscriptionQuantityChangeListener {
        fun onQuantityAdd(model: SubscriptionModel,devision_ID:Int)

        fun onQuantitySubtract(model: SubscriptionModel,devision_ID:Int)

        /**
         * Wired only for non-members whose show_info_button is true, and it receives the product's
         * buy_membership_popup.
         */
        fun onInfoClick(buyMembershipPopup: BuyMemberShipPopup)
    }


    override fun getItemCount(): Int {
        return list.size
    }


    inner class UpcomingProdHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpcomingProdHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_single_day_subs, parent, false)
        return UpcomingProdHolder(view)
    }

    override fun onBindViewHolder(holder: UpcomingProdHolder, position: Int) {
        // These two views are hidden on every bind and never shown by this adapter.
        holder.tvType.visibility = View.GONE
        holder.tvQuantBottom.visibility = View.GONE
        val model = list[position]
        // A quantity above zero shows the stepper and hides the add button; zero or less does the
        // reverse. INVISIBLE keeps each view's space, so the row does not reflow, and the delayed
        // transition animates the swap.
        if (model.quantity > 0) {
            TransitionManager.beginDelayedTransition(holder.itemView as ViewGroup)
            holder.clStepper.visibility = View.VISIBLE
            holder.imgAdd.visibility = View.INVISIBLE
        } else {
            TransitionManager.beginDelayedTransition(holder.itemView as ViewGroup)
            holder.clStepper.visibility = View.INVISIBLE
            holder.imgAdd.visibility = View.VISIBLE
        }

        Glide.with(holder.itemView)
                .load(model.product.image)
                .placeholder(R.drawable.ic_waiting)
                .into(holder.img)
        holder.tvName.text = model.product.name
        // The quantity is truncated for display, so 2.7 shows as "2".
        holder.tvQuant.text = model.quantity.toInt().toString() + ""
        holder.tvSp.text = model.product.price_info.price.toString()

        Log.i("SimpleDialog","Upcomming Pro: "+devision_ID)
        // Restriction only applies to tomorrow's list in division 2. If the first h_order_time
        // entry is not that division, the second entry's cutoff is used with alpha 0.4; otherwise
        // the first entry's cutoff is used with alpha 0.2.
        if(date == Utility.getDateTomorrow()){
            if(devision_ID!=null && devision_ID == 2 ){
                if(devision_ID != h_order_time[0].id) {
                    // The !! throws if the cutoff hour or minute is null.
                    val hours = h_order_time[1].order_updated_time_hour!!
                    val min = h_order_time[1].order_updated_time_minute!!
                    Log.i("SimpleDialog", "Else HorizontalCategoryAdapter: "+hours)
                    // Arguments are the current hour, cutoff hour, current minute and cutoff
                    // minute, with both current values taken from todayDate. Only the alpha
                    // changes; the click listeners below are set either way.
                    if (UtilitySecond.toRestrictUser(Utility.getDayOfTimeFromHours(todayDate)!!.toInt(),hours,Utility.getDayOfTimeFromMinute(todayDate)!!.toInt(),min)) {
                        holder.imgSubtract.alpha = 0.4f
                        holder.imgAdd.alpha = 0.4f
                        holder.imgIncrease.alpha = 0.4f
                    }
                }else{
                    val hours = h_order_time[0].order_updated_time_hour!!
                    val min = h_order_time[0].order_updated_time_minute!!
                    Log.i("SimpleDialog", "HorizontalCategoryAdapter: "+hours)
                    Log.i("SimpleDialog", "DivID: "+h_order_time[0].id)
                    Log.i("SimpleDialog", "DivID: "+devision_ID)
                    if (UtilitySecond.toRestrictUser(Utility.getDayOfTimeFromHours(todayDate)!!.toInt(),hours,Utility.getDayOfTimeFromMinute(todayDate)!!.toInt(),min)) {
                        holder.imgSubtract.alpha = 0.2f
                        holder.imgAdd.alpha = 0.2f
                        holder.imgIncrease.alpha = 0.2f
                    }

                }
            }
        }
        // The increase button and the add button both call onQuantityAdd.
        holder.imgIncrease.setOnClickListener {
            if (devision_ID != null) {
                listener.onQuantityAdd(model,devision_ID)
            }
        }

        holder.imgAdd.setOnClickListener {
            if (devision_ID != null) {
                listener.onQuantityAdd(model,devision_ID)
            }
        }

        holder.imgSubtract.setOnClickListener {
            if (devision_ID != null) {
                listener.onQuantitySubtract(model,devision_ID)
            }
        }
        // Clears any info listener left by an earlier bind of this recycled holder before it may
        // be set again below.
        holder.tvMp.setOnClickListener(null)
        // A null is_customer_member hides tvMp and strikes through the selling price. A member
        // gets no strike-through and no suffix. A non-member gets the strike-through, and the info
        // symbol and click handler only when show_info_button is true; a null there throws at the
        // !!.
        if (model.product.price_info.is_customer_member != null) {
            holder.tvMp.visibility = View.VISIBLE
            if (model.product.price_info.is_customer_member!!) {
                Utility.setStrikeThrough(model.product, holder.tvSp, false, context)
                UtilitySecond.setUnicodeWithColor(model.product, holder.tvMp, "", context)

            } else {
                if (model.product.price_info.show_info_button!!) {
                    Utility.setStrikeThrough(model.product, holder.tvSp, true, context)
                    UtilitySecond.setUnicodeWithColor(model.product, holder.tvMp, "\u24D8", context)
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

        //tvHelper

        try {
            // Made visible before parsing, so an exception thrown by parseColor below leaves the
            // badge visible with whatever was already set.
            holder.llHelper.visibility = View.VISIBLE
            val labelModel: LabelModel? = model.product.label_info

            if (model.product.isLabelAvailable()) {
                // Color.parseColor throws on a malformed color string; the catch below prints it.
                holder.tvHelper.setTextColor(Color.parseColor(labelModel!!.label_text_color))
                holder.tvHelper.text = labelModel.label_text
                // Eight radii give x and y values for the four corners, so every corner is rounded
                // by 12 px; the null arguments mean there is no inner cutout.
                val shape = RoundRectShape(floatArrayOf(12f, 12f, 12f, 12f, 12f, 12f, 12f, 12f), null, null)
                val drawable = ShapeDrawable(shape)
                val paint = drawable.paint
                // A missing or empty background color paints the badge transparent instead of
                // parsing.
                paint.color = if (labelModel.label_background_color.isNullOrEmpty()) Color.TRANSPARENT else Color.parseColor(labelModel.label_background_color)
                paint.style = Paint.Style.FILL
                holder.llHelper.background = drawable
                // With no icon URL the image is removed from the layout, so the text sits alone in
                // the badge.
                if (labelModel.label_icon.isNullOrEmpty()) {
                    holder.imgHelper.visibility = View.GONE
                } else {
                    holder.imgHelper.visibility = View.VISIBLE
                    Glide.with(holder.itemView).load(labelModel.label_icon).placeholder(R.drawable.ic_waiting).into(holder.imgHelper)
                }
            } else {
                holder.llHelper.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // tvUnit

        try {
            val product = model.product
            val priceModel :PriceModel = product.price_info
            val offerID = priceModel.offer_id
            val remainingQuantity = priceModel.remaining_offer_quantity
            // Both values must be positive. For example, offer_id 5 and remaining 3 shows "*Offer
            // applicable on max 3 units", while either being 0 blanks the text, which also clears
            // a recycled row.
            if (offerID > 0 && remainingQuantity > 0) {
                holder.tvUnit.text = "*Offer applicable on max " + priceModel.remaining_offer_quantity +" units"
            } else {
                holder.tvUnit.text = ""
            }
        } catch (e: Exception) {
            holder.tvUnit.text = ""
            e.printStackTrace()
        }
    }

}
