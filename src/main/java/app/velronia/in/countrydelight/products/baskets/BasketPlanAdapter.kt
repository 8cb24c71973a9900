package app.velronia.`in`.countrydelight.products.baskets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.graphics.drawable.shapes.Shape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.products.data.models.BuyMemberShipPopup
import app.velronia.`in`.countrydelight.products.PlanSubscriptionModel
import app.velronia.`in`.countrydelight.products.ProductModel
import app.velronia.`in`.countrydelight.products.data.models.FrequencyModel
import app.velronia.`in`.countrydelight.utils.Utility
import app.velronia.`in`.countrydelight.utils.UtilitySecond

import com.bumptech.glide.Glide

import java.util.Locale

/**
 * Shows one row per product in the filtered list. Each row is matched by product id against the
 * subscriptions and orders passed in, which decides between the add button, the edit button and
 * the quantity stepper. Clicks go out through the listener as PlanSubscriptionModel values, and
 * nothing here changes orders or subs.
 */
class BasketPlanAdapter(
    val orders: List<PlanSubscriptionModel>,
    val subs: List<PlanSubscriptionModel>,
    private val list: List<ProductModel>, var date: String,
    val listener: BasketProductListener
) :
    RecyclerView.Adapter<BasketPlanAdapter.BasketPlanHolder>(), Filterable {
    /**
     * Set in onCreateViewHolder and read while binding, so it is only valid once RecyclerView has
     * created at least one holder.
     */
    private lateinit var context: Context
    /**
     * Starts as the full product list and is replaced only by publishResults. Binding and
     * getItemCount both read it, so positions always refer to the current filtered list.
     */
    private var filteredMethodList: List<ProductModel>

    /**
     * Callbacks for row actions. Add and edit receive a model built here, and increase and
     * subtract receive the matching order unchanged.
     */
    interface BasketProductListener {
        fun onSubsAddClick(subsModel: PlanSubscriptionModel)
        fun onSubsEditClick(subsModel: PlanSubscriptionModel)
        fun onSubsIncreaseClick(subsModel: PlanSubscriptionModel)
        fun onSubsSubtractClick(subsModel: PlanSubscriptionModel)
        fun onInfoClick(buyMemberShipPopup: BuyMemberShipPopup)
    }

    init {
        filteredMethodList = list
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs a case-insensitive substring match on the product name. An empty query returns
             * the full list, so the filter resets. For example, the query "mil" keeps a product
             * named "Toned Milk" because "toned milk" contains "mil".
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val matches: List<ProductModel>
                if (charString.isEmpty()) {
                    matches = list
                } else {
                    val filteredList = ArrayList<ProductModel>()
                    for (productModel in list) {
                        if (productModel.name.lowercase().contains(charString.lowercase(Locale.ROOT))) {
                            filteredList.add(productModel)
                        }
                    }
                    matches = filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = matches
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // The cast holds because performFiltering always stores a List<ProductModel>.
                // notifyDataSetChanged rebinds every row, since the size and order may both
                // change.
                filteredMethodList = filterResults.values as List<ProductModel>
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasketPlanHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_basket_plan, parent, false)
        return BasketPlanHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BasketPlanHolder, position: Int) {
        val product = filteredMethodList[position]
        // Holders are recycled, so the subscription-only views are hidden first and shown again
        // only in the subscription branch below.
        holder.tvType.visibility = View.GONE
        holder.tvQuantBottom.visibility = View.GONE
        holder.tvName.text = product.name
        setLabel(product,holder)

        // Only the first subscription for this product id is used, and any later duplicates are
        // ignored. Every subscription must carry a non-null product, or the !! throws while
        // binding.
        var s = subs.filter {
            it.product!!.id == product.id
        }
        var subModel: PlanSubscriptionModel? = s.firstOrNull()


        var o = orders.filter {
            it.product!!.id == product.id
        }
        val orderModel: PlanSubscriptionModel? = o.firstOrNull()


        holder.tvNA.visibility = View.INVISIBLE
        // There are four cases. With neither a subscription nor an order, the row shows the add
        // button. With only an order, it shows the stepper with the order quantity. With only a
        // subscription, it shows edit. With both, it shows the stepper and also the subscription's
        // frequency name and "Qty: n" label.
        if (subModel == null) {
            if (orderModel == null) {
                holder.imgEdit.visibility = View.INVISIBLE
                holder.clStepper.visibility = View.INVISIBLE
                holder.imgAdd.visibility = View.VISIBLE
            } else {
                holder.imgEdit.visibility = View.INVISIBLE
                holder.clStepper.visibility = View.VISIBLE
                holder.imgAdd.visibility = View.INVISIBLE
                holder.tvQuant.text = orderModel.quantity.toString()
            }
        } else {
            holder.tvType.visibility = View.VISIBLE
            holder.tvQuantBottom.visibility = View.VISIBLE
            holder.tvType.text = subModel.frequency!!.name
            holder.tvQuantBottom.text = "Qty: ${subModel.quantity}"

            if (orderModel == null) {
                holder.imgEdit.visibility = View.VISIBLE
                holder.clStepper.visibility = View.INVISIBLE
                holder.imgAdd.visibility = View.INVISIBLE
            } else {
                holder.imgEdit.visibility = View.INVISIBLE
                holder.clStepper.visibility = View.VISIBLE
                holder.imgAdd.visibility = View.INVISIBLE
                holder.tvQuant.text = orderModel.quantity.toString()
            }
        }


        // Clears any info click left over from the product this recycled holder showed before.
        // Only the non-member info-button branch sets a new one.
        holder.tvMp.setOnClickListener(null)
        // A null membership flag hides tvMp and strikes tvSp. A member gets no strike-through. A
        // non-member gets a strike-through, and tvMp is given a non-empty suffix and a click only
        // when show_info_button is true.
        if (product.price_info.is_customer_member != null) {
            if (product.price_info.is_customer_member!!) {
                Utility.setStrikeThrough(product, holder.tvSp, false,context)
                UtilitySecond.setUnicodeWithColor(product, holder.tvMp, "",context)
            } else if (product.price_info.show_info_button!!) {
                Utility.setStrikeThrough(product, holder.tvSp, true,context)
                UtilitySecond.setUnicodeWithColor(product, holder.tvMp, "\u24D8",context)
                holder.tvMp.setOnClickListener {
                    listener.onInfoClick(buyMemberShipPopup = product.buy_membership_popup)
                }
                UtilitySecond.setCustomTypeFace(holder.tvName, context)
            } else {
                Utility.setStrikeThrough(product, holder.tvSp, true,context)
                UtilitySecond.setUnicodeWithColor(product, holder.tvMp, "",context)
            }
        } else {
            Utility.setStrikeThrough(product, holder.tvSp, true,context)
            holder.tvMp.visibility = View.GONE
        }


        // Edit is visible only when subModel is non-null, which the !! calls rely on. The listener
        // gets a new model that copies the subscription's fields and builds a new FrequencyModel,
        // with false and nulls for the last four arguments.
        holder.imgEdit.setOnClickListener {
            listener.onSubsEditClick(
                PlanSubscriptionModel(
                    subModel!!.id, subModel!!.quantity,
                    subModel!!.time_slot, subModel!!.order_start_date,
                    subModel!!.order_end_date, subModel!!.product,
                    FrequencyModel(
                        subModel!!.frequency!!.id, subModel!!.frequency!!.name,
                        subModel!!.frequency!!.day_quantities, subModel!!.frequency!!.recurring_days,
                        subModel!!.frequency!!.alternate_days
                    ), false, null, null, null
                )
            )

        }

        // subModel is a local captured by this lambda, so the model created on the first click
        // stays for this binding. A later click on the same bound row sends that same object
        // again.
        holder.imgAdd.setOnClickListener {
            // Without an existing subscription, start a new one with quantity 1 and time slot 13
            if (subModel == null) subModel = PlanSubscriptionModel(
                null,
                1,
                13, "", null, product, null, false, null, null, null
            )
            listener.onSubsAddClick(subsModel = subModel!!)
        }

        // The stepper, and so both of its buttons, is visible only when orderModel is non-null,
        // which the !! here and in subtract relies on.
        holder.imgIncrease.setOnClickListener {
            listener.onSubsIncreaseClick(orderModel!!)
        }

        holder.imgSubtract.setOnClickListener {
            listener.onSubsSubtractClick(orderModel!!)
        }

        // Loads the product image into the row and shows the placeholder until it arrives. Glide
        // is tied to the row view.
        Glide.with(holder.itemView)
            .load(product.image)
            .placeholder(R.drawable.ic_waiting)
            .into(holder.img)
    }

    @SuppressLint("SetTextI18n")
    private fun setLabel(
        product: ProductModel,
        holder: BasketPlanHolder
    ) {
        // Label info must be non-null when isLabelAvailable is true. Color.parseColor throws on a
        // malformed string. Any failure is logged, and llHelper is hidden.
        try {
            // llHelper is made visible up front, and each path that shows no label hides it again.
            holder.llHelper.visibility = View.VISIBLE
            val labelInfoModel = product.label_info
            if (product.isLabelAvailable()) {
                holder.tvHelper.setTextColor(Color.parseColor(labelInfoModel!!.label_text_color))
                holder.tvHelper.text = labelInfoModel.label_text
                // RoundRectShape takes x and y radii for each of the four corners, so these eight
                // values give every corner a 12-pixel radius.
                val roundRadius = floatArrayOf(
                    12f, 12f, 12f, 12f, 12f, 12f, 12f, 12f
                )
                val roundRect: Shape = RoundRectShape(roundRadius, null, null)
                val d = ShapeDrawable(roundRect)
                // A null or empty background color falls back to transparent. A non-empty but
                // malformed value throws and is caught below.
                d.paint.color = if (labelInfoModel.label_background_color != null && labelInfoModel.label_background_color!!.isNotEmpty()) {
                    Color.parseColor(labelInfoModel.label_background_color)
                } else {
                    Color.TRANSPARENT
                }
                d.paint.style = Paint.Style.FILL
                holder.llHelper.background = d
                // An empty icon URL hides the icon so no stale image from a recycled row stays
                // visible.
                if (labelInfoModel.label_icon.isEmpty()) {
                    holder.imgHelper.visibility = View.GONE
                } else {
                    holder.imgHelper.visibility = View.VISIBLE
                    Glide.with(holder.itemView)
                        .load(labelInfoModel.label_icon)
                        .placeholder(R.drawable.ic_waiting)
                        .into(holder.imgHelper)
                }
            } else {
                holder.llHelper.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            holder.llHelper.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        // Counts only the filtered products, so an active query shrinks the list.
        return filteredMethodList.size
    }

    /**
     * Looks up each child view once per inflated row, so binding does no findViewById calls. This
     * is an inner class, so it can reach the adapter's members.
     */
    inner class BasketPlanHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvSp: TextView = itemView.findViewById(R.id.tv_sp)
        val tvMp: TextView = itemView.findViewById(R.id.tv_mp)
        val tvQuant: TextView = itemView.findViewById(R.id.tv_quant)
        val imgEdit: ImageView = itemView.findViewById(R.id.img_edit)
        val imgAdd: ImageView = itemView.findViewById(R.id.img_add)
        val imgIncrease: ImageView = itemView.findViewById(R.id.tv_add)
        val imgSubtract: ImageView = itemView.findViewById(R.id.tv_sub)
        val clStepper: ConstraintLayout = itemView.findViewById(R.id.cl_stepper)
        val tvType: TextView = itemView.findViewById(R.id.tv_type)
        val tvQuantBottom: TextView = itemView.findViewById(R.id.tv_quant_bottom)
        val tvNA: TextView = itemView.findViewById(R.id.tv_na)
        val tvHelper: TextView = itemView.findViewById(R.id.tv_helper)
        val llHelper: LinearLayout = itemView.findViewById(R.id.ll_helper)
        val imgHelper: ImageView = itemView.findViewById(R.id.img_helper)
        val img: ImageView = itemView.findViewById(R.id.img)
    }

}
