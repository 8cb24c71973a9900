/*
 * Shows one cell per monthly delivery and fills each cell with a row for every product in that
 * delivery. The adapter keeps no state of its own beyond the list and listener it is given. Each
 * holder's binding method hands the delivery and the shared listener to the cell's data binding.
 * It then clears the cell's product container and inflates and adds one product row per item. A
 * tap on a row's info icon reports the holder's position and that product to the listener.
 */
package app.velronia.`in`.countrydelight.modules.bill.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.models.TotalDetailedInfoModel
import app.velronia.`in`.countrydelight.databinding.CellMonthlyBillLayoutBinding
import app.velronia.`in`.countrydelight.databinding.LayoutRowMonthlyBillProductBinding
import app.velronia.`in`.countrydelight.modules.bill.data.models.MonthlyBillModel

class MonthlyDeliveriesAdapter(
    private val deliveriesList: List<MonthlyBillModel.Category.Delivery>?,
    val listener: OnItemsClickListener
) : RecyclerView.Adapter<MonthlyDeliveriesAdapter.SingleDeliveryViewHolder>() {

    inner class SingleDeliveryViewHolder(private val binding: CellMonthlyBillLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A null delivery or a null or empty product list still clears the container, so the cell
         * shows no product rows.
         */
        fun binding(singleDelivery: MonthlyBillModel.Category.Delivery?) {
            binding.model = singleDelivery
            binding.listener = listener
            // Recycled holders still carry the rows of the previous delivery
            binding.recyclerViewProducts.removeAllViews()
            singleDelivery?.products?.let {
                if (!it.isNullOrEmpty()) {
                    for (product in it) {
                        // The inflater comes from the application instance and is fetched again
                        // for every product row.
                        val layoutInflater =
                            CountryDelightApplication.getAppInstance()
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        // The row is inflated with no parent, so its root's layout params are
                        // dropped and addView gives it the container's default params.
                        val itemView: LayoutRowMonthlyBillProductBinding =
                            DataBindingUtil.inflate(
                                layoutInflater,
                                R.layout.layout_row_monthly_bill_product,
                                null,
                                false
                            )
                        // The position is read when the tap happens, not at bind time. It can be
                        // RecyclerView.NO_POSITION (-1) if the item has been removed since.
                        itemView.ivInfo.setOnClickListener {
                            listener.onNominalFeeClick(
                                absoluteAdapterPosition,
                                product
                            )
                        }
                        itemView.product = product
                        binding.recyclerViewProducts.addView(itemView.root)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleDeliveryViewHolder {
        return SingleDeliveryViewHolder(
            CellMonthlyBillLayoutBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: SingleDeliveryViewHolder, position: Int) {
        // This is reached only with a non-null list, because getItemCount reports 0 rows when the
        // list is null.
        holder.binding(deliveriesList?.get(position))
    }

    override fun getItemCount() = deliveriesList?.size ?: 0

    /**
     * The two abstract methods must be implemented by every listener, while onClickItem has a
     * no-op default.
     */
    interface OnItemsClickListener {
        fun onInfoIconClick(totalDetailedInfoModel: TotalDetailedInfoModel)
        fun onNominalFeeClick(
            position: Int,
            model: MonthlyBillModel.Product
        )

        /**
         * A tap on a price row of the delivery's amounts: the row's view, its index and its entry.
         * Listeners that show no detail for a row leave it as is.
         */
        fun onClickItem(view: View, position: Int, item: Any?) {}
    }
}
