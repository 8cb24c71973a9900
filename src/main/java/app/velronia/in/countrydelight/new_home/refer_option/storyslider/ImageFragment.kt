/*
 * Shows one story image for a set number of seconds with a countdown label, then asks its ISlider
 * to move to the next story. newInstance packs the story into arguments, and setUpData copies them
 * into fields in onCreate. Each onResume rebuilds the duration from the whole seconds left and
 * starts a coroutine that shows the image and runs the countdown. onPause cancels that coroutine,
 * so the next resume continues from remaining. When the local file is missing, the fragment shows
 * its progress indicator and calls restart on the slider instead.
 */
package app.velronia.`in`.countrydelight.new_home.refer_option.storyslider

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.velronia.`in`.countrydelight.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

class ImageFragment : Fragment() {
    private var url: String = ""
    private var uriPath: String = ""
    private var type = 0
    private var aspectRatio: String = ""
    private var duration: Long = 0
    private var remaining: Long = 0
    /**
     * Calls on the slider are skipped while this is null.
     */
    internal var iSlider: ISlider? = null
    private var job: Job? = null

    fun setSlider(slider: ISlider) {
        this.iSlider = slider
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpData()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_image, container, false)
        return view

    }


    companion object {
        fun newInstance(dataItem: PostStory): ImageFragment {
            val bundle = Bundle()
            bundle.putString("url", dataItem.url)
            bundle.putString("uri", dataItem.uriPath)
            bundle.putInt("type", dataItem.type)
            bundle.putString("aspectRatio", dataItem.aspectRatio)
            // Stored in milliseconds, so a time of 5 becomes 5000.
            bundle.putLong("duration", dataItem.time * 1000L)
            val fragment = ImageFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun setUpData() {
        val data = requireArguments()
        url = data.getString("url")!!
        uriPath = data.getString("uri")!!
        type = data.getInt("type")
        // Falls back to "1.5" when no aspect ratio was passed.
        aspectRatio = data.getString("aspectRatio") ?: "1.5"
        duration = data.getLong("duration")
        // Whole seconds, so 5000 ms gives 5.
        remaining = duration / 1000
    }


    override fun onPause() {
        super.onPause()
        job?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Continue from the seconds left when the fragment was paused
        duration = remaining * 1000
        showImage()
    }


    private fun showImage() {
        // The body only runs while the fragment is resumed, and the job is kept so onPause can
        // cancel it.
        job = lifecycleScope.launchWhenResumed {
            val file = File(uriPath)
            if (file.exists()) {
                // Type 0 is set on the view directly; any other type goes through Glide with the
                // disk cache turned off.
                if(type == 0){
                    view!!.findViewById<ImageView>(R.id.imageView).setImageURI(Uri.parse(uriPath))
                }else{
                    Glide.with(requireContext()).load(uriPath)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(view!!.findViewById(R.id.imageView))
                }
                // The countdown plus its final pause stays under this limit. For example, 5000 ms
                // gives four 1 s ticks plus 0.8 s, which is 4.8 s.
                withTimeout(duration) {
                    showTimer()
                    iSlider?.next()
                }
            } else {
                view!!.findViewById<ProgressBar>(R.id.progress_circular).visibility = View.VISIBLE
                iSlider?.restart(url, uriPath)
            }
        }
    }

    /**
     * Sets the label to the full duration, then runs (duration - 1) / 1000 one-second ticks, each
     * lowering remaining by one. This makes remaining the value onResume resumes from.
     */
    internal suspend fun showTimer() {
        view!!.findViewById<TextView>(R.id.tvTimer).text =
            if (duration < 10000) "00:0" + duration / 1000 else "00:" + duration / 1000
        remaining = duration / 1000
        // Count down once per second
        for(i in 1..(duration.minus(1)).toInt() / 1000) {
            delay(1000L)
            // If the view is gone, the tick changes nothing and remaining is not lowered.
            view?.findViewById<TextView>(R.id.tvTimer)?.let {
                remaining = remaining.minus(1)
                it.text = if (remaining < 10) "00:0$remaining" else "00:$remaining"
            }
        }
        // The short tail lets the last second show before next() is called.
        delay(800L)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reloads the fields from the arguments, so a recreated view starts the full duration
        // again.
        setUpData()

    }


}
