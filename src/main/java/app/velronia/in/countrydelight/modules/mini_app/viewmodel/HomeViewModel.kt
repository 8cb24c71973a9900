/*
 * Backs the home screen by holding screen flags that fragments set and read, and by launching
 * repository flows whose emitted Result values are posted into LiveData pairs: a mutable holder
 * written here and a read-only view for observers. The two profile survey calls write to a
 * StateFlow instead, and each of their states replaces the whole HomeScreenUIStates value. Wallet,
 * referral and membership calls are throttled by timestamps taken from
 * SystemClock.elapsedRealtime. Construction sends the advertising id once when app settings allow
 * it. provideCommonUpiList merges a JSON list of installed UPI apps with server payment options.
 */
package app.velronia.`in`.countrydelight.modules.mini_app.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.os.SystemClock
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.velronia.`in`.countrydelight.AppSettings
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.repository.BaseRepository
import app.velronia.`in`.countrydelight.base.viewmodels.BaseViewModel
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.ListModel
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.UserFamilyProfileFormModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.ApplyMembershipResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.AutopayRegenerate
import app.velronia.`in`.countrydelight.modules.membership.data.models.CheckDynamicsModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.RenewMembershipModel
import app.velronia.`in`.countrydelight.modules.mini_app.data.model.BannerList
import app.velronia.`in`.countrydelight.modules.mini_app.data.model.FeedbackCTAModel
import app.velronia.`in`.countrydelight.modules.mini_app.data.model.MiniAppDataResponse
import app.velronia.`in`.countrydelight.modules.mini_app.data.repository.HomeRepository
import app.velronia.`in`.countrydelight.modules.mini_app.model.MilkTestReportResponse
import app.velronia.`in`.countrydelight.new_home.data.models.AppNotificationModel
import app.velronia.`in`.countrydelight.new_home.data.models.AppUpdateModel
import app.velronia.`in`.countrydelight.new_home.data.models.ApplyReferralRequestModel
import app.velronia.`in`.countrydelight.new_home.data.models.CaptureViewTrackingRequest
import app.velronia.`in`.countrydelight.new_home.data.models.FreebieResponseModel
import app.velronia.`in`.countrydelight.model.ProfileModel
import app.velronia.`in`.countrydelight.new_home.data.models.SaveDeviceRequestModel
import app.velronia.`in`.countrydelight.new_home.data.models.SubmitProfileSurveyRequest
import app.velronia.`in`.countrydelight.new_home.data.models.ViewCaptureResponse
import app.velronia.`in`.countrydelight.new_home.data.models.WalletResponseModel
import app.velronia.`in`.countrydelight.new_home.ui.usecase_states.HomeUseCaseStates
import app.velronia.`in`.countrydelight.new_login.data.model.ApplyReferralResponseModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.HomeScreenUIStates
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.ResponseState
import app.velronia.`in`.countrydelight.new_wallet.domain.usecase_states.WalletPaymentUseCaseStates
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment.WalletPaymentUiEvents
import app.velronia.`in`.countrydelight.payment.data.models.PaymentMethodModel
import app.velronia.`in`.countrydelight.payment.data.models.PaymentResponseData
import app.velronia.`in`.countrydelight.payment.data.models.PaymentTypeModel
import app.velronia.`in`.countrydelight.payment.data.models.UpiMethodList
import app.velronia.`in`.countrydelight.utils.generic_recyclerview.RecyclerAdapter
import app.velronia.`in`.countrydelight.vip_interstitial.data.models.InterstitialVipMembershipModel
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The primary constructor makes walletPaymentUseCase and homeScreenUseCaseStates optional, and
 * every use of them goes through safe calls, so a null value turns the calls that need it into
 * no-ops.
 */
