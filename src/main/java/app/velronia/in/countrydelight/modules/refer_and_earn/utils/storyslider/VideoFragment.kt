/*
 * Shows one story slide as a looping local video and moves the slider on after a set duration.
 * newInstance packs a PostStory into arguments, and onCreate reads them back. Each onResume wires
 * the tap handlers and starts playback from the local file path. When the player is prepared, or
 * on an error or exception, showNextSlideOnTimeout starts a lifecycle coroutine that counts down
 * on screen and then calls iSlider.next(). onPause cancels that coroutine and stops playback. The
 * completion listener restarts the video, so it loops until the slide advances.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.utils.storyslider

import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.velronia.`in`.countrydelight.databinding.FragmentVideoBinding
import app.velronia.`in`.countrydelight.exoplayer.ui.activity.VideoPlayerActivity
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.sendTo
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import java.io.File

class VideoFragment : Fragment() {

    private var url: String = ""
    private var uriPath: String = ""
    /**
     * Slide length in milliseconds; the default is replaced by the value from the arguments in
     * onCreate.
     */
    private var duration: Long = 5000L
    /**
     * A value of -1 means the slide has no tap action, and the layout click handler then does
     * nothing.
     */
    private var action: Int = -1
    private var actionParameter: String = ""
    private var name: String = ""

    private lateinit var binding: FragmentVideoBinding
    private var aspectRatio: String? = null
    private var iSlider: ISlider? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * The countdown coroutine; onPause cancels it so a paused slide never advances.
     */
    private var job: Job? = null
    private var isFrom: String = ""

    /**
     * Without this call iSlider stays null, the countdown still runs, and next() is skipped.
     */
    fun setSlider(slider: ISlider) {
        iSlider = slider
    }

    companion object {
        fun newInstance(dataItem: PostStory, isFrom: String): VideoFragment {

            val args = Bundle()
            args.putString("url", dataItem.url)
            args.putString("uri", dataItem.uriPath)
            args.putString("aspectRatio", dataItem.aspectRatio)
            // Story time is in seconds and is stored as milliseconds, for example 5 becomes 5000.
            args.putLong("duration", dataItem.time * 1000L)
            // Null action, parameter and name are stored as -1 or an empty string, so the non-null
            // reads in getBundleData find a value for these keys.
            args.putInt("action", dataItem.action ?: -1)
            args.putString("actionParameter", dataItem.actionParameter ?: "")
            args.putString("name", dataItem.name ?: "")
            args.putString("isFrom", isFrom)
            val fragment = VideoFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBundleData()
    }

    private fun getBundleData() {
        val args = requireArguments()
        // The arguments must come from newInstance; a missing string key makes the non-null
        // assertion throw.
        url = args.getString("url")!!
        uriPath = args.getString("uri")!!
        aspectRatio = args.getString("aspectRatio")
        duration = args.getLong("duration")
        action = args.getInt("action")
        actionParameter = args.getString("actionParameter")!!
        name = args.getString("name")!!
        isFrom = args.getString("isFrom")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onPause() {
        super.onPause()
        try {
            job?.cancel()
            binding.videoView.stopPlayback()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Playback and the timer start again from the beginning on every resume, because onPause
        // stopped both.
        startVideoPlayer()
    }

    private fun startVideoPlayer() {


        binding.videoViewFrameLayout.clipToOutline = true
        binding.imageViewFullScreen.setOnClickListener {
            if (url.isNotEmpty()) {
                onFullScreenClick(url, 0)
            }

        }
        binding.videoLayout.setOnClickListener {
            // For the ReferAndEarn source, a tap only logs an event and does not navigate.
            if (action != -1) {
                if (isFrom == "Wallet") {
                    CDEventHandler.walletBannerClicked(name)
                    requireActivity().sendTo(action, actionParameter, false)
                } else if (isFrom == "DairyActivity") {
                    requireActivity().sendTo(action, actionParameter, false)
                    CDEventHandler.dairyBannerClicked(
                        requireContext(),
                        "Dairy",
                        name,
                        action,
                        actionParameter
                    )
                } else if(isFrom=="ReferAndEarn"){
                    CDEventHandler.rafBannerClicked(name)
                }
            }
        }
        try {
            // uriPath is treated as a local file path, not a remote URL.
            val uriFromPath = Uri.fromFile(File(uriPath))
            binding.videoView.setVideoURI(uriFromPath)
            binding.videoView.setBackgroundColor(Color.TRANSPARENT)
            binding.videoView.setOnPreparedListener { mediaPlayer ->
                this.mediaPlayer = mediaPlayer
                if (binding.videoView != null) {
                    binding.videoView.start()
                    // The countdown starts only after preparation, so loading time does not count
                    // toward the slide duration.
                    showNextSlideOnTimeout()
                }
            }


            // Returning true marks the error as handled, so the completion listener does not run
            // after a failure.
            binding.videoView.setOnErrorListener { mediaPlayer, i, i2 ->
                binding.videoView.stopPlayback()
                showNextSlideOnTimeout()
                return@setOnErrorListener true
            }

            // Replay the video until the slide times out
            binding.videoView.setOnCompletionListener {
                binding.videoView.start()
            }

        } catch (e: Exception) {
            showNextSlideOnTimeout()
        }

    }

    private fun onFullScreenClick(url: String?, playbackPosition: Long) {
        val intent = Intent(requireContext(), VideoPlayerActivity::class.java)
        intent.putExtra("VIDEO_URL", url)
        intent.putExtra("playbackPosition", playbackPosition)
        startActivity(intent)
    }


    private fun showNextSlideOnTimeout() {
        // launchWhenResumed suspends the block while the fragment is not resumed.
        job = lifecycleScope.launchWhenResumed {
            // With a 5000 ms duration, the four one-second ticks and the final 800 ms add up to
            // 4800 ms, so next() runs before the timeout.
            withTimeout(duration) {
                showTimerOnScreen()
                iSlider?.next()
            }
        }
    }

    // Counts the remaining seconds down on screen, once per second
    private suspend fun showTimerOnScreen() {
        var timeInSec: String
        // With a 5000 ms duration the timer first shows 00:05, then counts down to 00:01.
        val maxSecond = duration / 1000
        var second = maxSecond
        timeInSec = if (duration < 10000) {
            "00:0" + duration / 1000
        } else {
            "00:" + duration / 1000
        }
        binding.tvTimer.text = timeInSec
        var i = 0
        // The number of one-second ticks: for 5000 ms this is 4999 / 1000 = 4.
        val limit = (duration - 1).toInt() / 1000
        while (i < limit) {
            delay(1000)
            second--
            timeInSec = if (second < 10) {
                "00:0${second}"
            } else {
                "00:${second}"
            }
            binding.tvTimer.text = timeInSec
            i++
        }
        // This short pause after the last tick keeps the total below the duration passed to
        // withTimeout.
        delay(800)
    }

}
