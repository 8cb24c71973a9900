/*
 * Binds a ListModel into a horizontal RecyclerView whose cells are one of three kinds: a
 * text-and-image card, a muted video cell, or a sliding banner image. getItemViewType and
 * onBindViewHolder pick the kind by the same rules: the slider flag comes first, then media_type 2
 * means video, and anything else is a card. Before a new cell is bound, onCreateViewHolder sizes
 * it from the screen width and span_count. For lists of two or more items with no video,
 * getItemCount returns Integer.MAX_VALUE and each position is reduced modulo the list size, so the
 * cards repeat without end. Clicks go back through HorizontalItemClickListener, and video cells
 * stop playback and release their surface when recycled.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.ui.adapters

import android.app.Activity
import android.content.Context
import android.graphics.Outline
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.ItemModel
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.ListModel
import app.velronia.`in`.countrydelight.dashboard_v1.interfaces.HorizontalItemClickListener
import app.velronia.`in`.countrydelight.databinding.CellDashboardSlidingBannersWithProgressBinding
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotConstants.SupportActions
import app.velronia.`in`.countrydelight.utils.Utils

import com.bumptech.glide.Glide
import com.sprylab.android.widget.TextureVideoView

import kotlin.math.abs

/**
 * context must be an Activity, because cell and video sizes come from its window's display
 * metrics. models is read on every call, so changing its list without notifying the adapter leaves
 * counts and view types out of step.
 */
