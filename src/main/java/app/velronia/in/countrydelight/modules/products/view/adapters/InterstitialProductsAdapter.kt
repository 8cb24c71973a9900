/*
 * Shows a list of products, each with an Add button and a plus/minus quantity stepper. bind() sets
 * up each row and attaches click handlers. Each handler reads the count from the stepper's text,
 * writes it back into model.quantity, logs an analytics map through
 * MoengageEventHandler.singleCartEvent, and then reports the new count to the
 * OnProductClickListener. The Subscription Type in those events comes from selectedFrequency, so
 * it must be set before the user taps. When isSingleSelection is on, Add first zeros every other
 * selected product and asks those rows to rebind.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.LayoutProductV12Binding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener
import app.velronia.`in`.countrydelight.modules.products.utils.ProductFrequencyType
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.showCustomToast
import app.velronia.`in`.countrydelight.utils.textBackgroundDrawable
import app.velronia.`in`.countrydelight.utils.textColor
import java.math.BigInteger

/**
 * screenName picks the Screen and Widget Name values in every event, and one value hides all
 * dividers. A null offerId is logged as the Int -1. list is replaced whole by setProducts.
 */
class InterstitialProductsAdapter(
    var list: List<ProductResponseModel.Category.Product>,
    val listener: OnProductClickListener,
    val screenName: String? = "PLP",
    val interstitialType: String? = "Cart Offer",
    val isSingleSelection: Boolean = true,
    val offerId: BigInteger? = BigInteger.valueOf(-1),
    val isFromSingleDay: Boolean? = false,
) : RecyclerView.Adapter<InterstitialProductsAdapter.ViewHolder>() {
    /**
     * Read only when a click happens, so a new value applies to the next event without a rebind.
     * Null, or an id that no ProductFrequencyType branch matches, leaves Subscription Type out of
     * the event.
     */
    var selectedFrequency: Int? = null
    inner class ViewHolder(
        var binding: LayoutProductV12Binding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Recycled holders keep the previous product's view state, so every control is reset here
         * and the listeners are attached again to capture this model. position is used only for
         * the divider check.
         */
        fun bind(model: ProductResponseModel.Category.Product, position: Int) {
            binding.model = model
            // Clickability, label, colour and background go back to defaults, because a recycled
            // view may hold another row's styling.
            binding.layoutStepper.tvAdd.isClickable = true
            binding.layoutStepper.imgAdd.isClickable = true
            binding.layoutStepper.imgSubtract.isClickable = true
            binding.layoutStepper.tvAdd.text = binding.root.context.resources.getString(R.string.add)
            binding.layoutStepper.tvAdd.textColor(R.color.white)
            binding.layoutStepper.tvAdd.textBackgroundDrawable(R.drawable.shape_rectangle_corners_eight_solid_shamrock)
            binding.tvCombo.setOnClickListener {
                listener.onComboClick(
                    model
                )
            }

            // The stored quantity decides the starting view: for example, quantity 2 shows the
            // stepper reading "2", and quantity 0 shows only Add.
            if (model.quantity > 0) {
                binding.layoutStepper.tvAdd.visibility = View.GONE
                binding.layoutStepper.clStepper.visibility = View.VISIBLE
                binding.layoutStepper.tvQuantity.text = model.quantity.toString()
            } else {
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper.clStepper.visibility = View.GONE
            }
            binding.layoutStepper.tvAdd.setOnClickListener {
                // Other rows are zeroed before this model is set to 1, so this product ends at 1.
                // The zeroed rows redraw with Add through their notifyItemChanged rebind.
                if (isSingleSelection)
                    resetProductQuantities()
                binding.layoutStepper.tvAdd.visibility = View.GONE
                binding.layoutStepper.clStepper.visibility = View.VISIBLE
                binding.layoutStepper.tvQuantity.text = "1"
                model.quantity = 1
                // The event map is built and sent inside let, so each tap gets a fresh map.
                HashMap<String, Any>().let {
                    // The recommended-products screen is logged under a calendar or plain recos
                    // name, chosen by isFromSingleDay. Any other screen logs its own screenName,
                    // or "Interstitial Screen" when null.
                    if (screenName == "RecommendedProductsInterstitialFragment") {
                        it["Screen"] = if (isFromSingleDay == true) "Calendar_Recos_Interstitial" else "Recos_Interstitial"

                    } else
                        it["Screen"] = screenName ?: "Interstitial Screen"

                    it["Product ID"] = model.id
                    it["Product Name"] = model.displayName ?: model.name ?: ""
                    it["Category ID"] = model.categoryId ?: ""
                    it["Category Name"] = model.categoryName ?: ""
                    // The value is read back from the text just set, so it is always 1 on this
                    // path.
                    it["Current Qty"] = Integer.parseInt(binding.layoutStepper.tvQuantity.text.toString())
                    it["Discount %"] = model.offerLabelInfo?.labelText ?: ""
                    it["Product Label"] = model.productLabelInfo?.labelText ?: ""
                    // On Add, Widget Name depends on screenName. The plus and minus paths always
                    // log "Offer Interstitial".
                    it["Widget Name"] = if (screenName != "RecommendedProductsInterstitialFragment") "Offer Interstitial" else "Recos_Interstitial"
                    it["Interstitial Type"] = interstitialType ?: ""
                    it["Offer ID"] = offerId ?: -1
                    it["Quantity"] = model.quantity
                    // A member price counts only for a member with a non-null memberPrice.
                    // Otherwise 9999.0 is used, which loses in minOf unless every real price is
                    // higher.
                    val memberPrice = if (model.priceInfo.isCustomerMember == true && model.priceInfo.memberPrice != null)
                        model.priceInfo.memberPrice
                    else
                        9999.0

                    // There is no else branch, so an unmatched frequency adds no key.
                    when (selectedFrequency) {
                        ProductFrequencyType.ONE_TIME.frequencyId -> it["Subscription Type"] =
                            ProductFrequencyType.ONE_TIME.frequencyName

                        ProductFrequencyType.DAILY.frequencyId -> it["Subscription Type"] =
                            ProductFrequencyType.DAILY.frequencyName

                        ProductFrequencyType.ALTERNATE.frequencyId -> it["Subscription Type"] =
                            ProductFrequencyType.ALTERNATE.frequencyName

                        ProductFrequencyType.WEEKLY.frequencyId -> it["Subscription Type"] =
                            ProductFrequencyType.WEEKLY.frequencyName

                        ProductFrequencyType.MONTHLY.frequencyId -> it["Subscription Type"] =
                            ProductFrequencyType.MONTHLY.frequencyName

                        ProductFrequencyType.RECURRING.frequencyId -> it["Subscription Type"] =
                            ProductFrequencyType.RECURRING.frequencyName
                    }
                    // The lowest applicable price is logged. With mrp 60, selling 55, no offer
                    // price and a member price of 50, a member logs 50 and a non-member logs 55.
                    it["Selling Price"] = minOf(
                        model.priceInfo.mrp,
                        model.priceInfo.sellingPrice,
                        model.priceInfo.offerPrice ?: 9999.0,
                        memberPrice ?: 9999.0
                    )
                    MoengageEventHandler.singleCartEvent(
                        binding.root.context,
                        "SC_Recom Add Product",
                        it
                    )
                }
                // The listener gets the count parsed from the stepper text, which is 1 here,
                // together with the already-updated model.
                listener?.onAddClick(
                    Integer.parseInt(binding.layoutStepper.tvQuantity.text.toString()),
                    model
                )

            }
            binding.layoutStepper.imgAdd.setOnClickListener {
                // Elvis binds tighter than >=, so the limit is maxOrderUnit, or 25 when null. With
                // a limit of 3 and "2" shown, the count rises to 3; with "3" shown, the next tap
                // gives 4 > 3 and the toast appears instead.
                if (model.maxOrderUnit ?: 25 >= Integer.parseInt(binding.layoutStepper.tvQuantity.text.toString()) + 1) {
                    // The text is updated first, and model.quantity and the event then read it
                    // back. The TextView is where the count is held.
                    binding.layoutStepper.tvQuantity.text = "${Integer.parseInt(binding.layoutStepper.tvQuantity.text.toString()) + 1}"
                    model.quantity = Integer.parseInt(binding.layoutStepper.tvQuantity.text.toString())
                    HashMap<String, Any>().let {
                        if (screenName == "RecommendedProductsInterstitialFragment") {
                            it["Screen"] = if (isFromSingleDay == true) "Calendar_Recos_Interstitial" else "Recos_Interstitial"

                        } else
                            it["Screen"] = screenName ?: "Interstitial Screen"

                        it["Product ID"] = model.id
                        it["Product Name"] = model.displayName ?: model.name ?: ""
                        it["Category ID"] = model.categoryId ?: ""
                        it["Category Name"] = model.categoryName ?: ""
                        it["Current Qty"] = Integer.parseInt(binding.layoutStepper.tvQuantity.text.toString())
                        it["Discount %"] = model.offerLabelInfo?.labelText ?: ""
                        it["Product Label"] = model.productLabelInfo?.labelText ?: ""
                        it["Widget Name"] = "Offer Interstitial"
                        it["Interstitial Type"] = interstitialType ?: ""
                        it["Offer ID"] = offerId ?: -1
                        it["Quantity"] = model.quantity

                        when (selectedFrequency) {
                            ProductFrequencyType.ONE_TIME.frequencyId -> it["Subscription Type"] =
                                ProductFrequencyType.ONE_TIME.frequencyName

                            ProductFrequencyType.DAILY.frequencyId -> it["Subscription Type"] =
                                ProductFrequencyType.DAILY.frequencyName

                            ProductFrequencyType.ALTERNATE.frequencyId -> it["Subscription Type"] =
                                ProductFrequencyType.ALTERNATE.frequencyName

                            ProductFrequencyType.WEEKLY.frequencyId -> it["Subscription Type"] =
                                ProductFrequencyType.WEEKLY.frequencyName

                            ProductFrequencyType.MONTHLY.frequencyId -> it["Subscription Type"] =
                                ProductFrequencyType.MONTHLY.frequencyName

                            ProductFrequencyType.RECURRING.frequencyId -> it["Subscription Type"] =
                                ProductFrequencyType.RECURRING.frequencyName
                        }
                        val memberPrice = if (model.priceInfo.isCustomerMember == true && model.priceInfo.memberPrice != null)
                            model.priceInfo.memberPrice
                        else
                            9999.0

                        it["Selling Price"] = minOf(
                            model.priceInfo.mrp,
                            model.priceInfo.sellingPrice,
                            model.priceInfo.offerPrice ?: 9999.0,
                            memberPrice ?: 9999.0
                        )
                        MoengageEventHandler.singleCartEvent(
                            binding.root.context,
                            "SC_Recom Add Product",
                            it
                        )
                    }
                    listener?.onAddClick(
                        Integer.parseInt(binding.layoutStepper.tvQuantity.text.toString()),
                        model
                    )
                } else {
                    // The toast shows the limit and chooses "unit" or "units" based on whether the
                    // limit is greater than 1.
                    binding.root.context.showCustomToast(
                        binding.root.context.resources.getString(
                            R.string.text_toast_max_quantity_message,
                            "${model.maxOrderUnit ?: 25}",
                            if (model.maxOrderUnit ?: 25 > 1) binding.root.context.resources.getString(
                                R.string.units
                            ) else binding.root.context.resources.getString(
                                R.string.unit
                            )
                        )
                    )
                }
            }

            binding.layoutStepper.imgSubtract.setOnClickListener {
                // A holder being removed or detached has no adapter position, so the tap is
                // ignored rather than changing a row that is no longer bound.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                deleteProduct(this, model, this@InterstitialProductsAdapter)
            }
            // A weekly-frequency product hides both Add and the stepper, which overrides the
            // quantity-based visibility set above.
            if (model.frequency?.id == ProductFrequencyType.WEEKLY.frequencyId) {
                binding.layoutStepper.tvAdd.visibility = View.GONE
                binding.layoutStepper.clStepper.visibility = View.GONE
            }

            // The last row hides its divider.
            if (position == list.size - 1) {
                binding.divider.visibility = View.GONE
            } else {
                binding.divider.visibility = View.VISIBLE
            }
            // On this screen every divider is hidden, even when the position check above showed
            // it.
            if(screenName=="OfferProductInterstitialFragment"){
                binding.divider.visibility = View.GONE
            }
        }

        /**
         * Takes the holder and adapter explicitly and reads screenName, offerId and
         * selectedFrequency through adapter. The minus event carries no Selling Price.
         */
        private fun deleteProduct(
            holder: ViewHolder,
            product: ProductResponseModel.Category.Product,
            adapter: InterstitialProductsAdapter
        ) {
            // The check runs before the decrement, so "1" becomes 0 and the row switches back to
            // the Add button.
            if (Integer.parseInt(holder.binding.layoutStepper.tvQuantity.text.toString()) - 1 == 0) {
                holder.binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                holder.binding.layoutStepper.clStepper.visibility = View.GONE
            }
            holder.binding.layoutStepper.tvQuantity.text = "${
                Integer.parseInt(
                    holder.binding.layoutStepper.tvQuantity.text.toString()
                ) - 1
            }"
            // The model mirrors the decremented text, and the event and the listener both use that
            // value.
            product.quantity = Integer.parseInt(holder.binding.layoutStepper.tvQuantity.text.toString())
            HashMap<String, Any>().let {
                if (adapter.screenName == "RecommendedProductsInterstitialFragment") {
                    it["Screen"] = if (adapter.isFromSingleDay == true) "Calendar_Recos_Interstitial" else "Recos_Interstitial"

                } else
                    it["Screen"] = adapter.screenName ?: "Interstitial Screen"

                it["Product ID"] = product.id
                it["Product Name"] = product.displayName ?: product.name ?: ""
                it["Category ID"] = product.categoryId ?: ""
                it["Category Name"] = product.categoryName ?: ""
                it["Current Qty"] = Integer.parseInt(holder.binding.layoutStepper.tvQuantity.text.toString())
                it["Discount %"] = product.offerLabelInfo?.labelText ?: ""
                it["Product Label"] = product.productLabelInfo?.labelText ?: ""
                it["Widget Name"] = "Offer Interstitial"
                it["Interstitial Type"] = adapter.interstitialType ?: ""
                it["Offer ID"] = adapter.offerId ?: -1
                it["Quantity"] = product.quantity

                when (adapter.selectedFrequency) {
                    ProductFrequencyType.ONE_TIME.frequencyId -> it["Subscription Type"] =
                        ProductFrequencyType.ONE_TIME.frequencyName

                    ProductFrequencyType.DAILY.frequencyId -> it["Subscription Type"] =
                        ProductFrequencyType.DAILY.frequencyName

                    ProductFrequencyType.ALTERNATE.frequencyId -> it["Subscription Type"] =
                        ProductFrequencyType.ALTERNATE.frequencyName

                    ProductFrequencyType.WEEKLY.frequencyId -> it["Subscription Type"] =
                        ProductFrequencyType.WEEKLY.frequencyName

                    ProductFrequencyType.MONTHLY.frequencyId -> it["Subscription Type"] =
                        ProductFrequencyType.MONTHLY.frequencyName

                    ProductFrequencyType.RECURRING.frequencyId -> it["Subscription Type"] =
                        ProductFrequencyType.RECURRING.frequencyName
                }
                MoengageEventHandler.singleCartEvent(
                    holder.binding.root.context,
                    "SC_Recom Subtract Product",
                    it
                )
            }
            // The listener receives the new count, which can be 0 when the last unit was removed.
            adapter.listener.onMinusClick(
                Integer.parseInt(holder.binding.layoutStepper.tvQuantity.text.toString()),
                product
            )
        }

    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            LayoutProductV12Binding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    /**
     * The position is passed through so bind can tell whether this is the last row for the
     * divider.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    override fun getItemCount() = list.size

    /**
     * Replaces the list reference and redraws every row. Quantities on the new models decide
     * whether each row shows Add or the stepper.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setProducts(productsList: ArrayList<ProductResponseModel.Category.Product>) {
        this.list = productsList
        notifyDataSetChanged()
    }

    /**
     * Zeros only products whose quantity is above 0 and rebinds just those indexes. No listener
     * callback is made for the cleared items.
     */
    private fun resetProductQuantities() {
        list.forEachIndexed { index, product ->
            if (product.quantity > 0) {
                product.quantity = 0
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Has the same effect as assigning the property. The value is read on the next click event.
     */
    fun selectedFrequency(frequency: Int?) {
        selectedFrequency = frequency
    }
}
