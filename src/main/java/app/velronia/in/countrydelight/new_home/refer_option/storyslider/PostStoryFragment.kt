/*
 * Shows one user's stories one at a time in a child fragment, downloading each story's media into
 * the app's external files folder first. onCreate reads the list and calls preLoadStories, which
 * records files that already exist and queues downloads for the others. A single status listener
 * fills in uriPath when a download ends. showFragment shows a spinner while the current story has
 * no uriPath; otherwise it hosts an image or video fragment sized to the story's aspect ratio.
 * previous and next move currentIndex and pass control to the outer ISlider when they run past
 * either end.
 */
package app.velronia.`in`.countrydelight.new_home.refer_option.storyslider

import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import app.velronia.`in`.countrydelight.R
import com.cd.downloader.DownloadRequest
import com.cd.downloader.DownloadStatusListener
import com.cd.downloader.Downloader
import java.io.File
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Bundle key shared by newInstance, which writes the list, and onCreate, which reads it back.
 */
private const val ARG_PARAM2 = "data"

class PostStoryFragment : Fragment(), ISlider {
    /**
     * Null until onCreate finds arguments; entries are changed in place, so their uriPath and
     * downloadId carry the download state.
     */
    private var stories: List<PostStory>? = null
    private var downloadInProgress: Boolean = true
    private lateinit var postContainer: FrameLayout
    private lateinit var rootView: ConstraintLayout
    private var progressBar: ProgressBar? = null
    private var fragment: Fragment? = null
    /**
     * Position of the shown story; previous and next may push it one step out of range, and then
     * it is reset to 0.
     */
    private var currentIndex: Int = 0
    private var iSlider: ISlider? = null
    private val downloadManager: Downloader = Downloader(10)
    private lateinit var previous: View
    private lateinit var next: View
    /**
     * One listener serves every download request and tells stories apart by downloadId.
     */
    private val myDownloadStatusListener: MyDownloadDownloadStatusListener by lazy {
        MyDownloadDownloadStatusListener()
    }

