/*
 * Feeds a RecyclerView of image and video banners, picking each holder layout from the banner's
 * type value. Binding sizes each card from the real screen width minus 24 dp, cut to 95% when the
 * list has more than one banner, and derives its height from the banner's aspect ratio string.
 * Image cards load through Glide and report taps to the listener. Video cards play muted from a
 * proxied URL while a per-holder coroutine counts down in a text view, and each holder keeps that
 * Job so rebinding or recycling can cancel it.
 */
package app.velronia.`in`.countrydelight.modules.membership.data.models

import android.app.Activity
import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.transition.TransitionManager
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.BannerVideoPlpBinding
import app.velronia.`in`.countrydelight.databinding.CellBannerImageLayoutBinding
import app.velronia.`in`.countrydelight.utils.Utility

import com.bumptech.glide.Glide

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class CarouselBannerAdapter(var list: List<Banners>, val listener: OnItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only its absolute value is used, as 1.0 / abs(span_count); with -1 this gives a factor of
     * 1.0, so widths are never divided further.
     */
    val span_count = -1
    /**
     * Each showNextSlideOnTimeout call overwrites it, so it holds only the most recently started
     * countdown across all holders.
     */
    var job: Job? = null
    var mediaPlayer: MediaPlayer? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // types 0 and 1 are image banners, 2 is a video banner
        if (viewType == 0 || viewType == 1) {
            val binding = CellBannerImageLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ImageViewHolder(binding)
        } else if (viewType == 2) {
            val binding = BannerVideoPlpBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return VideoViewHolder(binding)
        } else {
            // Any type other than 0, 1 or 2 also gets the video layout, but onBindViewHolder binds
            // nothing for such types.
            val binding = BannerVideoPlpBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return VideoViewHolder(binding)
        }
    }

    /**
     * Lists with more than one banner report their real size only when some banner has type 2.
     * When none has type 2, they report Int.MAX_VALUE.
     */
    override fun getItemCount(): Int {
        if (list.size == 0) {
            return 0
        } else if(list.size == 1){
            return 1
        } else {
            if (doesItHaveVideo()) {
                return list.size

            } else {
                return Int.MAX_VALUE
            }
        }
    }

    private fun doesItHaveVideo(): Boolean {
        for (item in list) {
            if (item.type == 2) return true
        }
        return false
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position indexes list directly, and the holder cast relies on getItemViewType having
        // returned the same type for this position.
        val type = list.get(position).type
        val subList = list.get(position)
        when (type) {
            0, 1 -> (holder as ImageViewHolder).bind(subList, holder)

            2 -> (holder as VideoViewHolder).bind(subList, holder)

        }
    }


    override fun getItemViewType(position: Int): Int {
        return list.get(position).type
    }

    private fun setupImage(view: ImageView, s: String) {
        Glide.with(view.context)
            .load(s)
            .placeholder(R.drawable.ic_waiting)
            .into(view)
    }

    private fun adjustHeight(s: String?, group: ViewGroup, context: Context) {

        // Example: on a 1080 px display where 24 dp is 66 px, width is 1014. With several banners,
        // newWidth is (1014 * 0.95 * 1.0).toInt() = 963, and an aspect of "1.5" gives a height of
        // (963 / 1.5).toInt() = 642. A ratio that does not parse gives 100 px.
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        val width =
            displayMetrics.widthPixels - Utility.dpToPx(24f, context)

        var span_count_2 = (1.0 / Math.abs(span_count))
        // The 0.95 factor applies to any list with more than one banner, as in setMargins.
        var mul = if (list.size > 1) (0.95)
        else {
            1.0
        }

        val newWidth = if (list.size > 1) (width * mul * span_count_2).toInt()
        else width

        val height = if (s != null && s.toFloatOrNull() != null) {
            val aspect = s.toFloat()
            (newWidth / aspect).toInt()
        } else {
            100
        }

        // The same height goes to the image and to the view returned by rootView. The params are
        // edited in place, so nothing changes on screen until the layout request.
        val params = (group.findViewById<ImageView>(R.id.img).layoutParams)
        params.height = height
        val params1 = (group.rootView.layoutParams)
        params1.height = height
        // The transition starts before requestLayout so that the coming layout pass animates the
        // new height.
        TransitionManager.beginDelayedTransition(group)
        group.rootView.requestLayout()
    }

    /**
     * Installs new FrameLayout params with WRAP_CONTENT height instead of editing the existing
     * ones. The width matches adjustHeight's newWidth, and both branches use 4 dp side margins.
     */
    private fun setMargins(group: ViewGroup, context: Context) {
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        val width =
            displayMetrics.widthPixels - Utility.dpToPx(24f, context)

        if (list.size > 1) {
            var span_count_2 = (1.0 / Math.abs(span_count))
            val newWidth =
                (width * (if (list.size > 1) (0.95) else 1.0) * span_count_2).toInt()

            val params1: FrameLayout.LayoutParams =
                FrameLayout.LayoutParams(
                    newWidth,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            params1.setMargins(
                Utility.dpToPx(4f, context),
                0,
                Utility.dpToPx(4f, context),
                0
            )
            group.layoutParams = params1
        } else {
            val params1: FrameLayout.LayoutParams =
                FrameLayout.LayoutParams(
                    width,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            params1.setMargins(
                Utility.dpToPx(4f, context),
                0,
                Utility.dpToPx(4f, context),
                0
            )
            group.layoutParams = params1
        }

    }

    inner class ImageViewHolder(val bindingImageItem: CellBannerImageLayoutBinding) :
        RecyclerView.ViewHolder(bindingImageItem.root) {

        fun bind(subList: Banners, holder: ImageViewHolder) {
            // setMargins runs first because it replaces the root's params; adjustHeight then sets
            // heights on the params now in place. A null url makes the !! throw.
            setMargins(holder.bindingImageItem.root, holder.itemView.context)
            setupImage(holder.bindingImageItem.img, subList.mediaInfo.url!!)
            // The ratio is used only when it is non-null, non-empty and not the literal text
            // "null".
            if (subList.mediaInfo.aspectRatio != null && !subList.mediaInfo.aspectRatio
                    .isNullOrEmpty() && subList.mediaInfo.aspectRatio != "null"
            )
                adjustHeight(
                    subList.mediaInfo.aspectRatio,
                    holder.bindingImageItem.root,
                    holder.itemView.context
                )
            holder.bindingImageItem.root.setOnClickListener {
                listener.onItemClick(subList)
            }
        }

    }

    /**
     * Example with time 8000: the text starts at "00:08", and the loop runs 7999 / 1000 = 7 times,
     * counting down to "00:01". It then waits 800 ms, so it finishes at 7800 ms, inside the 8000
     * ms timeout. The first line picks its zero padding from milliseconds, while the loop picks it
     * from seconds.
     */
    suspend fun showTimerOnScreen(holder: VideoViewHolder, time: Long) {
        holder.bindingVideoItem.tvTimer.text = (if (time < 10000) "00:0" else "00:") + time / 1000

        var currentTimer = time / 1000
        for (currentVal in 0 until ((time - 1).toInt()) / 1000) {
            delay(1000)
            holder.bindingVideoItem.tvTimer?.let {
                currentTimer--
                it.text = (if (currentTimer < 10) "00:0" else "00:") + currentTimer
            }
        }
        delay(800)
    }

    /**
     * Cancelling the previous timerJob first means each holder runs at most one countdown started
     * here. The fresh main-dispatcher scope is not tied to the view, so only timerJob cancellation
     * stops it early. An expiring withTimeout throws a CancellationException subtype, which ends
     * the coroutine quietly.
     */
    private fun showNextSlideOnTimeout(holder: VideoViewHolder, time: Long) {
        holder.timerJob?.cancel()
        job = CoroutineScope(Dispatchers.Main).launch {

            withTimeout(time) {
                showTimerOnScreen(holder, time)
            }

        }
        holder.timerJob = job

    }

    /**
     * Uses the same width and height math as adjustHeight, but applies the height to the video
     * view and its rootView.
     */
    private fun adjustHeightforVideo(s: String?, holder: VideoViewHolder, context: Context) {

        var displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        val width =
            displayMetrics.widthPixels - Utility.dpToPx(24f, context)
        var span_count_2 = (1.0 / Math.abs(span_count))
        var mul = if (list.size > 1) (0.95)
        else {
            1.0
        }

        val newWidth = if (list.size > 1) (width * mul * span_count_2).toInt()
        else width

        val height = if (s != null && s.toFloatOrNull() != null) {
            val aspect = s.toFloat()
            (newWidth / aspect).toInt()
        } else {
            100
        }

        val params = (holder.bindingVideoItem.videoView.layoutParams)
        params.height = height
        val params1 = (holder.bindingVideoItem.videoView.rootView.layoutParams)
        params1.height = height
        TransitionManager.beginDelayedTransition(holder.bindingVideoItem.root)
        holder.bindingVideoItem.rootView.rootView.requestLayout()
    }


    /**
     * Only video holders are cleaned up. Their countdown is cancelled, playback is stopped, and
     * the surface texture is released if one exists. Any exception is printed and swallowed.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        try {
            if (holder is VideoViewHolder) {
                holder.timerJob?.cancel()
                holder.bindingVideoItem.videoView.stopPlayback()
                val surfaceTexture: SurfaceTexture? = holder.bindingVideoItem.videoView.surfaceTexture
                if (surfaceTexture != null) {
                    surfaceTexture.release()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the proxied url, and once it is prepared, starts and immediately pauses it with the
     * volume muted. It starts no countdown.
     */
    fun setVideo(url: String, holder: VideoViewHolder, context: Context) {
        val proxyUrl =
            CountryDelightApplication.getProxy(context.applicationContext).getProxyUrl(
                url
            )
        holder.bindingVideoItem.videoView.setVideoPath(
            proxyUrl
        )
        holder.bindingVideoItem.videoView.setOnPreparedListener(MediaPlayer.OnPreparedListener { mp ->
            try {

                mp.setVolume(0f, 0f)
                mp.start()
                mp.pause()


            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        // Returning true marks every error as handled under the MediaPlayer.OnErrorListener
        // contract, so no completion callback follows it.
        holder.bindingVideoItem.videoView.setOnErrorListener(MediaPlayer.OnErrorListener { mp, what, extra -> true })

    }

    /**
     * Prepares the proxied url, then plays it muted for timer milliseconds of countdown. The
     * completion listener calls start again, so playback loops until onViewRecycled stops it.
     * These listeners replace any set earlier on this video view.
     */
    fun startVideo(holder: VideoViewHolder, context: Context, url: String, timer: Long) {
        val proxyUrl =
            CountryDelightApplication.getProxy(context.applicationContext).getProxyUrl(
                url
            )

        holder.bindingVideoItem.videoView.setVideoPath(
            proxyUrl
        )
        // The countdown restarts once the media is prepared, replacing the one started in bind.
        holder.bindingVideoItem.videoView.setOnPreparedListener(MediaPlayer.OnPreparedListener { mp ->
            try {
                mp.setVolume(0f, 0f)
                mp.start()
                showNextSlideOnTimeout(holder, timer)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        holder.bindingVideoItem.videoView.setOnCompletionListener(MediaPlayer.OnCompletionListener {
            holder.bindingVideoItem.videoView.start()
        })
        holder.bindingVideoItem.videoView.setOnErrorListener(MediaPlayer.OnErrorListener { mp, what, extra -> true })
    }


    inner class VideoViewHolder(val bindingVideoItem: BannerVideoPlpBinding) :
        RecyclerView.ViewHolder(bindingVideoItem.root) {
        var timerJob: Job? = null

        fun bind(subList: Banners, holder: VideoViewHolder) {
            // The banner's time is in seconds; for example, 8 becomes 8000 ms for both the
            // countdown and its timeout.
            var time = subList.time.toLong() * 1000
            setMargins(holder.bindingVideoItem.root, holder.itemView.context)
            startVideo(
                holder,
                holder.itemView.context!!,
                subList.mediaInfo.url!!,
                time
            )
            // The countdown starts right away because preparation is asynchronous; the prepared
            // callback later cancels it and starts a new one.
            showNextSlideOnTimeout(holder, time)
            if (subList?.mediaInfo?.aspectRatio != null && !subList?.mediaInfo?.aspectRatio.isNullOrEmpty() && subList?.mediaInfo?.aspectRatio != "null")
                adjustHeightforVideo(
                    subList?.mediaInfo?.aspectRatio,
                    holder,
                    holder.itemView.context
                )
            holder?.bindingVideoItem?.imageViewFullScreen?.setOnClickListener {
                listener.onFullScreenClick(subList.mediaInfo.url!!, 0)
            }
        }
    }

    /**
     * onItemClick receives the tapped image banner, and onFullScreenClick receives the video url
     * with position 0 in every call here.
     */
    interface OnItemClickListener {
        fun onItemClick(banner: Banners)
        fun onFullScreenClick(url: String, position: Long)

    }

}
