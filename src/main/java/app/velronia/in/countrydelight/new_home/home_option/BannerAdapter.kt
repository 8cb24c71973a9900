/*
 * Feeds a RecyclerView a mixed list of home banners: the marker values 0 and 1 plus NextOrderModel
 * and BannerModel objects, each mapped to a view type code and a holder with its own layout. With
 * two or more items the adapter reports Int.MAX_VALUE positions and folds every position back into
 * the list by modulo, so the banners repeat as an endless carousel. onCreateViewHolder stores
 * maxWidth, which onBindViewHolder then applies to every cell. Clicks are passed to the
 * BannerItemClickListener given at construction.
 */
package app.velronia.`in`.countrydelight.new_home.home_option

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.new_home.new_models.NextOrderModel
import app.velronia.`in`.countrydelight.new_home.product_option.NextOrderAdapter
import app.velronia.`in`.countrydelight.utils.Utils
import com.bumptech.glide.Glide
import kotlin.math.roundToInt

class BannerAdapter(
    var list: MutableList<Any>,
    val listener: BannerItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Real number of entries, used as the divisor that folds the huge adapter positions back into
     * the list.
     */
    private val actualItemSize: Int
        get() = list.size

    /**
     * Moves each BannerModel to the index in its c field. It walks a copy so removing and
     * inserting in the passed list does not disturb the loop. For example, [0, B(c=0)] becomes [B,
     * 0]. An out-of-range c leaves the item in place, and a null c throws.
     */
    fun updateList(list: MutableList<Any>) {
        val list1 = list.toMutableList()
        list1.forEach {
            if (it is BannerModel) {
                if (it.c!! > -1 && it.c!! < list1.size) {
                    list.remove(it)
                    list.add(it.c!!, it)
                }
            }
        }
        this.list = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        // Cells are 85% of the parent's width, rounded; a 1000 px parent gives 850 px.
        maxWidth = (parent.width * 0.85f).roundToInt()
        // Codes match getItemViewType: 10 next order, 11 the 0 marker, 13 the 1 marker, 14
        // promotion. Any other code gets the place-order layout.
        return when (type) {
            11 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_banner_place_order, parent, false)
                BannerNoOrderHolder(view)
            }
            13 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_banner_low_balance, parent, false)
                BannerLowBalanceHolder(view)
            }
            10 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_banner_next_order, parent, false)
                BannerNextOrderHolder(view)
            }
            14 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_banner_promotion, parent, false)
                BannerPromotionHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_banner_place_order, parent, false)
                BannerNoOrderHolder(view)
            }
        }
    }

    /**
     * Fewer than two items use the real count, so a single banner does not repeat and an empty
     * list never reaches the modulo in the other methods.
     */
    override fun getItemCount(): Int {
        return if (list.size < 2) {
            list.size
        } else Int.MAX_VALUE
    }

    /**
     * Folds the position first, so with 3 items position 7 reads index 1. Any other item returns
     * its folded index, which onCreateViewHolder sends to its default branch unless the index
     * equals one of the four codes.
     */
    override fun getItemViewType(tposition: Int): Int {
        val position = tposition % actualItemSize
        return when {
            list[position] == 0 -> {
                11
            }
            list[position] is NextOrderModel -> {
                10
            }
            list[position] == 1 -> {
                13
            }
            list[position] is BannerModel -> {
                14
            }
            else -> {
                position
            }
        }
    }

    /**
     * Stays 0 until the first holder is created.
     */
    private var maxWidth = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, tpos: Int) {
        val position = tpos % actualItemSize

        // Fixed width of maxWidth; the height of -1 is MATCH_PARENT.
        holder.itemView.layoutParams = RecyclerView.LayoutParams(maxWidth, -1)
        if (holder is BannerNextOrderHolder) {
            when (list[position]) {
                is NextOrderModel -> {
                    // The empty-state text is hidden because the nested NextOrderAdapter lists
                    // this delivery's orders.
                    holder.tvEmpty.visibility = View.GONE
                    val model = list[position] as NextOrderModel
                    holder.tvDate.text = "Next delivery on ${Utils.beautifyDate(model.date)}"
                    holder.rv.adapter = NextOrderAdapter(model.orders)
                    holder.itemView.setOnClickListener {
                        listener.onNextDeliveryClick(model.date)
                    }
                }
                0 -> {
                    holder.itemView.visibility = View.GONE
                }
                else -> {
                    holder.tvEmpty.visibility = View.VISIBLE
                }
            }
        }

        if (holder is BannerLowBalanceHolder) {
            // Two decimals after the rupee sign, so 45.5 shows as ₹45.50. The default-locale
            // format lets the decimal separator follow the device locale.
            @SuppressLint("DefaultLocale")
            val text = "\u20b9${
                String.format(
                    "%.2f",
                    CountryDelightApplication.getAppInstance().appSettings.walletValue
                )
            }"

            holder.tvBalance.text = text
            holder.itemView.setOnClickListener {
                listener.onRechargeClick()
            }
        }
        if (holder is BannerNoOrderHolder) {
            holder.itemView.setOnClickListener {
                listener.onActionClick()
            }
        }
        if (holder is BannerPromotionHolder) {
            // This cast holds because type 14 comes only from a BannerModel item.
            val model = list[position] as BannerModel
            holder.imgMain.setOnClickListener {
                listener.onOutsidePromotionClick(model.b!!)
            }
            // A full-image banner shows only imgMain, whose click opens the link in b; otherwise
            // the styled card is shown. A null fullImg throws.
            if (model.fullImg!!) {
                holder.cardMain.visibility = View.GONE
                holder.imgMain.visibility = View.VISIBLE
                Glide.with(holder.imgMain).load(model.img)
                    .placeholder(R.drawable.ic_empty_rec)
                    .into(holder.imgMain)
            } else {
                holder.cardMain.visibility = View.VISIBLE
                holder.imgMain.visibility = View.GONE
                // Color.parseColor throws IllegalArgumentException if bg_color or label_color is
                // not a valid color string.
                holder.mainView.setBackgroundColor(Color.parseColor(model.bg_color))
                holder.tvDesc.setTextColor(Color.parseColor(model.label_color))
                holder.tvStatus.setTextColor(Color.parseColor(model.label_color))
                holder.tvAction.setTextColor(Color.parseColor(model.label_color))

                Glide.with(holder.itemView).load(model.img)
                    .placeholder(R.drawable.ic_waiting)
                    .into(holder.img)
                holder.tvDesc.text = model.description
                holder.tvStatus.text = model.status
                holder.tvAction.text = model.action_title
                holder.itemView.setOnClickListener {
                    // inapp chooses between handling the banner inside the app and opening its
                    // outside link b.
                    if (model.inapp!!) {
                        listener.onPromotionClick(model)
                    } else {
                        listener.onOutsidePromotionClick(model.b!!)
                    }
                }
            }
        }
    }

    inner class BannerNoOrderHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    inner class BannerLowBalanceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The low-balance layout shows the balance in its tv_desc view.
         */
        val tvBalance: TextView = itemView.findViewById(R.id.tv_desc)
    }

    inner class BannerNextOrderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvEmpty: TextView = itemView.findViewById(R.id.tv_empty)
        val tvDate: TextView = itemView.findViewById(R.id.tv_date)
        val rv: RecyclerView = itemView.findViewById(R.id.rv)

    }

    inner class BannerPromotionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvStatus: TextView = itemView.findViewById(R.id.tv_status)
        val tvDesc: TextView = itemView.findViewById(R.id.tv_desc)
        val tvAction: TextView = itemView.findViewById(R.id.tv_action)
        val mainView: ConstraintLayout = itemView.findViewById(R.id.main_view)
        val img: ImageView = itemView.findViewById(R.id.imageView2)
        val imgMain: ImageView = itemView.findViewById(R.id.img_main)
        val cardMain: CardView = itemView.findViewById(R.id.card_main)

    }


    /**
     * Callbacks that onBindViewHolder calls from click handlers, carrying the date, model or link
     * of the banner that was tapped.
     */
    interface BannerItemClickListener {
        fun onRechargeClick()
        fun onActionClick()
        fun onNextDeliveryClick(date: String)
        fun onPromotionClick(model: BannerModel)
        fun onProductPromotionClick(id: Int)
        fun onOutsidePromotionClick(link: String)
    }
}
