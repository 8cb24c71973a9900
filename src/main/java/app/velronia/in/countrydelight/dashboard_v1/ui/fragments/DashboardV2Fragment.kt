package app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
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

class DashboardV2Fragment : Hilt_DashboardV2Fragment(){

    private lateinit var bottomViewAdapter: BottomViewAdapter

    lateinit var binding: FragmentDashboardV2Binding

    private lateinit var dashboardAdapterClicks: RecyclerAdapterInterfaces.OnItemClick

    private val allCompleted = arrayOfNulls<Boolean>(3)
    private val bothCompletedDayStatus = arrayOfNulls<Boolean>(2)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDashboardV2Binding.inflate(inflater)
        binding.swipeContainer.setAppBarLayout(binding.appBarLayout)
        binding.swipeContainer.setRecyclerView(binding.rv)
        binding.setHomeViewModel(homeViewModel)

        setSearchAnimation()

        setUpAdapters()

        return binding.root
    }

    private fun setUpAdapters(){


        val layoutManager = LinearLayoutManager(requireActivity())
        layoutManager.isSmoothScrollbarEnabled = true
        layoutManager.isItemPrefetchEnabled = true
        layoutManager.initialPrefetchItemCount = 20  // Increase prefetch count
        binding.rv.layoutManager = layoutManager

        binding.rv.isNestedScrollingEnabled = false

        setDynamicCacheSize(binding.rv)

        // The layout ids are only registered when the adapter exists; otherwise the binding gets
        // null.
        binding.adapter = dashboardAdapter?.apply {
            addMaxRecycleViewItems(arrayListOf(R.layout.cell_dashboard, R.layout.cell_dashboard_hor))
        }
        dashboardAdapter?.setOnItemClick(dashboardAdapterClicks)

        dashboardAdapter?.setHasFixedSize(true)

        // Keeps 20 off-screen category views ready for reuse without rebinding.
        binding.rvCategories.setItemViewCacheSize(20)
    }

    private fun cartOnItemAdded(itemModel: ItemModel){
        // Cart entries are keyed by product id, so an item without one is ignored.
        if (itemModel.product_id == null) return

        val previousItem = viewModel.cartList.find { itemModel.product_id == it.productId }

        if(isAdded){
            val productInfo = CartPersistRequestModel.ProductInfo(
                productId = itemModel.product_id!!,
                quantity = itemModel.quantity ?:0
            )
            // A product not yet in the cart is added, and an existing one gets the new quantity.
            if(previousItem == null){
                viewModel.cartList.add(productInfo)
            }else{
                viewModel.cartList.find { itemModel.product_id == it.productId }?.let{it.quantity = itemModel.quantity ?:0}
            }
        }else{
            if(previousItem!=null){
                // An entry whose stored quantity is 1 is removed and product cells are flagged for
                // refresh; any other quantity is overwritten.
                if(previousItem.quantity !=1){
                    viewModel.cartList.find { itemModel.product_id == it.productId }?.let{it.quantity = itemModel.quantity ?:0}
                }else{
                    viewModel.cartList.remove(previousItem)
                    viewModel.refreshProductsCells = true
                }
            }
        }

        if(viewModel.cartList.isNotEmpty()){
            (requireActivity() as HomeActivity).showGradientOnCart(true)
        }else{
            (requireActivity() as HomeActivity).showGradientOnCart(false)
        }

        // The whole cart list is sent, not only the changed item.
        val request = CartPersistRequestModel(
            date = DateTimeUtils.getStringFromDate(productViewModel.date),
            cartId = productViewModel.cartId.value,
            products = viewModel.cartList
        )

        productViewModel.saveCart(request = request)

        // The id is 0 when the product was not in the cart before.
        triggerListicleEvent(itemModel.name, previousItem?.productId ?: 0)

        trackMoEngageCardClick3(itemModel.parentModel  as ListModel,itemModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataObserver()

        observerGameSplashData()

        initUI()

        setCacheData()

        // The flags start as nulls and are reset to false each time the view is created.
        allCompleted[0] = false
        allCompleted[1] = false
        allCompleted[2] = false

        bothCompletedDayStatus[0] = false
        bothCompletedDayStatus[1] = false

        // Pages use the child manager, so they follow this fragment's lifecycle.
        bottomViewAdapter = BottomViewAdapter(childFragmentManager)
        val viewPager = binding.layoutBottom.viewPager
        viewPager.adapter = bottomViewAdapter
        bottomViewAdapter.notifyDataSetChanged()
        // With state saving off, the pager does not restore its old page or fragments and starts
        // again from the new adapter.
        binding.layoutBottom.viewPager.isSaveEnabled=false
        // Up to 10 pages on each side of the current one stay created.
        binding.layoutBottom.viewPager.offscreenPageLimit = 10

        headerIconChange()

        this.setBalanceToUi()

        getRapidOrders()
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
            walletActivityViewModel.getWalletDetails()
    }

    // shows the weather update strip
    private fun setUpWeatherUpdatesView(deliveryStatus: NextDeliveryModel.StatusDelivery) {

        with(binding) {
            clWeatherUpdates.isVisible = true

            // "#fff" is the short white form used when no background colour is sent.
            clWeatherUpdates.setBackgroundColor(
                (Color.parseColor(deliveryStatus.app_delivery_status_bgcolor ?: "#fff"))
            )

            tvWeatherUpdates.text = deliveryStatus.app_delivery_status_text

            // use a Lottie animation when a .json url is given, else an image
            if (!deliveryStatus.app_delivery_status_animation.isNullOrEmpty() && deliveryStatus.app_delivery_status_animation?.contains(
                    ".json"
                ) == true
            ) {
                ivWaether.isVisible = false
                lvWeather.isVisible = true
                Utils.setLottieAnimationFromUrl(lvWeather, deliveryStatus.app_delivery_status_animation) {
                    binding.lvWeather.isGone = true
                }
            } else {
                ivWaether.isVisible = true
                lvWeather.isVisible = false
                Glide.with(this@DashboardV2Fragment)
                    .load(deliveryStatus.app_delivery_status_image).placeholder(R.drawable.ic_waiting).into(ivWaether)
            }

            //underline color with a faint alpha
            val faintColor = Color.parseColor("#10" + deliveryStatus.app_delivery_status_underlinecolor?.replace("#", ""))
            val darkColor = Color.parseColor(deliveryStatus.app_delivery_status_underlinecolor ?: "#fff")

            //a dark color in middle and the faint color on either side
            val gradientColors = intArrayOf(faintColor, darkColor, faintColor)

            val gradientDrawable = GradientDrawable()
            gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
            gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            gradientDrawable.colors = gradientColors
            // All eight radii are zero, so the corners stay square.
            gradientDrawable.cornerRadii =
                floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)

            gradientLine.background = gradientDrawable

        }
    }



}
