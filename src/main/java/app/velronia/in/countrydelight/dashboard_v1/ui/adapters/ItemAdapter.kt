/*
 * Binds the items of one ListModel into a RecyclerView, using one of three holder layouts for each
 * position: product cards with membership-aware prices, small icon banners, and general item
 * cards. A general card can show an image, a muted looping video, an animation loaded from a URL,
 * a server-time banner countdown and a days-or-clock timer row. getItemViewType chooses the layout
 * from the item's IS_PRODUCT flag and the list's is_media and mini_icon_layout settings.
 * onCreateViewHolder inflates the matching binding and onBindViewHolder fills it. Card and button
 * clicks stamp the adapter's type on the item and forward it to ItemClickListener, and a banner
 * countdown that runs out reports its position to HideTitleListener.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.ui.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.ItemModel
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.ListModel
import app.velronia.`in`.countrydelight.databinding.CellDashboardItemBinding
import app.velronia.`in`.countrydelight.databinding.CellDashboardProductBinding
import app.velronia.`in`.countrydelight.databinding.ItemDashboardSmallBannersBinding
import app.velronia.`in`.countrydelight.modules.gamification.utils.CountDownTimerUtils
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.utils.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cd.downloader.util.Log
import com.squareup.picasso.Picasso
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * listModel is read directly in every count, view-type and bind call rather than copied, so
 * changes to its list reach the screen only after the usual RecyclerView notify call. isStagLayout
 * switches every ItemViewHolder to the staggered branch of bind. context is used for image
 * loading, colours, dp conversion and video sizing; adjustHeight casts it to Activity.
 */
class ItemAdapter(private val context: Context,
                  private val listModel: ListModel,
                  private val type: String?, private val serverTime: String?,
                  private val listener: ItemClickListener,
                  private val hideTitleListener: HideTitleListener,
                  private val isStagLayout: Boolean) :
