/*
 * Shows a searchable list of products for a single delivery date. Each product gets one of two row
 * layouts: a plain row, or a combo row with a table of its sub-products. The full product list
 * passes through the name filter into filteredMethodList, and every position lookup reads from
 * that list. Each bind finds the matching subscription in subs by product id, then sets the price
 * style, the add/stepper controls for the date, the label badge and the offer note. Taps go to
 * ProductClickListener, and the adapter never changes a quantity itself. context and inflater are
 * captured in onCreateViewHolder, so they must be set before any bind runs.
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
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

import app.velronia.`in`.countrydelight.EventHandler
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.products.data.models.BuyMemberShipPopup
import app.velronia.`in`.countrydelight.products.ProductModel
import app.velronia.`in`.countrydelight.utils.Utility
import app.velronia.`in`.countrydelight.utils.UtilitySecond

import com.bumptech.glide.Glide

import java.util.Locale

/**
 * subs supplies the existing quantities, matched to products by id. date is compared against each
 * product's delivery_dates. isBasket is passed through only to the search-result click event.
 */
class SingleDayProductAdapter(
    val subs: List<SubscriptionModel>,
    private val list: List<ProductModel>,
    private val date: String,
    private val listener: ProductClickListener,
    private val isBasket: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Starts as the full list and is replaced by publishResults. getItemCount, getItemViewType and
     * onBindViewHolder all read this list, so they agree on positions after filtering.
     */
    private var filteredMethodList: List<ProductModel> = list
    /**
     * These are lateinit and are set in onCreateViewHolder. SubProductHolder.bind uses inflater,
     * and both holders pass context to the utility calls, so reading them before a holder is
     * created would throw UninitializedPropertyAccessException.
     */
    private lateinit var inflater: LayoutInflater
    private lateinit var context: Context

    /**
     * Each call builds a new Filter. Android's Filter runs performFiltering off the main thread
     * and publishResults on it, so the list swap and the refresh happen on the UI thread.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // An empty query restores the whole list. Any other query keeps products whose
                // name contains it, ignoring case. For example, "MILK" and "Toned Milk" both
                // lowercase with Locale.ROOT, so that product matches.
                val matches = if (charString.isEmpty()) {
                    list
                } else {
                    val filteredList = java.util.ArrayList<ProductModel>()
                    for (row in list) {
                        if (row.name.lowercase(Locale.ROOT)
                                .contains(charString.lowercase(Locale.ROOT))
                        ) {
                            filteredList.add(row)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = matches
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // The filtered list becomes the source for every position. With no diff computed,
                // the whole list is redrawn.
                filteredMethodList = filterResults.values as List<ProductModel>
                // refresh the list with filtered data
                notifyDataSetChanged()
            }
        }

    }

    companion object {
        /**
         * getItemViewType returns these values and onCreateViewHolder matches on them: 0 selects
         * the plain row and 1 selects the combo row.
         */
        private const val ITEM_TYPE_PRODUCT = 0
        private const val ITEM_TYPE_SUB_ITEM = 1
    }

    /**
     * context and inflater are overwritten on every call with the parent's context. Both holders
     * rely on these fields being set here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_TYPE_PRODUCT -> {
                val view = inflater.inflate(R.layout.cell_single_day_subs, parent, false)
                ProductHolder(view)
            }
            ITEM_TYPE_SUB_ITEM -> {
                val view =
                    inflater.inflate(R.layout.cell_bundle_deal_product, parent, false)
                SubProductHolder(view)
            }
            else -> {
                // getItemViewType returns only the two constants above, so this branch is reached
                // only if that method changes.
                throw IllegalArgumentException("Invalid type")
            }
        }


    }

    /**
     * The holder was created for the view type of this same position, so each cast matches the
     * class that onCreateViewHolder built.
     */
    override fun onBindViewHolder(holders: RecyclerView.ViewHolder, position: Int) {
        val item = filteredMethodList[position]
        when (holders.itemViewType) {
            ITEM_TYPE_PRODUCT -> {
                holders as ProductHolder
                holders.bind(item)
            }

            ITEM_TYPE_SUB_ITEM -> {
                holders as SubProductHolder
                holders.bind(item)
            }
        }
    }

    override fun getItemCount(): Int = filteredMethodList.size
    override fun getItemViewType(position: Int): Int {
        // A product with at least one sub_product uses the combo layout. A null or empty
        // sub_products list uses the plain layout.
        return if (filteredMethodList[position].sub_products?.isNotEmpty() == true) {
            ITEM_TYPE_SUB_ITEM
        } else {
            ITEM_TYPE_PRODUCT
        }
    }

    inner class ProductHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvSp: TextView = itemView.findViewById(R.id.tv_sp)
        val tvQuant: TextView = itemView.findViewById(R.id.tv_quant)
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
        val tvUnit: TextView = itemView.findViewById(R.id.tv_unit)
        val tvMp: TextView = itemView.findViewById(R.id.tv_mp)
        val img: ImageView = itemView.findViewById(R.id.img)
        fun bind(product: ProductModel) {
            // Only the first subscription with the same product id is used, and any later
            // duplicates are ignored. With no match the row behaves as not yet added.
            val mySub = subs.filter { it.product.id == product.id }
            var myAddedSubscription = if (mySub.isEmpty()) {
                null
            } else {
                mySub[0]
            }

            // This is a local var captured by the click lambdas below. A model created by the
            // first add tap is therefore reused by later taps until the row is rebound.
            var subscription = myAddedSubscription
            // Views are recycled, so these two are hidden on every bind rather than left in the
            // state of a previous product.
            tvType.visibility = View.GONE
            tvQuantBottom.visibility = View.GONE
            tvName.text = product.name
            // This clears an info click left by a recycled row. It is set again below only when
            // the info symbol is shown.
            tvMp.setOnClickListener(null)

            // There are four price cases. A member gets the flag false on setStrikeThrough and no
            // symbol. A non-member with the info button gets "ⓘ" and a tap handler. A non-member
            // without it gets no symbol. When membership is unknown (null), tvMp is hidden.
            if (product.price_info.is_customer_member != null) {
                tvMp.visibility = View.VISIBLE

                val res: Boolean = product.price_info.is_customer_member!!
                if (res) {
                    Utility.setStrikeThrough(product, tvSp, false,context)
                    UtilitySecond.setUnicodeWithColor(product, tvMp, "", context)
                } else {

                    if (product.price_info.show_info_button!!) {
                        Utility.setStrikeThrough(product, tvSp, true,context)
                        UtilitySecond.setUnicodeWithColor(product, tvMp, "ⓘ", context)
                        // The popup data sent is the product's own buy_membership_popup, read when
                        // the tap happens.
                        tvMp.setOnClickListener {
                            listener.onInfoClick(product.buy_membership_popup)
                        }

                        UtilitySecond.setCustomTypeFace(tvName, context)
                    } else {
                        Utility.setStrikeThrough(product, tvSp, true,context)
                        UtilitySecond.setUnicodeWithColor(product, tvMp, "", context)

                        UtilitySecond.setCustomTypeFace(tvName, context)
                    }

                }

            } else {
                Utility.setStrikeThrough(product, tvSp, true,context)
                tvMp.visibility = View.GONE
            }


            // When the product is deliverable on this date, the quantity decides the controls. The
            // quantity is shown truncated, so 2.0 shows "2" and 2.7 would also show "2".
            if (UtilitySecond.isExist(date, product.delivery_dates)) {
                tvNA.visibility = View.INVISIBLE
                if (subscription != null) {
                    tvQuant.text = subscription.quantity.toInt().toString()
                    // A positive quantity shows the stepper in place of the add button. A quantity
                    // of 0.0 or less brings the add button back.
                    if (subscription.quantity > 0.0) {
                        // beginDelayedTransition animates the visibility changes made right after
                        // it inside this row.
                        TransitionManager.beginDelayedTransition(itemView as ViewGroup)
                        clStepper.visibility = View.VISIBLE
                        imgAdd.visibility = View.INVISIBLE

                    } else {
                        TransitionManager.beginDelayedTransition(itemView as ViewGroup)
                        clStepper.visibility = View.INVISIBLE
                        imgAdd.visibility = View.VISIBLE
                    }
                } else {
                    // With no subscription only the add button shows, and no transition is
                    // started.
                    clStepper.visibility = View.INVISIBLE
                    imgAdd.visibility = View.VISIBLE
                }
            } else {
                // When the product is not deliverable on the date, a subscription with a non-empty
                // id still gets its stepper so its quantity can be changed. Otherwise the row
                // shows the next available date and hides both controls.
                if (subscription != null && !subscription.id.isNullOrEmpty()) {

                    tvQuant.text = subscription.quantity.toInt().toString()

                    tvNA.visibility = View.INVISIBLE
                    if (subscription.quantity > 0.0) {
                        TransitionManager.beginDelayedTransition(itemView as ViewGroup)
                        clStepper.visibility = View.VISIBLE
                        imgAdd.visibility = View.INVISIBLE

                    } else {
                        TransitionManager.beginDelayedTransition(itemView as ViewGroup)
                        clStepper.visibility = View.INVISIBLE
                        imgAdd.visibility = View.VISIBLE
                    }
                } else {
                    tvNA.visibility = View.VISIBLE
                    val nextAvailable =
                        UtilitySecond.getNextAvailable(date, product.delivery_dates)
                    // The text is built from whatever getNextAvailable returns for this date and
                    // the product's delivery_dates.
                    tvNA.text = "Next Available at: $nextAvailable"

                    TransitionManager.beginDelayedTransition(itemView as ViewGroup)
                    clStepper.visibility = View.INVISIBLE
                    imgAdd.visibility = View.INVISIBLE
                }
            }



            // Glide shows ic_waiting until the product image loads, and the request is tied to the
            // row view.
            Glide.with(itemView).load(product.image).placeholder(R.drawable.ic_waiting).into(img)
            // With no subscription, a tap creates a one-time SubscriptionModel of quantity 1.0 for
            // this product. Either way, the model goes to the listener and a search-result click
            // event is logged with isBasket.
            imgAdd.setOnClickListener {
                if (subscription == null) {
                    subscription = SubscriptionModel(product, 1.0, null, "one time", null)
                }
                listener.onSubsAddListener(subscription!!)
                EventHandler.fnvSearchResultClick(
                    it.context,
                    subscription!!.product.name,
                    isBasket
                )
            }

            // Increment sends the same model as add does. The adapter does not change the
            // quantity, and new numbers appear only when a later bind reads subs.
            imgIncrease.setOnClickListener {
                if (subscription == null) {
                    subscription = SubscriptionModel(product, 1.0, null, "one time", null)
                }
                listener.onSubsAddListener(subscription!!)
            }
            // The stepper is visible only in branches where subscription is non-null, so this tap
            // is reached with a matched or created model.
            imgSubtract.setOnClickListener {
                listener.onSubsSubtractListener(subscription!!)
            }
            // The badge is shown first and then filled in. Any exception, such as from
            // Color.parseColor on a bad colour string, is caught and printed, and whatever was
            // already applied stays in place.
            try {
                llHelper.visibility = View.VISIBLE
                val labelInfo = product.label_info
                if (product.isLabelAvailable()) {
                    tvHelper.setTextColor(Color.parseColor(labelInfo!!.label_text_color))
                    tvHelper.text = labelInfo.label_text
                    // The eight radii are an x/y pair for each of the four corners, so every
                    // corner is rounded by 12 px. A null inset makes a solid rounded rectangle.
                    val shape = ShapeDrawable(
                        RoundRectShape(
                            floatArrayOf(
                                12f,
                                12f,
                                12f,
                                12f,
                                12f,
                                12f,
                                12f,
                                12f
                            ), null, null
                        )
                    )
                    // A null or empty background colour gives a transparent fill, so only the text
                    // and icon show.
                    shape.paint.color = if (labelInfo.label_background_color == null || labelInfo.label_background_color.isEmpty()) {
                        Color.TRANSPARENT
                    } else {
                        Color.parseColor(labelInfo.label_background_color)
                    }
                    shape.paint.style = Paint.Style.FILL
                    llHelper.background = shape
                    // An empty icon URL hides the icon. Otherwise Glide loads it with the same
                    // placeholder as the product image.
                    if (labelInfo.label_icon.isNullOrEmpty()) {
                        imgHelper.visibility = View.GONE
                    } else {
                        imgHelper.visibility = View.VISIBLE
                        Glide.with(itemView).load(labelInfo.label_icon).placeholder(R.drawable.ic_waiting).into(imgHelper)
                    }
                } else {
                    llHelper.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // The note appears only when both the offer id and the remaining quantity are
                // positive. For example, offer_id 4 with remaining 3 gives "*Offer applicable on
                // max 3 units", while remaining 0 gives blank text. If reading price_info throws,
                // the text is cleared too.
                if (product.price_info!!.offer_id > 0 && product.price_info!!.remaining_offer_quantity > 0) {
                    tvUnit.text =
                        "*Offer applicable on max ${product.price_info!!.remaining_offer_quantity} units"
                } else {
                    tvUnit.text = ""
                }
            } catch (e: Exception) {
                tvUnit.text = ""
                e.printStackTrace()
            }

        }

    }

    /**
     * This binds the combo layout. The price, availability, label and offer logic match
     * ProductHolder. It adds the sub-product table and combo view and add events, and it logs no
     * search-result click.
     */
    inner class SubProductHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvSp: TextView = itemView.findViewById(R.id.tv_sp)
        val tvQuant: TextView = itemView.findViewById(R.id.tv_quant)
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
        val tvUnit: TextView = itemView.findViewById(R.id.tv_unit)
        val img: ImageView = itemView.findViewById(R.id.img)
        val sub_item_table: TableLayout = itemView.findViewById(R.id.sub_item_table)
        val tvMp: TextView = itemView.findViewById(R.id.tv_mp)
        fun bind(product: ProductModel) {
            val mySub = subs.filter { it.product.id == product.id }
            var myAddedSubscription = if (mySub.isEmpty()) {
                null
            } else {
                mySub[0]
            }

            var subscription = myAddedSubscription

            // The view event fires on every bind, including each time a recycled row is bound to
            // this product again.
            UserExperiorEventHandler.comboProductViewed(product)
            val subProducts = product.sub_products
            if (!subProducts.isNullOrEmpty()) {
                // The table is emptied before rows are added, so a recycled row never keeps
                // sub-products from a combo it showed earlier.
                sub_item_table.removeAllViews()
                for (sub_product in subProducts) {

                    // One table row is inflated per sub-product, showing its display name and
                    // display unit. The rows are added in the order of sub_products.
                    val subItemRow = inflater.inflate(
                        R.layout.cell_sub_product_table,
                        null,
                        false
                    )
                    val tvSubProdName: TextView = subItemRow.findViewById(R.id.tv_sub_prod_name)
                    val tvSubQuant: TextView = subItemRow.findViewById(R.id.tv_sub_prod_qty)

                    tvSubProdName.text = sub_product.display_name
                    tvSubQuant.text = sub_product.display_unit

                    sub_item_table.addView(subItemRow)
                }
            } else {
                // A combo with no sub-products still has its table cleared of any previous rows.
                sub_item_table.removeAllViews()
            }

            tvType.visibility = View.GONE
            tvQuantBottom.visibility = View.GONE
            tvName.text = product.name
            // This removes an info handler left on a recycled row, as in ProductHolder.
            tvMp.setOnClickListener(null)

            // These are the same four price cases as ProductHolder: member, non-member with info,
            // non-member without info, and unknown membership with tvMp hidden.
            if (product.price_info.is_customer_member != null) {
                tvMp.visibility = View.VISIBLE

                val res: Boolean = product.price_info.is_customer_member!!
                if (res) {
                    Utility.setStrikeThrough(product, tvSp, false,context)
                    UtilitySecond.setUnicodeWithColor(product, tvMp, "", context)

                } else {

                    if (product.price_info.show_info_button!!) {
                        Utility.setStrikeThrough(product, tvSp, true,context)
                        UtilitySecond.setUnicodeWithColor(product, tvMp, "ⓘ", context)
                        tvMp.setOnClickListener {
                            listener.onInfoClick(product.buy_membership_popup)
                        }
                        UtilitySecond.setCustomTypeFace(tvName, context)
                    } else {
                        Utility.setStrikeThrough(product, tvSp, true,context)
                        UtilitySecond.setUnicodeWithColor(product, tvMp, "", context)

                        UtilitySecond.setCustomTypeFace(tvName, context)
                    }

                }

            } else {
                Utility.setStrikeThrough(product, tvSp, true,context)
                tvMp.visibility = View.GONE
            }


            // This is the same date rule as ProductHolder: the quantity picks the stepper or the
            // add button when the date is deliverable, and the next available date is shown
            // otherwise.
            if (UtilitySecond.isExist(date, product.delivery_dates)) {
                tvNA.visibility = View.INVISIBLE
                if (subscription != null) {
                    tvQuant.text = subscription.quantity.toInt().toString()
                    if (subscription.quantity > 0.0) {
                        TransitionManager.beginDelayedTransition(itemView as ViewGroup)
                        clStepper.visibility = View.VISIBLE
                        imgAdd.visibility = View.INVISIBLE

                    } else {
                        TransitionManager.beginDelayedTransition(itemView as ViewGroup)
                        clStepper.visibility = View.INVISIBLE
                        imgAdd.visibility = View.VISIBLE
                    }
                } else {
                    clStepper.visibility = View.INVISIBLE
                    imgAdd.visibility = View.VISIBLE
                }
            } else {
                // An existing subscription with a non-empty id keeps its stepper even when the
                // date is not deliverable.
                if (subscription != null && !subscription.id.isNullOrEmpty()) {

                    tvQuant.text = subscription.quantity.toInt().toString()

                    tvNA.visibility = View.INVISIBLE
                    if (subscription.quantity > 0.0) {
                        TransitionManager.beginDelayedTransition(itemView as ViewGroup)
                        clStepper.visibility = View.VISIBLE
                        imgAdd.visibility = View.INVISIBLE

                    } else {
                        TransitionManager.beginDelayedTransition(itemView as ViewGroup)
                        clStepper.visibility = View.INVISIBLE
                        imgAdd.visibility = View.VISIBLE
                    }
                } else {
                    tvNA.visibility = View.VISIBLE
                    val nextAvailable =
                        UtilitySecond.getNextAvailable(date, product.delivery_dates)
                    tvNA.text = "Next Available at: $nextAvailable"

                    TransitionManager.beginDelayedTransition(itemView as ViewGroup)
                    clStepper.visibility = View.INVISIBLE
                    imgAdd.visibility = View.INVISIBLE
                }
            }

            Glide.with(itemView).load(product.image).placeholder(R.drawable.ic_waiting).into(img)
            // The first tap creates a one-time subscription of 1.0 when none exists. The combo add
            // event is logged before the listener is called.
            imgAdd.setOnClickListener {
                if (subscription == null) {
                    subscription = SubscriptionModel(product, 1.0, null, "one time", null)
                }
                UserExperiorEventHandler.comboProductAddedToCart(subscription!!.product)
                listener.onSubsAddListener(subscription!!)
            }

            // Increment reuses the captured model and logs no combo event.
            imgIncrease.setOnClickListener {
                if (subscription == null) {
                    subscription = SubscriptionModel(product, 1.0, null, "one time", null)
                }
                listener.onSubsAddListener(subscription!!)
            }
            imgSubtract.setOnClickListener {
                listener.onSubsSubtractListener(subscription!!)
            }
            // This is the same badge handling as ProductHolder. Colour parse failures are caught
            // and printed.
            try {
                llHelper.visibility = View.VISIBLE
                val labelInfo = product.label_info
                if (product.isLabelAvailable()) {
                    tvHelper.setTextColor(Color.parseColor(labelInfo!!.label_text_color))
                    tvHelper.text = labelInfo.label_text
                    val shape = ShapeDrawable(
                        RoundRectShape(
                            floatArrayOf(
                                12f,
                                12f,
                                12f,
                                12f,
                                12f,
                                12f,
                                12f,
                                12f
                            ), null, null
                        )
                    )
                    shape.paint.color = if (labelInfo.label_background_color == null || labelInfo.label_background_color.isEmpty()) {
                        Color.TRANSPARENT
                    } else {
                        Color.parseColor(labelInfo.label_background_color)
                    }
                    shape.paint.style = Paint.Style.FILL
                    llHelper.background = shape
                    if (labelInfo.label_icon.isNullOrEmpty()) {
                        imgHelper.visibility = View.GONE
                    } else {
                        imgHelper.visibility = View.VISIBLE
                        Glide.with(itemView).load(labelInfo.label_icon).placeholder(R.drawable.ic_waiting).into(imgHelper)
                    }
                } else {
                    llHelper.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The offer note is shown only when the offer id and the remaining quantity are both
            // positive. Otherwise, or on an exception, the text is cleared.
            try {
                if (product.price_info!!.offer_id > 0 && product.price_info!!.remaining_offer_quantity > 0) {
                    tvUnit.text =
                        "*Offer applicable on max ${product.price_info!!.remaining_offer_quantity} units"
                } else {
                    tvUnit.text = ""
                }
            } catch (e: Exception) {
                tvUnit.text = ""
                e.printStackTrace()
            }
        }
    }

    /**
     * These are the callbacks the host implements. Add and increment both call onSubsAddListener
     * with the same model. Subtract calls onSubsSubtractListener. Info taps pass the product's
     * membership popup data.
     */
    interface ProductClickListener {
        fun onSubsAddListener(subsModel: SubscriptionModel)
        fun onSubsSubtractListener(subsModel: SubscriptionModel)
        fun onInfoClick(buyMembershipPopup: BuyMemberShipPopup)
    }

}
