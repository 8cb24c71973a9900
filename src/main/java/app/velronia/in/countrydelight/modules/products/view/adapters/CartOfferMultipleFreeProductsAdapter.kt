/*
 * Lists freebie products, where a row can be claimed only once its product is unlocked for the
 * cart offer. Locked rows pass a disabled flag to the layout and hide the stepper entirely.
 * Unlocked rows show Claim when the quantity is 0 and Remove otherwise. Tapping Claim reports 1 to
 * the listener, swaps the buttons on the spot and logs an analytics event. No handler for Remove
 * is set in this adapter.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.databinding.LayoutProductV13Binding
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler

class CartOfferMultipleFreeProductsAdapter(
    var list: List<ProductResponseModel.Category.Product>, var listener: OnProductClickListener?,
    var screenName: String = "",var cartValueModel: CartValueModel? = null
) : RecyclerView.Adapter<CartOfferMultipleFreeProductsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutProductV13Binding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(var binding: LayoutProductV13Binding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: ProductResponseModel.Category.Product) {
            binding.model = model
            // The layout receives the inverse of unLockedForCatOffer, so a locked product binds
            // with cartOfferDisabled = true.
            binding.cartOfferDisabled = !model.unLockedForCatOffer
            // The buttons swap right away, without waiting for the listener to update
            // model.quantity. Until a rebind, the row's look comes only from this swap.
            binding.layoutStepper.tvClaim.setOnClickListener {
                listener?.onAddOrRemoveClick(1, model)
                binding.layoutStepper.tvClaim.visibility = View.GONE
                binding.layoutStepper.tvRemove.visibility = View.VISIBLE
                // For the event's product name, displayName is tried first, then name, then an
                // empty string. The category fields also fall back to empty strings.
                MoengageEventHandler.singleCartEvent(binding.root.context, "SC_Recom Add Product", hashMapOf(
                    Pair("Screen", "Freebies"),
                    Pair("Product ID", model.id),
                    Pair("Product Name", model.displayName ?: model.name ?: ""),
                    Pair("Category ID", model.categoryId ?: ""),
                    Pair("Category Name", model.categoryName ?: "")
                ))
            }
            // Every bind sets both stepper buttons explicitly in each branch, so a recycled row
            // does not keep a previous product's Claim or Remove state.
            if (model.unLockedForCatOffer) {
                binding.layoutStepper.root.visibility = View.VISIBLE
                when (model.quantity) {
                    0 -> {
                        binding.layoutStepper.tvClaim.visibility = View.VISIBLE
                        binding.layoutStepper.tvRemove.visibility = View.GONE
                    }
                    else -> {
                        binding.layoutStepper.tvClaim.visibility = View.GONE
                        binding.layoutStepper.tvRemove.visibility = View.VISIBLE
                    }
                }
            } else {
                binding.layoutStepper.root.visibility = View.GONE
            }
        }
    }
}
