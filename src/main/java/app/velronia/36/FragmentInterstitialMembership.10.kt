package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.FragmentInterstitialMembershipBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.GeneralResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.MembershipOptions
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidConstants
import app.velronia.`in`.countrydelight.utils.AppConstants
import app.velronia.`in`.countrydelight.utils.CDDialog
import kotlin.math.max

class FragmentInterstitialMembership : BaseFragment(), OnItemClickListener, View.OnClickListener {
    private lateinit var binding: FragmentInterstitialMembershipBinding
    private lateinit var cartValueModel: CartValueModel
    private var generalResponseModel: GeneralResponseModel? = null
    private var trialToRegularVIPBottomSheet: FragmentUpgradeMembershipBottomSheet? = null
    private var turnAutoRenew: Boolean? = null
    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * created, before it is started. The result is routed to the companion helper with this
     * fragment passed in.
     */
    private val fromPaymentWalletResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            fromPaymentWalletResultLauncherCallback(this, it)
        }

    /**
     * A response with error set shows either the low-balance sheet or a wallet/membership prompt.
     * Anything else is treated as success. A null response reaches the success branch, fails on
     * the non-null assertion, and ends in the generic error dialog.
     */
    private fun handleResponse(it: GeneralResponseModel?) {
        try {
            if (it != null && it.error) {
                val lowWalletBalance = it.lowWalletBalance
                if (lowWalletBalance != null) {
                    // A low-balance payload takes priority over membership options. The return
                    // below skips every other prompt.
                    viewModel.lowWalletBalanceLiveData.postValue(lowWalletBalance)
                    val lowWalletBalanceBottomSheetFragment = LowWalletBalanceBottomSheetFragment()
                    lowWalletBalanceBottomSheetFragment.setRechargeClickListener(onRechargeButtonClickListener)
                    lowWalletBalanceBottomSheetFragment.show(
                        childFragmentManager,
                        LowWalletBalanceBottomSheetFragment::class.simpleName
                    )
                    return
                }
                val message = it.message
                val amount = it.amount ?: 0.0
                showAlertAndTakeToWallet(message, amount, it)
            } else {
                // This is also how a null response gets into the catch block.
                viewModel.askRating = it!!.askRating
                onConfirmOrder()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val string = getString(R.string.something_went_wrong)
            showDialogMessage(string)
        }
    }

    private fun showAlertAndTakeToWallet(
        msg: String?,
        amount: Double,
        responseModel: GeneralResponseModel?
    ) {
        // Without membership options, a positive amount means the wallet must be topped up.
        // Otherwise a plain OK/Cancel alert is shown, and its OK places the order only when the
        // response carries an orderAmount.
        if (responseModel?.membershipOptions.isNullOrEmpty()) {
            if ((responseModel?.amount ?: 0.0) > 0.0) {
                showLowWalletBalanceDialog((responseModel?.amount ?: 0.0), msg)
            } else {
                // The message falls back from the response message, to msg, to an empty string.
                CDDialog.showOkCancelDialog(
                    requireContext(),
                    getString(R.string.alert),
                    responseModel?.message ?: msg ?: "",
                    resources.getString(R.string.ok),
                    resources.getString(R.string.cancel),
                    { if (responseModel?.orderAmount != null) showAlertAndTakeToWalletOkButtonClick(this, responseModel) },
                    { }
                )
            }
        } else {
            // An upgrade nudge replaces the options dialog completely, because of the return once
            // the sheet is shown.
            if (responseModel != null && responseModel.upgradeMembershipNudge != null) {
                trialToRegularVIPBottomSheet =
                    FragmentUpgradeMembershipBottomSheet.newInstance(this, responseModel)
                trialToRegularVIPBottomSheet?.let {
                    it.show(
                        childFragmentManager,
                        FragmentUpgradeMembershipBottomSheet::class.simpleName
                    )
                    return
                }
            }
            responseModel?.membershipOptions?.let { membershipOptions ->
                var msg = msg
                val string = getString(R.string.you_need_to_recharge_wallet)
                if (msg.isNullOrEmpty()) msg = string
                val alertDialog = AlertDialog.Builder(requireContext())
                alertDialog.setMessage(msg)
                // Only the first two options are used. Index 0 becomes the positive button and
                // index 1 the negative one, and later entries are ignored. An option with empty
                // button text leaves its button off.
                for ((index, options) in membershipOptions.withIndex()) {
                    when (index) {
                        0 ->
                            if (!options.buttonText.isNullOrEmpty())
                                alertDialog.setPositiveButton(
                                    options.buttonText
                                ) { dialog, which ->
                                    viewModel.orderAmount =
                                        options.orderAmount ?: cartValueModel.totalAmountToPay ?: 0.0
                                    // This is kept so that a cancelled wallet recharge can clear
                                    // it again in the wallet result callback.
                                    turnAutoRenew = options.turnAutoRenew
                                    // A positive amount sends the user to recharge first, and the
                                    // order is placed only when the wallet returns RESULT_OK.
                                    // Otherwise the order is placed right away.
                                    if ((options.amount ?: 0.0) > 0.0) {
                                        val intent = Intent(
                                            requireActivity(),
                                            WalletActivity::class.java
                                        ).apply {
                                            // Recharge at least the default amount configured for the customer type
                                            val rechargeAmount =
                                                if (CountryDelightApplication.getAppInstance().appSettings.hasSubscription)
                                                    // Inside this branch options.amount is non-null and
                                                    // positive, so it is compared against the
                                                    // customer-type minimum. For example, a
                                                    // non-subscriber with amount 150, recAmount 300 and
                                                    // defaultAmountNewCustomer 500 is asked to recharge
                                                    // 500.
                                                    max(
                                                        (options.amount
                                                            ?: viewModel.orderAmount),
                                                        (viewModel.extraKeys?.defaultAmountOldCustomer
                                                            ?: 0.0)
                                                    )
                                                else
                                                    max(
                                                        (options.amount
                                                            ?: viewModel.orderAmount),
                                                        max(
                                                            AppConstants.getInstance().recAmount,
                                                            (viewModel.extraKeys?.defaultAmountNewCustomer
                                                                ?: 0.0)
                                                        )
                                                    )

                                            // The amount is sent as a String, not as a Double
                                            // extra.
                                            putExtra(
                                                "recharge_amount",
                                                rechargeAmount.toString()
                                            )
                                            putExtra("incoming_from", "Plan")
                                            putExtra("monthly", 0)
                                            // The turnAutoRenew extra is left out entirely when
                                            // the option does not set it.
                                            options.turnAutoRenew?.let { putExtra("turnAutoRenew", it) }
                                        }
                                        fromPaymentWalletResultLauncher.launch(intent)
                                    } else {
                                        placeOrder()
                                    }
                                }

                        1 ->
                            if (!options.buttonText.isNullOrEmpty())
                                alertDialog.setNegativeButton(
                                    options.buttonText
                                ) { dialog, which -> placeOrderWithoutAutoRenew() }
                    }
                }
                // A Cancel button that only closes the dialog is always added.
                alertDialog.setNeutralButton(
                    getString(R.string.cancel)
                ) { dialog, which -> }
                alertDialog.create().show()
            }
        }
    }

    /**
     * Reads the second option of generalResponseModel, not the response the dialog was built from,
     * and does nothing while that field is null. It needs at least two options. The recharge logic
     * mirrors the positive button.
     */
    private fun placeOrderWithoutAutoRenew() {
        generalResponseModel?.let {
            val options: MembershipOptions = it.membershipOptions[1]
            viewModel.orderAmount =
                options.orderAmount ?: cartValueModel.totalAmountToPay ?: 0.0
            turnAutoRenew = options.turnAutoRenew
            if ((options.amount ?: 0.0) > 0.0) {
                val intent = Intent(
                    requireActivity(),
                    WalletActivity::class.java
                ).apply {
                    // Recharge at least the default amount configured for the customer type
                    val rechargeAmount =
                        if (CountryDelightApplication.getAppInstance().appSettings.hasSubscription)
                            max(
                                (options.amount ?: viewModel.orderAmount),
                                (viewModel.extraKeys?.defaultAmountOldCustomer
                                    ?: 0.0)
                            )
                        else
                            max(
                                (options.amount ?: viewModel.orderAmount),
                                max(
                                    AppConstants.getInstance().recAmount,
                                    (viewModel.extraKeys?.defaultAmountNewCustomer
                                        ?: 0.0)
                                )
                            )

                    putExtra(
                        "recharge_amount",
                        rechargeAmount.toString()
                    )
                    putExtra("incoming_from", "Plan")
                    putExtra("monthly", 0)
                    options.turnAutoRenew?.let { putExtra("turnAutoRenew", it) }
                }
                fromPaymentWalletResultLauncher.launch(intent)
            } else {
                placeOrder()
            }
        }
    }

    companion object {
        /**
         * The companion helpers take the fragment explicitly and work on its members through run.
         */
        private fun showAlertAndTakeToWalletOkButtonClick(
            fragmentInterstitialMembership: FragmentInterstitialMembership,
            it: GeneralResponseModel?
        ) {
            fragmentInterstitialMembership.run {
                viewModel.orderAmount =
                    it?.orderAmount ?: cartValueModel.totalAmountToPay ?: 0.0
                placeOrder()
            }
        }

        private fun editProfileResultLauncherCallback(
            fragmentInterstitialMembership: FragmentInterstitialMembership,
            it: ActivityResult
        ) {
            // Only RESULT_OK places the order. Any other result code is ignored.
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    fragmentInterstitialMembership.run {
                        placeOrder()
                    }
                }
            }
        }

        private fun editRapidReviewResultLauncherCallback(
            fragmentInterstitialMembership: FragmentInterstitialMembership,
            it: ActivityResult
        ) {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    fragmentInterstitialMembership.run {
                        // This only acts when the result carries a data Intent.
                        it.data?.let {
                            // Selection state is copied from RapidConstants into the view model
                            // before the cart is recalculated.
                            viewModel.membershipSelected = RapidConstants.membershipSelected
                            viewModel.membershipPlanSelectedType = RapidConstants.membershipPlanSelectedType
                            val list = RapidConstants.data ?: emptyList()
                            viewModel.updateVipInterstitialForRapid(list)
                            val extraBenefitAmount =
                                viewModel.membershipPlanDetail?.maximum_discount_amount ?: 0
                            calculateCartValueAndSetPrice(extraBenefitAmount.toDouble())
                            // Clicking the matching card runs the same listeners as a tap. Types 0
                            // and 3 both select the unlimited card. Any other value selects
                            // nothing.
                            when (viewModel.membershipPlanSelectedType) {
                                0 -> {
                                    binding.clUnlimitedMembership.performClick()
                                }

                                1 -> {
                                    binding.clNonMembership.performClick()
                                }

                                2 -> {
                                    binding.clMembership.performClick()

                                }

                                3 -> {
                                    binding.clUnlimitedMembership.performClick()
                                }
                            }
                            // When the order was already completed elsewhere, the flag is passed
                            // to this activity's caller with RESULT_OK and the activity is closed.
                            val isLodOrderDone = it.getBooleanExtra("isLodOrderDone", false)
                            if (isLodOrderDone) {
                                val intent = Intent()
                                intent.putExtra("isLodOrderDone", isLodOrderDone)
                                requireActivity().setResult(Activity.RESULT_OK, intent)
                                requireActivity().finish()
                            }

                        }
                    }
                }
            }
        }

        private fun fromPaymentWalletResultLauncherCallback(
            fragmentInterstitialMembership: FragmentInterstitialMembership,
            it: ActivityResult
        ) {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    fragmentInterstitialMembership.placeOrder()
                }

                else -> {
                    // Any result other than RESULT_OK, including a cancelled recharge, drops the
                    // stored auto-renew choice so that a later order does not carry it.
                    fragmentInterstitialMembership.turnAutoRenew = null
                }
            }
        }
    }

}
