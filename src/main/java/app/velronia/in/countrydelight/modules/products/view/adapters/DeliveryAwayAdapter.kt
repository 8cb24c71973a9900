/*
 * Shows one row per planned delivery and switches each row between a delivered panel showing
 * deliveryDoneText and a scheduled panel showing deliveryLeftText. updateList stores the
 * XPeXDelivery summary and adds row entries. onBindViewHolder copies the position into
 * deliveryDone before the holder compares it with the summary's delivered count. Only the size of
 * itemsList matters; its values are never read.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.databinding.DeliveryItemListBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel

import java.util.ArrayList

class DeliveryAwayAdapter(private val itemsList:ArrayList<Int>): RecyclerView.Adapter<DeliveryAwayAdapter.ViewHolder>() {
    /**
     * Shared by every row; set by updateList and read on each bind.
     */
    var xPeXDelivery: ProductResponseModel.Category.Product.XPeXDelivery? = null

    /**
     * Set to the bound position before each bind, so positions below the delivered count show "done"
     * and later positions show "left".
     */
    var deliveryDone = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DeliveryItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        deliveryDone = position
        holder.bind(xPeXDelivery)
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    fun updateList(deliverList:Int?, xPeXDelivery: ProductResponseModel.Category.Product.XPeXDelivery) {
        this.xPeXDelivery = xPeXDelivery
        // Appends entries 0 until deliverList without clearing, so a call with 3 after an earlier
        // call with 4 leaves 7 rows.
        for (i in 0 until deliverList!!) {
            itemsList.add(i)
        }
        notifyDataSetChanged()
    }


    inner class ViewHolder(var binding: DeliveryItemListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(deliveries: ProductResponseModel.Category.Product.XPeXDelivery?) {
            // With a delivered count of 2, positions 0 and 1 show the delivered panel and
            // positions 2 onward show the scheduled one. Each branch sets one panel to GONE so a
            // recycled row never shows both.
            if(deliveryDone < deliveries?.deliveryDone!!){
                deliveryDone++

                binding.clDeliveryDone.visibility = View.VISIBLE
                binding.clDeliveryLeft.visibility = View.GONE

                binding.tvDelivered.text = deliveries?.deliveryDoneText
            }
            else{
                binding.clDeliveryDone.visibility = View.GONE
                binding.clDeliveryLeft.visibility = View.VISIBLE

                binding.tvScheduled.text = deliveries?.deliveryLeftText
            }

        }
    }
}
