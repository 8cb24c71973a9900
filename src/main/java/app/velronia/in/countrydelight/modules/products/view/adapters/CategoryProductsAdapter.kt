/*
 * A RecyclerView adapter that shows a category's products as cards with an add button and a
 * quantity stepper, plus a tile that forwards a view-all tap. getItemViewType reduces each item's
 * viewType to 5 (view-all) or 1 (product), onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder hands the item at that position to the holder's bind. The product holder
 * changes quantity in place on the objects held in list, so a later rebind shows the chosen
 * quantity. It reports adds and decreases to OnProductClickListener and logs analytics through
 * MoengageEventHandler.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.LayoutProductV16Binding
import app.velronia.`in`.countrydelight.databinding.LayoutProductViewAllBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.RecommTypeEnum
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickEventListener
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.showCustomToast
import app.velronia.`in`.countrydelight.utils.textBackgroundDrawable
import app.velronia.`in`.countrydelight.utils.textColor

/**
 * list is a public var that is read on every count, type and bind call, so replacing it without
 * notifying the adapter leaves the RecyclerView out of step with its contents. type only changes
 * the first stock-state branch in ViewHolderProduct.bind, for MILK_SUB_OFFER_INTERSTITIAL.
 */
class CategoryProductsAdapter(
    var list: List<ProductResponseModel.Category.Product>,
    val listener: OnProductClickListener,
    val screenName: String? = "",
    private var onProductClickEventListener:OnProductClickEventListener?= null,
    val type: RecommTypeEnum = RecommTypeEnum.RECOMM
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Relies on getItemViewType returning only 5 or 1: 5 gets the view-all layout and any other
     * value gets the product card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 5) {
            ViewHolderViewAll(
                LayoutProductViewAllBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ViewHolderProduct(
                LayoutProductV16Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Both holders bind the same list element; ViewHolderProduct.bind accepts Any and ignores
     * anything that is not a Product.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderProduct -> {
                holder.bind(list[position])
            }

            is ViewHolderViewAll -> {
                holder.bind(list[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Collapses every viewType other than 5 to 1, so an item with viewType 3 is drawn as an
     * ordinary product card.
     */
    override fun getItemViewType(position: Int): Int {
        return when (list[position].viewType) {
            5 -> 5
            else -> 1
        }
    }

    /**
     * Sent only from the minus button when a decrease is refused. The product name falls back from
     * name to displayName to an empty string, which is the reverse of the order used in
     * bindAddProductEvent.
     */
    private fun packagingDoneEvent(model: ProductResponseModel.Category.Product, context: Context) {
        val map = HashMap<String, Any?>()
        map["Screen"] = "SingleDay Review Cart"
        map["Widget Name"] = "Calendar_Expand"
        map["Product ID"] = model.id
        map["Product Name"] = model.name ?: model.displayName ?: ""
        map["Category ID"] = model.categoryId ?: ""
        map["Category Name"] = model.categoryName ?: ""
        map["Current Qty"] = model.quantity
        map["Discount %"] = model.offerLabelInfo?.labelText ?: ""
        map["Product Label"] = model.productLabelInfo?.labelText ?: ""
        map["PACKAGING DONE"] = model.packagingDone ?: ""
        map["max_order_unit"] = model.maxOrderUnit ?: ""
        MoengageEventHandler.singleCartEvent(context,"Order modification blocked", map)
    }
    inner class ViewHolderProduct(var binding: LayoutProductV16Binding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets the stepper in three passes: stock state, then the stock and previous-order state,
         * then quantity. Each later pass overwrites the visibility set by the earlier ones, so
         * quantity alone decides whether tvAdd or clStepper ends up shown. The click listeners are
         * replaced on every bind and capture this model, so a recycled holder acts on its current
         * item.
         */
        fun bind(model: Any) {
            if (model is ProductResponseModel.Category.Product) {
                binding.model = model
                // stock state
                if (model.inStock == true) {
                    if (model.quantity > 0) {
                        binding.layoutStepper.tvAdd.visibility = GONE
                        binding.layoutStepper.clStepper.visibility = VISIBLE
                        binding.layoutStepper.tvQuantity.text = model.quantity.toString()
                    } else {
                        binding.layoutStepper.tvAdd.visibility = VISIBLE
                        binding.layoutStepper.clStepper.visibility = GONE
                    }
                    binding.layoutStepper.tvAdd.isClickable = true
                }
                else if(model.inStock == false && model.thresholdBreached == true && type== RecommTypeEnum.MILK_SUB_OFFER_INTERSTITIAL){
                    binding.layoutStepper.tvAdd.isClickable = true
                    binding.layoutStepper.clStepper.visibility= INVISIBLE
                    binding.layoutStepper.tvAdd.visibility= VISIBLE
                    binding.layoutStepper.tvAdd.text= binding.root.context.resources.getString(R.string.plus)
                    binding.layoutStepper.tvAdd.background= ContextCompat.getDrawable(binding.root.context, R.drawable.shape_rectangle_corners_eight_solid_shamrock)
                    binding.layoutStepper.tvAdd.setTextColor(ContextCompat.getColor(binding.root.context,R.color.white))
                }
                 else {
                    // Reached when inStock is null, or false without the interstitial threshold
                    // case; tvAdd becomes a non-clickable label using outOfStockText or the
                    // default string.
                    binding.layoutStepper.tvAdd.isClickable = false
                    binding.layoutStepper.tvAdd.text = model.outOfStockText?: binding.root.context.resources.getString(R.string.out_of_stock)
                    binding.layoutStepper.tvAdd.textColor(R.color.pinkish_orange)
                    binding.layoutStepper.tvAdd.textBackgroundDrawable(R.drawable.shape_rectangle_corners_eight_solid_white)
                }
                // products not in stock and never ordered before are only addable when the threshold is breached
                if((model.previousOrderQuantity ?: 0) <= 0 && model.inStock == false && model.thresholdBreached == true){
                    binding.layoutStepper.tvAdd.isClickable = true
                    binding.layoutStepper.imgAdd.isClickable = true
                    binding.layoutStepper.imgSubtract.isClickable = true
                    binding.layoutStepper.clStepper.visibility= INVISIBLE
                    binding.layoutStepper.tvAdd.visibility= VISIBLE
                    binding.layoutStepper.tvAdd.text= binding.root.context.resources.getString(R.string.plus)
                    binding.layoutStepper.tvAdd.background= ContextCompat.getDrawable(binding.root.context, R.drawable.shape_rectangle_corners_eight_solid_shamrock)
                    binding.layoutStepper.tvAdd.setTextColor(ContextCompat.getColor(binding.root.context,R.color.white))
                }
                else if(model.inStock != true && (model.previousOrderQuantity ?: 0) <= 0) {
                    binding.layoutStepper.tvAdd.isClickable = false
                    binding.layoutStepper.imgAdd.isClickable = false
                    binding.layoutStepper.imgSubtract.isClickable = false
                    binding.layoutStepper.tvAdd.visibility = VISIBLE
                    binding.layoutStepper.clStepper.visibility = INVISIBLE
                    binding.layoutStepper.tvAdd.text = model.outOfStockText?: binding.root.context.resources.getString(R.string.out_of_stock)
                    binding.layoutStepper.tvAdd.textColor(R.color.pinkish_orange)
                    binding.layoutStepper.tvAdd.textBackgroundDrawable(R.drawable.shape_rectangle_corners_eight_solid_white)
                    binding.layoutStepper.tvAdd.isAllCaps = false
                }
                else {
                    // Covers in-stock items and out-of-stock items with previousOrderQuantity
                    // above 0. It enables every control and sets the green style, but leaves
                    // tvAdd's text as the first pass set it.
                    binding.layoutStepper.tvAdd.isClickable = true
                    binding.layoutStepper.imgAdd.isClickable = true
                    binding.layoutStepper.imgSubtract.isClickable = true
                    binding.layoutStepper.clStepper.visibility= INVISIBLE
                    binding.layoutStepper.tvAdd.visibility= VISIBLE
                    binding.layoutStepper.tvAdd.background= ContextCompat.getDrawable(binding.root.context, R.drawable.shape_rectangle_corners_eight_solid_shamrock)
                    binding.layoutStepper.tvAdd.setTextColor(ContextCompat.getColor(binding.root.context,R.color.white))
                }
                // Final pass: quantity 3 shows the stepper reading "3", and quantity 0 shows tvAdd
                // and removes the stepper (GONE), replacing the INVISIBLE set above.
                if (model.quantity > 0) {
                    binding.layoutStepper.tvAdd.visibility = GONE
                    binding.layoutStepper.clStepper.visibility = VISIBLE
                    binding.layoutStepper.tvQuantity.text = model.quantity.toString()
                } else {
                    binding.layoutStepper.tvAdd.visibility = VISIBLE
                    binding.layoutStepper.clStepper.visibility = GONE
                }
                // add button click
                binding.layoutStepper.tvAdd.setOnClickListener {
                    // Only in-stock products, and out-of-stock ones with the threshold
                    // breached, react to a tap; in every other state the tap does
                    // nothing, even where tvAdd was made clickable above.
                    if (model.inStock == true) {
                        // The first add always starts at 1, written both to the stepper text and
                        // to the model.
                        binding.layoutStepper.tvAdd.visibility = GONE
                        binding.layoutStepper.clStepper.visibility = VISIBLE
                        binding.layoutStepper.tvQuantity.text = "1"
                        model.quantity = 1
                        // The offer toast needs an offerId, a quantity at or above
                        // remainingOfferQuantity (a null limit counts as 0, so any quantity
                        // passes), and a non-empty message. The flag stored on the model limits it
                        // to once per product object: with a limit of 2 it stays silent at 1 and
                        // fires on the plus tap to 2.
                        if(model.priceInfo.offerId != null &&
                            model.quantity >= (model.priceInfo.remainingOfferQuantity?:0) && !model.priceInfo.remainingOfferOrderQuantity.isNullOrEmpty() && model.isMaxOfferUnitDialogShown != true){
                            model.isMaxOfferUnitDialogShown = true
                            binding.root.context.showCustomToast(model.priceInfo.remainingOfferOrderQuantity?:"")
                        }
                        // The quantity is parsed back from tvQuantity (1 here). The product event
                        // receives the price exactly as displayed, then the add analytics event is
                        // logged.
                        listener.onAddClick(binding.layoutStepper.tvQuantity.text.toString().toInt(), model)
                        onProductClickEventListener?.onProductClickEvent(model,binding.tvPrice.text.toString())
                        bindAddProductEvent(model, this)
                    }
                    else if (model.inStock == false && model.thresholdBreached == true) {
                        // Same add sequence as the in-stock case, for an out-of-stock item past
                        // the threshold.
                        binding.layoutStepper.tvAdd.visibility = GONE
                        binding.layoutStepper.clStepper.visibility = VISIBLE
                        binding.layoutStepper.tvQuantity.text = "1"
                        model.quantity = 1
                        if(model.priceInfo.offerId != null &&
                            model.quantity >= (model.priceInfo.remainingOfferQuantity?:0) && !model.priceInfo.remainingOfferOrderQuantity.isNullOrEmpty() && model.isMaxOfferUnitDialogShown != true){
                            model.isMaxOfferUnitDialogShown = true
                            binding.root.context.showCustomToast(model.priceInfo.remainingOfferOrderQuantity?:"")
                        }
                        listener.onAddClick(binding.layoutStepper.tvQuantity.text.toString().toInt(), model)
                        onProductClickEventListener?.onProductClickEvent(model,binding.tvPrice.text.toString())
                        bindAddProductEvent(model, this)
                    }
                }
                // plus button click
                binding.layoutStepper.imgAdd.setOnClickListener {
                    // The ceiling is maxOrderUnit, or 25 when it is null. With a ceiling of 3 and
                    // "3" shown, 4 exceeds it, so the else branch toasts instead of incrementing.
                    if ((model.maxOrderUnit?:25) >= binding.layoutStepper.tvQuantity.text.toString().toInt()+1) {
                        binding.layoutStepper.tvQuantity.text =
                            (binding.layoutStepper.tvQuantity.text.toString().toInt() + 1).toString()
                        // tvQuantity is the running count, and the model's quantity is copied from
                        // it after each step.
                        model.quantity = binding.layoutStepper.tvQuantity.text.toString().toInt()
                        if(model.priceInfo.offerId != null &&
                            model.quantity >= (model.priceInfo.remainingOfferQuantity?:0) && !model.priceInfo.remainingOfferOrderQuantity.isNullOrEmpty() && model.isMaxOfferUnitDialogShown != true){
                            model.isMaxOfferUnitDialogShown = true
                            binding.root.context.showCustomToast(model.priceInfo.remainingOfferOrderQuantity?:"")
                        }
                        // Unlike the first add, a plus tap does not call onProductClickEvent.
                        listener.onAddClick(binding.layoutStepper.tvQuantity.text.toString().toInt(), model)
                        bindAddProductEvent(model, this)
                    } else {
                        // The message takes the ceiling and the singular unit string only when the
                        // ceiling is 1 or less, for example "1 unit" against "25 units".
                        binding.root.context.showCustomToast(
                            binding.root.context.resources.getString(
                                R.string.text_toast_max_quantity_message,
                                (model.maxOrderUnit?:25).toString(),
                            if((model.maxOrderUnit?:25) > 1) binding.root.context.resources.getString(R.string.units) else binding.root.context.resources.getString(R.string.unit) ))
                    }
                }
                // minus button click
                binding.layoutStepper.imgSubtract.setOnClickListener {

                    // When packaging is done, a decrease below previousOrderQuantity is refused.
                    // With a previous quantity of 2, a decrease from 3 to 2 is allowed, but the
                    // tap at 2 is blocked. The toast and the event fire only when
                    // packagingDoneWarning is non-null, but the return happens either way.
                    if(model.packagingDone == true && model.quantity == model.previousOrderQuantity){
                        model.packagingDoneWarning?.let { message ->
                            packagingDoneEvent(model,binding.root.context)
                            binding.root.context.showCustomToast(message)

                        }
                        return@setOnClickListener
                    }

                    // The decrement is passed as a callback, so it happens only if and when
                    // onProductQuantityChange invokes it, receiving the count from before the
                    // decrease.
                    listener.onProductQuantityChange(
                        binding.layoutStepper.tvQuantity.text.toString().toInt(),
                        model
                    ) {
                        // Reads the old text before it changes: a reading of 1 means the count
                        // drops to 0, so the add button replaces the stepper.
                        if (binding.layoutStepper.tvQuantity.text.toString().toInt() - 1 == 0) {
                            binding.layoutStepper.tvAdd.visibility = VISIBLE
                            binding.layoutStepper.clStepper.visibility = GONE
                        }
                        binding.layoutStepper.tvQuantity.text =
                            (binding.layoutStepper.tvQuantity.text.toString().toInt() - 1).toString()
                        model.quantity = binding.layoutStepper.tvQuantity.text.toString().toInt()
                        // Reports the new, already decremented quantity, which can be 0.
                        listener.onMinusClick(
                            binding.layoutStepper.tvQuantity.text.toString().toInt(),
                            model
                        )
                    }
                }
            }
        }

        /**
         * Casts model to Product without checking, so it must only receive the bound product. The
         * name prefers displayName, and the selling price is whatever text tvPrice currently
         * shows.
         */
        private fun bindAddProductEvent(model: Any, holder: ViewHolderProduct) {
            val map = HashMap<String, Any?>()
            map["Screen"] = "SingleDay Review Cart"
            map["Widget Name"] = "Calendar_Expand"
            map["Product ID"] = (model as ProductResponseModel.Category.Product).id
            map["Product Name"] = model.displayName ?: model.name ?: ""
            map["Category ID"] = model.categoryId ?: ""
            map["Category Name"] = model.categoryName ?: ""
            map["Selling Price"] = holder.binding.tvPrice.text.toString()
            MoengageEventHandler.singleCartEvent(
                holder.binding.root.context, "SC_Recom Add Product", map
            )
        }

    }

    /**
     * Binds no product data; it only attaches the tap handler.
     */
    inner class ViewHolderViewAll(var binding: LayoutProductViewAllBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: ProductResponseModel.Category.Product) {
            // The listener captures the model from this bind, so a recycled tile reports the item
            // currently shown.
            binding.clMain.setOnClickListener {
                listener.onViewAllClick(model)
            }
        }
    }
}
