/*
 * Binds the rows of a dashboard RecyclerView from one ListModel and reports every tap through
 * ItemClickListener. getItemViewType sorts each position into a type, onCreateViewHolder turns
 * that type into one of two layouts, and onBindViewHolder fills the holder it gets back. Product
 * rows load their image with Glide and get their prices from setUpPrice, which reads the item's
 * price_info. Other rows load their image with Picasso and may show a countdown through
 * checkAndShowTimer. Holders are recycled, so each bind sets every optional view both to shown and
 * to hidden, and resets listeners, animation and elevation.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.dashboard_v1.models.ItemModel
import app.velronia.`in`.countrydelight.dashboard_v1.models.ListModel
import app.velronia.`in`.countrydelight.modules.gamification.utils.CountDownTimerUtils
import app.velronia.`in`.countrydelight.utils.UtilitySecond
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.squareup.picasso.Picasso

/**
 * context is used for Glide requests and for resolving colours. Every position-based method
 * indexes model.list directly, so the list must stay in step with the notifications the adapter
 * receives.
 */
class ItemAdapter(
    private val context: Context,
    private val model: ListModel,
    private val listener: ItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * One field shared by the whole adapter. It holds whatever value was last passed to
     * updateCountDownTimer, from any row.
     */
    var countDownTimer: Long = 0
    /**
     * Called with the bound ItemModel both when the whole row is tapped and when its button is
     * tapped.
     */
    interface ItemClickListener {
        fun onItemClick(item: ItemModel)
    }
    /**
     * Function to create both different view holder on basis of view type
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        //to inflate item layout and return holder
        return if (viewType == 0) {
            // View type 0, meaning any row that is not a product in a list with a non-null
            // is_media, gets the item layout.
            val adapterLayout = LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_dashboard_item, parent, false)
            ItemViewHolder(adapterLayout)
        } else {
            // Types 1 and 2 inflate the same product layout. Because the numbers differ,
            // RecyclerView keeps them in separate recycle pools.
            val adapterLayout = LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_dashboard_product, parent, false)
            ProductViewHolder(adapterLayout)
        }
    }

    /**
     * A product only takes the product branch when its holder is a ProductViewHolder. A product in
     * a list whose is_media is null was given type 0, so it gets an ItemViewHolder and is drawn
     * through the item branch instead.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        //using item holder and list model we will set different properties
        //to our item using its viewholder
        val item = model.list[position]
        /**
         * Checking if item is a product
         */
        if (item.IS_PRODUCT == true && holder is ProductViewHolder) {

            val holderProduct = (holder as ProductViewHolder)
            // Both outcomes set visibility explicitly, because a recycled holder may still show
            // the button from the item it held before.
            if (item.display_button == true) {
                holderProduct.btn.visibility = View.VISIBLE
                // A missing cta_text falls back to "ADD", as on non-product items.
                holderProduct.btn.text = HtmlCompat.fromHtml(item.cta_text ?: "ADD", 0)
            } else {
                holderProduct.btn.visibility = View.GONE
            }
            // A label that is null or empty hides its TextView, so the layout closes the gap. The
            // text is parsed as HTML with flag 0.
            if (item.label_level_1 == null || item.label_level_1?.length == 0) {
                holderProduct.tvName.visibility = View.GONE
            } else {
                holderProduct.tvName.visibility = View.VISIBLE
                holderProduct.tvName.text = HtmlCompat.fromHtml(item.label_level_1, 0)
            }

            if (item.label_level_2 == null || item.label_level_2?.length == 0) {
                holderProduct.tvUnit.visibility = View.GONE
            } else {
                holderProduct.tvUnit.visibility = View.VISIBLE
                holderProduct.tvUnit.text = HtmlCompat.fromHtml(item.label_level_2, 0)
            }
            /**
             * Checking if image url empty or not
             */
            if (item.icon_url == null || item.icon_url?.length == 0) {
                holderProduct.img.visibility = View.GONE
            } else {
                holderProduct.img.visibility = View.VISIBLE
                // DiskCacheStrategy.ALL keeps images in the disk cache for later rows. ic_waiting
                // is shown until the load finishes.
                Glide.with(context)
                    .load(item.icon_url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_waiting)
                    .into(holderProduct.img)

            }
            // Fills all four price views and the colour of the VIP price for this item's
            // membership state.
            setUpPrice(holder, item)

            /**
             * to handle click events
             */
            holder.itemView.setOnClickListener { listener.onItemClick(item) }
            //to set on click listener on product button
            (holder as ProductViewHolder).btn.setOnClickListener { listener.onItemClick(item) }

            // Product cards always get elevation 4. Item cards switch between 4 and 0 depending on
            // show_bg.
            holderProduct.mainCard.elevation = 4f
        }
        /**
         * otherwise it is a non product item
         */
        else {
            // This cast holds because types 1 and 2 require IS_PRODUCT to be true, so every row
            // that fails the product check was created as type 0.
            val holderItem = (holder as ItemViewHolder)
            if (item.display_button == true) {
                holderItem.btn.visibility = View.VISIBLE
                // Here an empty cta_text also falls back to "ADD". In the product branch only a
                // null value does.
                if (item.cta_text == null || item.cta_text?.length == 0) {
                    holderItem.btn.text = "ADD"
                } else {
                    holderItem.btn.text = HtmlCompat.fromHtml(item.cta_text!!, 0)
                }
            } else {
                holderItem.btn.visibility = View.GONE
            }
            if (item.label_level_1 == null || item.label_level_1?.length == 0) {
                holderItem.tv.visibility = View.GONE
            } else {
                holderItem.tv.visibility = View.VISIBLE
                holderItem.tv.text = HtmlCompat.fromHtml(item.label_level_1, 0)
            }

            if (item.label_level_2 == null || item.label_level_2?.length == 0) {
                holderItem.tv1.visibility = View.GONE
            } else {
                holderItem.tv1.visibility = View.VISIBLE
                holderItem.tv1.text = HtmlCompat.fromHtml(item.label_level_2, 0)
            }
            // label_level_3 exists only in the item layout, in its third TextView.
            if (item.label_level_3 == null || item.label_level_3?.length == 0) {
                holderItem.tv2.visibility = View.GONE
            } else {
                holderItem.tv2.visibility = View.VISIBLE
                holderItem.tv2.text = HtmlCompat.fromHtml(item.label_level_3, 0)
            }
            // imgBackground is the drawable the image had when the holder was built. Reassigning
            // it restores the background after an earlier bind removed it.
            if (item.show_bg == true) {
                holderItem.img.background = holderItem.imgBackground
                holderItem.mainCard.elevation = 4f
            } else {
                // Resource id 0 removes the image background. The card loses its elevation along
                // with it.
                holderItem.img.setBackgroundResource(0)
                holderItem.mainCard.elevation = 0f
            }

            if (item.icon_url == null || item.icon_url?.length == 0) {
                holderItem.img.visibility = View.GONE
            } else {
                holderItem.img.visibility = View.VISIBLE
                // Picasso is given no placeholder here. The image is hidden only when the URL is
                // null or empty.
                Picasso.get().load(item.icon_url).into(holderItem.img)
            }
            // Listeners are replaced on every bind, so a recycled row reports its current item
            // rather than the one it showed before.
            holder.itemView.setOnClickListener { listener.onItemClick(item) }
            (holder as ItemViewHolder).btn.setOnClickListener { listener.onItemClick(item) }
            // Only non-product rows can show a timer.
            checkAndShowTimer(holder, item)
        }
    }

    /**
     * Shows how much time an item has left. Whole days are shown as blinking text, and anything
     * under a day is handed to CountDownTimerUtils. The container is hidden when there is no time
     * left to show.
     */
    private fun checkAndShowTimer(
        holderItem: ItemViewHolder,
        item: ItemModel,
    ) {
        // Stops any blink started for the item this holder showed before. Otherwise it could keep
        // running on a row that now shows a live countdown or is hidden.
        holderItem.linearLayoutTimer.findViewById<TextView>(R.id.textViewTimer).clearAnimation()
        // A null timeLeftInSeconds hides the timer and skips the rest of the setup.
        if (item.timeLeftInSeconds == null) {
            holderItem.linearLayoutTimer.visibility = View.GONE
            return
        }
        // timeText is the label next to the timer. When it is null, the label is left blank.
        holderItem.linearLayoutTimer.findViewById<TextView>(R.id.textViewTimerText).text =
            item.timeText ?: "".trim()
        // The number of seconds in a day is 86400, and the division is integer division. For
        // example, 200000 seconds gives 2, shown as "2 days". 90000 gives 1, shown as "1 days".
        // 86399 gives 0 and goes to the countdown.
        val days = (item.timeLeftInSeconds ?: 1) / (24 * 60 * 60)
        if (days >= 1) {
            holderItem.linearLayoutTimer.findViewById<TextView>(R.id.textViewTimer).text =
                "${days} days"
            // The alpha animates from 0 to 1 in 500 ms after a 20 ms offset. It then reverses and
            // repeats without end, so the text fades in and out.
            val blinkAnimation: Animation = AlphaAnimation(0.0f, 1.0f)
            blinkAnimation.setDuration(500)
            blinkAnimation.setStartOffset(20)
            blinkAnimation.setRepeatMode(Animation.REVERSE)
            blinkAnimation.setRepeatCount(Animation.INFINITE)
            holderItem.linearLayoutTimer.findViewById<TextView>(R.id.textViewTimer)
                .startAnimation(blinkAnimation)
        } else {
            // Under one day, the text view, the seconds as a Long and a reference to
            // updateCountDownTimer are passed to the home countdown helper.
            CountDownTimerUtils.countdownTimerOnHome(
                holderItem.linearLayoutTimer.findViewById(R.id.textViewTimer),
                item.timeLeftInSeconds!!.toLong(),
                ::updateCountDownTimer
            )
        }
        // The timer is made visible only once its texts and animation are set.
        holderItem.linearLayoutTimer.visibility = View.VISIBLE
    }

    /**
     * Callback handed to the countdown helper. It stores the value it is given in the adapter-wide
     * countDownTimer field.
     */
    fun updateCountDownTimer(time: Long) {
        countDownTimer = time
    }


    /**
     * Chooses labels, texts, the VIP colour and the visibility of the regular price from
     * is_customer_member: null, true or false. Every branch writes all four price views. In every
     * call, the Boolean flag passed to the UtilitySecond helpers is false only when division_id
     * equals 2.0, and true for all other ids.
     */
    private fun setUpPrice(holder: RecyclerView.ViewHolder, item: ItemModel) {
        val holderProduct = holder as ProductViewHolder
        // Membership unknown: the offer price goes in the VIP slot. showOfferPrice() decides
        // whether the struck-through price is also shown.
        if (item.price_info.is_customer_member == null) {
            if (item.price_info.showOfferPrice()) {
                holderProduct.tvVipPriceLbl.text = "Regular Price"
                holderProduct.tvPriceLbl.text = "MRP"
                // division_id equals 2.0 here, so every helper below in this branch receives
                // false.
                if (item.price_info.division_id == 2.0) {
                    holderProduct.tvPrice.text =
                        UtilitySecond.getDullStrikeWithRupee(item.price_info.price, false)
                    holderProduct.tvVipPrice.text = UtilitySecond.rupeeFontChange(
                        "\u20b9" + UtilitySecond.getTrimmedValue(
                            item.price_info.offer_price,
                            false
                        )
                    )
                } else {
                    holderProduct.tvPrice.text =
                        UtilitySecond.getDullStrikeWithRupee(item.price_info.price, true)
                    holderProduct.tvVipPrice.text = UtilitySecond.rupeeFontChange(
                        "\u20b9" + UtilitySecond.getTrimmedValue(
                            item.price_info.offer_price,
                            true
                        )
                    )
                }
                // When membership is unknown, the VIP price uses tColor. The member and non-member
                // branches use green.
                holderProduct.tvVipPrice.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tColor
                    )
                )
                holderProduct.tvPrice.visibility = View.VISIBLE
                holderProduct.tvPriceLbl.visibility = View.VISIBLE
            } else {
                // No offer price is shown, so both labels read "MRP". The struck price is still
                // written but hidden, which leaves only offer_price visible.
                holderProduct.tvVipPriceLbl.text = "MRP"
                holderProduct.tvPriceLbl.text = "MRP"
                if (item.price_info.division_id == 2.0) {
                    holderProduct.tvPrice.text =
                        UtilitySecond.getDullStrikeWithRupee(item.price_info.price, false)
                    holderProduct.tvVipPrice.text = UtilitySecond.rupeeFontChange(
                        "\u20b9" +
                                UtilitySecond.getTrimmedValue(
                                    item.price_info.offer_price,
                                    false
                                )
                    )
                } else {
                    holderProduct.tvPrice.text =
                        UtilitySecond.getDullStrikeWithRupee(item.price_info.price, true)
                    holderProduct.tvVipPrice.text = UtilitySecond.rupeeFontChange(
                        "\u20b9" + UtilitySecond.getTrimmedValue(
                            item.price_info.offer_price,
                            true
                        )
                    )
                }
                holderProduct.tvVipPrice.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tColor
                    )
                )
                // These views are hidden only here. Every other branch makes them visible again,
                // which matters for recycled rows.
                holderProduct.tvPrice.visibility = View.GONE
                holderProduct.tvPriceLbl.visibility = View.GONE
            }
        } else if (item.price_info.is_customer_member == true) {
            // Member: the offer price is the VIP price. Below it, price is struck through with
            // getStrikeWithRupee, not the dull variant used when membership is unknown.
            holderProduct.tvVipPriceLbl.text = "VIP Price"
            // Only whether mrp_price_title is present is used. A present title shows the fixed
            // text "MRP", not the title's own text.
            if (item.price_info.mrp_price_title == null || item.price_info.mrp_price_title?.length == 0) {
                holderProduct.tvPriceLbl.text = ""
            } else {
                holderProduct.tvPriceLbl.text = "MRP"
            }
            if (item.price_info.division_id == 2.0) {
                holderProduct.tvPrice.text =
                    UtilitySecond.getStrikeWithRupee(item.price_info.price, false)
                holderProduct.tvVipPrice.text = UtilitySecond.rupeeFontChange(
                    "\u20b9" + UtilitySecond.getTrimmedValue(
                        item.price_info.offer_price,
                        false
                    )
                )
            } else {
                holderProduct.tvPrice.text =
                    UtilitySecond.getStrikeWithRupee(item.price_info.price, true)
                holderProduct.tvVipPrice.text = UtilitySecond.rupeeFontChange(
                    "\u20b9" + UtilitySecond.getTrimmedValue(
                        item.price_info.offer_price,
                        true
                    )
                )
            }
            // Members see their VIP price in green.
            holderProduct.tvVipPrice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.greenTextColorV2
                )
            )
            holderProduct.tvPrice.visibility = View.VISIBLE
            holderProduct.tvPriceLbl.visibility = View.VISIBLE
        } else if (item.price_info.is_customer_member == false) {
            // Non-member: the VIP slot shows membership_price. The regular-price label set here is
            // always overwritten below, depending on showOfferPrice().
            holderProduct.tvPriceLbl.text = "Regular Price"
            holderProduct.tvVipPriceLbl.text = "VIP Price"
            if (item.price_info.division_id == 2.0) {
                // membership_price, not offer_price, fills the VIP slot for non-members.
                holderProduct.tvVipPrice.text = UtilitySecond.rupeeFontChange(
                    "\u20b9" +
                            UtilitySecond.getTrimmedValue(item.price_info.membership_price, false)
                )
            } else {
                holderProduct.tvVipPrice.text = UtilitySecond.rupeeFontChange(
                    "\u20b9" +
                            UtilitySecond.getTrimmedValue(item.price_info.membership_price, true)
                )
            }
            // With an offer, one helper builds the regular-price text from both offer_price and
            // price, under "Regular Price".
            if (item.price_info.showOfferPrice()) {
                holderProduct.tvPriceLbl.text = "Regular Price"
                if (item.price_info.division_id == 2.0) {
                    holderProduct.tvPrice.text = UtilitySecond.getDashboardProductPricenonmemberV1(
                        item.price_info.offer_price,
                        item.price_info.price, false
                    )

                } else {
                    holderProduct.tvPrice.text = UtilitySecond.getDashboardProductPricenonmemberV1(
                        item.price_info.offer_price,
                        item.price_info.price, true
                    )
                }


            } else {
                // Without an offer, offer_price alone is shown under "MRP", with no strike.
                holderProduct.tvPriceLbl.text = "MRP"
                if (item.price_info.division_id == 2.0) {
                    holderProduct.tvPrice.text = UtilitySecond.rupeeFontChange(
                        "\u20b9" +
                                UtilitySecond.getTrimmedValue(item.price_info.offer_price, false)
                    )
                } else {
                    holderProduct.tvPrice.text = UtilitySecond.rupeeFontChange(
                        "\u20b9" +
                                UtilitySecond.getTrimmedValue(item.price_info.offer_price, true)
                    )
                }

            }
            holderProduct.tvVipPrice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.greenTextColorV2
                )
            )
            holderProduct.tvPrice.visibility = View.VISIBLE
            holderProduct.tvPriceLbl.visibility = View.VISIBLE
        }
    }

    /**
     * @return number of items in the list
     */
    override fun getItemCount(): Int {
        // The count comes from the same list that getItemViewType and onBindViewHolder index, so
        // positions up to size − 1 are valid there.
        return model.list.size
    }

    /**
     * Looks up every view of the item layout once, when the holder is created, so binds only read
     * these fields.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * holds item to be shown its view
         */
        val tv: TextView = itemView.findViewById(R.id.tv)
        val tv1: TextView = itemView.findViewById(R.id.tv1)
        val tv2: TextView = itemView.findViewById(R.id.tv2)
        val img: ImageView = itemView.findViewById(R.id.img)
        /**
         * Read at construction, before any bind changes it, so the layout's original image
         * background can be restored later.
         */
        val imgBackground = img.background
        val btn: Button = itemView.findViewById(R.id.btn)
        val mainCard: CardView = itemView.findViewById(R.id.main_card)
        /**
         * Container of the timer. Its text views are looked up inside checkAndShowTimer on every
         * bind.
         */
        val linearLayoutTimer: View = itemView.findViewById(R.id.linearLayoutTimer)
    }

    /**
     * According to view type we have different view holder:
     * 1 for a product in a media list, 2 for a product otherwise, 0 for other items
     */

    override fun getItemViewType(position: Int): Int {
        // Both conditions must be true. Example: a product in a list whose is_media is true gives
        // 1. The same product with is_media false gives 2. If either value is null or false, the
        // result falls to 0.
        return if (model.list[position].IS_PRODUCT != null &&
            model.is_media != null &&
            model.list[position].IS_PRODUCT == true &&
            model.is_media == true
        ) {
            1
        } else if (model.list[position].IS_PRODUCT != null &&
            model.is_media != null &&
            model.list[position].IS_PRODUCT == true &&
            model.is_media == false
        ) {
            2
        } else {
            // Non-products, and products in a list whose is_media is null, share type 0.
            0
        }
    }

    /**
     * Holds the product layout's views, looked up once per holder. Types 1 and 2 both create it.
     */
    inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvUnit: TextView = itemView.findViewById(R.id.tv_unit)
        val tvVipPrice: TextView = itemView.findViewById(R.id.tv_vip_price)
        val tvPrice: TextView = itemView.findViewById(R.id.tv_price)
        val btn: Button = itemView.findViewById(R.id.btn)
        val img: ImageView = itemView.findViewById(R.id.img)
        /**
         * In this layout main_card is typed as a FrameLayout, while the item layout's is a
         * CardView. Only elevation is set on it.
         */
        val mainCard: FrameLayout = itemView.findViewById(R.id.main_card)
        val tvVipPriceLbl: TextView = itemView.findViewById(R.id.tv_lbl_vip)
        val tvPriceLbl: TextView = itemView.findViewById(R.id.tv_lbl_regular)
    }
}
