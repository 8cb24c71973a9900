/*
 * Renders one card per delivery day in a RecyclerView and fills each card at bind time with a row
 * for each product and a row for each delivery total entry. Clicks on a product's two icons and on
 * the help text go to the OnItemsClickListener, along with the holder's current adapter position.
 * getItemCount and onBindViewHolder read the list field directly, and the adapter never calls
 * notify itself.
 */
package app.velronia.`in`.countrydelight.modules.delivery_module.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.CellDeliveryBinding
import app.velronia.`in`.countrydelight.databinding.CellNewDeliveredProdBinding
import app.velronia.`in`.countrydelight.databinding.CellSubDeliveredProdBinding
import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveredModel

/**
 * Public var read on every bind and count query. Replacing it shows nothing until the owner
 * notifies the adapter.
 */
class DeliveredAdapter(
    var list: List<DeliveredModel.Deliveries>,
    val listener: OnItemsClickListener
) :
    RecyclerView.Adapter<DeliveredAdapter.ViewHolder>() {

    /**
     * Every position uses the same card layout, and viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = CellDeliveryBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return this.list.size
    }

    inner class ViewHolder(var binding: CellDeliveryBinding) :
        RecyclerView.ViewHolder(binding.root){
        /**
         * Rebuilds all child rows from scratch on every bind.
         */
        fun bind(item: DeliveredModel.Deliveries) {
            with(binding){
                this.model = item
                // Child rows are inflated with the application instance's inflater, not one taken
                // from the card's context.
                val inflater =
                    CountryDelightApplication.getAppInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // Holders are recycled, so both containers are cleared first. Without this, rows
                // left from the previously bound day would stay and the new rows would be appended
                // after them.
                binding.llProduct.removeAllViews()
                binding.llDeliveryTotalInfo.removeAllViews()
                for (products in item.products) {
                    // There is no parent here because the row is added to llProduct by hand below.
                    val viewProduct = DataBindingUtil.inflate<CellNewDeliveredProdBinding>(inflater, R.layout.cell_new_delivered_prod, null, false)
                    viewProduct.productModel = products
                    viewProduct.imgInfo.setOnClickListener {
                        // absoluteAdapterPosition is read when the click happens, not when the row
                        // is bound. The third argument passes item.name, which the listener calls
                        // date.
                        listener.onInfoClick(absoluteAdapterPosition, products, item.name.toString())
                    }
                    viewProduct.ivInfo.setOnClickListener {
                        listener.onNominalFeeClick(absoluteAdapterPosition, products)
                    }
                    binding.llProduct.addView(viewProduct.root)
                }
                // A null or empty list adds no total rows, so the container stays empty after the
                // clear above.
                if(!item.delivery_total_info.isNullOrEmpty()){
                    var index = 0
                    for(deliveryTotalInfo in item.delivery_total_info){
                        // Only the first total row carries the struck-through day amount
                        if(index == 0){
                            // This writes into the shared model on every bind. For example, with
                            // three entries and a day_total_amount of 120.0, the first gets 120.0
                            // and the other two get 0.0.
                            deliveryTotalInfo.strikeThroughAmount = item.day_total_amount
                        } else{
                            deliveryTotalInfo.strikeThroughAmount = 0.0
                        }
                        index++

                        val viewProduct = DataBindingUtil.inflate<CellSubDeliveredProdBinding>(inflater, R.layout.cell_sub_delivered_prod, null, false)
                        viewProduct.deliveryTotalInfo = deliveryTotalInfo
                        binding.llDeliveryTotalInfo.addView(viewProduct.root)
                    }
                }
                // The listener is set again on each bind so it refers to the item now bound.
                binding.tvNeedHelp.setOnClickListener {
                    listener.onNeedHelpClick(absoluteAdapterPosition, item)
                }
            }
        }
    }

    /**
     * Implemented by the host. The position may be RecyclerView.NO_POSITION (-1) if the holder is
     * no longer bound when the click arrives.
     */
    interface OnItemsClickListener {
        fun onInfoClick(position: Int, product: DeliveredModel.Deliveries.Products,date:String)
        fun onNominalFeeClick(position: Int, product: DeliveredModel.Deliveries.Products)
        fun onNeedHelpClick(position: Int, item: DeliveredModel.Deliveries)
    }
}
