/*
 * Shows recharge amount tiles as buttons, one per item in tilesList. setRechargeTiles copies the
 * given list and redraws every tile, and each bind writes the amount as text plus the tile's
 * selected flag into the layout binding. A tap hands the bound tile to the listener. Nothing here
 * changes isSelected, so highlights change only when a new list is set.
 */
package app.velronia.`in`.countrydelight.modules.wallet.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.databinding.LayoutGreenBorderedWhiteButtonBinding
import app.velronia.`in`.countrydelight.new_wallet.data.model.RechargeTilesModel

class RechargeTilesStateAdapter (val listener: OnRechargeTileClickListener):
    RecyclerView.Adapter<RechargeTilesStateAdapter.ViewHolder>() {

    var tilesList: List<RechargeTilesModel> = ArrayList()

    fun setRechargeTiles(tiles: List<RechargeTilesModel>) {
        // Copying keeps the shown tiles fixed until the next call, even if the caller edits its
        // own list.
        tilesList = tiles.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutGreenBorderedWhiteButtonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(tilesList[position])
    }

    override fun getItemCount(): Int {
        return tilesList.size
    }

    interface OnRechargeTileClickListener {
        fun onTileClick(tile: RechargeTilesModel)
    }

    inner class ViewHolder(var binding: LayoutGreenBorderedWhiteButtonBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(selectedTile: RechargeTilesModel) {
            // The amount goes to the layout as a string, so the layout shows it without further
            // formatting.
            this.binding.amount = selectedTile.amount.toString()
            this.binding.isSelected = selectedTile.isSelected

            // Each bind replaces the previous click listener, so a recycled holder reports its
            // current tile, not an earlier one.
            binding.btnTile.setOnClickListener {
                listener.onTileClick(selectedTile)
            }
        }
    }
}