class HorizontalAdapter(
    private val context: Context,
    private val models: ListModel,
    private val listener: HorizontalItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Maps the view type from getItemViewType to a holder: 1 inflates the card, 2 the video cell
     * and 3 the banner binding, and any other value falls back to the video cell. Each root, or
     * the banner's main card, is resized by beautifyImage before the holder is built.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_dashboard_item, parent, false)
                beautifyImage(view)
                return ItemViewHolder(view)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_dashboard_video, parent, false)
                beautifyImage(view)
                return VideoView1Holder(view)
            }
            3 -> {
                val view = CellDashboardSlidingBannersWithProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                beautifyImage(view.mainCard)
                return SlidingBannerWithProgressViewHolder(view)
            }
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_dashboard_video, parent, false)
        beautifyImage(view)
        return VideoView1Holder(view)
    }

    /**
     * Applies the margins in raw pixels, and only when the view's params support margins; other
     * params are left as they are.
     */
    private fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = view.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(left, top, right, bottom)
            view.requestLayout()
        }
    }

    /**
     * Sets the cell width to the real screen width minus 24dp. With more than one item, that width
     * is split by the absolute span_count (at least 1) and shrunk to 95%. For example, 1000 px
     * available with span_count 2 or -2 gives 1000 × 0.95 × 0.5 = 475 px, and span_count 0 counts
     * as 1, giving 950 px. A single item takes the full width. Height is always wrap-content and
     * margins are 8 px, not dp.
     */
    private fun beautifyImage(view: View) {
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        val deviceWidth: Int = displayMetrics.widthPixels
        val width = deviceWidth - Utils.dpToPx(24f, context)
        if (models.list?.size ?: 0 > 1) {
            val itemWidth = 1.0 / abs(models.span_count ?: 1).coerceAtLeast(1)
            val prop = 0.95
            val w: Int = (width * prop * itemWidth).toInt()
            view.layoutParams.width = w
            view.layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            setMargins(view, 8, 8, 8, 8)
            // Reassigning the same params object makes the view lay out again with the new width
            // and height.
            view.layoutParams = view.layoutParams
        } else {
            view.layoutParams.width = width
            view.layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            setMargins(view, 8, 8, 8, 8)
            view.layoutParams = view.layoutParams
        }
    }

    /**
     * The position is folded into the list with modulo to match the endless count from
     * getItemCount; with 3 items, position 7 binds item 1. An empty list never reaches this point
     * because its count is 0, which also keeps the modulo from dividing by zero. The holder casts
     * rely on getItemViewType checking in the same order, so changing one without the other throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val data: ItemModel? = models.list?.get(pos % (models.list?.size ?: 0))

        data?.let {

            if (models.configuration?.is_slider == true)
                (holder as SlidingBannerWithProgressViewHolder).bind(data)
            else if (models.list?.get(pos % (models.list?.size ?: 0))?.media_type == 2) {
                (holder as VideoView1Holder).apply {
                    // Without a media URL the cell falls back to a still icon. Listeners are
                    // cleared, controls hidden and any earlier playback stopped, because the
                    // holder may be reused from a video item. The return leaves onBindViewHolder
                    // entirely, since the enclosing lambdas are inline.
                    if (data.media_url == null) {
                        img.visibility = View.VISIBLE
                        videoView.visibility = View.GONE
                        Glide.with(context).load(data.icon_url).placeholder(R.drawable.ic_waiting).into(img)
                        // Gives the image outline 16dp rounded corners.
                        img.outlineProvider = object : ViewOutlineProvider() {
                            override fun getOutline(view: View, outline: Outline) {
                                outline.setRoundRect(0, 0, view.width, view.height, Utils.dpToPx(16f, context).toFloat())
                            }
                        }
                        holder.itemView.setOnClickListener(null)
                        imageViewFullScreen.setOnClickListener(null)
                        imgPlay.setOnClickListener(null)
                        imageViewFullScreen.visibility = View.GONE
                        imgPlay.visibility = View.GONE
                        videoView.stopPlayback()
                        return
                    }
                    Glide.with(context).load(data.icon_url).placeholder(R.drawable.ic_waiting).into(img)
                    videoView.visibility = View.VISIBLE
                    // The width-to-height ratio is passed as text; adjustHeight parses it as a
                    // float and uses a 100 px height if parsing fails.
                    adjustHeight((data.media_width / data.media_height).toString(), this)

                    // Only span_count values below -1 get the smaller 8dp corners; -1, 0, null and
                    // positive values get 16dp.
                    if ((models.span_count ?: 0) < -1)
                        cv.radius = Utils.dpToPx(8f, context).toFloat()
                    else
                        cv.radius = Utils.dpToPx(16f, context).toFloat()

                    // When media_control is true the play button stays hidden; otherwise the user
                    // starts playback with it.
                    if (data.media_control == true)
                        imgPlay.visibility = View.GONE
                    else
                        imgPlay.visibility = View.VISIBLE
                    if (data.full_screen == true)
                        imageViewFullScreen.visibility = View.VISIBLE
                    else
                        imageViewFullScreen.visibility = View.GONE

                    imgPlay.setOnClickListener {
                        startVideo()
                        imgPlay.visibility = View.GONE
                    }

                    // Stores the URL that startVideo later replays, so this must run before the
                    // play button can be used.
                    setVideo(data.media_url, data)
                    holder.itemView.setOnClickListener {
                        // any action other than 21 is handled as a regular item click
                        if (data.cta_action != null && data.cta_action != SupportActions.FULL_SCREEN_VIDEO) {
                            listener.onItemClick(models, data)
                            return@setOnClickListener
                        }
                        // The current playback position is passed on only when the full-screen key
                        // is this cell's own video; if cta_parameter names a different URL, full
                        // screen starts at 0. Nothing happens on this path unless full_screen is
                        // true.
                        var currentPos = 0
                        val key = if (data.cta_parameter.isNullOrEmpty())
                            data.media_url
                        else
                            data.cta_parameter.toString()
                        if (data.media_url == key)
                            currentPos = videoView.currentPosition
                        if (data.full_screen == true)
                            listener.onFullScreenClick(models.list, currentPos.toLong(), pos % (models.list?.size ?: 0))
                    }
                    (holder as VideoView1Holder).imageViewFullScreen.setOnClickListener {
                        val currentPos = videoView.currentPosition
                        listener.onFullScreenClick(models.list, currentPos.toLong(), pos % (models.list?.size ?: 0))
                    }
                }
            } else {
                (holder as ItemViewHolder).apply {
                    //check if button true
                    if (data.display_button == true) {
                        btn.visibility = View.VISIBLE
                        // cta_text is required whenever display_button is true; a null value
                        // throws here.
                        btn.text = HtmlCompat.fromHtml(data.cta_text!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    } else btn.visibility = View.GONE
                    // Each label and the icon set their visibility in both branches, because a
                    // recycled holder may still show views from a previous item.
                    if (data.label_level_1.isNullOrEmpty())
                        tv.visibility = View.GONE
                    else {
                        tv.visibility = View.VISIBLE
                        tv.text = HtmlCompat.fromHtml(data.label_level_1!!, 0)
                    }
                    if (data.label_level_2.isNullOrEmpty())
                        tv1.visibility = View.GONE
                    else {
                        tv1.visibility = View.VISIBLE
                        tv1.text = HtmlCompat.fromHtml(data.label_level_2 ?: "", 0)
                    }
                    if (data.label_level_3.isNullOrEmpty())
                        tv2.visibility = View.GONE
                    else {
                        tv2.visibility = View.VISIBLE
                        tv2.text = HtmlCompat.fromHtml(data.label_level_3!!, 0)
                    }
                    if (data.icon_url.isNullOrEmpty())
                        img.visibility = View.GONE
                    else {
                        img.visibility = View.VISIBLE
                        Glide.with(context).load(data.icon_url).placeholder(R.drawable.ic_waiting).into(img)
                    }

                    // show_bg only switches the card's elevation between 4 and 0.
                    val cardBg = data.show_bg == true
                    if (cardBg) {
                        mainCard.cardElevation = 4f
                    } else {
                        mainCard.cardElevation = 0f
                    }

                    // The whole cell and its button report the same click.
                    holder.itemView.setOnClickListener {
                        listener.onItemClick(models, data)
                    }
                    (holder as ItemViewHolder).btn.setOnClickListener {
                        listener.onItemClick(models, data)
                    }
                }
            }
        }
    }

    /**
     * Uses the same priority as onBindViewHolder: the slider flag wins for every position, then
     * media_type 2 means video. The modulo assumes a non-empty list, which getItemCount ensures by
     * returning 0 otherwise.
     */
    override fun getItemViewType(pos: Int): Int {
        val index: Int = pos % (models.list?.size ?: 0)
        return when {
            models.configuration?.is_slider == true -> {
                3
            }

            models.list?.get(index)?.media_type == 2 -> {
                2
            }

            else -> {
                1
            }
        }
    }

    /**
     * Stops playback and releases the texture of video cells that leave the screen; an exception
     * here is only printed, so recycling continues.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        try {
            if (holder is VideoView1Holder) {
                holder.videoView.stopPlayback()
                holder.videoView.surfaceTexture?.release()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null or empty list gives 0 and a single item gives 1. A list containing any video
     * (media_type 2) is shown once, item for item. Other multi-item lists report
     * Integer.MAX_VALUE, so the carousel wraps through the modulo in onBindViewHolder and
     * getItemViewType.
     */
    override fun getItemCount(): Int {
        when {
            models.list.isNullOrEmpty() -> {
                return 0
            }

            models.list.size == 1 -> {
                return 1
            }

            doesItHaveVideo() -> {
                return models.list.size
            }

            else -> {
                return Integer.MAX_VALUE
            }
        }
    }

    /**
     * Applies the same width rule as beautifyImage, then sets height = width / ratio on the video,
     * its container, the placeholder image and the card. For example, 950 px wide with ratio "1.5"
     * gives 633 px; a null or unparsable ratio gives 100 px.
     */
    private fun adjustHeight(aspectRatio: String?, holder: VideoView1Holder) {
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        val deviceWidth: Int = displayMetrics.widthPixels
        var width = deviceWidth - Utils.dpToPx(24f, context)
        val itemWidth = 1.0 / abs(models.span_count ?: 1).coerceAtLeast(1)
        var prop = 1.0
        // The 0.95 shrink applies above one item, the same as the cell width in beautifyImage.
        if (models.list?.size ?: 0 > 1) {
            prop = 0.95
        }
        if (models.list?.size ?: 0 > 1)
            width = (width * prop * itemWidth).toInt()
        val videoHeight = aspectRatio?.toFloatOrNull()?.let { (width / it).toInt() } ?: 100
        holder.videoView.layoutParams.height = videoHeight
        holder.fl.layoutParams.height = videoHeight
        holder.img.layoutParams.height = videoHeight
        holder.cv.layoutParams.height = videoHeight
        // Animates the size change on the cell's root, which must be a ViewGroup for this cast to
        // succeed.
        TransitionManager.beginDelayedTransition(holder.itemView as ViewGroup)
        holder.videoView.requestLayout()
    }

    /**
     * Returns true if any item has media_type 2; a null list counts as having no video.
     */
    private fun doesItHaveVideo(): Boolean {
        if (models.list != null)
            for (config in models.list) {
                if (config.media_type == 2) return true
            }
        return false
    }

    /**
     * Banner cells show only icon_url and report clicks on the image; their main card was already
     * sized in onCreateViewHolder.
     */
    inner class SlidingBannerWithProgressViewHolder(private val binding: CellDashboardSlidingBannersWithProgressBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemModel: ItemModel) {
            binding.img.visibility = View.VISIBLE
            Glide.with(context).load(itemModel.icon_url).placeholder(R.drawable.ic_waiting).into(binding.img)
            binding.img.setOnClickListener {
                listener.onItemClick(models, itemModel)
            }
        }
    }

    /**
     * Looks up the card's views once per holder so binding does not search for them again.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv: TextView = itemView.findViewById(R.id.tv)
        val tv1: TextView = itemView.findViewById(R.id.tv1)
        val tv2: TextView = itemView.findViewById(R.id.tv2)
        val img: ImageView = itemView.findViewById(R.id.img)
        val btn: Button = itemView.findViewById(R.id.btn)
        val mainCard: CardView = itemView.findViewById(R.id.main_card)
    }

    /**
     * Holds the video cell's views plus the URL and item last given to setVideo, which startVideo
     * reuses.
     */
    inner class VideoView1Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val videoView: TextureVideoView = itemView.findViewById(R.id.videoView)
        val img: ImageView = itemView.findViewById(R.id.img)
        val fl: ConstraintLayout = itemView.findViewById(R.id.frameLayout1)
        val cv: CardView = itemView.findViewById(R.id.main_card)
        val duration: TextView = itemView.findViewById(R.id.videoTimer)
        val imageViewFullScreen: ImageView = itemView.findViewById(R.id.imageViewFullScreen)
        val imgPlay: ImageView = itemView.findViewById(R.id.img_play)
        /**
         * Assigned only by setVideo; reading it before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var itemModel: ItemModel
        var url: String = ""

        /**
         * Loads the video through the application's proxy URL. Once prepared, it is muted, the
         * thumbnail is hidden, and the player starts and immediately pauses, so the cell waits for
         * the play button. Returning true from the error listener marks every playback error as
         * handled.
         */
        fun setVideo(url: String, model: ItemModel) {
            this.url = url
            this.itemModel = model
            val proxy = CountryDelightApplication.getProxy(context.applicationContext)
            val proxyUrl = proxy.getProxyUrl(url)
            videoView.setVideoPath(proxyUrl)
            videoView.setOnPreparedListener { mp ->
                try {
                    mp.setVolume(0f, 0f)
                    img.visibility = View.GONE
                    mp.start()
                    mp.pause()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            videoView.setOnErrorListener { _, _, _ -> true }
        }

        /**
         * Reloads the stored url through the proxy and plays it muted. The completion listener
         * restarts the video, so it loops until stopped or recycled. setVideo must have stored the
         * url first.
         */
        fun startVideo() {
            val proxy = CountryDelightApplication.getProxy(context.applicationContext)
            val proxyUrl = proxy.getProxyUrl(url)
            videoView.setVideoPath(proxyUrl)
            videoView.setOnPreparedListener { mp ->
                try {
                    mp.setVolume(0f, 0f)
                    img.visibility = View.GONE
                    mp.start()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            videoView.setOnCompletionListener { videoView.start() }
            videoView.setOnErrorListener { _, _, _ -> true }
        }
    }
}
