/*
 * Shows offer models in a RecyclerView using two row layouts, chosen per item by whether card_type
 * equals "image" ignoring case. getItemViewType turns that test into a view-type code,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder repeats the
 * test to cast the holder and fill it. Image rows load media_url with rounded corners and wire the
 * details and share buttons. Other rows show two text levels, an icon and a background colour, and
 * send clicks to onOfferClick. A colour string that Color.parseColor rejects is caught and
 * printed, so the row still binds.
 */
package app.velronia.`in`.countrydelight.offers.offer_v1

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
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class ThirdPartiesOffersAdapter(val list : List<ThirdPartiesModel>, val listener: OfferClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Called with the bound row's model: image rows use onDetailsClick and onShareClick, and other
     * rows use onOfferClick.
     */
    interface OfferClickListener{
        fun onOfferClick(model: ThirdPartiesModel)
        fun onShareClick(model: ThirdPartiesModel)

        fun onDetailsClick(model: ThirdPartiesModel)

    }
    /**
     * Any view type other than VIEW_TYPE_ADS gets the banner layout. attachToRoot is false so that
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_ADS) {
            var itemLayoutView = LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_third_parties_offer, parent, false)
            return ThirdPartiesOffersViewHolder(itemLayoutView)
        } else {
            var itemLayoutView = LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_custom_third_party, parent, false)
            return CardBannerViewHolder(itemLayoutView)
        }

    }
    inner class CardBannerViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val imgIcon: ImageView = itemView.findViewById(R.id.imageView2)
        val tvStatus: TextView = itemView.findViewById(R.id.tv_status)
        val tvDesc: TextView = itemView.findViewById(R.id.tv_desc)
        val tvAction: TextView = itemView.findViewById(R.id.tv_action)
        val mainView: ConstraintLayout = itemView.findViewById(R.id.main_view)
    }
    inner class ThirdPartiesOffersViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val imgOffer: ImageView = itemView.findViewById(R.id.img_offer)
        val btnDetails: TextView = itemView.findViewById(R.id.btn_details)
        val btnShare: TextView = itemView.findViewById(R.id.btn_share)
    }

    /**
     * The casts rely on getItemViewType making the same card_type test, so the holder made for
     * this position matches the branch; for example, "IMAGE" gives VIEW_TYPE_ADS and a
     * ThirdPartiesOffersViewHolder. Listeners are set again on every bind, so a recycled view
     * reports the model now at its position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = list[position]
        if(model.card_type.lowercase() == "image"){
            val viewholder = (holder as ThirdPartiesOffersViewHolder)
            Glide.with(holder.itemView)
                .load(model.media_url)
                .apply(RequestOptions().transform(RoundedCorners(40)))
                .placeholder(R.drawable.ic_empty_rec)
                .into((holder as ThirdPartiesOffersViewHolder).imgOffer)
            viewholder.btnDetails.setOnClickListener {
                listener.onDetailsClick(model)
            }
            viewholder.btnShare.setOnClickListener {
                listener.onShareClick(model)
            }
            setActionText(viewholder.btnDetails,model)
            // INVISIBLE keeps the share button's space, so rows line up whether or not they are
            // shareable.
            if(model.shareable){
                viewholder.btnShare.visibility = View.VISIBLE
            }
            else{
                viewholder.btnShare.visibility = View.INVISIBLE
            }
            try{
                // mutate() gives this view its own background, so the stroke change does not reach
                // other views sharing that drawable. A background that is not a GradientDrawable
                // throws here, and the catch absorbs it.
                val drawable = (holder as ThirdPartiesOffersViewHolder).btnDetails.background.mutate() as GradientDrawable
                drawable.setStroke(4, Color.parseColor(model.actionTextColor) )
                (holder as ThirdPartiesOffersViewHolder).btnShare.setTextColor(Color.parseColor(model.actionTextColor))
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
        else{
            val viewHolder = (holder as CardBannerViewHolder)
            setStatus(viewHolder.tvStatus,model)
            setDesc(viewHolder.tvDesc,model)
            setActionText(viewHolder.tvAction,model)
            Glide.with(holder.itemView)
                .load(model.icon_image)
                .placeholder(R.drawable.ic_waiting)
                .into(viewHolder.imgIcon)
            try{
                viewHolder.mainView.setBackgroundColor(Color.parseColor(model.bg_color))
            }catch (e: Exception){
                e.printStackTrace()
            }
            viewHolder.mainView.visibility = View.VISIBLE
            viewHolder.itemView.setOnClickListener {
                listener.onOfferClick(model)
            }
            viewHolder.tvAction.setOnClickListener {
                listener.onOfferClick(model)
            }

        }
    }

    /**
     * The text is set before the colour is parsed, so a bad actionTextColor still shows the title,
     * with the colour left unchanged.
     */
    private fun setActionText(view: TextView, model: ThirdPartiesModel) {
        try{
            view.text = model.actionTitle
            view.setTextColor(Color.parseColor(model.actionTextColor))
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun setDesc(view: TextView, model: ThirdPartiesModel) {
        try{
            view.text = model.level_2_text
            view.setTextColor(Color.parseColor(model.level_2_color))
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun setStatus(view: TextView, model: ThirdPartiesModel) {
        try{
            view.text = model.level_1_text
            view.setTextColor(Color.parseColor(model.level_1_color))
        }catch (e: Exception){
            e.printStackTrace()
        }

    }


    /**
     * Because of lowercase(), "Image" and "image" both pick the image layout, and any other value,
     * including an empty one, picks the banner layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = list[position]
        return if (item.card_type.lowercase() == "image") {
            VIEW_TYPE_ADS
        } else {
            VIEW_TYPE_THIRD_PARTY_WITH_LINK
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
    companion object{
        /**
         * These values only need to differ, since RecyclerView keeps a separate pool of holders
         * for each view type.
         */
        private const val VIEW_TYPE_ADS= 3
        private const val VIEW_TYPE_THIRD_PARTY_WITH_LINK= 1
    }
}
