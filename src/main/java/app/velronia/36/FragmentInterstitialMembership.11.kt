package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments.UnauthorizedUserErrorPopup
import app.velronia.`in`.countrydelight.databinding.DialogLowWalletBalenceBinding
import app.velronia.`in`.countrydelight.databinding.FragmentInterstitialMembershipBinding
import app.velronia.`in`.countrydelight.modules.experiment.utils.ExperimentEventHandler
import app.velronia.`in`.countrydelight.modules.membership.data.models.RenewMembershipModel
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.GeneralResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.payment.ui.activities.PaymentDetailActivity
import app.velronia.`in`.countrydelight.utils.AppConstants
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.CDDialogType
import app.velronia.`in`.countrydelight.utils.EventHandler

class FragmentInterstitialMembership : BaseFragment(), OnItemClickListener, View.OnClickListener {

    private lateinit var binding: FragmentInterstitialMembershipBinding

    private lateinit var cartValueModel: CartValueModel

    private var generalResponseModel: GeneralResponseModel? = null

    private val listCartProduct = ArrayList<ProductResponseModel.Category.Product>()

    private var isEligibleForInterstitialRevampV4 = false
    private var turnAutoRenew : Boolean? = null

    private var trialToRegularVIPBottomSheet : FragmentUpgradeMembershipBottomSheet? = null

    private val dialog = CDDialog

    private var expIsUserWentToCart = false


