/*
 * Shows one story slide as a locally stored video and moves the slider on once the slide's
 * duration has passed. newInstance packs the story fields into the arguments, onCreate reads them
 * back, and onResume starts playback. The prepared callback, the error callback and any setup
 * exception all start a countdown coroutine that updates the timer text and then calls
 * iSlider.next(). Because the completion listener restarts the video, the timer alone decides when
 * the slide advances. onPause cancels the countdown and stops playback.
 */
package app.velronia.`in`.countrydelight.new_home.refer_option.storyslider

import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.velronia.`in`.countrydelight.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import java.io.File

class VideoFragment : Fragment() {
    /**
     * Gets next() when the countdown ends. It is set through setSlider, and while it is null the
     * slide never advances.
     */
    internal var iSlider: ISlider? = null

    private var url: String = ""
    private var uriPath: String = ""
    private var aspectRatio: String? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * The countdown coroutine, kept so onPause can cancel it before next() fires.
     */
    private var job: Job? = null
    /**
     * Milliseconds. The default is replaced by the argument in getBundleData.
     */
    private var duration: Long = 5000

    fun setSlider(slider: ISlider) {
        iSlider = slider
    }

    companion object {
        fun newInstance(dataItem: PostStory): VideoFragment {
            return VideoFragment().apply {
                val bundle = Bundle()
                bundle.putString("url", dataItem.url)
                bundle.putString("uri", dataItem.uriPath)
                bundle.putString("aspectRatio", dataItem.aspectRatio)
                // Story time is in seconds, so a time of 6 becomes 6000 ms.
                bundle.putLong("duration", dataItem.time * 1000L)
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBundleData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_video, container, false)
    }

    /**
     * Each onResume starts a new countdown from the full duration, so a paused slide restarts its
     * timer.
     */
    override fun onPause() {
        super.onPause()
        try {
            job?.cancel()
            requireView().findViewById<VideoView>(R.id.videoView).stopPlayback()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        startVideoPlayer()
    }

    private fun getBundleData() {
        // If the story's url or uriPath was null, these throw during onCreate.
        url = requireArguments().getString("url")!!
        uriPath = requireArguments().getString("uri")!!
        aspectRatio = requireArguments().getString("aspectRatio")
        duration = requireArguments().getLong("duration")
    }

    private fun startVideoPlayer() {
        try {
            // uriPath is treated as a file path on the device.
            val uri =  Uri.fromFile(File(uriPath))
            requireView().findViewById<VideoView>(R.id.videoView)
                .setVideoURI(uri)
            requireView().findViewById<VideoView>(R.id.videoView)
                .setBackgroundColor(Color.TRANSPARENT)
            requireView().findViewById<VideoView>(R.id.videoView).setOnPreparedListener { mediaPlayer ->
                this.mediaPlayer = mediaPlayer
                // The view can be gone by the time preparation finishes, so playback and the timer
                // start only if it still exists.
                if (null != view?.findViewById<VideoView>(
                        R.id.videoView
                    )
                ) {
                    requireView().findViewById<VideoView>(R.id.videoView).start()
                    showNextSlideOnTimeout()
                }
            }
            // Returning true marks the error as handled. The slide still advances after the full
            // duration.
            requireView().findViewById<VideoView>(R.id.videoView).setOnErrorListener { _, _, _ ->
                requireView().findViewById<VideoView>(R.id.videoView).stopPlayback()
                showNextSlideOnTimeout()
                true
            }
            // Restarts the video on completion so it loops until the timer advances the slide.
            requireView().findViewById<VideoView>(R.id.videoView)
                .setOnCompletionListener { mp: MediaPlayer ->
                    requireView().findViewById<VideoView>(
                        R.id.videoView
                    ).start()
                }
        } catch (e: Exception) {
            // Any setup failure still schedules the advance, so the slider does not stall.
            showNextSlideOnTimeout()
        }

    }

    private fun showNextSlideOnTimeout() {
        // The block waits while the fragment is not resumed. For 6000 ms the countdown takes 5 s
        // plus 800 ms, which ends inside the timeout so next() runs. If it overran, withTimeout
        // would cancel it before next().
        job = lifecycleScope.launchWhenResumed {
            withTimeout(duration) {
                showTimerOnScreen()
                iSlider?.next()
            }
        }
    }

    /**
     * Shows the start value, then one tick per second. For 6000 ms it shows 00:06 and counts down
     * to 00:01. Single digits are padded with a zero.
     */
    internal suspend fun showTimerOnScreen() {
        requireView().findViewById<TextView>(R.id.tvTimer).text =
            if (duration < 10000) {
                "00:0${duration / 1000}"
            } else {
                "00:${duration / 1000}"
            }
        // Seconds left on the countdown, decremented once per tick
        var remaining = duration / 1000
        // Subtracting 1 stops the ticks at 1 instead of 0. For 6000 this gives (5999)/1000 = 5
        // ticks.
        for (i in 0 until (duration - 1).toInt() / 1000) {
            delay(1000)
            // If the view has been destroyed, the tick is skipped and remaining is not
            // decremented.
            val textView = view?.findViewById<TextView>(R.id.tvTimer)
            if (textView != null) {
                remaining -= 1
                textView.text = if (remaining < 10) {
                    "00:0$remaining"
                } else {
                    "00:$remaining"
                }
            }
        }
        // A short hold on the last value before next(), kept below one second so the total stays
        // under the timeout.
        delay(800)
    }


}
