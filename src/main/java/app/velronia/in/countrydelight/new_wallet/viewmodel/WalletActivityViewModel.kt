/*
 * Holds the state behind the wallet screens for one-time recharge, autopay and recharge offers.
 * Data-binding ObservableFields, LiveData and two flows are shared with the views, while plain
 * vars carry state between steps. Amount checks read rechargeAmount together with autopay limits
 * from the wallet response or from autoPayModel and walletLimit, so those must be set before
 * verifyBasicRechargeAmount runs. Network methods launch on viewModelScope with Dispatchers.IO and
 * pass each repository flow to a collector object built with this view model. UI events enter
 * through onEvents, which updates the StateFlow of WalletScreenUiStates.
 */
package app.velronia.`in`.countrydelight.new_wallet.viewmodel

import android.app.Application
import android.content.res.ColorStateList

import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayCashBackEstimationRequest
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayCashBackEstimationResponse
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayData
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayDetailModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayScreenType
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutopayResponse
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutopayTiles
import app.velronia.`in`.countrydelight.new_wallet.data.model.InterstitialConfigResponse
import app.velronia.`in`.countrydelight.new_wallet.data.model.PennyDropPostInterstitial
import app.velronia.`in`.countrydelight.new_wallet.data.model.PrePostInterstitialModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.RechargeApplyOfferResponseModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.RechargeOfferRequestModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.RechargeOfferResponseModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.SingleAutoPayOfferRequest
import app.velronia.`in`.countrydelight.new_wallet.data.model.WalletScreenResponseModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.JusPayOfferResponse
import app.velronia.`in`.countrydelight.new_wallet.data.model.Popup
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.RechargeOnceTileItem
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.RechargeOnceTileModel
import app.velronia.`in`.countrydelight.new_wallet.data.repository.WalletRepository
import app.velronia.`in`.countrydelight.new_wallet.domain.usecase_states.WalletUseCaseStates
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_fragment.WalletScreenUiStates
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_fragment.WalletUIEvents
import app.velronia.`in`.countrydelight.profile.data.models.AutoPayResponseModel
import app.velronia.`in`.countrydelight.AppSettings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt supplies the repository, the Application and the use-case holder, and the Application also
 * serves string resources when autopay texts are built.
 */
