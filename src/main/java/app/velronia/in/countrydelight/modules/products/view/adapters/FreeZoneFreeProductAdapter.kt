/*
 * Lists free-zone products as rows with an Add/Remove stepper. Each bind first styles the Add
 * button as out of stock or addable, then shows Add or Remove based on the product's quantity.
 * Taps write the new quantity straight into the shared product model and send analytics before
 * calling OnProductClickListener, so the listener sees the updated quantity. Add taps also notify
 * the optional OnProductClickEventListener. The two private publish methods build MoEngage
 * attribute maps, and the add path also logs a Firebase event when quantity is 1.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FreeProductItemBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickEventListener
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.textBackgroundDrawable
import app.velronia.`in`.countrydelight.utils.textColor
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.HashMap

/**
 * screenName defaults to an empty string, not null, so the analytics Screen attribute falls back
 * to PLP only when a caller passes null explicitly.
 */
class FreeZoneFreeProductAdapter(
    val list: List<ProductResponseModel.Category.Product>,
    val listener: OnProductClickListener,
    val screenName: String? = "",
    val isFromSingleDay: Boolean = false,
    val context: Context,
    val onProductClickEventListener: OnProductClickEventListener? = null
) :
    RecyclerView.Adapter<FreeZoneFreeProductAdapter.FreeProductViewHolder>() {

    inner class FreeProductViewHolder(val binding: FreeProductItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: ProductResponseModel.Category.Product, position: Int) {
            binding.model = model

            binding.tvCombo.setOnClickListener {
                listener.onComboClick(model)
            }

            // Out of stock, unless the stock threshold was breached
            if ((model.inStock!= true && (model.previousOrderQuantity ?: 0) <= 0) &&
                !(model.inStock == false && model.thresholdBreached == true)
            ) {
                // Example: inStock null, previousOrderQuantity 0 and thresholdBreached null enter
                // this branch. inStock false with previousOrderQuantity 2, or with
                // thresholdBreached true, skips it and gets the normal Add styling.
                binding.layoutStepper.tvAdd.isClickable = false
                binding.layoutStepper.tvRemove.isClickable = false
                binding.layoutStepper.tvRemove.visibility = View.GONE
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper.tvAdd.text = model.outOfStockText ?: binding.root.context.resources.getString(R.string.out_of_stock)
                binding.layoutStepper.tvAdd.textColor(R.color.pinkish_orange)
                binding.layoutStepper.tvAdd.textBackgroundDrawable(R.drawable.shape_rectangle_corners_eight_solid_white)
                binding.layoutStepper.tvAdd.isAllCaps = false
            } else {
                // Every property set in the out-of-stock branch is reset here because RecyclerView
                // reuses holders. Without this, a row once styled out of stock would keep that
                // text, color and mixed-case look after being rebound to a stocked product.
                binding.layoutStepper.tvAdd.isClickable = true
                binding.layoutStepper.tvRemove.isClickable = true
                binding.layoutStepper.tvRemove.visibility = View.GONE
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper.tvAdd.text =
                    binding.root.context.resources.getString(R.string.add)
                binding.layoutStepper.tvAdd.background =
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.shape_rectangle_corners_eight_solid_shamrock
                    )
                binding.layoutStepper.tvAdd.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.white)
                )
                binding.layoutStepper.tvAdd.isAllCaps = true
            }

            // This runs after the stock styling and overrides its visibility: a product with
            // quantity 2 shows Remove even if it is out of stock, and quantity 0 shows Add.
            if (model.quantity > 0) {
                binding.layoutStepper.tvAdd.visibility = View.GONE
                binding.layoutStepper.tvRemove.visibility = View.VISIBLE
            } else {
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                binding.layoutStepper.tvRemove.visibility = View.GONE
            }

            binding.layoutStepper.tvAdd.setOnClickListener {
                // Adding must be allowed, and the product in stock or its threshold breached
                if ((model.addAllowed== true || ((model.previousOrderQuantity
                        ?: 0) > 0 || isFromSingleDay)) && (model.inStock == true) ||
                    (model.addAllowed== true || ((model.previousOrderQuantity
                        ?: 0) > 0 || isFromSingleDay)) && (model.inStock == false && model.thresholdBreached == true)
                ) {
                    // Example: addAllowed null, previousOrderQuantity 0 and isFromSingleDay false
                    // fail the guard, so the tap changes nothing. The same product with
                    // isFromSingleDay true and inStock true reaches here.
                    binding.layoutStepper.tvAdd.visibility = View.GONE
                    binding.layoutStepper.tvRemove.visibility = View.VISIBLE
                    // Quantity is set before the events so publishAddProductEvent records Current
                    // Qty 1 and passes its quantity == 1 check, which makes each accepted add tap
                    // also log the Firebase event.
                    model.quantity = 1
                    publishAddProductEvent(model)
                    if (onProductClickEventListener != null) {
                        onProductClickEventListener.onProductClickEvent(model)
                    }
                    listener.onAddClick(model.quantity, model, true)
                }
            }

            binding.layoutStepper.tvRemove.setOnClickListener {
                // Remove is visible only when quantity is above 0, so going from 1 to 0 swaps the
                // stepper back to Add before the decrement is stored.
                if (model.quantity - 1 == 0) {
                    binding.layoutStepper.tvAdd.visibility = View.VISIBLE
                    binding.layoutStepper.tvRemove.visibility = View.GONE
                }
                model.quantity = model.quantity - 1
                // The event and the listener both receive the already decremented quantity, for
                // example 0 after removing the last unit.
                publishSubtractProductEvent(model)
                listener.onMinusClick(model.quantity, model, true)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FreeProductViewHolder {
        return FreeProductViewHolder(
            FreeProductItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: FreeProductViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    /**
     * Sends the MoEngage add event with nulls replaced by empty strings. Name is tried before
     * displayName here but after it in the Firebase bundle, so the two events can carry different
     * product names. A missing category id becomes -1 in the Firebase bundle.
     */
    private fun publishAddProductEvent(model: ProductResponseModel.Category.Product) {
        val map: HashMap<String, Any> = HashMap()
        map["Screen"] = (screenName ?: "PLP")
        map["Product ID"] = (model.id)
        map["Product Name"] = (model.name ?: model.displayName ?: "")
        map["Category ID"] = (model.categoryId ?: "")
        map["Category Name"] = (model.categoryName ?: "")
        map["Current Qty"] = (model.quantity)
        map["Discount %"] = (model.offerLabelInfo?.labelText ?: "")
        map["Product Label"] = (model.productLabelInfo?.labelText ?: "")
        MoengageEventHandler.singleCartEvent(context, "SC_PLP Add Product", map)
        if (model.quantity == 1) {
            val bundle = Bundle()
            bundle.putInt("Product_id", model.id)
            bundle.putString(
                "Product_Name",
                model.displayName ?: model.name ?: "Unknown"
            )
            bundle.putDouble("Price", model.priceInfo.mrp)

            bundle.putInt("Category_ID", model.categoryId ?: -1)

            bundle.putString("Category_Name", model.categoryName ?: "UNKNOWN")
            bundle.putString("Type", "One time order")
            FirebaseAnalytics.getInstance(context).logEvent("Add_to_cart", bundle)
        }
    }

    /**
     * Mirrors the MoEngage part of publishAddProductEvent with the subtract event name and logs
     * nothing to Firebase.
     */
    private fun publishSubtractProductEvent(model: ProductResponseModel.Category.Product) {
        val map: HashMap<String, Any> = HashMap()
        map["Screen"] = (screenName ?: "PLP")
        map["Product ID"] = (model.id)
        map["Product Name"] = (model.name ?: model.displayName ?: "")
        map["Category ID"] = (model.categoryId ?: "")
        map["Category Name"] = (model.categoryName ?: "")
        map["Current Qty"] = (model.quantity)
        map["Discount %"] = (model.offerLabelInfo?.labelText ?: "")
        map["Product Label"] = (model.productLabelInfo?.labelText ?: "")
        MoengageEventHandler.singleCartEvent(
            context,
            "SC_PLP Subtract Product",
            map
        )
    }
}
