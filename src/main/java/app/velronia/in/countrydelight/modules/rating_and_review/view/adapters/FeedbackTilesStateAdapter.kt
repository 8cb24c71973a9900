/*
 * Lists review category tiles in a RecyclerView, passing each tile's text and isSelected flag to
 * the tile layout's binding variables. setFeedbackTiles replaces the list and redraws everything.
 * A tap hands the tile object back through OnFeedbackTileClickListener without toggling it, so the
 * caller must supply a new list to show a changed selection.
 */
package app.velronia.`in`.countrydelight.modules.rating_and_review.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.LayoutReviewCategoryTilesBinding
import app.velronia.`in`.countrydelight.modules.rating_and_review.models.InnerOption

class FeedbackTilesStateAdapter(val listener: OnFeedbackTileClickListener) :
    RecyclerView.Adapter<FeedbackTilesStateAdapter.ViewHolder>() {

    var tilesList: List<InnerOption.ReviewCategory> = ArrayList()

    fun setFeedbackTiles(tiles: List<InnerOption.ReviewCategory>) {
        // Stores a mutable copy, so resizing or reordering the caller's list afterwards does not
        // affect the adapter; the tile objects themselves are still shared.
        tilesList = tiles.toMutableList()
        notifyDataSetChanged()
    }

    inner class ViewHolder(var binding: LayoutReviewCategoryTilesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(selectedTile: InnerOption.ReviewCategory) {

            binding.category = selectedTile.text
            binding.isSelected = selectedTile.isSelected
            binding.btnTile.setOnClickListener {
                listener.onTileClick(selectedTile)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutReviewCategoryTilesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(tilesList[position])
    }

    override fun getItemCount(): Int = tilesList.size

    interface OnFeedbackTileClickListener {
        fun onTileClick(tile: InnerOption.ReviewCategory)
    }
}