    private val fromPaymentWalletResultLauncher = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) { // Means payment clicked and returned to interstitialMembership Fragment
            hitApplyMembershipAPI()
        }
    }

    private val purchaseVIPMembershipFromPaymentResultLauncher = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) { // Means payment clicked and returned to interstitialMembership Fragment
            hitApplyMembershipAPI()
        } else {
            // A cancelled or failed payment drops any pending auto-renew choice.
            turnAutoRenew = null
        }

    }

    private fun onConfirmOrder() {
        context?.let {
            EventHandler.orderPlace(it)
        }
        // Forces the navigation to rebuild after the order changes.
        CountryDelightApplication.getAppInstance().appSettings.forceRefreshNavigation = true
        viewModel.insertListProductToCart(listCartProduct)
        viewModel.setToolbar(true, getString(R.string.order_updated), isEnableBackIcon = true)
        if(viewModel.membershipSelected){
            ExperimentEventHandler.vipBuyNowPayLaterRevampSprintExperiment(
                cdVIPType = "yes"
            )
            if (viewModel.membershipPlanSelectedType==4){
                ExperimentEventHandler.vipBuyNowPayLaterRevampSprintExperiment(
                    paymentDetailsScreenVisible = "yes"
                )

            }

        }
        else{
            ExperimentEventHandler.vipBuyNowPayLaterRevampSprintExperiment(
                cdVIPType = "plan was removed"
            )
        }
        (activity as? ProductsActivity)?.replaceMyFragment(OrderStatusFragment())
    }
    private fun hitApplyMembershipAPI() {
        trialToRegularVIPBottomSheet?.dismiss()
        // With no general response nothing is renewed, so a successful payment return does
        // nothing.
        generalResponseModel?.let { generalResponse ->
            if(isEligibleForInterstitialRevampV4 && viewModel.membershipPlanSelectedType == 4)
            {
                val interstitialBuyNowPayLaterObject = viewModel.vipInterstitialBuyNowPayLaterObject
                // The buy-now-pay-later plan falls back to id 0 here, while the other branch falls
                // back to -1.
                viewModel.renewMembershipPlans(RenewMembershipModel(interstitialBuyNowPayLaterObject?.membershipPlanDetailId?:0,35))
            } else{
                viewModel.renewMembershipPlans(RenewMembershipModel(generalResponse.upgradeMembershipNudge?.membershipPlanDetail?.upgradeMembershipPlanDetailId ?: -1,3))

            }

        }
    }

    private fun showLowWalletBalanceDialog(walletShortAmount : Double, message: String? = "") {
        val alertDialog = AlertDialog.Builder(requireContext(), R.style.AppTheme_AlertDialog).create()
        val binding = DialogLowWalletBalenceBinding.bind(
            LayoutInflater.from(
                requireContext()
            ).inflate(R.layout.dialog_low_wallet_balence, null)
        )
        // Null or empty messages keep the layout's default subtitle.
        if (!message.isNullOrEmpty()) {
            binding.tvSubtitle.text = message
        }
        // The title shows only when money is actually short. A zero or negative amount keeps just
        // the subtitle.
        if (walletShortAmount > 0) {
            binding.tvTitle.text = resources.getString(R.string.low_wallet_balance)
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
        }
        alertDialog.setView(binding.root)
        binding.tvCancel.setOnClickListener { alertDialog.dismiss() }
        binding.tvRecharge.setOnClickListener {
            takeToRecharge(walletShortAmount)
            alertDialog.dismiss()
        }
        // Outside taps cannot close the dialog, so it closes only through Cancel or Recharge.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    private fun observeRenewMembership() {
        viewModel.renewMembershipPlanResponseLiveData.observe(viewLifecycleOwner) { response ->
            response?.let {
                if (!response.error) {
                    trialToRegularVIPBottomSheet?.dismiss()
                    viewModel.refreshProducts()
                    // The order is placed only after the product refresh reports true, not when
                    // the renew call returns.
                    viewModel.productsRefreshed.observe(viewLifecycleOwner) { isRefreshed ->
                        if (isRefreshed == true) {
                            // LiveData replays its last value to new observers, so resetting to
                            // false stops a later observer from placing the order again on the
                            // same refresh.
                            viewModel.productsRefreshed.postValue(false)
                            placeOrder()
                        }
                    }
                } else {
                    // With a subscription the recharge uses the server amount, or 0 if it is
                    // missing. Otherwise it is at least recAmount, so amount 150 with recAmount
                    // 200 gives 200.
                    dialog.showDialog(
                        activity = requireActivity(),
                        title = getString(R.string.text_error),
                        message = response.message,
                        positiveButtonName = getString(R.string.text_recharge_wallet),
                        positiveButtonHandler = { _, _ ->
                            val intent = Intent(requireContext(), PaymentDetailActivity::class.java)
                            intent.putExtra("incoming_from", "Plan")
                            intent.putExtra("payment_source", 3)
                            intent.putExtra(
                                "recharge_amount", (if (CountryDelightApplication.getAppInstance().appSettings.hasSubscription) (response.amount ?: 0.0) else maxOf(response.amount ?: 0.0, AppConstants.getInstance().recAmount))
                                    .toString()
                            )
                            purchaseVIPMembershipFromPaymentResultLauncher.launch(intent)
                        },
                        isPositiveBtnOnTop = true,
                        type = CDDialogType.V1
                    )
                }
            }
        }
    }

    private fun observePostSubscriptionOrder() {
        viewModel.postSubscriptionLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.fraudUserData?.validationError == true) {
                    val fraudPopup = UnauthorizedUserErrorPopup.newInstance(title = it.fraudUserData.title.orEmpty(), message = it.fraudUserData.message.orEmpty())
                    fraudPopup.show(childFragmentManager, "fraud_user_popup")
                } else {
                    CountryDelightApplication.getAppInstance().appSettings.forceRefreshNavigation = true
                    // A successful post clears the pending auto-renew choice before the response
                    // is handled.
                    turnAutoRenew = null
                    handleResponse(it)
                    // Clearing after handling stops the replayed value from being handled again
                    // when the view is recreated. The fraud branch does not clear it.
                    viewModel.clearPostSubscriptionAPILiveData()
                }
            }
        }
    }

    private fun takeToRecharge(walletShortAmount: Double) {
        val rechargeIntent = Intent(requireActivity(), WalletActivity::class.java)
        rechargeIntent.putExtra(
            "recharge_amount", if (CountryDelightApplication.getAppInstance().appSettings.hasSubscription) {
                // With a subscription, a short amount under 1 (toInt gives 0) falls back to the
                // cart total, and the result is never below defaultAmountOldCustomer. For example,
                // short 0.4, total 250 and default 100 gives 250.
                if (walletShortAmount.toInt() == 0) maxOf(cartValueModel.totalAmountToPay ?: walletShortAmount,
                    viewModel.extraKeys?.defaultAmountOldCustomer?:0.0) else maxOf(walletShortAmount,
                    viewModel.extraKeys?.defaultAmountOldCustomer?:0.0)
            } else {
                // Without a subscription the amount is the largest of the three. For example,
                // short 120, recAmount 300 and new-customer default 0 gives 300.
                maxOf(walletShortAmount, AppConstants.getInstance().recAmount,viewModel.extraKeys?.defaultAmountNewCustomer?:0.0)
            }.toString()
        )

        rechargeIntent.putExtra("incoming_from", "Plan")
        rechargeIntent.putExtra("monthly", 0)
        fromPaymentWalletResultLauncher.launch(rechargeIntent)
    }

    override fun onResume() {
        super.onResume()
        // Replays the membership tap once after coming back from the cart. The flag is cleared so
        // later resumes do not repeat it. It is skipped when plan type 1 is already selected.
        if (isEligibleForInterstitialRevampV4 && expIsUserWentToCart && viewModel.membershipPlanSelectedType!=1) {
            binding.clUnlimitedMembership.performClick()
            expIsUserWentToCart = false
        }
    }

}
