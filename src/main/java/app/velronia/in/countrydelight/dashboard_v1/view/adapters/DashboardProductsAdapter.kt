/*
 * Feeds a RecyclerView with the items of one ListModel, choosing among three cell kinds: image
 * testimonials, video testimonials and product cards. getItemViewType picks the kind from
 * model.is_media and each item's media_type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills the holder from the ItemModel at that position. Product cards run a
 * label-gradient pass, the offer badge, name, unit and image, and then setUpPrice, which hands
 * members to handleVipSavings and non-members to handleNonVipSavings for the message line. Taps go
 * to the ItemClickListener, and play taps on video cells go to the CTAClickListener. The
 * constructor's context serves Glide, drawables and colours, and for some lists it is cast to
 * Activity.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.view.adapters

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.dashboard_v1.models.ItemModel
import app.velronia.`in`.countrydelight.dashboard_v1.models.ListModel
import app.velronia.`in`.countrydelight.databinding.ItemImageTestimonialBinding
import app.velronia.`in`.countrydelight.databinding.ItemVideoTestimonialBinding
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.Divisions
import app.velronia.`in`.countrydelight.utils.Utility
import app.velronia.`in`.countrydelight.utils.UtilitySecond

import com.bumptech.glide.Glide

import kotlin.math.roundToInt

/**
 * The adapter keeps no state beyond its constructor arguments and reads model.list on every call,
 * so any change to that list needs a matching notify call before RecyclerView asks for counts or
 * positions again.
 */
