/*
 * Shows a list of coupon tiles in a RecyclerView and reports taps on a tile's apply label to the
 * listener. The caller replaces the whole list through setCouponsTiles, which redraws every row.
 * Each row shows the coupon's title, body and code, and colours the apply label by the coupon's
 * active flag. bind uses the context saved in onCreateViewHolder, so it needs a holder to have
 * been created first.
 */
package app.velronia.`in`.countrydelight.experiment.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.CellExperimentCouponsNewBinding
import app.velronia.`in`.countrydelight.experiment.ui.listeners.ExperimentCouponsNewClickListener
import app.velronia.`in`.countrydelight.modules.membership.data.models.CouponResponseModel

class ExperimentCouponsNewAdapter(val listener: ExperimentCouponsNewClickListener) :
    RecyclerView.Adapter<ExperimentCouponsNewAdapter.ViewHolder>() {

    /**
     * Replaced as a whole by setCouponsTiles; getItemCount and onBindViewHolder both index into it
     * by position.
     */
    var tilesList: List<CouponResponseModel.Detail> = mutableListOf()
    /**
     * Taken from the parent in onCreateViewHolder and read by bind for colours; RecyclerView
     * always creates a holder before it binds one.
     */
    private lateinit var context : Context

    @SuppressLint("NotifyDataSetChanged")
    fun setCouponsTiles(tiles: List<CouponResponseModel.Detail>) {
        // toMutableList makes a new list, so later edits to the caller's list don't change the
        // rows here without a notify.
        this.tilesList = tiles.toMutableList()
        // Every row is redrawn because no diff between the old and new lists is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        this.context = parent.context
        val binding: CellExperimentCouponsNewBinding = CellExperimentCouponsNewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(tilesList[position])
    }

    override fun getItemCount(): Int {
        return tilesList.size
    }

    inner class ViewHolder(var binding: CellExperimentCouponsNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(selectedTile: CouponResponseModel.Detail) {
            binding.tvTitle.text = selectedTile.title
            binding.tvDesc.text = selectedTile.body
            binding.tvDescInfo.text = selectedTile.coupon_code
            // Only an explicit true gives green; false, or null if the field allows it, gives
            // gray.
            if(selectedTile.active == true) binding.tvApply.setTextColor(ContextCompat.getColor(context,R.color.colorGreen))
            else binding.tvApply.setTextColor(ContextCompat.getColor(context,R.color.color_cool_gray))

            // The listener is set again on every bind, so a recycled row reports the tile it now
            // shows; taps are reported whether or not the coupon is active.
            binding.tvApply.setOnClickListener {
                listener.onTileClick(selectedTile)
            }
        }
    }

}
