/*
 * Shows the home screen: a vertical list of rows, where each row binds its own nested list (day
 * statuses, next delivery, or items in a line or grid), plus a bottom pager, a weather strip and
 * membership bottom sheets. onCreate builds the click handler before onCreateView wires the list
 * adapter to it. onViewCreated registers the observers, shows the cached answers, and then asks
 * for fresh ones through refreshHomeData; each answer comes back through an observer that patches
 * the rows in place. Cart taps edit viewModel.cartList and send the whole list to the product view
 * model. The ListModel rows are shared with the adapter and also carry each row's layout id,
 * auto-scroll job and sub-adapter.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.doOnNextLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.ItemModel
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.ListModel
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.NextDeliveryModel
import app.velronia.`in`.countrydelight.dashboard_v1.ui.adapters.BottomViewAdapter
import app.velronia.`in`.countrydelight.databinding.FragmentDashboardV2Binding
import app.velronia.`in`.countrydelight.modules.products.data.models.CartPersistRequestModel
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.generic_recyclerview.RecyclerAdapterInterfaces
import com.bumptech.glide.Glide
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.HoldDetailsModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.UpgradeMembershipNudge
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.FragmentMembershipUpgradeBottomSheet
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.GoalBasedFreeVipBottomSheet
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.HomeVipDailyBottomSheet
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.HomeVipExtensionBottomSheet
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.UnifiedVipBottomSheet
import app.velronia.`in`.countrydelight.vip_interstitial.ui.fragment.DailyVipAvailedBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint
import android.content.Intent
import android.graphics.drawable.AnimatedVectorDrawable
import android.net.Uri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.common.Resource
import app.velronia.`in`.countrydelight.dashboard_v1.viewmodel.DashboardV2ViewModel
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.modules.membership.viewmodels.MembershipViewModel
import app.velronia.`in`.countrydelight.modules.mini_app.viewmodel.HomeViewModel
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.new_wallet.viewmodel.WalletActivityViewModel
import app.velronia.`in`.countrydelight.utils.generic_recyclerview.RecyclerAdapter
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties
import kotlinx.coroutines.launch
import app.velronia.`in`.countrydelight.utils.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.velronia.`in`.countrydelight.dashboard_v1.view.fragments.RenewMembershipFragment
import app.velronia.`in`.countrydelight.utils.showDismissDialog
import app.velronia.`in`.countrydelight.utils.sendTo
import app.velronia.`in`.countrydelight.home_splash.ui.activities.FullScreenSplashActivity
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import app.velronia.`in`.countrydelight.dashboard_v1.ui.adapters.DayStatusAdapter
import app.velronia.`in`.countrydelight.dashboard_v1.ui.adapters.ItemAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Hilt injects the fragment through its Hilt_ base class; the fragment must be hosted by
 * HomeActivity, because the cart code casts requireActivity() to it.
 */
@AndroidEntryPoint(Fragment::class)
class DashboardV2Fragment : Hilt_DashboardV2Fragment(){

    /**
     * Set in onViewCreated before the membership observer is registered, because that observer's
     * handler calls haveRenew on it.
     */
    private lateinit var bottomViewAdapter: BottomViewAdapter

    lateinit var binding: FragmentDashboardV2Binding

    /**
     * Assigned in onCreate and read in setUpAdapters from onCreateView, so the lifecycle order
     * (onCreate first) keeps it initialised when it is read.
     */
    private lateinit var dashboardAdapterClicks: RecyclerAdapterInterfaces.OnItemClick

    /**
     * viewModel, walletActivityViewModel and eventViewModel are scoped to this fragment; the home,
     * membership and product view models are shared with the host activity, so their state
     * outlives this fragment's view.
     */
    val viewModel: DashboardV2ViewModel by viewModels()
    val homeViewModel: HomeViewModel by activityViewModels()
    val membershipViewModel: MembershipViewModel by activityViewModels()
    private val productViewModel: ProductViewModel by activityViewModels()
    private val walletActivityViewModel: WalletActivityViewModel by viewModels()
    val eventViewModel: EventViewModel by viewModels()

    // The home list: each ListModel carries the layout id of its own cell.
    private var dashboardAdapter: RecyclerAdapter<ListModel>? = RecyclerAdapter()

    /**
     * Both arrays are reset to false each time a view is created in onViewCreated.
     */
    private val allCompleted = arrayOfNulls<Boolean>(3)
    private val bothCompletedDayStatus = arrayOfNulls<Boolean>(2)

