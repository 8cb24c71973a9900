/*
 * Feeds a ViewPager from one of two sources: a list of local drawables shown as images, or a list
 * of landing items that can be remote images or looping videos. Whenever the drawable list is
 * non-empty, it decides the count, the pages that are built and the primary-item tracking. A
 * per-position visibility map records which page is primary. setPrimaryItem writes that map and
 * instantiateItem reads it, so a video page starts either when it is built while already primary
 * or when it later becomes primary. The player of the last prepared video is kept in mediaPlayer.
 */
package app.velronia.`in`.countrydelight.new_login.tabIndicators

import android.content.Context
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.util.Log
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.MediaController
import android.widget.ProgressBar

import androidx.viewpager.widget.PagerAdapter

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.MaterialPageBinding
import app.velronia.`in`.countrydelight.new_login.data.model.LandingScreenItem

import com.bumptech.glide.Glide
import com.sprylab.android.widget.TextureVideoView

 class PagerIndicatorAdapter(private val mContext: Context) : PagerAdapter() {
    /**
     * Local banners; when non-empty this list decides every page, even if landing items were also
     * set.
     */
    private var bannersList: ArrayList<Drawable> = arrayListOf()
    private var bannersListNew: List<LandingScreenItem>? = null
    /**
     * Maps each position to whether that page is the current primary item; unset positions read as
     * false.
     */
    private var viewVisibility: SparseBooleanArray = SparseBooleanArray(1)  // Track visibility for each view
    /**
     * Holds the player of the most recently prepared video page, set in the prepared callback.
     */
    var mediaPlayer: MediaPlayer? = null

    override fun getCount(): Int {
        // Example: three drawables and five landing items give 3; no drawables and no landing
        // items give 0.
        return if (bannersList.isNotEmpty()) bannersList.size else bannersListNew?.size ?: 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Works because instantiateItem returns the page view itself as the key object.
        return view === `object`
    }

    fun getTime(position: Int): Int? {
       return bannersListNew?.get(position)?.time
    }

     fun setBannerList(bannersList: ArrayList<Drawable>?) {
        this.bannersList = bannersList!!
        notifyDataSetChanged()
    }

     fun setIntroSlidersList(list: List<LandingScreenItem>) {
        this.bannersListNew = list
        // A fresh map means no page counts as primary until the next setPrimaryItem call.
        viewVisibility = SparseBooleanArray(list.size)  // Initialize visibility for all views
        notifyDataSetChanged()
    }


    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (bannersList.isNotEmpty()) {
            val inflater = LayoutInflater.from(container.context)
            val binding = MaterialPageBinding.inflate(inflater, container, false)
            Glide.with(binding.image)
                .load(bannersList[position])
                .error(R.drawable.welcome_banner_1)
                .into(binding.image)

            binding.root.run {
                container.addView(binding.root)
                return binding.root
            }
        } else {
            val item = bannersListNew!![position]
            Log.d("TAG", "instantiateItem: ${viewVisibility.get(position)}")
            // Types other than 0 and 2 fall back to the plain image layout and get no content
            // loaded.
            val layout = when (item.type) {
                0 -> R.layout.material_page
                2 -> R.layout.cell_video_layout
                else -> R.layout.material_page
            }

            val view = LayoutInflater.from(container.context).inflate(layout, container, false)
            if (item.type == 0) {
                val image = view.findViewById<ImageView>(R.id.image)
                Glide.with(view)
                    .load(item.mediaUrl)
                    .error(R.drawable.welcome_banner_1)
                    .into(image)
            } else if (item.type == 2) {
                val videoView = view.findViewById<View>(R.id.videoView)
                val imageView = view.findViewById<ImageView>(R.id.imageView)
                val ivBackground = view.findViewById<ImageView>(R.id.ivBackground)
                val imgClose = view.findViewById<ImageView>(R.id.imgClose)
                val pbVideo = view.findViewById<ProgressBar>(R.id.pbVideo)
                val pbVideoRunningProgress = view.findViewById<ProgressBar>(R.id.pbVideoRunningProgress)

                imgClose.visibility = View.GONE
                pbVideoRunningProgress.visibility = View.GONE

                // Initialize visibility states
                imageView.visibility = View.GONE
                videoView.visibility = View.GONE
                pbVideo.visibility = View.VISIBLE
                videoView.visibility = View.VISIBLE
                imageView.visibility = View.GONE
                // Only the primary page starts its video here; pages the pager builds ahead of
                // time wait until setPrimaryItem reports them.
                if (isViewVisible(position)) {
                    setVideo(view, item.mediaUrl!!, mContext)
                }
            }
            container.addView(view)
            return view
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        if (bannersList.isNotEmpty()){
            // Update visibility state for all views
            for (i in bannersList.indices) {
                viewVisibility.put(i, i == position)
            }
        }else{
            // This is read before the map is rewritten, so it shows whether this page was already
            // primary. The pager calls this method repeatedly for the same page, and the check
            // keeps the video from being set up again on each call.
            val wasVisible = isViewVisible(position)
            // Update visibility state for all views
            for (i in bannersListNew!!.indices) {
                viewVisibility.put(i, i == position)
            }
            val item = bannersListNew!![position]
            // Example: moving from page 1 to page 2, the map held only 1 as true, so wasVisible is
            // false and a type 2 page gets its video; later calls for page 2 find it true and
            // skip.
            if (!wasVisible && item.type == 2) {
                setVideo(`object` as View, item.mediaUrl!!, mContext)
            }
        }
    }

    // Helper method to check if a view is visible
    fun isViewVisible(position: Int): Boolean {
        return viewVisibility.get(position, false)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    private fun setVideo(view: View, url: String, context: Context) {
        val proxy =
            CountryDelightApplication.getProxy(context.applicationContext)
        val proxyUrl = proxy?.getProxyUrl(url)
        view.findViewById<TextureVideoView>(R.id.videoView).setVideoPath(proxyUrl)
        val mediaController = MediaController(context)
        mediaController.visibility = View.GONE
        view.findViewById<TextureVideoView>(R.id.videoView).setMediaController(mediaController)

        // Once the video is prepared, the spinner hides, the player is stored and playback starts.
        view.findViewById<TextureVideoView>(R.id.videoView).setOnPreparedListener {
            view.findViewById<ProgressBar>(R.id.pbVideo).visibility = View.GONE
            mediaPlayer = it
            it.start()
        }
        // Restarting on completion makes the video loop.
        view.findViewById<TextureVideoView>(R.id.videoView).setOnCompletionListener { player ->
            player.start()
        }
        view.findViewById<TextureVideoView>(R.id.videoView).setOnErrorListener { player, i, i2 ->
            view.findViewById<ProgressBar>(R.id.pbVideo).visibility = View.GONE
            // Returning true reports the error as handled, so no completion callback follows.
            true
        }
        view.findViewById<ImageView>(R.id.ivTransparent).setOnClickListener {
        }

    }
}
