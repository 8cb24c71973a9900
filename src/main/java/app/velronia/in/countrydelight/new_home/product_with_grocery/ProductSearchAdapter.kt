/*
 * Shows a searchable list of grocery items in a RecyclerView, each with an image, styled name,
 * price, label and add/modify quantity controls. setProductList stores the full list and makes it
 * the visible list; the filter narrows it by name into filteredMethodList, which getItemCount and
 * onBindViewHolder read. Binding picks which controls to show from Basket.date, the product's
 * delivery dates and the item's quantity. Button clicks go to manageQuantity, which changes the
 * item's quantity in place, updates Basket.addedProductMap, tells the listener and rebinds that
 * row.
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
import android.widget.Filter
import android.widget.Filterable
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
import java.util.Locale

class ProductSearchAdapter(
    val context: Context,
    var list: List<GrocerySubsModel>,
    val listener: ProductQuantityChangeListener
) : RecyclerView.Adapter<ProductSearchAdapter.ProductListHolder>(), Filterable {
    /**
     * Rows actually displayed. It starts empty, so the constructor's list shows nothing until
     * setProductList is called or a filter result is published.
     */
    private var filteredMethodList: List<GrocerySubsModel> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductListHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_products, parent, false)
        return ProductListHolder(view)
    }

    /**
     * Both fields end up pointing at the same list, so any earlier filter result is dropped and
     * every row is rebound.
     */
    fun setProductList(list: List<GrocerySubsModel>){
        this.list = list
        this.filteredMethodList = this.list
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * An empty query returns the whole list. Otherwise both sides are lowercased with
             * Locale.ROOT, so the query "MILK" matches the name "Cow Milk - 500 ml".
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val matches: List<GrocerySubsModel>
                if (charString.isEmpty()) {
                    matches = list
                } else {
                    val filteredList: MutableList<GrocerySubsModel> = mutableListOf()
                    for (row in list) {
                        if(row.product.name.lowercase(Locale.ROOT).contains(charString.lowercase(Locale.ROOT))) {
                            filteredList.add(row)
                        }
                    }
                    matches = filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = matches
                return filterResults
            }

            /**
             * The cast holds because performFiltering always stores a List in values. Replacing
             * filteredMethodList here is what changes getItemCount.
             */
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                filteredMethodList = filterResults.values as List<GrocerySubsModel>
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredMethodList.size
    }



    /**
     * Example: if Basket.date is not among delivery_dates and the quantity is 0, only the "Next
     * Available at:" text shows. If the date is deliverable, quantity 2 shows the modify controls
     * and quantity 0 shows the add button.
     */
    override fun onBindViewHolder(holder: ProductListHolder, position: Int) {
        holder.tvQuantity.text = "${filteredMethodList[position].quantity}"
        if (!Utility.isExist(
                Basket.date,
                filteredMethodList[position].product.delivery_dates
            )
        ){
            // In modify mode, an item that already has a quantity stays editable even when the
            // date cannot be delivered.
            if (Basket.method == "modify" && filteredMethodList[position].quantity>0) {
                holder.tvNA.visibility = View.INVISIBLE
                holder.cvModify.visibility = View.VISIBLE
                holder.cvAdd.visibility = View.INVISIBLE
            } else {
                holder.tvNA.visibility = View.VISIBLE
                holder.tvNA.text = "Next Available at: ${Utility.getNextAvailable(
                    Basket.date,
                    filteredMethodList[position].product.delivery_dates
                )}"
                holder.cvAdd.visibility = View.INVISIBLE
                holder.cvModify.visibility = View.INVISIBLE
            }
        }else{
            holder.tvNA.visibility = View.INVISIBLE
            if (filteredMethodList[position].quantity > 0) {
                holder.cvModify.visibility = View.VISIBLE
                holder.cvAdd.visibility = View.INVISIBLE
            } else {
                holder.cvModify.visibility = View.INVISIBLE
                holder.cvAdd.visibility = View.VISIBLE
            }
        }

        Glide.with(holder.itemView).load(filteredMethodList[position].product.image).placeholder(R.drawable.ic_waiting).into(holder.img)

        setProductPrice(filteredMethodList[position].product,holder)
        setProductName(filteredMethodList[position].product,holder)

        // Listeners are set again on every bind, so the captured position matches the row's
        // current binding. The add button swaps to the modify controls right away, before
        // manageQuantity rebinds the row.
        holder.cvAdd.setOnClickListener {
            holder.cvAdd.visibility = View.INVISIBLE
            holder.cvModify.visibility = View.VISIBLE
            manageQuantity(position,filteredMethodList[position],true,holder.itemView)
        }
        holder.tvAdd.setOnClickListener {
            manageQuantity(position,filteredMethodList[position],true,holder.itemView)
        }
        holder.tvSubtract.setOnClickListener {
            manageQuantity(position,filteredMethodList[position],false,holder.itemView)
        }

    }

    /**
     * Splits on every "-", so only the last segment counts as the quantity part. For "A-B-C 1 kg",
     * "A-B" is coloured and "C 1 kg" is plain.
     */
    private fun setProductName(productModel: ProductModel,holder: ProductListHolder){
        try {
            val name = productModel.name
            // The part after the last "-" is shown plainly, the part before it is coloured
            val nameList = name.split("-")
            // With no dash, the whole name is shown in bold with no colour span.
            if(nameList.size > 1) {
                val lastStringIndex: Int = nameList[nameList.size - 1].length
                // The +1 skips the "-", and trim drops any space before it. For "Cow Milk -
                // 500 ml" (17 chars) the last part " 500 ml" is 7 long, so 8 are dropped and "Cow
                // Milk" (8 chars) remains after trim, giving "Cow Milk 500 ml" with the first 8
                // chars coloured.
                var valueToOmit = lastStringIndex + 1

                val actualNameLength: Int = name.length - valueToOmit

                // If nothing precedes the dash (e.g. "-abc" gives 4 - 4 = 0), actualName is
                // empty.
                val actualName: String = name.substring(0, actualNameLength).trim()
                val quantity = "${nameList[nameList.size - 1]}".trim()

                val fullName = "$actualName $quantity"
                val ssBuilder = SpannableString(fullName)

                val foregroundSpan = ForegroundColorSpan(ContextCompat.getColor(context,R.color.tColor))

                ssBuilder.setSpan(
                    foregroundSpan,
                    0,
                    actualName.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Restores the typeface captured at inflation, because a recycled holder may have
                // been set to bold by the branch below.
                holder.tvName.setTypeface(holder.defaultNameTypeface)
                holder.tvName.setText(ssBuilder)
            }else{
                holder.tvName.text = name
                holder.tvName.setTypeface(Typeface.DEFAULT_BOLD)
            }
        }catch (e: Exception) {
            holder.tvName.text = productModel.name
            holder.tvName.setTypeface(Typeface.DEFAULT_BOLD)

        }

        // Color.parseColor throws IllegalArgumentException on a colour string it cannot parse. The
        // catch below only prints it, so the label views after that point keep whatever the
        // previous binding set.
        try {
            val text = productModel.label_text
            // When the text is null, tvHelper keeps its old text, but llHelper is hidden further
            // down, so the old text is not shown.
            text?.let {
                holder.tvHelper.text = it
            }
            val color = productModel.label_text_color
            if (color != null && color.isNotEmpty()) {
                holder.tvHelper.setTextColor(Color.parseColor(color))
            }
            var bg = productModel.label_background_color
            // The eight values are x/y radius pairs for the four outer corners, all 12. With no
            // inner rectangle the shape is filled solid.
            val  shape =  ShapeDrawable(
                RoundRectShape(
                    floatArrayOf(
                        12f, 12f, 12f,
                        12f, 12f, 12f,
                        12f, 12f
                    ),
                    null,
                    null
                )
            )
            // No background colour means a transparent fill, so only the text and icon stand out.
            shape.paint.color = if(bg != null && bg.isNotEmpty()) Color.parseColor(bg) else Color.TRANSPARENT
            shape.paint.style = Paint.Style.FILL
            holder.llHelper.background = shape


            var img = productModel.label_icon
            if (img != null && img.isNotEmpty()) {
                holder.imgHelper.visibility = View.VISIBLE
                Glide.with(holder.itemView).load(img).placeholder(R.drawable.ic_waiting).into(holder.imgHelper)
            }else{
                holder.imgHelper.visibility = View.GONE
            }
            if (text != null && text.isNotEmpty()) {
                holder.llHelper.visibility = View.VISIBLE
            }else{
                holder.llHelper.visibility = View.GONE
            }



        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Three cases: an offer with offerId > 0, a price that differs from a non-zero retail price,
     * or a single plain price. Example: retail 50.0 and offer 45.0 give "₹50.00 ₹45.00". The first
     * 6 characters are struck through, and everything from index 6 on, including the space, is
     * blue over the grey base colour.
     */
    private fun setProductPrice(productModel: ProductModel,holder: ProductListHolder){
        val offer = productModel.offer
        if(offer != null && (offer.offerId > 0) ){
            holder.tvPrice.setTextColor(Color.rgb(182,195,204))
            val offerPriceStr = "₹"+String.format("%.2f",offer.offerPrice)
            val pricePriceStr = "₹"+String.format("%.2f",productModel.retail_price)

            val fullPriceAndOffer = "${pricePriceStr} $offerPriceStr"
            val ssBuilder = SpannableString(fullPriceAndOffer)
            val foregroundSpan = ForegroundColorSpan(Color.parseColor("#5E7CF9"))
            ssBuilder.setSpan(
                foregroundSpan,
                pricePriceStr.length,
                ssBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val strikeThrough = StrikethroughSpan();
            ssBuilder.setSpan(
                strikeThrough,
                0,
                pricePriceStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.tvPrice.setText(ssBuilder)


        }else if(productModel.price != productModel.retail_price && productModel.retail_price != 0.0){
            holder.tvPrice.setTextColor(Color.rgb(182,195,204))
            val offerPriceStr = "₹"+String.format("%.2f",productModel.price)
            val pricePriceStr = "₹"+String.format("%.2f",productModel.retail_price)

            val fullPriceAndOffer = "${pricePriceStr} $offerPriceStr"
            val ssBuilder = SpannableString(fullPriceAndOffer)
            val foregroundSpan = ForegroundColorSpan(Color.parseColor("#5E7CF9"))
            ssBuilder.setSpan(
                foregroundSpan,
                pricePriceStr.length,
                ssBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val strikeThrough = StrikethroughSpan();
            ssBuilder.setSpan(
                strikeThrough,
                0,
                pricePriceStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.tvPrice.setText(ssBuilder)
        }else{
            // A single price is shown entirely in blue, with no grey base and no strike-through.
            holder.tvPrice.text = "₹${String.format("%.2f",productModel.price)}"
            holder.tvPrice.setTextColor(Color.parseColor("#5E7CF9"))
        }
    }

    /**
     * productModel is the same object held in the list, so the change is seen by both lists and by
     * Basket.addedProductMap.
     */
    private fun manageQuantity(
        position: Int,
        productModel: GrocerySubsModel,
        isAdd: Boolean,
        view: View
    ) {
        if (isAdd) {
            productModel.quantity += 1
            // Example: with maxOrderFixed 3 and quantity 3, adding gives 4, which is clamped back
            // to 3 with a snackbar. The map and listener are still updated.
            if(productModel.quantity > productModel.product.maxOrderFixed){
                productModel.quantity = productModel.product.maxOrderFixed
                Snackbar.make(view,"Maximum quantity reached",Snackbar.LENGTH_SHORT).show()
            }
            Basket.addedProductMap[productModel.product.id] = productModel
            listener.onAddQuantity(productModel)
        } else {
            // Quantity never drops below 0. A quantity of 1 or less becomes 0.
            if (productModel.quantity <= 1) productModel.quantity = 0 else
                productModel.quantity = productModel.quantity - 1
            Basket.addedProductMap[productModel.product.id] = productModel
            if(productModel.quantity == 0){
                // At 0, the entry leaves the basket map only when there is no order_id. Items tied
                // to an existing order stay in the map with quantity 0.
                if(productModel.order_id?.length == 0 || productModel.order_id == null){
                    Basket.addedProductMap.remove(productModel.product.id)
                }
            }
            listener.onSubtractQuantity(productModel)
        }
        // Rebinds the row so the quantity text and the add/modify visibility match the new value.
        notifyItemChanged(position)
    }

    /**
     * Looks up the cell's views once per inflated row for reuse across binds.
     */
    inner class ProductListHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById<TextView>(R.id.tv_name)
        /**
         * Read at inflation, before setProductName can set bold, so it holds the layout's own
         * typeface.
         */
        val defaultNameTypeface: Typeface? = tvName.typeface
        val tvPrice: TextView = itemView.findViewById<TextView>(R.id.tv_price)
        val tvOfferPrice: TextView = itemView.findViewById<TextView>(R.id.tv_offer_price)
        val tvQuantity: TextView = itemView.findViewById<TextView>(R.id.tv_quantity)
        val cvAdd: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.cv_add)
        val cvModify: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.cv_modify)
        val tvAdd: TextView = itemView.findViewById<TextView>(R.id.product_plus_image)
        val tvSubtract: TextView = itemView.findViewById<TextView>(R.id.product_minus_image)
        val img: ImageView = itemView.findViewById<ImageView>(R.id.img)
        val tvNA: TextView = itemView.findViewById<TextView>(R.id.tv_na)
        val tvHelper: TextView = itemView.findViewById<TextView>(R.id.tv_helper)
        val llHelper: LinearLayout = itemView.findViewById<LinearLayout>(R.id.ll_helper)
        val imgHelper: ImageView = itemView.findViewById<ImageView>(R.id.img_helper)
    }

    /**
     * Called after each quantity change, once Basket.addedProductMap is updated. It receives the
     * already changed item.
     */
    interface ProductQuantityChangeListener{
        fun onAddQuantity(product: GrocerySubsModel)
        fun onSubtractQuantity(product: GrocerySubsModel)
    }
}
