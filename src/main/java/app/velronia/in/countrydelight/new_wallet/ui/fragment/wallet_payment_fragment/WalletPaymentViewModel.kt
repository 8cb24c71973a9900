/*
 * Drives the wallet recharge and payment screen. UI events enter through onWalletPaymentEvent,
 * which starts one coroutine per request; that coroutine collects a use-case flow on the IO
 * dispatcher and turns each emission into screen state. Two state flows are kept, one for the main
 * payment screen and one for the payment-app list and SDK start-up. Most requests replace the
 * whole state object, while SDK callbacks copy the current state and change only a few fields. The
 * callback from createHyperPaymentsCallbackAdapter picks its target flow from
 * hyperServiceCallBackCallFor, which initiatePaymentSDK and initiateJustPayPaymentProcess set;
 * with its empty default, events go to the app-list flow.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.address.data.models.ProductDetailToSend
import app.velronia.`in`.countrydelight.new_wallet.HyperServiceHolder
import app.velronia.`in`.countrydelight.new_wallet.data.model.PrePostInterstitialModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.RechargeOnceInterstitialScreenInfo
import app.velronia.`in`.countrydelight.new_wallet.data.model.request.ApplyOfferRequest
import app.velronia.`in`.countrydelight.new_wallet.data.model.request.EstimateCashbackRequest
import app.velronia.`in`.countrydelight.new_wallet.data.model.request.RecentPaymentMethodRequest
import app.velronia.`in`.countrydelight.new_wallet.data.model.request.ValidateJusPayOfferRequest
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.JusPayOfferResponse
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.Offers
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.RechargeOnceTileItem
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.ResponseState
import app.velronia.`in`.countrydelight.new_wallet.domain.usecase_states.WalletPaymentUseCaseStates
import app.velronia.`in`.countrydelight.payment.data.models.PaymentMethodModel
import app.velronia.`in`.countrydelight.payment.data.models.PaymentRequestModel
import app.velronia.`in`.countrydelight.payment.data.models.UpiMethodList
import app.velronia.`in`.countrydelight.AppSettings
import com.google.gson.Gson
import `in`.juspay.hypersdk.data.JuspayResponseHandler
import `in`.juspay.hypersdk.ui.HyperPaymentsCallback
import `in`.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter
import kotlin.math.abs
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject

@HiltViewModel
class WalletPaymentViewModel @Inject constructor(
    private val walletPaymentUseCase: WalletPaymentUseCaseStates
) : ViewModel() {

    /**
     * Backing flow for the main payment screen. Writers either emit a whole new
     * WalletPaymentUIStates, which drops every field they do not set, or use update with copy to
     * keep the other fields.
     */
    internal val _walletPaymentUiStates = MutableStateFlow(WalletPaymentUIStates())
    var walletPaymentUiStates = _walletPaymentUiStates.asStateFlow()

    /**
     * Second flow of the same state type, used for SDK start-up loading, the UPI app list sent by
     * the SDK, and callback errors whenever the route is not process_payment.
     */
    internal val _walletPaymentAppsStates = MutableStateFlow(WalletPaymentUIStates())
    var walletPaymentAppsStates = _walletPaymentAppsStates.asStateFlow()

    val justPayService = "in.juspay.hyperapi"
    val paymentUrlNotifyValue = "cdredirect"

    /**
     * Observable for data binding that starts at the text 0.0.
     */
    var rechargeAmount = ObservableField<String>("0.0")
    var autoPayOfferData: PrePostInterstitialModel? = null
    var productDetailFor4Pe4BottomSheet: ProductDetailToSend? = ProductDetailToSend()
    var actionVipOnHoldMembership: String? = null
    var selectedPaymentMethod: PaymentMethodModel? = null
    var rechargeOnceOfferList: List<RechargeOnceTileItem>? = null
    var rechargeOnceAppliedOffer: RechargeOnceTileItem? = null
    var upiMethodList: UpiMethodList? = null
    var finalPaymentOptionList: MutableList<PaymentMethodModel>? = mutableListOf()
    var walletBottomSheetStatus = 0
    /**
     * Routes SDK callbacks in onEvent. Only the exact value "process_payment" sends loading,
     * results and errors to the main flow; any other value, including this empty start and
     * justPayService, sends them to the apps flow.
     */
    var hyperServiceCallBackCallFor = ""
    /**
     * Filled only by isShowJusPayOfferList when it finds matching card offers. A later call that
     * finds none leaves the previous list in place.
     */
    var rechargeOnceJusPayOffers = mutableListOf<Offers>()
    var selectedR2offer : RechargeOnceInterstitialScreenInfo? = null
    var jusPayOfferResponse : JusPayOfferResponse? = null
    var currentOfferCashback = 0.0
    /**
     * Starts at -1, which is not a valid list index.
     */
    var currentExpandedOffer = -1

    /**
     * Read from the application instance on first access and then kept for the ViewModel's
     * lifetime.
     */
    val appSettings: AppSettings by lazy { CountryDelightApplication.getAppInstance().appSettings }

    /**
     * Maps each UI event to one request method. Every call starts a new coroutine, so firing the
     * same event twice runs two collections in parallel that write to the same flow, and whichever
     * emits last decides the state.
     */
    fun onWalletPaymentEvent(event: WalletPaymentUiEvents) {
        when (event) {
            is WalletPaymentUiEvents.GetWalletOfferList -> {
                getRechargeOnceTileData()
            }

            is WalletPaymentUiEvents.GetPaymentOptions -> {
                with(event) {
                    getPaymentOptions(
                        mandateEnabled,
                        clientTokenExpiry,
                        callFrom
                    )
                }
            }

            is WalletPaymentUiEvents.GetAmountAndCashback -> {
                with(event) {
                    getAmountAndCashback(paymentRequest)
                }
            }

            is WalletPaymentUiEvents.GetAppliedOfferOnRechargeAmount -> {
                getOfferOnRechargeAmount(event.applyOfferRequest)
            }

            is WalletPaymentUiEvents.GenerateTransaction -> {
                generateTransaction(event.paymentRequest)
            }

            is WalletPaymentUiEvents.VerifyVPA -> {
                verifyVPA(event.upiAddress)
            }

            is WalletPaymentUiEvents.GetInterstitialConfig -> {
                getInterstitialConfigData()
            }

            is WalletPaymentUiEvents.GetRecentPaymentMethod -> {
                getRecentPaymentMethod(event.recentPaymentMethodRequest)
            }

            is WalletPaymentUiEvents.InitiatePaymentSdk -> {
                initiatePaymentSDK(event.hyperServiceHolder)
            }

            is WalletPaymentUiEvents.GetAllCdPaymentOption -> {
                with(event) {
                    getAllPayment(mandateEnabled, clientTokenExpiry, recentPaymentMethodRequest)
                }
            }

            is WalletPaymentUiEvents.GetJusPayPayment<*> -> {
                with(event) {
                    initiateJustPayPaymentProcess(
                        hyperServiceHolder,
                        paymentObject,
                        orderId,
                        action,
                        requestId,
                        paymentType,
                        upiMetaData,
                        shouldCreateMandate,
                        offerId
                    )
                }
            }
            // Matched by equality rather than by type, since this event carries no parameters.
            WalletPaymentUiEvents.GetJusPayOffers -> {
                getJusPayOffers()
            }
            is WalletPaymentUiEvents.ValidateJusPayOffer -> {
                validateJusPayOffers(event.validateJusPayOfferRequest)
            }

            is WalletPaymentUiEvents.EstimateCashbackForAutopay -> {
                estimateCashbackForAutopay(event.estimateCashbackRequest)
            }
        }
    }

    /**
     * Each emission goes to handleEstimateCashbackAutopayState instead of the shared toUiState
     * mapping.
     */
    private fun estimateCashbackForAutopay(estimateCashbackRequest: EstimateCashbackRequest) {
        viewModelScope.launch {
            walletPaymentUseCase.estimateCashbackForAutoPay.invoke(estimateCashbackRequest).flowOn(Dispatchers.IO).collectLatest {
                handleEstimateCashbackAutopayState(it)
            }
        }
    }

    private fun getPaymentOptions(
        mandateEnabled: Boolean,
        clientTokenExpiry: Long?,
        callFrom: String = ""
    ) {
        viewModelScope.launch {
            // The mandate flag is sent as the only entry of a map. A null token expiry becomes an
            // empty string, so the use case always gets non-null text.
            walletPaymentUseCase.paymentOptionsUseCase.invoke(hashMapOf("mandate_enabled" to mandateEnabled), clientTokenExpiry?.toString() ?: "", callFrom)
                .flowOn(Dispatchers.IO).collectLatest {
                    // Each emission replaces the whole main state, so a Loading emission here also
                    // clears any offers or responses left from earlier requests.
                    _walletPaymentUiStates.emit(it.toUiState { data -> WalletPaymentUIStates(paymentOptions = data) })
                }
        }
    }

    /**
     * Public, so callers can fetch an offer directly as well as through
     * GetAppliedOfferOnRechargeAmount.
     */
    fun getOfferOnRechargeAmount(applyOfferRequest: ApplyOfferRequest) {
        viewModelScope.launch {
            walletPaymentUseCase.appliedOfferUseCase.invoke(applyOfferRequest).flowOn(Dispatchers.IO)
                .collectLatest {
                    _walletPaymentUiStates.emit(it.toUiState { data -> WalletPaymentUIStates(appliedOffer = data) })
                }
        }
    }

    /**
     * Results go through handleGenerateTransactionState rather than toUiState.
     */
    private fun generateTransaction(paymentRequest: PaymentRequestModel) {
        viewModelScope.launch {
            walletPaymentUseCase.generateTransactionUseCase.invoke(paymentRequest)
                .flowOn(Dispatchers.IO).collectLatest {
                    handleGenerateTransactionState(it)
                }
        }
    }

    private fun getRechargeOnceTileData() {
        viewModelScope.launch {
            walletPaymentUseCase.rechargeOnceUseCase.invoke().flowOn(Dispatchers.IO)
                .collectLatest {
                    handleRechargeOnceTileDataState(it)
                }
        }
    }

    private fun verifyVPA(upiAddress: String) {
        viewModelScope.launch {
            walletPaymentUseCase.verifyVpaUseCase.invoke(upiAddress).flowOn(Dispatchers.IO)
                .collectLatest {
                    handleVerifyVpaState(it)
                }
        }
    }

    /**
     * Like getPaymentOptions, this replaces the whole main state with each emission.
     */
    private fun getInterstitialConfigData() {
        viewModelScope.launch {
            walletPaymentUseCase.interstitialConfigUseCase.invoke().flowOn(Dispatchers.IO)
                .collectLatest {
                    _walletPaymentUiStates.emit(it.toUiState { data -> WalletPaymentUIStates(interstitialConfigResponse = data) })
                }
        }
    }

    private fun getRecentPaymentMethod(recentPaymentMethodRequest: RecentPaymentMethodRequest) {
        viewModelScope.launch {
            walletPaymentUseCase.getRecentMethodeUseCase.invoke(recentPaymentMethodRequest)
                .flowOn(Dispatchers.IO).collectLatest {
                    handleRecentPaymentMethodState(it)
                }
        }
    }

    /**
     * clientTokenExpiry arrives here already as text, unlike getPaymentOptions, which takes a
     * Long; in both cases null becomes an empty string.
     */
    private fun getAllPayment(
        mandateEnabled: Boolean,
        clientTokenExpiry: String?,
        recentPaymentMethodRequest: RecentPaymentMethodRequest
    ) {
        viewModelScope.launch {
            walletPaymentUseCase.getAllPaymentOptionsUseCase.invoke(
                recentPaymentMethodRequest,
                mandateEnabled,
                clientTokenExpiry ?: ""
            ).flowOn(Dispatchers.IO).collectLatest {
                handleAllPaymentState(it)
            }
        }
    }


    /**
     * Starts the payment SDK through the use case, then marks the apps flow as loading. It also
     * sets the route so that later callbacks update that flow; onEvent clears the loading flag
     * again.
     */
    private fun initiatePaymentSDK(hyperServiceHolder: HyperServiceHolder) {
        viewModelScope.launch {
            walletPaymentUseCase.initiateJusPayUseCase.invoke(hyperServiceHolder)
            _walletPaymentAppsStates.update { it.copy(isLoading = true) }
            hyperServiceCallBackCallFor = justPayService
        }
    }

    private fun <T> initiateJustPayPaymentProcess(
        hyperServiceHolder: HyperServiceHolder,
        paymentObject: T,
        orderId: String?,
        action: String?,
        requestId: String?,
        paymentType: String?,
        upiAppMetaData: String?,
        shouldCreateMandate: Boolean?,
        offerId: String? = null
    ) {
        viewModelScope.launch {
            walletPaymentUseCase.jusPayPaymentUseCase.invoke(
                hyperServiceHolder,
                paymentObject,
                orderId,
                action,
                requestId,
                paymentType,
                upiAppMetaData,
                shouldCreateMandate,
                offerId
            )
            // Emits a fresh state with only isLoading set, so everything the main flow held before
            // is dropped while the SDK processes the payment.
            _walletPaymentUiStates.emit(
                WalletPaymentUIStates(isLoading = true)
            )

            // Sends later SDK callbacks, including the final result, to the main flow. The route
            // stays this way until initiatePaymentSDK sets it again.
            hyperServiceCallBackCallFor = "process_payment"

        }
    }

    /**
     * Builds a new callback object on each call. Every instance reads and writes this ViewModel's
     * flows and the shared route field.
     */
    fun createHyperPaymentsCallbackAdapter(): HyperPaymentsCallback {
        return object : HyperPaymentsCallbackAdapter() {
            override fun onEvent(jsonObject: JSONObject, responseHandler: JuspayResponseHandler?) {
                try {
                    // Any event clears loading on the routed flow first, even an event that is not
                    // a result.
                    if (hyperServiceCallBackCallFor == "process_payment") {
                        _walletPaymentUiStates.update {
                            it.copy(
                                isLoading = false
                            )
                        }
                    } else {
                        _walletPaymentAppsStates.update {
                            it.copy(
                                isLoading = false
                            )
                        }
                    }

                    // getString throws when the event key is absent, which lands in the catch and
                    // marks the routed flow as failed.
                    if (jsonObject.getString("event") == "process_result") {
                        // The payload is a JSON object in text form. It is parsed here, and the
                        // same text is also stored unchanged in the states below. If it is absent
                        // or not JSON, the JSONObject constructor throws into the catch.
                        val data = jsonObject.optString("payload")
                        val jsonData = JSONObject(data)

                        when (jsonData.getString("action")) {
                            "createWallet", "refreshWalletBalances" -> {
                                // Wallet actions need only the loading flag cleared above; return
                                // skips the final log.
                                Log.d(" callback called", "called")
                                return
                            }

                            "upiTxn" -> {

                                // An upiTxn result carrying availableApps is the installed-app
                                // list, which Gson parses into UpiMethodList for the apps flow.
                                // Without that key it is a transaction result and goes to the main
                                // flow as raw text, whatever the route.
                                if (jsonData.has("availableApps")) {
                                    val upiMethodList = Gson().fromJson(data, UpiMethodList::class.java)
                                    _walletPaymentAppsStates.update {
                                        it.copy(
                                            upiMethodList = upiMethodList
                                        )
                                    }

                                    Log.d(" callback called", "called")
                                    return

                                } else {
                                    _walletPaymentUiStates.update {
                                        it.copy(
                                            jusPayPaymentResponse = data,
                                        )
                                    }
                                    Log.d(" callback called", "called")
                                    return
                                }

                            }

                            else -> {
                                // For any other action the route decides. process_payment stores
                                // the raw payload for the screen; any other route only clears
                                // loading again on the apps flow.
                                if (hyperServiceCallBackCallFor == "process_payment") {
                                    _walletPaymentUiStates.update {
                                        it.copy(
                                            jusPayPaymentResponse = data,
                                        )
                                    }
                                } else {
                                    _walletPaymentAppsStates.update {
                                        it.copy(
                                            isLoading = false
                                        )
                                    }
                                }
                            }
                        }
                    }
                    Log.d(" callback called", "called")

                } catch (e: Exception) {
                    // Parse or key errors set error on the routed flow without a message, unlike
                    // toUiState errors, which carry one.
                    if (hyperServiceCallBackCallFor == "process_payment") {
                        _walletPaymentUiStates.update {
                            it.copy(
                                isLoading = false,
                                error = true
                            )
                        }
                    } else {
                        _walletPaymentAppsStates.update {
                            it.copy(
                                isLoading = false,
                                error = true
                            )
                        }
                    }
                }

            }
        }
    }

    private fun getAmountAndCashback(paymentRequest: PaymentRequestModel) {
        viewModelScope.launch {
            walletPaymentUseCase.getAmountAndCashback.invoke(paymentRequest)
                .flowOn(Dispatchers.IO)
                .collectLatest {
                    handleAmountAndCashbackState(it)
                }
        }
    }

    /**
     * Each use-case emission becomes a whole new screen state: Loading shows the loader, Success
     * carries its data in the field onData fills, Error carries the message.
     */
    private fun <T> ResponseState<T>.toUiState(onData: (T) -> WalletPaymentUIStates): WalletPaymentUIStates =
        when (this) {
            is ResponseState.Loading -> WalletPaymentUIStates(isLoading = true)
            is ResponseState.Success -> data?.let(onData) ?: WalletPaymentUIStates()
            is ResponseState.Error -> WalletPaymentUIStates(error = true, errorMessage = errorMessage)
        }

    /**
     * Clears appliedOffer by changing the object the flow currently holds. Nothing is emitted, so
     * the flow keeps the same instance.
     */
    fun resetWalletPaymentUiStates(){
        _walletPaymentUiStates.value.appliedOffer = null
    }

    private fun getJusPayOffers() {
        viewModelScope.launch {
            walletPaymentUseCase.justPayOffersUseCase.invoke().flowOn(Dispatchers.IO).collectLatest {
                _walletPaymentUiStates.emit(it.toUiState { data -> WalletPaymentUIStates(jusPayOffers = data) })
            }
        }
    }

    private fun validateJusPayOffers(validateJusPayOfferRequest: ValidateJusPayOfferRequest) {
        viewModelScope.launch {
            walletPaymentUseCase.validateJustPayOfferUserCase.invoke(validateJusPayOfferRequest).flowOn(Dispatchers.IO).collectLatest {
                handleValidateJusPayOffersState(it)
            }
        }
    }

    /**
     * Returns whether the recharge is below a required minimum and, if so, that minimum rounded up
     * as whole-number text. The minimum is the fraudBumpedRechargeAmount setting, plus the wallet
     * shortfall rounded up when walletValue is zero or negative. Example: a setting of 500 and
     * walletValue -120.4 give 500 + 121 = 621, so a recharge of 600 returns (true, "621"). With
     * walletValue 50 the minimum is 500, and 600 returns (false, "0").
     */
    fun setFraudBumpedAmountIfEligible(rechargeAmount: String?): Pair<Boolean, String> {
        fun Double?.orZero() = this ?: 0.0

        val fraudAmount = appSettings.fraudBumpedRechargeAmount.orEmpty()

        // An empty, unparsable, zero or negative setting turns the check off and returns (false,
        // "0").
        val isEligible = fraudAmount.isNotEmpty() &&
                fraudAmount.toDoubleOrNull().orZero() > 0.0

        if (!isEligible) return Pair(false, "0")

        val subscription = appSettings.walletValue
        val amountToCompare = if (subscription <= 0.0f) {
            appSettings.fraudBumpedRechargeAmount.toDoubleOrNull().orZero() +
                    ceil(abs(appSettings.walletValue.toDouble()))
        } else {
            appSettings.fraudBumpedRechargeAmount.toDoubleOrNull().orZero()
        }

        // A null or unparsable recharge counts as 0, so it falls below any positive minimum.
        val currentRecharge = rechargeAmount?.toDoubleOrNull().orZero()

        val result = currentRecharge < amountToCompare

        val amountString = if (result) {
            // ceil stops a fractional minimum from rounding down below the threshold; for example,
            // 499.5 becomes 500.
            ceil(amountToCompare).toInt().toString()
        } else {
            "0"
        }

        return Pair(result, amountString)
    }

    /**
     * True only when the coupon setting is on and at least one offer meets every condition: status
     * ELIGIBLE, isCredOffer exactly false (null is excluded), and CARD as the method type of its
     * first payment instrument. On true the matches replace rechargeOnceJusPayOffers, so this
     * check has a side effect, and the list should be read after calling it.
     */
    fun isShowJusPayOfferList(jusPayOfferResponse: JusPayOfferResponse?) : Boolean {
        return if (appSettings.isShowJustPayCoupons && jusPayOfferResponse != null && !jusPayOfferResponse.offers.isEmpty()) {
            val justPayOffers = jusPayOfferResponse.offers.filter {
                it.status == "ELIGIBLE" && it.isCredOffer == false && it.offerRules?.paymentInstrument?.firstOrNull()?.paymentMethodType == "CARD"
            }
            if (justPayOffers.isNotEmpty()) {
                rechargeOnceJusPayOffers = justPayOffers.toMutableList()
               true
            } else {
                false
            }
        } else {
            false
        }
    }
}
