/*
 * Fills a RecyclerView with image strings: setItem replaces the whole list and redraws, each cell
 * is inflated from cell_refer_slider_item, and bind has Glide load its string into that cell's
 * offerImage view.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import com.bumptech.glide.Glide

class ReferSliderAdapter : RecyclerView.Adapter<ReferSliderAdapter.ReferViewHolder>() {

    /**
     * Starts empty, so getItemCount returns zero until setItem is called.
     */
    private var list: List<String> = listOf();
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferViewHolder {
        return ReferViewHolder(parent);
    }

    override fun onBindViewHolder(holder: ReferViewHolder, position: Int) {
        holder.bind(list[position])
    }

    /**
     * Keeps a reference to the passed list rather than a copy and redraws every row, so later
     * changes to that list show only after another redraw.
     */
    fun setItem(list : List<String>){
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ReferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

        /**
         * Passes false for attachToRoot because RecyclerView attaches the view itself.
         */
        constructor(parent : ViewGroup) : this(
            LayoutInflater.from(parent.context).inflate(
                R.layout.cell_refer_slider_item,
                parent,
                false
            )
        );

        fun bind(imageModel : String){
            Glide.with(itemView.context).load(imageModel).into(itemView.findViewById<AppCompatImageView>(R.id.offerImage))
        }

    }


}
