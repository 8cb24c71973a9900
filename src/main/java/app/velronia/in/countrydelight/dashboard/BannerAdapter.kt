/*
 * Renders a replaceable list of banner cards in three layouts chosen from each model's card_type,
 * and reports every tap with its position and model to a BannerClickListener. getItemViewType maps
 * the lowercased type to a number, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder repeats the same string test to cast the holder and fill it. Image cards load
 * media_url through Glide. Promotion cards also get texts, text colors and a background color
 * parsed from the model's strings.
 */
package app.velronia.`in`.countrydelight.dashboard

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.new_home.home_option.CardBannerResponseModel

import com.bumptech.glide.Glide

import java.util.Locale

class BannerAdapter(var list: List<CardBannerResponseModel>, val listener: BannerClickListener) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    /**
     * Swaps in the new list without comparing it to the old one, so every row is rebound.
     */
    fun updateList(list: List<CardBannerResponseModel>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Matching ignores case under Locale.ROOT: "Next_Delivery" gives 2, "IMAGE" gives 3, and any
     * other value gives 1 for a promotion card. A null card_type throws.
     */
    override fun getItemViewType(position: Int): Int {
        if (list[position].card_type!!.lowercase(Locale.ROOT) == "next_delivery") {
            return 2
        }
        if (list[position].card_type!!.lowercase(Locale.ROOT) == "image") {
            return 3
        }
        return 1
    }

    /**
     * These numbers must agree with getItemViewType. 2 and 3 pick their own layouts, and
     * everything else falls through to the promotion layout.
     */
    override fun onCreateViewHolder(groupView: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        if (viewType == 2) {
            val view = LayoutInflater.from(groupView.context).inflate(R.layout.cell_banner_next_order_new, groupView, false)
            return NextOrderViewHolder(view)
        }
        if (viewType == 3){
            val view = LayoutInflater.from(groupView.context).inflate(R.layout.cell_card_banner, groupView, false)
            return ImageViewHolder(view)
        }
        val view = LayoutInflater.from(groupView.context).inflate(R.layout.cell_banner_promotion, groupView, false)
        return CardBannerViewHolder(view)
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, pos: Int) {
        val model = list[pos]
        // The listener captures the position and model as they are at bind time.
        holder.itemView.setOnClickListener {
            listener.onBannerClick(pos, model)
        }
        // The type is recomputed here rather than read from the holder, so this test must stay in
        // step with getItemViewType or the casts below throw ClassCastException.
        val cardType = model.card_type!!.lowercase(Locale.ROOT)
        // Next-delivery cards get only the click listener. Their date, order and action views keep
        // whatever the layout inflated.
        if (cardType == "next_delivery") {
            (holder as NextOrderViewHolder)
        } else if (cardType == "image") {
            (holder as ImageViewHolder).apply {
                // The placeholder shows while media_url loads.
                Glide.with(holder.itemView).load(model.media_url).placeholder(R.drawable.ic_empty_rec).into(imgMain)
            }
        } else {
            (holder as CardBannerViewHolder).apply {
                setStatus(tvStatus, model)
                setDesc(tvDesc, model)
                setActionText(tvAction, model)
                Glide.with(holder.itemView).load(model.icon_image).placeholder(R.drawable.ic_waiting).into(imgIcon)
                // An unparseable bg_color is caught and printed, leaving the background from the
                // layout or from the row this view was last bound to.
                try {
                    mainView.setBackgroundColor(Color.parseColor(model.bg_color))
                }catch (e: Exception){
                    e.printStackTrace()
                }

                // INVISIBLE hides the full image but keeps its space in the layout, while the
                // content container is made visible.
                imgMain.visibility = View.INVISIBLE
                mainView.visibility = View.VISIBLE
            }
        }

    }

    /**
     * The text is set before the color is parsed, so a bad actionTextColor still shows the title
     * but keeps the view's previous color. Any exception is only printed. For example, "#FF0000"
     * parses, while "FF0000" without the # throws and is caught.
     */
    private fun setActionText(tvAction: TextView, model: CardBannerResponseModel) {
        try {
            tvAction.text = model.actionTitle
            tvAction.setTextColor(Color.parseColor(model.actionTextColor))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same pattern as setActionText, applied to the second-level text and its color.
     */
    private fun setDesc(tvDesc: TextView, model: CardBannerResponseModel) {
        try {
            tvDesc.text = model.level_2_text
            tvDesc.setTextColor(Color.parseColor(model.level_2_color))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same pattern as setActionText, applied to the first-level text and its color.
     */
    private fun setStatus(tvStatus: TextView, model: CardBannerResponseModel) {
        try {
            tvStatus.text = model.level_1_text
            tvStatus.setTextColor(Color.parseColor(model.level_1_color))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Holds the promotion layout's views, looked up once when the holder is created rather than on
     * every bind.
     */
    inner class CardBannerViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        val imgIcon: ImageView = itemView.findViewById(R.id.imageView2)
        val tvStatus: TextView = itemView.findViewById(R.id.tv_status)
        val tvDesc: TextView = itemView.findViewById(R.id.tv_desc)
        val tvAction: TextView = itemView.findViewById(R.id.tv_action)
        val mainView: ConstraintLayout = itemView.findViewById(R.id.main_view)
        val imgMain: ImageView = itemView.findViewById(R.id.img_main)
    }

    /**
     * Holds the next-delivery layout's views, looked up once per inflated row.
     */
    inner class NextOrderViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        val tvDate: TextView = itemView.findViewById(R.id.tv_date)
        val tvOrder: TextView = itemView.findViewById(R.id.tv_order)
        val tvAction: TextView = itemView.findViewById(R.id.tv_action)
        val mainView: ConstraintLayout = itemView.findViewById(R.id.main_view)
    }

    inner class ImageViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        val imgMain: ImageView = itemView.findViewById(R.id.img_main)
    }

    /**
     * Called on every row tap with the position and model captured at bind time.
     */
    interface BannerClickListener {
        fun onBannerClick(position: Int, model: CardBannerResponseModel)
    }
}
