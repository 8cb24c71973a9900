/*
 * onCreate sets up the method list and wraps the view model's SDK callback so finished payments
 * are seen here. It then collects two state flows while started, observes card deletion and
 * payment status, initiates the SDK and requests the payment methods. A tap stores the chosen
 * method on the view model and requests a transaction. That response arrives through
 * transactionUiStates and reaches pay, which calls the SDK. A CHARGED result starts a status
 * check, and its answer finishes the screen. The steps share state through fields: orderId,
 * upiAddress, savedCard and newCard.
 */
package app.velronia.`in`.countrydelight.payment.ui.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.databinding.ActivityPaymentDetailBinding
import app.velronia.`in`.countrydelight.new_wallet.HyperServiceHolder
import app.velronia.`in`.countrydelight.new_wallet.data.model.SavedCardModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.request.RecentPaymentMethodRequest
import app.velronia.`in`.countrydelight.new_wallet.data.model.request.UpiModel
import app.velronia.`in`.countrydelight.new_wallet.domain.usecase.JusPayPaymentUseCase
import app.velronia.`in`.countrydelight.new_wallet.viewmodel.PaymentViewModel
import app.velronia.`in`.countrydelight.payment.data.models.DeleteCardModel
import app.velronia.`in`.countrydelight.payment.data.models.GenerateTransactionModel
import app.velronia.`in`.countrydelight.payment.data.models.NewCardModel
import app.velronia.`in`.countrydelight.payment.data.models.PaymentMethodModel
import app.velronia.`in`.countrydelight.payment.data.models.PaymentRequestModel
import app.velronia.`in`.countrydelight.payment.data.models.PaymentTypeModel
import app.velronia.`in`.countrydelight.payment.data.models.RechargeConfirmationModel
import app.velronia.`in`.countrydelight.payment.data.models.UpiMethodList
import app.velronia.`in`.countrydelight.payment.data.models.UpiMethodModel
import app.velronia.`in`.countrydelight.payment.ui.adapters.PaymentTypeAdapter
import app.velronia.`in`.countrydelight.payment.repository.PaymentRepository
import app.velronia.`in`.countrydelight.payment.ui.fragments.AddCardFragment
import app.velronia.`in`.countrydelight.payment.ui.fragments.DeleteCardFragment
import app.velronia.`in`.countrydelight.payment.ui.fragments.UpiAppListFragment
import app.velronia.`in`.countrydelight.payment.ui.fragments.UpiFragment
import app.velronia.`in`.countrydelight.payment.viewmodels.PaymentActivityViewModel
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.Utils
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import `in`.juspay.hypersdk.data.JuspayResponseHandler
import `in`.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.inject.Inject

