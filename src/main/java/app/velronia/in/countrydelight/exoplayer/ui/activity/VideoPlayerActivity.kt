/*
 * Plays either a single video or a list of videos through ExoPlayer, reading media through a
 * shared disk cache that falls back to HTTP. onCreate reads the intent extras, then preparePlayer
 * builds the data source chain and the player, picks list or single-video mode and attaches a
 * listener for the end of playback. The control views are looked up only after the player exists.
 * The lifecycle callbacks all act on the one exoPlayer field: onPause pauses it, onStop stops it,
 * onStart prepares it again if it is idle, and onDestroy releases it.
 */
package app.velronia.`in`.countrydelight.exoplayer.ui.activity

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.ActivityVideoPlayerBinding
import app.velronia.`in`.countrydelight.exoplayer.data.model.SwipeableVideoModel
import app.velronia.`in`.countrydelight.utils.CDEventHandler

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache

import kotlinx.coroutines.flow.flow

class VideoPlayerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVideoPlayerBinding
    private lateinit var mDefaultDataSourceFactory: DefaultDataSource.Factory
    private lateinit var mCacheDataSourceFactory: DataSource.Factory
    private lateinit var mHttpDataSourceFactory: HttpDataSource.Factory
    private lateinit var exoPlayer: ExoPlayer
    /**
     * Start offset in milliseconds, taken from the "playbackPosition" extra and defaulting to 1
     * when the extra is absent.
     */
    private var playbackPosition = 1L
    private var playWhenReady = true
    private lateinit var imageViewFullScreen: ImageView
    private lateinit var volumeButton: ImageView
    private lateinit var imgCloseVideo: ImageView
    private lateinit var toolbar: ConstraintLayout
    private var isFullScreen = false
    /**
     * Comes from the application object, so every instance of this screen reads and writes the
     * same cached bytes.
     */
    private val cache: SimpleCache = CountryDelightApplication.cache
    private var videoUrl: String? = null
    /**
     * When this list is non-null and non-empty it takes precedence over videoUrl, and the screen
     * runs in list mode.
     */
    private var videoUrls: ArrayList<SwipeableVideoModel>? = null
    private var videoName: String? = null

    private lateinit var linearLayoutControlBottom: LinearLayout
    private lateinit var linearLayoutControlUp: LinearLayout


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        videoUrl = intent.getStringExtra("VIDEO_URL")
        videoUrls = intent.getParcelableArrayListExtra("VIDEO_URLS")
        videoName = intent.getStringExtra("videoName")
        playbackPosition = intent.getLongExtra("playbackPosition", 1L)
        toolbar = findViewById(R.id.vide_player_toolbar)
        // Must run after toolbar is assigned, because list mode hides the toolbar inside
        // preparePlayer.
        preparePlayer()
        imageViewFullScreen = findViewById(R.id.imageViewFullScreen)
        volumeButton = findViewById(R.id.exo_mute)
        imgCloseVideo = findViewById(R.id.exo_close)
        linearLayoutControlUp = findViewById(R.id.linearLayoutControlUp)
        linearLayoutControlBottom = findViewById(R.id.linearLayoutControlBottom)
        // The full-screen control is always hidden, so setFullScreen is never triggered from the
        // UI here.
        imageViewFullScreen.visibility = View.GONE
        volumeButton.setOnClickListener {
            setVolumeOption()
        }
        binding.imgBack.setOnClickListener {
                onBackPressed()
        }
        imgCloseVideo.setOnClickListener {
            onBackPressed()
        }
        // Builds an empty flow that is never collected.
        flow<Unit> {
        }
    }

    private fun preparePlayer() {
        // Cross-protocol redirects let an http URL redirect to https, or the reverse, without
        // failing the load.
        mHttpDataSourceFactory =
            DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
        mDefaultDataSourceFactory = DefaultDataSource.Factory(applicationContext, mHttpDataSourceFactory)
        // Reads are served from the cache first and fetched over HTTP on a miss;
        // FLAG_IGNORE_CACHE_ON_ERROR sends a request straight to HTTP if the cache throws.
        mCacheDataSourceFactory = CacheDataSource.Factory().setCache(cache)
            .setUpstreamDataSourceFactory(mHttpDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        exoPlayer = ExoPlayer.Builder(applicationContext)
            .setMediaSourceFactory(
                DefaultMediaSourceFactory(mCacheDataSourceFactory)
            )
            .setSeekBackIncrementMs(5000)
            .setSeekForwardIncrementMs(5000)
            .build().also {
                binding.playerView.player = it
                it.playWhenReady = playWhenReady
                if (videoUrls != null && videoUrls!!.isNotEmpty()) {
                    toolbar.visibility = View.GONE
                    // Entries with a null or empty media_url are skipped; the others are added in
                    // list order.
                    videoUrls?.forEachIndexed { index, data->
                        if (!data.media_url.isNullOrEmpty()) {
                            val mediaItem = MediaItem.fromUri(Uri.parse(data.media_url))
                            val source =
                                ProgressiveMediaSource.Factory(mCacheDataSourceFactory)
                                    .createMediaSource(mediaItem)
                            it.addMediaSource(index,source)
                        }

                    }
                    it.prepare()
                    // The offset applies to the first item in the list. For example, a
                    // playbackPosition of 30000 starts the first video at 30 seconds.
                    it.seekTo(playbackPosition)
                    // The explicit play() also sets playWhenReady to true. The single-video branch
                    // instead relies on the playWhenReady value set above.
                    it.play()
                    // Close the screen once the playlist has finished.
                    it.addListener(object: Player.Listener{
                        override fun onPlaybackStateChanged(state: Int) {
                            super.onPlaybackStateChanged(state)
                            if (state == Player.STATE_ENDED) {
                                finish()
                            }
                        }
                    })
                } else {
                    // Only reached when videoUrls is null or empty, and it expects the "VIDEO_URL"
                    // extra to be present.
                    val mediaItem = MediaItem.fromUri(videoUrl!!)
                    val source =
                        ProgressiveMediaSource.Factory(mCacheDataSourceFactory)
                            .createMediaSource(mediaItem)
                    // Replaces the whole playlist with this one source.
                    it.setMediaSource(source)
                    it.prepare()
                    it.seekTo(playbackPosition)
                    // Track the view and loop the single video when it ends.
                    it.addListener(object: Player.Listener{
                        override fun onPlaybackStateChanged(state: Int) {
                            super.onPlaybackStateChanged(state)
                            if (state == Player.STATE_ENDED) {
                                if (!videoName.isNullOrEmpty()) {
                                    CDEventHandler.trackVideoViews(videoName)
                                }
                                // Restarting from 0 ignores playbackPosition, so each loop after
                                // the first plays the full video.
                                it.seekTo(0)
                                it.play()
                            }
                        }
                    })
                }
            }
    }

    private fun setVolumeOption() {
        // Works as a toggle with only two volume levels: exactly 0 becomes 1, and any other level
        // (for example 0.5) becomes 0. The icon is swapped to match the new level.
        if (exoPlayer.volume == 0F) {
            exoPlayer.volume = 1F
            volumeButton.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.ic_volume_up
                )
            )
        } else {
            exoPlayer.volume = 0f
            volumeButton.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.ic_volume_off
                )
            )
        }
    }

    /**
     * Changes only the icon and the flag, not the window layout. The icon chosen shows the state
     * being entered, before the flag flips on the last line.
     */
    private fun setFullScreen() {
        if (!isFullScreen) {
            imageViewFullScreen.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.ic_baseline_fullscreen_exit
                )
            )
        } else {
            imageViewFullScreen.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.ic_baseline_fullscreen
                )
            )
        }
        isFullScreen = !isFullScreen
    }

    override fun onStart() {
        super.onStart()
        // On the first onStart the player was already prepared in onCreate, so it is not idle and
        // this is skipped. After onStop's stop() the player is idle, so returning to the screen
        // prepares it again and resumes playback.
        if (exoPlayer.playbackState == Player.STATE_IDLE) {
            exoPlayer.prepare()
            exoPlayer.play()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping, rather than just pausing, moves the player to STATE_IDLE, which is the state
        // onStart checks for.
        exoPlayer.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After release the player cannot be used again; a new activity instance builds a fresh
        // one in preparePlayer.
        exoPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        exoPlayer.pause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        try {
            when (item.itemId) {
                android.R.id.home -> {
                    onBackPressed()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The toolbar home button triggers back navigation, and the superclass result is still
        // returned for every item.
        return super.onOptionsItemSelected(item)
    }
}
