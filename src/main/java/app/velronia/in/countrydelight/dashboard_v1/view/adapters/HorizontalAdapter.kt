/*
 * Lays out a horizontal row of dashboard cards from one ListModel, choosing a text-and-image cell
 * or a video cell for each entry by its media_type. getItemCount and getItemViewType decide how
 * many positions there are and which cell each gets. onCreateViewHolder sizes each cell from the
 * real screen width, and onBindViewHolder fills it and routes taps to ItemClickListener. A row
 * with more than one entry and no video reports Int.MAX_VALUE positions, so every method first
 * wraps the adapter position back into the list with a modulo. Video cells stay muted, and their
 * playback is stopped and their surface released when they are recycled.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.view.adapters

import android.app.Activity
import android.content.Context
import android.graphics.Outline
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.dashboard_v1.models.ItemModel
import app.velronia.`in`.countrydelight.dashboard_v1.models.ListModel
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotConstants.SupportActions
import app.velronia.`in`.countrydelight.utils.Utility

import com.bumptech.glide.Glide
import com.sprylab.android.widget.TextureVideoView

import java.util.Locale
import kotlin.math.abs

/**
 * The context must be an Activity, because cell sizing casts it to read the display metrics.
 * span_count sets how many cells share the usable width, and a value below -1 also gives video
 * cells a smaller corner radius.
 */
