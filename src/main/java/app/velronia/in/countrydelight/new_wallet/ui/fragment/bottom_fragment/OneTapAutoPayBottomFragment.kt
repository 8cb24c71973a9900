package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.bottom_fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.BottomsheetAutopayQuickPaymentBinding
import app.velronia.`in`.countrydelight.new_wallet.HyperServiceHolder
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.new_wallet.data.model.OneTapAutoPay
import app.velronia.`in`.countrydelight.new_wallet.data.model.request.RecentPaymentMethodRequest
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.Offers
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.RechargeOnceTileItem
import app.velronia.`in`.countrydelight.new_wallet.interfaces.PaymentStatusListener
import app.velronia.`in`.countrydelight.new_wallet.interfaces.WalletPaymentClickListener
import app.velronia.`in`.countrydelight.new_wallet.ui.adapter.PaymentMethodTileAdapter
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment.WalletPaymentUiEvents
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment.WalletPaymentViewModel
import app.velronia.`in`.countrydelight.new_wallet.viewmodel.PaymentViewModel
import app.velronia.`in`.countrydelight.payment.data.models.NewCardModel
import app.velronia.`in`.countrydelight.payment.data.models.PaymentMethodModel
import app.velronia.`in`.countrydelight.payment.data.models.PaymentRequestModel
import app.velronia.`in`.countrydelight.payment.data.models.SavedCardData
import app.velronia.`in`.countrydelight.payment.ui.activities.PaymentUiEvent
import app.velronia.`in`.countrydelight.utils.Constants
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The one-tap AutoPay offer: shows the wallet balance (and what is missing for the order when
 * an amount is given), the AutoPay amount, and the payment methods of the device. Proceed asks
 * for the amount and cashback of that AutoPay recharge and then opens the wallet to pay it with
 * the chosen method. The screen that opened the sheet (its parent fragment, else its activity),
 * when it is a PaymentStatusListener, hears whether the payment went through or the sheet was
 * closed without paying.
 *
 * Arguments: screenName (the config entry it was opened for), deductionAmount (the AutoPay
 * amount), amount (the amount the order is short of, 0.0 when none).
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class OneTapAutoPayBottomFragment : Hilt_OneTapAutoPayBottomFragment(), WalletPaymentClickListener {

    lateinit var binding: BottomsheetAutopayQuickPaymentBinding
    val walletPaymentViewModel: WalletPaymentViewModel by viewModels()
    val paymentViewModel: PaymentViewModel by viewModels()
    lateinit var paymentMethodTileAdapter: PaymentMethodTileAdapter

    /**
     * The tiles as built from the payment-method states; index 0 is the default selection.
     */
    val paymentMethodList: MutableList<PaymentMethodModel?> = mutableListOf()

    /**
     * The amount and cashback answer for the AutoPay recharge, kept for the wallet launch.
     */
    var amountAndCashbackResponse: SavedCardData? = null

    private var hyperServiceHolder: HyperServiceHolder? = null
    private var screenName: String = ""
    private var deductionAmount: Int = 0
    private var amount: Double = 0.0

    /**
     * The listener hears one outcome only: a payment result, or else the close.
     */
    private var isStatusSent = false

    private val walletPaymentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            sendPaymentStatus(result.resultCode == Activity.RESULT_OK, false)
            dismissAllowingStateLoss()
        }

    override fun getTheme(): Int {
        return R.style.MyTransparentBottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            screenName = it.getString("screenName").orEmpty()
            deductionAmount = it.getInt("deductionAmount", 0)
            amount = it.getDouble("amount", 0.0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetAutopayQuickPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        handleClicks()
        viewLifecycleOwner.lifecycleScope.launch {
            launchObservers(this@OneTapAutoPayBottomFragment)
        }
        loadPaymentMethods()
    }

    private fun initUI() {
        val walletBalance = CountryDelightApplication.getAppInstance().appSettings.walletValue
        binding.tvBalanceMessage.text = "Wallet balance: ₹${walletBalance.toInt()}"
        // The shortfall shows only when the sheet was opened for an order the wallet can't cover.
        if (amount > 0.0) {
            binding.gpInsufficientBalance.visibility = View.VISIBLE
            binding.tvInsufficientBalance.visibility = View.VISIBLE
            binding.tvInsufficientBalance.text = "Insufficient balance: ₹${amount.toInt()} needed"
        } else {
            binding.gpInsufficientBalance.visibility = View.GONE
            binding.tvInsufficientBalance.visibility = View.GONE
        }
        binding.tvRechargeMessage.text =
            "Turn on AutoPay: your wallet is recharged with ₹$deductionAmount whenever it runs low"
        binding.tvLabelSelectedPayMethod.visibility = View.GONE
        paymentMethodTileAdapter = PaymentMethodTileAdapter(this, requireContext())
        binding.rvPaymentOption.adapter = paymentMethodTileAdapter
    }

    private fun handleClicks() {
        binding.imgCancel.setOnClickListener {
            dismiss()
        }
        binding.btnProceed.setOnClickListener {
            walletPaymentViewModel.onWalletPaymentEvent(
                WalletPaymentUiEvents.GetAmountAndCashback(getPaymentRequest())
            )
        }
    }

    /**
     * Starts the payment SDK, which reports the device's UPI apps, and fetches the customer's
     * payment methods; the payment-method states then fill the tiles.
     */
    private fun loadPaymentMethods() {
        hyperServiceHolder = HyperServiceHolder(requireActivity()).also {
            it.setCallback(paymentViewModel.createHyperPaymentsCallbackAdapter())
            if (!it.isInitiated) it.initiate()
            paymentViewModel.onPaymentEvent(PaymentUiEvent.InitiatePaymentSdk(it))
        }
        paymentViewModel.onPaymentEvent(
            PaymentUiEvent.GetAllCdPaymentMethods(
                mandateEnabled = true,
                clientTokenExpiry = "0",
                recentPaymentMethodRequest = RecentPaymentMethodRequest(
                    mandateEnabled = true,
                    paymentSource = screenName
                )
            )
        )
    }

    private fun getPaymentRequest(): PaymentRequestModel {
        val paymentRequestModel = PaymentRequestModel()
        paymentRequestModel.amount = deductionAmount.toString()
        paymentRequestModel.mandate_enabled = true
        paymentRequestModel.payment_method = paymentViewModel.selectedPaymentMethod?.type
        paymentRequestModel.payment_source = screenName
        paymentRequestModel.autopay_setup_source = screenName
        return paymentRequestModel
    }

    /**
     * Collects the payment-method states, which build the tiles.
     */
    internal suspend fun collectWalletEvents() {
        observePaymentMethodUiStates()
    }

    /**
     * Moves the named UPI app (e.g. "GPAY") from upiApps to the tiles, if the device has it, so
     * that it gets its own place in the order and is not added twice.
     */
    internal fun addUpiAppInListIfNotExist(upiAppName: String, upiApps: ArrayList<PaymentMethodModel>) {
        val upiApp = upiApps.firstOrNull {
            it.title.equals(upiAppName, ignoreCase = true) || it.method.equals(upiAppName, ignoreCase = true)
        } ?: return
        upiApps.remove(upiApp)
        if (paymentMethodList.none { it?.title == upiApp.title && it?.method == upiApp.method }) {
            paymentMethodList.add(upiApp)
        }
    }

    /**
     * Opens the wallet to pay the AutoPay recharge with the chosen method, in one tap.
     */
    internal fun launchWalletActivityForPayment() {
        val rechargeAmount = amountAndCashbackResponse?.data?.total_amount
            ?: amountAndCashbackResponse?.data?.amount
            ?: deductionAmount.toDouble()
        val intent = Intent(requireContext(), WalletActivity::class.java)
        intent.putExtra(Constants.ONE_TAP_AUTO_PAY_NUDGE, true)
        intent.putExtra(
            Constants.ONE_TAP_AUTO_PAY_OFFER,
            OneTapAutoPay(screenName, true, deductionAmount, rechargeAmount.toInt())
        )
        intent.putExtra(
            Constants.ONE_TAP_AUTO_PAY_SELECTED_PAYMENT_METHOD,
            paymentViewModel.selectedPaymentMethod
        )
        intent.putExtra(Constants.RECHARGE_AMOUNT, rechargeAmount.toInt().toString())
        intent.putExtra("incoming_from", screenName)
        walletPaymentLauncher.launch(intent)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // A rotation also dismisses the dialog, to show it again; that is no close.
        if (activity?.isChangingConfigurations != true) sendPaymentStatus(false, true)
        super.onDismiss(dialog)
    }

    private fun sendPaymentStatus(isSuccess: Boolean, isPopUpDismiss: Boolean) {
        if (isStatusSent) return
        isStatusSent = true
        val listener = (parentFragment as? PaymentStatusListener)
            ?: (activity as? PaymentStatusListener)
        listener?.isPaymentSuccess(isSuccess, isPopUpDismiss)
    }

    override fun onPaymentOptionClick(paymentMethod: PaymentMethodModel?) {
        paymentViewModel.selectedPaymentMethod = paymentMethod
        binding.tvLabelSelectedPayMethod.text = paymentMethod?.title
        binding.tvLabelSelectedPayMethod.visibility = View.VISIBLE
    }

    override fun onNewCardPayBtnClick(model: NewCardModel, isForJusPayOffer: Boolean) {
    }

    override fun onUpiPayBtnClick(upiId: String?) {
    }

    override fun onWalletCvvClick(cvv: String) {
    }

    override fun onTileClick(tile: RechargeOnceTileItem) {
    }

    override fun onR2PayWithOffer(rechargeAmount: String) {
    }

    override fun onR2PayWithoutOffer() {
    }

    override fun onJusPayOfferClick(jusPayOffers: Offers) {
    }
}
