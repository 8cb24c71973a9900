/*
 * Shows the VIP Daily offer page to a non-member: an animation shows first, then the offer content
 * with a horizontally auto-scrolling product list, and a subscribe button sends an apply request
 * through the shared MembershipViewModel. The response model comes in through the fragment
 * arguments and drives all images, texts and products. onViewCreated wires UI, listeners, the
 * observer and click handlers in that order, and all of them need the binding inflated in
 * onCreateView. A successful apply with a success screen records redirection screen 2 and swaps in
 * the confirmation fragment. Product-list auto-scroll pauses while the user touches the list and
 * restarts on release.
 */
package app.velronia.`in`.countrydelight.vip_interstitial.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.databinding.FragmentVipDailyNonMemberBinding
import app.velronia.`in`.countrydelight.modules.membership.data.models.ApplyVipDailyRequestModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.NonVipDailyResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.VipDailyProduct
import app.velronia.`in`.countrydelight.modules.membership.view.activities.MembershipActivity
import app.velronia.`in`.countrydelight.modules.membership.viewmodels.MembershipViewModel
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.gone
import app.velronia.`in`.countrydelight.utils.loadImagesWithGlide
import app.velronia.`in`.countrydelight.utils.visible
import app.velronia.`in`.countrydelight.vip_interstitial.adapter.VipDailyInterstitialAdapter
import com.moengage.core.internal.utils.CoreUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VipDailyNonMemberFragment : BaseFragment() {
    /**
     * Stays null when the arguments carry no model; initUI then hides the scroll view.
     */
    var nonVipDailyResponseModel: NonVipDailyResponseModel? = null
    /**
     * Scoped to the host activity, so this fragment shares one view model instance with other
     * fragments of the same activity.
     */
    private val viewModel: MembershipViewModel by activityViewModels()
    lateinit var binding: FragmentVipDailyNonMemberBinding
    private var interstitialAdapter: VipDailyInterstitialAdapter? = null
    private var autoScrollJob: Job? = null
    /**
     * True from the start of an auto-scroll until stopAutoScroll; it is not reset when the scroll
     * finishes, so a new start happens only after a stop.
     */
    private var isAutoScrolling = false
    private var isUserInteracting = false

    companion object {
        /**
         * The bundle key must match the one read in onCreate, or the model comes back null.
         */
        fun newInstance(nonVipDailyResponseModel: NonVipDailyResponseModel): VipDailyNonMemberFragment {
            val fragment = VipDailyNonMemberFragment()
            val args = Bundle()
            args.putSerializable("nonVipDailyResponseModel", nonVipDailyResponseModel)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The nullable cast yields null when the key is missing instead of throwing.
            nonVipDailyResponseModel = it.getSerializable("nonVipDailyResponseModel") as NonVipDailyResponseModel?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_vip_daily_non_member,
            container,
            false
        )
        // Logs the page-open event under "VIP Daily" each time the view is created, not once per
        // fragment.
        val map = java.util.HashMap<String, Any>()
        map["Event Name"] = "VIP page -  Opened"
        map["Screen"] = "vip page"
        map["State"] = "Non Regular Member"
        CDEventHandler.commonEvent(requireActivity(), "VIP Daily", map)
        return binding.root
    }

    override fun initUI() {
        if (nonVipDailyResponseModel != null) {
            setUiData(nonVipDailyResponseModel)
        } else {
            binding.scrollView.gone()
        }
        // The animation layer is shown and the main content hidden first; setLottieUIData reverses
        // this after its delay.
        binding.clLottieLayout.visible()
        binding.mainLayoutCL.gone()
        setLottieUIData(nonVipDailyResponseModel)
    }

    override fun setListener() {
        binding.backIV.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        setListener()
        observeData()
        onClickOnViews()
    }

    private fun onClickOnViews() {
        binding.tvSubscribeNow.setOnClickListener {
            val map = java.util.HashMap<String, Any>()
            map["Event Name"] = "VIP page -  Subscribe clicked"
            map["Screen"] = "vip page"
            map["State"] = "Non Regular Member"
            CDEventHandler.commonEvent(requireActivity(), "VIP Daily", map)
            // Builds a "subscribe" request; the plan detail id is null when the model or its data
            // is null, and the renew plan is read from the view model at click time.
            val applyVipDailyRequestModel = ApplyVipDailyRequestModel(
                "subscribe",
                nonVipDailyResponseModel?.data?.membershipPlanDetailId,
                viewModel.getVipDailyRenewPlan()
            )
            viewModel.applyVipDaily(applyVipDailyRequestModel)
        }
    }

    private fun observeData() {
        // Bound to the view lifecycle so the observer stops with the view and does not touch a
        // destroyed binding.
        viewModel.applyVipDailyResponseLiveData.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // Only an explicit true counts as an error; a null error flag falls through to the
                // success branch.
                if (response.error == true) {
                    CoreUtils.showToast(requireContext(), "Something went wrong")
                } else {
                    val successScreen = response.successScreen
                    // A success response without a success screen changes nothing on screen.
                    if (successScreen != null) {
                        // Redirection screen 2 is kept both in the view model and in saved app
                        // settings; if membershipDetails is null the assignment is skipped but
                        // null is still passed to the save. The host must be a MembershipActivity
                        // or the cast below throws.
                        viewModel.setVipDailyRedirectionScreen(2)
                        val membershipDetails =
                            CountryDelightApplication.getAppInstance().appSettings.membershipDetails
                        membershipDetails?.vipDailyRedirectionScreen = 2
                        CountryDelightApplication.getAppInstance().appSettings.saveMembershipDetails(
                            membershipDetails
                        )
                        (activity as MembershipActivity).replaceMyFragment(
                            VipDailyConfirmationFragment.newInstance(successScreen),
                            "ReactiveVipDailyFragment",
                            false
                        )
                    }
                }
            }
        }
    }


    private fun setUiData(nonVipDailyResponseModel: NonVipDailyResponseModel?) {
        nonVipDailyResponseModel?.let { responseModel ->
            binding.ivCharges.loadImagesWithGlide(responseModel.data?.informationImage)
            binding.ivSavings.loadImagesWithGlide(responseModel.data?.tableImage)
            binding.ivSku.loadImagesWithGlide(responseModel.data?.priceImage)
            // The same polygon image fills both polygon views.
            binding.ivPolygon2.loadImagesWithGlide(responseModel.data?.polygonImage)
            binding.ivPolygon.loadImagesWithGlide(responseModel.data?.polygonImage)
            binding.informationTV.text = responseModel.data?.informationText ?: ""
            binding.tvSubscribeNow.text = responseModel.data?.vipCtaText ?: ""
            // With null products no layout manager or adapter is set and auto-scroll is never set
            // up.
            initAdapter(responseModel.data?.products)

        }
    }

    private fun initAdapter(products: List<VipDailyProduct?>?) {
        if (products != null) {
            binding.productRV.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
            interstitialAdapter = VipDailyInterstitialAdapter(products)
            binding.productRV.adapter = interstitialAdapter
            setupAutoScrollRecyclerView()
        }
    }

    /**
     * Scrolls smoothly to the last item, slowed by the multiplier relative to the base 25
     * ms-per-inch speed.
     */
    private fun RecyclerView.smoothScrollToEndVerySlow(multiplier: Float = 10f) {
        val lm = layoutManager as? LinearLayoutManager ?: return
        val smoothScroller = object : LinearSmoothScroller(context) {
            // With multiplier 115 on a 440 dpi screen the speed is 25 × 115 / 440 ≈ 6.53 ms per
            // pixel, so 1000 px takes about 6.5 seconds.
            override fun calculateSpeedPerPixel(dm: DisplayMetrics): Float = (25f * multiplier) / dm.densityDpi
            override fun getVerticalSnapPreference(): Int = SNAP_TO_END
        }
        // Targets the last item. With no adapter the target is 0, and an empty adapter has none.
        val lastPosition = (adapter?.itemCount ?: 1) - 1
        if (lastPosition < 0) return
        smoothScroller.targetPosition = lastPosition
        lm.startSmoothScroll(smoothScroller)
    }

    private fun setLottieUIData(nonVipDailyResponseModel: NonVipDailyResponseModel?) {
        nonVipDailyResponseModel?.let {
            // A null lottie value is passed as an empty string.
            it.data?.let { data ->
                binding.lavOffers.setAnimationFromUrl(data.lottie ?: "")
            }
        }
        // Runs in the view lifecycle scope, so the 6 second swap is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(6000L)
            binding.clLottieLayout.gone()
            binding.mainLayoutCL.visible()
            // post waits until the newly visible list has been laid out, then a further 300 ms
            // pass before the slow scroll to the end starts.
            binding.productRV.post {
                // This inner launch uses the fragment's lifecycleScope, not the view's.
                lifecycleScope.launch {
                    delay(300)
                    binding.productRV.smoothScrollToEndVerySlow(115f)
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupAutoScrollRecyclerView() {
        // Returning false leaves the event to the RecyclerView, so the user can still drag the
        // list by hand.
        binding.productRV.setOnTouchListener { _, event ->
            when (event.action) {
                // A drag start or move marks the user as interacting and stops auto-scroll.
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    isUserInteracting = true
                    stopAutoScroll()
                }

                // Lifting or cancelling the touch clears the flag and lets auto-scroll restart.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isUserInteracting = false
                    resumeAutoScroll()
                }
            }
            false
        }
        // Starts a first scroll 300 ms after setup, apart from the one fired after the animation
        // swap.
        startAutoScroll()
    }

    private fun startAutoScroll() {
        // Guard keeps a second start from launching another job while one is marked active.
        if (isAutoScrolling) return
        isAutoScrolling = true
        autoScrollJob = lifecycleScope.launch {
            delay(300)
            binding.productRV.smoothScrollToEndVerySlow(115f)
        }
    }

    private fun stopAutoScroll() {
        isAutoScrolling = false
        // Cancelling affects only the coroutine, so only the pending 300 ms delay is stopped; a
        // smooth scroll already handed to the layout manager is not cancelled here.
        autoScrollJob?.cancel()
    }

    private fun resumeAutoScroll() {
        // Restarts only when auto-scroll was stopped and no touch is in progress.
        if (!isAutoScrolling && !isUserInteracting) {
            startAutoScroll()
        }
    }
}