class DashboardProductsAdapter(private val context: Context, private val model: ListModel, private val listener: ItemAdapter.ItemClickListener, private val videListener: DashboardMainAdapter.CTAClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Maps the numbers from getItemViewType back to layouts: 1 is an image testimonial, 2 is a
     * video testimonial, and anything else is the product cell. getItemViewType only returns 0, 1
     * or 2, so in practice the product cell is type 0.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val binding = ItemImageTestimonialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ImageTestimonialViewHolder(binding)
        } else if (viewType == 2) {
            val binding = ItemVideoTestimonialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            VideoTestimonialViewHolder(binding)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_dashboard_product_v1, parent, false)
            val displayMetrics = DisplayMetrics()
            // When model.orientation is not 1, each product cell is sized from the real screen
            // width so that span_count cells plus a fifth of one fit across. For example, a 1080
            // px screen with span_count 2 gives 1080 / 2.2 = 490.9, which is truncated to 490 px.
            // This branch requires context to be an Activity, or the cast throws.
            if (model.orientation != 1) {
                (context as Activity).windowManager.defaultDisplay.getRealMetrics(displayMetrics)
                val width = (displayMetrics.widthPixels / (model.span_count + 0.2f)).toInt()
                // The new params keep the height at WRAP_CONTENT and set only the computed width.
                view.layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            ProductViewHolder(view)
        }
    }

    /**
     * For media lists, media_type 0 or 1 gives 1 and any other value, including null, gives 2. A
     * list whose is_media is false or null always gives 0. Every list element must be an
     * ItemModel, or the cast throws.
     */
    override fun getItemViewType(position: Int): Int {
        val viewType: Int
        if (model.is_media == true) {
            when ((model.list[position] as ItemModel).media_type) {
                0 -> {
                    viewType = 1
                }

                1 -> {
                    viewType = 1
                }

                else -> viewType = 2
            }
        } else {
            viewType = 0
        }
        return viewType
    }

    /**
     * This method binds the data to the view holder.
     * It determines the type of view holder and binds the data accordingly.
     *
     * @param holder The view holder.
     * @param position The position of the data in the list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This is the same cast as in getItemViewType. The class of the holder, not the item,
        // decides which branch runs.
        val data = model.list[position] as ItemModel
        if (holder is VideoTestimonialViewHolder) {
            holder.bind(data)
        } else if (holder is ImageTestimonialViewHolder) {
            holder.bind(data)
        } else if (holder is ProductViewHolder) {
            // Only items with IS_PRODUCT true get their views filled in; other cells are hidden.
            holder.itemView.visibility = if (data.IS_PRODUCT == true) View.VISIBLE else View.INVISIBLE
            if (data.IS_PRODUCT == true) {
                val productHolder = holder as ProductViewHolder
                // Each visibility is set in both directions because holders are recycled. A button
                // hidden for one item would otherwise stay hidden for the next item bound to that
                // cell.
                if (data.display_button == true) {
                    productHolder.btn.visibility = View.VISIBLE
                    // A missing cta_text falls back to "ADD", as in ItemAdapter.
                    productHolder.btn.text = HtmlCompat.fromHtml(data.cta_text ?: "ADD", HtmlCompat.FROM_HTML_MODE_LEGACY)
                } else {
                    productHolder.btn.visibility = View.GONE
                }
                // If product_label_info is null, the first `!!` throws and the catch below ends
                // the block. The catch then shows the cell without a label.
                try {
                    // gradient_enum values 0, 1 and 2 pick drawable sets 3, 2 and 1 in that order.
                    // Each labelled branch shows the gradient strip and bottom bar, writes
                    // label_text into the banner text, and gives cardBottomView a 16 dp top
                    // margin.
                    if ((data.product_label_info!!.gradient_enum != null) && (data.product_label_info!!.gradient_enum == 0)) {
                        productHolder.gradientLayout.visibility = View.VISIBLE
                        productHolder.bottomLayout.visibility = View.VISIBLE
                        productHolder.statusBarGradient.background = ContextCompat.getDrawable(context, R.drawable.status_bar_gradient_3)
                        productHolder.parentLayout.background = ContextCompat.getDrawable(context,R.drawable.home_offer_gradient_3)
                        productHolder.offerLabelText.text = data.product_label_info!!.label_text
                        // The cast requires cardBottomView's parent to be a ConstraintLayout. The
                        // params are changed in place and then assigned back, so the view requests
                        // a new layout with the margin applied.
                        val p: ViewGroup.MarginLayoutParams = productHolder.cardBottomView.layoutParams as ConstraintLayout.LayoutParams

                        p.setMargins(0, Utility.dpToPx(16f, context), 0, 0)
                        productHolder.cardBottomView.layoutParams = p
                        
                        
                    } else if ((data.product_label_info!!.gradient_enum != null) && (data.product_label_info!!.gradient_enum == 1)) {
                        productHolder.gradientLayout.visibility = View.VISIBLE
                        productHolder.bottomLayout.visibility = View.VISIBLE
                        productHolder.statusBarGradient.background = ContextCompat.getDrawable(context, R.drawable.status_bar_gradient_2)
                        productHolder.parentLayout.background = ContextCompat.getDrawable(context,R.drawable.home_offer_gradient_2)
                        productHolder.offerLabelText.text = data.product_label_info!!.label_text

                        val p: ViewGroup.MarginLayoutParams = productHolder.cardBottomView.layoutParams as ConstraintLayout.LayoutParams

                        p.setMargins(0, Utility.dpToPx(16f, context), 0, 0)
                        productHolder.cardBottomView.layoutParams = p

                    } else if ((data.product_label_info!!.gradient_enum != null) && (data.product_label_info!!.gradient_enum == 2)) {
                        productHolder.gradientLayout.visibility = View.VISIBLE
                        productHolder.bottomLayout.visibility = View.VISIBLE
                        productHolder.statusBarGradient.background = ContextCompat.getDrawable(context, R.drawable.status_bar_gradient_1)
                        productHolder.parentLayout.background = ContextCompat.getDrawable(context,R.drawable.home_offer_gradient_1)
                        productHolder.offerLabelText.text = data.product_label_info!!.label_text

                        val p: ViewGroup.MarginLayoutParams = productHolder.cardBottomView.layoutParams as ConstraintLayout.LayoutParams

                        p.setMargins(0, Utility.dpToPx(16f, context), 0, 0)
                        productHolder.cardBottomView.layoutParams = p
                        
                    } else if ((data.product_label_info!!.gradient_enum == null) && ((data.product_label_info!!.label_text != null) && ((data.product_label_info!!.label_text!!.isNotEmpty())))) {
                        productHolder.gradientLayout.visibility = View.VISIBLE
                        productHolder.bottomLayout.visibility = View.VISIBLE
                        productHolder.statusBarGradient.background = ContextCompat.getDrawable(context, R.drawable.status_bar_gradient_1)
                        productHolder.parentLayout.background = ContextCompat.getDrawable(context,R.drawable.home_offer_gradient_1)
                        productHolder.offerLabelText.text = data.product_label_info!!.label_text

                        val p: ViewGroup.MarginLayoutParams = productHolder.cardBottomView.layoutParams as ConstraintLayout.LayoutParams

                        p.setMargins(0, Utility.dpToPx(16f, context), 0, 0)
                        productHolder.cardBottomView.layoutParams = p
                        
                    } else {
                        productHolder.gradientLayout.visibility = View.INVISIBLE
                        productHolder.bottomLayout.visibility = View.INVISIBLE
                        productHolder.parentLayout.background = ContextCompat.getDrawable(context,R.drawable.bg_product_1)
                        val p: ViewGroup.MarginLayoutParams = productHolder.img.layoutParams as ConstraintLayout.LayoutParams
                        productHolder.img.layoutParams = p
                        val q: ViewGroup.MarginLayoutParams = productHolder.cardBottomView.layoutParams as ConstraintLayout.LayoutParams
                        q.setMargins(0, 0, 0, 0)
                        productHolder.cardBottomView.layoutParams = q
                    }
                }catch(e:Exception){
                    e.printStackTrace()
                    productHolder.gradientLayout.visibility = View.INVISIBLE
                    productHolder.bottomLayout.visibility = View.INVISIBLE
                    productHolder.parentLayout.background = ContextCompat.getDrawable(context,R.drawable.bg_product_1)
                    (productHolder.cardBottomView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                        it.setMargins(0, 0, 0, 0)
                        productHolder.cardBottomView.layoutParams = it
                    }
                }


                try {
                    // A null or empty offer text hides the whole badge, and so does any exception
                    // raised while reading offer_label_info. Otherwise the text goes into
                    // offerPercentage.
                    if ((data.offer_label_info.label_text==null) || (data.offer_label_info.label_text!!.isEmpty())) {
                        productHolder.offerLabel.visibility = View.GONE
                    } else {
                        productHolder.offerLabel.visibility = View.VISIBLE
                        productHolder.offerPercentage.text = data.offer_label_info.label_text
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                    productHolder.offerLabel.visibility = View.GONE
                }
                // Name and unit are parsed as HTML in legacy mode, so tags in label_level_1 and
                // label_level_2 render as styling. A null or empty value removes that line from
                // layout.
                if ((data.label_level_1==null) || (data.label_level_1!!.isEmpty())) {
                    productHolder.tvName.visibility = View.GONE
                } else {
                    productHolder.tvName.visibility = View.VISIBLE
                    productHolder.tvName.text = HtmlCompat.fromHtml(data.label_level_1!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                if ((data.label_level_2==null) || (data.label_level_2!!.isEmpty())) {
                    productHolder.tvUnit.visibility = View.GONE
                } else {
                    productHolder.tvUnit.visibility = View.VISIBLE
                    productHolder.tvUnit.text = HtmlCompat.fromHtml(data.label_level_2!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                // Glide shows ic_waiting until icon_url loads. With no URL, the image view is set
                // to GONE.
                if ((data.icon_url==null) || (data.icon_url!!.isEmpty())) {
                    productHolder.img.visibility = View.GONE
                } else {
                    productHolder.img.visibility = View.VISIBLE
                    Glide.with(context).load(data.icon_url).placeholder(R.drawable.ic_waiting).into(productHolder.img)
                }
                // Price and the savings line are set last, after the label pass has already set
                // cardBottomView's margin. setUpPrice may then hide cardBottomView entirely.
                setUpPrice(holder, data)
                // The cell and its button report the same item. Both listeners are set again on
                // every bind, so a recycled cell never reports the item it showed before.
                holder.itemView.setOnClickListener {
                    listener.onItemClick(data)
                }
                productHolder.btn.setOnClickListener {
                    listener.onItemClick(data)
                }
                // Elevation is given in pixels, so 4f is 4 px at every screen density.
                productHolder.mainCard.elevation = 4f

            }
        }

    }

    /**
     * Looks up each child view once when the holder is created, so binding only reads fields. Each
     * id must exist in cell_dashboard_product_v1 with a matching view type, or holder creation
     * fails.
     */
    inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView
        val tvUnit: TextView
        val img: ImageView
        val tvPrice: TextView
        val btn: Button
        val mainCard: FrameLayout
        val tvVipPriceMsg: TextView
        val gradientLayout : RelativeLayout
        val bottomLayout : View
        val offerLabel : LinearLayout

        val parentLayout : ConstraintLayout
        val offerLabelText : TextView
        val offerPercentage : TextView
        val cardBottomView : RelativeLayout
        val statusBarGradient : View

        init {
            tvName = itemView.findViewById(R.id.tv_name)
            tvUnit = itemView.findViewById(R.id.tv_unit)
            tvPrice = itemView.findViewById(R.id.tv_price)
            btn = itemView.findViewById(R.id.btn)
            img = itemView.findViewById(R.id.img)
            tvVipPriceMsg = itemView.findViewById(R.id.tv_vip_price_lbl)
            mainCard = itemView.findViewById(R.id.main_card)

            gradientLayout = itemView.findViewById(R.id.gradient_layout)
            bottomLayout =  itemView.findViewById(R.id.status_bar_bottom)
            offerLabel = itemView.findViewById(R.id.ll_offer_label)

            parentLayout = itemView.findViewById(R.id.parentLayout)
            offerLabelText =  itemView.findViewById(R.id.tv_offer_label_text)
            offerPercentage = itemView.findViewById(R.id.tv_Offer_percent_label)
            cardBottomView = itemView.findViewById(R.id.card_bottom_view)
            statusBarGradient = itemView.findViewById(R.id.status_bar_gradient)



        }
    }

    /**
     * This method sets the video for the video testimonial view holder.
     * 
     * @param url The URL of the video.
     * @param model The item model.
     * @param binding The binding for the video testimonial view.
     */
    fun setVideo(url: String, model: ItemModel, binding: ItemVideoTestimonialBinding) {
        // The media URL is routed through the application's proxy, and VideoView is given the
        // proxy URL rather than the one passed in.
        val proxy = CountryDelightApplication.getProxy(context.applicationContext)
        val proxyUrl = proxy.getProxyUrl(url)
        binding.videoView.setVideoPath(proxyUrl)

        // Once the video is prepared, the player is muted, then started and immediately paused, so
        // the cell holds a silent, paused video. Any failure in these calls is only logged.
        binding.videoView.setOnPreparedListener { mp: MediaPlayer? ->
            try {
                mp!!.setVolume(0f, 0f)
                mp.start()
                mp.pause()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Returning true marks every playback error as handled, so VideoView does not show its
        // default error dialog.
        binding.videoView.setOnErrorListener { _: MediaPlayer?, _: Int, _: Int -> true }

    }

    /**
     * View holder that binds a video testimonial item.
     */
    inner class VideoTestimonialViewHolder(var binding: ItemVideoTestimonialBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A null media_url becomes an empty path for setVideo. The header width is set to 304
         * converted by Utility.getToPx and rounded. The play icon passes the raw media_url to
         * onVideoClick, not the proxy URL, while the button reports the whole item to onItemClick.
         */
        fun bind(itemModel: ItemModel) {
            setVideo(itemModel.media_url ?: "", itemModel, binding)
            binding.tvProdName.text = itemModel.name
            binding.tvProdLabel.text = itemModel.label_level_1
            binding.btn.text = itemModel.cta_text
            binding.headLayout.layoutParams.width = Utility.getToPx(304f).roundToInt()
            Glide.with(context).load(itemModel.icon_url).placeholder(R.drawable.ic_waiting).into(binding.imgProduct)
            binding.btn.setOnClickListener { view: View? -> listener.onItemClick(itemModel) }
            binding.imgPlay.setOnClickListener { view: View? -> videListener.onVideoClick(itemModel.media_url) }
        }
    }

    inner class ImageTestimonialViewHolder(var binding: ItemImageTestimonialBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * media_url is loaded as the large testimonial image and icon_url as the small product
         * image, both with the ic_waiting placeholder. The header width uses the same 304
         * conversion as the video cell.
         */
        fun bind(data: ItemModel) {
            binding.tvProdName.text = data.name
            binding.tvProdLabel.text = data.label_level_1
            binding.btn.text = data.cta_text
            binding.headLayout.layoutParams.width = Utility.getToPx(304f).roundToInt()


            Glide.with(context).load(data.media_url).placeholder(R.drawable.ic_waiting).into(binding.ivProductImage)
            Glide.with(context).load(data.icon_url).placeholder(R.drawable.ic_waiting).into(binding.imgProduct)

            binding.btn.setOnClickListener { view: View? -> listener.onItemClick(data) }
            binding.btn.setOnClickListener { view: View? -> listener.onItemClick(data) }
        }
    }

    /**
     * This method sets up the price information for a dashboard product view holder.
     * It handles the display of the price based on whether the customer is a member or not.
     *
     * @param holder The ProductViewHolder.
     * @param model The ItemModel containing the price information.
     */
    private fun setUpPrice(holder: RecyclerView.ViewHolder, model: ItemModel) {
        // The cast assumes a ProductViewHolder, which onBindViewHolder guarantees before calling.
        // In every branch, a division_id of 2.0 passes false as the formatter's last argument, and
        // any other value passes true.
        val productHolder = holder as ProductViewHolder
        // A null membership flag hides cardBottomView. tvPrice then shows the offer pair only when
        // showOfferPrice() holds. Otherwise the getDullStrikeWithRupee text is still written into
        // tvPrice, but tvPrice is hidden.
        if (model.price_info.is_customer_member == null) {
            productHolder.cardBottomView.visibility = View.GONE
            if (model.price_info.showOfferPrice()) {
                if (model.price_info.division_id == 2.0) {
                    productHolder.tvPrice.text = UtilitySecond.getDashboardProductPriceV1(model.price_info.offer_price, model.price_info.price, false)
                } else {
                    productHolder.tvPrice.text = UtilitySecond.getDashboardProductPriceV1(model.price_info.offer_price, model.price_info.price, true)
                }
                productHolder.tvPrice.visibility = View.VISIBLE
            } else {
                if (model.price_info.division_id == 2.0) {
                    productHolder.tvPrice.text = UtilitySecond.getDullStrikeWithRupee(model.price_info.price, false)
                } else {
                    productHolder.tvPrice.text = UtilitySecond.getDullStrikeWithRupee(model.price_info.price, true)
                }
                productHolder.tvPrice.visibility = View.GONE
            }
            return
        }
        productHolder.cardBottomView.visibility = View.VISIBLE
        // Members always see the offer pair and the savings line. Non-members see the offer pair
        // when showOfferPrice() holds, and otherwise getDashboardProductPriceV2 with the offer
        // price and a newline followed by two spaces. In both cases the membership price line
        // follows.
        if (model.price_info.is_customer_member!!) {
            if (model.price_info.division_id == 2.0) {
                productHolder.tvPrice.text = UtilitySecond.getDashboardProductPriceV1(model.price_info.offer_price, model.price_info.price, false)
            } else {
                productHolder.tvPrice.text = UtilitySecond.getDashboardProductPriceV1(model.price_info.offer_price, model.price_info.price, true)
            }
            productHolder.tvPrice.visibility = View.VISIBLE
            handleVipSavings(productHolder, model)
        } else if (!model.price_info.is_customer_member!!) {
            if (model.price_info.showOfferPrice()) {
                if (model.price_info.division_id == 2.0) {
                    productHolder.tvPrice.text = UtilitySecond.getDashboardProductPriceV1(model.price_info.offer_price, model.price_info.price, false)
                } else {
                    productHolder.tvPrice.text = UtilitySecond.getDashboardProductPriceV1(model.price_info.offer_price, model.price_info.price, true)
                }
            } else {
                productHolder.tvPrice.text = UtilitySecond.getDashboardProductPriceV2(model.price_info.offer_price, "\n  ")
            }
            productHolder.tvPrice.visibility = View.VISIBLE
            handleNonVipSavings(productHolder, model)
        }
    }

    /**
     * This method shows the membership price message for non-VIP customers.
     *
     * @param holder The ProductViewHolder.
     * @param model The ItemModel containing the price information.
     */
    private fun handleNonVipSavings(holder: ProductViewHolder, model: ItemModel) {
        // The membership price is passed to getTrimmedValue with true only for the dairy division.
        // If the conversion throws, the catch leaves the flag at its default of true.
        var boldVipPrice = true
        try {
            if (model.price_info.division_id.toInt() == Divisions.DAIRY.value) {
                boldVipPrice = true
            } else {
                boldVipPrice = false
            }
        } catch (e: Exception) {
            //ignore
        }
        // The builder starts empty, so the green span covers the whole price from index 0. The
        // rupee sign, index 0 to 1, gets proxima_nova_bold, and poppins_semibold runs from index 1
        // to the end of the appended " with". If getTrimmedValue returned 45, the message would
        // read ₹45 with, with ₹45 in green.
        val vipPrice = "₹" + UtilitySecond.getTrimmedValue(model.price_info.membership_price, boldVipPrice)
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(vipPrice)
        try {
            spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.greenTextColorV2)), spannableStringBuilder.length - vipPrice.length, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.setSpan(TypefaceSpan("proxima_nova_bold"), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        spannableStringBuilder.append(" with")
        try {
            spannableStringBuilder.setSpan(TypefaceSpan("poppins_semibold"), 1, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        holder.tvVipPriceMsg.text = spannableStringBuilder
    }

    /**
     * This method handles the display of the "Saving" message for VIP customers.
     *
     * @param holder The ProductViewHolder.
     * @param model The ItemModel containing the price information.
     */
    private fun handleVipSavings(holder: ProductViewHolder, model: ItemModel) {
        // "Saving " is 7 characters long, so the bold span from 7 to 8 falls on the rupee sign
        // that calculateTotalSavedPrice places first. The green span is set before " with" is
        // appended and is exclusive at its end, so " with" stays uncoloured.
        val savedAmount = calculateTotalSavedPrice(model)
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append("Saving ")
        spannableStringBuilder.append(savedAmount)
        spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.greenTextColorV2)), spannableStringBuilder.length - savedAmount.length, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        try {
            spannableStringBuilder.setSpan(TypefaceSpan("proxima_nova_bold"), 7, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        spannableStringBuilder.append(" with")
        holder.tvVipPriceMsg.text = spannableStringBuilder
    }

    /**
     * This method calculates the total saved price for an item.
     *
     * @param model The ItemModel containing the price information.
     * @return The total saved price as a formatted string.
     */
    private fun calculateTotalSavedPrice(model: ItemModel): String {
        // The saving is price minus offer_price, formatted to two decimals before trimming. For
        // example, price 60 and offer 54 give "6.00", and the result is ₹ followed by the trimmed
        // value. A negative difference is passed through as it is. doBold is true only for the
        // dairy division, and stays true if the conversion throws.
        val price = model.price_info.price.toDouble()
        val offerPrice = model.price_info.offer_price.toDouble()
        var doBold = true
        try {
            doBold = model.price_info.division_id.toInt() == Divisions.DAIRY.value
        } catch (e: Exception) {
            //ignore
        }
        return "₹" + UtilitySecond.getTrimmedValue(String.format("%.2f", price - offerPrice), doBold)
    }

    /**
     * Counts every list entry, including non-product items, which are still bound as invisible
     * cells that take space.
     */
    override fun getItemCount(): Int {
        return model.list.size
    }
}
