/*
 * Binds a list of video clips to RecyclerView cells, each playing its clip in a VideoView through
 * a URL from the application's proxy. The list is padded with the last item in front and the first
 * at the end, so position 0 shows a copy of the last clip. Each bind passes the shared listener
 * and tap callback to the holder. The holder's setVideo prepares the clip, applies the global
 * volume flag and starts playback, and a tap on the overlay passes the prepared MediaPlayer out.
 */
package app.velronia.`in`.countrydelight.exoplayer.ui.adapter

import android.content.Context
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.databinding.CellVideoLayoutBinding
import app.velronia.`in`.countrydelight.exoplayer.data.model.SwipeableVideoModel
import app.velronia.`in`.countrydelight.exoplayer.ui.activity.Utility

class VideoAdapter(
    private val mContext: Context,
    private val mList: ArrayList<SwipeableVideoModel>,
    private val listener: VideoViewListener,
    private val onItemClick: (MediaPlayer) -> Unit,
) :
    RecyclerView.Adapter<VideoAdapter.VideoHolder>() {

    interface VideoViewListener {
        fun onVideoComplete()
        fun onCloseVideo()
    }

    // The last item is placed in front and the first item at the end so paging can wrap around.
    private val itemList = listOf(mList.last()) + mList + listOf(mList.first())

    class VideoHolder(private val binding : CellVideoLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        // Stays null until the clip is prepared, and is cleared on each setVideo so a recycled
        // holder never passes on its previous clip's player.
        var mediaPlayer : MediaPlayer? = null
        fun bindView(item: SwipeableVideoModel,context : Context,listener: VideoViewListener,onItemClick : (mediaPlayer: MediaPlayer) -> Unit) {
            binding.apply {
                videoView.visibility = View.VISIBLE
                pbVideo.visibility = View.VISIBLE
                setVideo(context, item, onItemClick)
                // Set after setVideo runs, so this replaces the restart-on-completion listener
                // installed there.
                videoView.setOnCompletionListener {
                    listener.onVideoComplete()
                }

                imgClose.setOnClickListener {
                    listener.onCloseVideo()
                }
            }
        }

        private fun setVideo(
            context: Context,
            item: SwipeableVideoModel,
            onItemClick: (mediaPlayer: MediaPlayer) -> Unit
        ) {
            val proxy =
                CountryDelightApplication.getProxy(context.applicationContext)
            // When no proxy is returned, the path passed to the VideoView is null.
            val proxyUrl = proxy?.getProxyUrl(item.media_url)
            this.mediaPlayer = null
            binding.videoView.setVideoPath(proxyUrl)
            val mediaController = MediaController(context)
            // The controller is attached but hidden, so no playback controls appear over the cell.
            mediaController.visibility = View.GONE
            binding.videoView.setMediaController(mediaController)

            binding.videoView.setOnPreparedListener { mediaPlayer ->
                binding.pbVideo.visibility = View.GONE
                this.mediaPlayer = mediaPlayer
                // The volume flag is read only when the clip is prepared, so changing it later
                // does not affect a clip already playing.
                if (!Utility.mIsVolumeUp) {
                    mediaPlayer.setVolume(0f, 0f)
                } else {
                    mediaPlayer.setVolume(1f, 1f)
                }
                mediaPlayer.start()
            }
            binding.videoView.setOnCompletionListener { mediaPlayer -> mediaPlayer.start() }
            binding.videoView.setOnErrorListener { mediaPlayer, i, i1 ->
                binding.pbVideo.visibility = View.GONE
                false
            }
            // Taps before preparation do nothing, because mediaPlayer is still null.
            binding.ivTransparent.setOnClickListener { mediaPlayer?.let { it1 -> onItemClick.invoke(it1) } }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHolder {
        return VideoHolder(CellVideoLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Positions index the padded list: for clips [A, B, C], position 0 binds C and position 4
     * binds A.
     */
    override fun onBindViewHolder(holder: VideoHolder, position: Int) {
        holder.bindView(itemList[position],mContext,listener,onItemClick)
    }

    /**
     * Always two more than the number of clips, e.g. 5 for three clips.
     */
    override fun getItemCount(): Int {
        return itemList.size
    }
}
