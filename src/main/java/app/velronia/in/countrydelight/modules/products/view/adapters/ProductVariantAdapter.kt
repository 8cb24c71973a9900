/*
 * Binds each product variant to a row with an add button and a quantity stepper, and turns taps
 * into listener calls. bind sets the button's look and enabled state from the stock flags. It then
 * shows either the button or the stepper based on the model's quantity, and wires clicks that
 * change both the shown quantity and model.quantity before calling onAddClick or onMinusClick. The
 * quantity text on screen is read back as the current count, so it must stay equal to
 * model.quantity. A subtract tap on a packed order at its previous quantity is blocked, logged as
 * a cart event and shown as a toast.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.LayoutProductV10Binding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener
import app.velronia.`in`.countrydelight.modules.products.utils.ProductFrequencyType
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.showCustomToast
import app.velronia.`in`.countrydelight.utils.textBackgroundDrawable
import app.velronia.`in`.countrydelight.utils.textColor

/**
 * The list is only read by position, and screenName is used only as the "Screen" value of the
 * logged event.
 */
class ProductVariantAdapter(
    val list: List<ProductResponseModel.Category.Product>,
    val listener: OnProductClickListener,
    val screenName: String = ""
) :
    RecyclerView.Adapter<ProductVariantAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutProductV10Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size

    }

    inner class ViewHolder(var binding: LayoutProductV10Binding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Rows are reused, so each property that a branch below changes has to be set again on
         * every bind, or a recycled row keeps the previous product's state.
         */
        fun bind(model: ProductResponseModel.Category.Product) {
            binding.model = model
            binding.tvCombo.setOnClickListener {
                listener.onComboClick(model)
            }
            // getDimension returns a value already scaled to pixels, so the size is applied in
            // COMPLEX_UNIT_PX to avoid scaling it a second time; all five stepper views get the
            // same size.
            binding.layoutStepper.tvAdd.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                binding.root.context.resources.getDimension(R.dimen.sp12)
            )
            binding.layoutStepper.tvRemove.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                binding.root.context.resources.getDimension(R.dimen.sp12)
            )
            binding.layoutStepper.imgAdd.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                binding.root.context.resources.getDimension(R.dimen.sp12)
            )
            binding.layoutStepper.imgSubtract.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                binding.root.context.resources.getDimension(R.dimen.sp12)
            )
            binding.layoutStepper.tvQuantity.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                binding.root.context.resources.getDimension(R.dimen.sp12)
            )

            // This is reset on every bind because the out-of-stock branch turns all caps off for
            // its custom text.
            binding.layoutStepper.tvAdd.isAllCaps = true
            // A previous order keeps the controls enabled even when the product is out of stock; a
            // null previousOrderQuantity counts as 0. For example, inStock false with
            // previousOrderQuantity 2 takes this branch.
            if (model.inStock == true || (model.previousOrderQuantity ?: 0) > 0) {
                binding.layoutStepper.tvAdd.isClickable = true
                binding.layoutStepper.imgAdd.isClickable = true
                binding.layoutStepper.imgSubtract.isClickable = true
                binding.layoutStepper.tvAdd.isEnabled = true
                binding.layoutStepper.imgAdd.isEnabled = true
                binding.layoutStepper.imgSubtract.isEnabled = true
                binding.layoutStepper.tvAdd.text = binding.root.context.resources.getString(R.string.add)
                binding.layoutStepper.tvAdd.textColor(R.color.white)
                binding.layoutStepper.tvAdd.textBackgroundDrawable(R.drawable.shape_rectangle_corners_eight_solid_shamrock)
            } else if (model.inStock == false && model.thresholdBreached == true) {
                binding.layoutStepper.tvAdd.isClickable = true
                binding.layoutStepper.imgAdd.isClickable = true
                binding.layoutStepper.imgSubtract.isClickable = true
                binding.layoutStepper.tvAdd.isEnabled = true
                binding.layoutStepper.imgAdd.isEnabled = true
                binding.layoutStepper.imgSubtract.isEnabled = true
                binding.layoutStepper.clStepper.visibility =View.INVISIBLE
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper.tvAdd.text = binding.root.context.resources.getString(R.string.add)
                binding.layoutStepper.tvAdd.background = ContextCompat.getDrawable(binding.root.context, R.drawable.shape_rectangle_corners_eight_solid_shamrock)
                binding.layoutStepper.tvAdd.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
            } else {
                binding.layoutStepper.tvAdd.isClickable = false
                binding.layoutStepper.imgAdd.isClickable = false
                binding.layoutStepper.imgSubtract.isClickable = false
                binding.layoutStepper.tvAdd.isEnabled = false
                binding.layoutStepper.imgAdd.isEnabled = false
                binding.layoutStepper.imgSubtract.isEnabled = false
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper.clStepper.visibility = View.INVISIBLE
                binding.layoutStepper.tvAdd.text = model.outOfStockText
                    ?: binding.root.context.resources.getString(R.string.out_of_stock)
                binding.layoutStepper.tvAdd.textColor(R.color.pinkish_orange)
                binding.layoutStepper.tvAdd.textBackgroundDrawable(R.drawable.shape_rectangle_corners_eight_solid_white)
                binding.layoutStepper.tvAdd.isAllCaps = false
            }

            // Quantity alone decides whether the button or the stepper is visible, overriding the
            // visibility set by the branches above.
            if (model.quantity > 0) {
                binding.layoutStepper.tvAdd.visibility = View.GONE
                binding.layoutStepper.clStepper.visibility = View.VISIBLE
                binding.layoutStepper.tvQuantity.text = model.quantity.toString()
            } else {
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper.clStepper.visibility = View.GONE
            }
            // The first add always starts the count at 1, whatever the model held before.
            binding.layoutStepper.tvAdd.setOnClickListener { _ ->
                binding.layoutStepper.tvAdd.visibility = View.GONE
                binding.layoutStepper.clStepper.visibility = View.VISIBLE
                binding.layoutStepper.tvQuantity.text = "1"
                model.quantity = 1
                // With an offer present, reaching remainingOfferQuantity shows
                // remainingOfferOrderQuantity as a toast. A null remaining quantity becomes 0, so
                // any count matches. The flag is stored on the model, so the toast shows at most
                // once per product even across rebinds.
                if (model.priceInfo.offerId != null && model.quantity >= (model.priceInfo.remainingOfferQuantity
                        ?: 0)
                ) {
                    if ((!model.priceInfo.remainingOfferOrderQuantity.isNullOrEmpty()) && model.isMaxOfferUnitDialogShown != true) {
                        model.isMaxOfferUnitDialogShown = true
                        binding.root.context.showCustomToast(
                            model.priceInfo.remainingOfferOrderQuantity ?: ""
                        )
                    }
                }
                // The count is read back from the text that was just set, so the listener receives
                // 1.
                listener.onAddClick(
                    binding.layoutStepper.tvQuantity.text.toString().toInt(),
                    model
                )

            }
            binding.layoutStepper.imgAdd.setOnClickListener {

                // A null maxOrderUnit caps the count at 25. For example, with maxOrderUnit 3 and 3
                // shown, 4 is greater than 3, so nothing changes and the toast below is shown
                // instead.
                if ((model.maxOrderUnit ?: 25) >= binding.layoutStepper.tvQuantity.text.toString().toInt() + 1
                ) {
                    binding.layoutStepper.tvQuantity.text =
                        (binding.layoutStepper.tvQuantity.text.toString().toInt() + 1).toString()
                    model.quantity = binding.layoutStepper.tvQuantity.text.toString().toInt()

                    if (model.priceInfo.offerId != null && model.quantity >= (model.priceInfo.remainingOfferQuantity
                            ?: 0)
                    ) {
                        if ((!model.priceInfo.remainingOfferOrderQuantity.isNullOrEmpty()) && model.isMaxOfferUnitDialogShown != true) {
                            model.isMaxOfferUnitDialogShown = true
                            binding.root.context.showCustomToast(
                                model.priceInfo.remainingOfferOrderQuantity ?: ""
                            )
                        }
                    }
                    listener.onAddClick(
                        binding.layoutStepper.tvQuantity.text.toString().toInt(),
                        model
                    )
                } else {
                    // The message takes the cap and a singular or plural unit word, chosen by
                    // whether the cap is greater than 1.
                    binding.root.context.showCustomToast(
                        binding.root.context.resources.getString(
                            R.string.text_toast_max_quantity_message,
                            (model.maxOrderUnit
                                ?: 25).toString(),
                            if ((model.maxOrderUnit
                                    ?: 25) > 1
                            )
                                binding.root.context.resources.getString(R.string.units)
                            else
                                binding.root.context.resources.getString(R.string.unit)
                        )
                    )
                }
            }
            binding.layoutStepper.imgSubtract.setOnClickListener {
                // A position of -1 means the holder is not tied to a current item, so the tap is
                // ignored.
                if (absoluteAdapterPosition != -1) {
                    // The decrement is blocked only while the count equals the previously ordered
                    // quantity on a packed order. For example, previousOrderQuantity 2 with a
                    // count of 3 still allows a decrement to 2. If packagingDoneWarning is null,
                    // the blocked tap does nothing at all.
                    if (model.packagingDone == true && model.quantity == model.previousOrderQuantity) {
                        model.packagingDoneWarning?.let {
                            packagingDoneEvent(model, binding.root.context)
                            binding.root.context.showCustomToast(it)
                        }
                    } else
                        deleteProduct(model, this@ProductVariantAdapter)
                }
            }

            // A weekly frequency hides both controls after all the state and listeners above have
            // been set.
            if (model.frequency?.id == ProductFrequencyType.WEEKLY.frequencyId){
                binding.layoutStepper.tvAdd.visibility = View.GONE
                binding.layoutStepper.clStepper.visibility = View.GONE
            }
        }

        /**
         *
         * @param product Product
         * @description decrements the shown quantity and reports it to the listener
         */
        private fun deleteProduct(
            product: ProductResponseModel.Category.Product,
            adapter: ProductVariantAdapter
        ) {
            // When the shown count is 1, the next value is 0, so the row switches back to the add
            // button.
            if (binding.layoutStepper.tvQuantity.text.toString().toInt() - 1 == 0) {
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper.clStepper.visibility = View.GONE
            }

            binding.layoutStepper.tvQuantity.text =
                (binding.layoutStepper.tvQuantity.text.toString().toInt() - 1).toString()
            // The model and the listener both get the new count that was read back from the text.
            product.quantity = binding.layoutStepper.tvQuantity.text.toString().toInt()
            adapter.listener.onMinusClick(
                binding.layoutStepper.tvQuantity.text.toString().toInt(),
                product

            )

        }

    }

    /**
     * Builds the event fields from the product and logs them as "Order modification blocked". Null
     * fields become empty strings, except the ID and the quantity, and the name falls back to
     * displayName.
     */
    private fun packagingDoneEvent(
        model: ProductResponseModel.Category.Product,
        context: Context
    ) {
        val hashMap = hashMapOf<String, Any?>()
        hashMap["Screen"] = screenName
        hashMap["Product ID"] = model.id
        hashMap["Product Name"] = model.name ?: model.displayName ?: ""
        hashMap["Category ID"] = model.categoryId ?: ""
        hashMap["Category Name"] = model.categoryName ?: ""
        hashMap["Current Qty"] = model.quantity
        hashMap["Discount %"] = model.offerLabelInfo?.labelText ?: ""
        hashMap["Product Label"] = model.productLabelInfo?.labelText ?: ""
        hashMap["PACKAGING DONE"] = model.packagingDone ?: ""
        hashMap["max_order_unit"] = model.maxOrderUnit ?: ""

        MoengageEventHandler.singleCartEvent(
            context,
            "Order modification blocked",
            hashMap
        )
    }
}