@HiltViewModel
class WalletActivityViewModel @Inject constructor(
    internal val walletRepository: WalletRepository,
    application: Application,
    private val walletUseCaseStates: WalletUseCaseStates
) : AndroidViewModel(application) {
    //VAR to check it is Activity not fragment
    var isActivity: Boolean = false

    /**
     * This is one of three conditions checked by isShowNewAutoPayFlow, and the other two come from
     * actualCartValue and appSettings.
     */
    var isAutoPayNewFlowShow: Boolean = false
    /**
     * Starts with empty strings, 0.0 and AutoPayScreenType.NOTHING, so an observer that subscribes
     * before any banner click gets a value meaning no action.
     */
    val autoPayClickHandler: MutableLiveData<AutoPayData> = MutableLiveData(
        AutoPayData(
            "",
            "",
            0.0,
            AutoPayScreenType.NOTHING
        )
    )
    /**
     * Uses setValue, so it must be called on the main thread, which holds for a click callback.
     */
    fun onAutoPayBannerClick(autoPayData: AutoPayData) {
        autoPayClickHandler.value = autoPayData
    }

    val showProgressBar: MutableLiveData<Boolean> = MutableLiveData(false)
    val showError: MutableLiveData<Boolean> = MutableLiveData(false)
    val showBottomLoader: ObservableField<Boolean> = ObservableField(false)
    val showBackButton: ObservableField<Boolean> = ObservableField(false)
    val showAutopayRb: ObservableField<Boolean> = ObservableField(true)
    val showRechargeRb: ObservableField<Boolean> = ObservableField(false)
    val showCahbackStripe: ObservableField<Boolean> = ObservableField(false)
    val showProceedBtn: ObservableField<Boolean> = ObservableField(false)
    val showAutopayCashback: ObservableField<Boolean> = ObservableField(false)
    val showVerticalAutopayCashback: ObservableField<Boolean> = ObservableField(false)
    val showPayBtn: ObservableField<Boolean> = ObservableField(true)
    val resetRechargeTiles: MutableLiveData<Boolean> = MutableLiveData(false)
    val isRefresh: ObservableField<Boolean> = ObservableField(false)
    /**
     * Upper cap used only when isShowNewAutoPayFlow is true. An amount above it, for example 16000
     * against the default 15000, disables the confirm button.
     */
    var autoPayMaxAmount: Float = 15000F
    val offersList: MutableLiveData<List<RechargeOnceTileItem?>> =
        MutableLiveData<List<RechargeOnceTileItem?>>()
    var appliedModel: RechargeOnceTileItem? = null
    var newAppliedOffer: RechargeOnceTileItem? = null
    var autoPay: Boolean = false
    var autoPayText: ObservableField<String> = ObservableField()
    var autoPayDetails: MutableLiveData<AutopayTiles> = MutableLiveData<AutopayTiles>()
    var walletLimit: String = ""
    var isEditAction: Boolean = false
    var isFomo: Boolean = false
    var isPreInterstitialScreenShowed: Boolean = false
    var fetchApiResponse: RechargeOnceTileModel? = null
    var interstitialConfigApiResponse: InterstitialConfigResponse? = null
    var showInterstitialFragment: MutableLiveData<Int> = MutableLiveData<Int>()
    // Cleared when the user proceeds from the recharge-once offer sheet (OfferRechargeBottomFragment).
    var showInterstitial: Boolean = true
    var autoPayModel: AutoPayDetailModel? = null
    var autopayId: String = ""
    var showPaymentScreen: MutableLiveData<Boolean> = MutableLiveData(false)
    var isAutoCheck: Boolean = false
    var prePostInterstitialModel: PrePostInterstitialModel = PrePostInterstitialModel()
    var currentFragment: String = "Wallet"
    var launchPaymentMethod: MutableLiveData<Int> = MutableLiveData(-1)
    var paymentCallForNwR2 :  MutableLiveData<Boolean> = MutableLiveData()
    var actualCartValue: String = "0.0"
    var auutoPayResponseModel: AutoPayResponseModel? = null
    var jusPayOfferApiResponse: JusPayOfferResponse? = null
    var walletScreenResponse: WalletScreenResponseModel? = null
    var rechargePopup: Popup? = null
    var rechargeOnceHiddenOffer: List<RechargeOnceTileItem?>? = ArrayList()
    var newAutoPayMultiOfferSelectedId = 0
    var pennyDropSelectedIndex: Int = 0
    var actionVipOnHoldMembership: String? = null
    var isGetAutoPayData: Boolean = false
    var isGetWalletScreenApiData: Boolean = false
    /**
     * Created with no replay, so a value emitted while nothing collects autoPayOffer is lost, and
     * a collector that subscribes later does not get it.
     */
    internal val _autoPayOffer = MutableSharedFlow<Any>()
    var autoPayOffer = _autoPayOffer.asSharedFlow()

    var isNewOfferApplied: Boolean = false
    var newAutoPayMandateAmount: String = "0.0"
    var lottieUrl: String? = null
    var rechargeOnceCardClicked : Boolean = false
    var balance: String? = null
    var selectedR2OfferIndex: Int = 0

    /**
     * Starts from a default WalletScreenUiStates, and each update emits a whole new object.
     */
    internal val _walletScreenUiStates = MutableStateFlow(WalletScreenUiStates())
    var walletScreenUiStates = _walletScreenUiStates.asStateFlow()
    /**
     * Resolved on first access, for example the first read of isShowNewAutoPayFlow, and then kept
     * for the life of the view model.
     */
    val appSettings: AppSettings by lazy {
        CountryDelightApplication.getAppInstance().appSettings
    }

    var incomingFrom : String? = null

    val rechargeAmount = ObservableField<String>()
    val hintColor = ObservableField<ColorStateList>()
    val activeRechargeAmount = ObservableField<String>()
    val enableConfirmButton: ObservableField<Boolean> = ObservableField(false)
    val isAutopayFrequency: ObservableField<Boolean> = ObservableField(false)
    val walletBalance: ObservableField<String> = ObservableField("")

    val cancelPopup: ObservableField<Boolean> = ObservableField(false)
    val cancelPopupText: ObservableField<String> = ObservableField("")


    /**
     * Resets the loaders, the error flag, the confirm button and the applied offer, and clears
     * three response LiveData and offersList to null. It leaves rechargeAmount, the autopay vars,
     * interstitialApplyOfferApiResponse and autoPayCashbackInterstitialResponse as they are.
     */
    fun resetVars() {
        appliedModel = null
        enableConfirmButton.set(false)
        showBottomLoader.set(false)
        showBackButton.set(false)
        showProgressBar.value = false
        showError.value = false
        walletScreenApiResponse.value = null
        applyOfferAPIResponse.value = null
        removeOfferAPIResponse.value = null
        offersList.value = null
    }

    val walletScreenApiResponse: MutableLiveData<WalletScreenResponseModel?> =
        MutableLiveData<WalletScreenResponseModel?>();

    /**
     * Null or empty gives 0.0, and " 250 " is trimmed to 250.0. A whitespace-only or non-numeric
     * value throws NumberFormatException, which the catch in verifyBasicRechargeAmount absorbs
     * when the call comes from there.
     */
    fun getRechargeAmountData(): Double {
        return if (rechargeAmount.get().isNullOrEmpty()) 0.0 else rechargeAmount.get()?.trim()
            ?.toDouble() ?: 0.0
    }

    /**
     * Both amounts are parsed as Float and then truncated to Int. With current "500" and amount
     * "750.9", 750 is greater than 500, so the tiles are reset, "750" is stored and action runs.
     * An amount of "300" without forceUpdate changes nothing, and forceUpdate stores any amount. A
     * null amount does nothing, and a parse failure is printed and skips action.
     */
    fun checkAndUpdateRechargeAmount(
        amount: String?,
        forceUpdate: Boolean = false,
        action: (() -> Unit)
    ) {
        amount?.run {
            try {
                val currentAmount =
                    if (rechargeAmount.get().isNullOrEmpty()) 0 else rechargeAmount.get()?.toFloat()
                        ?.toInt() ?: 0
                val newAmount = if (amount.isEmpty()) 0 else amount.toFloat().toInt()
                if (currentAmount < newAmount && !forceUpdate) {
                    // postValue delivers later on the main thread, so observers of
                    // resetRechargeTiles already see the new rechargeAmount.
                    resetRechargeTiles.postValue(true)
                    rechargeAmount.set(newAmount.toString())
                    action()
                } else if (forceUpdate) {
                    rechargeAmount.set(newAmount.toString())
                    action()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sets enableConfirmButton from the typed amount and the autopay limits, then builds
     * autoPayText. A parse failure anywhere goes to the catch and leaves the remaining fields as
     * they were.
     */
    fun verifyBasicRechargeAmount(
        autopay: Boolean,
        showAutoPayMultiOffers: Boolean = false,
        walletScreenResponse: WalletScreenResponseModel?,
        isFrequencySelected: Boolean = false
    ) {
        try {
            // A one-time recharge needs an amount above 9. "10" and "9.5" enable the button, "9"
            // does not, and a blank field disables it and returns before autoPayText is touched.
            if (!autopay) {
                if (rechargeAmount.get()?.trim().isNullOrEmpty()) {
                    enableConfirmButton.set(false)
                    return
                } else {
                    enableConfirmButton.set(
                        (rechargeAmount.get()?.trim()
                            ?.toFloat() ?: 0.0f) > 9
                    )
                }
            } else {
                val minLimit: Float
                val maxLimit: Float
                // The minimum is the smallest min_recharge_amount, which is the last element after
                // a descending sort, and the maximum is the largest max_recharge_amount. For tiles
                // (100, 5000) and (500, 10000) the range is 100 to 10000. An empty list makes
                // get(-1) throw inside the try.
                if (showAutoPayMultiOffers) {
                    val sortedByMaxRechargeAmount =
                        walletScreenResponse?.autoPayDetailsList?.sortedByDescending { it.max_recharge_amount }
                    val sortedByMinRechargeAmount =
                        walletScreenResponse?.autoPayDetailsList?.sortedByDescending { it.min_recharge_amount }
                    val lastElement = sortedByMinRechargeAmount?.get(sortedByMinRechargeAmount.size - 1)
                    minLimit = lastElement?.min_recharge_amount?.toFloat() ?: 0.0f
                    maxLimit =
                        sortedByMaxRechargeAmount?.get(0)?.max_recharge_amount?.toFloat() ?: 0.0f
                } else {
                    if (walletScreenResponse?.autoPayDetails != null &&
                        !walletScreenResponse?.autopayFixedFrequency?.fixedFrequency.isNullOrEmpty()
                    ) {
                        // After a fixed frequency is chosen, the range runs from 0 to the typed
                        // amount itself, so any non-negative amount passes this check.
                        if (isFrequencySelected) {
                            minLimit = 0f
                            maxLimit = rechargeAmount.get()?.toFloat() ?: 0f
                        } else {
                            minLimit =
                                walletScreenResponse?.autoPayDetails?.min_recharge_amount?.toFloat()
                                    ?: 0.0f
                            maxLimit =
                                walletScreenResponse?.autoPayDetails?.max_recharge_amount?.toFloat()
                                    ?: 0.0f
                        }
                    } else {
                        minLimit =
                            walletScreenResponse?.autoPayDetails?.min_recharge_amount?.toFloat()
                                ?: 0.0f
                        maxLimit =
                            walletScreenResponse?.autoPayDetails?.max_recharge_amount?.toFloat()
                                ?: 0.0f
                    }
                }
                // The wallet-response limits count only outside the new autopay flow. In the new
                // flow the amount must instead be from 10 up to autoPayMaxAmount: with the default
                // cap 15000, 5 and 20000 disable the button and 500 enables it.
                if (((rechargeAmount.get()?.trim()?.toFloat() ?: 0.0f) < minLimit.toFloat() ||
                    (rechargeAmount.get()?.trim()?.toFloat()
                        ?: 0.0f) > maxLimit.toFloat()) && !isShowNewAutoPayFlow
                ) {
                    enableConfirmButton.set(false)
                } else if (isShowNewAutoPayFlow) {
                    if ((rechargeAmount.get()?.trim()?.toFloat() ?: 0F) > autoPayMaxAmount.toFloat()) {
                        enableConfirmButton.set(false)
                    } else if ((rechargeAmount.get()?.trim()?.toFloat() ?: 0.0f) < 10.0f) {
                        enableConfirmButton.set(false)
                    } else {
                        enableConfirmButton.set(true)
                    }
                } else {
                    enableConfirmButton.set(true)
                }
            }
            // When autopay is checked, the message is chosen by autoPayModel's range. With min 500
            // and max 5000, an amount of 2000 gives the recharge sentence, 6000 the maximum
            // warning and 200 the minimum warning. A null autoPayModel makes both bounds 0.0, so
            // any positive amount gets the maximum warning.
            if (isAutoCheck) {
                if (getRechargeAmountData() >= (autoPayModel?.min_recharge_amount
                        ?: 0.0) && getRechargeAmountData() <= (autoPayModel?.max_recharge_amount
                        ?: 0.0)
                ) {
                    autoPayText.set(
                        getApplication<Application>().getString(R.string.recharge_wallet_with_rs)
                                + autoPayModel?.getTrimmedAmount(rechargeAmount.get())?.trim()
                                + getApplication<Application>()
                            .getString(R.string.when_wallet_balance_goes_below_rs) + autoPayModel?.getTrimmedAmount(
                            walletLimit
                        )
                    )
                } else if (autoPayModel?.max_recharge_amount ?: 0.0 < getRechargeAmountData()) {
                    autoPayText.set(
                        getApplication<Application>().getString(R.string.maximum_recharge_amount_should_be_less_than)
                                + autoPayModel?.getTrimmedAmount(autoPayModel?.max_recharge_amount.toString())
                                .toString() + getApplication<Application>().getString(R.string.to_enable_autopay)
                    )
                } else {
                    autoPayText.set(
                        getApplication<Application>().getString(R.string.minimum_recharge_amount_should_be_greater_than)
                                + autoPayModel?.getTrimmedAmount(autoPayModel?.min_recharge_amount.toString())
                            .toString() + getApplication<Application>().getString(R.string.to_enable_autopay)
                    )
                }
            } else {
                // When autopay is not checked, the sentence uses the model's own recharge_amount
                // rather than the typed amount, and nothing is set when autoPayModel is null.
                if (autoPayModel != null) {
                    autoPayText.set(
                        getApplication<Application>().getString(R.string.recharge_wallet_with_rs) + autoPayModel?.getTrimmedAmount(
                            autoPayModel?.recharge_amount
                        ) + " " +
                                "when wallet balance goes below ₹" + autoPayModel?.getTrimmedAmount(
                            walletLimit
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * This and removeOfferAPIResponse are nullable so that resetVars can clear them between flows.
     */
    val applyOfferAPIResponse: MutableLiveData<RechargeApplyOfferResponseModel?> =
        MutableLiveData<RechargeApplyOfferResponseModel?>();

    /**
     * resetVars does not clear this, so an earlier value stays until it is replaced.
     */
    val interstitialApplyOfferApiResponse: MutableLiveData<RechargeApplyOfferResponseModel?> =
        MutableLiveData<RechargeApplyOfferResponseModel?>();

    val removeOfferAPIResponse: MutableLiveData<RechargeOfferResponseModel?> =
        MutableLiveData<RechargeOfferResponseModel?>();

    /**
     * resetVars does not clear this either.
     */
    val autoPayCashbackInterstitialResponse: MutableLiveData<AutoPayCashBackEstimationResponse?> =
        MutableLiveData<AutoPayCashBackEstimationResponse?>()


    /**
     * Finds the first offer flagged isCredOffer with status "ELIGIBLE" and returns true with its
     * offerId. The return inside run leaves the function at once. A null response, a null offer
     * list or no match gives (false, null).
     */
    fun isShowCredOffer(): Pair<Boolean, String?> {
        jusPayOfferApiResponse?.offers?.find { it.isCredOffer == true && it.status == "ELIGIBLE" }
            ?.run { return Pair(true, this.offerId) }
        return Pair(false, null)
    }

    /**
     * Evaluated again on every read. With the flag set, eligibility on, actualCartValue "1200" and
     * a setting of "5000", it is true. A null setting becomes "0.0", so the cart comparison fails
     * for any non-negative cart. A non-numeric actualCartValue throws NumberFormatException.
     */
    val isShowNewAutoPayFlow: Boolean
        get() = (isAutoPayNewFlowShow
                && actualCartValue.toDouble() < (appSettings.autoPayMaxAmount
            ?: "0.0").toDouble() && appSettings.autoNewFlowEligible)

    val autopayResponse: MutableLiveData<AutopayResponse?> =
        MutableLiveData<AutopayResponse?>()

    val getAutoPayAPIResponse: MutableLiveData<AutoPayResponseModel?> =
        MutableLiveData<AutoPayResponseModel?>()

    /**
     * The flow is collected inside an IO coroutine, so the collector's code runs off the main
     * thread. actionVipOnHoldMembership is passed as is, even when null.
     */
    fun getWalletDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            walletRepository.getWalletDetails(
                actionVipOnHoldMembership
            ).collect(
                WalletActivityViewModelWalletDetailsCollector(this@WalletActivityViewModel)
            )
        }
    }

    /**
     * Collected on Dispatchers.IO in the same way as getWalletDetails.
     */
    fun autoPayCashbackInterstitial(autoPayCashBackEstimationRequest: AutoPayCashBackEstimationRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            walletRepository.autoPayCashbackInterstitial(autoPayCashBackEstimationRequest).collect(
                WalletActivityViewModelAutoPayCashbackInterstitialCollector(this@WalletActivityViewModel)
            )
        }
    }

    /**
     * Returns the first penny-drop interstitial whose inclusive range holds the amount. With
     * ranges (0, 499) and (500, 999), 500 selects index 1 and returns (true, that entry). With no
     * match the index is stored as -1 and getOrNull(-1) yields null. A null or 0.0 amount, or a
     * missing or empty list, returns (false, null) and leaves pennyDropSelectedIndex unchanged.
     */
    fun getPennyDropSelectedDataIndex(rechargeAmount: Double?): Pair<Boolean, PennyDropPostInterstitial?> {
        val pennyDropData = interstitialConfigApiResponse?.pennyDropPostInterstitial
            ?.takeIf { it.isNotEmpty() }
        pennyDropData?.let {
            if (rechargeAmount != null && rechargeAmount != 0.0) {
                val value = rechargeAmount
                var index = -1
                for (i in pennyDropData.indices) {
                    val interstitial = pennyDropData[i]
                    val minAmount = interstitial.showOnRechargeMoreThan
                    val maxAmount = interstitial.showOnRechargeLessThan
                    // An entry with either bound null is skipped rather than treated as
                    // open-ended.
                    if (minAmount != null && maxAmount != null &&
                        value >= minAmount && value <= maxAmount
                    ) {
                        index = i
                        break
                    }
                }
                pennyDropSelectedIndex = index
                return Pair(pennyDropSelectedIndex != -1, pennyDropData.getOrNull(index))
            }
        }
        return Pair(false, null)
    }

    /**
     * Runs getAutopayDetailsWork inside an IO coroutine and returns at once, without waiting for
     * the result.
     */
    fun getAutopayDetails(autopayId: String, amount: String, isAutoPayNewFlow: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            getAutopayDetailsWork(autopayId, amount, isAutoPayNewFlow)
        }
    }

    /**
     * The screen name is passed to applyOfferAPIWork before maxAmount, an order that differs from
     * this function's parameters.
     */
    fun applyOfferAPI(model: RechargeOfferRequestModel, maxAmount: String = "", expScreenName : String = "") {
        viewModelScope.launch(Dispatchers.IO) {
            applyOfferAPIWork(model, expScreenName, maxAmount)
        }
    }

    /**
     * Applies a coupon by code through the GET variant, collected on IO.
     */
    fun applyOfferGetAPI(couponCode : String) {
        viewModelScope.launch(Dispatchers.IO) {
            walletRepository.applyRechargeOffersGET(couponCode).collect(
                WalletActivityViewModelApplyOfferGetAPICollector(this@WalletActivityViewModel)
            )
        }
    }

    /**
     * Runs removeOfferAPIWork on IO with the offer id and the fomo flag given here, not the isFomo
     * field.
     */
    fun removeOfferAPI(offerId: String, isFomo: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            removeOfferAPIWork(offerId, isFomo)
        }
    }

    /**
     * Both arguments may be null and are passed to the repository unchanged.
     */
    fun getAutopayInfo(id: String?, type: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            walletRepository.getAutopayInfo(id, type).collect(
                WalletActivityViewModelGetAutopayInfoCollector(this@WalletActivityViewModel)
            )
        }
    }

    /**
     * Fetches the user's autopay mandate, collected on IO.
     */
    fun getAutoPayMandate() {
        viewModelScope.launch(Dispatchers.IO) {
            walletRepository.getAutoPay().collect(
                WalletActivityViewModelGetAutoPayMandateCollector(this@WalletActivityViewModel)
            )
        }
    }

    /**
     * collectLatest cancels an emit that is still running when a newer value arrives, so only the
     * latest value is sure to be fully handled.
     */
    fun getSingleAutoPayData(singleAutoPayOfferRequest: SingleAutoPayOfferRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            walletRepository.getSingleAutoPayData(singleAutoPayOfferRequest).collectLatest(
                WalletActivityViewModelSingleAutoPayDataCollector(this@WalletActivityViewModel)::emit
            )
        }
    }

    // Sorts the R2 interstitials, then selects the first whose range holds the recharge amount
    fun isGetR2OfferDataIndex(): Boolean {
        // Replaces the config list with a copy sorted by lower bound, and entries with a null
        // lower bound sort first. A null list becomes an empty ArrayList, so the loop below then
        // finds nothing.
        interstitialConfigApiResponse?.let {
            it.r2InterstitialList = it.r2InterstitialList?.sortedBy { info -> info.showOnRechargeMoreThan }
                ?.toMutableList() ?: ArrayList()
        }
        interstitialConfigApiResponse?.r2InterstitialList?.forEachIndexed { index, info ->
            val minAmount = info.showOnRechargeMoreThan ?: 0.0
            val maxAmount = info.showOnRechargeLessThan ?: 0.0
            // A null amount counts as 0.0, but an empty or non-numeric string throws here because
            // this method has no catch. When nothing matches, selectedR2OfferIndex keeps its
            // previous value.
            val amount = rechargeAmount.get()?.toDouble() ?: 0.0
            if (minAmount <= amount && amount <= maxAmount) {
                selectedR2OfferIndex = index
                return true
            }
        }
        return false
    }

    /**
     * Starts on viewModelScope's main dispatcher, runs the use-case flow upstream on IO through
     * flowOn, and receives values back on the main thread. collectLatest drops a slow emit when a
     * newer value arrives.
     */
    private fun getWalletData(action : String) {
        viewModelScope.launch {
            walletUseCaseStates.walletDataUseCase.invoke(action).flowOn(Dispatchers.IO)
                .collectLatest (WalletActivityViewModelWalletDataCollector(this@WalletActivityViewModel)::emit)
        }
    }

    /**
     * Emits a new WalletScreenUiStates built only from false and fetchState. Every other field
     * takes its constructor default instead of keeping its current value.
     */
    private fun updateFetchData(updatedData: RechargeOnceTileModel) {
        viewModelScope.launch {
            _walletScreenUiStates.emit(
                WalletScreenUiStates(
                    false,
                    fetchState = updatedData
                )
            )
        }
    }
    /**
     * Handles the two event types shown. Each one starts its own coroutine, so this call returns
     * before the state changes.
     */
    fun onEvents(event : WalletUIEvents) {
        when(event) {
            is WalletUIEvents.GetWalletData -> {
                getWalletData(action = event.action)
            }

            is WalletUIEvents.UpdateFetchData -> {
                updateFetchData(updatedData = event.data)
            }
        }
    }
}