    /**
     * The swipe container is given the app bar and the list before the view is returned. The
     * search animation and the adapters are set here so the list is ready when onViewCreated
     * registers its observers.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDashboardV2Binding.inflate(inflater)
        binding.swipeContainer.appBarLayout = binding.appBarLayout
        binding.swipeContainer.recyclerView = binding.rv
        binding.setHomeViewModel(homeViewModel)

        setSearchAnimation()

        setUpAdapters()

        return binding.root
    }

    private fun setUpAdapters(){


        // Prefetching 20 rows lets the nested row lists bind ahead of the scroll.
        val layoutManager = LinearLayoutManager(requireActivity())
        layoutManager.isSmoothScrollbarEnabled = true
        layoutManager.isItemPrefetchEnabled = true
        layoutManager.initialPrefetchItemCount = 20  // Increase prefetch count
        binding.rv.layoutManager = layoutManager

        binding.rv.isNestedScrollingEnabled = false

        // At this point the adapter may still be empty, so the cache gets the floor of 10;
        // showHomeList resizes it once rows arrive.
        setDynamicCacheSize(binding.rv)

        // The same adapter instance is handed to the layout binding and later set directly on
        // binding.rv in setUiComponent.
        binding.adapter = dashboardAdapter?.apply {
            addMaxRecycleViewItems(arrayListOf(R.layout.cell_dashboard, R.layout.cell_dashboard_hor))
        }
        dashboardAdapter?.setOnItemClick(dashboardAdapterClicks)
        // Each cell that is a ListModel is bound by bindHomeRow; models of any other type are left
        // as the adapter bound them.
        dashboardAdapter?.setOnItemInitialized(object : RecyclerAdapterInterfaces.OnItemInitialized {
            override fun onItemInitialized(itemView: View, position: Int, binding: ViewDataBinding, model: Any) {
                (model as? ListModel)?.let { bindHomeRow(itemView, it) }
            }
        })

        dashboardAdapter?.setHasFixedSize(true)

        binding.rvCategories.setItemViewCacheSize(20)
    }

    /**
     * Keeps viewModel.cartList in step with one item's new quantity and then persists the whole
     * list. Example: the list holds product 5 at 2. A tap to 3 updates the entry to 3, and a tap
     * to 1 overwrites it with 1. From 1, a tap to 0 removes the entry and sets
     * refreshProductsCells. A new product at 1 is added. Only an entry whose previous quantity was
     * 1 is removed; any other previous quantity is overwritten with the new one.
     */
    private fun cartOnItemAdded(itemModel: ItemModel){
        // Without a product id the item cannot be matched in the cart, so nothing is changed,
        // saved or tracked.
        if (itemModel.product_id == null) return

        val previousItem = viewModel.cartList.find { itemModel.product_id == it.productId }

        // A missing quantity counts as 0 on both sides, so an increase is any new quantity above
        // the stored one.
        if((itemModel.quantity ?: 0) > (previousItem?.quantity ?: 0)){
            val productInfo = CartPersistRequestModel.ProductInfo(
                productId = itemModel.product_id!!,
                quantity = itemModel.quantity ?:0
            )
            if(previousItem == null){
                viewModel.cartList.add(productInfo)
            }else{
                // This finds the same entry as previousItem, so the quantity is changed in place
                // inside cartList.
                viewModel.cartList.find { itemModel.product_id == it.productId }?.let{it.quantity = itemModel.quantity ?:0}
            }
        }else{
            if(previousItem!=null){
                if(previousItem.quantity !=1){
                    viewModel.cartList.find { itemModel.product_id == it.productId }?.let{it.quantity = itemModel.quantity ?:0}
                }else{
                    viewModel.cartList.remove(previousItem)
                    viewModel.refreshProductsCells = true
                }
            }
        }

        // The cart icon gets its gradient while the list holds at least one product.
        if(viewModel.cartList.isNotEmpty()){
            (requireActivity() as HomeActivity).showGradientOnCart(true)
        }else{
            (requireActivity() as HomeActivity).showGradientOnCart(false)
        }

        // The request always carries the full cart, with the product view model's delivery date
        // and cart id, not just the changed item.
        val request = CartPersistRequestModel(
            deliveryDate = DateTimeUtils.getStringFromDate(productViewModel.date),
            cartId = productViewModel.cartId.value,
            productInfo = viewModel.cartList
        )

        productViewModel.saveCart(request)

        // The event carries the product's own id.
        triggerListicleEvent(itemModel.name, itemModel.product_id ?: 0)

        // The click is also tracked against the item's parent row.
        trackMoEngageCardClick3(itemModel.parentModel  as ListModel,itemModel)
    }

