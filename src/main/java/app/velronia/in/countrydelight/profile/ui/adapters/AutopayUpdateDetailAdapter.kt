/*
 * Shows a list of AutoPayDrawerInfo items as cells, each with a text label and an optional icon.
 * setList replaces the list with a new mutable copy and stores the context that bind later uses to
 * size each cell. onCreateViewHolder inflates the cell binding, and onBindViewHolder passes the
 * item at each position to the holder's bind.
 */
package app.velronia.`in`.countrydelight.profile.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

import app.velronia.`in`.countrydelight.databinding.CellAutopayRechargeDetailBinding
import app.velronia.`in`.countrydelight.utils.loadImageWithGlide

class AutopayUpdateDetailAdapter :
    RecyclerView.Adapter<AutopayUpdateDetailAdapter.ViewHolder>() {
    /**
     * Set only through setList and read in bind for the screen width; while it is null every cell
     * gets width 0.
     */
    private var context: Context? = null
    var autopayDetailList: MutableList<app.velronia.`in`.countrydelight.profile.data.models.AutoPayDrawerInfo> =
        mutableListOf()

    fun setList(
        context: Context?,
        autoPayDrawerInfoList: List<app.velronia.`in`.countrydelight.profile.data.models.AutoPayDrawerInfo>
    ) {
        // toMutableList copies the items, so later changes to the caller's list do not reach this
        // adapter.
        this.autopayDetailList = autoPayDrawerInfoList.toMutableList()
        this.context = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CellAutopayRechargeDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(autopayDetailList[position])
    }

    override fun getItemCount(): Int {
        return autopayDetailList.size
    }

    inner class ViewHolder(var binding: CellAutopayRechargeDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: app.velronia.`in`.countrydelight.profile.data.models.AutoPayDrawerInfo?) {
            // Each cell takes a quarter of the screen width
            val width: Int = context?.resources?.displayMetrics?.widthPixels?.div(4) ?: 0
            // Replaces the inflated width on every bind: a 1080 px wide screen gives 270 px cells.
            itemView.layoutParams.width = width
            val data = item
            binding.tvDeliveryDescription.text = data?.text
            // Glide loads only for a non-empty icon. Otherwise the image view is cleared.
            if (!item?.icon.isNullOrEmpty()) {
                binding.imgDelivery.loadImageWithGlide(data?.icon?:"")
            } else {
                // Cancelling the Glide request first keeps a pending load for a recycled view's
                // earlier icon from filling the view after it has been cleared.
                Glide.with(binding.imgDelivery).clear(binding.imgDelivery)
                binding.imgDelivery.setImageDrawable(null)
            }

        }

    }
}
