/*
 * Shows a list of banner cards in a RecyclerView. Each item uses one of three layouts, chosen by
 * its card_type: "next_delivery", "image", or any other value, which gets the promotion layout.
 * Adapter positions wrap around the real list size with a modulo, so a very large reported count
 * repeats the same banners. On bind, each item gets a width taken from the parent, a click handler
 * that passes the real index and model to the listener, and its text, colours and images from the
 * model. updateList replaces the data and redraws all items.
 */
package app.velronia.`in`.countrydelight.new_home.home_option

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import com.bumptech.glide.Glide
import java.util.Locale
import kotlin.math.roundToInt

class CardBannerAdapter(
    var list: List<CardBannerResponseModel>,
    val listener: BannerClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Item width shared by every bind; it is recomputed each time a holder is created and stays 0
     * until the first creation.
     */
    private var maxWidth = 0
    override fun getItemViewType(position: Int): Int {
        // The modulo maps wrapped positions back to the list, e.g. with 3 banners position 7
        // becomes index 1; card_type must be non-null here.
        val pos = position % actualItemSize
        // Codes 2, 3 and 1 must match the branches in onCreateViewHolder and the casts in
        // onBindViewHolder.
        return if (list[pos].card_type!!.lowercase(Locale.ROOT) == "next_delivery") {
            2
        } else if (list[pos].card_type!!.lowercase(Locale.ROOT) == "image") {
            3
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Takes 85% of the parent width, e.g. a 1000 px parent gives 850.
        maxWidth = 0.85f.times(parent.width).roundToInt()
        if (viewType == 2) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_banner_next_order_new, parent, false)
            return NextOrderViewHolder(view)
        } else if (viewType == 3) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.cell_banner_full_img, parent, false)
            return ImageViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.cell_banner_promotion, parent, false)
            return CardBannerViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pos = position % actualItemSize
        // Layout params are replaced on every bind, so recycled holders take the current width and
        // fill the parent's height.
        holder.itemView.layoutParams = RecyclerView.LayoutParams(maxWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        val model = list[pos]
        // The listener gets the wrapped list index, not the adapter position.
        holder.itemView.setOnClickListener {
            listener.onBannerClick(pos, model)
        }
        // This repeats the type test from getItemViewType, so each cast matches the holder created
        // for that type.
        if (model.card_type!!.lowercase(Locale.ROOT) == "next_delivery") {
            val nextOrderViewHolder = holder as NextOrderViewHolder
            setStatus(nextOrderViewHolder.tvDate, model)
            setDesc(nextOrderViewHolder.tvOrder, model)
            setActionText(nextOrderViewHolder.tvAction, model)
            try {
                // Color.parseColor throws on colour strings it cannot read; the catch lets the
                // rest of the bind go on.
                nextOrderViewHolder.mainView.setBackgroundColor(Color.parseColor(model.bg_color))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (model.card_type!!.lowercase(Locale.ROOT) == "image") {
            val imageViewHolder = holder as ImageViewHolder
            // The placeholder shows until media_url loads or when it fails.
            Glide.with(holder.itemView).load(model.media_url).placeholder(R.drawable.ic_empty_rec).into(imageViewHolder.imgMain)
        }
        else {
            val cardBannerViewHolder = holder as CardBannerViewHolder
            setStatus(cardBannerViewHolder.tvStatus, model)
            setDesc(cardBannerViewHolder.tvDesc, model)
            setActionText(cardBannerViewHolder.tvAction, model)
            Glide.with(holder.itemView).load(model.icon_image).placeholder(R.drawable.ic_waiting)
                .into(
                    cardBannerViewHolder.imgIcon
                )
            try {
                (holder as CardBannerViewHolder).mainView.setBackgroundColor(
                    Color.parseColor(
                        model.bg_color
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // INVISIBLE hides the image but keeps its space; both visibilities are set on every
            // bind because holders are reused.
            cardBannerViewHolder.imgMain.visibility = View.INVISIBLE
            cardBannerViewHolder.mainView.visibility = View.VISIBLE
        }
    }

    private fun setActionText(tvAction: TextView, model: CardBannerResponseModel) {
        try {
            // The text is set before the colour is parsed, so a bad colour still leaves the title
            // shown.
            tvAction.text = model.actionTitle
            tvAction.setTextColor(Color.parseColor(model.actionTextColor))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setDesc(tvDesc: TextView, model: CardBannerResponseModel) {
        try {
            // Follows the same pattern as setActionText, using the level_2 text and colour.
            tvDesc.text = model.level_2_text
            tvDesc.setTextColor(Color.parseColor(model.level_2_color))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setStatus(tvStatus: TextView, model: CardBannerResponseModel) {
        try {
            // Follows the same pattern, using the level_1 text and colour.
            tvStatus.text = model.level_1_text
            tvStatus.setTextColor(Color.parseColor(model.level_1_color))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The real banner count used for wrapping, unlike getItemCount.
     */
    private val actualItemSize: Int
        get() = list.size

    fun updateList(list: List<CardBannerResponseModel>) {
        this.list = list
        // Rebinds every item; maxWidth changes only when new holders are created.
        notifyDataSetChanged()
    }

    // With two or more banners the list scrolls endlessly; positions wrap around the real size
    override fun getItemCount() = if (list.size < 2) list.size else Int.MAX_VALUE

    /**
     * Views are looked up once per holder and reused on each rebind.
     */
    inner class CardBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgIcon: ImageView = itemView.findViewById(R.id.imageView2)
        val tvStatus: TextView = itemView.findViewById(R.id.tv_status)
        val tvDesc: TextView = itemView.findViewById(R.id.tv_desc)
        val tvAction: TextView = itemView.findViewById(R.id.tv_action)
        val mainView: ConstraintLayout = itemView.findViewById(R.id.main_view)
        val imgMain: ImageView = itemView.findViewById(R.id.img_main)
    }

    inner class NextOrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDate: TextView = itemView.findViewById(R.id.tv_date)
        val tvOrder: TextView = itemView.findViewById(R.id.tv_order)
        val tvAction: TextView = itemView.findViewById(R.id.tv_action)
        val mainView: ConstraintLayout = itemView.findViewById(R.id.main_view)
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgMain: ImageView = itemView.findViewById(R.id.img_main)
    }

    /**
     * Receives taps with the wrapped index and the model that was bound.
     */
    interface BannerClickListener {
        fun onBannerClick(position: Int, model: CardBannerResponseModel)
    }
}