    /**
     * The order matters here. The observers in dataObserver are registered before setCacheData, so
     * the cached days it posts reach them. The membership observer is registered only after
     * bottomViewAdapter exists, because its handler reads that adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataObserver()

        observerGameSplashData()

        initUI()

        setCacheData()

        // These flags start false for every new view.
        allCompleted[0] = false
        allCompleted[1] = false
        allCompleted[2] = false

        bothCompletedDayStatus[0] = false
        bothCompletedDayStatus[1] = false

        // The pages belong to this fragment's child manager, so they go away with it.
        bottomViewAdapter = BottomViewAdapter(childFragmentManager)
        val viewPager = binding.layoutBottom.viewPager
        viewPager.adapter = bottomViewAdapter
        bottomViewAdapter.notifyDataSetChanged()
        // With saving off, the pager's page state is not restored; pages come from the adapter
        // each time.
        binding.layoutBottom.viewPager.isSaveEnabled=false
        // Up to 10 pages on each side of the current one are kept alive.
        binding.layoutBottom.viewPager.offscreenPageLimit = 10

        headerIconChange()

        this.setBalanceToUi()

        // This asks for the day statuses again, on top of the request that setCacheData makes
        // through refreshHomeData.
        getRapidOrders()
        // Auto-scroll is started after the first layout pass; showHomeList asks again once rows
        // arrive.
        waitForViewAndStartAutoScroll()
        observeApplyVipDailyResponse()
        observeMembershipDynamicLiveData()
        observeApplyMembershipResponse()

        // send home screen event to UserExperior
        UserExperiorEventHandler.homePageScreenViewed("Home Page")

        setUiComponent()

        setObserverForWalletData()
        setClaimDataObserver()

        observeMembershipPurchaseConfirmation()

        // refresh wallet details when opened with the autopay setup extra
        if(requireActivity().intent.hasExtra("autopay_setup"))
            // This only asks for the details; the answer reaches the balance through observers of
            // the wallet data.
            walletActivityViewModel.getWalletDetails()
    }

    // shows the weather update strip
    private fun setUpWeatherUpdatesView(deliveryStatus: NextDeliveryModel.StatusDelivery) {

        with(binding) {
            clWeatherUpdates.isVisible = true

            // "#ffffff" is the white used when no background colour is sent.
            clWeatherUpdates.setBackgroundColor(
                (Color.parseColor(deliveryStatus.app_delivery_status_bgcolor ?: "#ffffff"))
            )

            tvWeatherUpdates.text = deliveryStatus.app_delivery_status_text

            // use a Lottie animation when a .json url is given, else an image
            if (!deliveryStatus.app_delivery_status_animation.isNullOrEmpty() && deliveryStatus.app_delivery_status_animation?.contains(
                    ".json"
                ) == true
            ) {
                // With a Lottie URL, the image view is hidden and the animation view shown; the
                // helper's callback hides the animation view again.
                ivWaether.isVisible = false
                lvWeather.isVisible = true
                Utils.setLottieAnimationFromUrl(lvWeather, deliveryStatus.app_delivery_status_animation) {
                    binding.lvWeather.isGone = true
                }
            } else {
                // Otherwise Glide loads the status image, showing ic_waiting until it arrives.
                ivWaether.isVisible = true
                lvWeather.isVisible = false
                Glide.with(this@DashboardV2Fragment)
                    .load(deliveryStatus.app_delivery_status_image).placeholder(R.drawable.ic_waiting).into(ivWaether)
            }

            //underline color with a faint alpha
            val faintColor = Color.parseColor("#10" + (deliveryStatus.app_delivery_status_underlinecolor ?: "#ffffff").replace("#", ""))
            // This is the same colour at full strength. With "#FF5722", the faint colour above is
            // "#10FF5722": alpha 0x10 of 0xFF, about 6%.
            val darkColor = Color.parseColor(deliveryStatus.app_delivery_status_underlinecolor ?: "#ffffff")

            //a dark color in middle and the faint color on either side
            val gradientColors = intArrayOf(faintColor, darkColor, faintColor)

            // A left-to-right linear gradient with all eight corner radii at 0, so the line has
            // square ends.
            val gradientDrawable = GradientDrawable()
            gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
            gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            gradientDrawable.colors = gradientColors
            gradientDrawable.cornerRadii =
                floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)

            gradientLine.background = gradientDrawable

        }
    }
    private lateinit var name: String

    /**
     * These sheets are kept so a later answer can dismiss the one it replaces; each use is guarded
     * by isInitialized, because none is set until its sheet is first shown.
     */
    private lateinit var fragmentUpgradeMembershipBottomSheet: FragmentMembershipUpgradeBottomSheet
    private lateinit var homeVipDailyBottomSheet: HomeVipDailyBottomSheet
    lateinit var goalBasedFreeVipBottomSheet: GoalBasedFreeVipBottomSheet
    private lateinit var unifiedVipBottomSheet: UnifiedVipBottomSheet
    private lateinit var dailyVipAvailedBottomSheet: DailyVipAvailedBottomSheetFragment

    private lateinit var homeVipExtensionBottomSheet: HomeVipExtensionBottomSheet

    companion object {
        /**
         * Takes no arguments; all state comes from the view models.
         */
        @JvmStatic
        fun newInstance() = DashboardV2Fragment()
    }

