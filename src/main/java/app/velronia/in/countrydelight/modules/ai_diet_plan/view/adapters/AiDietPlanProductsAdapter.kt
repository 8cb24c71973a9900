/*
 * Fills one LayoutProductV16Binding row per product, with its price formatted by PriceUtils and an
 * add/quantity stepper. The stepper state comes only from the product's own quantity field. Each
 * click changes that field on the Product object in the list, so the caller's list holds the
 * user's choices. showQuantity then redraws the row, and the listener gets the new count.
 */
package app.velronia.`in`.countrydelight.modules.ai_diet_plan.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.LayoutProductV16Binding
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.viewmodels.AiDietPlanViewModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils

/**
 * The products of one diet-plan day. Each row shows the product and its price; add, plus and
 * minus change the product's quantity and hand it to the listener.
 */
class AiDietPlanProductsAdapter(
    val list: List<ProductResponseModel.Category.Product>,
    val listener: OnProductClickListener?,
    val screenName: String,
    val viewModel: AiDietPlanViewModel,
    val tag: String?
) : RecyclerView.Adapter<AiDietPlanProductsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutProductV16Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class ViewHolder(val binding: LayoutProductV16Binding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * bind runs again each time a holder is reused, so the click listeners are set again here
         * and capture this row's model.
         */
        fun bind(model: ProductResponseModel.Category.Product) {
            binding.model = model
            binding.tvPrice.text =
                PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(model.priceInfo.sellingPrice)
            showQuantity(model)
            binding.layoutStepper.tvAdd.setOnClickListener {
                // Add sets the quantity to exactly 1 rather than adding to it.
                model.quantity = 1
                showQuantity(model)
                listener?.onAddClick(model.quantity, model)
            }
            binding.layoutStepper.imgAdd.setOnClickListener {
                // For example, quantity 2 becomes 3, the stepper shows 3 and onAddClick receives
                // 3.
                model.quantity += 1
                showQuantity(model)
                listener?.onAddClick(model.quantity, model)
            }
            binding.layoutStepper.imgSubtract.setOnClickListener {
                // The guard keeps quantity at 0 or above. From 1, minus gives 0 and showQuantity
                // swaps the stepper for Add. onMinusClick is still called, with the count that
                // results, even when it was already 0.
                if (model.quantity > 0) model.quantity -= 1
                showQuantity(model)
                listener?.onMinusClick(model.quantity, model)
            }
        }

        /**
         * Both branches set both views, so a recycled row never keeps the other state's
         * visibility.
         */
        private fun showQuantity(model: ProductResponseModel.Category.Product) {
            if (model.quantity > 0) {
                binding.layoutStepper.tvAdd.visibility = View.GONE
                binding.layoutStepper.clStepper.visibility = View.VISIBLE
                binding.layoutStepper.tvQuantity.text = model.quantity.toString()
            } else {
                binding.layoutStepper.clStepper.visibility = View.GONE
                binding.layoutStepper.tvAdd.visibility = View.VISIBLE
            }
        }
    }
}
