/*
 * The adapter shows the list it was given and never edits it. A row's quantity changes on screen
 * only after the caller updates that same list and notifies, and each tap works from whatever the
 * list holds at that moment.
 */
package app.velronia.`in`.countrydelight.modules.delivery_module.view.adapters

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveryDataModel
import app.velronia.`in`.countrydelight.modules.delivery_module.utils.OnUndeliveredProductItemClickListener
import app.velronia.`in`.countrydelight.utils.toRuppySanitizedFormat

/**
 * Rows of undelivered products, each with its name, unit, price and a -/quantity/+ stepper. The
 * rows are built in code (there is no item layout). A stepper tap hands the listener the row's
 * position, the new quantity and a copy of the product with that quantity; the caller writes it
 * back into the list it passed in and notifies the adapter.
 */
class UndeliveredItemsAdapter(
    private val list: ArrayList<DeliveryDataModel.Undelivered.Products>,
    private val listener: OnUndeliveredProductItemClickListener,
    val source: String
) : RecyclerView.Adapter<UndeliveredItemsAdapter.ViewHolder>() {

    /**
     * Each row is a horizontal LinearLayout: a vertical column of name, unit and price, then the
     * minus, quantity and plus views.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val details = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val tvName = TextView(context)
        val tvUnit = TextView(context)
        val tvPrice = TextView(context)
        details.addView(tvName)
        details.addView(tvUnit)
        details.addView(tvPrice)
        // Width 0 with weight 1 gives the details column all the width the three stepper views
        // leave over.
        row.addView(details, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val tvMinus = TextView(context).apply { text = "-"; gravity = Gravity.CENTER }
        val tvQuantity = TextView(context).apply { gravity = Gravity.CENTER }
        val tvPlus = TextView(context).apply { text = "+"; gravity = Gravity.CENTER }
        row.addView(tvMinus)
        row.addView(tvQuantity)
        row.addView(tvPlus)
        return ViewHolder(row, tvName, tvUnit, tvPrice, tvMinus, tvQuantity, tvPlus)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = list[position]
        // When displayName is null, the plain name is shown.
        holder.tvName.text = product.displayName ?: product.name
        holder.tvUnit.text = product.displayUnit
        holder.tvPrice.text = product.sellingPrice.toRuppySanitizedFormat(addRupeeSymbol = true)
        holder.tvQuantity.text = product.quantity.toString()
        // Listeners are set again on every bind, so a recycled holder never keeps the handler of
        // the product it showed before.
        holder.tvMinus.setOnClickListener {
            // The position is read at tap time, not at bind time, so taps follow the row after
            // insertions or removals. If the row is gone, bindingAdapterPosition is -1, getOrNull
            // returns null and the tap is dropped.
            val current = list.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
            // Quantity never goes below zero: at 1 a tap sends 0, and at 0 nothing is sent.
            if (current.quantity > 0) {
                onQuantityChanged(holder.bindingAdapterPosition, current, current.quantity - 1)
            }
        }
        holder.tvPlus.setOnClickListener {
            val current = list.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
            // maxOrderUnit caps the quantity when the product gives one.
            if (current.maxOrderUnit == null || current.quantity < current.maxOrderUnit) {
                // Example: with maxOrderUnit 3 and quantity 2 the tap sends 3. At 3, further taps
                // send nothing.
                onQuantityChanged(holder.bindingAdapterPosition, current, current.quantity + 1)
            }
        }
    }

    private fun onQuantityChanged(
        position: Int,
        product: DeliveryDataModel.Undelivered.Products,
        quantity: Int
    ) {
        // The copy carries the new quantity while the list item keeps the old one. The row shows
        // the old number until the caller writes the change back.
        listener.onStepperClick(position, quantity, product.copy(quantity = quantity))
    }

    /**
     * The holder keeps the built views so binding needs no lookups. The row is only passed to the
     * base class.
     */
    class ViewHolder(
        row: LinearLayout,
        val tvName: TextView,
        val tvUnit: TextView,
        val tvPrice: TextView,
        val tvMinus: TextView,
        val tvQuantity: TextView,
        val tvPlus: TextView
    ) : RecyclerView.ViewHolder(row)
}
