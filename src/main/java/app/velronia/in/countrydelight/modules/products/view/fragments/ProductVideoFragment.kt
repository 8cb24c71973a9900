/*
 * Shows one page of a media slider as a video player that fills a plain frame. newInstance stores
 * every setting in the arguments bundle, and onCreateView reads the URL and the controller flag
 * from it. The player is kept in a field, so onResume starts it and onPause pauses it as the
 * page's lifecycle moves.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.MediaController
import android.widget.VideoView
import androidx.fragment.app.Fragment

/**
 * One video page of a product's media slider: plays the media URL, with the playback controls
 * when the slider asks for them.
 */
class ProductVideoFragment : Fragment() {

    /**
     * Set once onCreateView has built the player; while it is still null, onResume and onPause
     * skip playback.
     */
    private var videoView: VideoView? = null

    companion object {
        fun newInstance(
            url: String,
            aspectRatio: String,
            thumbnailUrl: String?,
            videoName: String?,
            isControllerVisible: Boolean,
            position: Int
        ) = ProductVideoFragment().apply {
            arguments = Bundle().apply {
                putString("url", url)
                putString("aspectRatio", aspectRatio)
                putString("thumbnailUrl", thumbnailUrl)
                putString("videoName", videoName)
                putBoolean("isControllerVisible", isControllerVisible)
                putInt("position", position)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(requireContext())
        val video = VideoView(requireContext())
        root.addView(video, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        if (arguments?.getBoolean("isControllerVisible") == true) {
            // The controller is anchored to the player, so its bar is drawn over the video;
            // without the flag the video plays with no controls.
            video.setMediaController(MediaController(requireContext()).also { it.setAnchorView(video) })
        }
        // A missing or empty URL sets no path, so the player has nothing to start in onResume.
        arguments?.getString("url")?.takeIf { it.isNotEmpty() }?.let { video.setVideoPath(it) }
        videoView = video
        return root
    }

    override fun onResume() {
        super.onResume()
        videoView?.start()
    }

    override fun onPause() {
        videoView?.pause()
        super.onPause()
    }
}
