/*
 * Shows one subscription product image, choosing between a plain image view and a zoomable one
 * based on a flag read from the ProductViewModel shared with the activity. The arguments set by
 * newInstance are read into fields in initUI. Each onResume reloads the image through a coroutine
 * job, and onPause cancels that job and resets the zoom. In normal mode the root and plain image
 * heights come from the screen width and the aspect ratio, and tapping the image opens
 * ZoomImageFragment at the same position.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.databinding.FragmentSubscriptionImageBinding
import app.velronia.`in`.countrydelight.modules.products.utils.ProductUtils
import app.velronia.`in`.countrydelight.modules.products.utils.ProductUtils.setSafeOnClickListener
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.Job

class SubscriptionImageFragment : BaseFragment() {
    private var job : Job? = null

    private lateinit var binding: FragmentSubscriptionImageBinding

    private var url: String = ""
    private var aspectRatio: String = ""
    private val viewModel: ProductViewModel by activityViewModels()

    private var imagePosition : Int = 0

    companion object {
        @JvmStatic
        fun newInstance(url: String, aspectRatio: String, position: Int) : SubscriptionImageFragment {
            val fragment = SubscriptionImageFragment()
            val args = Bundle()
            args.putString("url" , url)
            args.putString("aspectRatio" , aspectRatio)
            args.putInt("currentIndex" , position)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentSubscriptionImageBinding.inflate(inflater, container, false)
        initUI()
        setListener()

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Cancelling the pending load keeps a paused page from loading its image, and resetting
        // the zoom means a page the user comes back to starts unzoomed.
        job?.cancel()
        binding.imageViewZoomed.resetZoom()
    }

    override fun onResume() {
        super.onResume()
        showImage()
    }

    override fun initUI() {
        with(requireArguments()) {
            // A missing url throws here because of the non-null assertion, while a missing aspect
            // ratio falls back to "1.5".
            url = getString("url")!!
            aspectRatio = getString("aspectRatio") ?: "1.5"
            imagePosition = getInt("currentIndex")
        }

        // The tap-to-zoom listener is attached only in normal mode, so the zoomed copy of this
        // fragment never opens another zoom screen; the index is passed on under the same
        // "currentIndex" key.
        if (!viewModel.isFromZoomImageFragment()) {
            binding.imageViewNormal.setSafeOnClickListener {
                val zoomImageFragment = ZoomImageFragment()
                zoomImageFragment.arguments = Bundle().apply {
                    putInt("currentIndex", imagePosition)
                }
                (activity as? ProductsActivity)?.addFragmentWithFadeAnimation(zoomImageFragment)
            }
        }
    }

    override fun setListener() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        initUI()
    }

    private fun showImage() {
        // Clips the plain image to the view's outline, so its drawn content stays inside the
        // view's shape.
        binding.imageViewNormal.clipToOutline = true
        // The mode flag is read inside the coroutine, so visibility and the Glide target are
        // chosen when the block runs, while the fragment is resumed.
        job = lifecycleScope.launchWhenResumed {
            if (viewModel.isFromZoomImageFragment()) {
                binding.imageViewZoomed.visibility = View.VISIBLE
                binding.imageViewNormal.visibility = View.GONE
                Glide.with(requireContext()).load(url)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.ic_waiting)
                    .error(R.drawable.ic_waiting)
                    .into(binding.imageViewZoomed)
            }else {
                binding.imageViewZoomed.visibility = View.GONE
                binding.imageViewNormal.visibility = View.VISIBLE
                Glide.with(requireContext()).load(url)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.ic_waiting)
                    .error(R.drawable.ic_waiting)
                    .into(binding.imageViewNormal)
            }
        }
        // Only the normal view is resized; the zoomable view keeps its height from the layout.
        if (!viewModel.isFromZoomImageFragment())
            adjustHeight(aspectRatio, binding.root)
    }

    // Function to adjust the height of the ImageView based on the aspect ratio
    private fun adjustHeight(aspectRatio: String?, view: View) {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        // Height is screen width divided by the ratio: a width of 1080 px with "1.5" gives 720 px,
        // and a ratio that does not parse as a number gives 100 px.
        val height = if (aspectRatio?.toFloatOrNull() != null) {
            (screenWidth / aspectRatio.toFloat()).toInt()
        } else {
            100
        }
        val layoutParams = view.layoutParams
        layoutParams.height = height
        view.findViewById<View>(R.id.imageViewNormal).layoutParams.height = height
        // The root must be a ViewGroup for this cast; the delayed transition animates the height
        // change applied by requestLayout.
        TransitionManager.beginDelayedTransition(view as ViewGroup)
        view.requestLayout()
    }
}