class HorizontalAdapter(private val context: Context, private val models: ListModel, private val listener: ItemClickListener,private val  positn:Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callbacks for the host. Item taps and button taps go to onItemClick, and full-screen
     * requests pass the whole list, a playback position and the wrapped index of the tapped entry.
     */
    interface ItemClickListener {
        fun onItemClick(item: ItemModel)
        fun onVideoStart(pos:Int)
        fun onVideoComplete(pos:Int,complete:Boolean, item: ItemModel)

        fun onFullScreenClick(
            item: MutableList<ItemModel>,
            currentPosition: Long,
            pos: Int
        )

    }

    /**
     * The position is wrapped first, because the adapter may report far more positions than the
     * list holds. Only media_type 2 gives a video cell; null or any other value gives the item
     * cell.
     */
    override fun getItemViewType(position: Int): Int {
        var position=position
        position %= (models.list.size)
        return if (models.list[ position].media_type != null && models.list[position].media_type == 2)
            2
        else
            1
    }

    /**
     * Both branches size the cell the same way and differ only in layout and holder. With more
     * than one entry, the width is (screen width - 24dp) * 0.95 / max(|span_count|, 1). For
     * example, 1008 px usable with span_count 2 gives 1008 * 0.95 * 0.5 = 478 px, so a sliver of
     * the next cell shows. A single entry takes the full usable width.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.cell_dashboard_item, parent, false)
            val displayMetrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getRealMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            val viewWidth = width - Utility.dpToPx(24f, context)
            if (models.list.size > 1){
                // abs plus coerceAtLeast(1) keeps the divisor at least 1, so a span_count of 0 or
                // a negative value cannot divide by zero.
                val scrollMultiplier = 1.0 / abs(models.span_count).coerceAtLeast(1)
                var peekMultiplier = 1.0
                if (models.list.size > 1)
                    peekMultiplier = 0.95
                val lp = FrameLayout.LayoutParams((viewWidth * peekMultiplier * scrollMultiplier).toInt(), FrameLayout.LayoutParams.WRAP_CONTENT)
                lp.setMargins(Utility.dpToPx(4f, context), 0, Utility.dpToPx(4f, context), 0)
                itemView.layoutParams = lp
            }
            else{
                val lp = FrameLayout.LayoutParams(viewWidth, FrameLayout.LayoutParams.WRAP_CONTENT)
                lp.setMargins(Utility.dpToPx(4f, context), 0, Utility.dpToPx(4f, context), 0)
                itemView.layoutParams = lp
            }
            return ItemViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.cell_dashboard_video, parent, false)
            val displayMetrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getRealMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            val viewWidth = width - Utility.dpToPx(24f, context)
            if (models.list.size > 1) {
                val scrollMultiplier = 1.0 / abs(models.span_count).coerceAtLeast(1)
                var peekMultiplier = 1.0
                if (models.list.size > 1)
                    peekMultiplier = 0.95
                val lp = FrameLayout.LayoutParams((viewWidth * peekMultiplier * scrollMultiplier).toInt(), FrameLayout.LayoutParams.WRAP_CONTENT)
                lp.setMargins(Utility.dpToPx(4f, context), 0, Utility.dpToPx(4f, context), 0)
                itemView.layoutParams = lp
            }
            else{
                val lp = FrameLayout.LayoutParams(viewWidth, FrameLayout.LayoutParams.WRAP_CONTENT)
                lp.setMargins(Utility.dpToPx(4f, context), 0, Utility.dpToPx(4f, context), 0)
                itemView.layoutParams = lp
            }
            return VideoView1Holder(itemView)
        }

    }

    /**
     * The holder casts below hold only because this media_type test matches getItemViewType. Every
     * listener and visibility is set again on each bind, because recycled holders keep the state
     * of the entry they showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var positionModel=position
        positionModel %= (models.list.size)
        val model = models.list[positionModel]
        if (models.list[positionModel].media_type != null && models.list[positionModel].media_type == 2) {
            holder as VideoView1Holder
            // A video entry with no media_url falls back to a still image with rounded corners.
            // The play, full-screen and cell listeners are cleared, so a reused holder cannot fire
            // for an earlier entry.
            if (model.media_url == null) {
                holder.img.visibility = View.VISIBLE
                holder.videoView.visibility = View.GONE
                holder.imgPlay.visibility = View.GONE
                holder.imageViewFullScreen.visibility = View.GONE
                holder.imgPlay.setOnClickListener(null)
                holder.imageViewFullScreen.setOnClickListener(null)
                holder.itemView.setOnClickListener(null)
                Glide.with(context).load(model.icon_url).placeholder(R.drawable.ic_waiting).into(holder.img)
                holder.img.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.setRoundRect(0, 0, view.width, view.height, Utility.dpToPx(16f, context).toFloat())
                    }
                }
            } else {
                Glide.with(context).load(model.icon_url).placeholder(R.drawable.ic_waiting).into(holder.img)
                holder.videoView.visibility = View.VISIBLE
                // The ratio goes in as text, and adjustHeight uses 100 px as the height if the
                // text does not parse as a number.
                adjustHeight((model.media_width/model.media_height).toString(), holder)
                if (models.span_count < -1)
                    holder.cv.radius = Utility.dpToPx(8f, context).toFloat()
                else
                    holder.cv.radius = Utility.dpToPx(16f, context).toFloat()
                if (model.media_control==true)
                {
                    holder.imgPlay.visibility = View.GONE
                }
                else{
                    holder.imgPlay.visibility = View.VISIBLE
                }

                if (model.full_screen==true)
                {
                    holder.imageViewFullScreen.visibility = View.VISIBLE

                }
                else{
                    holder.imageViewFullScreen.visibility = View.GONE
                }
                holder.imgPlay.setOnClickListener {
                    holder.startVideo()
                    holder.imgPlay.visibility=View.GONE

                }
                // media_url is non-null here, because the null case took the branch above.
                holder.setVideo(model.media_url!!, model)

                holder.itemView.setOnClickListener {
                    // A cta_action other than FULL_SCREEN_VIDEO goes to onItemClick. A null action
                    // or FULL_SCREEN_VIDEO goes to full screen, but only when full_screen is true.
                    if (model.cta_action != null && model.cta_action != SupportActions.FULL_SCREEN_VIDEO) {
                        listener.onItemClick(model)
                    }else{

                        // The target is cta_parameter when it is non-empty, otherwise media_url.
                        // The current playback position is passed only when that target is this
                        // same video; any other target starts at 0.
                        val ctaParam:Any?= model.cta_parameter.takeIf { it!=null && it.isNotEmpty() } ?: model.media_url
                        val progress ={
                            if (model.media_url == ctaParam)
                        holder.videoView.currentPosition
                            else 0
                        }

                        if (model.full_screen==true)
                        listener.onFullScreenClick(models.list, progress().toLong() ,positionModel)
                    }



                }

                // The full-screen icon always passes the live playback position and does not check
                // cta_action.
                holder.imageViewFullScreen.setOnClickListener {
                    val progress =     holder.videoView.currentPosition

                    listener.onFullScreenClick(models.list, progress.toLong() ,positionModel)


                }
            }
        } else {
            holder as ItemViewHolder
            if (model.display_button == true) {
                holder.btn.visibility = View.VISIBLE
                // Precondition: when display_button is true, cta_text must be non-null, or the !!
                // throws.
                holder.btn.text = HtmlCompat.fromHtml(model.cta_text!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                holder.btn.visibility = View.GONE
            }
            // Each label, and the image below it, is hidden when null or empty, so the card
            // collapses around the fields it has.
            if (model.label_level_1.isNullOrEmpty()) holder.tv.visibility = View.GONE
            else {
                holder.tv.visibility = View.VISIBLE
                holder.tv.text = HtmlCompat.fromHtml(model.label_level_1!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

            if (model.label_level_2.isNullOrEmpty()) holder.tv1.visibility = View.GONE
            else {
                holder.tv1.visibility = View.VISIBLE
                holder.tv1.text = HtmlCompat.fromHtml(model.label_level_2!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

            if (model.label_level_3.isNullOrEmpty()) holder.tv2.visibility = View.GONE
            else {
                holder.tv2.visibility = View.VISIBLE
                holder.tv2.text = HtmlCompat.fromHtml(model.label_level_3!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

            if (model.icon_url.isNullOrEmpty()) holder.img.visibility = View.GONE
            else {
                holder.img.visibility = View.VISIBLE
                Glide.with(context).load(model.icon_url).placeholder(R.drawable.ic_waiting).into(holder.img)
            }

            // show_bg controls only the card's elevation: 4 when true, and 0 for false or null.
            if (model.show_bg == true)
                holder.mainCard.cardElevation = 4f
            else
                holder.mainCard.cardElevation = 0f

            holder.itemView.setOnClickListener { listener.onItemClick(model) }
            holder.btn.setOnClickListener { listener.onItemClick(model) }
        }
    }

    /**
     * Treats value as milliseconds and formats it as minutes and seconds. For example, 125000
     * gives 2 min and 5 s, which is "02:05"; minutes are not capped at 59.
     */
    private fun timeFormat(value: Int): String {
        val dur = value
        val sec = dur / 1000 % 60
        val min = dur / 1000 / 60
        return String.format(Locale.ENGLISH, "%02d:%02d", min, sec)
    }

    /**
     * Treats value as seconds. For example, 3725 gives 3725 % 3600 / 60 = 2 and 3725 % 60 = 5,
     * which is "02:05"; whole hours are dropped by the first modulo.
     */
    private fun timeToMinutes(value: Int): String {
        val hour = value % 3600 / 60
        val min = value % 60
        return String.format(Locale.ENGLISH, "%02d:%02d", hour, min)
    }

    /**
     * Recomputes the cell width as onCreateViewHolder does and divides it by the ratio. For
     * example, 478 px at ratio "1.5" gives 318 px. That height goes to the video, its container,
     * the thumbnail and the card together, so they stay aligned, and the change is animated on the
     * cell.
     */
    private fun adjustHeight(aspectRatio: String?, holder: VideoView1Holder) {
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        var viewWidth = width - Utility.dpToPx(24f, context)
        val scrollMultiplier = 1.0 / abs(models.span_count).coerceAtLeast(1)
        // Peek applies above one item, the same as the cell width set in onCreateViewHolder.
        val peekMultiplier = if (models.list.size > 1) 0.95 else 1.0
        if (models.list.size > 1)
            viewWidth = (viewWidth * peekMultiplier * scrollMultiplier).toInt()
        var newHeight = 100
        if (aspectRatio != null && aspectRatio.toFloatOrNull() != null)
            newHeight = (viewWidth / aspectRatio.toFloat()).toInt()

        var layoutParams: ViewGroup.LayoutParams = holder.videoView.layoutParams
        layoutParams.height = newHeight
        layoutParams = holder.fl.layoutParams
        layoutParams.height = newHeight
        layoutParams = holder.img.layoutParams
        layoutParams.height = newHeight
        layoutParams = holder.cv.layoutParams
        layoutParams.height = newHeight

        TransitionManager.beginDelayedTransition(holder.itemView as ViewGroup)
        holder.videoView.requestLayout()
    }

    /**
     * Stops a video cell's playback and releases its texture when the cell leaves the screen. Any
     * exception is only printed, so recycling carries on.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        try {
            if (holder is VideoView1Holder) {
                holder.videoView.stopPlayback()
                val surfaceTexture = holder.videoView.surfaceTexture
                surfaceTexture?.release()
            }
        } catch (e: Exception) {

            e.printStackTrace()
        }

    }

    /**
     * Zero or one entry returns the size as is, so a single card never repeats. One video anywhere
     * in the list limits the count to the real size.
     */
    override fun getItemCount(): Int {
        if (models.list.size == 0){
            return 0
        }
        if (models.list.size == 1){
            return 1
        }
        // Lists without video repeat endlessly
      return  doesItHaveVideo().let {if (it)
            models.list.size

        else
          Int.MAX_VALUE
        }
    }

    /**
     * Scans the list and stops at the first entry whose media_type is 2.
     */
    private fun doesItHaveVideo(): Boolean {
        var isVideoPresent=false
        for (item in models.list){
            if (item.media_type!=null && item.media_type==2){
                isVideoPresent=true
                break
            }
        }

        return isVideoPresent
    }

    /**
     * Holds the views of the text-and-image cell, looked up once when the holder is created.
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
     * Holds the video cell's views and the url last bound. startVideo can then reload the same
     * source without the model.
     */
    inner class VideoView1Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val videoView: TextureVideoView = itemView.findViewById(R.id.videoView)
        val img: ImageView = itemView.findViewById(R.id.img)
        val fl: ConstraintLayout = itemView.findViewById(R.id.frameLayout1)
        val cv: CardView = itemView.findViewById(R.id.main_card)
        val duration: TextView = itemView.findViewById(R.id.videoTimer)
        val imageViewFullScreen: ImageView = itemView.findViewById(R.id.imageViewFullScreen)

        val imgPlay: ImageView = itemView.findViewById(R.id.img_play)
        var url: String = ""
        lateinit var itemModel: ItemModel
        /**
         * Loads the proxied path and, once it is prepared, mutes it, hides the thumbnail, then
         * starts and immediately pauses it. The video is left loaded but still until startVideo
         * runs.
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
                } catch (e: Exception) {
                    e.printStackTrace()

                }
            }
            // Returning true marks the error as handled, so the video view takes no further action
            // on it.
            videoView.setOnErrorListener { mp, what, extra ->
                true
            }

        }
        /**
         * Sets the path again and plays muted once prepared. The completion listener starts the
         * video again, so playback loops until the cell is recycled.
         */
        fun startVideo(){
            val proxy = CountryDelightApplication.getProxy(context.applicationContext)
            val proxyUrl = proxy.getProxyUrl(url)
            videoView.setVideoPath(proxyUrl)
            videoView.setOnPreparedListener { mp ->
                try {
                    mp.setVolume(0f, 0f)
                    img.visibility = View.GONE
                    mp.start()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            videoView.setOnCompletionListener {
                videoView.start()
            }
            videoView.setOnErrorListener { mp, what, extra ->
                true
            }
        }


    }
}
