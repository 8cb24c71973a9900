/*
 * Shows a date-specific product list in a RecyclerView, with each row either a plain product card
 * or a bundle card that also lists its sub-products in a table. The full `list` is kept unchanged,
 * and the Filter narrows it by case-insensitive name match into `filteredMethodList`, which drives
 * the item count, the view type and binding. Each bind looks up the product's first matching entry
 * in `subs`, then chooses between the quantity stepper, the add button or a "Next Available" note,
 * depending on whether `date` is deliverable and whether a subscription exists. Add and subtract
 * taps go back to `ProductClickListener` with the subscription, the row position and `catPos`;
 * after updating `subs`, the caller redraws a row through `notifyChanges`.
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
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.products.data.models.BuyMemberShipPopup
import app.velronia.`in`.countrydelight.products.ProductModel
import app.velronia.`in`.countrydelight.products.SubProductsModel
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionModel
import app.velronia.`in`.countrydelight.utils.Utility
import app.velronia.`in`.countrydelight.utils.UtilitySecond

import com.bumptech.glide.Glide

import java.util.ArrayList
import java.util.Locale

/**
 * `catPos` is never read here except to be passed back in every listener callback. `subs` is
 * public and mutable and is read on every bind, so replacing it and then notifying a row shows the
 * new quantities. `date` is compared against each product's `delivery_dates` to decide what a row
 * can offer.
 */
