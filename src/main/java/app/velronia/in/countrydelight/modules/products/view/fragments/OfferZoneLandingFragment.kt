/*
 * Shows a full-screen offer interstitial with a looping video, offer text and two actions, all
 * driven by the view model's welcome screen data. onViewCreated runs initUI, which builds the
 * player before filling in the texts and background, then wires the click handlers, then sends the
 * view event. The player is built once in setupVideo, and the lifecycle callbacks pause, resume
 * and release it. Those callbacks check isInitialized so they do nothing if setupVideo has not
 * run. Video bytes are read through a data source backed by the application-wide SimpleCache.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.databinding.FragmentOfferZoneLandingBinding
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.TargetEntity
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.showCustomToast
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

class OfferZoneLandingFragment : BaseFragment() {
    private val viewModel: ProductViewModel by activityViewModels()

    private lateinit var binding: FragmentOfferZoneLandingBinding
    private lateinit var exoPlayer: ExoPlayer
    private lateinit var mHttpDataSourceFactory: HttpDataSource.Factory
    private lateinit var mDefaultDataSourceFactory: DefaultDataSource.Factory
    private lateinit var mCacheDataSourceFactory: DataSource.Factory
    /**
     * Only a reference to the application's shared cache; this fragment releases the player but
     * never the cache.
     */
    private val cache: SimpleCache = CountryDelightApplication.cache


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOfferZoneLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        setListener()
        triggerViewEvent()
    }

    override fun initUI() {
        setupVideo()
        viewModel.getWelcomeScreenData()?.let {
            // The fallback string is used only when primaryCtaText is null; an empty string is
            // shown as it is.
            binding.tvOfferText.text = it.primaryCtaText ?: getString(R.string.grab_offer_now)
            // The regular-price action and its underline are shown or hidden together, only when
            // secondaryCtaText has text.
            if (!it.secondaryCtaText.isNullOrEmpty()) {
                binding.tvRegular.visibility = View.VISIBLE
                binding.viewUnderline.visibility = View.VISIBLE
                binding.tvRegular.text = it.secondaryCtaText?: getString(R.string.order_with_regular_price)
            } else {
                binding.tvRegular.visibility = View.GONE
                binding.viewUnderline.visibility = View.GONE
            }
            // A null backgroundColor becomes the text "null", which parseColor rejects, so both
            // null and malformed colours fall back to royal indigo.
            try {
                binding.clMain.setBackgroundColor(Color.parseColor(it.backgroundColor.toString()))
            } catch (e: Exception) {
                binding.clMain.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.clMain.context,
                        R.color.color_royal_indigo
                    )
                )
            }

            // Keeps the action area hidden for the first three seconds so the video plays alone;
            // the coroutine is cancelled if the fragment is destroyed first.
            lifecycleScope.launch {
                delay(3000)
                binding.clDataView.visibility = View.VISIBLE
            }
        }
        // Runs even when the welcome screen data is null, so the show event is sent on every call
        // to initUI.
        val attributes: HashMap<String, String> = HashMap()
        attributes["Screen"] = "Offer Zone"
        MoengageEventHandler.singleCartEvent(
            binding.root.context,
            "Recos_Show",
            attributes
        )
    }

    private fun setupVideo() {
        // Allows redirects that switch between http and https while fetching the video.
        mHttpDataSourceFactory =
            DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
        mDefaultDataSourceFactory =
            DefaultDataSource.Factory(requireContext(), mHttpDataSourceFactory)
        // Reads from the shared cache first and fetches misses over HTTP;
        // FLAG_IGNORE_CACHE_ON_ERROR makes a read that hits a cache error continue from the
        // network instead of failing.
        mCacheDataSourceFactory =
            CacheDataSource.Factory().setCache(cache)
                .setUpstreamDataSourceFactory(mHttpDataSourceFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        // Buffers at least 2000 ms and at most 3000 ms, starts playback once 1500 ms is buffered
        // and resumes after a stall at 2000 ms. The byte target is 32 * 1024 * 1000 = 32,768,000
        // bytes, and duration limits win over that byte target.
        val loadControl = DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, 16))
            .setBufferDurationsMs(
                2000,
                3000,
                1500,
                2000
            )
            .setTargetBufferBytes(32 * 1024 * 1000)
            .setPrioritizeTimeOverSizeThresholds(true).build()
        val trackSelector = DefaultTrackSelector(requireActivity())
        exoPlayer =
            ExoPlayer.Builder(requireContext()).setTrackSelector(trackSelector)
                .setLoadControl(loadControl)
                .setMediaSourceFactory(DefaultMediaSourceFactory(mCacheDataSourceFactory))
                .build()
        val videoUrl = viewModel.getWelcomeScreenData()?.videoUrl?:""
        val mediaItem: MediaItem = MediaItem.fromUri(Uri.parse(videoUrl))
        // This progressive source is handed straight to the player, so it is what plays rather
        // than a source built by the builder's DefaultMediaSourceFactory; both read through the
        // cache factory.
        val videoSource =
            ProgressiveMediaSource.Factory(mCacheDataSourceFactory).createMediaSource(mediaItem)
        binding.videoView.player = exoPlayer
        exoPlayer.playWhenReady = true
        exoPlayer.seekTo(0, 0)
        // Passing true resets the position to the start of the new source.
        exoPlayer.setMediaSource(videoSource, true)
        exoPlayer.shuffleModeEnabled = false
        exoPlayer.prepare()
        binding.videoView.useController = false
        // Playback starts from prepare because playWhenReady was set earlier; useController false
        // hides the on-screen controls.
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // Loop the video from the one-second mark once it ends
                if (playbackState == Player.STATE_ENDED) {
                    exoPlayer.seekTo(1000)
                    exoPlayer.play()
                }
                // Still not playing a second into buffering: warn if the network is down
                if (playbackState == Player.STATE_BUFFERING) {
                    // A new delayed check is launched each time the state turns to buffering, so
                    // several stalls can show several toasts.
                    lifecycleScope.launch {
                        delay(1000)
                        if (!exoPlayer.isPlaying) {
                            if (!Utils.isNetworkAvailable(requireContext())) {
                                requireContext().showCustomToast(getString(R.string.error_network_unavailable))
                            }
                        }
                    }
                }
            }
        })
    }

    override fun setListener() {
        // Finishes the whole hosting activity, not just this fragment.
        binding.tvRegular.setOnClickListener {
            val attributes: HashMap<String, String> = HashMap()
            attributes["Screen"] = "Offer Zone"
            MoengageEventHandler.singleCartEvent(binding.root.context, "Interstitial_CrossTap", attributes)
            activity?.finish()
        }
        // Pops this interstitial, starts loading offer products in the shared view model, then
        // shows the offer list. The load is requested before OfferZoneFragment is created.
        binding.viewOffer.setOnClickListener {
            val attributes: HashMap<String, String> = HashMap()
            attributes["Screen"] = "Offer Zone"
            MoengageEventHandler.singleCartEvent(binding.root.context, "Interstitial_Continue", attributes)
            activity?.supportFragmentManager?.popBackStack()
            viewModel.getOfferZoneProducts()
            (activity as? ProductsActivity)?.replaceMyFragment(OfferZoneFragment())
        }
    }

    override fun onResume() {
        super.onResume()
        if (this::exoPlayer.isInitialized)
            // Together with onPause this only toggles playWhenReady, so the player keeps its
            // position across pause and resume.
            exoPlayer.playWhenReady = true
    }

    override fun onPause() {
        super.onPause()
        if (this::exoPlayer.isInitialized)
            exoPlayer.pause()
    }

    /**
     * The player is released here, once, when the fragment is destroyed, not when its view is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (this::exoPlayer.isInitialized)
            exoPlayer.release()
    }

    /**
     * Sends two events for the same open: an AppsFlyer event, and an internal view event whose
     * referral fields come from the application's last visited page.
     */
    private fun triggerViewEvent() {
        val targetEntity = TargetEntity.OFFER_ZONE_INTERSTITIAL_OPEN
        sendAppsFlyerEvent("Offer Zone", targetEntity.type)
        publishEvent(
            Event(
                event = EventType.VIEW.type,
                entityType = EntityType.PAGE.type,
                targetEntityType = targetEntity.type,
                targetEntityId = targetEntity.id,
                referralPageType = CountryDelightApplication.getLastVisitedPage().type,
                referralPageTypeValue = CountryDelightApplication.getLastVisitedPage().typeValue
            )
        )
    }
}