    /**
     * Turns each membership screen answer into sheets and list changes, in this order: the daily
     * VIP sheet, the goal-based sheet, the unified or upgrade nudge, the free-extension sheet,
     * then the bottom pager and the VIP savings row. Error answers and other results are ignored.
     */
    private fun observeMembershipDynamicLiveData() {
        membershipViewModel.membershipDynamicScreenData.observe(
            viewLifecycleOwner
        ) {
            when (it) {
                is Result.Success -> {
                    it.data?.let { model ->
                        membershipViewModel.setUpgradeMembershipNudge(model.upgradeMembershipNudge)

                        try {
                            // A daily sheet that is still showing is closed before the new
                            // answer's sheet is shown, so at most one is on screen from here.
                            if (::homeVipDailyBottomSheet.isInitialized && homeVipDailyBottomSheet.dialog?.isShowing == true)
                                homeVipDailyBottomSheet.dismiss()

                            model.vipDailyBottomSheet?.let { vipDailyData ->
                                homeVipDailyBottomSheet =
                                    HomeVipDailyBottomSheet.newInstance(vipDailyData)
                                homeVipDailyBottomSheet.show(
                                    childFragmentManager,
                                    "home_vip_daily_bottom_sheet"
                                )
                            }

                            val membershipPlanInfo: UpgradeMembershipNudge.MembershipPlanInfo? = model.upgradeMembershipNudge?.membershipPlanInfo

                            // Show Goal Based Free VIP Bottom Sheet
                            val goalBasedFreeVipFragment = childFragmentManager.findFragmentByTag("goal_based_free_vip_bottom_sheet")
                            // The goal sheet is shown only if no fragment with its tag is added,
                            // and not after the state has been saved, because the fragment manager
                            // throws on a commit after onSaveInstanceState.
                            if (model.vipGoalBottomSheetData != null && (goalBasedFreeVipFragment == null || !goalBasedFreeVipFragment.isAdded) && !isStateSaved) {
                                goalBasedFreeVipBottomSheet =
                                    GoalBasedFreeVipBottomSheet.newInstance(model.vipGoalBottomSheetData)
                                goalBasedFreeVipBottomSheet.setListener(object : GoalBasedFreeVipBottomSheet.OnGoalSubmissionListener {
                                    // After a goal is submitted, the nudges are requested again at
                                    // step 0, and a dialog shows the success modal; any missing
                                    // field falls back to a constant or a fixed text.
                                    override fun onSuccess(redirectMessage: String) {
                                        // Refresh home nudges
                                        membershipViewModel.getHomeDynamicsNudgeData(step = 0)

                                        // Show success dialog using VipInterstitialDialog
                                        VipInterstitialDialog.showGoalBasedFreeVipActivationDialog(
                                            fragment = this@DashboardV2Fragment,
                                            imageUrl = model.vipGoalBottomSheetData?.successModal?.image ?: Constants.VIP_INTERSTITIAL_DEFAULT_IMAGE,
                                            benefitsImage = model.vipGoalBottomSheetData?.successModal?.benefitsBanner ?: Constants.VIP_INTERSTITIAL_DEFAULT_BANNER,
                                            title = model.vipGoalBottomSheetData?.successModal?.title ?: "Congratulations!",
                                            redirectMessage = redirectMessage,
                                            buttonText = model.vipGoalBottomSheetData?.successModal?.buttonText ?: "Continue shopping"
                                        )
                                    }
                                })
                                goalBasedFreeVipBottomSheet.show(childFragmentManager, "goal_based_free_vip_bottom_sheet")
                            }

                            if (model.upgradeMembershipNudge != null && membershipPlanInfo != null) {

                            } else {
                                // Without a nudge that carries plan info, a unified sheet made by
                                // an earlier answer is dismissed.
                                if (::unifiedVipBottomSheet.isInitialized)
                                    unifiedVipBottomSheet.dismiss()
                            }

                            fragmentUpgradeMembershipBottomSheet =
                                FragmentMembershipUpgradeBottomSheet()
                            if (model.upgradeMembershipNudge != null) {
                                if (fragmentUpgradeMembershipBottomSheet.dialog == null ||
                                    fragmentUpgradeMembershipBottomSheet.dialog!!.isShowing.not()
                                ) {
                                    // The nudge is shown once: the flag set at the end of this
                                    // block stops later answers from showing it again.
                                    if (homeViewModel.isVIPUpgradeNudgeShown().not()) {
                                        val bottomSheetData = HoldDetailsModel(
                                            model.upgradeMembershipNudge.upgradeMembershipNudgeSubtitle,
                                            model.upgradeMembershipNudge.upgradeMembershipNudgeTitle,
                                            model.upgradeMembershipNudge.upgradeNudgeButton,
                                            null,
                                            null,
                                            model.upgradeMembershipNudge.upgradeNudgeAlertTextColor
                                        )
                                        if (membershipPlanInfo != null) {
                                            if (::unifiedVipBottomSheet.isInitialized)
                                                unifiedVipBottomSheet.dismiss()
                                            // The newest entry on the activity's back stack
                                            // decides whether the unified sheet may appear.
                                            val lastFragmentName =
                                                requireActivity().supportFragmentManager.getBackStackEntryAt(
                                                    requireActivity().supportFragmentManager.backStackEntryCount - 1
                                                ).name
                                            val fragmentOnTop =
                                                requireActivity().supportFragmentManager.findFragmentById(
                                                    R
                                                        .id.containerForMenuScreen
                                                )
                                            // The sheet is skipped while the "More" entry is on
                                            // top, or while a visible fragment sits in the menu
                                            // container.
                                            if (lastFragmentName != "More" && (fragmentOnTop == null || !fragmentOnTop.isVisible)) {
                                                unifiedVipBottomSheet =
                                                    UnifiedVipBottomSheet.newInstance(
                                                        model.upgradeMembershipNudge
                                                    )
                                                // The user cannot dismiss the unified sheet by
                                                // tapping outside or pressing back.
                                                unifiedVipBottomSheet.isCancelable = false
                                                unifiedVipBottomSheet.show(
                                                    childFragmentManager,
                                                    UnifiedVipBottomSheet::class.java.simpleName
                                                )
                                            }

                                        } else {
                                            // Without plan info, the classic upgrade sheet is
                                            // shown, built from the nudge texts and the VIP
                                            // benefit.
                                            if (fragmentUpgradeMembershipBottomSheet.dialog != null && fragmentUpgradeMembershipBottomSheet.dialog!!.isShowing)
                                                fragmentUpgradeMembershipBottomSheet.dismiss()
                                            fragmentUpgradeMembershipBottomSheet =
                                                FragmentMembershipUpgradeBottomSheet.newInstance(
                                                    bottomSheetData,
                                                    model.vipSaving?.vipBenefit
                                                )
                                            fragmentUpgradeMembershipBottomSheet.show(
                                                childFragmentManager,
                                                "upgrade_membership"
                                            )
                                        }
                                        // The screen model is cleared and the shown flag set, so
                                        // the nudge does not come back on the next answer.
                                        membershipViewModel.dynamicsScreenModel.postValue(null)
                                        homeViewModel.setVIPUpgradeNudgeShown(true)
                                    }
                                }
                            }

                            // A new free-extension sheet replaces any earlier one; an answer
                            // without an extension dismisses the earlier one.
                            if (model.vipFreeExtension != null) {
                                if (::homeVipExtensionBottomSheet.isInitialized)
                                    homeVipExtensionBottomSheet.dismiss()
                                homeVipExtensionBottomSheet =
                                    HomeVipExtensionBottomSheet.newInstance(model.vipFreeExtension,
                                        object : HomeVipExtensionBottomSheet.OnHomeVipExtensionListener {
                                            override fun onHomeVipExtensionClick(comeFrom: String, redirectUrl: String?
                                            ) {
                                                // A click whose source equals the extension's status
                                                // marks the next order as a membership order; any
                                                // other source clears the mark.
                                                when(comeFrom) {
                                                    model.vipFreeExtension?.status -> { homeViewModel.isMembershipOrder.value = true }
                                                    else -> { homeViewModel.isMembershipOrder.value = null }
                                                }

                                                if (redirectUrl?.isNotBlank() == true) {
                                                    openDeeplink(redirectUrl)
                                                }
                                            }
                                        })
                                homeVipExtensionBottomSheet.show(childFragmentManager, HomeVipExtensionBottomSheet::class.java.simpleName)
                            } else {
                                if (::homeVipExtensionBottomSheet.isInitialized)
                                    homeVipExtensionBottomSheet.dismiss()
                            }
                        } catch (e: Exception) {
                            // A failure in any sheet above skips the rest of the sheets, but the
                            // pager and the savings row below still run.
                            e.printStackTrace()
                        }

                        // The renewal page is added once; after haveRenew reports it, later
                        // answers leave the pager alone.
                        if (!bottomViewAdapter.haveRenew()) {
                            val viewPager: ViewPager = binding.layoutBottom.viewPager
                            // postValue(null) above takes effect only after this handler returns
                            // on the main thread, so this read still sees the earlier value.
                            val isRenewalMembershipNudgeAvailable =
                                membershipViewModel.dynamicsScreenModel.value?.isRenewalMembershipNudgeAvailable()
                                    ?: false
                            setupViewPager(viewPager, isRenewalMembershipNudgeAvailable)
                        }

                        // With a dynamic theme, the VIP savings row is only handled on the base
                        // tab.
                        if (model.error.not()) {
                            // With a dynamic theme the VIP savings cell is only handled on the base tab
                            if (homeViewModel.isDynamicTheme.get()
                                    .not() || homeViewModel.getSelectedTabModel()?.configuration?.is_base_tab == true
                            ) {
                                // Places the VIP savings row. It is found through the last row
                                // with vipSaving, and the last product-category row is the anchor.
                                // Example: rows [A, categories, B] with no savings row: it is
                                // inserted at index 2, right after the categories. With no
                                // categories row, it goes to index 0. If an old savings row sits
                                // at index 3, that row is deleted and the new one is put at 3, or
                                // left out when vipSaving is null.
                                var model1 = ListModel()
                                var currentPosition = -1
                                var uItemPand = -1
                                model1.vipSaving = model.vipSaving
                                dashboardAdapter?.getAllItems()?.let {
                                    it.forEachIndexed { index, aM ->
                                        if (aM.vipSaving != null) {
                                            uItemPand = index
                                            // This only sets model1's layout to the savings cell
                                            // and returns the same object, so repeated calls
                                            // change nothing more.
                                            model1 = makeVipSavingsCell(model1)
                                        }
                                        if (aM.layoutId == R.layout.layout_product_category_home) {
                                            currentPosition = index
                                        }
                                    }
                                }
                                if (uItemPand == -1) {
                                    if (model1.vipSaving != null) {
                                        model1 = makeVipSavingsCell(model1)
                                        if (currentPosition == -1) {
                                            dashboardAdapter?.insertAt(0, model1)
                                        } else {
                                            dashboardAdapter?.insertAt(
                                                (currentPosition + 1),
                                                model1
                                            )
                                        }
                                    }
                                } else {
                                    dashboardAdapter?.delete(uItemPand)
                                    if (model1.vipSaving != null)
                                        dashboardAdapter?.insertAt(uItemPand, model1)
                                }
                                // The header is re-checked, since the membership answer may have
                                // changed the stored membership details.
                                headerIconChange()
                            }
                        }
                    }
                }

                is Result.Error -> {}
                else -> {}
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cells report their clicks here: a product cell with a quantity goes to the cart, any
        // other item opens its cta.
        dashboardAdapterClicks = object : RecyclerAdapterInterfaces.OnItemClick {
            override fun onClick(view: View, position: Int, type: String, model: Any?) {
                // Models that are neither an ItemModel nor a ListModel are ignored.
                when (model) {
                    is ItemModel -> {
                        // The "cart" type comes from a quantity change in a product cell; any
                        // other type of an item click opens its cta_parameter when it is not
                        // blank.
                        if (type == "cart") cartOnItemAdded(model)
                        else {
                            (model.parentModel as? ListModel)?.let { trackMoEngageCardClick3(it, model) }
                            model.cta_parameter?.takeIf { it.isNotBlank() }?.let { openDeeplink(it) }
                        }
                    }
                    is ListModel -> model.cta_parameter?.takeIf { it.isNotBlank() }?.let { openDeeplink(it) }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The wallet icon is re-checked each time the screen comes back to the front.
        setBalanceToUi()
    }

    private fun setSearchAnimation() {
        // The search hint in the app bar is an animated vector; it starts a second after the view is made.
        val background = binding.appBarLayout.background ?: return
        // The launch uses the fragment's lifecycle scope; backgrounds that are neither animated
        // vector type are left still.
        lifecycleScope.launch {
            when (background) {
                is AnimatedVectorDrawable -> DelayedSearchAnimationStarter(background).start()
                is AnimatedVectorDrawableCompat -> SearchCompatAnimationStarter(background).start()
            }
        }
    }

    private fun setDynamicCacheSize(recyclerView: RecyclerView) {
        // Every row of the home list stays cached, so scrolling back does not rebind it.
        recyclerView.setItemViewCacheSize(maxOf(dashboardAdapter?.itemCount ?: 0, 10))
    }

    private fun dataObserver() {
        // The refresh spinner stops on any response, success or not. A success is stored as
        // updatedResponseModel, which bindHomeRow reads for server_time and setCacheData reads
        // when a view is made again.
        viewModel.homeBannerResponse.observe(viewLifecycleOwner) { response ->
            binding.swipeContainer.isRefreshing = false
            if (response is Resource.Success) {
                viewModel.updatedResponseModel = response.data
                showHomeList(response.data?.data?.list.orEmpty())
            }
        }
        // Every calendar row gets the new days and is redrawn.
        viewModel.dashboardDaysResponse.observe(viewLifecycleOwner) { response ->
            if (response is Result.Success) {
                dashboardAdapter?.getAllItems()?.forEachIndexed { index, model ->
                    if (model.tracking_type == "calendar") {
                        model.dashboardDaysModel = response.data
                        dashboardAdapter?.notifyItemChanged(index)
                    }
                }
            }
        }
        // Every next-delivery row gets the new answer and is redrawn; the weather strip shows only
        // when the answer has a delivery status.
        viewModel.nextDayDeliveryResponse.observe(viewLifecycleOwner) { response ->
            if (response is Result.Success) {
                val nextDelivery = response.data
                dashboardAdapter?.getAllItems()?.forEachIndexed { index, model ->
                    if (model.tracking_type == "next_delivery") {
                        model.nextDelModel = nextDelivery
                        dashboardAdapter?.notifyItemChanged(index)
                    }
                }
                val status = nextDelivery?.next_delivery?.status_delivery
                if (status != null) setUpWeatherUpdatesView(status) else binding.clWeatherUpdates.isVisible = false
            }
        }
        viewModel.cartPersistData.observe(viewLifecycleOwner) { response ->
            if (response is Result.Success) {
                // The cart list is replaced by a new list built from the server's products;
                // cartOnItemAdded then edits this list.
                viewModel.cartList = ArrayList(response.data?.cartProductsInfo.orEmpty().map {
                    CartPersistRequestModel.ProductInfo(productId = it.productId, quantity = it.quantity)
                })
                (requireActivity() as HomeActivity).showGradientOnCart(viewModel.cartList.isNotEmpty())
            }
        }
    }

    // Shows the home rows in their sequence order.
    private fun showHomeList(list: List<ListModel>) {
        // Rows without a layout id get the plain dashboard cell.
        val rows = list.sortedWith(ListModelSequenceComparator())
        rows.forEach {
            if (it.layoutId == null) it.layoutId = R.layout.cell_dashboard
        }
        dashboardAdapter?.addItems(rows)
        // The cache is resized to the new row count, and auto-scroll is started again once the
        // rows are laid out.
        setDynamicCacheSize(binding.rv)
        waitForViewAndStartAutoScroll()
    }

    /**
     * One home row: the calendar row shows the day statuses, the next-delivery row its delivery,
     * any other row its items (ItemAdapter), in a line when span_count is below 1, else in a grid.
     */
    private fun bindHomeRow(itemView: View, row: ListModel) {
        // Days and the next delivery are taken as the row binds: the rows are swapped in later (a posted swap), and an
        // answer that comes in between is handed to the old rows.
        if (row.tracking_type == "calendar") row.dashboardDaysModel = (viewModel.dashboardDaysResponse.value as? Result.Success)?.data ?: row.dashboardDaysModel
        // Each layout bound here must contain tvTitle, tvTitleCTA and rv, because the results are
        // used without a null check.
        if (row.tracking_type == "next_delivery") row.nextDelModel = (viewModel.nextDayDeliveryResponse.value as? Result.Success)?.data ?: row.nextDelModel
        val title = itemView.findViewById<TextView>(R.id.tvTitle)
        val cta = itemView.findViewById<TextView>(R.id.tvTitleCTA)
        val rv = itemView.findViewById<RecyclerView>(R.id.rv)
        val next = row.nextDelModel?.next_delivery
        val days = row.dashboardDaysModel?.calendar?.delivery_status
        // The next delivery's title and subtitle win over the row's header and CTA text; an empty
        // text hides its view.
        title.text = next?.title ?: row.header
        title.isVisible = !title.text.isNullOrEmpty()
        cta.text = next?.sub_title ?: row.cta_text
        cta.isVisible = !cta.text.isNullOrEmpty()
        when {
            row.tracking_type == "calendar" -> {
                rv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                // Tapping a day sends action 0 with the date as day-month-year in digits.
                rv.adapter = DayStatusAdapter(resources.displayMetrics.widthPixels, days.orEmpty().toMutableList(), object : DayStatusAdapter.DateClickListener {
                    override fun onDateClick(date: Date, has_instance: Boolean, status: String) {
                        requireActivity().sendTo(0, SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(date))
                    }
                })
                // Today sits in the middle of the days asked for; the row opens a few days before it.
                rv.scrollToPosition((days.orEmpty().size / 2) - 3)
            }
            // A next-delivery row has no nested list; its content is in the title and CTA.
            row.tracking_type == "next_delivery" -> rv.adapter = null
            else -> {
                // Example: a span_count of null or 0 gives a horizontal line; 2 gives a grid with
                // 2 columns.
                val span = row.span_count ?: 0
                rv.layoutManager = if (span < 1) LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                    else GridLayoutManager(requireContext(), span)
                // Items get the server time from the latest banner answer, plus the shared click
                // and title-hide listeners.
                rv.adapter = ItemAdapter(requireContext(), row, row.type, viewModel.updatedResponseModel?.data?.server_time, homeItemClicks, homeTitleHide, false)
            }
        }
    }

    /**
     * Item clicks are tracked and then routed by their cta_action, with -1 when the item has none.
     */
    private val homeItemClicks = object : ItemAdapter.ItemClickListener {
        override fun onItemClick(listModel: ListModel, model: ItemModel) {
            trackMoEngageCardClick3(listModel, model)
            requireActivity().sendTo(model.cta_action ?: -1, model.cta_parameter)
        }

        // The product id, quantity and added flag passed in are not used; cartOnItemAdded reads
        // them from the model.
        override fun onCartItemAdded(listModel: ListModel, model: ItemModel, productId: Int?, quantity: String?, isAdded: Boolean) {
            cartOnItemAdded(model)
        }
    }

    /**
     * A row whose adapter asks to hide its title is removed from the home list; a row no longer in
     * the list leaves it unchanged.
     */
    private val homeTitleHide = object : ItemAdapter.HideTitleListener {
        override fun onTitleHide(position: Int, listModel: ListModel) {
            val index = dashboardAdapter?.getAllItems()?.indexOf(listModel) ?: -1
            if (index >= 0) dashboardAdapter?.delete(index)
        }
    }

    /**
     * Example: a video URL opens the splash as VIDEO with that URL; without one, the Lottie URL is
     * used as LOTTIE_ANIMATION; with neither URL, or with error set, nothing opens.
     */
    private fun observerGameSplashData() {
        // A running game opens its full-screen splash: its video, else its Lottie animation.
        viewModel.gamificationSplashLiveData.observe(viewLifecycleOwner) { response ->
            val splash = (response as? Result.Success)?.data ?: return@observe
            if (splash.error == true) return@observe
            val video = splash.splashAnimationVideoUrl
            val url = if (video.isNullOrEmpty()) splash.splashAnimationUrl else video
            if (url.isNullOrEmpty()) return@observe
            val intent = Intent(requireContext(), FullScreenSplashActivity::class.java)
            intent.putExtra("KEY_CONTENT_TYPE", if (video.isNullOrEmpty()) FullScreenSplashActivity.ContentTypes.LOTTIE_ANIMATION else FullScreenSplashActivity.ContentTypes.VIDEO)
            intent.putExtra("KEY_CONTENT_URL", url)
            splash.action?.let { intent.putExtra("KEY_ACTION", it) }
            splash.actionParameter?.let { intent.putExtra("KEY_ACTION_PARAMETER", it) }
            startActivity(intent)
        }
        // The splash is requested only after the observer is in place, so the answer is seen.
        viewModel.getGameSplashData()
    }

    private fun initUI() {
        // Pull-to-refresh reloads the same five requests as the first load.
        binding.swipeContainer.setOnRefreshListener { refreshHomeData() }
        // The app bar's search hint opens the product search (action 54).
        binding.appBarLayout.setOnClickListener { requireActivity().sendTo(54, null) }
    }

    private fun setCacheData() {
        // The last answers kept in the settings are shown at once; fresh ones follow.
        val settings = CountryDelightApplication.getAppInstance().appSettings
        // updatedResponseModel lives in the fragment's view model, so a view made again shows the
        // last list at once.
        viewModel.updatedResponseModel?.data?.list?.let { showHomeList(it) }
        // Cached days are set as a success straight away, so the days observer registered earlier
        // fills the calendar rows.
        settings.daysStatus?.let { viewModel.dashboardDaysResponse.value = Result.Success(it) }
        refreshHomeData()
    }

    /**
     * Sends the banner, days, next-delivery, cart and step-0 nudge requests; each answer is
     * handled by its observer.
     */
    fun refreshHomeData() {
        viewModel.getBanners()
        viewModel.getDaysStatus()
        viewModel.getNextDelivery()
        viewModel.getCart("home")
        membershipViewModel.getHomeDynamicsNudgeData(step = 0)
    }

    private fun headerIconChange() {
        // The app bar shows the VIP look for members.
        val settings = CountryDelightApplication.getAppInstance().appSettings
        // The VIP look needs both flags: eligible for membership and already a member.
        val isMember = settings.isCustomerEligibleForMembership == true &&
            settings.membershipDetails?.membership?.is_customer_member == true
        binding.appBarLayout.isActivated = isMember
    }

    private fun setBalanceToUi() {
        // The balance is kept in the settings; the wallet screen is refreshed from the home view model.
        homeViewModel.walletIconSetting.value =
            if (CountryDelightApplication.getAppInstance().appSettings.walletValue < 100) 1 else 0
    }

    private fun getRapidOrders() {
        // Only the day statuses are requested here.
        getRapidDayStatus()
    }

    fun getRapidDayStatus() {
        viewModel.getDaysStatus()
    }

    fun navigateToRapid() {
        // Opens the screen for action 18.
        requireActivity().sendTo(18, null)
    }

    private fun waitForViewAndStartAutoScroll() {
        // Only a ConstraintLayout root is handled; any other root starts no scrolling.
        val root = binding.root as? androidx.constraintlayout.widget.ConstraintLayout ?: return
        // Posting and then forcing a layout means the listener fires after the rows are laid out,
        // when their view holders can be found.
        root.post {
            root.doOnNextLayout { startTagScrolling() }
            root.requestLayout()
        }
    }

    // Starts the auto scroll of every carousel row that has more than one item.
    fun startTagScrolling() {
        dashboardAdapter?.getAllItems()?.forEachIndexed { index, model ->
            // The carousel's own list is the rv inside the row's cell.
            val carousel = binding.rv.findViewHolderForAdapterPosition(index)?.itemView
                ?.findViewById<RecyclerView>(R.id.rv) ?: return@forEachIndexed
            // The job is kept on the row, so a second call does not start a second loop while the
            // first is active.
            if ((model.list?.size ?: 0) > 1 && model.job?.isActive != true) {
                // The loop runs in the view's lifecycle scope and stops when the view is
                // destroyed.
                model.job = viewLifecycleOwner.lifecycleScope.launch {
                    startTimerLoop(model, this@DashboardV2Fragment, carousel)
                }
            }
        }
    }

    fun doesItHaveVideo(model: ListModel): Boolean =
        model.list?.any { it.media_type != null && it.media_type != 0 && it.media_type != 3 } == true

    suspend fun prefetchImage(item: ItemModel) {
        // The media image is preferred over the icon; an item with neither is skipped.
        val url = item.media_image_url ?: item.icon_url ?: return
        withContext(Dispatchers.IO) {
            Glide.with(this@DashboardV2Fragment).load(url).preload()
        }
    }

    suspend fun checkAndShowMembershipUpgradeNudge(dy: Int) {
        // Scrolling down past the first screen asks for the membership nudges once.
        if (dy > 0 && !homeViewModel.isVIPUpgradeNudgeShown()) {
            withContext(homeViewModel.mainDispatcher) {
                membershipViewModel.getHomeDynamicsNudgeData(step = 1)
            }
        }
    }

    fun updateProductAdapter(index: Int, position: Int) {
        // position picks the home row and index the item within that row's sub-adapter; a row
        // position out of range does nothing.
        dashboardAdapter?.getAllItems()?.getOrNull(position)?.subAdapter?.notifyItemChanged(index)
    }

    fun getRecyclerviewFirstVisible(recyclerView: RecyclerView): Int =
        (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0

    private fun observeApplyMembershipResponse() {
        // A successful membership apply reloads the nudges, which runs the sheet logic again.
        homeViewModel.applyMembershipResponse.observe(viewLifecycleOwner) { response ->
            if (response is Result.Success) membershipViewModel.getHomeDynamicsNudgeData(step = 0)
        }
    }

    private fun setUiComponent() {
        // The same adapter was already set through the binding in setUpAdapters.
        binding.rv.adapter = dashboardAdapter
    }

    private fun setObserverForWalletData() {
        // A successful wallet answer re-checks the wallet icon.
        homeViewModel.walletData.observe(viewLifecycleOwner) { response ->
            if (response is Result.Success) setBalanceToUi()
        }
    }

    private fun setClaimDataObserver() {
        // Only a true refresh value reloads the nudges.
        membershipViewModel.refreshActivity.observe(viewLifecycleOwner) { refresh ->
            if (refresh == true) membershipViewModel.getHomeDynamicsNudgeData(step = 0)
        }
    }

    private fun observeMembershipPurchaseConfirmation() {
        // Any non-null confirmation reloads the whole home screen.
        membershipViewModel.membershipPurchaseConfirmationResponse.observe(viewLifecycleOwner) { model ->
            if (model != null) refreshHomeData()
        }
    }

    private fun setupViewPager(viewPager: ViewPager, isRenewalMembershipNudgeAvailable: Boolean) {
        // The renewal page is added only when the nudge is available; setting the adapter again
        // makes the pager reload its pages.
        if (isRenewalMembershipNudgeAvailable) {
            bottomViewAdapter.addFragment(RenewMembershipFragment())
        }
        viewPager.adapter = bottomViewAdapter
    }

    private fun makeVipSavingsCell(model: ListModel): ListModel {
        // The row is changed in place and returned, so the caller's reference and the result are
        // the same object.
        model.layoutId = R.layout.layout_vip_savings
        return model
    }

    private fun openDeeplink(url: String) {
        // The app's own links are routed by the activity that declares them.
        try {
            // Limiting the intent to this package keeps the link inside the app; when no activity
            // matches, the exception is caught and printed.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(requireContext().packageName))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showErrorDialog(message: String) {
        try {
            // Only a message is shown; failures, such as a detached fragment making requireContext
            // throw, are printed.
            requireContext().showDismissDialog("", message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun triggerListicleEvent(name: String?, productId: Int) {
        try {
            val properties = Properties()
            // The name is added only when present; the id is added in every case.
            if (!name.isNullOrEmpty()) properties.addAttribute("Product Name", name)
            properties.addAttribute("Product Id", productId)
            MoEHelper.getInstance(requireContext()).trackEvent("Listicle - Add to cart", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun trackMoEngageCardClick3(model: ListModel, itemModel: ItemModel) {
        try {
            val properties = Properties()
            // Card type, header and item name are sent only when present; the event name is the
            // same for every card.
            if (!model.type.isNullOrEmpty()) properties.addAttribute("Card Type", model.type)
            if (!model.header.isNullOrEmpty()) properties.addAttribute("Card Header", model.header)
            if (!itemModel.name.isNullOrEmpty()) properties.addAttribute("Card Name", itemModel.name)
            properties.addAttribute("Click Screen", itemModel.cta_action)
            if (!itemModel.cta_parameter.isNullOrEmpty()) properties.addAttribute("Click Screen Param", itemModel.cta_parameter)
            MoEHelper.getInstance(requireContext()).trackEvent("Component - Clicked", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observeApplyVipDailyResponse() {
        // A null answer is ignored. An error shows its message, or a fixed text when there is
        // none. Otherwise any open availed sheet is closed, and a new one is shown if the answer
        // carries one.
        membershipViewModel.applyVipDailyResponseLiveData.observe(viewLifecycleOwner) { model ->
            model?.let {
                if (model.error == true) {
                    showErrorDialog(model.message ?: "Something went wrong")
                }else {
                    //dismiss previous daily VIP availed bottom sheet if open
                    if (::dailyVipAvailedBottomSheet.isInitialized && dailyVipAvailedBottomSheet.dialog?.isShowing == true) {
                        dailyVipAvailedBottomSheet.dismiss()
                    }
                    model.vipDailyAvailedBottomSheet?.let { bottomSheet ->
                        dailyVipAvailedBottomSheet = DailyVipAvailedBottomSheetFragment.newInstance(
                            bottomSheet
                        )
                        dailyVipAvailedBottomSheet.show(
                            childFragmentManager,
                            "daily_vip_availed_bottom_sheet"
                        )
                    }
                }
            }
        }
    }



}
