/*
 * Shows the product's media full-screen in a swipeable pager, with a thumbnail carousel and dot
 * indicator, reading images and flags from the ProductViewModel shared at activity scope. On
 * creation it marks the view model as being in zoom mode, hides the toolbar and opens at the index
 * passed in arguments. On destroy it clears that mark and sets toolbar and status bar visibility
 * according to the offer experiment flag.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.databinding.FragmentZoomImageBinding
import app.velronia.`in`.countrydelight.modules.products.view.adapters.SubscriptionImageSliderAdapter
import app.velronia.`in`.countrydelight.modules.products.view.adapters.ZoomImageCarouselAdapter
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel

class ZoomImageFragment : BaseFragment() {
    private lateinit var binding: FragmentZoomImageBinding
    private val viewModel: ProductViewModel by activityViewModels()
    private var imagePosition: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentZoomImageBinding.inflate(inflater, container, false)
        initUI()
        setListener()
        return binding.root
    }

    override fun initUI() {
        viewModel.fromZoomImageFragment = true
        // requireArguments throws if the fragment was created without arguments; a missing
        // "currentIndex" key reads as 0.
        imagePosition = requireArguments().getInt("currentIndex")
        binding.imgProduct.adapter =
            SubscriptionImageSliderAdapter(childFragmentManager, viewModel.productMediaLinks,viewModel.aspectRatio.toString())
        binding.imgProduct.isSaveEnabled = true

        // The lazy adapter is first built here, after binding is assigned; its tap callback reads
        // binding only when a thumbnail is tapped.
        binding.rvImageCarousel.adapter = adapter
        (binding.rvImageCarousel.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        // With zero or one image the pager stays at position 0, ignoring imagePosition, and the
        // dots keep their layout visibility.
        if (viewModel.productMediaLinks.size > 1) {
            binding.dotsIndicator.setViewPager(binding.imgProduct)
            binding.imgProduct.setCurrentItem(imagePosition, true)
            binding.dotsIndicator.visibility = View.VISIBLE
        }
    }

    /**
     * Tapping thumbnail index it, say 2, scrolls the pager to page 2 with animation.
     */
    private val adapter by lazy {
        ZoomImageCarouselAdapter(viewModel.productMediaLinks) {
            binding.imgProduct.setCurrentItem(it, true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the toolbar stays hidden after returning from another screen.
        viewModel.toolbarVisibility.set(false)
    }

    override fun setListener() {
        binding.ivCrossButton.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reset here so other screens reading the shared view model no longer see zoom mode.
        viewModel.fromZoomImageFragment = false
        if (viewModel.pdpSubscriptionOfferExperiment) {
            viewModel.toolbarVisibility.set(false)
            viewModel.statusBarVisibility.postValue(false)
        } else viewModel.toolbarVisibility.set(true)
    }
}
