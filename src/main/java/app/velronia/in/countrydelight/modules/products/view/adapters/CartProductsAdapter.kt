/*
 * Shows cart products as rows with a quantity stepper, records an analytics event for each
 * quantity change and passes the change to an OnProductClickListener. The adapter holds two pieces
 * of state that every row reads: the product list, and a CartValueModel that each holder puts into
 * its data binding. For each row, bind picks which of the add button, stepper and out-of-stock
 * label to show. It then wires click handlers that change both model.quantity and the count on
 * screen, send a MoengageEventHandler event and call the listener. A subtract tap goes through
 * listener.onProductQuantityChange with deleteProduct as its action, so the decrement happens only
 * if the listener runs that action.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.LayoutProductV2Binding
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener
import app.velronia.`in`.countrydelight.modules.products.utils.ProductFrequencyType
import app.velronia.`in`.countrydelight.utils.showCustomToast
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.textBackgroundDrawable
import app.velronia.`in`.countrydelight.utils.textColor

import java.math.BigInteger

/**
 * screenName goes into every event as "Screen" and is null-coalesced back to "Review Cart". It
 * also decides which subscription icon bind shows.
 */
class CartProductsAdapter(
    private var list: List<ProductResponseModel.Category.Product>,
    val listener: OnProductClickListener,
    val isFromSingleDay: Boolean? = false,
    val screenName: String? = "Review Cart"
) : RecyclerView.Adapter<CartProductsAdapter.ViewHolder>() {
    /**
     * One instance is shared by all holders and put into each binding on bind. setCartValue is the
     * only place that replaces it.
     */
    private var cartValueModel = CartValueModel()

    fun getList() = list

    /**
     * Only swaps the reference that getItemCount and onBindViewHolder read. This method makes no
     * notify call.
     */
    fun setList(list: List<ProductResponseModel.Category.Product>) {
        this.list = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutProductV2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount() = list.size


    /**
     * notifyDataSetChanged rebinds every visible row, so each one picks up the new cartValueModel
     * through bind.
     */
    fun setCartValue(updatedCartValueModel: CartValueModel) {
        cartValueModel = updatedCartValueModel
        notifyDataSetChanged()
    }

    inner class ViewHolder(var binding: LayoutProductV2Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: ProductResponseModel.Category.Product) {
            binding.model = model
            binding.cartValueModel = cartValueModel
            binding.tvCombo.setOnClickListener {
                listener.onComboClick(model)
            }
            // A non-null updatedQuantity shows a notice such as "2 out of 5 quantity available",
            // built from updatedQuantity and originalCartQuantity. Otherwise the notice is hidden
            // so a recycled row doesn't keep it.
            if (model.updatedQuantity != null) {
                val orderedProducts = model.updatedQuantity
                val originalProducts = model.originalCartQuantity
                binding.tvAvailableQuantity.visibility = View.VISIBLE
                binding.tvAvailableQuantity.text =
                    "$orderedProducts out of $originalProducts quantity available"
            } else {
                binding.tvAvailableQuantity.visibility = View.GONE
            }

            //reset add button states
            binding.layoutStepper.tvAdd.isClickable = true
            // The out-of-stock branch below turns off clicks on the stepper icons, so they are
            // turned back on before every bind.
            binding.layoutStepper.imgAdd.isClickable = true
            binding.layoutStepper.imgSubtract.isClickable = true
            // Holders are recycled, so the text, caps, colour and background set by the out-of-stock
            // branch below are restored before each bind.
            binding.layoutStepper.tvAdd.text = binding.root.context.resources.getString(R.string.add)
            binding.layoutStepper.tvAdd.isAllCaps = true
            binding.layoutStepper.tvAdd.textColor(R.color.white)
            binding.layoutStepper.tvAdd.textBackgroundDrawable(R.drawable.shape_rectangle_corners_eight_solid_shamrock)

            // A positive quantity always shows the stepper with that count, whatever the stock
            // flags say.
            if (model.quantity > 0) {
                binding.layoutStepper.tvAdd.visibility = View.GONE
                binding.layoutStepper.clStepper.visibility = View.VISIBLE
                binding.layoutStepper.tvQuantity.text = model.quantity.toString()
            } else {
                // The out-of-stock label needs inStock and addAllowed to be explicitly false (null
                // does not count) and no earlier order quantity. For example, inStock null with
                // addAllowed false still shows the plain add button.
                if (model.inStock == false && model.addAllowed == false && (model.previousOrderQuantity
                        ?: 0) == 0
                ) {
                    // INVISIBLE rather than GONE keeps the stepper's space in the layout while the
                    // label takes its place.
                    binding.layoutStepper.clStepper.visibility = View.INVISIBLE
                    binding.layoutStepper.imgAdd.isClickable = false
                    binding.layoutStepper.imgSubtract.isClickable = false
                    binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                    binding.layoutStepper.tvAdd.text =
                        model.outOfStockText ?: binding.root.context.resources.getString(R.string.out_of_stock)
                    binding.layoutStepper.tvAdd.textColor(R.color.pinkish_orange)
                    binding.layoutStepper.tvAdd.textBackgroundDrawable(R.drawable.shape_rectangle_corners_eight_solid_white)
                    binding.layoutStepper.tvAdd.isAllCaps = false
                    binding.layoutStepper.tvAdd.isClickable = false
                } else if ((model.previousOrderQuantity ?: 0) > 0) {
                    binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                    binding.layoutStepper.clStepper.visibility = View.GONE
                } else {
                    binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                    binding.layoutStepper.clStepper.visibility = View.GONE
                }
            }

            // setOnClickListener makes a view clickable again, so the isClickable = false set in
            // the out-of-stock branch doesn't stop taps. Repeating the out-of-stock test here is
            // what blocks adding such a product.
            binding.layoutStepper.tvAdd.setOnClickListener {
                if (!(model.inStock == false && model.addAllowed == false && (model.previousOrderQuantity
                        ?: 0) == 0)
                ) {
                    binding.layoutStepper.tvAdd.visibility = View.GONE
                    binding.layoutStepper.clStepper.visibility = View.VISIBLE
                    binding.layoutStepper.tvQuantity.text = "1"
                    // The model object in the list is changed in place, so the new count is still
                    // there when the row is rebound.
                    model.quantity = 1
                    val map: java.util.HashMap<String, Any?> = HashMap()
                    map["Screen"] = screenName ?: "Review Cart"
                    map["Product ID"] = model.id
                    map["Product Name"] = model.name ?: model.displayName ?: ""
                    map["Category ID"] = model.categoryId ?: ""
                    map["Category Name"] = model.categoryName ?: ""
                    // The count was just set to "1", so the event records 1.
                    map["Current Qty"] = binding.layoutStepper.tvQuantity.text?.toString()?.toInt()
                    map["Discount %"] = model.offerLabelInfo?.labelText ?: ""
                    map["Product Label"] = model.productLabelInfo?.labelText ?: ""
                    map["PACKAGING DONE"] = model.packagingDone ?: ""

                    MoengageEventHandler.singleCartEvent(
                        binding.root.context,
                        "SC_PLP Add Product",
                        map
                    )
                    listener.onAddClick(binding.layoutStepper.tvQuantity.text?.toString()?.toInt() ?: 1, model)
                }
            }
            binding.layoutStepper.imgAdd.setOnClickListener {
                // A null maxOrderUnit is treated as 25. With 25 shown, 25 >= 26 fails, so the
                // limit event and toast are used instead of adding.
                if ((model.maxOrderUnit ?: 25) >= (binding.layoutStepper.tvQuantity.text?.toString()
                        ?.toInt() ?: 0) + 1
                ) {
                    binding.layoutStepper.tvQuantity.text =
                        ((binding.layoutStepper.tvQuantity.text?.toString()
                            ?.toInt() ?: 0) + 1).toString()
                    // The model takes the incremented count back from the text, keeping the screen
                    // and model.quantity equal.
                    model.quantity = binding.layoutStepper.tvQuantity.text.toString().toInt()
                    val map: java.util.HashMap<String, Any?> = HashMap()
                    map["Screen"] = screenName ?: "Review Cart"
                    map["Product ID"] = model.id
                    map["Product Name"] = model.name ?: model.displayName ?: ""
                    map["Category ID"] = model.categoryId ?: ""
                    map["Category Name"] = model.categoryName ?: ""
                    map["Current Qty"] = binding.layoutStepper.tvQuantity.text?.toString()?.toInt()
                    map["Discount %"] = model.offerLabelInfo?.labelText ?: ""
                    map["Product Label"] = model.productLabelInfo?.labelText ?: ""
                    map["PACKAGING DONE"] = model.packagingDone ?: ""

                    MoengageEventHandler.singleCartEvent(
                        binding.root.context,
                        "SC_PLP Add Product",
                        map
                    )
                    listener.onAddClick(binding.layoutStepper.tvQuantity.text?.toString()?.toInt()
                        ?: 0, model)
                } else {
                    // The logged "Current Qty" is model.quantity, which is the count already at
                    // the limit. The toast uses "unit" only when the limit is 1 and "units" for
                    // anything larger.
                    limitedStockEvent(model, binding.root.context)
                    binding.root.context.showCustomToast(
                        binding.root.context.resources.getString(
                            R.string.text_toast_max_quantity_message,
                            "${model.maxOrderUnit ?: 25}",
                            if ((model.maxOrderUnit
                                    ?: 25) > 1
                            ) binding.root.context.resources.getString(R.string.units) else binding.root.context.resources.getString(
                                R.string.unit
                            )
                        )
                    )
                }
            }
            binding.layoutStepper.imgSubtract.setOnClickListener {
                // The holder may already be detached or removed when the tap arrives. NO_POSITION
                // ignores the tap.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    // When packaging is done, subtracting below the earlier order quantity is
                    // blocked. The event and toast appear only if packagingDoneWarning is
                    // non-null, but the return happens either way.
                    if (model.packagingDone == true &&
                        model.quantity == model.previousOrderQuantity
                    ) {
                        model.packagingDoneWarning?.let { warning ->
                            packagingDoneEvent(model, binding.root.context)
                            binding.root.context.showCustomToast(warning)
                        }
                        return@setOnClickListener
                    }
                    // The current count is passed before any decrement. deleteProduct runs only
                    // when the listener invokes action.
                    listener.onProductQuantityChange(
                        quantity = binding.layoutStepper!!.tvQuantity!!.text?.toString()?.toInt()
                            ?: 0,
                        productModel = model,
                        action = {
                            deleteProduct(model);
                        }
                    )
                }
            }
            // This runs after the stepper choice above, so weekly products end with both the add
            // button and the stepper hidden.
            if (model.frequency?.id == ProductFrequencyType.WEEKLY.frequencyId) {
                binding.layoutStepper.tvAdd.visibility = View.GONE
                binding.layoutStepper.clStepper.visibility = View.GONE
            }
            // For a subscribable product, "SingleDay Review Cart" shows imgSubscription and
            // "Review Cart" shows imgSubscriptionCartReview. A product that can't be subscribed
            // hides both.
            if (model.subscribable == true) {
                if (screenName == "SingleDay Review Cart") {
                    binding.imgSubscription.visibility = View.VISIBLE
                } else if (screenName == "Review Cart") {
                    binding.imgSubscriptionCartReview.visibility = View.VISIBLE
                }
            } else {
                binding.imgSubscription.visibility = View.GONE
                binding.imgSubscriptionCartReview.visibility = View.GONE
            }
            // The offer-zone label needs three things: an earlier order quantity above zero, a
            // positive offerId or productOfferId (null is read as zero), and either a positive
            // offerZoneOrderQuantity or isOfferZoneProduct. For example, previousOrderQuantity 2,
            // offerId null, productOfferId 5 and isOfferZoneProduct true shows the label.
            if (model.previousOrderQuantity != null && model.previousOrderQuantity!! > 0) {
                if ((model.priceInfo.offerId ?: BigInteger.ZERO) > BigInteger.ZERO || (model.priceInfo.productOfferId ?: BigInteger.ZERO) > BigInteger.ZERO) {
                    if (model.offerZoneOrderQuantity != null && model.offerZoneOrderQuantity!! > 0 || model.isOfferZoneProduct ) {
                        binding.tvOfferZoneLabel.visibility = View.VISIBLE
                    } else {
                        binding.tvOfferZoneLabel.visibility = View.GONE
                    }
                } else {
                    binding.tvOfferZoneLabel.visibility = View.GONE
                }

            } else {
                binding.tvOfferZoneLabel.visibility = View.GONE
            }
            binding.imgSubscription.setOnClickListener {
                listener.onSubscriptionClick(model)
            }

        }


        /**
         * Lowers the shown count by one, copies it into product.quantity, logs "SC_PLP Subtract
         * Product" and calls onMinusClick with the new count. If the count was 1, the add button
         * replaces the stepper before the text becomes "0". For "3", the stepper stays and shows
         * "2".
         */
        private fun deleteProduct(product: ProductResponseModel.Category.Product) {
            if ((binding.layoutStepper!!.tvQuantity!!.text?.toString()
                    ?.toInt() ?: 0) - 1 == 0
            ) {
                binding.layoutStepper!!.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper!!.clStepper!!.visibility = View.GONE
            }
            binding.layoutStepper!!.tvQuantity!!.text =
                ((binding.layoutStepper!!.tvQuantity!!.text?.toString()
                    ?.toInt() ?: 0) - 1).toString()
            product.quantity = binding.layoutStepper!!.tvQuantity!!.text.toString().toInt()
            val map: java.util.HashMap<String, Any?> = HashMap()
            map["Screen"] = screenName ?: "Review Cart"
            map["Product ID"] = product.id
            map["Product Name"] = product.name ?: product.displayName ?: ""
            map["Category ID"] = product.categoryId ?: ""
            map["Category Name"] = product.categoryName ?: ""
            map["Current Qty"] = binding.layoutStepper!!.tvQuantity!!.text?.toString()?.toInt()
            map["Discount %"] = product.offerLabelInfo?.labelText ?: ""
            map["Product Label"] = product.productLabelInfo?.labelText ?: ""
            map["PACKAGING DONE"] = product.packagingDone ?: ""

            MoengageEventHandler.singleCartEvent(
                binding.root.context,
                "SC_PLP Subtract Product",
                map
            )
            listener.onMinusClick(binding.layoutStepper!!.tvQuantity!!.text?.toString()?.toInt()
                ?: 0, product)
        }
    }
    /**
     * Builds the same event fields as the click handlers, plus max_order_unit ("" when null). It
     * uses the model's stored quantity rather than the text on screen.
     */
    private fun limitedStockEvent(model: ProductResponseModel.Category.Product,context:Context){
        var map : java.util.HashMap<String, Any?> = HashMap()
        map["Screen"] = screenName ?: "Review Cart"
        map["Product ID"] = model.id
        map["Product Name"] = model.name ?: model.displayName ?: ""
        map["Category ID"] = model.categoryId ?: ""
        map["Category Name"] = model.categoryName ?: ""
        map["Current Qty"] = model.quantity
        map["Discount %"] = model.offerLabelInfo?.labelText ?: ""
        map["Product Label"] = model.productLabelInfo?.labelText ?: ""
        map["PACKAGING DONE"] = model.packagingDone ?: ""
        map["max_order_unit"] = model.maxOrderUnit ?: ""
        MoengageEventHandler.singleCartEvent(context, "Limited qty toast viewed", map)
    }

    /**
     * Sends the same fields as limitedStockEvent under "Order modification blocked". It also tells
     * the listener through publishClickStreamEvent.
     */
    private fun packagingDoneEvent(model: ProductResponseModel.Category.Product,context:Context){
        var map : java.util.HashMap<String, Any?> = HashMap()
        map["Screen"] = screenName ?: "Review Cart"
        map["Product ID"] = model.id
        map["Product Name"] = model.name ?: model.displayName ?: ""
        map["Category ID"] = model.categoryId ?: ""
        map["Category Name"] = model.categoryName ?: ""
        map["Current Qty"] = model.quantity
        map["Discount %"] = model.offerLabelInfo?.labelText ?: ""
        map["Product Label"] = model.productLabelInfo?.labelText ?: ""
        map["PACKAGING DONE"] = model.packagingDone ?: ""
        map["max_order_unit"] = model.maxOrderUnit ?: ""
        MoengageEventHandler.singleCartEvent(context, "Order modification blocked", map)
        listener.publishClickStreamEvent(model)
    }

}
