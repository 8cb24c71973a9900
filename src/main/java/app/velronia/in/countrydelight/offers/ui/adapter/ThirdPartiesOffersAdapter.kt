/*
 * Shows a list of third-party offers in a RecyclerView using two cell layouts, picked per item
 * from its card_type. Items whose card_type is "image" in any letter case get an image card with
 * details and share buttons. All other items get a banner with status, description, action text,
 * icon and background colour. getItemViewType turns card_type into 3 or 1, onCreateViewHolder
 * inflates a layout from that number, and onBindViewHolder repeats the card_type test to cast the
 * holder, so these checks must stay in step. Colours are parsed from model strings, and taps are
 * passed with their item to the OfferClickListener.
 */
package app.velronia.`in`.countrydelight.offers.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.offers.data.model.ThirdPartiesModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class ThirdPartiesOffersAdapter(
    val list: List<ThirdPartiesModel>,
    val listener: OfferClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Lowercasing first means "Image" and "IMAGE" also give 3; every other value gives 1.
     */
    override fun getItemViewType(position: Int): Int {
        val item_type = if (list[position].card_type.lowercase() == "image") {
            3
        } else {
            1
        }
        return item_type
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only 3 selects the image layout, so any other view type gets the banner layout.
        return if (viewType == 3) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.cell_third_parties_offer, parent, false)
            ThirdPartiesOffersViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.cell_custom_third_party, parent, false)
            CardBannerViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list.get(position)

        // This re-tests card_type instead of reading holder.itemViewType, so the cast below holds
        // only while this test matches getItemViewType's rule.
        if (item.card_type.lowercase() == "image") {
            (holder as ThirdPartiesOffersViewHolder).let {
                // Glide rounds the corners with a radius of 40 pixels and shows the placeholder
                // until media_url loads.
                Glide.with(holder.itemView)
                            .load(
                                item.media_url).apply(RequestOptions().transform(RoundedCorners(40)))
                            .placeholder(R.drawable.ic_empty_rec)
                            .into(it.imgOffer)

                it.btnDetails.setOnClickListener{
                    listener.onDetailsClick(item)
                }

                it.btnShare.setOnClickListener {
                    listener.onShareClick(item)
                }


                setActionText(it.btnDetails,item)
                // INVISIBLE rather than GONE keeps the share button's space, so the card layout is
                // the same whether or not the offer is shareable.
                if(item.shareable){
                    it.btnShare.visibility = View.VISIBLE
                }else{
                    it.btnShare.visibility = View.INVISIBLE
                }

                // A bad actionTextColor, or a background that is not a GradientDrawable, throws
                // before the share colour is set, so the stroke and share text colour stay as they
                // were.
                try{
                    // mutate() gives this view its own drawable state, so the 4-pixel stroke does
                    // not change other views that share the same background.
                    val buttonBg = it.btnDetails.background.mutate() as GradientDrawable
                    buttonBg.setStroke(4,Color.parseColor(item.actionTextColor))
                    it.btnShare.setTextColor(Color.parseColor(item.actionTextColor))

                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        } else {
            (holder as CardBannerViewHolder).let {
                setStatus(it.tvStatus,item)
                setDesc(it.tvDesc,item)
                setActionText(it.tvAction,item)
                Glide.with(holder.itemView)
                    .load(
                        item.icon_image)
                    .placeholder(R.drawable.ic_waiting)
                    .into(it.imgIcon)
                try{
                    // If bg_color fails to parse, the layout keeps its current background.
                    holder.mainView.setBackgroundColor(Color.parseColor(item.bg_color))
                }catch (e: Exception){
                    e.printStackTrace()
                }
                it.mainView.visibility = View.VISIBLE
                // The whole row and the action text both call onOfferClick, so a tap anywhere on
                // the banner does the same thing.
                it.itemView.setOnClickListener {
                    listener.onOfferClick(item)
                }
                it.tvAction.setOnClickListener {
                    listener.onOfferClick(item)
                }


            }
        }
    }

    /**
     * The title is set before the colour is parsed, so a bad actionTextColor still shows the text,
     * in its existing colour.
     */
    private fun setActionText(tvAction: TextView, item: ThirdPartiesModel) {
        try {
            tvAction.text = item.actionTitle
            tvAction.setTextColor(Color.parseColor(item.actionTextColor))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same pattern as setActionText, using the level_2 text and colour.
     */
    private fun setDesc(tvDesc: TextView, item: ThirdPartiesModel) {
        try {
            tvDesc.text = item.level_2_text
            tvDesc.setTextColor(Color.parseColor(item.level_2_color))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Same pattern again, using the level_1 text and colour.
     */
    private fun setStatus(tvStatus: TextView, item: ThirdPartiesModel) {

        try {
            tvStatus.text = item.level_1_text
            tvStatus.setTextColor(Color.parseColor(item.level_1_color))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Holds the cell_custom_third_party views, found once when the holder is created.
     */
    inner class CardBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val imgIcon: ImageView = itemView.findViewById(R.id.imageView2)

        val tvStatus: TextView = itemView.findViewById(R.id.tv_status)
        val tvDesc: TextView = itemView.findViewById(R.id.tv_desc)
        val tvAction: TextView = itemView.findViewById(R.id.tv_action)
        val mainView: ConstraintLayout = itemView.findViewById(R.id.main_view)
    }

    /**
     * Holds the cell_third_parties_offer views; the details and share controls are TextViews used
     * as buttons.
     */
    inner class ThirdPartiesOffersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgOffer: ImageView = itemView.findViewById(R.id.img_offer)
        val btnDetails: TextView = itemView.findViewById(R.id.btn_details)
        val btnShare: TextView = itemView.findViewById(R.id.btn_share)
    }

    /**
     * Image cards send details and share taps; banner cards send only offer taps.
     */
    interface OfferClickListener{
        fun onDetailsClick(model:ThirdPartiesModel)
        fun onOfferClick(model:ThirdPartiesModel)
        fun onShareClick(model:ThirdPartiesModel)
    }
}