    /**
     * Outer slider that takes over when navigation runs past the first or last story.
     */
    fun setSlider(slider: ISlider) {
        this.iSlider = slider
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Unchecked cast back from the Serializable stored by newInstance; downloads are
            // queued on the next line, before any view exists.
            stories = it.getSerializable(ARG_PARAM2) as List<PostStory>
            preLoadStories()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_story, container, false)
        previous = root.findViewById<View>(R.id.previous)
        next = root.findViewById<View>(R.id.next)
        progressBar = root.findViewById<ProgressBar?>(R.id.progress_circular)
        postContainer = root.findViewById<FrameLayout>(R.id.container)
        rootView = root.findViewById(R.id.root_view)
        setUpUI()
        return root
    }

    private fun setUpUI() {
        previous.setOnClickListener {
            previous()
        }
        next.setOnClickListener {
            next()
        }
        showFragment()
    }

    override fun previous() {
        // The outgoing child's onDestroyView is called directly before the index changes.
        fragment?.onDestroyView()
        // Pre-decrement: index 0 becomes -1 and control passes to the outer slider. A missing or
        // empty list does the same.
        if (stories.isNullOrEmpty() || --currentIndex == -1) {
            previousPage()
            return
        }
        showFragment()
    }

    override fun next() {
        fragment?.onDestroyView()
        // Pre-increment: with 3 stories, index 2 becomes 3, which equals size, so control passes
        // to the outer slider.
        if (stories.isNullOrEmpty() || ++currentIndex == stories!!.size) {
            nextPage()
            return
        }
        showFragment()
    }

    /**
     * Resets to the first story without showing it; index 0 appears on the next showFragment call.
     */
    private fun previousPage() {
        currentIndex = 0
        iSlider?.previous()
    }

    private fun nextPage() {
        currentIndex = 0
        iSlider?.next()
        // Where the pager can't move (one user), the first story plays again; a page moved away
        // from shows its first story when it comes back.
        showFragment()
    }

    private fun adjustHeight(aspectRatio: String?) {
        // Uses the whole display's size and treats the ratio as width over height. A width of 1080
        // with "1.5" gives 720px, and with "0.5625" gives 1920px.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        // Height follows the story's aspect ratio; 100px when it can't be parsed
        val newHeight = aspectRatio?.toFloatOrNull()?.let { (screenWidth / it).toInt() } ?: 100
        val params = postContainer.layoutParams
        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        params.height = newHeight
        // Animates the height change inside rootView on the next layout pass.
        TransitionManager.beginDelayedTransition(rootView)
        postContainer.requestLayout()
    }

    /**
     * Queues a new download of url into uriPath and marks the matching story as loading again.
     */
    override fun restart(url: String, uriPath: String) {
        val downloadRequest: DownloadRequest = DownloadRequest(url.toUri())
            .setDestinationURI(Uri.parse(uriPath))
            .setStatusListener(myDownloadStatusListener)
        // Both lookups match on uriPath, so the id must be stored before the next line clears
        // uriPath. The empty uriPath then makes showFragment show the spinner.
        stories?.firstOrNull { it.uriPath == uriPath }?.downloadId = downloadManager.add(downloadRequest)
        stories?.firstOrNull { it.uriPath == uriPath }?.uriPath = ""
    }

    private fun preLoadStories() {
        // With no activity or no external files folder, nothing is queued and stories keep
        // whatever uriPath they arrived with.
        val file: File? = activity?.getExternalFilesDir("")
        file?.let { dir ->
            stories?.forEach { story ->
                try {
                    // The local name comes from the URL, so a file saved earlier is reused. An
                    // exception for one story is printed, and the loop goes on to the next story.
                    val fileName = downloadManager.getFileNameFromUrl(story.url)
                    val uri = "$dir/$fileName".toUri()
                    if (downloadManager.isFileExists(
                            uri
                        )
                    ) {
                        story.uriPath = "$dir/$fileName"
                    } else {
                        val downloadRequest: DownloadRequest = DownloadRequest(story.url.toUri())
                            .setDestinationURI(uri)
                            .setStatusListener(myDownloadStatusListener)
                        story.downloadId = downloadManager.add(downloadRequest)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun showFragment() {
        adjustHeight(stories?.getOrNull(currentIndex)?.aspectRatio)
        // An empty list, or a current story without uriPath, counts as still downloading.
        downloadInProgress = stories.isNullOrEmpty() || stories?.get(currentIndex)?.uriPath.isNullOrEmpty()
        if (downloadInProgress) {
            view?.findViewById<FrameLayout>(app.velronia.`in`.countrydelight.R.id.container)?.removeAllViews()
            // Removes the previous story so that only the spinner is visible.
            fragment?.let { childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
            progressBar?.visibility = View.VISIBLE
        } else {
            progressBar?.visibility = View.GONE
            // The transaction waits until this fragment is resumed; commitAllowingStateLoss allows
            // a commit after state has been saved.
            lifecycleScope.launchWhenResumed {
                val story = stories!![currentIndex]
                val fragmentVideo = VideoFragment.newInstance(story)
                fragmentVideo.setSlider(this@PostStoryFragment)
                val fragmentImage = ImageFragment.newInstance(story)
                fragmentImage.setSlider(this@PostStoryFragment)
                // Types 0 and 1 get the image fragment and any other type gets the video fragment.
                // Both are built, but only one is attached.
                fragment = if (story.type == 0 || story.type == 1) {
                    fragmentImage
                } else {
                    fragmentVideo
                }

                childFragmentManager.beginTransaction().replace(
                    R.id.container, fragment!!
                ).commitAllowingStateLoss()
            }
        }
    }

    inner class MyDownloadDownloadStatusListener : DownloadStatusListener {

        override fun onDownloadComplete(downloadRequest: DownloadRequest) {
            val id = downloadRequest.downloadId
            // Stores the file location on the story that owns this id. The display refreshes only
            // when that story is the one on screen.
            stories?.firstOrNull { it.downloadId == id }?.uriPath = downloadRequest.destinationURI.toString()
            if (stories?.get(currentIndex)?.downloadId == id) {
                showFragment()
            }
        }

        override fun onDownloadFailed(
            downloadRequest: DownloadRequest,
            errorCode: Int,
            errorMessage: String
        ) {
            val id = downloadRequest.downloadId
            // A failed story also gets its destination path, so it is no longer treated as
            // loading. If it is on screen, the slider skips ahead.
            stories?.firstOrNull { it.downloadId == id }?.uriPath = downloadRequest.destinationURI.toString()
            if (stories?.get(currentIndex)?.downloadId == id) {
                next()
            }
        }

        /**
         * Progress is ignored.
         */
        override fun onProgress(
            downloadRequest: DownloadRequest,
            totalBytes: Long,
            downloadedBytes: Long,
            progress: Int
        ) {}
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment PostStoryFragment.
         */
        @JvmStatic
        fun newInstance(data: List<PostStory>) =
            PostStoryFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM2, data as Serializable)
                }
            }
    }
}
