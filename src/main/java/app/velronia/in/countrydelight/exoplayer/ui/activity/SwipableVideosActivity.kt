/*
 * Plays the videos passed in the launching intent in a ViewPager2 that wraps around at both ends,
 * opening at the requested index. The pager is treated as having one padding page before and after
 * the real list, and a scroll callback jumps off those pages once scrolling settles. The adapter
 * calls back into this activity: a finished video advances the pager, a close request finishes the
 * activity, and a tap toggles volume through Utility's shared flag. playbackPosition holds a pager
 * page index, not a list index, after the first scroll state change.
 */
package app.velronia.`in`.countrydelight.exoplayer.ui.activity

import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.WindowInsets
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import app.velronia.`in`.countrydelight.databinding.ActivitySwipableVideosBinding
import app.velronia.`in`.countrydelight.exoplayer.data.model.SwipeableVideoModel
import app.velronia.`in`.countrydelight.exoplayer.ui.adapter.VideoAdapter

class SwipableVideosActivity : AppCompatActivity(), VideoAdapter.VideoViewListener {

    private lateinit var binding: ActivitySwipableVideosBinding
    /**
     * Stays null when the intent has no VIDEO_URLS extra, and then no adapter is ever set.
     */
    private var videoUrl: ArrayList<SwipeableVideoModel>? = null
    private var playbackPosition: Int = 0
    private var isVolumeUp = false
    /**
     * Assigned only in setUpEndlessScroll, so it is uninitialized when the list is missing.
     */
    private lateinit var mAdapter: VideoAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySwipableVideosBinding.inflate(layoutInflater)
        setContentView(binding.root)
        videoUrl = intent.getParcelableArrayListExtra("VIDEO_URLS")
        playbackPosition = intent.getIntExtra("playbackPosition", 0)
        videoUrl?.let {
            setUpEndlessScroll(it)
        }
    }

    private fun setLayoutParams() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    private fun setUpEndlessScroll(list: ArrayList<SwipeableVideoModel>) {
        mAdapter = VideoAdapter(
            mContext = this,
            mList = list,
            listener = this,
            onItemClick = ::onItemClick
        )
        binding.viewPager.adapter = mAdapter
        // Page 0 is padding, so list index i sits at page i + 1; for example, playbackPosition 2
        // opens page 3.
        binding.viewPager.setCurrentItem(playbackPosition + 1)
        // With 3 videos this passes 5, for pages 0 to 4.
        onInfinitePageChangeCallback(list.size + 2)
    }

    private fun onInfinitePageChangeCallback(listSize: Int) {
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // When settled on a padding page at either end, jump to the matching real page
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    when (binding.viewPager.currentItem) {
                        // With listSize 5, settling on page 4 jumps to page 1 (the first video),
                        // and page 0 jumps to page 3 (the last video), without animation.
                        listSize - 1 -> {
                            binding.viewPager.setCurrentItem(1, false)
                        }
                        0 -> {
                            binding.viewPager.setCurrentItem(listSize - 2, false)
                        }
                    }
                }
                // Updated on every state change, not only when idle.
                playbackPosition = binding.viewPager.currentItem
            }
        })
    }

    /**
     * Mutes the tapped player when the shared flag is set and restores full volume otherwise, then
     * flips the flag for the next tap.
     */
    fun onItemClick(player: MediaPlayer) {
        if (Utility.mIsVolumeUp) {
            player.setVolume(0f, 0f)
        } else {
            player.setVolume(1f, 1f)
        }
        Utility.mIsVolumeUp = !Utility.mIsVolumeUp

    }

    override fun onVideoComplete() {
       // Advancing onto the trailing padding page is then redirected to page 1 by the idle
       // handler.
       binding.viewPager.setCurrentItem(playbackPosition + 1,true)
    }

    override fun onCloseVideo() {
        finish()
    }
}