@HiltViewModel
open class HomeViewModel(
    private val homeRepository: HomeRepository,
    private val walletPaymentUseCase: WalletPaymentUseCaseStates? = null,
    baseRepository: BaseRepository,
    private val application: Application,
    private val homeScreenUseCaseStates: HomeUseCaseStates? = null) : BaseViewModel(baseRepository, application) {

    @Inject
    constructor(homeRepository: HomeRepository, baseRepository: BaseRepository, application: Application, homeScreenUseCaseStates: HomeUseCaseStates) :
        this(homeRepository, null, baseRepository, application, homeScreenUseCaseStates)

    /**
     * Plain observable flag for data binding, starting false; nothing shown here changes it.
     */
    var isDynamicTheme = ObservableBoolean(false)

    // DashboardV2Fragment: true when the next order is a membership order.
    val isMembershipOrder = MutableLiveData<Boolean?>()

    /**
     * Only isVIPUpgradeNudgeShown and setVIPUpgradeNudgeShown read and write this flag, and it
     * lives as long as the ViewModel, so it outlives a fragment recreated on rotation but is lost
     * with the process.
     */
    private var isVIPUpgradeNudgeShown: Boolean = false

    private var selectedTabModel: ListModel? = null

    private var userFamilyProfileFormModel: UserFamilyProfileFormModel? = null
    private var productFeedbackPopupOrderType: Int = 0
    private var autopayRegenerate : AutopayRegenerate? = null

    private var isOfferZoneWelcomeScreenShown: Boolean = false

    /**
     * Throttle timestamps in elapsedRealtime milliseconds for applyMembership, loadWalletData and
     * applyReferral; starting at 0 means the first call passes as soon as the device has been up
     * longer than the window.
     */
    private var mApplyMembershipClickedTime: Long = 0
    private var mLastWalletClickTime: Long = 0
    private var mLastReferralClickTime: Long = 0

    var categoriesCount = ObservableInt(1)

    /**
     * Created on first access and then reused, so every caller shares one adapter bound to the
     * product frequency cell layout.
     */
    val productFrequencyAdapter: RecyclerAdapter<ListModel> by lazy {
        RecyclerAdapter<ListModel>(R.layout.cell_product_frequency_home_page)
    }

    val showError: MutableLiveData<String> = MutableLiveData("")
    /**
     * Resolved lazily from the application instance on first access; saveDeviceId reads the same
     * settings through its own local value instead.
     */
    val appSettings: AppSettings by lazy {
        CountryDelightApplication.getAppInstance().appSettings
    }

    var isAutopayRegenerateThroughDeepLink = ObservableBoolean(false)

    /**
     * Lazily created adapter for the mini app cell layout, shared by every caller.
     */
    val homeLoadingBannersAdapter : RecyclerAdapter<BannerList> by lazy {
        RecyclerAdapter<BannerList>(R.layout.cell_mini_app_item)
    }

    var bannerList: ArrayList<BannerList> = ArrayList()

    /**
     * getInterstitialVipMembershipData_2 posts into this holder, and interstitialVipMembershipData
     * exposes the same object as read-only LiveData.
     */
    val _interstitialVipMembershipData = MutableLiveData<Result<InterstitialVipMembershipModel>>()
    val interstitialVipMembershipData: LiveData<Result<InterstitialVipMembershipModel>> =
        _interstitialVipMembershipData

    val miniAppMutableData = MutableLiveData<Result<MiniAppDataResponse>>()
    val miniAppData: LiveData<Result<MiniAppDataResponse>> = miniAppMutableData

    /**
     * Starts from a default HomeScreenUIStates so collectors get a value at once; only the survey
     * methods replace it.
     */
    private val _homeScreenUiStates = MutableStateFlow(
        HomeScreenUIStates()
    )
    var homeScreenUiStates: StateFlow<HomeScreenUIStates> = _homeScreenUiStates.asStateFlow()

    /**
     * Filled by closeFeedbackApi and read through closeFeedbackDrawerData, whose getter returns
     * this same object.
     */
    private val closeFeedbackDrawer = MutableLiveData<Result<Any>>()
    val closeFeedbackDrawerData : LiveData<Result<Any>>
         get() = closeFeedbackDrawer

    val walletMutableLiveData = MutableLiveData<Result<WalletResponseModel>>()
    val walletData: LiveData<Result<WalletResponseModel>> = walletMutableLiveData

    val applyReferralMutableLiveData = MutableLiveData<Result<ApplyReferralResponseModel>>()
    val applyReferralData: LiveData<Result<ApplyReferralResponseModel>> = applyReferralMutableLiveData

    private val _applyMembershipResponse = MutableLiveData<Result<ApplyMembershipResponseModel>>()
    val applyMembershipResponse: LiveData<Result<ApplyMembershipResponseModel>> =
        _applyMembershipResponse

    val milkTestReportMutableLiveData = MutableLiveData<Result<MilkTestReportResponse>>()
    val milkTestReportData: LiveData<Result<MilkTestReportResponse>> = milkTestReportMutableLiveData

    private val notificationMutableLiveData = MutableLiveData<Result<ResponseBody>>()
    val notificationData: LiveData<Result<ResponseBody>> = notificationMutableLiveData

    /**
     * The public read-only view of this holder is the one named _viewCaptureEvent.
     */
    private val viewCaptureEvent = MutableLiveData<Result<ViewCaptureResponse>>()
    val _viewCaptureEvent: LiveData<Result<ViewCaptureResponse>> = viewCaptureEvent

    private val appUpdateInfoMutableLiveData = MutableLiveData<Result<AppUpdateModel>>()
    val appUpdateInfo: LiveData<Result<AppUpdateModel>> = appUpdateInfoMutableLiveData

    private val freebieMutableData = MutableLiveData<Result<FreebieResponseModel>>()
    val freebieData: LiveData<Result<FreebieResponseModel>> = freebieMutableData

    private val saveDeviceMutableData = MutableLiveData<Result<ResponseBody>>()
    val saveDeviceData: LiveData<Result<ResponseBody>> = saveDeviceMutableData

    private val profileDetailsMutableData = MutableLiveData<Result<ProfileModel>>()
    val profileDetailsData: LiveData<Result<ProfileModel>> = profileDetailsMutableData

    private val applyOfferMutableData = MutableLiveData<Result<ResponseBody>>()
    val applyOfferData: LiveData<Result<ResponseBody>> = applyOfferMutableData

    private val membershipDynamicScreenMutableData = MutableLiveData<Result<CheckDynamicsModel>>()
    val membershipDynamicScreenData: LiveData<Result<CheckDynamicsModel>> =
        membershipDynamicScreenMutableData

    /**
     * Starts at 0; no method shown here writes it.
     */
    var walletIconSetting : MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Runs once per ViewModel instance, so the device id check repeats each time a new
     * HomeViewModel is created, subject to the settings flags.
     */
    init {
        saveDeviceId()
    }

    /**
     * These accessors only store and return values for fragments; nothing else in this class reads
     * them, and none of them trigger network calls.
     */
    fun setSelectedTabModel(selectedTabModel: ListModel?) {
        this.selectedTabModel = selectedTabModel
    }

    fun getSelectedTabModel(): ListModel? {
        return selectedTabModel
    }

    fun getAutopayRegenerate(): AutopayRegenerate? {
        return autopayRegenerate
    }

    fun setAutopayRegenerate(autopayRegenerate: AutopayRegenerate?) {
        this.autopayRegenerate = autopayRegenerate
    }

    fun getUserFamilyProfileFormModel(): UserFamilyProfileFormModel? {
        return userFamilyProfileFormModel
    }

    fun setUserFamilyProfileFormModel(userFamilyProfileFormModel: UserFamilyProfileFormModel?) {
        this.userFamilyProfileFormModel = userFamilyProfileFormModel
    }

    /**
     * Defaults to 0 until setProductFeedbackPopupOrderType is called.
     */
    fun getProductFeedbackPopupOrderType(): Int {
        return productFeedbackPopupOrderType
    }

    fun setProductFeedbackPopupOrderType(productFeedbackPopupOrderType: Int) {
        this.productFeedbackPopupOrderType = productFeedbackPopupOrderType
    }

    fun isVIPUpgradeNudgeShown(): Boolean {
        return isVIPUpgradeNudgeShown
    }

    fun setVIPUpgradeNudgeShown(isVIPUpgradeNudgeShown: Boolean) {
        this.isVIPUpgradeNudgeShown = isVIPUpgradeNudgeShown
    }

    fun isOfferZoneWelcomeScreenShown(): Boolean {
        return isOfferZoneWelcomeScreenShown
    }

    fun setOfferZoneWelcomeScreenShown(isOfferZoneWelcomeScreenShown: Boolean) {
        this.isOfferZoneWelcomeScreenShown = isOfferZoneWelcomeScreenShown
    }

    @SuppressLint("LogNotTimber")
    private fun saveDeviceId()  = viewModelScope.launch(Dispatchers.IO) {
        val appSettings = CountryDelightApplication.getAppInstance().appSettings
        // Proceeds only when a promo action was taken and the one-time restriction is not yet set;
        // otherwise nothing happens.
        if (appSettings.isPromoActionTaken && !appSettings.isOneTimeAPICallRestricted) {
            val model = SaveDeviceRequestModel()
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(application)
                // When the id is null, neither the request nor the restriction runs, so a later
                // construction tries again.
                adInfo.id?.let { it ->
                    model.device_id = it
                    saveDeviceData(model)
                    // The restriction is stored right after saveDeviceData launches its own
                    // coroutine, before any response arrives, so a failed request is not retried
                    // by later instances.
                    appSettings.setAsOneTimeApiCallRestriction(true)
                }
            } catch (e: GooglePlayServicesNotAvailableException) {
                Log.e("SaveDeviceIdExp","Google Play Services not available ${e.message}")
            } catch (e: Exception) {
                Log.e("SaveDeviceIdExp","Google Play Services not available ${e.message}")
            }
        }
    }

    /**
     * Request parameter holders; unless told otherwise, device is "Android" and forceUpdate is
     * true in each.
     */
    sealed class HomeRequestParams {
        data class ApplyOfferData(val url: String,
                                  val home: String,
                                  val device: String = "Android",
                                  val forceUpdate: Boolean = true
        ) : HomeRequestParams()
        data class UpdateNotificationData(val model: AppNotificationModel,
                                          val forceUpdate: Boolean = true)  : HomeRequestParams()
        data class SaveDeviceData(val model: SaveDeviceRequestModel,
                                          val forceUpdate: Boolean = true)  : HomeRequestParams()
    }

    fun onWalletPaymentEvent(event: WalletPaymentUiEvents) {
        when (event) {
            is WalletPaymentUiEvents.GetAllCdPaymentOption -> {

            }
            is WalletPaymentUiEvents.GetInterstitialConfig -> {
                // Of the events listed, only this branch starts any work; unmatched events fall
                // through to the empty else.
                getInterstitialConfigData()
            }
            is WalletPaymentUiEvents.GetAmountAndCashback -> {

            }
            is WalletPaymentUiEvents.GetAppliedOfferOnRechargeAmount -> {

            }
            WalletPaymentUiEvents.GetJusPayOffers -> {

            }
            is WalletPaymentUiEvents.GetJusPayPayment<*> -> {

            }
            is WalletPaymentUiEvents.GetPaymentOptions -> {

            }
            is WalletPaymentUiEvents.GetRecentPaymentMethod -> {

            }
            is WalletPaymentUiEvents.GenerateTransaction -> {

            }
            WalletPaymentUiEvents.GetWalletOfferList -> {

            }
            else -> {}
        }
    }

    fun loadWalletData() {
        // Example: a call at 5000 ms records 5000; a second call at 5600 ms sees 600 < 1000 and
        // returns, and a call at 6100 ms goes through and records 6100.
        if (SystemClock.elapsedRealtime() - mLastWalletClickTime < 1000L) {
            return
        }
        mLastWalletClickTime = SystemClock.elapsedRealtime()
        // The flow is collected on IO, so postValue is required; if several results are posted
        // before the main thread runs, observers receive only the last one.
        viewModelScope.launch(Dispatchers.IO) {
            homeRepository.getWalletSummaryData().collect(object : FlowCollector<Result<WalletResponseModel>> {
                override suspend fun emit(result: Result<WalletResponseModel>) {
                    walletMutableLiveData.postValue(result)
                }
            })
        }
    }

    /**
     * Not throttled, so each call starts its own collection, and their results interleave in the
     * same LiveData.
     */
    fun loadMilkTestReportData() {
        viewModelScope.launch(Dispatchers.IO) {
            homeRepository.getMilkTestReportData().collect(object : FlowCollector<Result<MilkTestReportResponse>> {
                override suspend fun emit(result: Result<MilkTestReportResponse>) {
                    milkTestReportMutableLiveData.postValue(result)
                }
            })
        }
    }

    /**
     * The response stays a raw ResponseBody; callers must read and close it themselves.
     */
    fun updateNotificationData(request: AppNotificationModel) {
        viewModelScope.launch(Dispatchers.IO) {
            homeRepository.updateNotificationData(request).collect(object : FlowCollector<Result<ResponseBody>> {
                override suspend fun emit(result: Result<ResponseBody>) {
                    notificationMutableLiveData.postValue(result)
                }
            })
        }
    }

    /**
     * The whole list goes to the repository in one call, and its results land in the holder read
     * as _viewCaptureEvent.
     */
    fun sendViewCaptureEventData(request: ArrayList<CaptureViewTrackingRequest>) {
        viewModelScope.launch(Dispatchers.IO) {
            homeRepository.sendViewCaptureTrackingData(request).collect(object : FlowCollector<Result<ViewCaptureResponse>> {
                override suspend fun emit(result: Result<ViewCaptureResponse>) {
                    viewCaptureEvent.postValue(result)
                }
            })
        }
    }

    /**
     * Results go to appUpdateInfo; nothing is cached, so each call asks the repository again.
     */
    fun getAppUpdateInfo_2() {
        viewModelScope.launch(Dispatchers.IO) {
            homeRepository.getAppUpdateInfo().collect(object : FlowCollector<Result<AppUpdateModel>> {
                override suspend fun emit(result: Result<AppUpdateModel>) {
                    appUpdateInfoMutableLiveData.postValue(result)
                }
            })
        }
    }

    /**
     * Also called from saveDeviceId, so results from that automatic call and from manual calls
     * share saveDeviceData.
     */
    fun saveDeviceData(saveDataRequestModel: SaveDeviceRequestModel) {
        viewModelScope.launch(Dispatchers.IO) {
            homeRepository.saveDevice(saveDataRequestModel).collect(object : FlowCollector<Result<ResponseBody>> {
                override suspend fun emit(result: Result<ResponseBody>) {
                    saveDeviceMutableData.postValue(result)
                }
            })
        }
    }

    /**
     * Each emitted profile Result is posted to profileDetailsData.
     */
    fun getProfileDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            homeRepository.getProfileDetails().collect(object : FlowCollector<Result<ProfileModel>> {
                override suspend fun emit(result: Result<ProfileModel>) {
                    profileDetailsMutableData.postValue(result)
                }
            })
        }
    }

    /**
     * The three strings are forwarded unchanged to the repository; results go to applyOfferData as
     * a raw body.
     */
    fun applyOffer(url: String, home: String, device: String) {
        viewModelScope.launch(Dispatchers.IO) {
            homeRepository.applyOffer(url, home, device).collect(object : FlowCollector<Result<ResponseBody>> {
                override suspend fun emit(result: Result<ResponseBody>) {
                    applyOfferMutableData.postValue(result)
                }
            })
        }
    }

    fun applyReferral(deviceId: String,
                      requestModel: ApplyReferralRequestModel
        ) {
        // Same one second window as loadWalletData, tracked separately, so a wallet tap does not
        // block a referral tap.
        if (SystemClock.elapsedRealtime() - mLastReferralClickTime < 1000L) {
            return
        }
        mLastReferralClickTime = SystemClock.elapsedRealtime()
        viewModelScope.launch(Dispatchers.IO) {
            homeRepository.applyReferralData(deviceId,
                requestModel)
                    .collect(object : FlowCollector<Result<ApplyReferralResponseModel>> {
                        override suspend fun emit(result: Result<ApplyReferralResponseModel>) {
                            applyReferralMutableLiveData.postValue(result)
                        }
                    })
        }
    }

    /**
     * The deeplink flag is only forwarded; the choice it drives is made in the repository.
     */
    fun getMembershipData(isThroughDeeplink: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            homeRepository.getMembershipDynamicScreenData(isThroughDeeplink)
                .collect(object : FlowCollector<Result<CheckDynamicsModel>> {
                    override suspend fun emit(result: Result<CheckDynamicsModel>) {
                        membershipDynamicScreenMutableData.postValue(result)
                    }
                })
        }
    }

    /**
     * Posts into the public mutable holder that interstitialVipMembershipData mirrors.
     */
    fun getInterstitialVipMembershipData_2() {
        viewModelScope.launch(Dispatchers.IO) {
            homeRepository.getInterstitialVipMembershipData()
                .collect(object : FlowCollector<Result<InterstitialVipMembershipModel>> {
                    override suspend fun emit(result: Result<InterstitialVipMembershipModel>) {
                        _interstitialVipMembershipData.postValue(result)
                    }
                })
        }
    }

    fun getProfileSurveyData() {
        // Each state of the use case goes to homeScreenUiStates, which the home screen reads to
        // open the survey; flowOn moves the upstream work to IO.
        viewModelScope.launch {
            // Each state builds a fresh HomeScreenUIStates, so any formResponseState set by
            // getSubmitProfileSurveyData is reset to its default when a survey state arrives.
            homeScreenUseCaseStates?.profileSurveyUseCase?.invoke()
                ?.flowOn(Dispatchers.IO)
                ?.collectLatest { state ->
                    _homeScreenUiStates.value = HomeScreenUIStates(state is ResponseState.Loading, state is ResponseState.Error, profileSurveyState = state.data)
                }
        }
    }

    /**
     * The submission's states go to homeScreenUiStates, which the survey screen reads. When
     * homeScreenUseCaseStates is null, the call does nothing.
     */
    fun getSubmitProfileSurveyData(requestData: SubmitProfileSurveyRequest) {
        viewModelScope.launch {
            // collectLatest cancels handling of an older state when a newer one arrives, and the
            // fresh HomeScreenUIStates clears profileSurveyState left by getProfileSurveyData.
            homeScreenUseCaseStates?.submitProfileSurveyUseCase?.invoke(requestData)
                ?.flowOn(Dispatchers.IO)
                ?.collectLatest { state ->
                    _homeScreenUiStates.value = HomeScreenUIStates(state is ResponseState.Loading, state is ResponseState.Error, formResponseState = state.data)
                }
        }
    }

    /**
     * Results go to miniAppData; the call is not throttled.
     */
    fun getMiniAppData_2() {
        viewModelScope.launch(Dispatchers.IO) {
            homeRepository.getMiniAppData().collect(object : FlowCollector<Result<MiniAppDataResponse>> {
                override suspend fun emit(result: Result<MiniAppDataResponse>) {
                    miniAppMutableData.postValue(result)
                }
            })
        }
    }

    fun applyMembership(applyMembershipModel: RenewMembershipModel) {
        // Example: a call at 20000 ms passes and records it; one at 29000 ms sees 9000 < 10000 and
        // is dropped; one at 30500 ms passes.
        if (SystemClock.elapsedRealtime() - mApplyMembershipClickedTime < 10000L) {
            return
        }
        mApplyMembershipClickedTime = SystemClock.elapsedRealtime()
        viewModelScope.launch(Dispatchers.IO) {
            homeRepository.applyMembershipPlans(applyMembershipModel).
            collect(object : FlowCollector<Result<ApplyMembershipResponseModel>> {
                override suspend fun emit(result: Result<ApplyMembershipResponseModel>) {
                    _applyMembershipResponse.postValue(result)
                }
            })
        }
    }

    fun closeFeedbackApi(showfeedbackCTAModel: FeedbackCTAModel) {
        // Order type 2 is reported as 0 when the drawer is closed
        val orderType = if ((showfeedbackCTAModel.order_type ?: 0) != 2) showfeedbackCTAModel.order_type ?: 0 else 0
        val paramsString = HashMap<String, Any>()
        paramsString["drawer_closed"] = true
        paramsString["order_type"] = orderType
        // A missing product_feedback_params is sent as an empty string, so all three keys are
        // always present in the request.
        paramsString["product_feedback_params"] = showfeedbackCTAModel.product_feedback_params ?: ""
        viewModelScope.launch(Dispatchers.IO) {
            homeRepository.closeFeedbackDrawer(paramsString).collect(object : FlowCollector<Result<Any>> {
                override suspend fun emit(result: Result<Any>) {
                    closeFeedbackDrawer.postValue(result)
                }
            })
        }
    }

    /**
     * Returns matching UPI methods or, if any step throws, whatever was collected before the
     * exception, which is then printed and swallowed.
     */
    fun provideCommonUpiList(justPayPaymentMethods: String, cdSupportedPaymentMethods: PaymentResponseData): List<PaymentMethodModel> {
        val paymentMethodList = arrayListOf<PaymentMethodModel?>()
        try {
            // The two listed package names are removed from the parsed apps before any matching,
            // so they can never be matched or get metadata.
            var availableApps = Gson().fromJson(justPayPaymentMethods, UpiMethodList::class.java).availableApps.filter { it.packageName != "com.axis.mobile" && it.packageName != "com.msf.kbank.mobile" }
            if (availableApps.isNotEmpty()) {
                val paymentTypeDtos: ArrayList<PaymentTypeModel>? =
                    cdSupportedPaymentMethods.data?.payment_option_dtos?.ifEmpty {null}
                paymentTypeDtos?.let { it ->
                    val upiTypeList = it.find { option -> option.list[0].type == "UPI_APP" }
                    // The filtered list is written back into the passed PaymentResponseData, so
                    // the caller's object keeps only merged-payment methods afterwards; if no
                    // UPI_APP option was found, the null cannot be cast and the catch returns an
                    // empty list.
                    upiTypeList?.list = upiTypeList?.list?.filter { ele ->
                        ele.merged_payment_enabled
                    } as ArrayList<PaymentMethodModel>
                    var mergedUpiList = upiTypeList?.list?.ifEmpty { null}
                    mergedUpiList?.let {
                       // Example: installed apps named PayOne and PayTwo, merged titles payone and
                       // PayThree; only payone is kept, since names compare lowercased with the
                       // default locale.
                       var mergedUpiApp = it.filter { eleFind ->
                           availableApps.any { app -> app.appName.lowercase(Locale.getDefault()) == eleFind.title?.lowercase(Locale.getDefault()) }
                        }
                        paymentMethodList.addAll(0,mergedUpiApp)
                    }
                }
                // Each kept method whose title matches an installed app gets that app's package
                // name in metadata, which the caller can use to launch that app.
                paymentMethodList.forEach { methodModel ->
                    val element = availableApps.find { app -> app.appName.lowercase(Locale.getDefault()) ==  methodModel?.title?.lowercase(Locale.getDefault())}
                    element?.let {
                        methodModel?.metadata = element.packageName
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // distinctBy keeps the first entry for each title, so a duplicate title later in the list
        // is dropped.
        return paymentMethodList.distinctBy { it?.title }.toMutableList() as List<PaymentMethodModel>
    }

    /**
     * Collects the use case flow and discards every state, so its effect is only what the use case
     * itself does.
     */
    private fun getInterstitialConfigData() {
        viewModelScope.launch {
            walletPaymentUseCase?.interstitialConfigUseCase?.invoke()?.flowOn(Dispatchers.IO)?.collectLatest { }
        }
    }
}