class BasketProductAdapter(
    val catPos: Int,
    var subs: List<SubscriptionModel>,
    private val list: List<ProductModel>, private val date: String,
    private val listener: ProductClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Starts as the same reference as `list`; only `publishResults` replaces it, and every
     * position-based lookup in the adapter reads it.
     */
    private var filteredMethodList = list
    /**
     * Assigned in `onCreateViewHolder`; `SubProductHolder.bind` inflates table rows with it, which
     * works because RecyclerView creates a holder before it binds one.
     */
    private lateinit var inflater: LayoutInflater
    /**
     * Taken from the parent in `onCreateViewHolder`; both `bind` methods dereference it with `!!`
     * for the price helpers.
     */
    private var context: Context? = null



    /**
     * Callbacks the hosting screen implements to react to taps on a row.
     */
    interface ProductClickListener {
        fun onInfoClick(buyMembershipPopup: BuyMemberShipPopup)

        /**
         * `position` is the index in the filtered list at the time of the last bind, not in the
         * full `list`.
         */
        fun onSubsAddListener(subsModel: SubscriptionModel, position: Int, catPos: Int)

        fun onSubsSubtractListener(subsModel: SubscriptionModel, position: Int, catPos: Int)
    }


    /**
     * Refreshes `context` and `inflater` from the parent on every call, then picks the layout from
     * the view type that `getItemViewType` returns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SUB_PRODUCTS -> {
                val view = inflater.inflate(R.layout.cell_bundle_deal_product, parent, false)
                SubProductHolder(view)
            }

            NORMAL_PRODUCTS -> {
                val view = inflater.inflate(R.layout.cell_single_day_subs, parent, false)
                ProductHolder(view)
            }

            else -> throw IllegalArgumentException("Invalid type")
        }
    }

    /**
     * RecyclerView binds a holder only to items of the view type it was created for, so each cast
     * matches the holder built in `onCreateViewHolder`.
     */
    override fun onBindViewHolder(holders: RecyclerView.ViewHolder, position: Int) {
        val model = filteredMethodList[position]

        when (holders.itemViewType) {
            NORMAL_PRODUCTS -> {
                val holder = holders as ProductHolder
                holder.bind(model, position)
            }

            SUB_PRODUCTS -> {
                val holder = holders as SubProductHolder
                holder.bind(model, position)
            }
        }
    }


    override fun getItemCount(): Int {
        return filteredMethodList.size
    }

    /**
     * For example, a product whose `sub_products` has two entries gets `SUB_PRODUCTS` (1); a null
     * or empty list gets `NORMAL_PRODUCTS` (0).
     */
    override fun getItemViewType(position: Int): Int {
        val model = filteredMethodList[position]
        val sub_products: List<SubProductsModel>? = model.sub_products
        return if (sub_products != null && sub_products.isNotEmpty()) {
            SUB_PRODUCTS
        } else {
            NORMAL_PRODUCTS
        }
    }

    /**
     * Rebinds just one row, which reads the adapter's current `subs` property; the caller must put
     * the updated list there for the new quantity to show.
     */
    fun notifyChanges(subs: List<SubscriptionModel>, position: Int) {
        notifyItemChanged(position)
    }

    /**
     * Each query is matched against the whole `list`, not against the previous result, so removing
     * characters widens the results again.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android runs this on a worker thread. An empty query returns the full list;
             * otherwise both sides are lowercased with `Locale.ROOT`, so "MILK" matches "Cow Milk
             * 500ml". Every product must have a non-null `name`, or the `!!` throws.
             */
            protected override fun performFiltering(charSequence: CharSequence): Filter.FilterResults {
                val charString = charSequence.toString()
                val matches: List<ProductModel>
                if (charString.length == 0) {
                    matches = list
                } else {
                    val filteredList: MutableList<ProductModel> = ArrayList()
                    for (model in list) {
                        if (model.name!!.lowercase(Locale.ROOT).contains(charString.lowercase(
                                Locale.ROOT
                            ))
                        ) {
                            filteredList.add(model)
                        }
                    }
                    matches = filteredList
                }
                val filterResults = Filter.FilterResults()
                filterResults.values = matches
                return filterResults
            }

            /**
             * This runs on the main thread and swaps in the new list, then redraws everything
             * because the rows can change arbitrarily.
             */
            protected override fun publishResults(
                charSequence: CharSequence,
                filterResults: Filter.FilterResults
            ) {
                filteredMethodList = filterResults.values as List<ProductModel>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Holder for products without sub-products; it looks up its views once and reuses them for
     * each bind.
     */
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


        /**
         * Holders are recycled, so every branch below sets visibility and text explicitly rather
         * than relying on the layout's defaults.
         */
        fun bind(product: ProductModel, position: Int) {

            // If `subs` holds several entries for the same product id, only the first is used.
            var subModel: SubscriptionModel? = null
            val subsModels = subs.filter { it.product.id == product.id }
            if (subsModels.isNotEmpty()) {
                subModel = subsModels[0]
            }

            // Clears any info-tap listener from a product this holder showed before, so a recycled
            // row does not open another product's popup.
            tvMp.setOnClickListener(null)
            tvType.visibility = View.GONE
            tvQuantBottom.visibility = View.GONE
            tvName.text = product.name

            //sp & mp
            if(product.price_info.is_customer_member != null){
                if(product.price_info.is_customer_member!!){
                    Utility.setStrikeThrough(product, tvSp, false, context!!)
                    UtilitySecond.setUnicodeWithColor(product, tvMp, "",context!!)
                }else{
                    if(product.price_info.show_info_button!!){
                        Utility.setStrikeThrough(product, tvSp, true, context!!)

                        UtilitySecond.setUnicodeWithColor(product, tvMp, "\u24d8",context!!)
                        tvMp.setOnClickListener {
                            listener.onInfoClick(product.buy_membership_popup)
                        }
                    }else{
                        Utility.setStrikeThrough(product, tvSp, true, context!!)
                        UtilitySecond.setUnicodeWithColor(product, tvMp, "",context!!)
                    }
                }
            }else{
                Utility.setStrikeThrough(product, tvSp, true, context!!)
                tvMp.visibility = View.GONE
            }

            // Kotlin cannot smart-cast `subModel` because the click lambdas below capture and
            // reassign it, so a read-only copy is used for the branching.
            val finalSubModel = subModel
            // When `date` is deliverable, the row shows the stepper if the subscription quantity
            // is above zero and the add button otherwise. When it is not deliverable, a
            // subscription with a non-empty id still gets the same stepper or add button, and only
            // rows without one show the next available date.
            if (UtilitySecond.isExist(date, product.delivery_dates)) {
                tvNA.visibility = View.INVISIBLE
                if (finalSubModel != null) {
                    // The quantity is a Double that gets truncated for display, so 2.0 shows "2"
                    // and 1.5 shows "1".
                    tvQuant.text = finalSubModel.quantity.toInt().toString()
                    if (finalSubModel.quantity > 0) {
                        // Animates the swap between the add button and the stepper within this
                        // row.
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
                if (finalSubModel != null && !finalSubModel.id.isNullOrEmpty()) {
                    tvQuant.text = finalSubModel.quantity.toInt().toString()
                    tvNA.visibility = View.INVISIBLE
                    if (finalSubModel.quantity > 0) {
                        TransitionManager.beginDelayedTransition(itemView as ViewGroup)
                        clStepper.visibility = View.VISIBLE
                        imgAdd.visibility = View.INVISIBLE
                    } else {
                        TransitionManager.beginDelayedTransition(itemView as ViewGroup)
                        clStepper.visibility = View.INVISIBLE
                        imgAdd.visibility = View.VISIBLE
                    }

                }else{
                    // Both controls are hidden here, so nothing can be added for this date from
                    // this row.
                    tvNA.visibility = View.VISIBLE
                    tvNA.text = "Next Available at: " + UtilitySecond.getNextAvailable(date, product.delivery_dates)
                    TransitionManager.beginDelayedTransition(itemView as ViewGroup)
                    clStepper.visibility = View.INVISIBLE
                    imgAdd.visibility = View.INVISIBLE
                }


            }
            // Shows the placeholder drawable until the image loads.
            Glide.with(itemView).load(product.image).placeholder(R.drawable.ic_waiting).into(img)

            // On the first tap without a subscription, this builds a one-time model with quantity
            // 1.0 and stores it in the captured `subModel`, so later taps in the same binding
            // reuse that object.
            imgAdd.setOnClickListener {
                if (subModel == null) {
                    subModel = SubscriptionModel(product, 1.0, null, "one time", null) // first added
                }
                listener.onSubsAddListener(subModel!!, position, catPos)
            }

            imgIncrease.setOnClickListener {
                if (subModel == null) {
                    subModel = SubscriptionModel(product, 1.0, null, "one time", null) // first added
                }
                listener.onSubsAddListener(subModel!!, position, catPos)
            }


            // Unlike the add handlers, this one never creates a model, so it needs a matching
            // entry from `subs` or an earlier add tap in this binding.
            imgSubtract.setOnClickListener {
                listener.onSubsSubtractListener(subModel!!, position, catPos)
            }


            // `llHelper` is made visible before the checks, so if `Color.parseColor` throws on a
            // malformed colour string, the catch leaves the label area visible and only partly
            // styled.
            try {
                llHelper.visibility = View.VISIBLE
                val label_info = product.label_info
                if (product.isLabelAvailable()) {
                    tvHelper.setTextColor(Color.parseColor(label_info!!.label_text_color))
                    tvHelper.text = label_info.label_text
                    // Eight radii give an x and y radius for each of the four corners, so every
                    // corner is rounded by 12 pixels.
                    val shapeDrawable = ShapeDrawable(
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
                    val paint = shapeDrawable.paint
                    // An empty or missing background colour becomes 0, which is fully transparent.
                    paint.color = if (label_info.label_background_color.isNullOrEmpty()) 0 else Color.parseColor(
                        label_info.label_background_color!!
                    )
                    paint.style = Paint.Style.FILL
                    llHelper.background = shapeDrawable
                    // An empty icon URL hides the icon instead of leaving the image from a
                    // previous product.
                    if (label_info.label_icon.isNullOrEmpty()) {
                        imgHelper.visibility = View.GONE
                    } else {
                        imgHelper.visibility = View.VISIBLE
                        Glide.with(itemView).load(label_info.label_icon)
                            .placeholder(R.drawable.ic_waiting).into(imgHelper)
                    }
                } else {
                    llHelper.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


            try {
                // The note appears only when both values are positive, e.g. offer 5 with 3
                // remaining gives "*Offer applicable on max 3 units"; zero in either one clears
                // the text.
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
     * Holder for bundle products. It has the same price, availability, click and label logic as
     * `ProductHolder`, plus a table of the bundle's sub-products.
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


        fun bind(product: ProductModel, position: Int) {

            // Only the first entry in `subs` that matches the product id is used, as in
            // `ProductHolder`.
            var subModel: SubscriptionModel? = null
            val subsModels = subs.filter { it.product.id == product.id }
            if (subsModels.isNotEmpty()) {
                subModel = subsModels[0]
            }

            // The table is cleared on every bind so a recycled holder does not keep or pile up
            // rows from an earlier bundle; a bundle with three sub-products ends up with exactly
            // three rows.
            val subProductModels = product.sub_products
            if (subProductModels != null && subProductModels.isNotEmpty()) {


                sub_item_table.removeAllViews()
                val temp: List<SubProductsModel> = subProductModels

                temp.forEach { model: SubProductsModel ->
                    val tr_sub: View = inflater.inflate(R.layout.cell_sub_product_table, null, false)
                    val tv_sub_prod_name = tr_sub.findViewById<TextView>(R.id.tv_sub_prod_name)
                    val tv_sub_prod_qty = tr_sub.findViewById<TextView>(R.id.tv_sub_prod_qty)
                    tv_sub_prod_name.text =
                        model.display_name

                    tv_sub_prod_qty.text = model.display_unit
                    sub_item_table.addView(tr_sub)

                }
            } else {
                sub_item_table.removeAllViews()
            }

            tvType.visibility = View.GONE
            tvQuantBottom.visibility = View.GONE
            tvName.text = product.name

            //sp & mp
            if(product.price_info.is_customer_member != null){
                if(product.price_info.is_customer_member!!){
                    Utility.setStrikeThrough(product, tvSp, false, context!!)
                    UtilitySecond.setUnicodeWithColor(product, tvMp, "",context!!)
                }else{
                    if(product.price_info.show_info_button!!){
                        Utility.setStrikeThrough(product, tvSp, true, context!!)

                        UtilitySecond.setUnicodeWithColor(product, tvMp, "\u24d8",context!!)
                        tvMp.setOnClickListener {
                            listener.onInfoClick(product.buy_membership_popup)
                        }
                    }else{
                        Utility.setStrikeThrough(product, tvSp, true, context!!)
                        UtilitySecond.setUnicodeWithColor(product, tvMp, "",context!!)
                    }
                }
            }else{
                Utility.setStrikeThrough(product, tvSp, true, context!!)
                tvMp.visibility = View.GONE
            }

            // Read-only copy so Kotlin can smart-cast, because the click lambdas reassign
            // `subModel`.
            val finalSubModel = subModel
            // Follows the same availability rules as `ProductHolder`: deliverable or already
            // subscribed rows get the stepper or add button by quantity, and all other rows show
            // the next available date.
            if (UtilitySecond.isExist(date, product.delivery_dates)) {
                tvNA.visibility = View.INVISIBLE
                if (finalSubModel != null) {
                    tvQuant.text = finalSubModel.quantity.toInt().toString()
                    if (finalSubModel.quantity > 0) {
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
                if (finalSubModel != null && !finalSubModel.id.isNullOrEmpty()) {
                    tvQuant.text = finalSubModel.quantity.toInt().toString()
                    tvNA.visibility = View.INVISIBLE
                    if (finalSubModel.quantity > 0) {
                        TransitionManager.beginDelayedTransition(itemView as ViewGroup)
                        clStepper.visibility = View.VISIBLE
                        imgAdd.visibility = View.INVISIBLE
                    } else {
                        TransitionManager.beginDelayedTransition(itemView as ViewGroup)
                        clStepper.visibility = View.INVISIBLE
                        imgAdd.visibility = View.VISIBLE
                    }

                }else{
                    tvNA.visibility = View.VISIBLE
                    tvNA.text = "Next Available at: " + UtilitySecond.getNextAvailable(date, product.delivery_dates)
                    TransitionManager.beginDelayedTransition(itemView as ViewGroup)
                    clStepper.visibility =View.INVISIBLE
                    imgAdd.visibility = View.INVISIBLE
                }

            }
            // Shows the placeholder drawable until the bundle image loads.
            Glide.with(itemView).load(product.image).placeholder(R.drawable.ic_waiting).into(img)

            // The first tap creates a one-time model with quantity 1.0 and keeps it in the
            // captured variable for the rest of this binding.
            imgAdd.setOnClickListener {
                if (subModel == null) {
                    subModel = SubscriptionModel(product, 1.0, null, "one time", null) // first added
                }
                listener.onSubsAddListener(subModel!!, position, catPos)
            }

            imgIncrease.setOnClickListener {
                if (subModel == null) {
                    subModel = SubscriptionModel(product, 1.0, null, "one time", null) // first added
                }
                listener.onSubsAddListener(subModel!!, position, catPos)
            }


            // Needs a non-null `subModel`; it never creates one.
            imgSubtract.setOnClickListener {
                listener.onSubsSubtractListener(subModel!!, position, catPos)
            }

            // Label styling works as in `ProductHolder`; a colour that cannot be parsed stops the
            // styling partway, and the exception is only printed.
            try {
                llHelper.visibility = View.VISIBLE
                val label_info = product.label_info
                if (product.isLabelAvailable()) {
                    tvHelper.setTextColor(Color.parseColor(label_info!!.label_text_color))
                    tvHelper.text = label_info.label_text
                    val shapeDrawable = ShapeDrawable(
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
                    val paint = shapeDrawable.paint
                    paint.color = if (label_info.label_background_color.isNullOrEmpty()) 0 else Color.parseColor(
                        label_info.label_background_color!!
                    )
                    paint.style = Paint.Style.FILL
                    llHelper.background = shapeDrawable
                    if (label_info.label_icon.isNullOrEmpty()) {
                        imgHelper.visibility = View.GONE
                    } else {
                        imgHelper.visibility = View.VISIBLE
                        Glide.with(itemView).load(label_info.label_icon)
                            .placeholder(R.drawable.ic_waiting).into(imgHelper)
                    }
                } else {
                    llHelper.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


            // Shows the offer note only when both the offer id and the remaining quantity are
            // positive.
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
     * View type codes returned by `getItemViewType` and matched in `onCreateViewHolder` and
     * `onBindViewHolder`.
     */
    companion object {
        private const val NORMAL_PRODUCTS = 0
        private const val SUB_PRODUCTS = 1
    }

}
