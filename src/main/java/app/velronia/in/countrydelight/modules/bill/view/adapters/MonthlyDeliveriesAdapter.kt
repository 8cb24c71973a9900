/*
 * Shows a month's deliveries in a RecyclerView. setList copies the given deliveries into a private
 * list and redraws every row. onCreateViewHolder inflates one cell binding per holder.
 * onBindViewHolder then hands the delivery at each position to that binding's model, and the
 * layout renders it.
 */
package app.velronia.`in`.countrydelight.modules.bill.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.databinding.CellMonthlyBillLayoutBinding
import app.velronia.`in`.countrydelight.modules.bill.models.MonthlyBillModel

class MonthlyDeliveriesAdapter : RecyclerView.Adapter<MonthlyDeliveriesAdapter.SingleDeliveryViewHolder>() {

    /**
     * Adapter-owned copy that setList refills, so later edits to the caller's list do not reach
     * the rows.
     */
    private val deliveriesList = ArrayList<MonthlyBillModel.Category.Delivery>()

    inner class SingleDeliveryViewHolder(private val binding: CellMonthlyBillLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

            fun binding(delivery: MonthlyBillModel.Category.Delivery) {
                binding.model = delivery
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleDeliveryViewHolder {
        // Passing false leaves attaching the row to the RecyclerView itself.
        val binding = CellMonthlyBillLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SingleDeliveryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SingleDeliveryViewHolder, position: Int) {
        holder.binding(deliveriesList[position])
    }

    override fun getItemCount() = deliveriesList.size

    /**
     * A null list leaves the adapter empty, the same as an empty list.
     */
    fun setList(list: List<MonthlyBillModel.Category.Delivery>?) {
        deliveriesList.clear()
        list?.let { deliveriesList.addAll(it) }
        notifyDataSetChanged()
    }

}
