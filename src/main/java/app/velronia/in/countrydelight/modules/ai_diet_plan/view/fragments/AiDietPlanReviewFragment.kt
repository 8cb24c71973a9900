/*
 * Shows the AI diet plan result: the concern areas found from the face and hair scan and a
 * day-wise list of recommended products, where the user picks quantities and chooses one-time or
 * subscription before ordering. The observer on the shared view model fills two fragment-owned
 * lists in place, prefills quantities and keeps the bottom order bar in step with the selection.
 * Placing an order first checks network and profile, then either posts one subscription request
 * built from every selected product and day, or sends the user to the wallet. The post response
 * leads to the success screen or to low-balance, upgrade or VIP-hold dialogs, and every wallet or
 * profile activity that returns OK calls placeOrder again. Across these rounds the fragment keeps
 * shared state in generalResponseModel, cartValueModel and turnAutoRenew.
 */
package app.velronia.`in`.countrydelight.modules.ai_diet_plan.view.fragments

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.address.ui.activity.AddressActivityBuffer
import app.velronia.`in`.countrydelight.address.utils.SourceScreen
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.DialogLowWalletBalenceBinding
import app.velronia.`in`.countrydelight.databinding.FragmentAiDietPlanReviewBinding
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.data.AiDietPlanRecommendationResponseModel
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.view.activities.AiDietPlanActivity
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.view.adapters.AiDietPlanConcernAreaAdapter
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.view.adapters.AiDietPlanRecommendationAdapter
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.viewmodels.AiDietPlanViewModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.RenewMembershipModel
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.GeneralResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductSubscriptionRequestModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener
import app.velronia.`in`.countrydelight.modules.products.listeners.OnRechargeClickListener
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.products.utils.ProductFrequencyType
import app.velronia.`in`.countrydelight.modules.products.view.fragments.FragmentUpgradeMembershipBottomSheet
import app.velronia.`in`.countrydelight.modules.products.view.fragments.LowWalletBalanceBottomSheetFragment
import app.velronia.`in`.countrydelight.modules.products.view.fragments.ProductComboBottomSheetFragment
import app.velronia.`in`.countrydelight.modules.products.view.fragments.VipHoldBottomSheetFragment
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayNewFlowList
import app.velronia.`in`.countrydelight.payment.ui.activities.PaymentDetailActivity
import app.velronia.`in`.countrydelight.profile.ui.activities.EditProfileWithMapActivity
import app.velronia.`in`.countrydelight.AppConstants
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.CDDialogType
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.Utils
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import kotlin.math.ceil
import kotlin.math.max
import org.json.JSONArray

/**
 * Acts as product listener for the recommendation adapter (quantity changes, combo taps) and as
 * item listener for the upgrade-membership bottom sheet, which reports choices through
 * onItemClick.
 */
class AiDietPlanReviewFragment : BaseFragment(), OnProductClickListener, OnItemClickListener {

    /**
     * Scoped to the host activity, so the recommendation, the one-time/subscription flag,
     * orderPlaced and the membership LiveData outlive this fragment's view and are shared with the
     * activity's other fragments.
     */
    private val viewModel: AiDietPlanViewModel by activityViewModels()
    private lateinit var binding: FragmentAiDietPlanReviewBinding
    /**
     * Last order response seen; read later by the dialog and sheet callbacks to find the
     * membership options and upgrade details. handleResponse and onItemClick overwrite it, and
     * onItemClick sets it to null when its model is not a GeneralResponseModel.
     */
    private var generalResponseModel: GeneralResponseModel? = null

    /**
     * The adapter is given this same list instance, so updates clear and refill it in place and
     * then notify the adapter rather than replacing the list.
     */
    private val listRecommendation =
        ArrayList<AiDietPlanRecommendationResponseModel.AiDietPlanRecommendation.AiProductDetails.DayWiseDietPlan>()
    /**
     * Lazy, so the adapter and the activity-scoped view model are first touched in initUI, after
     * the fragment is attached.
     */
    private val adapterRecommendation by lazy {
        AiDietPlanRecommendationAdapter(
            listRecommendation,
            this,
            "",
            viewModel
        )
    }

    /**
     * Holds either the real concern areas from the response or two placeholder prompts when camera
     * permission is missing; filled in place like the recommendation list.
     */
    private val listConcernArea =
        ArrayList<AiDietPlanRecommendationResponseModel.AiDietPlanRecommendation.ConcernArea.Area>()
    private val adapterConcernArea by lazy {
        AiDietPlanConcernAreaAdapter(
            listConcernArea
        )
    }

