/*
 * Shows a full-screen splash that plays one piece of remote content, either a Lottie animation, a
 * video or an image, and then closes itself. onCreate reads intent extras into fields, initUI
 * picks the view to show from contentType, and setAutoClose schedules finish after
 * autoCloseDuration seconds. On the video path, setupVideo builds an ExoPlayer that reads through
 * the application's SimpleCache and starts muted. It finishes the activity when playback ends and,
 * on a tap, forwards action and actionParameter to sendTo. onResume, onPause and onDestroy touch
 * the player only once it has been created, because exoPlayer is lateinit and is set only on the
 * video path.
 */
package app.velronia.`in`.countrydelight.home_splash.ui.activities

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.ActivityFullScreenSplashBinding
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.URLUtils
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
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class FullScreenSplashActivity : AppCompatActivity() {

    /**
     * Integer codes expected in KEY_CONTENT_TYPE. DEFAULT_AUTO_CLOSE_DURATION is a number of
     * seconds, not a content type, and is kept here only as a shared constant.
     */
    object ContentTypes {
        const val LOTTIE_ANIMATION = 1
        const val VIDEO = 2
        const val IMAGE = 3
        const val DEFAULT_AUTO_CLOSE_DURATION = 5
    }

    /**
     * Disk cache held by the application object. Video bytes are read through it by the
     * CacheDataSource built in setupVideo.
     */
    private val cache: SimpleCache = CountryDelightApplication.cache
    private lateinit var binding: ActivityFullScreenSplashBinding
    private var contentType = ContentTypes.LOTTIE_ANIMATION
    /**
     * Starts as an empty string. It becomes null if KEY_CONTENT_URL is present but does not hold a
     * String.
     */
    private var contentURL: String? = ""
    /**
     * Seconds. setAutoClose ignores zero and negative values, so those keep the splash open until
     * it is closed some other way.
     */
    private var autoCloseDuration = ContentTypes.DEFAULT_AUTO_CLOSE_DURATION
    /**
     * Stays null unless KEY_ACTION is present. If the extra is not an Int, it becomes -1 rather
     * than null, so video taps still act on it.
     */
    private var action: Int? = null
    private var actionParameter: String? = null

    private lateinit var imageViewFullScreen: ImageView
    private lateinit var linearLayoutControlUp: LinearLayout
    internal lateinit var exoPlayer: ExoPlayer
    private lateinit var imgAudio: ImageView
    /**
     * Starts false to match the volume of 0 set in setupVideo, so the first setAudio call unmutes.
     */
    private var audioPlaying: Boolean = false
    private var mDefaultDataSourceFactory: DefaultDataSource.Factory? = null
    private lateinit var mCacheDataSourceFactory: DataSource.Factory
    private lateinit var mHttpDataSourceFactory: HttpDataSource.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_screen_splash)
        setContentView(binding.root)

        imgAudio = findViewById(R.id.imgAudio)
        linearLayoutControlUp = findViewById(R.id.linearLayoutControlUp)
        imageViewFullScreen = findViewById(R.id.imageViewFullScreen)

        binding.lifecycleOwner = this
        binding.layoutCross.setOnClickListener {
            finish()
        }

        // If the content type or URL is missing, a toast is shown and finish is called. finish
        // does not return early, so initUI and setAutoClose still run with the defaults
        // (LOTTIE_ANIMATION and "").
        try {
            if (intent.hasExtra("KEY_AUTO_CLOSE_DURATION")) {
                autoCloseDuration =
                    intent.getIntExtra(
                        "KEY_AUTO_CLOSE_DURATION",
                        ContentTypes.DEFAULT_AUTO_CLOSE_DURATION
                    )
            }

            if (intent.hasExtra("KEY_ACTION")) {
                action = intent.getIntExtra("KEY_ACTION", -1)
            }

            if (intent.hasExtra("KEY_ACTION_PARAMETER")) {
                actionParameter = intent.getStringExtra("KEY_ACTION_PARAMETER")
            }

            if (intent.hasExtra("KEY_CONTENT_TYPE")
                && intent.hasExtra("KEY_CONTENT_URL")
            ) {
                // Falls back to -1 when the extra is not an Int, which lands in the else branch of
                // initUI.
                contentType = intent.getIntExtra("KEY_CONTENT_TYPE", -1)
                contentURL = intent.getStringExtra("KEY_CONTENT_URL")
            } else {
                Toast.makeText(
                    this,
                    resources.getString(R.string.something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
        initUI()
        setAutoClose()
    }

    /**
     * With the default of 5, finish is posted to the main looper 5 * 1000L = 5000 ms later. This
     * happens whatever content type is showing.
     */
    private fun setAutoClose() {
        if (autoCloseDuration > 0) {
            Handler(Looper.getMainLooper()).postDelayed({
                finish()
            }, autoCloseDuration * 1000L)
        }
    }

    /**
     * Hides every content view and the close button. Each branch of initUI then makes only its own
     * view visible. Nothing in this class shows layoutCross again.
     */
    private fun hideAllViews(activity: FullScreenSplashActivity) {
        activity.binding.lottieView.visibility = View.GONE
        activity.binding.videoView.visibility = View.GONE
        activity.binding.imageView.visibility = View.GONE
        activity.binding.layoutCross.visibility = View.GONE
    }


    private fun initUI() {
        when (contentType) {
            ContentTypes.LOTTIE_ANIMATION -> {
                hideAllViews(this)
                binding.lottieView.visibility = View.VISIBLE
                val lifeCycleActivity = this
                // The lambda hides the animation view when Utils invokes it.
                Utils.setLottieAnimationFromUrl(
                    binding.lottieView,
                    contentURL
                ) {
                    lifeCycleActivity.binding.lottieView.visibility = View.GONE
                }
                // Tapping the animation only closes the splash. Unlike a video tap, it does not
                // run action.
                binding.lottieView.setOnClickListener {
                    lifeCycleActivity.finish()
                }
            }

            ContentTypes.VIDEO -> {
                hideAllViews(this)
                binding.videoView.visibility = View.VISIBLE
                setupVideo()
            }

            ContentTypes.IMAGE -> {
                hideAllViews(this)
                Glide.with(this)
                    .load(contentURL)
                    .placeholder(R.drawable.ic_country_delight_placeholder_loader)
                    .into(binding.imageView)
                binding.imageView.visibility = View.VISIBLE
            }

            else -> {
                val bundle = intent.extras
                if (bundle != null) {
                    val keys = bundle.keySet()
                    keys?.map {
                        it to (intent.extras?.get(it) ?: "null")
                    }
                }
                // Any other content type, including -1 from a missing or non-Int extra, shows a
                // toast and finishes.
                Toast.makeText(
                    this,
                    resources.getString(R.string.something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            }
        }
    }

    private fun setupVideo() {
        // Cross-protocol redirects let a URL that redirects between http and https still load.
        mHttpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true)


        mDefaultDataSourceFactory = DefaultDataSource.Factory(this, mHttpDataSourceFactory)

        // Reads from the shared cache and fetches misses from the HTTP factory.
        // FLAG_IGNORE_CACHE_ON_ERROR bypasses the cache for the rest of a request after a cache
        // error, instead of failing playback.
        mCacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(mHttpDataSourceFactory)
            .setFlags(
                CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR
            )

        // Buffers are kept small for a short clip. The player keeps at least 2000 ms and at most
        // 3000 ms buffered. It needs 1500 ms to start and 2000 ms to resume after a rebuffer. The
        // byte target is 32,000 * 1024 = 32,768,000 bytes, and time thresholds win over that size.
        val loadControl: DefaultLoadControl = DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, 16))
            .setBufferDurationsMs(
                2000,
                3000,
                1500,
                2000
            )
            .setTargetBufferBytes(32_000 * 1024)
            .setPrioritizeTimeOverSizeThresholds(true)
            .build()

        val trackSelector = DefaultTrackSelector(this)

        exoPlayer = ExoPlayer.Builder(this)
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .setMediaSourceFactory(DefaultMediaSourceFactory(mCacheDataSourceFactory)).build()

        // The source is built from the cache factory and set directly with setMediaSource. The
        // media source factory given to the builder does not create this source.
        val videoSource: ProgressiveMediaSource = ProgressiveMediaSource.Factory(mCacheDataSourceFactory)
            .createMediaSource(MediaItem.fromUri(Uri.parse(contentURL)))
        binding.videoView.player = exoPlayer
        exoPlayer.seekTo(0, 0)
        exoPlayer.setMediaSource(videoSource, true)
        exoPlayer.shuffleModeEnabled = false
        // prepare only starts loading. Playback begins when onResume calls play, which runs after
        // onCreate, so the player already exists by then.
        exoPlayer.prepare()
        // Starts muted. imgAudio and setAudio toggle the volume between 0 and 1.
        exoPlayer.volume = 0f

        binding.videoView.setControllerVisibilityListener(com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener {

        })
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    // The end of playback closes the splash. onDestroy then releases the player.
                    Player.STATE_ENDED -> {
                        finish()
                    }
                    Player.STATE_BUFFERING -> {
                        // Each change into buffering launches a coroutine tied to this activity's
                        // lifecycle. After 1 s, it shows the dialog only if playback is still
                        // stalled and there is no network.
                        this@FullScreenSplashActivity.lifecycleScope.launch {
                            delay(1000)
                            if (!exoPlayer.isPlaying && !Utils.isNetworkAvailable(this@FullScreenSplashActivity)) {
                                showDismissDialog(
                                    "Please check your internet connection to play the video"
                                )
                            }
                        }
                    }
                }
            }

            override fun onRenderedFirstFrame() {
                super.onRenderedFirstFrame()
            }

        })
        imgAudio.visibility = View.VISIBLE
        linearLayoutControlUp.visibility = View.VISIBLE
        imgAudio.setOnClickListener {
            setAudio()
        }

        // Taps on the video do nothing while action is null. Otherwise, gameConfigId and
        // stepNumber from actionParameter's query go to the event handler, with a missing key sent
        // as "". Then sendTo routes the action and the splash closes.
        binding.videoView.videoSurfaceView?.setOnClickListener {
            if (action != null) {
                val currentAction = action!!
                if (actionParameter != null) {
                    val urlQueryMap =
                        actionParameter?.let { URLUtils.getQueryParameters(it) }
                    if (urlQueryMap != null && urlQueryMap.isNotEmpty()) {
                        MoengageEventHandler.fullScreenSplashClick(
                            this@FullScreenSplashActivity,
                            urlQueryMap["gameConfigId"] ?: "",
                            urlQueryMap["stepNumber"] ?: ""
                        )
                    }
                }

                this@FullScreenSplashActivity.sendTo(currentAction, actionParameter)
                finish()
            }

        }
        // Only the video path hides this view. Other content types leave it as the layout sets it.
        imageViewFullScreen.visibility = View.GONE
    }
    
    /**
     * Flips between full volume and mute and swaps the icon to match. It is reached only from
     * imgAudio's click listener, which is set in setupVideo, so exoPlayer is always initialized
     * here.
     */
    private fun setAudio() {
        if (audioPlaying) {
            exoPlayer.volume = 0f
            audioPlaying = false
            imgAudio.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_volume_off
                )
            )
        } else {
            exoPlayer.volume = 1f
            audioPlaying = true
            imgAudio.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_volume_up
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Check for network connection initially
        if (!Utils.isNetworkAvailable(this)) {
            // Show alert dialog if network is unavailable
            showDismissDialog("Please check your internet connection.")
        }
        // exoPlayer is assigned only for VIDEO content. Without this check, Lottie and image
        // splashes would throw UninitializedPropertyAccessException.
        if (this::exoPlayer.isInitialized) {
            exoPlayer.play()
        }
    }

    override fun onPause() {
        super.onPause()
        if (this::exoPlayer.isInitialized)
        exoPlayer.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's resources. The same initialization check applies as in onResume.
        if (this::exoPlayer.isInitialized)
        exoPlayer.release()
    }





}
