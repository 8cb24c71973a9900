/*
 * Shows a list of BannerList entries as RecyclerView rows built from cell_mini_app_item, with a
 * name, up to two text labels, an arrow and an icon, and passes taps to the listener.
 * onCreateViewHolder inflates a row and keeps its views in OptionsViewHolder. onBindViewHolder
 * reads list[position] and sets the text, visibility and image of each view. Each optional field
 * has both a shown branch and a hidden branch, so a reused row does not keep values from the item
 * it showed before.
 */
package app.velronia.`in`.countrydelight.modules.mini_app.ui.adapters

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
import app.velronia.`in`.countrydelight.modules.mini_app.data.model.BannerList
import com.bumptech.glide.Glide

class MiniAppOptionsAdapter(private val context: Context, val list: ArrayList<BannerList>, val listener: MiniAppOptionsClickListener) :
    RecyclerView.Adapter<MiniAppOptionsAdapter.OptionsViewHolder>() {

    interface MiniAppOptionsClickListener{
        fun onMiniAppOptionClick(model: BannerList)
    }

    /**
     * Looks up the views once per inflated row, so that binding does not search the layout again
     * each time a row is reused.
     */
    inner class OptionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardLayout: ConstraintLayout = itemView.findViewById(R.id.card_layout)
        val tvName: TextView = itemView.findViewById(R.id.name)
        val tvLabel1: TextView = itemView.findViewById(R.id.tv)
        val tvLabel2: TextView = itemView.findViewById(R.id.tv1)
        val banner: ImageView = itemView.findViewById(R.id.img)
        val next: ImageView = itemView.findViewById(R.id.next)
        val textLabelLayout: LinearLayout = itemView.findViewById(R.id.textLabelLayout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionsViewHolder {
        val inflatedView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_mini_app_item, parent, false)

        return OptionsViewHolder(inflatedView)
    }


    override fun onBindViewHolder(holder: OptionsViewHolder, position: Int) {
        val optionsInfo = list[position]

        if(optionsInfo.name.isNullOrEmpty()) {
            holder.tvName.visibility = View.GONE
            holder.tvName.text = ""
        } else {
            holder.tvName.visibility = View.VISIBLE
            holder.tvName.text = optionsInfo.name
        }

        // The labels and the arrow depend on labelLevel1 alone: when it is empty, the whole label
        // block and the arrow are hidden, whatever labelLevel2 holds.
        if(optionsInfo.labelLevel1.isNullOrEmpty()){
            holder.textLabelLayout.visibility = View.GONE
            holder.next.visibility = View.GONE
        }else{
            holder.textLabelLayout.visibility = View.VISIBLE
            holder.next.visibility = View.VISIBLE
            holder.tvLabel1.text = optionsInfo.labelLevel1
            holder.tvLabel1.visibility = View.VISIBLE

            if(optionsInfo.labelLevel2.isNullOrEmpty()){
                holder.tvLabel2.text = ""
                holder.tvLabel2.visibility = View.GONE
            }else{
                holder.tvLabel2.text = optionsInfo.labelLevel2
                holder.tvLabel2.visibility = View.VISIBLE
            }
        }

        // Clips the drawn icon to the outline of the view's background.
        holder.banner.clipToOutline = true

        if(!optionsInfo.iconUrl.isNullOrEmpty())
        Glide.with(context).load(optionsInfo.iconUrl).placeholder(R.drawable.ic_empty_rec).into(holder.banner)
        else {
            // Clearing cancels any Glide load still pending for this reused view, so an image for
            // an earlier item cannot arrive here later.
            Glide.with(context).clear(holder.banner)
            holder.banner.setImageDrawable(null)
        }


        // The listener receives the item captured at bind time.
        holder.cardLayout.setOnClickListener {
            listener.onMiniAppOptionClick(optionsInfo)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
