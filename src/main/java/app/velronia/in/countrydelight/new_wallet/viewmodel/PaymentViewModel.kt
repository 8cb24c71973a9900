/*
 * Turns payment UI events into wallet use-case calls and publishes the results as PaymentUiStates
 * on two state flows. The first flow carries payment-method listing and SDK callback results, and
 * the second carries transaction generation and VPA checks. Each request launches in
 * viewModelScope, runs the use-case flow upstream on Dispatchers.IO, and maps Loading, Error and
 * Success into a new state. The SDK callback adapter clears loading and stores the UPI app list
 * from "upiTxn" process results. Plain helper functions merge the server's payment methods with
 * the SDK's installed-app list and reorder GPAY entries.
 */
package app.velronia.`in`.countrydelight.new_wallet.viewmodel

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.new_wallet.HyperServiceHolder
import app.velronia.`in`.countrydelight.new_wallet.data.model.request.RecentPaymentMethodRequest
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.ResponseState
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.SupportedPaymentMethods
import app.velronia.`in`.countrydelight.new_wallet.domain.usecase_states.WalletPaymentUseCaseStates
import app.velronia.`in`.countrydelight.payment.data.models.PaymentMethodModel
import app.velronia.`in`.countrydelight.payment.data.models.PaymentRequestModel
import app.velronia.`in`.countrydelight.payment.data.models.UpiMethodList
import app.velronia.`in`.countrydelight.payment.ui.activities.PaymentUiEvent
import app.velronia.`in`.countrydelight.payment.ui.activities.PaymentUiStates
import app.velronia.`in`.countrydelight.AppSettings
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import com.google.gson.Gson
import `in`.juspay.hypersdk.data.JuspayResponseHandler
import `in`.juspay.hypersdk.ui.HyperPaymentsCallback
import `in`.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Locale

/**
 * Hilt builds this ViewModel with the injected use-case bundle, which every network call here goes
 * through.
 */
