/*
 * Lists products for an offer interstitial, with an add button on each row that turns into a
 * quantity stepper. Each tap writes the new count to the row's TextView and to the product's
 * quantity field. It then sends a cart analytics event with the screen, interstitial type and
 * offer id, and reports the change to the listener. Each bind rebuilds the row from the product's
 * quantity, so the product objects hold the state that survives recycling. In single-selection
 * mode, adding a product first clears every positive quantity in the list.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.LayoutProductMilkSubscriptionInterstitialBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product
import app.velronia.`in`.countrydelight.modules.products.utils.OnProductClickListener
import app.velronia.`in`.countrydelight.modules.products.utils.ProductFrequencyType
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.showCustomToast
import app.velronia.`in`.countrydelight.utils.textBackgroundDrawable
import app.velronia.`in`.countrydelight.utils.textColor

/**
 * list gives the row count, and each product's quantity is changed in place. screenName,
 * interstitialType and offerId only feed the analytics payload, and fallbacks apply there when
 * they are null.
 */
class MilkSubscriptionInterstitialProductsAdapter(
    var list: List<Product>,
    val listener: OnProductClickListener,
    val screenName: String? = "PLP",
    val interstitialType: String? = "Cart Offer",
    val isSingleSelection: Boolean = true,
    val offerId: Int? = -1
) :
    RecyclerView.Adapter<MilkSubscriptionInterstitialProductsAdapter.ViewHolder>() {


    /**
     * Replaces the whole list and redraws every row. The quantities on the new products decide
     * which rows show the stepper.
     */
    fun setProducts(productsList: ArrayList<Product>) {
        this.list = productsList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutProductMilkSubscriptionInterstitialBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(var binding: LayoutProductMilkSubscriptionInterstitialBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs again for recycled views, so the clickable flags, add label, text color and
         * background are restored before the quantity decides what is visible.
         */
        fun bind(model: Product, i: Int) {

            binding.model = model
            binding.layoutStepper.tvAdd.isClickable = true
            binding.layoutStepper.imgAdd.isClickable = true
            binding.layoutStepper.imgSubtract.isClickable = true
            binding.layoutStepper.tvAdd.text =
                binding.root.context.resources.getString(R.string.add)

            binding.layoutStepper.tvAdd.textColor(R.color.white)
            binding.layoutStepper.tvAdd.textBackgroundDrawable(R.drawable.bg_corners_eight_solid_shamrock)

            binding.tvCombo.setOnClickListener {
                listener.onComboClick(absoluteAdapterPosition, model)
            }

            // Quantity 0 shows the add button. Any positive quantity shows the stepper with that
            // count, so quantity 3 shows a stepper reading 3.
            if (model.quantity > 0) {
                binding.layoutStepper.tvAdd.visibility = View.GONE
                binding.layoutStepper.clStepper.visibility = View.VISIBLE
                binding.layoutStepper.tvQuantity.text = model.quantity.toString()
            } else {
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper.clStepper.visibility = View.GONE
            }

            // The first tap always starts at quantity 1. With single selection, products still
            // holding a quantity are zeroed and their rows redrawn before this one is set.
            binding.layoutStepper.tvAdd.setOnClickListener {
                if (isSingleSelection) {
                    resetProductQuantities()
                }
                binding.layoutStepper.tvAdd.visibility = View.GONE
                binding.layoutStepper.clStepper.visibility = View.VISIBLE
                binding.layoutStepper.tvQuantity.text = "1"
                model.quantity = 1
                // Both Current Qty and Quantity are read after the count was set, so both are 1 in
                // this event.
                val adapterData = hashMapOf<String, Any?>(
                    "Screen" to (screenName ?: "Interstitial Screen"),
                    "Product ID" to model.id,
                    "Product Name" to (model.displayName ?: (model.name ?: "")),
                    "Category ID" to (model.categoryId ?: ""),
                    "Category Name" to (model.categoryName ?: ""),
                    "Current Qty" to binding.layoutStepper.tvQuantity.text.toString().toInt(),
                    "Discount %" to (model.offerLabelInfo?.labelText ?: ""),
                    "Product Label" to (model.productLabelInfo?.labelText ?: ""),
                    "Widget Name" to ("Offer Interstitial"),
                    "Interstitial Type" to (interstitialType ?: ""),
                    "Offer ID" to (offerId ?: -1),
                    "Quantity" to model.quantity
                )
                MoengageEventHandler.singleCartEvent(
                    binding.root.context,
                    "SC_Recom Add Product",
                    adapterData
                )
                // The listener gets the same quantity that the event just reported.
                listener.onAddClick(
                    absoluteAdapterPosition,
                    binding.layoutStepper.tvQuantity.text.toString().toInt(),
                    model
                )
            }
            binding.layoutStepper.imgAdd.setOnClickListener {
                // Increments only while the next value stays within maxOrderUnit, which falls back
                // to 25 when null. With 25 shown and no limit set, 26 > 25, so the toast appears
                // and nothing changes.
                if ((model.maxOrderUnit
                        ?: 25) >= binding.layoutStepper.tvQuantity.text.toString()
                        .toInt() + 1
                ) {
                    binding.layoutStepper.tvQuantity.text =
                        ((binding.layoutStepper.tvQuantity.text.toString()
                            .toInt()) + 1).toString()
                    // The stored quantity follows the displayed count, so a later rebind or reset
                    // sees the same value.
                    model.quantity = binding.layoutStepper.tvQuantity.text.toString().toInt()
                    val adapterData = hashMapOf<String, Any?>(
                        "Screen" to (screenName ?: "Interstitial Screen"),
                        "Product ID" to model.id,
                        "Product Name" to (model.displayName ?: (model.name ?: "")),
                        "Category ID" to (model.categoryId ?: ""),
                        "Category Name" to (model.categoryName ?: ""),
                        "Current Qty" to binding.layoutStepper.tvQuantity.text.toString().toInt(),
                        "Discount %" to (model.offerLabelInfo?.labelText ?: ""),
                        "Product Label" to (model.productLabelInfo?.labelText ?: ""),
                        "Widget Name" to ("Offer Interstitial"),
                        "Interstitial Type" to (interstitialType ?: ""),
                        "Offer ID" to (offerId ?: -1),
                        "Quantity" to model.quantity
                    )
                    MoengageEventHandler.singleCartEvent(
                        binding.root.context,
                        "SC_Recom Add Product",
                        adapterData
                    )
                    listener.onAddClick(
                        absoluteAdapterPosition,
                        binding.layoutStepper.tvQuantity.text.toString().toInt(),
                        model
                    )
                } else {
                    // The message uses the same limit as the check above, including the fallback
                    // of 25.
                    binding.root.context.showCustomToast(
                        binding.root.context.resources.getString(
                            R.string.text_toast_max_quantity_message,
                            (model.maxOrderUnit ?: 25).toString()
                        )
                    )
                }
            }

            binding.layoutStepper.imgSubtract.setOnClickListener {
                // Ignores taps on a row that has no adapter position, so deleteProduct never
                // reports NO_POSITION to the listener.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                deleteProduct(this, model, this@MilkSubscriptionInterstitialProductsAdapter)
            }

            // Weekly products show neither the add button nor the stepper
            if (model.frequency?.id == ProductFrequencyType.WEEKLY.frequencyId) {
                // Runs after the quantity branch and overrides it. The click listeners stay
                // attached, but their views are hidden.
                binding.layoutStepper.tvAdd.visibility = View.GONE
                binding.layoutStepper.clStepper.visibility = View.GONE
            }


            // Only the last row hides its divider. In a 3-item list, rows 0 and 1 keep theirs and
            // row 2 hides it.
            if (i == list.size - 1)
                binding.divider.visibility = View.GONE
            else
                binding.divider.visibility = View.VISIBLE
        }

        /**
         * Takes one off the displayed and stored quantity, sends the subtract event, then tells
         * the listener. The zero check runs before the decrement: from 1, 1 - 1 == 0 brings back
         * the add button, and the stored quantity becomes 0.
         */
        private fun deleteProduct(
            holder: ViewHolder,
            product: Product,
            adapter: MilkSubscriptionInterstitialProductsAdapter
        ) {
            if (holder.binding.layoutStepper.tvQuantity.text.toString()
                    .toInt() - 1 == 0
            ) {
                holder.binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                holder.binding.layoutStepper.clStepper.visibility = View.GONE
            }
            holder.binding.layoutStepper.tvQuantity.text =
                (holder.binding.layoutStepper.tvQuantity.text.toString()
                    .toInt()
                        - 1).toString()
            product.quantity = holder.binding.layoutStepper.tvQuantity.text.toString().toInt()
            // Takes the screen, interstitial type and offer id from the adapter, with the same
            // fallbacks as the add paths.
            val adapterData = hashMapOf<String, Any?>(
                "Screen" to (adapter.screenName ?: "Interstitial Screen"),
                "Product ID" to product.id,
                "Product Name" to (product.displayName ?: (product.name ?: "")),
                "Category ID" to (product.categoryId ?: ""),
                "Category Name" to (product.categoryName ?: ""),
                "Current Qty" to holder.binding.layoutStepper.tvQuantity.text.toString().toInt(),
                "Discount %" to (product.offerLabelInfo?.labelText ?: ""),
                "Product Label" to (product.productLabelInfo?.labelText ?: ""),
                "Widget Name" to ("Offer Interstitial"),
                "Interstitial Type" to (adapter.interstitialType ?: ""),
                "Offer ID" to (adapter.offerId ?: -1),
                "Quantity" to product.quantity
            )
            MoengageEventHandler.singleCartEvent(
                holder.binding.root.context,
                "SC_Recom Subtract Product",
                adapterData
            )
            // onMinusClick receives the new count, which is 0 when the row has just gone back to
            // the add button.
            adapter.listener.onMinusClick(
                holder.absoluteAdapterPosition,
                holder.binding.layoutStepper.tvQuantity.text.toString().toInt(),
                product
            )
        }
    }

    /**
     * Zeroes every product with a positive quantity and redraws only those rows, so rows already
     * at 0 are not rebound. Only the model changes here, and the rebind then shows the add button
     * on those rows.
     */
    private fun resetProductQuantities() {
        for ((index, product) in list.withIndex()) {
            if (product.quantity > 0) {
                product.quantity = 0
                notifyItemChanged(index)
            }
        }
    }

}