/**
 * The payment screen that the recharge, membership, autopay and order flows start with their
 * extras ("recharge_amount", "payment_source", "activity", "autoPay", "autoId" ...). It offers the
 * recent methods, the merchant's UPI apps that are on the device, a UPI ID (checked first), the
 * merchant's net-banking banks, the saved cards and a new card (AddCardFragment); the chosen one pays
 * the order through the payment SDK. "View All" lists every
 * UPI app on the device (UpiAppListFragment); a saved card's Remove asks first (DeleteCardFragment). A paid order returns
 * RESULT_OK with "data" (RechargeConfirmationModel); leaving without paying gives RESULT_CANCELED.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class PaymentDetailActivity : Hilt_PaymentDetailActivity(), PaymentTypeAdapter.PaymentMethodClickListener,
    UpiFragment.UpiFragmentListener, AddCardFragment.AddCardFragmentListener, UpiAppListFragment.AllUPIListener,
    DeleteCardFragment.DeleteCardFragmentListener {

    @Inject
    lateinit var jusPayPaymentUseCase: JusPayPaymentUseCase
    @Inject
    lateinit var paymentRepository: PaymentRepository
    private lateinit var binding: ActivityPaymentDetailBinding
    /**
     * The selected method and hyperServiceCallBackCallFor live on this view model, so every path
     * that starts a transaction sets selectedPaymentMethod first, and pay reads it back.
     */
    private val viewModel: PaymentViewModel by viewModels()
    /** Removes saved cards (its logs name this screen). */
    private val paymentActivityViewModel: PaymentActivityViewModel by viewModels {
        // The factory passes in the injected repository. Hilt injects it during super.onCreate,
        // before this lazy view model is first used in onCreate.
        viewModelFactory { initializer { PaymentActivityViewModel(paymentRepository) } }
    }
    private lateinit var hyperServiceHolder: HyperServiceHolder
    private lateinit var adapter: PaymentTypeAdapter
    /**
     * This holds the last UPI app list from the SDK. showMethods falls back to it when a state has
     * no list, and "View All" shows it.
     */
    private var installedApps: List<UpiMethodModel> = emptyList()
    /**
     * Only onUpiClick sets this. generateTransaction clears it, so a tapped method is never paid
     * with a UPI ID typed earlier.
     */
    private var upiAddress: String? = null
    private var savedCard: SavedCardModel? = null
    private var newCard: NewCardModel? = null
    private var orderId: String? = null
    /**
     * The last transaction state acted on, compared by identity. If the same state object is
     * delivered again, for example when collection restarts, it is skipped instead of showing
     * messages or starting a second payment.
     */
    private var handledState: PaymentUiStates? = null

    /** Callers put the amount as a Double or as text. */
    private val amount: String
        get() = Utils.getTrimmedValue(intent.extras?.get("recharge_amount")?.toString()?.toDoubleOrNull() ?: 0.0)
    /**
     * The extra is read from the intent on each access; a missing extra means false.
     */
    private val autoPay: Boolean get() = intent.getBooleanExtra("autoPay", false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // The adapter starts empty; showMethods fills it once methods arrive.
        adapter = PaymentTypeAdapter(this, listOf(), amount, this, autoPay)
        binding.rvTypes.layoutManager = LinearLayoutManager(this)
        binding.rvTypes.adapter = adapter
        // The view model keeps the UPI apps the SDK reports; a payment's outcome ends this screen's work.
        val appsCallback = viewModel.createHyperPaymentsCallbackAdapter()
        // Each SDK event goes first to the view model's adapter, then is checked here for a
        // finished payment.
        hyperServiceHolder = HyperServiceHolder(this).also {
            it.setCallback(object : HyperPaymentsCallbackAdapter() {
                override fun onEvent(event: JSONObject, handler: JuspayResponseHandler?) {
                    appsCallback.onEvent(event, handler)
                    val payload = event.optJSONObject("payload")
                    // Only a process_result event whose payload has a status ends a payment.
                    // optString and optJSONObject return empty text or null for missing keys
                    // instead of throwing.
                    if (event.optString("event") == "process_result" && payload?.has("status") == true) {
                        onPaymentResult(payload.optString("status"))
                    }
                }
            })
        }
        // Both flows are collected only while the screen is at least started. Collection stops on
        // stop and restarts on the next start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.paymentMethodUiStates.collect { showMethods(it) } }
                launch { viewModel.transactionUiStates.collect { onTransactionState(it) } }
            }
        }
        // A successful delete reloads every method from the server instead of removing the row
        // locally.
        paymentActivityViewModel.deleteCardResponseLiveData.observe(this) { result ->
            when (result) {
                is Result.Success -> loadPaymentMethods()
                is Result.Error -> showMessage(result.error.errorMessage)
                else -> {}
            }
        }
        // A failed status call also finishes with RESULT_OK. finishPaid then works with zero
        // cashback and no starting balance.
        paymentActivityViewModel.paymentStatusData.observe(this) { result ->
            when (result) {
                is Result.Success -> finishPaid(result.data)
                is Result.Error -> finishPaid(null)
                else -> {}
            }
        }
        // The SDK is initiated on the same hyperServiceHolder that pay later uses.
        viewModel.onPaymentEvent(PaymentUiEvent.InitiatePaymentSdk(hyperServiceHolder))
        loadPaymentMethods()
    }

    private fun loadPaymentMethods() {
        // The token expiry falls back to "0" when app settings hold none. payment_source is turned
        // into text whatever type the caller put.
        viewModel.onPaymentEvent(
            PaymentUiEvent.GetAllCdPaymentMethods(
                autoPay,
                viewModel.appSettings.paymentDetails?.data?.client_auth_token_expiry?.toString() ?: "0",
                RecentPaymentMethodRequest(autoPay, intent.extras?.get("payment_source")?.toString())
            )
        )
    }

    private fun showMethods(state: PaymentUiStates) {
        // A state carrying an app list updates installedApps even when it has no methods yet, and
        // a state without methods stops here.
        state.jusPayUpiList?.let { installedApps = it.availableApps }
        val methods = state.supportedPaymentMethods ?: return
        val types = ArrayList<PaymentTypeModel>()
        // Sections are added in this order: recent methods, UPI, net banking, saved cards. Empty
        // recent or saved-card lists add no section.
        methods.recentPaymentMethods?.data?.recent_methods?.takeIf { it.list.isNotEmpty() }?.let { types.add(it) }
        // The merchant's UPI apps are offered when they are on the device; a UPI ID can always be added.
        val upi = methods.cdSupportedUpiMethods ?: PaymentTypeModel(title = "UPI")
        // The state's app list is used when present, otherwise the stored installedApps. Without a
        // server UPI section, a bare one titled UPI is filtered instead.
        types.add(upi.copy(list = viewModel.filterUpiAppAndAssignMetaData(upi.list, state.jusPayUpiList ?: UpiMethodList(availableApps = installedApps))))
        methods.netBankingMethods?.let { types.add(it) }
        methods.recentPaymentMethods?.data?.saved_cards?.takeIf { it.list.isNotEmpty() }?.let { types.add(it) }
        // The adapter receives its own ArrayList copy of the apps.
        adapter.addUpiList(ArrayList(installedApps))
        adapter.resetList(types, false)
    }

    private fun onTransactionState(state: PaymentUiStates) {
        if (state === handledState) return
        handledState = state
        // Each new state shows or dismisses the progress dialog according to isLoading.
        if (state.isLoading) CustomProgressDialog.show(this) else CustomProgressDialog.dismiss()
        if (state.error) showMessage(state.errorMessage)
        // Only an explicit vpa_valid of false shows the message; null counts as valid. A valid ID
        // then requests a transaction with the upiAddress and method stored by onUpiClick.
        state.vpaResponse?.let {
            if (it.vpa_valid == false) showMessage(it.vpa_status_msg)
            else viewModel.onPaymentEvent(PaymentUiEvent.GenerateTransaction(paymentRequest()))
        }
        // Each new state that carries a transactionResponse hands it to pay.
        state.transactionResponse?.let { pay(it) }
    }

    /**
     * mandate_wallet_amount prefers a "balance" extra over "mandateAmount". The order
     * confirmation's autopay banner sends only "mandateAmount".
     */
    private fun paymentRequest() = PaymentRequestModel(
        amount = amount,
        payment_method = viewModel.selectedPaymentMethod?.method,
        payment_source = intent.extras?.get("payment_source")?.toString(),
        mandate_enabled = autoPay,
        autopay_id = intent.getStringExtra("autoId"),
        mandate_wallet_amount = intent.getStringExtra("balance") ?: intent.getStringExtra("mandateAmount")
    )

    /** Hands the order to the payment SDK with the chosen method; its answer comes to onPaymentResult. */
    private fun pay(response: GenerateTransactionModel) {
        val data = response.data
        // A missing order_id is treated like an error. The server message, or the generic text, is
        // shown, and nothing reaches the SDK.
        if (response.error == true || data?.order_id == null) {
            showMessage(data?.message)
            return
        }
        // orderId is kept for the status check once the SDK reports CHARGED.
        orderId = data.order_id
        val method = viewModel.selectedPaymentMethod
        viewModel.hyperServiceCallBackCallFor = "process_payment"
        // UPI_APP and NB pass the method itself. The card types pass the card stored by
        // onSavedCardClick or onPayClickFromFragment. Any other type is paid as a UPI ID, using
        // upiAddress if one was typed, else the method's metadata.
        val (paymentObject, action) = when (method?.type) {
            "UPI_APP" -> method to "upiTxn"
            "NB" -> method to "nbTxn"
            "SAVED_CARD" -> savedCard to "cardTxn"
            "CARD" -> newCard to "cardTxn"
            else -> UpiModel(upiAddress ?: method?.metadata, false, data.client_auth) to "upiTxn"
        }
        jusPayPaymentUseCase(hyperServiceHolder, paymentObject, orderId, action, null, method?.type, method?.metadata, autoPay)
    }

    private fun onPaymentResult(status: String) {
        // Any status other than exactly "CHARGED" counts as a failure, and the screen stays open
        // for another try.
        if (status != "CHARGED") {
            showMessage("Payment failed, please try again later")
            return
        }
        // The status request's answer arrives through paymentStatusData and ends in finishPaid.
        paymentActivityViewModel.getPaymentStatus(orderId)
    }

    /**
     * The paid order's answer holds the cashback credited with it and the balance after it: the
     * confirmation shows the cashback and counts it from the balance the recharge started from.
     */
    private fun finishPaid(status: JsonObject?) {
        // For example, amount "500", cashback 50 and wallet_balance 1200 give a credited total of
        // 550 and a starting balance of 1200 - 500 - 50 = 650.
        val paid = amount.toDoubleOrNull() ?: 0.0
        val cashback = status?.get("cashback")?.asDouble ?: 0.0
        // Without wallet_balance in the answer, the starting balance is passed as null.
        val before = status?.get("wallet_balance")?.asDouble?.let { Utils.getTrimmedValue(it - paid - cashback) }
        setResult(
            RESULT_OK,
            Intent().putExtra("data", RechargeConfirmationModel(orderId, amount, Utils.getTrimmedValue(cashback), Utils.getTrimmedValue(paid + cashback), before))
                .putExtra("autopay", autoPay)
                .putExtra("balance", intent.getStringExtra("balance"))
        )
        finish()
    }

    private fun showMessage(message: String?) {
        // A null or empty message falls back to the generic text.
        Toast.makeText(this, message?.ifEmpty { null } ?: "Something went wrong, please try again later", Toast.LENGTH_LONG).show()
    }

    private fun generateTransaction(method: PaymentMethodModel) {
        // A previously typed UPI ID is cleared, so the fallback branch in pay uses this method's
        // metadata.
        upiAddress = null
        viewModel.selectedPaymentMethod = method
        viewModel.onPaymentEvent(PaymentUiEvent.GenerateTransaction(paymentRequest()))
    }

    override fun onMethodClick(methodModel: PaymentMethodModel) {
        when (methodModel.type) {
            "NEW_UPI" -> onAddUpiClick()
            // The new-card row of the cards section: the card is entered first (onPayClickFromFragment).
            "CARD" -> {
                viewModel.selectedPaymentMethod = methodModel
                // A non-numeric amount sends 0.0 to the card form. The transaction waits until
                // onPayClickFromFragment.
                AddCardFragment.newInstance("", amount.toDoubleOrNull() ?: 0.0, autoPay).show(supportFragmentManager, "add_card")
            }
            else -> generateTransaction(methodModel)
        }
    }

    override fun onSavedCardClick(methodModel: PaymentMethodModel, cvv: String) {
        // pay sends this metadata plus CVV pair for a SAVED_CARD payment.
        savedCard = SavedCardModel(methodModel.metadata, cvv)
        generateTransaction(methodModel)
    }

    override fun onPayClickFromFragment(model: NewCardModel) {
        newCard = model
        // This depends on onMethodClick having stored the CARD method. If no method is selected,
        // nothing happens.
        viewModel.selectedPaymentMethod?.let { generateTransaction(it) }
    }

    override fun onRecentSelected(methodModel: PaymentMethodModel) = onMethodClick(methodModel)

    override fun onUpiClickFromList(methodModel: UpiMethodModel) =
        generateTransaction(PaymentMethodModel(method = "UPI", type = "UPI_APP", title = methodModel.appName, metadata = methodModel.packageName))

    override fun onAddUpiClick() {
        UpiFragment.newInstance(PaymentMethodModel(method = "UPI", type = "NEW_UPI", title = "UPI")).show(supportFragmentManager, "upi")
    }

    /** A typed UPI ID is checked before the order is made. */
    override fun onUpiClick(upiId: String, methodModel: PaymentMethodModel) {
        upiAddress = upiId
        viewModel.selectedPaymentMethod = methodModel
        // No transaction is requested here. onTransactionState asks for one once the VPA answer is
        // not invalid.
        viewModel.onPaymentEvent(PaymentUiEvent.VerifyVPA(upiId))
    }

    override fun onRemoveClick(methodModel: PaymentMethodModel) {
        DeleteCardFragment.newInstance(methodModel).show(supportFragmentManager, "delete_card")
    }

    /** The server forgets the card; the list is then loaded again. */
    override fun onDeleteCardClickFromFragment(cardModel: PaymentMethodModel) {
        // A card without metadata is sent with an empty id.
        paymentActivityViewModel.deleteCardApiCall(DeleteCardModel(cardModel.metadata ?: ""))
    }

    // The QR code is not offered on this screen.
    override fun onQRClick() {}

    override fun onAllUpiClick() {
        // The dialog gets an ArrayList copy of the apps last reported by the SDK.
        UpiAppListFragment.newInstance(ArrayList(installedApps)).show(supportFragmentManager, "upi_apps")
    }
}
