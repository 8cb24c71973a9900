package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.databinding.FragmentProductDetailsBinding
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.modules.membership.viewmodels.MembershipViewModel
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.ResumeSubsLinstner
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.CalendarDialogFragment
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthAdapter
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthViewFragment
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayNewFlowList
import app.velronia.`in`.countrydelight.new_wallet.interfaces.PaymentStatusListener
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.utils.Utils

class ProductDetailsFragment : BaseFragment(), MonthViewFragment.OnMonthChangeListener,
    MonthAdapter.DateClickListener, CalendarDialogFragment.CalendarDismissListener, PaymentStatusListener,
    ResumeSubsLinstner, View.OnClickListener {
    private lateinit var binding: FragmentProductDetailsBinding
    private val eventViewModel: EventViewModel by lazy {
        ViewModelProvider(this)[EventViewModel::class.java]
    }
    private val viewModel: ProductViewModel by lazy {
        ViewModelProvider(this)[ProductViewModel::class.java]
    }
    private val membershipViewModel: MembershipViewModel by lazy {
        ViewModelProvider(this)[MembershipViewModel::class.java]
    }
    private var timeStamp: Long? = null
    var isBackClickedByFTUEForm: Boolean = false
    val productsMediaLinks: java.util.ArrayList<ProductResponseModel.Category.Product.ProductMedia> = ArrayList()
    private val dialog = CDDialog
    private lateinit var productModel: ProductResponseModel.Category.Product
    private var isOrderGettingCancelled = false
    lateinit var cartValueModel: CartValueModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate, so it marks the fragment's creation and is not refreshed when
        // only the view is rebuilt.
        timeStamp = DateTimeUtils.time
        viewModel.setInterstitialScreenShowedOnce(false)
        // The details request runs once per fragment instance, not on each view recreation.
        viewModel.getProductDetailsApi()
        viewModel.setVIPDailySelected(null)
        viewModel.membershipPlanSelectedType = 0
    }


    var isEligibleForNewAutoPayFlow: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This resets when the view is recreated, because the fragment instance and this field can
        // outlive the old view.
        isOrderGettingCancelled = false
        binding = FragmentProductDetailsBinding.inflate(inflater, container, false)
        initUI()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A keyboard-hiding failure is printed and ignored, so view setup still completes.
        try {
            Utils.hideKeyboard(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initUI() {
        UserExperiorEventHandler.ProductDetailsScreenViewed("Product Details")
        binding.viewModel = viewModel
        viewModel.setFromUpComing(false)
        viewModel.isFirstOrderConfirmationScreenShown = false
        viewModel.clearReferralData()
        viewModel.cancelReasonId.postValue(null)
        viewModel.cancelReason.postValue(null)
        viewModel.refreshVariablesForPdp(false)
        viewModel.setFromZoomImageFragment(false)
        setListener()
        observeLiveData()
        observeRenewMembership()
        observePostSubscriptionOrder()
        observeMembershipPurchaseConfirmation()
        observeApplyMembershipResponse()
        viewModel.setToolbar(true, "")


        // The flag stays false when the list is null or empty. It becomes true only if some entry
        // equals REGULAR_PLP's item.
        if (CountryDelightApplication.getAppInstance().appSettings.autoPaySetApiList != null && !CountryDelightApplication.getAppInstance().appSettings.autoPaySetApiList.isEmpty()) {
            isEligibleForNewAutoPayFlow =
                CountryDelightApplication.getAppInstance().appSettings.autoPaySetApiList.filter { it == AutoPayNewFlowList.REGULAR_PLP.item }.isNotEmpty()
        }
    }

    override fun setListener() {
        binding.btnWhatsappShare.setOnClickListener(this)
        // This also fires when the checkbox is changed in code, so those changes are logged as
        // clicks too.
        binding.cbEndVacation.setOnCheckedChangeListener { _, isChecked ->
            val customerVIP =
                (viewModel.cartItems.value as ArrayList<ProductResponseModel.Category.Product>?)?.firstOrNull()?.priceInfo?.isCustomerMember
            MoengageEventHandler.singleCartEvent(
                binding.root.context,
                "Review_cart_vacation_checkbox_clicked",
                HashMap<String, Any>().apply {
                    put("Screen", "Product Details")
                    put("Member", customerVIP ?: false)

                    put("status", if (isChecked) "on" else "off")
                })
        }
        binding.tvRemove.setOnClickListener(View.OnClickListener {
            // Each tap registers this observer again. On true it detaches all observers and posts
            // null, so a later registration isn't handed a stale true.
            viewModel.onRemoveAwayCouponBottomSheet.observe(viewLifecycleOwner) {
                if (it == true) {
                    viewModel.onRemoveAwayCouponBottomSheet.removeObservers(viewLifecycleOwner)
                    viewModel.onRemoveAwayCouponBottomSheet.postValue(null)
                    viewModel.viewCancelBTNClick()
                }

            }
            // Any value delivered here, null included, detaches every observer of this LiveData,
            // so the continue path has no effect beyond that.
            viewModel.onContinueCouponBottomSheet.observe(viewLifecycleOwner) {
                viewModel.onContinueCouponBottomSheet.removeObservers(viewLifecycleOwner)

            }
            // This flag is set before the productModel check, so it stays true even when a tap
            // before productModel is assigned shows nothing.
            viewModel.setFromRemoveSubscription(true)
            if (this::productModel.isInitialized) {
                // A non-null xpeXdeliveries implies subscriptionOffer is non-null, which is what
                // makes the !! below hold.
                if (productModel.priceInfo.subscriptionOffer?.xpeXdeliveries != null) {
                    val bottomSheet = BottomSheetDeliveryOfferCoupon.newInstance(
                        productModel.priceInfo.subscriptionOffer!!
                    )
                    bottomSheet.show(this.childFragmentManager, "DeliveryOfferCouponSheet")
                } else {
                    CDDialog.showSuccessOrCancelDialog(
                        requireContext(),
                        "Remove Subscription?",
                        "Any subscription offer applied will be removed & may not be applicable again.",
                        "Remove Subscription",
                        "Cancel",
                        { viewModel.viewCancelBTNClick() },
                        {
                        }
                    )
                }
            }
        })
        // The binding flags are cleared along with the views, so a later rebind doesn't show the
        // tooltips again.
        binding.tsView.setOnClickListener {
            binding.tsView.visibility = View.GONE
            binding.clQuantityTooltip.visibility = View.GONE
            binding.clFrequencyTooltip.visibility = View.GONE
            binding.showFrequencyToolTip = false
            binding.showToolTip = false
        }
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }
}
