/*
 * Binds a list of BannerList items into option cards in a RecyclerView, filling a name, up to two
 * label lines and an icon loaded through Glide. The item count follows the list passed in, so
 * changes to that list only appear after the usual notify calls. A tap anywhere on a card passes
 * that row's BannerList to the listener given at construction.
 */
package app.velronia.`in`.countrydelight.modules.mini_app.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.mini_app.model.BannerList

import com.bumptech.glide.Glide

/**
 * Adapter for mini app options
 */
class MiniAppOptionsAdapter(
    private val context: Context,
    val list: ArrayList<BannerList>,
    val listener: MiniAppOptionsClickListener
) :
    RecyclerView.Adapter<MiniAppOptionsAdapter.OptionsViewHolder>() {


    /**
     * The view is inflated with attachToRoot false because RecyclerView attaches it itself;
     * passing parent still lets the layout's params apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionsViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_mini_app_item, parent, false)
        return OptionsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Every branch sets both text and visibility because holders are recycled, so a view hidden or
     * filled for an earlier row would otherwise carry over.
     */
    override fun onBindViewHolder(holder: OptionsViewHolder, position: Int) {
        val optionsInfo = list[position]
        if (optionsInfo.name.isNullOrEmpty()) {
            holder.tvName.visibility = View.GONE
            holder.tvName.text = ""
        } else {
            holder.tvName.visibility = View.VISIBLE
            holder.tvName.text = optionsInfo.name
        }
        // labelLevel1 controls the whole label block and the next arrow, and labelLevel2 is read
        // only when level 1 is present, so a row with only level 2 shows no labels.
        if (optionsInfo.labelLevel1.isNullOrEmpty()) {
            holder.textLabelLayout.visibility = View.GONE
            holder.next.visibility = View.GONE
        } else {
            holder.textLabelLayout.visibility = View.VISIBLE
            holder.next.visibility = View.VISIBLE
            holder.tvLabel1.text = optionsInfo.labelLevel1
            holder.tvLabel1.visibility = View.VISIBLE
            if (optionsInfo.labelLevel2.isNullOrEmpty()) {
                holder.tvLabel2.text = ""
                holder.tvLabel2.visibility = View.GONE
            } else {
                holder.tvLabel2.text = optionsInfo.labelLevel2
                holder.tvLabel2.visibility = View.VISIBLE
            }
        }
        holder.banner.clipToOutline = true
        // Loading uses the adapter's context rather than the view's, and the placeholder shows
        // until the image arrives.
        if (!optionsInfo.iconUrl.isNullOrEmpty()) {
            Glide.with(context)
                .load(optionsInfo.iconUrl)
                .placeholder(R.drawable.ic_empty_rec)
                .into(holder.banner)
        } else {
            // Clearing cancels any pending load on this recycled ImageView, so a late result for
            // an earlier row cannot replace the fallback drawable.
            Glide.with(context).clear(holder.banner)
            holder.banner.setImageResource(R.drawable.ic_empty_rec)
        }
        // The listener is set again on each bind and captures this row's item, so a tap reports
        // the row the holder currently shows.
        holder.cardLayout.setOnClickListener {
            listener.onMiniAppOptionClick(optionsInfo)
        }
    }

    /**
     * Child views are looked up once per holder, so binding does not call findViewById again.
     */
    inner class OptionsViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val cardLayout: ConstraintLayout = itemView.findViewById(R.id.card_layout)
        val tvName: TextView = itemView.findViewById(R.id.name)
        val tvLabel1: TextView = itemView.findViewById(R.id.tv)
        val tvLabel2: TextView = itemView.findViewById(R.id.tv1)
        val banner: ImageView = itemView.findViewById(R.id.img)
        val next: ImageView = itemView.findViewById(R.id.next)
        val textLabelLayout: LinearLayout = itemView.findViewById(R.id.textLabelLayout)
    }

    interface MiniAppOptionsClickListener {
        fun onMiniAppOptionClick(item: BannerList)
    }
}
