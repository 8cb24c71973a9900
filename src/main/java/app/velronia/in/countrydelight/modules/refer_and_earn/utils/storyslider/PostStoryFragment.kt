/*
 * Plays one page of posted stories. It downloads each story's media into the app's external files
 * folder and, once a story has a local path, shows it in an image or video child fragment inside
 * the container. onCreate reads the arguments and starts the downloads, and onCreateView shows the
 * story at currentIndex. next and previous move through the list; past either end they reset the
 * index to 0 and pass the step to the outer ISlider. The download listener fills in local paths
 * and then redraws or skips the current story when its download ends.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.utils.storyslider

import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentStoryBinding
import com.cd.downloader.DownloadRequest
import com.cd.downloader.DownloadStatusListener
import com.cd.downloader.Downloader
import java.io.Serializable

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "from"
private const val ARG_PARAM2 = "data"

/**
 * A simple [Fragment] subclass.
 * Use the [PostStoryFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PostStoryFragment : Fragment(), ISlider {

    private lateinit var binding: FragmentStoryBinding
    /**
     * Position in stories of the story on screen; reset to 0 whenever control passes to the outer
     * slider.
     */
    private var currentIndex = 0
    private var progressBar: ProgressBar? = null
    private var isFrom : String =""
    private var stories: List<PostStory> ?= null
    private var fragment: Fragment? = null
    /**
     * Outer slider that gets next/previous once this page runs past its last or first story.
     */
    private var iSlider: ISlider ?= null
    /**
     * While true, next does nothing, so a finished child story cannot advance the page.
     */
    private var isPaused = false
    /**
     * True when the current story has no local file yet; showFragment then shows only the progress
     * bar.
     */
    private var downloadInProgress : Boolean = true

    fun setSlider(slider: ISlider){
        iSlider = slider
    }

    fun pauseAutoScroll(){
        isPaused = true
    }

    fun restartAutoScroll(){
        isPaused = false
        // Resuming skips the rest of this page rather than the current story, since nextPage
        // resets the index and hands over to the outer slider.
        nextPage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { arg->
            isFrom = arg.getString(ARG_PARAM1) ?: ""
            stories = arg.getSerializable(ARG_PARAM2) as List<PostStory>
            // Downloads start as soon as the arguments are read, before any view exists, so files
            // may be ready by the time showFragment runs.
            preLoadStories()

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStoryBinding.inflate(inflater, container, false)
        showFragment()
        return binding.rootView
    }

    override fun previous() {
        fragment?.onDestroyView()
        // Pre-decrement: from index 0 the index becomes -1 and previousPage takes over, which puts
        // it back at 0; an empty list also goes to the outer slider.
        if(!stories.isNullOrEmpty() && --currentIndex != -1){
            showFragment()
        } else {
            previousPage()
        }
    }

    override fun next() {
        if(!isPaused) {
            fragment?.onDestroyView()
            // Pre-increment: with 3 stories, leaving index 2 makes it 3, equal to size, so
            // nextPage takes over.
            if (!stories.isNullOrEmpty() && ++currentIndex != stories!!.size) {
                showFragment()
            } else {
                nextPage()
            }
        }
    }

    private fun previousPage() {
        currentIndex = 0
        iSlider?.previous()
    }

    private fun nextPage() {
        currentIndex = 0
        iSlider?.next()
    }

    /**
     * Sets the container height to screen width divided by the aspect ratio, e.g. width 1080 and
     * "1.10" give 981 px; a missing or non-numeric ratio gives a fixed 100 px.
     */
    private fun adjustHeight(aspectRatio: String?) {
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels

        val videoHeight = if (aspectRatio != null) {
            val value = aspectRatio.toFloatOrNull()
            if (value != null) {
                (screenWidth / aspectRatio.toFloat()).toInt()
            } else 100
        } else 100

        val params: ViewGroup.LayoutParams = binding.container.layoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = videoHeight

        // Animates the height change on the next layout pass.
        TransitionManager.beginDelayedTransition(binding.rootView)
        binding.container.requestLayout()
    }

    private fun showFragment() {
        val aspectRatio = stories?.getOrNull(currentIndex)?.aspectRatio
        adjustHeight(aspectRatio)
        // A story counts as still downloading when the list is empty or its uriPath is empty;
        // preLoadStories or the listener set the path later.
        downloadInProgress = if( stories.isNullOrEmpty() ) true
        else {
            stories?.get(currentIndex)?.uriPath ?.isEmpty() ?: true

        }
        if (downloadInProgress) {
            // Clears the old child so an earlier story is not left showing under the progress bar.
            binding.container.removeAllViews()
            fragment?.let { childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
            progressBar?.visibility = View.VISIBLE
            return
        } else {
            progressBar?.visibility = View.GONE
        }
        // The block runs only while this fragment is at least resumed, so the child is not
        // attached while it is stopped.
        lifecycleScope.launchWhenResumed {
            stories!![currentIndex].let {
                val videoFragment = VideoFragment.newInstance(it, isFrom)
                videoFragment.setSlider(this@PostStoryFragment)

                val imageFragment = ImageFragment.newInstance(it, isFrom)
                imageFragment.setSlider(this@PostStoryFragment)
                // Types 0 and 1 show as images and any other type as video; both children are
                // built and given this fragment as slider, but only one is attached.
                fragment = when (it.type) {
                    0, 1 -> imageFragment
                    else -> videoFragment
                }

                childFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment!!)
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * Queues the story's media again from url into uriPath. The new downloadId is stored before
     * uriPath is cleared, because both lookups match on uriPath; the empty path then makes
     * showFragment treat the story as downloading.
     */
    override fun restart(url: String, uriPath: String) {
        val downloadUri = Uri.parse(url)
        val downloadRequest = DownloadRequest(downloadUri)
            .setDestinationURI(Uri.parse(uriPath))
            .setStatusListener(myDownloadStatusListener)
        stories?.find { it.uriPath ==  uriPath }?.downloadId = downloadManager.add(downloadRequest)
        stories?.find { it.uriPath ==  uriPath }?.uriPath =  ""
    }

    /**
     * Shared by preLoadStories and restart; both report to the same listener.
     */
    private val downloadManager = Downloader(10)

    private val myDownloadStatusListener by lazy { MyDownloadDownloadStatusListener() }

    private fun preLoadStories() {
        // Without an activity there is no folder, and no downloads are started.
        val downloadPath = activity?.getExternalFilesDir("")
        downloadPath ?: return
        stories?.forEach {
            try {
                val uriFileName = downloadManager.getFileNameFromUrl(it.url)
                val destinationURI = Uri.parse("$downloadPath/$uriFileName")
                // A file already on disk is used at once and not downloaded again; otherwise the
                // stored downloadId links the later callback back to this story.
                if (downloadManager.isFileExists(destinationURI)) {
                    it.uriPath = "$downloadPath/$uriFileName"
                } else {
                    val downloadUri = Uri.parse(it.url)
                    val downloadRequest = DownloadRequest(downloadUri)
                        .setDestinationURI(destinationURI)
                        .setStatusListener(myDownloadStatusListener)
                    it.downloadId = downloadManager.add(downloadRequest)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class MyDownloadDownloadStatusListener : DownloadStatusListener {
        override fun onDownloadComplete(downloadRequest: DownloadRequest) {
            // Matches the finished request to its story by downloadId and stores the local path;
            // the story is redrawn only if it is the one on screen.
            val downloadId = downloadRequest.downloadId
            stories?.firstOrNull { story ->
                story.downloadId == downloadId
            }?.uriPath = downloadRequest.destinationURI.toString()
            if (stories?.get(currentIndex)?.downloadId == downloadId) {
                showFragment()
            }
        }

        override fun onDownloadFailed(downloadRequest: DownloadRequest, errorCode: Int, errorMessage: String) {
            val downloadId = downloadRequest.downloadId
            // On failure the story also gets the destination path, and if it is on screen the page
            // moves on via next, which does nothing while paused.
            stories?.firstOrNull { story ->
                story.downloadId == downloadId
            }?.uriPath =  downloadRequest.destinationURI.toString()
            if (stories?.get(currentIndex)?.downloadId == downloadId) {
                next()
            }
        }

        override fun onProgress(downloadRequest: DownloadRequest, totalBytes: Long, downloadedBytes: Long, progress: Int) {

        }
    }

    companion object {

        /**
         * Packs the list as a Serializable and the source page as a string under the keys onCreate
         * reads.
         */
        @JvmStatic
        fun newInstance(data: List<PostStory>, isFromPage : String?) =
            PostStoryFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM2, data as Serializable)
                    putString(ARG_PARAM1, isFromPage)
                }
            }
    }
}
