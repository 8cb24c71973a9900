/*
 * Binds swipeable video cells to a RecyclerView whose item list is padded at both ends for endless
 * scrolling. Each bound holder streams its URL through the application's proxy into a
 * TextureVideoView. Once playback is prepared, the holder keeps the MediaPlayer so that a tap on
 * the overlay can hand it to the onItemClick callback. Completion and close taps are reported
 * through VideoViewListener.
 */
package app.velronia.`in`.countrydelight.ExoPlayer.model

import android.content.Context
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.MediaController
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.ExoPlayer.Utility
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.CellVideoLayoutBinding
import com.sprylab.android.widget.TextureVideoView

class VideoAdapter(
    private val mContext: Context,
    private val mList: ArrayList<SwipeableVideoModel>,
    private val listener: VideoViewListener,
    private val onItemClick: (MediaPlayer) -> Unit
) : RecyclerView.Adapter<VideoAdapter.VideoHolder>() {
    /**
     * Derived copy of mList with wraparound items; positions and item count refer to this list,
     * not to mList.
     */
    private val itemList: List<SwipeableVideoModel>

    init {
        // Wrap the list with its last and first items for endless scrolling
        val lastSwipeableVideosModel: SwipeableVideoModel = mList.last()
        val firstSwipeableVideosModel: SwipeableVideoModel = mList.first()
        // Example: mList [A, B, C] gives [C, A, B, C, A], five items. An empty mList makes last()
        // throw, so the adapter needs at least one video.
        itemList = listOf(lastSwipeableVideosModel)
            .plus(mList)
            .plus(listOf(firstSwipeableVideosModel))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHolder {
        return VideoHolder(
           CellVideoLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
           )
        )
    }

    override fun onBindViewHolder(holder: VideoHolder, position: Int) {
        holder.bindView(itemList[position], mContext, listener, onItemClick)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    interface VideoViewListener {
        fun onVideoComplete()
        fun onCloseVideo()
    }

    class VideoHolder(item: CellVideoLayoutBinding) : RecyclerView.ViewHolder(item.root) {
        /**
         * Set only once the video is prepared, and cleared on every rebind so a tap never forwards
         * a recycled cell's previous player.
         */
        var mediaPlayer: MediaPlayer? = null

        fun bindView(
            item: SwipeableVideoModel, context: Context, listener: VideoViewListener,
            onItemClick: (MediaPlayer) -> Unit
        ) {
            val videoView = itemView.findViewById<TextureVideoView>(R.id.videoView)
            videoView.visibility = View.VISIBLE
            itemView.findViewById<ProgressBar>(R.id.pbVideo).visibility = View.VISIBLE
            setVideo(context, item, onItemClick)
            val close = itemView.findViewById<ImageView>(R.id.imgClose)
            videoView.setOnCompletionListener { listener.onVideoComplete() }
            close.setOnClickListener { listener.onCloseVideo() }
        }


        private fun setVideo(
            context: Context,
            model: SwipeableVideoModel,
            function: (MediaPlayer) -> Unit
        ) {
            val proxy = CountryDelightApplication.getProxy(context.applicationContext)
            // If getProxy returns null, proxyUrl is null as well.
            val proxyUrl = proxy?.getProxyUrl(model.media_url)
            mediaPlayer = null

            itemView.findViewById<TextureVideoView>(R.id.videoView).apply {
                setVideoPath(proxyUrl)
                val mediaController = MediaController(context)
                // The controller is attached but hidden, so no playback controls appear.
                mediaController.visibility = View.GONE
                setMediaController(mediaController)
                setOnPreparedListener {
                    itemView.findViewById<ProgressBar>(R.id.pbVideo).visibility = View.GONE
                    mediaPlayer = it
                    // Volume is chosen at preparation from the shared flag: muted unless
                    // Utility.mIsVolumeUp is true.
                    if (!Utility.mIsVolumeUp) {
                        it.setVolume(0f, 0f)
                    } else {
                        it.setVolume(1f, 1f)
                    }
                    it.start()
                }
                setOnCompletionListener { it.start() }
                // On a playback error only the spinner is hidden; returning false reports the
                // error as not handled.
                setOnErrorListener { mp, what, extra ->
                    itemView.findViewById<ProgressBar>(R.id.pbVideo).visibility = View.GONE
                    false
                }
            }

            itemView.findViewById<ImageView>(R.id.ivTransparent).setOnClickListener {

                // The local copy lets the mutable property be smart-cast; taps before preparation
                // are ignored.
                val mMediaPlayer = mediaPlayer
                if (mMediaPlayer != null) {
                    function(mMediaPlayer)
                }
            }
        }
    }
}
