/*
 * Shows a bottom sheet where the user reviews prefilled products from a gamification response,
 * picks morning or instant delivery, adjusts quantities and places the order. When the view is
 * created, the sheet wires its click handlers, starts observing the shared activity-scoped
 * GamificationViewModel and asks it to fetch the products. When the product data arrives, one tab
 * click is simulated, and that click fills viewModel.listProduct and triggers the price totals.
 * The place-order click then either sends the user to complete their profile, sends them to
 * recharge the wallet, or submits the order on a coroutine. The result is observed through
 * LiveData and leads to a success sheet, a wallet alert or a message dialog. The
 * viewModel.placeOrder flag marks an order waiting on a wallet recharge, and while it is set, the
 * product list is not rebuilt.
 */
package app.velronia.`in`.countrydelight.modules.gamification.view.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentGamificationPlaceOrderBinding
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationExpressCheckoutRequestModel
import app.velronia.`in`.countrydelight.modules.gamification.models.InstantDeliveryGamificationPostModel
import app.velronia.`in`.countrydelight.modules.gamification.view.adapters.GamificationExpressCheckoutProductAdapter
import app.velronia.`in`.countrydelight.modules.gamification.view.listeners.GamificationBottomSheetDismissListener
import app.velronia.`in`.countrydelight.modules.gamification.view.listeners.GamificationExpressCheckoutProductListener
import app.velronia.`in`.countrydelight.modules.gamification.viewmodels.GamificationViewModel
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.profile.ui.activities.EditProfileWithMapActivity
import app.velronia.`in`.countrydelight.AppConstants
import app.velronia.`in`.countrydelight.utils.setGradientBackground
import app.velronia.`in`.countrydelight.utils.setLinearGradientBackground
import app.velronia.`in`.countrydelight.utils.setPriceText
import app.velronia.`in`.countrydelight.utils.showCustomToast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.internal.utils.CoreUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FragmentGamificationPlaceOrder : BottomSheetDialogFragment(),
    GamificationExpressCheckoutProductListener, GamificationBottomSheetDismissListener {

    /**
     * Inflated in onCreateView; every handler and observer below reads it, so none of them may run
     * before onCreateView.
     */
    internal lateinit var binding: FragmentGamificationPlaceOrderBinding
    /**
     * Scoped to the host activity, so listProduct, placeOrder and isRapidDelivery survive this
     * sheet being dismissed and shown again.
     */
    internal val viewModel: GamificationViewModel by activityViewModels()
    /**
     * Holds default values until calculateTotalAmount first runs; the place-order click and the
     * wallet alert read totalAmountToPay from it, falling back to 0.0.
     */
    internal var cartValueModel = CartValueModel()
    /**
     * The button colours from the tab's subscription details. Empty until a tab handler finds them;
     * like an unreadable colour, it paints the button in the fallback colour.
     */
    private var orderButtonColor: String = ""
    /**
     * Created in the product observer; the tab handlers check isInitialized, while onPlus and
     * onMinus use it directly because only the adapter calls them.
     */
    private lateinit var adapterGamificationExpressCheckoutProduct: GamificationExpressCheckoutProductAdapter
    /**
     * Registered while the field initialises, which is before the fragment starts, as the AndroidX
     * result API requires. When the profile screen returns RESULT_OK, the place-order button is
     * clicked again so the whole check runs with the updated profile.
     */
    private val editProfileResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                binding.tvPlaceOrder.performClick()
            }
        }

    /**
     * The onCreateDialog call reads this through the theme property when it builds the
     * BottomSheetDialog.
     */
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }


    /**
     * Switches the sheet container to wrap-content height, so the sheet sizes to its content
     * rather than the layout's default height.
     */
    private fun setupHeight(bottomSheet: View) {
        val layoutParams: ViewGroup.LayoutParams = bottomSheet.layoutParams
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        bottomSheet.layoutParams = layoutParams
    }

    /**
     * The bottom sheet view only exists once the dialog is shown, so the height and the expanded
     * state are applied in the show listener. That opens the sheet fully instead of at its peek
     * height, and any failure is only printed.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener { dialogInterface ->
            var bottomSheet: View? = null
            try {
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                bottomSheet =
                    bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val bottomSheetBehavior: BottomSheetBehavior<*> =
                        BottomSheetBehavior.from(bottomSheet)
                    setupHeight(bottomSheet)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Listeners are set before the observers are registered, and both happen before the fetch,
        // so the first product response finds the tab click handlers ready.
        binding = FragmentGamificationPlaceOrderBinding.inflate(inflater, container, false)
        setUI()
        observeGamificationExpressCheckout()
        observeGamificationExpressCheckoutProduct()
        viewModel.getGamificationExpressCheckOutProducts()
        return binding.root
    }

    private fun setUI() {

        // The theme colour comes untyped from the view model's query parameters; a failed cast or
        // failed parse is printed and the background is left as it is.
        try {
            binding.clMain.setGradientBackground(
                viewModel.queryParams["themeColor"] as String?,
                true
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.ivCrossButton.setOnClickListener {
            dismiss()
        }
        // Decides between three paths in order: first a missing profile, then a wallet that can't
        // cover an order without a subscription, and only then the actual order.
        binding.tvPlaceOrder.setOnClickListener {
            MoEAnalyticsHelper.trackEvent(
                requireContext(),
                requireContext().resources.getString(R.string.event_game_express_checkout_place_order_clicked),
                Properties()
            )
            // Without a profile value the profile screen opens; when a serviceability check is on,
            // the key_show_address_modal extra is also sent. Both branches return through
            // editProfileResultLauncher.
            if (!CountryDelightApplication.getAppInstance().appSettings.hasProfileValue) {
                if (CountryDelightApplication.getAppInstance().appSettings.isServiceabilityCheck
                ) {
                    val intent =
                        Intent(requireContext(), EditProfileWithMapActivity::class.java)
                    intent.putExtra("isFirstTime", true)
                    intent.putExtra("key_show_address_modal", true)
                    intent.putExtra(
                        "activity",
                        getString(R.string.subscription)
                    )
                    intent.putExtra("hasSubs", AppConstants.getInstance().hasSubs)
                    editProfileResultLauncher.launch(intent)

                } else {
                    val intent =
                        Intent(requireContext(), EditProfileWithMapActivity::class.java)
                    intent.putExtra("isFirstTime", true)
                    intent.putExtra(
                        "activity",
                        getString(R.string.subscription)
                    )
                    intent.putExtra("hasSubs", AppConstants.getInstance().hasSubs)
                    editProfileResultLauncher.launch(intent)
                }
            } else if ((!CountryDelightApplication.getAppInstance().appSettings.hasSubscription && CountryDelightApplication.getAppInstance().appSettings.walletValue < AppConstants.getInstance()
                    .recAmount)
            ) {
                // Marks an order as pending, so a fresh product response or a tab switch keeps the
                // chosen quantities, and onDismiss keeps the product data.
                viewModel.placeOrder = true
                val i = Intent(requireActivity(), WalletActivity::class.java)
                i.putExtra("incoming_from", "Game")
                i.putExtra("orderAmount", cartValueModel.totalAmountToPay)
                // Asks for the larger of the cart total and recAmount, rounded up. For example, a
                // total of 142.5 with a recAmount of 100 sends "143.0".
                i.putExtra(
                    "recharge_amount",
                    Math.ceil(
                        java.lang.Double.max(
                            cartValueModel.totalAmountToPay ?: 0.0,
                            AppConstants.getInstance().recAmount
                        )
                    ).toString()
                )
                i.putExtra("monthly", 0)
                startActivity(i)
            } else {
                // The tab selected last decides which order type is posted.
                if (viewModel.isRapidDelivery) {
                    placeRapidOrder()
                } else {
                    placeMorningOrder()
                }
            }
        }
        // Acts only when switching away from instant, so tapping the tab that is already selected
        // does nothing. The flag flips first, so calculateTotalAmount then checks the regular
        // minimum quantity.
        binding.layoutOrderType.clMorning.setOnClickListener {
            if (viewModel.isRapidDelivery) {
                viewModel.isRapidDelivery = false
                binding.tvDeliveryOption.text = getString(R.string.morning_delivery)
                binding.layoutOrderType.tvMorning.setTextColor(
                    ContextCompat.getColor(
                        it.context,
                        R.color.dark
                    )
                )
                binding.layoutOrderType.tvInstant.setTextColor(
                    ContextCompat.getColor(
                        it.context,
                        R.color.steel_grey
                    )
                )
                resetTabBG()
                it.background = AppCompatResources.getDrawable(
                    it.context,
                    R.drawable.bg_gradient_dark_cream2_parrot_green_round_22
                )
                // Swaps in the regular product list unless an order is pending. The list object
                // itself is kept because the adapter holds the same reference.
                if (!viewModel.placeOrder) {
                    viewModel.listProduct.clear()
                    viewModel.listProduct.addAll(
                        viewModel.gamificationExpressCheckoutProductLiveData.value?.regularTaskResponse?.productList
                            ?: emptyList()
                    )
                }
                if (::adapterGamificationExpressCheckoutProduct.isInitialized) {
                    adapterGamificationExpressCheckoutProduct.notifyDataSetChanged()
                }

                val data = viewModel.gamificationExpressCheckoutProductLiveData.value
                val descriptionText = data?.regularTaskResponse?.productAvailableText
                // An empty or missing text leaves the description view as it was, including
                // whatever the other tab had written into it.
                if (!descriptionText.isNullOrEmpty()) {
                    binding.tvOrderPaymentDescription.visibility = View.VISIBLE
                    binding.tvOrderPaymentDescription.text = descriptionText
                }

                // When subscriptionDetails is present, it supplies the labels, the button text and
                // orderButtonColor. Missing charge titles fall back to the default strings.
                data?.regularTaskResponse?.subscriptionDetails?.let { subscriptionDetails ->
                    binding.tvStartDateLbl.text = getString(R.string.start_date)
                    binding.tvFrequencyLbl.text = getString(R.string.frequency)
                    binding.tvFrequency.text = subscriptionDetails.frequencyName
                    binding.tvStartDate.text = subscriptionDetails.displayDate
                    binding.tvPlaceOrder.text = subscriptionDetails.ctaText
                    orderButtonColor = subscriptionDetails.ctaBgColor.toString()
                    binding.tvPlaceOrder.setLinearGradientBackground(
                        subscriptionDetails.ctaBgColor,
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        true,
                        false
                    )
                    val extraCharges = data.regularTaskResponse?.extraCharges
                    binding.tvDeliveryChargeTitle.text =
                        extraCharges?.deliveryChargesText ?: getString(R.string.delivery_charges)
                    binding.tvPackagingChargeTitle.text =
                        extraCharges?.packagingChargeText ?: getString(R.string.packaging_charges)


                }
                // Runs after orderButtonColor may have changed, so the enabled or dimmed button is
                // painted in this tab's colour.
                calculateTotalAmount()
            }
        }
        // Mirrors the morning handler for instant delivery, using rapidTaskResponse and switching
        // the labels to date and time.
        binding.layoutOrderType.clInstant.setOnClickListener {
            if (!viewModel.isRapidDelivery) {
                viewModel.isRapidDelivery = true
                binding.tvDeliveryOption.text = getString(R.string.instant_delivery)
                binding.layoutOrderType.tvMorning.setTextColor(
                    ContextCompat.getColor(
                        it.context,
                        R.color.steel_grey
                    )
                )
                binding.layoutOrderType.tvInstant.setTextColor(
                    ContextCompat.getColor(
                        it.context,
                        R.color.dark
                    )
                )
                resetTabBG()
                it.background = AppCompatResources.getDrawable(
                    it.context,
                    R.drawable.bg_gradient_dark_cream2_parrot_green_round_22
                )
                if (!viewModel.placeOrder) {
                    viewModel.listProduct.clear()
                    viewModel.listProduct.addAll(
                        viewModel.gamificationExpressCheckoutProductLiveData.value?.rapidTaskResponse?.productList
                            ?: emptyList()
                    )
                }
                if (::adapterGamificationExpressCheckoutProduct.isInitialized) {
                    adapterGamificationExpressCheckoutProduct.notifyDataSetChanged()
                }

                val data = viewModel.gamificationExpressCheckoutProductLiveData.value
                val descriptionText = data?.rapidTaskResponse?.productAvailableText
                if (!descriptionText.isNullOrEmpty()) {
                    binding.tvOrderPaymentDescription.visibility = View.VISIBLE
                    binding.tvOrderPaymentDescription.text = descriptionText
                }
                data?.rapidTaskResponse?.subscriptionDetails?.let { subscriptionDetails ->
                    binding.tvStartDateLbl.text = getString(R.string.text_date)
                    binding.tvFrequencyLbl.text = getString(R.string.text_time)
                    // Instant orders show an order time when the response has one, and otherwise
                    // the frequency name.
                    binding.tvFrequency.text =
                        subscriptionDetails.orderTime ?: subscriptionDetails.frequencyName
                    binding.tvStartDate.text = subscriptionDetails.displayDate
                    binding.tvPlaceOrder.text = subscriptionDetails.ctaText
                    orderButtonColor = subscriptionDetails.ctaBgColor.toString()
                    binding.tvPlaceOrder.setLinearGradientBackground(
                        subscriptionDetails.ctaBgColor,
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        true,
                        false
                    )
                    val extraCharges = data.rapidTaskResponse?.extraCharges
                    binding.tvDeliveryChargeTitle.text =
                        extraCharges?.deliveryChargesText ?: getString(R.string.delivery_charges)
                    binding.tvPackagingChargeTitle.text =
                        extraCharges?.packagingChargeText ?: getString(R.string.packaging_charges)

                }
                calculateTotalAmount()
            }
        }
    }

    /**
     * Both tabs go back to the plain white shape before the chosen tab gets the gradient, so
     * exactly one tab looks selected.
     */
    private fun resetTabBG() {
        binding.layoutOrderType.clInstant.background = AppCompatResources.getDrawable(
            requireContext(),
            R.drawable.shape_rectangle_corners_twenty_two_solid_white
        )
        binding.layoutOrderType.clMorning.background = AppCompatResources.getDrawable(
            requireContext(),
            R.drawable.shape_rectangle_corners_twenty_two_solid_white
        )
    }

    /**
     * Position -1 means no adapter position and is ignored. The limit is maxOrderUnit, or 25 when
     * that is null. At 25 of 25, a toast says "25" with the plural unit word instead of increasing
     * the quantity.
     */
    override fun onPlus(
        model: ProductResponseModel.Category.Product,
        position: Int,
    ) {
        val productPosition = position
        if (productPosition == -1) return
        if ((model.quantity) < (model.maxOrderUnit ?: 25)) {
            viewModel.listProduct[productPosition].quantity =
                viewModel.listProduct[productPosition].quantity + 1
            adapterGamificationExpressCheckoutProduct.notifyItemChanged(productPosition)
            calculateTotalAmount()
        } else {
            binding.root.context.showCustomToast(
                binding.root.context.resources.getString(
                    R.string.text_toast_max_quantity_message,
                    (model.maxOrderUnit ?: 25).toString(),
                    if ((model.maxOrderUnit
                            ?: 25) > 1
                    )
                        binding.root.context.resources.getString(R.string.units)
                    else binding.root.context.resources.getString(R.string.unit)
                )
            )
        }
    }

    /**
     * Quantity stops at 0. The totals are recalculated even when nothing changed.
     */
    override fun onMinus(
        model: ProductResponseModel.Category.Product,
        position: Int,
    ) {
        val productPosition = position
        if (productPosition == -1) return
        if (viewModel.listProduct[productPosition].quantity > 0) {
            viewModel.listProduct[productPosition].quantity =
                viewModel.listProduct[productPosition].quantity - 1
            adapterGamificationExpressCheckoutProduct.notifyItemChanged(productPosition)
        }
        calculateTotalAmount()
    }

    /**
     * With an order pending, the product data is kept so the next opening restores the list
     * without refilling it, and only the result LiveData is cleared. Otherwise all three are
     * cleared. The observers here skip null, so clearing shows nothing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (viewModel.placeOrder) {
            viewModel.gamificationExpressCheckoutLiveData.postValue(null)
            viewModel.postGamificationExpressCheckOutForInstantLiveData.postValue(null)

        } else {
            viewModel.gamificationExpressCheckoutProductLiveData.postValue(null)
            viewModel.gamificationExpressCheckoutLiveData.postValue(null)
            viewModel.postGamificationExpressCheckOutForInstantLiveData.postValue(null)

        }
    }


    /**
     * Does nothing when listProduct is empty, so the totals and the button keep their previous
     * state. It paints the button with orderButtonColor, which is set only when a tab handler
     * finds subscriptionDetails and is empty before that.
     */
    private fun calculateTotalAmount() {
        // Instant delivery marks every product as needing delivery and packaging before the totals
        // are computed.
        if (viewModel.listProduct.size > 0) {
            if (viewModel.isRapidDelivery) {
                viewModel.listProduct.forEach {
                    it.deliveryRequired = true
                    it.packagingRequired = true
                }
            }
            // The result replaces cartValueModel, which the place-order click and the wallet alert
            // later read.
            cartValueModel = PriceUtils.getCartTotal(
                viewModel.listProduct,
                null,
                0.0,
                0.0,
                0.0,
                true,
                true,
                null,
                false,
                false,
                null,
                false,
                null
            )

            binding.tvItemTotal.text = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                cartValueModel.totalCartValue ?: 0.0
            )

            // Delivery shows as free in green when the charge is missing, zero or covered by a
            // benefit; otherwise it shows as a price in the dark colour.
            if ((cartValueModel.totalDeliveryCharges
                    ?: 0.0) == 0.0 || (cartValueModel.isDeliveryChargeDeductedFromBenefit == true)
            ) {

                binding.tvDeliveryCharge.text = getString(R.string.free)
                binding.tvDeliveryCharge.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.shamrock
                    )
                )
            } else {

                binding.tvDeliveryCharge.setPriceText(
                    PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                        cartValueModel.totalDeliveryCharges ?: 0.0
                    )
                )
                binding.tvDeliveryCharge.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.dark
                    )
                )

            }
            // Packaging follows the same rule as delivery, using its own charge and its own
            // benefit flag.
            if ((cartValueModel.totalPackagingCharges
                    ?: 0.0) == 0.0 || (cartValueModel.isPackagingChargeDeductedFromBenefit == true)
            ) {

                binding.tvPackagingCharge.text = getString(R.string.free)
                binding.tvPackagingCharge.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.shamrock
                    )
                )

            } else {
                binding.tvPackagingCharge.setPriceText(
                    PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                        cartValueModel.totalPackagingCharges ?: 0.0
                    )
                )

                binding.tvPackagingCharge.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.dark
                    )
                )
            }
            binding.tvTotalAmountToPay.text = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                cartValueModel.totalAmountToPay ?: 0.0
            )
            // Compares the total quantity with the active tab's minimumOrderQuantity, where a
            // missing quantity counts as 0 and a missing minimum as 1. For example, an instant
            // minimum of 3 with 2 items disables the button.
            if ((if (viewModel.isRapidDelivery) (if ((cartValueModel.totalQuantity
                        ?: 0) >= (viewModel.gamificationExpressCheckoutProductLiveData.value?.rapidTaskResponse?.minimumOrderQuantity
                        ?: 1)
                ) true else false) else (if ((cartValueModel.totalQuantity
                        ?: 0) >= (viewModel.gamificationExpressCheckoutProductLiveData.value?.regularTaskResponse?.minimumOrderQuantity
                        ?: 1)
                ) true else false))
            ) {
                binding.tvPlaceOrder.setLinearGradientBackground(
                    orderButtonColor,
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    true,
                    false
                )
                binding.tvPlaceOrder.isClickable = true
                binding.tvPlaceOrder.isFocusable = true
            } else {
                // Prefixes "80" to each comma-separated entry of orderButtonColor, so "A,B"
                // becomes "80A,80B", and the disabled button uses those prefixed colours.
                var gColor = ""
                orderButtonColor.split(",").forEachIndexed { index, s ->
                    gColor = if (index == 0) {
                        gColor + "80" + s
                    } else {
                        "$gColor,80$s"
                    }
                }
                binding.tvPlaceOrder.setLinearGradientBackground(
                    gColor,
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    true,
                    false
                )
                // Turning off clickable and focusable is what blocks the place-order click when
                // the minimum is not met.
                binding.tvPlaceOrder.isClickable = false
                binding.tvPlaceOrder.isFocusable = false
            }

        }
    }


    /**
     * Clears the pending flag first, because a new attempt is starting. The list is built on
     * Dispatchers.Default and posted on Main, and the job is cancelled with lifecycleScope if the
     * fragment is destroyed.
     */
    private fun placeMorningOrder() {
        viewModel.placeOrder = false
        val subscriptions: ArrayList<GamificationExpressCheckoutRequestModel.Subscription> =
            ArrayList()
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                addMorningSubscriptions(subscriptions)
            }
            withContext(Dispatchers.Main) {
                postMorningOrder(subscriptions)
            }
        }
    }

    /**
     * The instant counterpart of placeMorningOrder: it builds product entries instead of
     * subscriptions and posts them through postRapidOrder.
     */
    private fun placeRapidOrder() {
        viewModel.placeOrder = false
        val products: ArrayList<InstantDeliveryGamificationPostModel.Product> = ArrayList()
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                addRapidProducts(products)
            }
            withContext(Dispatchers.Main) {
                postRapidOrder(products)
            }
        }

    }

    /**
     * This listener callback closes this sheet as well.
     */
    override fun onBottomSheetDismiss() {
        dismiss()
    }

    /**
     * Kept so that onDestroyView can dismiss a wallet alert that is still showing.
     */
    private var dialog: AlertDialog? = null

    @SuppressLint("CheckResult")
    private fun showAlertAndTakeToWallet(
        message: String?,
        amount: Double,
        activity: Activity,
        orderAmount: Double,
    ) {
        // Falls back to the generic recharge text when the server message is null or empty.
        val alertMsg =
            if (message.isNullOrEmpty()) getString(R.string.you_need_to_recharge_wallet) else message
        val dialogBuilder = AlertDialog.Builder(activity)
        dialogBuilder.setMessage(alertMsg)
        // OK forwards the server's recharge amount and the current order total to
        // openWalletActivity.
        dialogBuilder.setPositiveButton(
            "Ok"
        ) { _, _ ->
            openWalletActivity(activity, orderAmount, amount)
        }
        dialog = dialogBuilder.create()
        if (dialog!!.isShowing)
            dialog!!.dismiss()

        // Cancelling the alert drops the pending order, so the next product response or tab switch
        // may rebuild the list.
        dialog!!.setOnCancelListener {
            viewModel.placeOrder = false
        }
        dialog!!.show()
    }


    /**
     * Dismisses the wallet alert so it doesn't stay on screen after the sheet's view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    private fun observeGamificationExpressCheckoutProduct() {
        // Observed with the fragment as the lifecycle owner. A null value, which onDismiss posts,
        // is ignored, and an error shows a toast and closes the sheet.
        viewModel.gamificationExpressCheckoutProductLiveData.observe(this) {
            it?.let { data ->
                if (data.error == true) {
                    CoreUtils.showToast(
                        requireContext(),
                        data.message ?: requireContext().resources.getString(R.string.something_went_wrong)
                    )
                    dismiss()
                    return@observe
                }
                // The delivery-type switch appears only when both regular and instant responses
                // are present; with one, the sheet stays on that type.
                if(data.regularTaskResponse != null && data.rapidTaskResponse != null){
                    binding.layoutOrderType.root.visibility = View.VISIBLE
                }else{
                    binding.layoutOrderType.root.visibility = View.GONE
                }
                // Without a pending order, the list is emptied and every product's quantity is
                // reset to its prefill quantity, or to 1 when none is given. With an order
                // pending, the existing quantities survive.
                if (!viewModel.placeOrder) {
                    viewModel.listProduct.clear()
                    data.regularTaskResponse?.productList?.forEach { product ->
                        product.quantity = product.prefillQuantity?.toInt() ?: 1
                    }
                    data.rapidTaskResponse?.productList?.forEach { product ->
                        product.quantity = product.prefillQuantity?.toInt() ?: 1
                    }
                }
                // A new adapter is built over the shared listProduct on each response, so the tab
                // click that follows fills the list the adapter shows.
                adapterGamificationExpressCheckoutProduct =
                    GamificationExpressCheckoutProductAdapter(
                        viewModel.listProduct,
                        this
                    )

                binding.rvProducts.adapter = adapterGamificationExpressCheckoutProduct

                binding.layoutOrderType.lavMorning.setAnimation(R.raw.morning)
                binding.layoutOrderType.lavMorning.playAnimation()

                binding.layoutOrderType.lavInstant.setAnimation(R.raw.instant)
                binding.layoutOrderType.lavInstant.playAnimation()

                lifecycleScope.launch {
                    // Select the tab of the delivery type that the response offers
                    if (data.regularTaskResponse != null) {
                        // The flag is set to the opposite type first because each tab handler acts
                        // only when switching; otherwise the click could be ignored and the list
                        // would stay empty.
                        viewModel.isRapidDelivery = true
                        binding.layoutOrderType.clMorning.performClick()
                    } else {
                        viewModel.isRapidDelivery = false
                        binding.layoutOrderType.clInstant.performClick()
                    }
                }
            }
        }

    }

    /**
     * Morning results arrive here and instant results on the second observer; both handle success
     * and errors the same way.
     */
    private fun observeGamificationExpressCheckout() {
        viewModel.gamificationExpressCheckoutLiveData.observe(this) {
            it?.let { data ->
                if (data.error == false) {
                    FragmentGamificationOrderSuccess().show(childFragmentManager, "OrderSuccess")


                } else {
                    // Elvis binds tighter than the comparison, so this is (amount ?: 0.0) > 0.0. A
                    // positive amount, such as 50.0, marks the order as pending and offers a
                    // wallet recharge; any other error shows the server message.
                    if (data.amount != null && data.amount ?: 0.0 > 0.0) {
                        viewModel.placeOrder = true
                        showAlertAndTakeToWallet(
                            data.message.toString(),
                            data.amount ?: 0.0,
                            requireActivity(),
                            cartValueModel.totalAmountToPay ?: 0.0
                        )
                    } else if (data.order_amount != null) {
                        if (data.order_amount ?: 0.0 > 0.0) {
                            showMessage(
                                requireActivity(),
                                data.message.toString()
                            )

                        } else {
                            showMessage(
                                requireActivity(),
                                data.message.toString()
                            )

                        }
                    } else {
                        showMessage(
                            requireActivity(),
                            data.message.toString()
                        )

                    }
                }
            }
        }
        // Same handling as the morning observer, for the instant-delivery result.
        viewModel.postGamificationExpressCheckOutForInstantLiveData.observe(this) {
            it?.let { data ->
                if (data.error == false) {
                    FragmentGamificationOrderSuccess().show(childFragmentManager, "OrderSuccess")


                } else {
                    // A positive recharge amount leads to the wallet alert with the current cart
                    // total, just as for morning orders.
                    if (data.amount != null && data.amount ?: 0.0 > 0.0) {
                        viewModel.placeOrder = true
                        showAlertAndTakeToWallet(
                            data.message.toString(),
                            data.amount ?: 0.0,
                            requireActivity(),
                            cartValueModel.totalAmountToPay ?: 0.0
                        )
                    } else if (data.order_amount != null) {
                        if (data.order_amount ?: 0.0 > 0.0) {
                            showMessage(
                                requireActivity(),
                                data.message.toString()
                            )

                        } else {
                            showMessage(
                                requireActivity(),
                                data.message.toString()
                            )

                        }
                    } else {
                        showMessage(
                            requireActivity(),
                            data.message.toString()
                        )

                    }
                }
            }
        }

    }

    /**
     * Shows nothing when the activity is null or finishing, and swallows any failure. The default
     * message applies only when a caller leaves out the argument.
     */
    private fun showMessage(
        activity: Activity?,
        message: String = getString(R.string.something_went_wrong),
    ) {
        try {
            if (activity != null && !activity.isFinishing) {
                val dialogBuilder =
                    AlertDialog.Builder(activity)
                dialogBuilder.setMessage(message)
                dialogBuilder.setPositiveButton(
                    getString(R.string.str_ok), null
                )
                val dialog = dialogBuilder.create()
                dialog.show()
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Without a subscription, the recharge is raised to at least recAmount, so an amount of 40
     * with a recAmount of 100 sends "100.0". With a subscription the amount is sent as is, and
     * unlike the place-order path it is not rounded up.
     */
    private fun openWalletActivity(
        activity: Activity,
        orderAmount: Double,
        amount: Double = 0.0,
    ) {
        val i = Intent(activity, WalletActivity::class.java)
        i.putExtra("orderAmount", orderAmount)
        i.putExtra("incoming_from", "Game")
        i.putExtra(
            "recharge_amount",
            (if (!CountryDelightApplication.getAppInstance().appSettings.hasSubscription) {
                java.lang.Double.max(amount, AppConstants.getInstance().recAmount)
            } else {
                amount
            }).toString()
        )
        i.putExtra("monthly", 0)
        activity.startActivity(i)
    }
}