    /**
     * Refers to the shared CDDialog helper; inside showAlertAndTakeToWallet a local val named
     * dialog hides this field.
     */
    private val dialog = CDDialog
    /**
     * Set once in initUI; decides the show_autopay_new_flow extra and whether actualAmount sent to
     * the wallet is the cart total or the computed minimum.
     */
    private var isEligibleForNewAutoPayFlow: Boolean = false
    /**
     * Empty until placeOrder reaches the profile-complete branch; the dialogs and recharge paths
     * that follow an order attempt read totalAmountToPay from the value stored then.
     */
    private var cartValueModel = CartValueModel()
    private var resetFlag = 0
    /**
     * Null means no choice yet; set from the membership option the user picks, sent in the next
     * order request, and reset to null when an order response arrives or a VIP payment is not
     * completed.
     */
    private var turnAutoRenew: Boolean? = null
    /**
     * Kept so the upgrade sheet can be dismissed from onItemClick, from hitApplyMembershipAPI and
     * after a successful renewal.
     */
    private var trialToRegularVIPBottomSheet: FragmentUpgradeMembershipBottomSheet? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding has to exist before initUI, setListener and setObserver touch its views, and
        // the observers then fill the lists from whatever the view model already holds.
        binding = FragmentAiDietPlanReviewBinding.inflate(inflater, container, false)
        initUI()
        setListener()
        setObserver()
        return binding.root
    }

    override fun initUI() {
        // The flag lives in the activity-scoped view model, so each new view resets it to
        // subscription rather than keeping the last toggle.
        viewModel.isSubscriptionOrder = true

        // recommendation adapter
        binding.rvDietPlan.adapter = adapterRecommendation
        (binding.rvDietPlan.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // concern area adapter
        binding.rvConcernArea.adapter = adapterConcernArea
        (binding.rvConcernArea.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false


        // Eligibility is true only when the configured auto-pay list holds the REGULAR_PLP item; a
        // null or empty list leaves it false, e.g. a list with just that item gives true.
        CountryDelightApplication.getAppInstance().getAppSettings().autoPaySetApiList?.let {
            if (it.isNotEmpty()) {
                val autoPaySetApiList =
                    CountryDelightApplication.getAppInstance().appSettings.autoPaySetApiList
                isEligibleForNewAutoPayFlow = autoPaySetApiList.filter { item ->
                    item == AutoPayNewFlowList.REGULAR_PLP.item
                }.isNotEmpty()
            }
        }
    }

    // Restarts the diet plan flow from scratch on the tenth call
    private fun resetRecommendation(view: View) {
        resetFlag += 1
        if (resetFlag == 10) {
            showToast("Resetting")
            viewModel.refreshViewModelVariables()
            val intent = Intent(requireActivity(), AiDietPlanActivity::class.java)
                .putExtra("keyResetRecommendation", "true")
            startActivity(intent)
            activity?.finish()
        }
    }

    override fun setListener() {
        binding.layoutToolbar.ivBack.setOnClickListener {
            // Without questionnaire info the back stack is popped through the landing fragment's
            // entry and a fresh landing fragment is shown instead of a plain back press; the cast
            // assumes the host is AiDietPlanActivity.
            if (viewModel.aiDietPlanQuestionnairesResponseModel.value?.info == null) {
                activity?.supportFragmentManager?.popBackStack(
                    AiDietPlanLandingFragment::class.simpleName,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                (activity as AiDietPlanActivity).replaceMyFragment(
                    AiDietPlanLandingFragment()
                )
            } else {
                (activity as? ComponentActivity)?.onBackPressed()
            }
        }

        // This view sits in the camera overlay, which the observer shows only when camera
        // permission is not granted.
        binding.tvUnlockCameraPermission.setOnClickListener {
            val settingsBottomSheetFragment = SettingsBottomSheetFragment()
            settingsBottomSheetFragment.show(
                childFragmentManager, SettingsBottomSheetFragment::class.java.simpleName
            )
        }

        // Subscription toggle
        binding.layoutBottomToolbar.tvOneTime.setOnClickListener {
            // Only the flag changes behaviour: addProductInTheSubscriptionList reads it when
            // building the request, and the colours and backgrounds below just mark the chosen
            // tab.
            viewModel.isSubscriptionOrder = false
            binding.layoutBottomToolbar.tvOneTime.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.shamrock
                )
            )
            binding.layoutBottomToolbar.tvSubscription.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.dark
                )
            )
            binding.layoutBottomToolbar.tvOneTime.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.shape_rectangle_corners_six_solid_shamrock_five_stroke_shamrock
            )
            binding.layoutBottomToolbar.tvSubscription.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.shape_rectangle_corners_six_solid_white_border_pale_grey
            )
        }
        binding.layoutBottomToolbar.tvSubscription.setOnClickListener {
            // Mirror of the one-time handler, restoring subscription as the chosen order type and
            // swapping the highlight back.
            viewModel.isSubscriptionOrder = true
            binding.layoutBottomToolbar.tvOneTime.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.dark
                )
            )
            binding.layoutBottomToolbar.tvSubscription.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.shamrock
                )
            )
            binding.layoutBottomToolbar.tvOneTime.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.shape_rectangle_corners_six_solid_white_border_pale_grey
            )
            binding.layoutBottomToolbar.tvSubscription.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.shape_rectangle_corners_six_solid_shamrock_five_stroke_shamrock
            )
        }

        binding.layoutBottomToolbar.tvPlaceOrder.setOnClickListener {
            placeOrder()
        }
    }

    /**
     * Both order and membership observers are registered here as well, so their responses are
     * handled for as long as this view is alive.
     */
    private fun setObserver() {
        // observer for recommendation data
        viewModel.aiDietPlanRecommendationResponseModel.observe(viewLifecycleOwner) {
            // A null value is ignored, leaving the lists and views as they were.
            it?.let { model ->
                binding.model = model.data
                binding.layoutToolbar.setModel(model.data)

                // concerns
                val isCameraPermissionGranted = (activity as AiDietPlanActivity).isCameraPermissionGranted()
                var hasConcernAreas = false
                if (isCameraPermissionGranted) {
                    if (model.data?.concernArea?.areas != null) {
                        listConcernArea.clear()
                        // Replaces any placeholder rows left from an earlier pass with the areas
                        // from the response.
                        listConcernArea.addAll(model.data!!.concernArea!!.areas!!)

                        hasConcernAreas = true
                        val propertiesMap = HashMap<String, Any>()
                        // The first area is reported under the Face key and the second under Hair;
                        // a null text leaves its key out of the event.
                        listConcernArea[0].text?.let { propertiesMap.put("Face", it) }
                        listConcernArea[1].text?.let { propertiesMap.put("Hair", it) }
                        CDEventHandler.commonEvent(
                            requireActivity(),
                            "DietPlanResultScreen",
                            propertiesMap
                        )
                        adapterConcernArea.notifyDataSetChanged()
                        binding.clCameraOverlay.visibility = View.GONE
                        binding.rvConcernArea.visibility = View.VISIBLE
                        binding.tvTitleConcernArea.visibility = View.VISIBLE
                    }
                    // With permission granted but no areas in the response, the whole concern
                    // section is hidden, overlay included.
                    if (!hasConcernAreas) {
                        binding.tvTitleConcernArea.visibility = View.GONE
                        binding.clCameraOverlay.visibility = View.GONE
                        binding.rvConcernArea.visibility = View.GONE
                    }
                } else {
                    // Without permission the title follows whether the response has a concern area
                    // at all, and the overlay is shown over two placeholder rows built from string
                    // resources.
                    if (model.data?.concernArea != null) {
                        binding.tvTitleConcernArea.visibility = View.VISIBLE
                    } else {
                        binding.tvTitleConcernArea.visibility = View.GONE
                    }
                    binding.rvConcernArea.visibility = View.VISIBLE
                    binding.clCameraOverlay.visibility = View.VISIBLE
                    listConcernArea.clear()
                    listConcernArea.add(
                        AiDietPlanRecommendationResponseModel.AiDietPlanRecommendation
                            .ConcernArea.Area(getString(R.string.text_place_your_face_in_the_circle))
                    )
                    listConcernArea.add(
                        AiDietPlanRecommendationResponseModel.AiDietPlanRecommendation
                            .ConcernArea.Area(getString(R.string.text_place_your_hairline_in_the_circle))
                    )
                    adapterConcernArea.notifyDataSetChanged()
                }

                // recommendation
                model.data?.aiProductDetails?.dayWiseDietPlan?.let { recommendation ->
                    // making default selection
                    recommendation.forEach { day ->
                        day.products?.let { products ->
                            products.forEach { product ->
                                if (product.inStock == true) {
                                    product.quantity = product.prefillQuantity ?: 0
                                }
                            }
                        }
                    }
                    listRecommendation.clear()
                    listRecommendation.addAll(recommendation)
                    adapterRecommendation.notifyDataSetChanged()
                }
                // Runs after the lists are refreshed so the order bar reflects the prefilled
                // quantities.
                showHideTotalLayout()
            }
        }
        observePostSubscriptionOrder()
        observeRenewMembership()
    }

    override fun onComboClick(productModel: ProductResponseModel.Category.Product) {
        // Stores the product as JSON on the crash reporter before the combo sheet opens, so a
        // crash in that sheet carries the product data.
        Firebase.crashlytics.setCustomKey("product", Gson().toJson(productModel))
        ProductComboBottomSheetFragment.newInstance(productModel).show(
            childFragmentManager, ProductComboBottomSheetFragment::class.simpleName
        )
    }

    /**
     * Called by the recommendation adapter after a quantity change; the whole list is redrawn and
     * the order bar recomputed from the new quantities.
     */
    override fun onProductQuantityChange(
        quantity: Int, productModel: ProductResponseModel.Category.Product, action: () -> Unit
    ) {
        super.onProductQuantityChange(quantity, productModel, action)
        adapterRecommendation.notifyDataSetChanged()
        showHideTotalLayout()
    }

    /**
     * Scans every day's products and counts those with quantity above zero; for example one day
     * with a product at quantity 2 makes the bar visible unless an order was already placed.
     */
    private fun showHideTotalLayout() {
        val selectedProducts = ArrayList<ProductResponseModel.Category.Product>()
        listRecommendation.forEach { plan ->
            plan.products?.let { products ->
                products.forEach {
                    if (it.quantity > 0) {
                        selectedProducts.add(it)
                    }
                }
            }
        }
        // Show the 'Place Order(s)' Layout, if at least one product is selected;
        if (selectedProducts.isNotEmpty() && !viewModel.orderPlaced) {
            binding.layoutBottomToolbar.root.visibility = View.VISIBLE
        } else {
            binding.layoutBottomToolbar.root.visibility = View.GONE
        }
    }

    /**
     * Called by the upgrade-membership sheet: position 0 dismisses the sheet and buys the upgrade,
     * any other position orders with the second membership option. Nothing happens when the model
     * is not a GeneralResponseModel.
     */
    override fun onItemClick(
        position: Int, model: Any, view: View?, isConfirm: Boolean, isCancelled: Boolean
    ) {
        generalResponseModel = model as? GeneralResponseModel
        generalResponseModel?.let {
            when (position) {
                0 -> {
                    trialToRegularVIPBottomSheet?.dismiss()
                    purchaseNewMembership()
                }

                else -> {
                    placeOrderWithoutAutoRenew()
                }
            }
        }
    }

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * as the result API requires; a profile saved with RESULT_OK retries the order.
     */
    private val editProfileResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            placeOrder()
        }
    }

    /**
     * Shared by the address and wallet screens; an OK result re-runs placeOrder, which rechecks
     * the profile and the wallet balance from the start.
     */
    private val fromPaymentWalletResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            placeOrder()
        }
    }

    /**
     * After paying for a VIP membership, OK applies the upgrade; any other result drops the
     * pending auto-renew choice so the next order does not carry it.
     */
    private val purchaseVIPMembershipFromPaymentResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            hitApplyMembershipAPI()
        } else {
            turnAutoRenew = null
        }
    }

    /**
     * Each call re-runs all checks, so it is safe as the retry target of the launchers and
     * dialogs: offline shows a toast, a missing profile opens the profile flow, and otherwise the
     * cart is totalled and either posted or sent to the wallet.
     */
    private fun placeOrder() {
        if (!Utils.isNetworkAvailable(requireContext())) {
            showToast(resources.getString(R.string.toast_no_internet_connectivity_message))
        } else {
            if (!CountryDelightApplication.getAppInstance().appSettings.hasProfileValue) {
                // With the serviceability check on, the user goes through the address screen;
                // otherwise through the map-based profile editor marked as first time. Both return
                // to placeOrder on success.
                if (CountryDelightApplication.getAppInstance().appSettings.isServiceabilityCheck) {
                    val screenNameType = SourceScreen.REVIEW
                    val intent = Intent(context, AddressActivityBuffer::class.java)
                    intent.putExtra("screenType", screenNameType.name)
                    fromPaymentWalletResultLauncher.launch(intent)
                } else {
                    val intent = Intent(requireActivity(), EditProfileWithMapActivity::class.java)
                    intent.putExtra("isFirstTime", true)
                    intent.putExtra(
                        "activity", getString(R.string.subscription)
                    )
                    intent.putExtra("hasSubs", AppConstants.getInstance().hasSubs)
                    editProfileResultLauncher.launch(intent)
                }
            } else {
                // Only products with quantity above zero count toward the cart total.
                val selectedProducts = ArrayList<ProductResponseModel.Category.Product>()
                listRecommendation.forEach { plan ->
                    plan.products?.let { products ->
                        products.forEach {
                            if (it.quantity > 0) {
                                selectedProducts.add(it)
                            }
                        }
                    }
                }
                // The result is kept in cartValueModel so later dialogs and recharge paths reuse
                // the same totals; the order amount falls back to 0.0 when totalAmountToPay is
                // null.
                cartValueModel = PriceUtils.getCartTotal(
                    selectedProducts,
                    viewModel.extraChargesList.value,
                    0.0,
                    0.0,
                    0.0,
                    true,
                    true,
                    applyBenefitWalletAmount = true
                )
                viewModel.setOrderAmount(cartValueModel.totalAmountToPay?.toDouble() ?: 0.0)

                // An existing subscriber, or a wallet at or above recAmount, posts directly; for
                // example a new customer with wallet 100 and recAmount 300 is sent to the wallet
                // instead.
                if (CountryDelightApplication.getAppInstance().appSettings.hasSubscription || CountryDelightApplication.getAppInstance().appSettings.walletValue >= AppConstants.getInstance().recAmount) {
                    // The progress shown here is dismissed at the start of handleResponse when the
                    // post result arrives.
                    showProgress()
                    val listProductSubscription =
                        ArrayList<ProductSubscriptionRequestModel.ProductSubscription>()
                    // One request entry is added per selected product per day, so a product chosen
                    // on two days yields two entries, each dated from its day's orderDate.
                    listRecommendation.forEach { plan ->
                        plan.products?.let { products ->
                            products.forEach {
                                if (it.quantity > 0) {
                                    addProductInTheSubscriptionList(
                                        listProductSubscription, it, DateTimeUtils.changeDateFormat(plan.orderDate)
                                    )
                                }
                            }
                        }
                    }
                    // Carries the auto-renew choice from an earlier membership dialog, if any, and
                    // the recommendation id so the order is linked to this plan.
                    val postSubscriptionOrderModel = ProductSubscriptionRequestModel(
                        orderAmount = cartValueModel.totalAmountToPay?.toDouble() ?: 0.0,
                        subscriptions = listProductSubscription,
                        turnAutoRenew = turnAutoRenew,
                        benefitAmountNeeded = cartValueModel.membershipBenefitRequired ?: 0.0,
                        timestamp = DateTimeUtils.getTime(),
                        recommendationId = viewModel.aiDietPlanRecommendationResponseModel.value?.data?.recommendationId,
                    )
                    viewModel.postSubscriptionOrders(postSubscriptionOrderModel)
                } else {
                    val intent = Intent(requireActivity(), WalletActivity::class.java)
                    intent.putExtra("show_autopay_new_flow", isEligibleForNewAutoPayFlow)
                    intent.putExtra("incoming_from", "Game")
                    intent.putExtra("orderAmount", cartValueModel.totalCartValue?.toDouble() ?: AppConstants.getInstance().recAmount)
                    // Recharge target is the largest of the amount to pay (or the stored order
                    // amount), recAmount and the new-customer default; for example 250, 300 and
                    // 500 give "500.0".
                    val minimumWalletAmount = max(
                        (cartValueModel.totalAmountToPay?.toDouble() ?: viewModel.getOrderAmount()), max(
                            AppConstants.getInstance().recAmount,
                            viewModel.extraKeys?.defaultAmountNewCustomer ?: 0.0
                        )
                    ).toString()
                    // In the new auto-pay flow with a non-negative wallet, actualAmount is the
                    // plain cart total; otherwise it is the computed minimum.
                    if (isEligibleForNewAutoPayFlow && CountryDelightApplication.getAppInstance().appSettings.walletValue >= 0.0f) {
                        intent.putExtra("actualAmount", cartValueModel.totalAmountToPay.toString())
                    } else {
                        intent.putExtra("actualAmount", minimumWalletAmount)
                    }
                    intent.putExtra("recharge_amount", minimumWalletAmount)
                    intent.putExtra("monthly", 0)
                    fromPaymentWalletResultLauncher.launch(intent)
                }
            }
        }
    }

    /**
     * Turns one product on one plan day into a subscription entry: the start date comes from that
     * day, and a one-time order also ends on it, while a subscription has no end date.
     */
    private fun addProductInTheSubscriptionList(
        listProductSubscription: ArrayList<ProductSubscriptionRequestModel.ProductSubscription>,
        product: ProductResponseModel.Category.Product,
        orderDate: Date
    ) {
        val productOrder = ProductSubscriptionRequestModel.ProductSubscription.ProductOrder(
            product.id, product.priceInfo
        )
        val customerStartDate = DateTimeUtils.getOrderDate(orderDate)
        val customerEndDate = if (viewModel.isSubscriptionOrder) null else DateTimeUtils.getOrderDate(
            orderDate
        )
        val finalQuantity = product.quantity
        val productFrequency: ProductResponseModel.Category.Product.Frequency

        // A subscription becomes a weekly frequency with one day-quantity entry for the order
        // date's weekday index (0 when it cannot be resolved), e.g. quantity 2 on that weekday
        // only; one-time orders carry no day quantities.
        if (viewModel.isSubscriptionOrder) {

            val listDayQuantity =
                ArrayList<ProductResponseModel.Category.Product.Frequency.DayQuantity>()
            listDayQuantity.add(
                ProductResponseModel.Category.Product.Frequency.DayQuantity(
                    DateTimeUtils.getDayIndexFromDate(DateTimeUtils.getStringFromDate(orderDate)) ?: 0,
                    product.quantity
                )
            )

            val productFrequencyType = ProductFrequencyType.WEEKLY
            productFrequency = ProductResponseModel.Category.Product.Frequency(
                productFrequencyType.frequencyId,
                productFrequencyType.frequencyName,
                null,
                listDayQuantity,
                null,
                null,
                null
            )
        } else {
            val productFrequencyType = ProductFrequencyType.ONE_TIME
            productFrequency = ProductResponseModel.Category.Product.Frequency(
                productFrequencyType.frequencyId, productFrequencyType.frequencyName, null, null, null, null, null
            )
        }

        listProductSubscription.add(
            ProductSubscriptionRequestModel.ProductSubscription(
                productOrder, customerStartDate, customerEndDate, 0, finalQuantity, productFrequency
            )
        )
    }

    /**
     * The progress is dismissed first so every outcome, including the exception path, clears it.
     * Success opens the success screen; an error with low-balance data opens the recharge sheet,
     * and any other error goes to the membership and wallet dialogs.
     */
    private fun handleResponse(responseModel: GeneralResponseModel) {
        dismissProgress()
        try {
            generalResponseModel = responseModel
            if (responseModel.error) {
                // The let block ends with show(), which returns Unit, so the elvis branch runs
                // only when lowWalletBalance is null.
                responseModel.lowWalletBalance?.let { lowWalletBalance ->
                    viewModel.lowWalletBalanceLiveData.postValue(lowWalletBalance)
                    val rechargeBottomSheet = LowWalletBalanceBottomSheetFragment()
                    rechargeBottomSheet.setRechargeClickListener(onRechargeButtonClickListener)
                    rechargeBottomSheet.show(
                        childFragmentManager,
                        LowWalletBalanceBottomSheetFragment::class.simpleName
                    )
                } ?: showAlertAndTakeToWallet(responseModel.message, responseModel)
            } else {
                onConfirmOrder()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showDialogMessage(getString(R.string.something_went_wrong))
        }
    }

    /**
     * With no membership options the user sees either the low-balance dialog (amount above zero)
     * or an OK/Cancel alert; with options, an upgrade sheet, a VIP-hold sheet or a
     * button-per-option dialog, in that priority.
     */
    private fun showAlertAndTakeToWallet(
        MESSAGE: String?,
        responseModel: GeneralResponseModel?
    ) {
        if (responseModel?.membershipOptions.isNullOrEmpty()) {
            if ((responseModel?.amount ?: 0.0) > 0.0) {
                responseModel?.amount?.let { showLowWalletBalanceAlertAndTakeToWallet(it, MESSAGE) }
            } else {
                // The response message wins over the passed message, and an empty string is used
                // when both are null; OK retries only when the response carries an order amount.
                dialog.showOkCancelDialog(
                    requireContext(),
                    getString(R.string.alert),
                    responseModel?.message ?: MESSAGE ?: "",
                    resources.getString(R.string.ok),
                    resources.getString(R.string.cancel),
                    okButtonClickListener = {
                        if (responseModel?.orderAmount != null) {
                            showAlertAndTakeToWalletOkButtonClick(responseModel)
                        }
                    },
                    cancelButtonClickListener = {
                    }
                )
            }
        } else {
            if (responseModel?.upgradeMembershipNudge != null) {
                // The let on a just-created sheet always runs, so with an upgrade nudge the method
                // always returns here and no other dialog opens.
                trialToRegularVIPBottomSheet = FragmentUpgradeMembershipBottomSheet.newInstance(
                    this@AiDietPlanReviewFragment,
                    responseModel
                )
                trialToRegularVIPBottomSheet?.let {
                    it.show(
                        childFragmentManager, FragmentUpgradeMembershipBottomSheet::class.simpleName
                    )
                    return
                }
            }
            responseModel?.membershipOptions?.let { membershipOptions ->
                if (responseModel.membershipOnHold != null) {
                    // The options are posted to the view model because
                    // onVipOnHoldRechargeClickListener later reads the first option back from
                    // there.
                    viewModel.vipOnHoldLiveData.postValue(responseModel.membershipOnHold)
                    viewModel.vipOnHoldRenewButtonText.postValue(responseModel.buttonText)
                    viewModel.membershipOptions.postValue(membershipOptions)
                    val rechargeBottomSheet = VipHoldBottomSheetFragment()
                    rechargeBottomSheet.setRechargeClickListener(onVipOnHoldRechargeClickListener)
                    rechargeBottomSheet.show(
                        childFragmentManager,
                        VipHoldBottomSheetFragment::class.simpleName
                    )
                } else {
                    // Stored so the negative button's placeOrderWithoutAutoRenew can find the
                    // second option in it.
                    generalResponseModel = responseModel
                    val defaultNeedRechargeWalletMessage =
                        getString(R.string.you_need_to_recharge_wallet)
                    // A null or empty message falls back to the default recharge text.
                    val message = MESSAGE?.takeIf { it.isNotEmpty() }
                        ?: defaultNeedRechargeWalletMessage
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setMessage(message)
                    // Only the first two options become buttons, positive for index 0 and negative
                    // for index 1, and each only when its button text is non-empty; further
                    // options are ignored.
                    membershipOptions.forEachIndexed { index, options ->
                        when (index) {
                            0 -> {
                                if (options.buttonText?.isNotEmpty() == true) {
                                    // Picking the first option fixes the order amount and
                                    // auto-renew choice; when it has an amount above zero the user
                                    // is sent to the wallet, otherwise the order is retried at
                                    // once.
                                    builder.setPositiveButton(options.buttonText) { _, _ ->
                                        viewModel.setOrderAmount(
                                            options.orderAmount
                                                ?: cartValueModel.totalAmountToPay?.toDouble()
                                                    ?: 0.0)
                                        turnAutoRenew = options.turnAutoRenew
                                        if ((options.amount ?: 0.0) > 0.0) {
                                            val intent = Intent(
                                                requireActivity(), WalletActivity::class.java
                                            )
                                            intent.putExtra(
                                                "show_autopay_new_flow",
                                                isEligibleForNewAutoPayFlow
                                            )
                                            // Subscribers need max(option amount, old-customer
                                            // default), e.g. 120 and 200 give "200.0"; others also
                                            // compare against recAmount and the new-customer
                                            // default.
                                            val minimumWalletAmount = if (CountryDelightApplication.getAppInstance().appSettings.hasSubscription) {
                                                (max(
                                                    (options.amount ?: viewModel.getOrderAmount()), viewModel.extraKeys?.defaultAmountOldCustomer
                                                        ?: 0.0
                                                )).toString()
                                            } else {
                                                (max(
                                                    (options.amount ?: viewModel.getOrderAmount()), max(
                                                        AppConstants.getInstance().recAmount,
                                                        viewModel.extraKeys?.defaultAmountNewCustomer
                                                            ?: 0.0
                                                    )
                                                )).toString()
                                            }
                                            if (isEligibleForNewAutoPayFlow && CountryDelightApplication.getAppInstance().appSettings.walletValue >= 0.0f) {
                                                intent.putExtra(
                                                    "actualAmount",
                                                    cartValueModel.totalAmountToPay.toString()
                                                )
                                            } else {
                                                intent.putExtra("actualAmount", minimumWalletAmount)
                                            }
                                            intent.putExtra("recharge_amount", minimumWalletAmount)
                                            intent.putExtra("incoming_from", "Plan")
                                            intent.putExtra("monthly", 0)
                                            // The extra is added only when the option sets
                                            // auto-renew, leaving it absent otherwise.
                                            options.turnAutoRenew?.let {
                                                intent.putExtra(
                                                    "turnAutoRenew", it
                                                )
                                            }
                                            fromPaymentWalletResultLauncher.launch(
                                                intent
                                            )
                                        } else {
                                            placeOrder()
                                        }
                                    }
                                }
                            }

                            1 -> {
                                if (options.buttonText?.isNotEmpty() == true) {
                                    builder.setNegativeButton(options.buttonText) { _, _ ->
                                        placeOrderWithoutAutoRenew()
                                    }
                                }
                            }
                        }
                    }
                    // The neutral button only closes the dialog and leaves turnAutoRenew
                    // unchanged.
                    builder.setNeutralButton(getString(R.string.cancel)) { _: DialogInterface?, _: Int -> }
                    val dialog = builder.create()
                    dialog.show()
                }
            }
        }
    }

    /**
     * Uses the response's order amount, else the stored cart total, before running the full
     * placeOrder checks again.
     */
    private fun showAlertAndTakeToWalletOkButtonClick(modelResponse: GeneralResponseModel?) {
        viewModel.setOrderAmount(
            modelResponse?.orderAmount ?: cartValueModel.totalAmountToPay?.toDouble() ?: 0.0)
        placeOrder()
    }

    /**
     * Works from the second membership option of the last response; when there is no such stored
     * value the method does nothing.
     */
    private fun placeOrderWithoutAutoRenew() {
        generalResponseModel?.membershipOptions?.get(1)?.let { options ->
            viewModel.setOrderAmount(options.orderAmount
                ?: cartValueModel.totalAmountToPay?.toDouble()
                    ?: 0.0)
            turnAutoRenew = options.turnAutoRenew
            if ((options.amount ?: 0.0) > 0.0) {
                val intent = Intent(requireActivity(), WalletActivity::class.java)
                intent.putExtra("show_autopay_new_flow", isEligibleForNewAutoPayFlow)
                // Here the minimum is max(option amount, old-customer default) for subscribers and
                // max(option amount, new-customer default) otherwise; for example 80 and 150 give
                // "150.0".
                val minimumWalletAmount = if (CountryDelightApplication.getAppInstance().appSettings.hasSubscription) {
                    (max((options.amount ?: viewModel.getOrderAmount()), viewModel.extraKeys?.defaultAmountOldCustomer
                        ?: 0.0)).toString()
                } else {
                    (max((options.amount ?: viewModel.getOrderAmount()), viewModel.extraKeys?.defaultAmountNewCustomer
                        ?: 0.0
                    )).toString()
                }
                if (isEligibleForNewAutoPayFlow && CountryDelightApplication.getAppInstance().appSettings.walletValue >= 0.0f) {
                    intent.putExtra("actualAmount", cartValueModel.totalAmountToPay.toString())
                } else {
                    intent.putExtra("actualAmount", minimumWalletAmount)
                }
                intent.putExtra("recharge_amount", minimumWalletAmount)
                intent.putExtra("incoming_from", "Plan")
                intent.putExtra("monthly", 0)
                options.turnAutoRenew?.let { intent.putExtra("turnAutoRenew", it) }
                fromPaymentWalletResultLauncher.launch(intent)
            } else {
                placeOrder()
            }
        }
    }

    /**
     * The event lists, per plan day, every product's name and quantity, including products left at
     * zero.
     */
    private fun onConfirmOrder() {
        val propertiesMap = HashMap<String, Any>()
        propertiesMap["Final Products"] =
            JSONArray(listRecommendation.map {
                JSONArray(
                    it.products?.map { product ->
                        product.displayName
                    }
                )
            })
        propertiesMap["Quantity"] =
            JSONArray(listRecommendation.map {
                JSONArray(
                    it.products?.map { product ->
                        product.quantity
                    }
                )
            })
        propertiesMap["Subscription Type"] = if (viewModel.isSubscriptionOrder) "One-time" else "Subscribe"
        CDEventHandler.commonEvent(
            binding.root.context, "DietPlanOrderConfirm", propertiesMap
        )
        // The success screen replaces this fragment only when the host is AiDietPlanActivity;
        // otherwise nothing changes.
        if (activity is AiDietPlanActivity) {
            (activity as AiDietPlanActivity).replaceMyFragment(
                AiDietPlanOrderSuccessFragment()
            )
        }
    }

    /**
     * Applies the upgrade only when the first membership option costs more than zero; otherwise
     * the tap has no further effect.
     */
    private fun purchaseNewMembership() {
        generalResponseModel?.let {
            if ((it.membershipOptions[0].amount ?: 0.0) > 0.0) {
                hitApplyMembershipAPI()
            }
        }
    }

    /**
     * Sends the upgrade plan detail id from the nudge, or -1 when absent; the answer comes back
     * through observeRenewMembership.
     */
    private fun hitApplyMembershipAPI() {
        trialToRegularVIPBottomSheet?.dismiss()
        generalResponseModel?.let {
            viewModel.renewMembershipPlans(
                RenewMembershipModel(
                    membership_plan_detail_id = it.upgradeMembershipNudge?.membershipPlanDetail?.upgradeMembershipPlanDetailId
                        ?: -1, renew_plan = 3
                )
            )
        }
    }

    /**
     * The subtitle keeps its layout text unless a non-empty message is given, and the title shows
     * only for a positive amount, which the one caller here always passes.
     */
    private fun showLowWalletBalanceAlertAndTakeToWallet(
        amount: Double, message: String? = ""
    ) {
        val alertDialog =
            AlertDialog.Builder(requireContext(), R.style.AppTheme_AlertDialog).create()

        val dialogLayoutBinding = DialogLowWalletBalenceBinding.bind(
            LayoutInflater.from(
                requireContext()
            ).inflate(R.layout.dialog_low_wallet_balence, null)
        )
        message?.takeIf { it.isNotEmpty() }?.let {
            dialogLayoutBinding.tvSubtitle.text = it
        }
        if (amount > 0.0) {
            dialogLayoutBinding.tvTitle.text = resources.getString(R.string.low_wallet_balance)
            dialogLayoutBinding.tvTitle.visibility = View.VISIBLE
        } else {
            dialogLayoutBinding.tvTitle.visibility = View.GONE
        }
        alertDialog.setView(dialogLayoutBinding.root)
        dialogLayoutBinding.tvCancel.setOnClickListener {
            alertDialog.dismiss()
        }
        // Opens the wallet for this amount before closing the dialog; touching outside does not
        // dismiss it, so the user must pick Cancel or Recharge.
        dialogLayoutBinding.tvRecharge.setOnClickListener {
            takeToRecharge(amount)
            alertDialog.dismiss()
        }
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    /**
     * Success only dismisses the upgrade sheet; an error offers a recharge whose OK result re-runs
     * the membership call through purchaseVIPMembershipFromPaymentResultLauncher.
     */
    private fun observeRenewMembership() {
        viewModel.renewMembershipPlanResponseLiveData.observe(viewLifecycleOwner) {
            it?.let { model ->
                if (!model.error) {
                    trialToRegularVIPBottomSheet?.dismiss()
                } else {
                    // Recharge amount for subscribers is max(response amount or 0, old-customer
                    // default); for others max(response amount or recAmount, new-customer
                    // default), e.g. amount null, recAmount 300 and default 0 give "300.0".
                    dialog.showDialog(requireActivity(),
                        getString(R.string.text_error),
                        model.message,
                        getString(R.string.text_recharge_wallet),
                        posListener = { _, _ ->
                            val walletAddIntent = Intent(requireContext(), PaymentDetailActivity::class.java)
                            walletAddIntent.putExtra("incoming_from", "Plan")
                            walletAddIntent.putExtra("payment_source", 3)
                            walletAddIntent.putExtra(
                            "recharge_amount", if (CountryDelightApplication.getAppInstance().appSettings.hasSubscription) {
                                (max((model.amount ?: 0.0), viewModel.extraKeys?.defaultAmountOldCustomer
                                    ?: 0.0)).toString()
                            } else {
                                (max((model.amount
                                    ?: AppConstants.getInstance().recAmount), viewModel.extraKeys?.defaultAmountNewCustomer
                                    ?: 0.0)).toString()
                            })
                            purchaseVIPMembershipFromPaymentResultLauncher.launch(walletAddIntent)
                        },
                        dialogType = CDDialogType.V1,
                    )
                }
            }

            // Clearing after handling keeps a later observer from replaying the same renewal
            // result.
            viewModel.clearRenewMembershipNudgeLiveData()
        }
    }


    private fun observePostSubscriptionOrder() {
        // The LiveData is cleared and the auto-renew choice dropped before handling, so
        // re-observing after a view rebuild does not handle the same response twice and the next
        // order starts without a stale choice.
        viewModel.postSubscriptionLiveData.observe(viewLifecycleOwner) {
            it?.let { model ->
                turnAutoRenew = null
                viewModel.clearPostSubscriptionAPILiveData()
                handleResponse(model)
            }
        }
    }

    /**
     * Handles the VIP-hold sheet: with VIP, the first option stored in the view model decides the
     * order amount and whether to recharge; without VIP, the order goes ahead with the second
     * option.
     */
    private val onVipOnHoldRechargeClickListener: VipHoldBottomSheetFragment.VipOnHoldRechargeClickListener =
        object : VipHoldBottomSheetFragment.VipOnHoldRechargeClickListener {
            override fun onRechargeClick(isWithVip: Boolean) {
                if (isWithVip) {
                    viewModel.setOrderAmount(
                        viewModel.membershipOptions.value?.firstOrNull()?.orderAmount
                            ?: cartValueModel.totalAmountToPay?.toDouble() ?: 0.0)
                    turnAutoRenew = viewModel.membershipOptions.value?.firstOrNull()?.turnAutoRenew
                    if ((viewModel.membershipOptions.value?.firstOrNull()?.amount
                            ?: 0.0) > 0.0
                    ) {
                        val intent = Intent(requireActivity(), WalletActivity::class.java)
                        intent.putExtra("show_autopay_new_flow", isEligibleForNewAutoPayFlow)
                        // Same minimum as the positive button of the membership dialog, computed
                        // from the first option in the view model; recharge_amount below repeats
                        // the same formula.
                        val minimumWalletAmount = if (CountryDelightApplication.getAppInstance().appSettings.hasSubscription) {
                            (max(
                                (viewModel.membershipOptions.value?.firstOrNull()?.amount ?: viewModel.getOrderAmount()), viewModel.extraKeys?.defaultAmountOldCustomer
                                    ?: 0.0
                            )).toString()
                        } else {
                            (max(
                                (viewModel.membershipOptions.value?.firstOrNull()?.amount ?: viewModel.getOrderAmount()), max(
                                    AppConstants.getInstance().recAmount,
                                    viewModel.extraKeys?.defaultAmountNewCustomer ?: 0.0
                                )
                            )).toString()
                        }
                        if (isEligibleForNewAutoPayFlow && CountryDelightApplication.getAppInstance().appSettings.walletValue >= 0.0f) {
                            intent.putExtra(
                                "actualAmount", cartValueModel.totalAmountToPay.toString()
                            )
                        } else {
                            intent.putExtra("actualAmount", minimumWalletAmount)
                        }
                        intent.putExtra(
                            "recharge_amount",
                            if (CountryDelightApplication.getAppInstance().appSettings.hasSubscription) {
                                (max(
                                    (viewModel.membershipOptions.value?.firstOrNull()?.amount ?: viewModel.getOrderAmount()), viewModel.extraKeys?.defaultAmountOldCustomer
                                        ?: 0.0
                                )).toString()
                            } else {
                                (max(
                                    (viewModel.membershipOptions.value?.firstOrNull()?.amount ?: viewModel.getOrderAmount()), max(
                                        AppConstants.getInstance().recAmount,
                                        viewModel.extraKeys?.defaultAmountNewCustomer
                                            ?: 0.0
                                    )
                                )).toString()
                            }
                        )
                        intent.putExtra("incoming_from", "Plan")
                        intent.putExtra("monthly", 0)
                        viewModel.membershipOptions.value?.firstOrNull()?.turnAutoRenew?.let {
                            intent.putExtra(
                                "turnAutoRenew", it
                            )
                        }
                        fromPaymentWalletResultLauncher.launch(intent)
                    } else {
                        placeOrder()
                    }
                } else {
                    placeOrderWithoutAutoRenew()
                }
            }
        }

    /**
     * Recharges the low-balance title amount, else the cart total, else recAmount, rounded up,
     * e.g. 249.3 becomes 250.0; the LiveData is cleared only after takeToRecharge has read it.
     */
    private val onRechargeButtonClickListener = object : OnRechargeClickListener {
        override fun onRechargeClick() {
            takeToRecharge(
                amount = ceil(
                    (viewModel.lowWalletBalanceLiveData.value as GeneralResponseModel.LowWalletBalance?)?.titleAmount ?: (cartValueModel.totalAmountToPay?.toDouble()
                        ?: AppConstants.getInstance().recAmount)
                )
            )
            viewModel.lowWalletBalanceLiveData.postValue(null)
        }
    }

    /**
     * For subscribers an amount whose whole part is 0 is replaced by the cart total before taking
     * the max with the old-customer default, e.g. 0.0, 180 and 200 give "200.0"; others get the
     * max of amount, recAmount and the new-customer default.
     */
    private fun takeToRecharge(amount: Double) {
        val intent = Intent(requireActivity(), WalletActivity::class.java)
        intent.putExtra("show_autopay_new_flow", isEligibleForNewAutoPayFlow)
        val minimumWalletAmount = if (CountryDelightApplication.getAppInstance().appSettings.hasSubscription) {
            (max(
                if (amount.toInt() == 0) cartValueModel.totalAmountToPay
                    ?: amount else amount, viewModel.extraKeys?.defaultAmountOldCustomer
                    ?: 0.0
            )).toString()
        } else {
            (max(
                amount, max(
                    AppConstants.getInstance().recAmount,
                    viewModel.extraKeys?.defaultAmountNewCustomer ?: 0.0
                )
            )).toString()
        }
        // In the new auto-pay flow, actualAmount is the low-balance title amount while that
        // LiveData still holds a value, and the cart total once it is cleared.
        if (isEligibleForNewAutoPayFlow && CountryDelightApplication.getAppInstance().appSettings.walletValue >= 0.0f) {
            if (viewModel.lowWalletBalanceLiveData.value == null) {
                intent.putExtra("actualAmount", cartValueModel.totalAmountToPay.toString())
            } else {
                intent.putExtra("actualAmount", (viewModel.lowWalletBalanceLiveData.value as GeneralResponseModel.LowWalletBalance?)?.titleAmount.toString())
            }
        } else {
            intent.putExtra("actualAmount", minimumWalletAmount)
        }
        intent.putExtra(
            "recharge_amount",
            if (CountryDelightApplication.getAppInstance().appSettings.hasSubscription) {
                (max(
                    if (amount.toInt() == 0) cartValueModel.totalAmountToPay
                        ?: amount else amount, viewModel.extraKeys?.defaultAmountOldCustomer
                        ?: 0.0
                )).toString()
            } else {
                (max(
                    amount, max(
                        AppConstants.getInstance().recAmount,
                        viewModel.extraKeys?.defaultAmountNewCustomer ?: 0.0
                    )
                )).toString()
            }
        )
        intent.putExtra("incoming_from", "Plan")
        intent.putExtra("monthly", 0)
        // The wallet result comes back to placeOrder, which rechecks the balance and posts the
        // order.
        fromPaymentWalletResultLauncher.launch(intent)
    }
}
