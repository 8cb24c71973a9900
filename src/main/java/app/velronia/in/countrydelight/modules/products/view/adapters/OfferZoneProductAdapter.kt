/*
 * Shows offer-zone products in a RecyclerView list, where each row switches between an add button
 * and a quantity stepper. Each bind picks the add button's look and clickability from the
 * product's stock fields, then shows the stepper if the product already has a quantity. The click
 * handlers change the row's quantity text and the product's quantity together, report the new
 * count to OnProductClickListener, and publish cart analytics events. A subtract tap does not
 * decrement directly: it asks the listener first, and the decrement happens only if the listener
 * runs the callback it is given.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.LayoutProductV11Binding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.showCustomToast
import app.velronia.`in`.countrydelight.utils.textBackgroundDrawable
import app.velronia.`in`.countrydelight.utils.textColor
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.HashMap

/**
 * Shares the product models with its caller and changes their quantity and
 * isMaxOfferUnitDialogShown fields in place, so the caller's list reflects what the user has
 * added.
 */
class OfferZoneProductAdapter(
    private var listProduct: List<ProductResponseModel.Category.Product>,
    private val listener: OnProductClickListener
) : RecyclerView.Adapter<OfferZoneProductAdapter.ProductViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding =
            LayoutProductV11Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    override fun getItemCount() = listProduct.size

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = listProduct[position]
        holder.bind(product)
    }

    inner class ProductViewHolder(val binding: LayoutProductV11Binding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(product: ProductResponseModel.Category.Product) {
            // Sets the model on the generated binding so the layout's data-bound fields show this
            // product.
            binding.model = product

            // for combo offer
            binding.tvCombo.setOnClickListener {
                listener.onComboClick(product)
            }

            // Resets caps because the out-of-stock branch below turns caps off, and a recycled
            // holder would otherwise keep lower-case text for an in-stock product.
            binding.layoutStepper.tvAdd.isAllCaps = true
            // the add button stays active when the product is in stock, was ordered before,
            // or is out of stock with its threshold breached; otherwise it shows the out of stock label
            when {
                // The branches are tried in order. For example, inStock null with
                // previousOrderQuantity 2 still takes this branch, while inStock null with no
                // previous order falls to the out-of-stock branch.
                product.inStock == true || (product.previousOrderQuantity ?: 0) > 0 -> {
                    binding.layoutStepper.apply {
                        tvAdd.isClickable = true
                        imgAdd.isClickable = true
                        imgSubtract.isClickable = true
                        // This visibility is provisional: the quantity check after the when always
                        // sets tvAdd and clStepper again.
                        clStepper.visibility = View.INVISIBLE
                        tvAdd.visibility = View.VISIBLE
                        tvAdd.text = binding.root.context.resources?.getString(R.string.add)
                        tvAdd.background = ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.shape_rectangle_corners_eight_solid_shamrock
                        )
                        tvAdd.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.white
                            )
                        )
                    }
                }

                product.inStock == false && product.thresholdBreached == true -> {
                    binding.layoutStepper.apply {
                        tvAdd.isClickable = true
                        imgAdd.isClickable = true
                        imgSubtract.isClickable = true
                        clStepper.visibility = View.INVISIBLE
                        tvAdd.visibility = View.VISIBLE
                        tvAdd.text = binding.root.context.resources?.getString(R.string.add)
                        tvAdd.background = ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.shape_rectangle_corners_eight_solid_shamrock
                        )
                        tvAdd.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.white
                            )
                        )
                    }
                }

                else -> {
                    binding.layoutStepper.apply {
                        tvAdd.isClickable = false
                        imgAdd.isClickable = false
                        imgSubtract.isClickable = false
                        tvAdd.visibility = View.VISIBLE
                        clStepper.visibility = View.INVISIBLE
                        // Uses the server's own out-of-stock text when present and the string
                        // resource only as a fallback.
                        tvAdd.text = product.outOfStockText
                            ?: binding.root.context.resources?.getString(R.string.out_of_stock)
                        tvAdd.textColor(R.color.pinkish_orange)
                        tvAdd.textBackgroundDrawable(R.drawable.shape_rectangle_corners_eight_solid_white)
                        tvAdd.isAllCaps = false
                    }
                }
            }

            //product quantity already added to cart
            if (product.quantity > 0) {
                binding.layoutStepper.tvAdd.visibility = View.GONE
                binding.layoutStepper.clStepper.visibility = View.VISIBLE
                binding.layoutStepper.tvQuantity.text = product.quantity.toString()
            } else {
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper.clStepper.visibility = View.GONE
            }

            // setOnClickListener marks a view clickable, so the clickability chosen above is saved
            // here and restored after the listener is attached.
            val tvAddClickable = binding.layoutStepper.tvAdd.isClickable
            binding.layoutStepper.tvAdd.setOnClickListener {
                // Whether a tap adds depends on addAllowed and previous orders, not on the flags
                // that chose the button's look. For example, addAllowed false with no previous
                // order opens the subscription flow even for an in-stock product.
                if (
                    product.addAllowed == true || (product.previousOrderQuantity ?: 0) > 0
                ) {
                    // Can Add condition

                    if (product.inStock == true) {
                        // adding 1 product initially while clicking the stepper
                        binding.layoutStepper.tvAdd.visibility = View.GONE
                        binding.layoutStepper.clStepper.visibility = View.VISIBLE
                        // The first tap always starts at 1. The listener gets the value parsed
                        // back from this text, so the view and the callback agree.
                        binding.layoutStepper.tvQuantity.text = "1"
                        product.quantity = 1
                        publishAddProductEvent(product)
                        listener.onAddClick(
                            binding.layoutStepper.tvQuantity.text.toString()
                                .toInt(), product
                        )
                    } else if (product.inStock == false && product.thresholdBreached == true) {
                        binding.layoutStepper.tvAdd.visibility = View.GONE
                        binding.layoutStepper.clStepper.visibility = View.VISIBLE
                        binding.layoutStepper.tvQuantity.text = "1"
                        product.quantity = 1
                        publishAddProductEvent(product)
                        listener.onAddClick(
                            binding.layoutStepper.tvQuantity.text.toString()
                                .toInt(), product
                        )
                    } else {
                        // product is out of stock
                        // open subscription flow
                        listener.onSubscriptionClick(product)
                    }
                } else {
                    // open subscription flow
                    listener.onSubscriptionClick(product)
                }
                // This check runs after every branch above, including the subscription path, and
                // it compares against the product's quantity as it stands after that branch.
                if (product.priceInfo.offerId != null) {
                    // The offer message shows when the remaining offer quantity equals the
                    // product's quantity. For example, a remaining quantity of 1 matches the first
                    // unit added.
                    if ((product.priceInfo.remainingOfferQuantity ?: 0) == product.quantity
                    ) {
                        if (!product.priceInfo.remainingOfferOrderQuantity.isNullOrEmpty()) {
                            binding.root.context.showCustomToast(
                                product.priceInfo.remainingOfferOrderQuantity.toString()
                            )

                        }
                    }
                }
            }
            // Restores the clickability saved before setOnClickListener changed it.
            binding.layoutStepper.tvAdd.isClickable = tvAddClickable
            binding.layoutStepper.imgAdd.setOnClickListener {
                // without a max order unit the limit is 25
                if ((product.maxOrderUnit ?: 25) < binding.layoutStepper.tvQuantity.text.toString()
                        .toInt() + 1
                ) {
                    var unit: String? = null

                    // Chooses the plural or singular unit word from the limit, not from the
                    // current count.
                    unit = if ((product.maxOrderUnit ?: 25) > 1) binding.root.context.resources?.getString(R.string.units) else
                        binding.root.context.resources?.getString(R.string.unit)

                    binding.root.context.showCustomToast(
                        binding.root.context.resources.getString(
                            R.string.text_toast_max_quantity_message,
                            (product.maxOrderUnit ?: 25).toString(),
                            unit
                        )
                    )
                } else {
                    // Increments the displayed count first, then copies it into the model, so the
                    // event and the listener both see the new quantity.
                    binding.layoutStepper.tvQuantity.text =
                        (binding.layoutStepper.tvQuantity.text.toString().toInt() + 1).toString()
                    product.quantity = binding.layoutStepper.tvQuantity.text.toString().toInt()
                    publishAddProductEvent(product)
                    listener.onAddClick(
                        binding.layoutStepper.tvQuantity.text.toString()
                            .toInt(), product
                    )
                }
                // This offer check keys on productOfferId, while the add-button tap keys on
                // offerId.
                if (product.priceInfo.productOfferId != null) {
                    // Uses >= so the message also covers counts past the remaining offer quantity.
                    // For example, remainingOfferQuantity 2 triggers it at quantity 2 and at 3.
                    if (product.quantity >= (product.priceInfo.remainingOfferQuantity ?: 0)) {
                        if (!product.priceInfo.remainingOfferOrderQuantity.isNullOrEmpty()) {
                            // The flag lives on the model, so the message shows at most once per
                            // product, even when the row is rebound.
                            if (product.isMaxOfferUnitDialogShown != true) {
                                product.isMaxOfferUnitDialogShown = true
                                binding.root.context.showCustomToast(
                                    product.priceInfo.remainingOfferOrderQuantity ?: ""
                                )
                            }
                        }
                    }
                }
            }

            binding.layoutStepper.imgSubtract.setOnClickListener {
                // Ignores taps that arrive while the holder is not bound to an adapter position.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener

                // Passes the count before any decrement. The listener decides whether to remove a
                // unit by calling the trailing lambda, which runs deleteProduct on this holder.
                listener.onProductQuantityChange(
                    binding.layoutStepper.tvQuantity.text.toString().toInt(), product
                ) {
                    deleteProduct(
                        this@ProductViewHolder,
                        product,
                        this@OfferZoneProductAdapter
                    )
                }
            }
        }

        /**
         * Lowers the row's count by one, keeps the model in step, and reports the new count
         * through onMinusClick.
         */
        private fun deleteProduct(
            holder: ProductViewHolder,
            product: ProductResponseModel.Category.Product,
            productAdapter: OfferZoneProductAdapter
        ) {
            // Checks the count before decrementing. For example, "1" becomes 0, so the stepper is
            // swapped back to the add button.
            if (holder.binding.layoutStepper.tvQuantity.text.toString().toInt() - 1 == 0) {
                holder.binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                holder.binding.layoutStepper.clStepper.visibility = View.GONE
            }
            holder.binding.layoutStepper.tvQuantity.text =
                (holder.binding.layoutStepper.tvQuantity.text.toString()
                    .toInt() - 1).toString()
            product.quantity =
                holder.binding.layoutStepper.tvQuantity.text.toString().toInt()
            // Published after the model is updated, so "Current Qty" carries the reduced count.
            holder.publishSubtractProductEvent(product)
            productAdapter.listener.onMinusClick(
                holder.binding.layoutStepper.tvQuantity.text.toString()
                    .toInt(), product
            )
        }

        /**
         * Sends a cart event to MoEngage on every add. Firebase's Add_to_cart is sent only when
         * the quantity is exactly 1, which is the first unit added from zero.
         */
        private fun publishAddProductEvent(model: ProductResponseModel.Category.Product) {
            val params = HashMap<String, Any?>()
            params["Screen"] = "Offer Zone"
            params["Product ID"] = model.id
            // Prefers name over displayName here, while the Firebase bundle below prefers
            // displayName.
            params["Product Name"] = model.name ?: model.displayName ?: ""
            // A missing category id becomes an empty string here but -1 in the Firebase bundle.
            params["Category ID"] = model.categoryId ?: ""
            params["Category Name"] = model.categoryName ?: ""
            params["Current Qty"] = model.quantity
            params["Discount %"] = model.offerLabelInfo?.labelText ?: ""
            params["Product Label"] = model.productLabelInfo?.labelText ?: ""
            MoengageEventHandler.singleCartEvent(
                binding.root.context,
                "SC_PLP Add Product",
                params
            )


            // An increment from 0 to 1 counts as a first add, while 2 and above do not send this
            // event.
            if (model.quantity == 1) {
                val bundle = Bundle()
                bundle.apply {
                    putInt("Product_id", model.id)
                    putString(
                        "Product_Name",
                        model.displayName ?: model.name ?: "Unknown"
                    )
                    putDouble("Price", model.priceInfo.mrp)
                    putInt("Category_ID", model.categoryId ?: -1)
                    putString("Category_Name", model.categoryName ?: "Unknown")
                    putString("Type", "One time order")
                }
                FirebaseAnalytics.getInstance(binding.root.context)
                    .logEvent("Add_to_cart", bundle)
            }
        }

        /**
         * Mirrors the add event's fields under the subtract event name and sends no Firebase
         * event.
         */
        private fun publishSubtractProductEvent(model: ProductResponseModel.Category.Product) {
            val params = HashMap<String, Any?>()
            params["Screen"] = "Offer Zone"
            params["Product ID"] = model.id
            params["Product Name"] = model.name ?: model.displayName ?: ""
            params["Category ID"] = model.categoryId ?: ""
            params["Category Name"] = model.categoryName ?: ""
            params["Current Qty"] = model.quantity
            params["Discount %"] = model.offerLabelInfo?.labelText ?: ""
            params["Product Label"] = model.productLabelInfo?.labelText ?: ""
            MoengageEventHandler.singleCartEvent(
                binding.root.context,
                "SC_PLP Subtract Product",
                params
            )
        }
    }
}