@HiltViewModel
class PaymentViewModel @Inject constructor(
    private val walletPaymentUseCase: WalletPaymentUseCaseStates,
) : ViewModel() {

    /**
     * Resolved from the application singleton on first access, so the application instance must
     * exist before anything reads it.
     */
    val appSettings: AppSettings by lazy { CountryDelightApplication.getAppInstance().appSettings }

    private val _paymentMethodUiStates = MutableStateFlow(
        PaymentUiStates()
    )
    /**
     * Read-only view for the screen, fed by getAllPayment, initiatePaymentSDK and the SDK callback
     * adapter.
     */
    var paymentMethodUiStates = _paymentMethodUiStates.asStateFlow()

    private val _transactionUiStates = MutableStateFlow(
        PaymentUiStates()
    )
    /**
     * generateTransaction and verifyVPA both write here, so whichever emits last replaces the
     * other's result.
     */
    var transactionUiStates = _transactionUiStates.asStateFlow()

    var selectedPaymentMethod: PaymentMethodModel? = null
    /**
     * Compared with "process_payment" in the callback's error handler to pick a branch.
     */
    var hyperServiceCallBackCallFor = ""

    fun onPaymentEvent(event: PaymentUiEvent) {
        when (event) {
            is PaymentUiEvent.GetAllCdPaymentMethods -> {
                // Nulls are not handled here; getAllPayment replaces them with defaults before
                // calling the use case.
                getAllPayment(
                    event.mandateEnabled,
                    event.clientTokenExpiry, event.recentPaymentMethodRequest,
                )
            }

            is PaymentUiEvent.InitiatePaymentSdk -> {
                initiatePaymentSDK(event.hyperServiceHolder)
            }

            is PaymentUiEvent.GenerateTransaction -> {
                generateTransaction(event.paymentRequest)
            }

            is PaymentUiEvent.VerifyVPA -> {
                verifyVPA(event.upiAddress)
            }


            PaymentUiEvent.GetDevicePaymentMethods -> {
            }

            is PaymentUiEvent.GetPaymentMethod -> {
            }

            PaymentUiEvent.GetRecentAndSavedPaymentMethod -> {
            }

            is PaymentUiEvent.InitiateJusPayPayment<*> -> {
            }
        }
    }

    private fun getAllPayment(
        mandateEnabled: Boolean,
        clientTokenExpiry: String?,
        recentPaymentMethodRequest: RecentPaymentMethodRequest?,
    ) {

        // Each call launches its own collection and does not cancel earlier ones, so repeated
        // events can overlap. Clearing the ViewModel cancels all of them.
        viewModelScope.launch {
            // A null request becomes a default RecentPaymentMethodRequest and a null token expiry
            // becomes an empty string. flowOn moves only the upstream work to IO, while the
            // updates below run in viewModelScope's context.
            walletPaymentUseCase.getAllPaymentOptionsUseCase(
                recentPaymentMethodRequest = recentPaymentMethodRequest ?: RecentPaymentMethodRequest(),
                mandateEnabled,
                clientTokenExpiry = clientTokenExpiry ?: ""
            ).flowOn(Dispatchers.IO).collectLatest { responseState ->
                when (responseState) {

                    is ResponseState.Error -> {
                        // copy keeps every other field of the previous state, such as an already
                        // received jusPayUpiList, and only marks the error.
                        _paymentMethodUiStates.update {
                            it.copy(
                                isLoading = false,
                                error = true,
                                supportedPaymentMethods = SupportedPaymentMethods(true)
                            )
                        }
                    }

                    is ResponseState.Loading -> {
                        // Emits a brand-new state instead of copying, so fields set earlier,
                        // including jusPayUpiList, reset to their defaults while loading.
                        _paymentMethodUiStates.emit(
                            PaymentUiStates(
                                isLoading = true
                            )
                        )
                    }

                    is ResponseState.Success -> {
                        // The global progress dialog is dismissed on the success path only.
                        CustomProgressDialog.dismiss()
                        // The catalog error is checked first, so if both parts failed, only recent
                        // methods are kept, flagged with isCdSupportedUpiMethodsError. Partial
                        // failures leave error false, so the screen can still show what arrived.
                        if (responseState.data?.paymentMethods?.isError == true) {
                            _paymentMethodUiStates.update {
                                it.copy(
                                    isLoading = false,
                                    error = false,
                                    supportedPaymentMethods = SupportedPaymentMethods(
                                        recentPaymentMethods = responseState.data?.recentPaymentMethodResponse?.data,
                                        isCdSupportedUpiMethodsError = true
                                    )
                                )
                            }
                        } else if (responseState.data?.recentPaymentMethodResponse?.isError == true) {
                            _paymentMethodUiStates.update {
                                it.copy(
                                    isLoading = false,
                                    error = false,
                                    supportedPaymentMethods = SupportedPaymentMethods(
                                        cdSupportedUpiMethods = responseState.data?.paymentMethods?.data?.data?.payment_option_dtos?.firstOrNull { payOption ->
                                            payOption.list.any { it.type == "UPI_APP" }
                                        },
                                        netBankingMethods = responseState.data?.paymentMethods?.data?.data?.payment_option_dtos?.firstOrNull { payOption -> payOption.list.any { it.type == "NB" } },
                                        isRecentMethodError = true
                                    )
                                )
                            }
                        } else {
                            _paymentMethodUiStates.update {
                                it.copy(
                                    isLoading = false,
                                    error = false,
                                    supportedPaymentMethods = SupportedPaymentMethods(
                                        recentPaymentMethods = responseState.data?.recentPaymentMethodResponse?.data,
                                        cdSupportedUpiMethods = responseState.data?.paymentMethods?.data?.data?.payment_option_dtos?.firstOrNull { payOption ->
                                            payOption.list.any { it.type == "UPI_APP" }
                                        },
                                        netBankingMethods = responseState.data?.paymentMethods?.data?.data?.payment_option_dtos?.firstOrNull { payOption -> payOption.list.any { it.type == "NB" } })
                                )
                            }
                        }
                    }
                }
            }
        }

    }

    private fun initiatePaymentSDK(hyperServiceHolder: HyperServiceHolder) {
        // The use case runs first and loading is set afterwards. Loading is cleared again by the
        // callback adapter's onEvent.
        viewModelScope.launch {
            walletPaymentUseCase.initiateJusPayUseCase(hyperServiceHolder)
            _paymentMethodUiStates.update {
                it.copy(isLoading = true)
            }
        }
    }

    /**
     * Each call builds a new adapter that writes into _paymentMethodUiStates, so the SDK should be
     * given the instance tied to this ViewModel.
     */
    fun createHyperPaymentsCallbackAdapter(): HyperPaymentsCallback {
        return object : HyperPaymentsCallbackAdapter() {
            override fun onEvent(jsonObject: JSONObject, responseHandler: JuspayResponseHandler?) {
                try {
                    // Loading is cleared on every SDK event before the event type is inspected.
                    _paymentMethodUiStates.update { it.copy(isLoading = false) }
                    // getString throws if "event" is missing, and JSONObject("") throws when the
                    // payload is absent because optString returns an empty string. Both cases land
                    // in the catch block below and mark the transaction as failed.
                    if (jsonObject.getString("event") == "process_result") {
                        val eventPayload = jsonObject.optString("payload")
                        val payload = JSONObject(eventPayload)

                        if (payload.getString("action") == "upiTxn") {
                            // Gson parses the whole payload string into UpiMethodList, but only
                            // for "upiTxn" results that carry availableApps.
                            if (payload.has("availableApps")) {
                                val mList =
                                    Gson().fromJson(eventPayload, UpiMethodList::class.java)
                                _paymentMethodUiStates.update {
                                    it.copy(jusPayUpiList = mList)
                                }
                            }
                        }
                    }
                    Log.d(" callback called", "called")
                } catch (e: Exception) {
                    // Both branches currently set the same failure state: loading off, error and
                    // transactionFailed on.
                    if (hyperServiceCallBackCallFor == "process_payment") {
                        _paymentMethodUiStates.update {
                            it.copy(
                                isLoading = false,
                                error = true,
                                transactionFailed = true
                            )
                        }
                    } else {
                        _paymentMethodUiStates.update {
                            it.copy(
                                isLoading = false,
                                error = true,
                                transactionFailed = true
                            )
                        }
                    }
                }

            }
        }
    }

    private fun generateTransaction(paymentRequest: PaymentRequestModel) {
        viewModelScope.launch {
            walletPaymentUseCase.generateTransactionUseCase(paymentRequest).flowOn(Dispatchers.IO)
                .collectLatest { responceState ->
                    when (responceState) {
                        is ResponseState.Error -> {
                            // A null isError from the use case is treated as an error.
                            _transactionUiStates.emit(
                                PaymentUiStates(
                                    isLoading = false,
                                    error = responceState.isError ?: true,
                                    errorMessage = responceState.errorMessage
                                )
                            )
                        }

                        is ResponseState.Loading -> {
                            _transactionUiStates.emit(
                                PaymentUiStates(
                                    isLoading = true
                                )
                            )
                        }

                        is ResponseState.Success -> {
                            // Success emits a fresh state holding only transactionResponse, so any
                            // previous error or message is cleared.
                            _transactionUiStates.emit(
                                PaymentUiStates(
                                    transactionResponse = responceState.data
                                )
                            )
                        }
                    }
                }
        }
    }

    private fun verifyVPA(upiAddress: String?) {
        viewModelScope.launch {
            // The address is passed through unchecked, even when null, and its results share the
            // transaction flow with generateTransaction.
            walletPaymentUseCase.verifyVpaUseCase(upiAddress).flowOn(Dispatchers.IO)
                .collectLatest { responseState ->
                    when (responseState) {
                        is ResponseState.Error -> {
                            _transactionUiStates.emit(
                                PaymentUiStates(
                                    isLoading = false,
                                    error = true,
                                    errorMessage = responseState.errorMessage
                                )
                            )
                        }

                        is ResponseState.Loading -> {
                            _transactionUiStates.emit(
                                PaymentUiStates(
                                    isLoading = true
                                )
                            )
                        }

                        is ResponseState.Success -> {
                            _transactionUiStates.emit(
                                PaymentUiStates(
                                    vpaResponse = responseState.data
                                )
                            )
                        }
                    }
                }
        }
    }


    /**
     * Keeps only server methods whose title equals an SDK app name, ignoring case under the
     * default locale. Matches get the app's package name written into metadata, which mutates the
     * caller's objects. Example: title "PhonePe" matches appName "phonepe", so it is kept with
     * that package name. A null title never matches.
     */
    fun filterUpiAppAndAssignMetaData(
        cdUpiMethods: ArrayList<PaymentMethodModel>?,
        jusPayUpiApps: UpiMethodList?,
    ): ArrayList<PaymentMethodModel> {
        val upiApps = ArrayList<PaymentMethodModel>()
        // map is used only for its side effects, so input order is preserved and unmatched entries
        // are dropped.
        cdUpiMethods?.map { paymentMethod ->
            val matchingUpiMethod =
                jusPayUpiApps?.availableApps?.find {
                    it.appName.lowercase(Locale.getDefault()) == paymentMethod.title?.lowercase(Locale.getDefault())
                }
            matchingUpiMethod?.let {
                paymentMethod.metadata = it.packageName
                upiApps.add(paymentMethod)
            }
        }
        return upiApps
    }

    fun getUpiListFromPaymentMethods(paymentMethods: ArrayList<PaymentMethodModel>) =
        ArrayList<PaymentMethodModel>().apply {
            // Keeps entries whose type is exactly "UPI_APP", in input order. Case differs, so
            // "upi_app" is dropped.
            paymentMethods.map {
                if (it.type == "UPI_APP")
                    add(it)
            }
        }

    fun mapMetadataToUpiApps(
        cdUpiMethods: List<PaymentMethodModel>?,
        jusPayUpiApps: UpiMethodList?,
    ): ArrayList<PaymentMethodModel> {
        val upiApps = ArrayList<PaymentMethodModel>()

        // Methods that are not UPI apps pass through untouched. UPI apps survive only when the SDK
        // reports a matching app. Example: [NB bank, UPI "GPay" with no app listed] gives [NB
        // bank].
        cdUpiMethods?.map { paymentMethod ->
            if (paymentMethod.type != "UPI_APP") {
                upiApps.add(paymentMethod)
            } else {
                val matchingUpiMethod =
                    jusPayUpiApps?.availableApps?.find {
                        it.appName.lowercase(Locale.getDefault()) == paymentMethod.title?.lowercase(Locale.getDefault())
                    }
                matchingUpiMethod?.let {
                    paymentMethod.metadata = it.packageName
                    upiApps.add(paymentMethod)
                }
            }
        }
        return upiApps
    }

    /**
     * Moves entries whose title is exactly "GPAY" to the front unless the list already starts with
     * one; other entries keep their order. A null list gives an empty result.
     */
    fun sequencePaymentApps(
        paymentMethodList: List<PaymentMethodModel>?,
    ): ArrayList<PaymentMethodModel> {
        val paymentMethod = ArrayList<PaymentMethodModel>()
        val mostUsed = paymentMethodList?.firstOrNull()?.title == "GPAY"
        paymentMethodList?.map {
            if (it.title == "GPAY" && !mostUsed) {
                // Each match is inserted at index 0, so [A, GPAY, B] becomes [GPAY, A, B]. Several
                // matches come out reversed: [A, GPAY1, GPAY2] becomes [GPAY2, GPAY1, A].
                paymentMethod.add(0, it)
            } else {
                paymentMethod.add(it)
            }
        }
        return paymentMethod
    }


    fun getQuickAutoPayPaymentList() {

    }



}
