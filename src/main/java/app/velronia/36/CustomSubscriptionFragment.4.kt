package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments.UnauthorizedUserErrorPopup
import app.velronia.`in`.countrydelight.databinding.DialogLowWalletBalenceBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.GeneralResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.CalendarDialogFragment
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthAdapter
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthViewFragment
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.modules.products.view.adapters.CustomDaysAdapter
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.payment.ui.activities.PaymentDetailActivity
import app.velronia.`in`.countrydelight.utils.AppConstants
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.CDDialogType
import app.velronia.`in`.countrydelight.utils.EventHandler
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import java.util.Calendar
import kotlin.math.max

/**
 * Order-confirmation and subscription fragment that shares its state through viewModel. It
 * launches the wallet and payment screens and reacts to order and membership-renewal responses.
 */
class CustomSubscriptionFragment : BaseFragment(), CustomDaysAdapter.CustomDayChangeListener,
    MonthViewFragment.OnMonthChangeListener, MonthAdapter.DateClickListener,
    CalendarDialogFragment.CalendarDismissListener, View.OnClickListener {

    private var cartValueModel: CartValueModel = CartValueModel()
    private var isEligibleForNewAutoPayFlow: Boolean = false
    private val listCartProduct: MutableList<ProductResponseModel.Category.Product> = mutableListOf()

    private var turnAutoRenew: Boolean? = null

    private val dialog: CDDialog = CDDialog

    private lateinit var fromPaymentWalletResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var purchaseVIPMembershipFromPaymentResultLauncher: ActivityResultLauncher<Intent>
    private var trialToRegularVIPBottomSheet: FragmentUpgradeMembershipBottomSheet? = null

    /**
     * Updates the toolbar for the confirmed order, logs the MoEngage event for a single-product
     * subscription and opens the order success screen.
     */
    private fun onConfirmOrder(model: GeneralResponseModel) {
        if (viewModel.isSubscriptionOrder()) {
            viewModel.setToolbar(true, "Order Subscribed!", null, null, true, null, null, null)
        } else {
            viewModel.setToolbar(true, "Order Created!", null, null, true, null, null, null)
        }
        // This check comes after the subscribed/created title on purpose. When the cart quantity
        // is zero, "Order Cancelled!" overwrites that title.
        if (cartValueModel.totalQuantity != null && cartValueModel.totalQuantity!!.toInt() == 0) {
            viewModel.setToolbar(true, "Order Cancelled!", null, null, true, null, null, null)
        }

        //Moengage triggers
        if (viewModel.isSubscriptionOrder() && listCartProduct.size == 1) {
            val product = listCartProduct[0]
            val eventProperties  = hashMapOf(
                "Product ID" to product.id,
                "Product Name" to (product.name ?: product.displayName ?: ""),
                "Category ID" to (product.categoryId ?: ""),
                "Category Name" to (product.categoryName ?: ""),
                "Product Label" to (product.productLabelInfo?.labelText ?: ""),
                "Product Tag" to (product.productLabelInfo?.labelText ?: ""),
                "Confirmation Status" to model.message,
                "Subscription Type" to (product.frequency?.name ?: ""),
                "Timestamp" to System.currentTimeMillis()
            )
            MoengageEventHandler.singleCartEvent(requireContext(), "My Plan - Order Confirmation", eventProperties)
        }
        viewModel.askRating=model.askRating
        if(viewModel.pdpSubscriptionOfferExperiment)
            CountryDelightApplication.getAppInstance().appSettings.setIsPdpExperimentFTUEFeedbackSubmit(true)

        val activity = activity
        if (activity is ProductsActivity) {
            activity.replaceMyFragment(FirstOrderSuccessFragment())
        }
    }

    /**
     * message defaults to an empty string. When it is null or empty, the layout's own subtitle
     * stays.
     */
    private fun showLowWalletBalanceAlertAndTakeToWallet(amount: Double, message: String? = "") {
        val alertDialog = AlertDialog.Builder(requireContext(), R.style.AppTheme_AlertDialog).create()
        val binding = DialogLowWalletBalenceBinding.bind(
            LayoutInflater.from(
                requireContext()
            ).inflate(R.layout.dialog_low_wallet_balence, null)
        )

        if (!message.isNullOrEmpty()) {
            binding.tvSubtitle.text = message
        }

        // The low-balance title is shown only for a positive amount.
        if (amount > 0f) {
            binding.tvTitle.text = resources.getString(R.string.low_wallet_balance)
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
        }
        alertDialog.setView(binding.root)

        binding.tvCancel.setOnClickListener {
            alertDialog.dismiss()
        }

        // The recharge screen is launched before the dialog is dismissed.
        binding.tvRecharge.setOnClickListener {
            takeToRecharge(amount)
            alertDialog.dismiss()
        }
        // Touching outside does not close the dialog, so the user must pick Cancel or Recharge.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    private fun observeRenewMembership() {
        viewModel.renewMembershipPlanResponseLiveData.observe(viewLifecycleOwner
        ) { model: GeneralResponseModel? ->
            model?.let {
                if (!it.error) {
                    trialToRegularVIPBottomSheet?.dismiss()

                    viewModel.refreshProducts()
                    // A new observer is added each time a successful renewal response arrives.
                    viewModel.productsRefreshed.observe(
                        viewLifecycleOwner
                    ) { value: Boolean ->
                        if (value) {
                            // Resetting to false means a re-delivered true value cannot call
                            // placeOrder again.
                            viewModel.productsRefreshed.postValue(false)
                            placeOrder()
                        }
                    }
                } else {
                    val positiveClickListener =
                        DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                            val detailIntent =
                                Intent(requireContext(), PaymentDetailActivity::class.java)
                            detailIntent.putExtra("incoming_from", "Plan")
                            detailIntent.putExtra("payment_source", 3) //Renew Membership
                            // Subscribed users pay the returned amount, or 0 when it is null.
                            // Other users pay at least recAmount. For example, amount 50 with
                            // recAmount 200 gives 200.
                            val toPayAmount =
                                if (CountryDelightApplication.getAppInstance().appSettings.hasSubscription) {
                                    //amount Can be null for renew membership here
                                    model?.amount ?: 0.0
                                } else {
                                    max(
                                        model?.amount ?: 0.0,
                                        AppConstants.getInstance().recAmount
                                    )
                                }
                            detailIntent.putExtra("recharge_amount", toPayAmount.toString())
                            purchaseVIPMembershipFromPaymentResultLauncher.launch(detailIntent)
                        }
                    dialog.showDialog(
                        requireActivity(),
                        getString(R.string.text_error),
                        it.message,
                        getString(R.string.text_recharge_wallet),
                        null,
                        positiveClickListener,
                        null,
                        null,
                        false,
                        null,
                        true,
                        false,
                        null,
                        CDDialogType.V1,
                        false,
                        false,
                        null
                    )
                }
            }
        }
    }

    private fun observePostSubscriptionOrder() {
        viewModel.postSubscriptionLiveData.observe(
            viewLifecycleOwner
        ) { model: GeneralResponseModel? ->
            if (model != null) {
                // A fraud validation error shows only the popup. The response is not cleared and
                // the order is not processed.
                if (model.fraudUserData != null && model.fraudUserData!!.validationError == true) {
                    UnauthorizedUserErrorPopup.newInstance(
                        model.fraudUserData!!.title
                            ?: "", model.fraudUserData!!.message ?: ""
                    ).show(childFragmentManager, "fraud_user_popup")
                } else {
                    CountryDelightApplication.getAppInstance().appSettings
                        .setForceRefreshNavigation(true)
                    // Any pending auto-renew choice is dropped once the order is accepted.
                    turnAutoRenew = null
                    EventHandler.trackOrderClickMoEngage(
                        requireContext(), viewModel.subscriptionType
                    )

                    handlePDPResponse(model)
                    // Clearing after handling stops a re-attached observer from replaying the same
                    // order response.
                    viewModel.clearPostSubscriptionAPILiveData()
                }
            }
        }
    }

    override fun onCalendarDismiss(tDate: String) {
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is re-shown on every resume, since the view model is shared with other
        // screens.
        viewModel.toolbarVisibility.set(true)
    }

    private fun takeToRecharge(amount: Double) {
        // Shadowed as a var so the parameter can be raised to the minimum recharge below.
        var amount = amount
        val intent = Intent(
            requireActivity(), WalletActivity::class.java
        )
        intent.putExtra("show_autopay_new_flow", isEligibleForNewAutoPayFlow)
        // In the new autopay flow with a non-negative wallet, actualAmount is the cart total or
        // the low-balance titleAmount, with no minimum applied.
        if (isEligibleForNewAutoPayFlow &&
            CountryDelightApplication.getAppInstance().appSettings.walletValue >= 0f
        ) {
            if (viewModel.lowWalletBalanceLiveData.value == null) {
                intent.putExtra("actualAmount", cartValueModel.totalAmountToPay.toString())
            } else {
                val lowWalletBalance = viewModel.lowWalletBalanceLiveData.value as GeneralResponseModel.LowWalletBalance?
                intent.putExtra("actualAmount", lowWalletBalance?.titleAmount.toString())
            }
        } else {
            var actualAmount = 0.0
            if (CountryDelightApplication.getAppInstance().appSettings.hasSubscription) {
                // toInt() truncates, so any amount between -1 and 1 (for example 0.5) counts as
                // zero. In that case the cart total, or the amount itself, is used against the
                // old-customer default.
                if (amount.toInt() == 0) {
                    actualAmount =
                        max(
                            cartValueModel.totalAmountToPay ?: amount,
                            viewModel.extraKeys?.defaultAmountOldCustomer ?: 0.0
                        )
                } else {
                    actualAmount =
                        max(amount, viewModel.extraKeys?.defaultAmountOldCustomer ?: 0.0)
                }
            } else {
                // A new customer gets the largest of amount, recAmount and
                // defaultAmountNewCustomer. For example, 120, 300 and 500 give 500.
                actualAmount =
                    max(
                        AppConstants.getInstance().recAmount.toDouble(),
                        viewModel.extraKeys?.defaultAmountNewCustomer ?: 0.0
                    ).toDouble()
                actualAmount = max(amount, actualAmount)
            }
            intent.putExtra("actualAmount", actualAmount.toString())
        }
        // recharge_amount always follows the minimum rules, even in the new autopay flow where
        // actualAmount may be lower.
        if (CountryDelightApplication.getAppInstance().appSettings.hasSubscription) {
            if (amount.toInt() == 0) {
                amount = max(
                    cartValueModel.totalAmountToPay ?: amount,
                    viewModel.extraKeys?.defaultAmountOldCustomer ?: 0.0
                )
            } else {
                amount = max(amount, viewModel.extraKeys?.defaultAmountOldCustomer ?: 0.0)
            }
        } else {
            amount = max(
                amount,
                max(
                    AppConstants.getInstance().recAmount.toDouble(),
                    viewModel.extraKeys?.defaultAmountNewCustomer ?: 0.0
                )
            )
        }
        intent.putExtra("recharge_amount", amount.toString())
        intent.putExtra("incoming_from", "Plan")
        intent.putExtra("monthly", 0)
        fromPaymentWalletResultLauncher.launch(intent)
    }

    fun getCurrentDay(): Int {
        val calendar = Calendar.getInstance()
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the modulo maps Saturday to 0. The
        // result is 0..6 with Sunday = 1 and Monday = 2.
        return (calendar.get(Calendar.DAY_OF_WEEK) % 7)
    }


}