RecyclerView.Adapter<RecyclerView.ViewHolder>() {
 /**
  * Holds the most recent value that CountDownTimerUtils passes to updateCountDownTimer; within
  * this class only that callback writes it.
  */
 var countDownTimer:Long=0L
    /**
     * These timer fields belong to the adapter, not to a holder. Each ItemViewHolder keeps its
     * own copies, and the last banner bound also stores its timer in countDownTimerForBanner.
     */
    var expiredBannerTime=0L
    var countDownTimerForBanner: CountDownTimer?=null
    var currentCalendarRunningTime: Calendar?=null


    /**
     * Only 0 and 4 get their own layouts. Any other value, including 1 and 2 from getItemViewType
     * for media and non-media products, gets the same product card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val itemDashboardBinding = CellDashboardItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                ItemViewHolder(itemDashboardBinding)
            }
            4 -> {
                val itemDashboardBinding = ItemDashboardSmallBannersBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                SmallBannersViewHolder(itemDashboardBinding)
            }
            else -> {
                val productBinding = CellDashboardProductBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                ProductViewHolder(productBinding)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null list entry returns without binding, so a recycled holder keeps whatever the
        // previous item set on it.
        val model = listModel.list?.get(position) ?: return
        when (holder) {
            is ProductViewHolder -> {
                // A null display_button counts as false and hides the button.
                if (model.display_button == true) {
                    holder.btn.visibility = View.VISIBLE
                    // A null cta_text shows an empty button label.
                    // ItemViewHolder falls back to "ADD" instead.
                    holder.btn.text = HtmlCompat.fromHtml(model.cta_text ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                } else {
                    holder.btn.visibility = View.GONE
                }
                // Each label is hidden when null or empty and parsed as HTML otherwise; setting
                // visibility in both branches keeps a recycled card from showing the previous
                // item's text.
                if (model.label_level_1.isNullOrEmpty()) {
                    holder.tvName.visibility = View.GONE
                } else {
                    holder.tvName.visibility = View.VISIBLE
                    holder.tvName.text = HtmlCompat.fromHtml(model.label_level_1, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                if (model.label_level_2.isNullOrEmpty()) {
                    holder.tvUnit.visibility = View.GONE
                } else {
                    holder.tvUnit.visibility = View.VISIBLE
                    holder.tvUnit.text = HtmlCompat.fromHtml(model.label_level_2, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                if (model.icon_url.isNullOrEmpty()) {
                    holder.img.visibility = View.GONE
                } else {
                    holder.img.visibility = View.VISIBLE
                    // Glide shows the waiting drawable until the icon arrives and keeps both
                    // source and resized images in its disk cache.
                    Glide.with(context)
                        .load(model.icon_url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_waiting)
                        .into(holder.img)
                }
                setUpPrice(holder, model)
                // The card and its button report the same click; elementType is set to the
                // adapter's type just before the callback, so the listener can tell which section
                // the item came from.
                holder.itemView.setOnClickListener {
                    model.elementType = type
                    listener.onItemClick(listModel, model)
                }
                holder.btn.setOnClickListener {
                    model.elementType = type
                    listener.onItemClick(listModel, model)
                }
                holder.mainCard.elevation = 4f
            }
            is SmallBannersViewHolder -> {
                holder.bind(model)
            }
            is ItemViewHolder -> {
                holder.bind(model,position)
            }
        }
    }

    /**
     * With no timeLeftInSeconds the timer row is hidden. Under one day, integer division gives 0
     * (for example 3600 / 86400 = 0), and the live countdown is handed to CountDownTimerUtils with
     * updateCountDownTimer as its callback. From one day up, whole days are shown, so 200000
     * seconds gives 200000 / 86400 = 2, "2 days", and the text blinks.
     */
    private fun checkAndShowTimer(itemDashboardBinding: CellDashboardItemBinding, model: ItemModel) {
        if(model.timeLeftInSeconds==null){
            itemDashboardBinding.linearLayoutTimer.visibility=View.GONE
        }else{
            itemDashboardBinding.textViewTimerText.text=model.timeText?:"".trim()
            if ((model.timeLeftInSeconds?:1) /86400 < 1) {
                CountDownTimerUtils.countdownTimerOnHome(itemDashboardBinding.textViewTimer, model.timeLeftInSeconds!!.toLong(), this::updateCountDownTimer)
            } else {
                itemDashboardBinding.textViewTimer.text=((model.timeLeftInSeconds?:1) /86400).toString()+" days"

                // Fades the days text from invisible to opaque over 500 ms, then reverses,
                // repeating with no end, so it pulses roughly once a second.
                val anim = AlphaAnimation(0.0f, 1.0f)
                anim.duration = 500 //You can manage the blinking time with this parameter
                anim.startOffset = 20
                anim.repeatMode = Animation.REVERSE
                anim.repeatCount = Animation.INFINITE
                itemDashboardBinding.textViewTimer.startAnimation(anim)
            }
            itemDashboardBinding.linearLayoutTimer.visibility=View.VISIBLE
        }

    }
    /**
     * Passed as a method reference to CountDownTimerUtils, which calls it with its current count.
     */
    fun updateCountDownTimer(countDownTimer: Long){
        this.countDownTimer=countDownTimer
    }
    /**
     * Picks one of four layouts from price_info.is_customer_member: null with showOfferPrice true,
     * null with it false, true, and false. Each branch sets the labels, texts, colour and
     * visibility itself, because product holders are recycled. In every branch, the boolean passed
     * to the Utils formatters is false when division_id is 2.0 and true otherwise. The cast holds
     * because onBindViewHolder calls this only for ProductViewHolder.
     */
    private fun setUpPrice(holder: RecyclerView.ViewHolder, model: ItemModel) {
        var holder1 = holder as ProductViewHolder
        // A null price_info also lands here, because the safe call makes is_customer_member read
        // as null.
        if (model.price_info?.is_customer_member == null) {
            if (model.price_info?.showOfferPrice() == true){
                holder1.tvVipPriceLbl.text="Regular Price"
                holder1.tvPriceLbl.text="MRP"
                if (model.price_info!!.division_id == 2.0) {
                    holder1.tvPrice.text = Utils.getDullStrikeWithRupee(model.price_info.price, false)
                    holder1.tvVipPrice.text = Utils.rupeeFontChange("\u20B9" +
                                    Utils.getTrimmedValue(model.price_info.offer_price, false)
                    )
                } else {
                    holder1.tvPrice.text = Utils.getDullStrikeWithRupee(model.price_info.price, true)
                    holder1.tvVipPrice.text = Utils.rupeeFontChange("\u20B9" +
                                    Utils.getTrimmedValue(model.price_info.offer_price, true)
                    )
                }
                holder1.tvVipPrice.setTextColor(ContextCompat.getColor(context, R.color.tColor))
                holder1.tvPrice.visibility = View.VISIBLE
                holder1.tvPriceLbl.visibility=View.VISIBLE
            }else {
                holder1.tvVipPriceLbl.text = "MRP"
                holder1.tvPriceLbl.text = "MRP"
                holder1.tvPrice.visibility = View.GONE
                if (model.price_info?.division_id == 2.0) {
                    holder1.tvPrice.text = Utils.getDullStrikeWithRupee(model.price_info!!.price, false)
                    holder1.tvVipPrice.text = Utils.rupeeFontChange("\u20B9" +
                                    Utils.getTrimmedValue(model.price_info.offer_price, false)
                    )
                } else {
                    holder1.tvPrice.text = Utils.getDullStrikeWithRupee(model.price_info?.price, true)
                    holder1.tvVipPrice.text = Utils.rupeeFontChange("\u20B9" + Utils.getTrimmedValue(model.price_info?.offer_price, true))
                }
                holder1.tvVipPrice.setTextColor(ContextCompat.getColor(context, R.color.tColor))
                holder1.tvPriceLbl.visibility = View.GONE
            }
        } else if (model.price_info!!.is_customer_member == true) {
            holder1.tvVipPriceLbl.text = "VIP Price"
            // An empty mrp_price_title blanks the regular-price label but leaves it visible.
            if (model.price_info.mrp_price_title.isNullOrEmpty()) {
                holder1.tvPriceLbl.text = ""
            }else{
                holder1.tvPriceLbl.text = "MRP"
            }
            if (model.price_info.division_id == 2.0) {
                holder1.tvPrice.text = Utils.getStrikeWithRupee(model.price_info.price, false)
                holder1.tvVipPrice.text = Utils.rupeeFontChange("\u20B9" +
                                Utils.getTrimmedValue(model.price_info.offer_price, false))
            } else {
                holder1.tvPrice.text = Utils.getStrikeWithRupee(model.price_info.price, true)
                holder1.tvVipPrice.text = Utils.rupeeFontChange("\u20B9" +
                                Utils.getTrimmedValue(model.price_info.offer_price, true))
            }
            holder1.tvVipPrice.setTextColor(ContextCompat.getColor(context, R.color.greenTextColorV2))
            holder1.tvPrice.visibility = View.VISIBLE
            holder1.tvPriceLbl.visibility=View.VISIBLE
        } else if (model.price_info?.is_customer_member == false) {
            holder1.tvPriceLbl.text="Regular Price"
            holder1.tvVipPriceLbl.text = "VIP Price"
            if (model.price_info.division_id == 2.0) {
                holder1.tvVipPrice.text = Utils.rupeeFontChange("\u20B9" +
                                Utils.getTrimmedValue(model.price_info.membership_price, false)
                )
            } else {
                holder1.tvVipPrice.text = Utils.rupeeFontChange("\u20B9" +
                                Utils.getTrimmedValue(model.price_info.membership_price, true)
                )
            }
            if (model.price_info.showOfferPrice()) {
                holder1.tvPriceLbl.text="Regular Price"
                // Non-member who can see the offer price
                if (model.price_info.division_id == 2.0) {
                    holder1.tvPrice.text = Utils.getDashboardProductPricenonmemberV1(model.price_info.offer_price, model.price_info.price, false)
                } else {
                    holder1.tvPrice.text = Utils.getDashboardProductPricenonmemberV1(model.price_info.offer_price, model.price_info.price, true)
                }
            } else {
                holder1.tvPriceLbl.text="MRP"
                // Non-member who cannot see the offer price
                if (model.price_info.division_id == 2.0) {
                    holder1.tvPrice.text = Utils.rupeeFontChange("\u20B9" +
                                    Utils.getTrimmedValue(model.price_info.offer_price, false)
                    )
                } else {
                    holder1.tvPrice.text = Utils.rupeeFontChange("\u20B9" +
                                    Utils.getTrimmedValue(model.price_info.offer_price, true)
                    )
                }
            }
            holder1.tvVipPrice.setTextColor(ContextCompat.getColor(context, R.color.greenTextColorV2))
            holder1.tvPrice.visibility = View.VISIBLE
            holder1.tvPriceLbl.visibility=View.VISIBLE
        }
    }

    /**
     * A null list yields zero rows, so no bind is requested.
     */
    override fun getItemCount(): Int {
        return listModel.list?.size ?: 0
    }

    /**
     * Returns 1 for a product in a media list and 2 for a product in a non-media list. Anything
     * else, including null IS_PRODUCT or is_media, gets 4 when the list's mini_icon_layout is true
     * and 0 otherwise. For example, a non-product item in a mini-icon list gives 4.
     */
    override fun getItemViewType(position: Int): Int {
        if (listModel.list?.get(position)?.IS_PRODUCT != null && listModel.is_media != null) if (listModel.list!![position].IS_PRODUCT!! && listModel.is_media!!) {
            return 1
        }
        if (listModel.list?.get(position)?.IS_PRODUCT != null && listModel.is_media != null) if (listModel.list!![position].IS_PRODUCT!! && !listModel.is_media!!) {
            return 2
        }
        return if (listModel.configuration?.mini_icon_layout == true){
            4
        }else 0
    }

    interface ItemClickListener {
        fun onItemClick(listModel: ListModel, model: ItemModel)
        fun onCartItemAdded(listModel: ListModel, model: ItemModel, productId: Int?, quantity: String?,isAdded:Boolean)
        /**
         * Has an empty default body, so implementers override it only when they need reorder
         * handling; nothing in this adapter calls it.
         */
        fun onReorderClick(basketName: String?, products: ArrayList<ProductResponseModel.Category.Product>?) { // Default is empty, implementors can override this

        }
    }

    /**
     * Called from a banner countdown once less than one second remains, with the adapter position
     * captured at bind time.
     */
    interface HideTitleListener{
        fun onTitleHide(position: Int, listModel: ListModel)

    }

    /**
     * Views are looked up by id on itemView, which is the binding's root, so these fields and the
     * binding refer to the same views.
     */
    inner class ProductViewHolder(binding: CellDashboardProductBinding) : RecyclerView.ViewHolder(binding.root){
        val tvName = itemView.findViewById<TextView>(R.id.tv_name)
        val tvUnit =itemView.findViewById<TextView>(R.id.tv_unit)
        val tvVipPrice= itemView.findViewById<TextView>(R.id.tv_vip_price)
        val tvPrice=itemView.findViewById<TextView>(R.id.tv_price)
        val btn =itemView.findViewById<Button>(R.id.btn)
        val img= itemView.findViewById<ImageView>(R.id.img)
        val mainCard=itemView.findViewById<FrameLayout>(R.id.main_card)
        val tvVipPriceLbl=itemView.findViewById<TextView>(R.id.tv_lbl_vip)
        val tvPriceLbl=itemView.findViewById<TextView>(R.id.tv_lbl_regular)
    }

    /**
     * When the list has exactly two items in a two-column span, the first card
     * (bindingAdapterPosition 0) gets 40 px left and 10 px right margins and the second gets a 40
     * px right margin. The bold title is then swapped for the light title. These values are pixels
     * written straight into the existing layout params.
     */
    inner class SmallBannersViewHolder(private val binding : ItemDashboardSmallBannersBinding) : RecyclerView.ViewHolder(binding.root){
        @SuppressLint("SetTextI18n")
        fun bind(itemModel: ItemModel){
            if (listModel.span_count == 2 && listModel.list?.size == 2) {
                if (bindingAdapterPosition == 0) {
                    (binding.clTop.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = 40
                    (binding.clTop.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = 10
                } else {
                    (binding.clTop.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = 40
                }
                binding.tvTitle.visibility = View.GONE
                binding.tvLightTitle.visibility = View.VISIBLE
                binding.tvLightTitle.text = itemModel.cta_text
            }

            // tvTitle gets cta_text even when the two-item case above has hidden it. Only the
            // image is clickable, and unlike the other holders no elementType is set before the
            // callback.
            binding.tvTitle.text = itemModel.cta_text
            Glide.with(context).load(itemModel.icon_url).placeholder(R.drawable.ic_waiting).into(binding.img)
            binding.img.setOnClickListener {
                listener.onItemClick(listModel, itemModel)
            }
        }

    }

    /**
     * Keeps its own banner timer state, shadowing the adapter fields of the same names, so each
     * visible banner counts down separately.
     */
    inner class ItemViewHolder(private val binding: CellDashboardItemBinding): RecyclerView.ViewHolder(binding.root){
        val tvTimer: TextView =binding.tvTimer
        private var expiredBannerTime = 0L
        private var countDownTimerForBanner: CountDownTimer? = null
        private var currentCalendarRunningTime: Calendar? = null
        fun bind(model: ItemModel,pos:Int) {
            // A recycled holder may still have a countdown running for its previous item.
            // Cancelling it first stops that timer from writing into tvTimer or hiding the title
            // for a stale position.
            countDownTimerForBanner?.cancel()
            // The timer background stays hidden unless calculateBannerTimerDuration finds a
            // timer_till for a banner list.
            binding.llTimerBg.visibility = View.GONE
            if (model.display_button == true) {
                binding.btn.visibility = View.VISIBLE
                // Unlike ProductViewHolder, a null or empty cta_text falls back to "ADD".
                if (model.cta_text.isNullOrEmpty()) {
                    binding.btn.text = "ADD"
                } else {
                    binding.btn.text = HtmlCompat.fromHtml(model.cta_text!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            } else {
                binding.btn.visibility = View.GONE
            }
            if (model.label_level_1.isNullOrEmpty()) {
                binding.tv.visibility = View.GONE
            } else {
                binding.tv.visibility = View.VISIBLE
                binding.tv.text = HtmlCompat.fromHtml(model.label_level_1, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            if (model.label_level_2.isNullOrEmpty()) {
                binding.tv1.visibility = View.GONE
            } else {
                binding.tv1.visibility = View.VISIBLE
                // The label is parsed as HTML only when it contains an angle bracket; otherwise it
                // is set as plain text, as it stands.
                if (model.label_level_2!!.contains("<") || model.label_level_2!!.contains(">")) {
                    binding.tv1.text = HtmlCompat.fromHtml(model.label_level_2, HtmlCompat.FROM_HTML_MODE_LEGACY)
                } else {
                    binding.tv1.text = model.label_level_2
                }
            }
            if (model.label_level_3.isNullOrEmpty()) {
                binding.tv2.visibility = View.GONE
            } else {
                binding.tv2.visibility = View.VISIBLE
                binding.tv2.text = HtmlCompat.fromHtml(model.label_level_3, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            if (model.show_bg == true) {
                binding.mainCard.elevation = 4f
            } else {
                // Resource id 0 clears the image background when the item asks for no background.
                binding.img.setBackgroundResource(0)
                binding.mainCard.elevation = 0f
            }
            // In staggered mode the CTA text moves to stagLayoutTv, the primary label and standard
            // image are hidden, and the icon loads into imgNew through Picasso. The card gets 3 dp
            // margins on every side.
            if (isStagLayout) {
                if (model.cta_text.isNullOrEmpty()) {
                    binding.stagLayoutTv.visibility = View.GONE
                } else {
                    binding.stagLayoutTv.visibility = View.VISIBLE
                    binding.stagLayoutTv.text = HtmlCompat.fromHtml(model.cta_text!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                binding.tv.visibility = View.GONE
                binding.img.visibility = View.GONE
                binding.imgNew.visibility = View.VISIBLE
                Picasso.get().load(model.icon_url).into(binding.imgNew)
                val p = (binding.mainCard.layoutParams as ViewGroup.MarginLayoutParams)
                val margin = Utils.dpToPx(3f, context)
                p.setMargins(margin, margin, margin, margin)
                binding.mainCard.layoutParams = p
                binding.imgNew.setOnClickListener {
                    listener.onItemClick(
                        listModel,
                        model
                    )
                }
            } else {
                // Full-width banners lose their rounded corners.
                if (listModel.configuration != null && listModel.configuration!!.full_width_banner == true){
                    binding.mainCard.setRadius(0f)
                }
                // With a non-empty icon_url, media_type 2 plays media_url as a video sized from
                // media_width and media_height, and 3 loads media_url as an animation. Any other
                // value, including null, shows icon_url as an image and may start a banner
                // countdown.
                if(model.icon_url!=null && model.icon_url!!.isNotEmpty()){
                    if(model.media_type!=null && model.media_type==2){
                        binding.img.visibility=View.GONE
                        binding.videoView.visibility=View.VISIBLE
                        // The ratio is turned into a string here and parsed back to a float in
                        // adjustHeight, which falls back to 100 px when parsing fails.
                        val r = (model.media_width / model.media_height).toString()
                        adjustHeight(r ,binding)
                        model.media_url?.let { startVideo(it, binding.videoView) }
                    }else if(model.media_type!=null && model.media_type==3){
                        binding.lottieAnimUrl.setAnimationFromUrl(model.media_url)
                        binding.lottieAnimUrl.visibility = View.VISIBLE
                    }else{
                        binding.img.visibility = View.VISIBLE
                          calculateBannerTimerDuration(binding.llTimerBg,binding.img,model,pos)
                        Picasso.get().load(model.icon_url).into(binding.img)
                    }

                }else {
                    // Without an icon_url, everything depends on media_url: type 3 is an
                    // animation, type 2 a video and type 0 an image loaded from media_url. A null
                    // or other media_type with a media_url set shows none of them.
                    binding.img.visibility = View.GONE
                    if (model.media_url.isNullOrEmpty()) {
                        binding.lottieAnimUrl.visibility = View.GONE
                    } else {
                        if(model.media_type!=null && model.media_type==3){
                            binding.lottieAnimUrl.setAnimationFromUrl(model.media_url)
                            binding.lottieAnimUrl.visibility = View.VISIBLE
                        }else if(model.media_type!=null && model.media_type==2){
                            val r = (model.media_width / model.media_height).toString()
                            adjustHeight(r ,binding)
                            binding.videoView.visibility=View.VISIBLE
                            model.media_url?.let { startVideo(it, binding.videoView) }
                        }else if(model.media_type==0){
                            binding.img.visibility = View.VISIBLE
                            calculateBannerTimerDuration(binding.llTimerBg,binding.img,model,pos)
                            Picasso.get().load(model.media_url).into(binding.img)
                        }
                    }

                }

            }
           // Set on every bind, replacing the previous item's listener; elementType is stamped as
           // in the product card.
           itemView.setOnClickListener {
                model.elementType = type
                listener.onItemClick(listModel, model)
            }
            binding.btn.setOnClickListener {
                model.elementType = type
                listener.onItemClick(listModel, model)
            }
            // Runs after the media handling and manages the separate timer row driven by
            // timeLeftInSeconds.
            checkAndShowTimer(binding,model)
        }

        /**
         * Acts only when the list type is "BANNER" and the application settings hold a server
         * time; the constructor's serverTime is not used here. The server time is parsed twice:
         * calendar becomes the end time and currentCalendarRunningTime the clock that
         * getFormattedTime advances. Any failure, including a server time that will not parse
         * while timer_till is set (date stays null), ends in the outer catch and is logged,
         * leaving the timer row hidden.
         */
        private fun calculateBannerTimerDuration(timerLayout: LinearLayoutCompat, img: ImageView, itemModel: ItemModel, pos:Int)
        {
            try
            {
                val serverTimeDate: String? = CountryDelightApplication.getAppInstance().appSettings.serverTime
                if (serverTimeDate != null && listModel.type == "BANNER")
                {
                    val calendar = Calendar.getInstance()
                    currentCalendarRunningTime= Calendar.getInstance()
                    val simpleDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    var date: Date? = null
                    try
                    {
                        date = simpleDateFormat.parse(serverTimeDate)
                        calendar.time = date
                        // A second parse gives the running clock its own Date, so shifting the end
                        // calendar does not move it.
                        currentCalendarRunningTime?.time = simpleDateFormat.parse(serverTimeDate)
                    } catch (e: ParseException)
                    {
                        e.printStackTrace()
                    }
                    if(itemModel.timer_till!=null){
                        val timeRemaining=SimpleDateFormat("HH:mm:ss").parse(itemModel.timer_till)
                        // Adds the difference between each timer_till field and the server time's
                        // field, which moves the end to timer_till on the server's day. For
                        // example, server 10:15:00 and timer_till 18:00:00 add +8 h, -15 min and 0
                        // s, giving 18:00:00. A timer_till earlier than the server time gives an
                        // end already past, so the first tick hides the title.
                        val hour=timeRemaining.hours
                        calendar.add(Calendar.HOUR_OF_DAY,hour - date!!.hours)
                        calendar.add(Calendar.MINUTE,timeRemaining.minutes - date.minutes)
                        calendar.add(Calendar.SECOND,timeRemaining.seconds - date.seconds)
                        timerLayout.visibility=View.VISIBLE
                        img.visibility=View.VISIBLE
                        expiredBannerTime=calendar.timeInMillis
                        runTimer(pos)
                    }
                }
            }catch (e: java.lang.Exception){
                Log.e("error", e.message.toString())
            }

        }

        /**
         * Ticks once per second. The text shown is not computed from millisUntilFinished: each
         * tick steps the holder's own server-based clock. onFinish is empty, so stopping comes
         * only from the cancel in getFormattedTime.
         */
        private fun runTimer(pos: Int) {
            countDownTimerForBanner =
                object : CountDownTimer(expiredBannerTime, DateUtils.SECOND_IN_MILLIS) {
                    override fun onTick(millisUntilFinished: Long) {
                        tvTimer.text="ENDS IN "+getFormattedTime(pos)
                    }

                    override fun onFinish() {

                    }
                }
            countDownTimerForBanner?.start()
            this@ItemAdapter.countDownTimerForBanner = countDownTimerForBanner
        }
        /**
         * Each call moves the running clock forward one second and measures the time left until
         * expiredBannerTime. For example, 3,725,000 ms left gives 1 h, 2 min and 5 s, shown as
         * "01:02:05". Hours are not wrapped, so 30 hours shows as "30". Below one second the timer
         * is cancelled and the listener told, but a formatted string is still returned.
         */
        fun getFormattedTime(pos: Int): String {
            currentCalendarRunningTime?.add(Calendar.SECOND, 1)
            val futureInMillis = expiredBannerTime
            // The !! relies on calculateBannerTimerDuration having set the clock before runTimer,
            // which it always does.
            val nowInMillis = currentCalendarRunningTime?.timeInMillis!!

            var diff = futureInMillis - nowInMillis

            // Calculate the different seconds,minutes and hours
            val seconds = (diff / 1000 % 60).toInt()
            val minutes = (diff / (60 * 1000) % 60).toInt()
            val hours = diff / (60 * 60 * 1000)
            if (diff < 1000){
                countDownTimerForBanner?.cancel()
                hideTitleListener.onTitleHide(pos,listModel)
            }
            return  String.format(Locale.getDefault(),"%02d:%02d:%02d", hours,minutes,seconds);
        }


    }

    /**
     * Sizes the video for full width: the real screen width minus 24 dp, divided by a grid count
     * of 1, then divided by the aspect ratio. If dpToPx(24) returned 72 on a 1080 px screen, the
     * width would be 1008, and a ratio of "1.5" would give a height of 672 px. An empty or
     * non-numeric ratio gives 100 px. The Activity cast throws if the adapter was built with any
     * other context.
     */
    private fun adjustHeight(aspectRatio: String?, binding: CellDashboardItemBinding) {
        var productCardWidth=0
        val outMetrics = DisplayMetrics()
        val display = (context as Activity).windowManager.defaultDisplay
        display.getRealMetrics(outMetrics)
        var screenWidth=outMetrics.widthPixels - Utils.dpToPx(24F,context)
        var gridCount = 1F
        productCardWidth= (screenWidth *1.0*(1/gridCount)).toInt()
        val height: Int = if (aspectRatio.isNullOrEmpty() || aspectRatio.toFloatOrNull() == null) {
            100 // default length if aspect ratio is wrong
        } else {
            (productCardWidth / aspectRatio.toFloat()).toInt()
        }
        //SETTING THE HEIGHT OF THE VIDEOVIEW
        val layoutParams = binding.videoView.layoutParams
        layoutParams.height=(height)
        //ANIMATION TO INCREASE HEIGHT
        (binding.root as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it) }
        binding.videoView.requestLayout()
    }

    /**
     * Plays the URL through the application's proxy. The video is muted once prepared and loops,
     * because completion restarts it. The error listener returns true, which marks the error as
     * handled, so VideoView shows no error dialog and does not call the completion listener.
     */
    private fun startVideo(url: String,videoView: VideoView) {
        videoView.setVideoPath(CountryDelightApplication.getProxy(context.applicationContext).getProxyUrl(url))
        videoView.setOnPreparedListener { mp ->
            try {
                mp.setVolume(0f, 0f)
                mp.start() // Start playing the video
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        videoView.setOnCompletionListener {
            videoView.start()
        }
        videoView.setOnErrorListener { _: MediaPlayer?, _: Int, _: Int ->
            true
        }
    }
}
