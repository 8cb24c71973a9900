/*
 * Plays one video, given by URL in the fragment arguments, through ExoPlayer backed by the
 * app-wide SimpleCache. newInstance packs the arguments and onCreate unpacks them. onViewCreated
 * then hides the time and full-screen views, loads the thumbnail with Glide, sizes the views from
 * the aspect ratio, builds and prepares the player, and attaches a listener. The thumbnail stays
 * until the first frame renders. At its end the video loops, unless the isVideoElementIncluded
 * setting is on, in which case a tap sends the CTA action and pops the back stack. onResume and
 * onPause toggle playback, and onDestroyView releases the player, so each new view builds its own.
 */
package app.velronia.`in`.countrydelight.address.ui.fragment

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.CellProductVideoBinding
import app.velronia.`in`.countrydelight.modules.products.view.fragments.VideoSwipeListener
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.sendTo
import app.velronia.`in`.countrydelight.utils.showDismissDialog
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A simple [Fragment] subclass.
 * Use the [ExoVideoPlayerFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ExoVideoPlayerFragment : Fragment(), VideoSwipeListener {
    /**
     * Taken from CountryDelightApplication when the fragment is constructed, so every instance
     * reads and writes that same store.
     */
    private val cache: SimpleCache = CountryDelightApplication.cache
    private lateinit var mCacheDataSourceFactory: DataSource.Factory
    private lateinit var mDefaultDataSourceFactory: DefaultDataSource.Factory

    private lateinit var mHttpDataSourceFactory: HttpDataSource.Factory

    private lateinit var url: String
    private var videoName: String = ""
    /**
     * Set in initVideoPlayer and released in onDestroyView; as a lateinit, reading it before
     * initVideoPlayer throws.
     */
    internal lateinit var exoPlayer: ExoPlayer

    private lateinit var exo_duration: TextView
    private lateinit var exo_position: TextView
    private lateinit var tvSlash: TextView
    private lateinit var imageViewFullScreen: ImageView
    private var aspectRatio: String = ""
    private var thumbnailurl: String = ""
    private var isControllerVisible: Boolean = false
    private lateinit var binding: CellProductVideoBinding
    private var audioPlaying = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // newInstance always stores both values as non-null strings; a fragment whose
            // arguments lack either one fails here with a NullPointerException.
            url = it.getString(ARG_URL)!!
            aspectRatio = it.getString(ARG_ASPECT_RATIO)!!
            thumbnailurl = it.getString(ARG_THUMBNAIL_URL) ?: ""
            videoName = it.getString(ARG_VIDEO_NAME) ?: ""
            isControllerVisible = it.getBoolean(ARG_IS_CONTROLLER_VISIBLE)
        }
    }

    /**
     * Must run after onCreateView: the casts throw if the view is still null. The lateinit fields
     * it fills are read again in initVideoPlayer.
     */
    fun hideViewCompos() {

        imageViewFullScreen =
            view?.findViewById<ImageView>(R.id.imageViewFullScreen) as ImageView
        exo_duration = view?.findViewById<TextView>(R.id.exo_duration) as TextView
        exo_position = view?.findViewById<TextView>(R.id.exo_position) as TextView
        tvSlash = view?.findViewById<TextView>(R.id.tvSlash) as TextView

        imageViewFullScreen.visibility = View.GONE
        exo_position.visibility = View.GONE
        exo_duration.visibility = View.GONE
        tvSlash.visibility = View.GONE

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        binding = CellProductVideoBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideViewCompos()

        thumbnailurl?.let {
            context?.let { ctx ->
                Glide.with(ctx).load(thumbnailurl)
                    .placeholder(R.drawable.ic_waiting).into(binding.imageThumbnail)
            }
        }
        // An empty ratio and the literal text "null" both leave the layout heights as inflated.
        if (aspectRatio.isNotEmpty() && aspectRatio != "null") {
            adjustHeight(aspectRatio, binding.root)
        }

        // initVideoPlayer must come first, because addVideoPlayerListener calls addListener on the
        // lateinit exoPlayer it creates.
        initVideoPlayer()
        addVideoPlayerListener()

    }

    private fun initVideoPlayer() {
        mHttpDataSourceFactory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
        mDefaultDataSourceFactory = DefaultDataSource.Factory(requireContext(),
            mHttpDataSourceFactory)
        // Reads try the shared cache and fall back to the HTTP factory, which follows redirects
        // between http and https. FLAG_IGNORE_CACHE_ON_ERROR makes a cache error bypass the cache
        // instead of failing the load.
        mCacheDataSourceFactory = CacheDataSource.Factory().apply {
            setCache(this@ExoVideoPlayerFragment.cache)
            setUpstreamDataSourceFactory(mHttpDataSourceFactory)
            setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        }

        // Playback starts after 1.5 s of buffered media, or 2 s after a rebuffer, and loading
        // stops once 3 s are held. Because time thresholds take priority, the 32,768,000-byte
        // target does not stop loading before that.
        val mLoadControl = DefaultLoadControl.Builder().setAllocator(
            DefaultAllocator(true, 16)).setBufferDurationsMs(2000,
            3000,
            1500,
            2000).setTargetBufferBytes(32768 * 1000).setPrioritizeTimeOverSizeThresholds(true)
            .build()
        val trackSelector: DefaultTrackSelector = DefaultTrackSelector(requireActivity())

        exoPlayer = ExoPlayer.Builder(requireContext()).setTrackSelector(trackSelector)
            .setLoadControl(mLoadControl).setMediaSourceFactory(
                DefaultMediaSourceFactory(
                    mCacheDataSourceFactory
                )
            ).build()

        // Built on the same cache-backed factory and passed to setMediaSource directly, so the
        // player's DefaultMediaSourceFactory is not used for this item.
        val videoSource: ProgressiveMediaSource = ProgressiveMediaSource.Factory(
            mCacheDataSourceFactory).createMediaSource(
            MediaItem.fromUri(
                Uri.parse(
                    url
                )
            )
        )

        // In this mode the time and full-screen views are hidden again. A tap on the video hands
        // cta_action to sendTo, unless it is -1, then pops the activity's back stack. The listener
        // below also skips looping in this mode.
        if (CountryDelightApplication.getAppInstance().appSettings.isVideoElementIncluded) {
            exo_position.visibility = View.GONE
            tvSlash.visibility = View.GONE
            exo_duration.visibility = View.GONE
            imageViewFullScreen.visibility = View.GONE

            binding.videoViewProduct.setOnClickListener {
                // With non-null arguments that lack the key, getInt returns 0, not -1; the -1
                // fallback applies only when arguments is null.
                val ctaAction = arguments?.getInt("cta_action") ?: -1
                if (ctaAction != -1) {
                    requireActivity().sendTo(ctaAction, ctaAction.toString())
                }
                requireActivity().supportFragmentManager.popBackStack()
            }
        }

        binding.videoViewProduct.player = exoPlayer
        // The seek and resetPosition = true both start at position 0. prepare begins loading, and
        // playback begins once onResume sets playWhenReady.
        exoPlayer.seekTo(0, 0)
        exoPlayer.setMediaSource(videoSource, true)
        exoPlayer.shuffleModeEnabled = false
        exoPlayer.prepare()
    }

    private fun addVideoPlayerListener() {
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

                if (playbackState == Player.STATE_ENDED) {
                    // Runs on every end, so a looping video passes a non-empty videoName to
                    // CDEventHandler.trackVideoViews once per loop.
                    videoName.takeIf { it.isNotEmpty() }?.let { CDEventHandler.trackVideoViews(it) }

                    if (CountryDelightApplication.getAppInstance().appSettings.isVideoElementIncluded) {
                        return
                    }

                    // Loop the video from the start
                    exoPlayer.seekTo(0)
                    // seekTo keeps playWhenReady, and play sets it again, so the loop restarts at
                    // 0.
                    exoPlayer.play()
                }

                if (playbackState == ExoPlayer.STATE_BUFFERING) {

                    // Still buffering after a second: warn if the device is offline
                    lifecycleScope.launch {

                        // Each buffering report launches its own check in lifecycleScope, so
                        // several can be pending at once. After one second, if the player is not
                        // playing and Utils.isNetworkAvailable is false, a dismiss dialog asks the
                        // user to check the connection.
                        delay(1000)
                        if (exoPlayer.isPlaying) return@launch

                        if (!Utils.isNetworkAvailable(requireContext())) {
                            requireContext().showDismissDialog("Please check your internet connection to play the video")
                            return@launch
                        }

                    }
                }

            }

            override fun onRenderedFirstFrame() {
                super.onRenderedFirstFrame()
                // The thumbnail covers the video view until real frames are drawn.
                binding.imageThumbnail.visibility = View.GONE
            }
        })
    }



    /**
     * The height is the real screen width minus Utils.dpToPx(28f), divided by the ratio, read as
     * width over height. Example: a 1080 px screen with 84 px subtracted gives 996 px, and ratio
     * "1.5" gives 664 px. A ratio that does not parse gives 100 px. The host context must be an
     * Activity, or the casts throw.
     */
    private fun adjustHeight(ratio: String, clMain: View) {
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getRealMetrics(
            displayMetrics)
        val finalWidth = (displayMetrics.widthPixels - Utils.dpToPx(28f, context as Activity))

        val finalHeight = ratio.toFloatOrNull()?.let { (finalWidth / it).toInt() } ?: 100
        // The same height goes to the root, the video container and the thumbnail, so the
        // thumbnail covers the player exactly.
        clMain.layoutParams.also {
            it.height = finalHeight
        }
        binding.clvideoViewProduct.layoutParams.also {
            it.height = finalHeight
        }
        binding.imageThumbnail.layoutParams.also {
            it.height = finalHeight
        }

        (clMain as ViewGroup).apply {
            // The delayed transition animates the resize that requestLayout triggers.
            TransitionManager.beginDelayedTransition(this)
            requestLayout()
        }
    }



    /**
     * Only clears playWhenReady, so the position and buffer are kept and startPlayer continues
     * from the same point.
     */
    private fun pausePlayer() {
        exoPlayer?.let {
            it.playWhenReady = false
            it.playbackState
        }
    }

    private fun startPlayer() {
        exoPlayer?.let {
            it.playWhenReady = true
            it.playbackState
        }
    }

    override fun onPause() {
        super.onPause()
        pausePlayer()
    }

    override fun onResume() {
        super.onResume()
        startPlayer()
    }

    override fun onDestroyView() {
        // The view is detached before the player is released, so it never holds a released player;
        // the next onViewCreated builds a new one.
        binding.videoViewProduct.player = null
        exoPlayer.release()
        super.onDestroyView()
    }

    override fun setSeekValue() {
        // VideoSwipeListener callback: rewinds the current item to 0 and leaves playWhenReady as
        // it was.
        exoPlayer.seekTo(0)
    }

    companion object {
        private const val ARG_URL = "url"
        private const val ARG_ASPECT_RATIO = "aspectRatio"
        private const val ARG_THUMBNAIL_URL = "thumbnailurl"
        private const val ARG_IS_CONTROLLER_VISIBLE = "isControllerVisible"
        private const val ARG_VIDEO_NAME = "videoName"

        @JvmStatic
        fun newInstance(
            url: String,
            aspectRatio: String,
            thumbnailurl: String?,
            videoName: String?,
            cta_action: Int,
            isControllerVisible: Boolean,
        ) = ExoVideoPlayerFragment().apply {
            // cta_action is stored under its literal key, which the click handler in
            // initVideoPlayer reads back. A null thumbnailurl or videoName becomes an empty string
            // in onCreate.
            arguments = Bundle().apply {
                putString(ARG_URL, url)
                putString(ARG_ASPECT_RATIO, aspectRatio)
                putString(ARG_THUMBNAIL_URL, thumbnailurl)
                putString(ARG_VIDEO_NAME, videoName)
                putInt("cta_action", cta_action)
                putBoolean(ARG_IS_CONTROLLER_VISIBLE, isControllerVisible)
            }
        }
    }


}
