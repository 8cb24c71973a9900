/*
 * Backs the profile screen. Each public call starts a coroutine in viewModelScope, collects a
 * repository flow of Result values and hands every result to one LiveData or SharedFlow that the
 * screen observes. Profile, membership and autopay requests go through ProfileRepository, the
 * single autopay offer goes through WalletRepository, and the last autopay transaction comes from
 * an optional use case. Most work runs on Dispatchers.IO, so LiveData holders are updated with
 * postValue rather than set. Some calls depend on state set earlier: switching auto renewal needs
 * isAutoRenewState and customerMemberGroup, and a forced plan request reads the plans already
 * loaded.
 */
package app.velronia.`in`.countrydelight.profile.viewmodels

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.address.data.models.ProfileResponse
import app.velronia.`in`.countrydelight.base.repository.BaseRepository
import app.velronia.`in`.countrydelight.base.viewmodels.BaseViewModel
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.SwitchAutoMembershipAPIRequestModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.SwitchAutoMembershipAPIResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.GeneralResponseModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.SingleAutoPayOfferRequest
import app.velronia.`in`.countrydelight.new_wallet.data.repository.WalletRepository
import app.velronia.`in`.countrydelight.new_wallet.domain.usecase_states.AutopayUpdateUseCaseStates
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_fragment.AutopayUpdateUiStates
import app.velronia.`in`.countrydelight.profile.data.models.AutoPayResponseModel
import app.velronia.`in`.countrydelight.profile.data.models.GetProfileDetailsModel
import app.velronia.`in`.countrydelight.profile.data.models.ProfileRequestModel
import app.velronia.`in`.countrydelight.profile.data.models.ProfileRequestModel1
import app.velronia.`in`.countrydelight.profile.data.models.ProfileRequestV1Model
import app.velronia.`in`.countrydelight.profile.data.repository.ProfileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.util.HashMap

/**
 * autopayUpdateUseCase defaults to null, and while it or its inner use case is null,
 * getAutoPayLastTransactionDetail starts nothing.
 */
@HiltViewModel
open class ProfileActivityViewModel @Inject constructor(
    logoutRepo: BaseRepository,
    val profileRepository: ProfileRepository, private val walletRepository: WalletRepository,
    application: Application, private val autopayUpdateUseCase: AutopayUpdateUseCaseStates? = null
) : BaseViewModel(logoutRepo, application) {

    /**
     * Holds the current auto renewal setting and starts at true. switchAutoRenewMembership
     * compares each request against it and drops any request that asks for the value already held.
     */
    var isAutoRenewState = ObservableField<Boolean>(true)
    val showAutoRenew = ObservableField<Boolean>(true)
    val showProgressBar = MutableLiveData(false)
    val showError = MutableLiveData(false)
    /**
     * Stays null until something outside this class sets it, and while it is null
     * switchAutoRenewMembership returns without calling the repository.
     */
    var customerMemberGroup: Int? = null
    val doorImage = MutableLiveData<String>()
    val isFromSelectGalleryImage = MutableLiveData(false)
    /**
     * This flag and forceShowPlan are passed as they stand to the repository's getMembershipPlans,
     * and forceShowPlan also picks which configuration id is sent.
     */
    var userClickedMembershipRenewNudge = false
    var autoPayResponse = AutoPayResponseModel()
    var forceShowPlan = false
    val getMembershipPlansAPIModel = MutableLiveData<GetMembershipPlansModel>()
    val switchAutoMembershipAPIResponse = MutableLiveData<SwitchAutoMembershipAPIResponseModel>()

    private val _autoPayResponse = MutableLiveData<Result<AutoPayResponseModel>>()
    val getAutoPayResponse: LiveData<Result<AutoPayResponseModel>> = _autoPayResponse

    /**
     * A StateFlow keeps only the latest state and starts with a default AutopayUpdateUiStates,
     * which clearAutoPayLastTransactionResponse puts back.
     */
    private val _autoPayLastTransactionUIState =
        MutableStateFlow(AutopayUpdateUiStates())

    val autoPayLastTransactionResponse =
        _autoPayLastTransactionUIState.asStateFlow()

    private val saveEditProfileWithMapMutableLiveData = MutableLiveData<Result<ResponseBody>>()
    val saveEditProfileWithMapLiveData: LiveData<Result<ResponseBody>> =
        saveEditProfileWithMapMutableLiveData

    private val getProfileDetailsMutableData = MutableLiveData<Result<GetProfileDetailsModel>>()
    val getProfileDetailsResponse: LiveData<Result<GetProfileDetailsModel>>
        get() = getProfileDetailsMutableData

    /**
     * It is internal rather than private, so other code in the module can post to it while the
     * screen sees only the read-only LiveData below; the same holds for the V1 holder.
     */
    internal val saveProfileMutableData = MutableLiveData<Result<ProfileResponse>>()
    val saveProfileResponse: LiveData<Result<ProfileResponse>>
        get() = saveProfileMutableData

    internal val saveProfileV1MutableData = MutableLiveData<Result<ProfileResponse>>()
    val saveProfileV1Response: LiveData<Result<ProfileResponse>>
        get() = saveProfileV1MutableData

    private val changeAutoPayMutableData = MutableLiveData<Result<GeneralResponseModel>>()
    /**
     * It is exposed as MutableLiveData, so observers can also write it, and
     * clearChangeAutoPayResponse resets it to null.
     */
    val changeAutoPayResponse: MutableLiveData<Result<GeneralResponseModel>> =
        changeAutoPayMutableData

    /**
     * It is created with no replay and no buffer. An emit waits until every current subscriber has
     * taken the value, and a value emitted with no subscriber is dropped, so the screen has to be
     * collecting before autopayCashbackData runs.
     */
    private val autopayCashbackMutableData = MutableSharedFlow<Any>()
    var autopayCashbackResponse = autopayCashbackMutableData.asSharedFlow()

    private val saveAutoPayMutableData = MutableLiveData<Result<GeneralResponseModel>>()
    val saveAutoPayResponse: LiveData<Result<GeneralResponseModel>> = saveAutoPayMutableData

    val getProfileDetailsAPIModel = MutableLiveData<GetProfileDetailsModel>()
    fun getProfileDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = profileRepository.getProfileDetailsResponse()
            // Every result, not just Success, reaches getProfileDetailsResponse. Only a Success
            // also fills getProfileDetailsAPIModel and updates the stored primary contact number.
            response.collect { result ->
                if (result is Result.Success) {
                    getProfileDetailsAPIModel.postValue(result.data)
                    changeNumber(result.data)
                }
                getProfileDetailsMutableData.postValue(result)
            }
        }
    }

    /**
     * Writes the number into app settings only when it is present and non-empty, so a null or
     * empty number keeps the stored one. Any exception is printed and swallowed, so it does not
     * end the collection in getProfileDetails.
     */
    private fun changeNumber(model: GetProfileDetailsModel) {
        try {
            if (!model.basicInfo?.primaryContactNo.isNullOrEmpty()) {
                CountryDelightApplication.appInstance.appSettings.primaryContactNumber =
                    model.basicInfo.primaryContactNo
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun switchAutoRenewMembership(model: SwitchAutoMembershipAPIRequestModel) {
        // Both guards return silently, with no result posted to any observer.
        if (this.isAutoRenewState.get() == null || this.customerMemberGroup == null) {
            return
        } else {
            // For example, with the state true and the group set, a request with is_auto_renew
            // true returns here, while the same request with false goes on to the repository.
            if (model.is_auto_renew == this.isAutoRenewState.get())
                return
            viewModelScope.launch(Dispatchers.IO) {
                var response =
                    profileRepository.switchAutoRenewMembership(model)
                // The collector receives both this view model and the request, so the results are
                // handled outside this method.
                response.collect(SwitchAutoRenewMembershipCollector(this@ProfileActivityViewModel, model))
            }
        }
    }

    fun getMembershipPlans() {
        // Nothing happens when the settings hold no eligibility value, because the let block is
        // then skipped.
        CountryDelightApplication.appInstance.appSettings.membershipDetails?.membership?.is_customer_eligible_for_membership?.let { eligibility ->
            if (!(eligibility > 0))
                return
            // In the forced branch the id is read from getMembershipPlansAPIModel before this call
            // replaces it, so with no plans loaded yet a null id goes to the repository.
            viewModelScope.launch(Dispatchers.IO) {
                // A forced request asks for the plan offered by the renewal nudge instead of the eligibility group
                var response = if (!forceShowPlan) profileRepository.getMembershipPlans(
                    membershipConfigurationId = eligibility,
                    userClickedMembershipRenewNudge
                ) else
                    profileRepository.getMembershipPlans(
                        membershipConfigurationId = getMembershipPlansAPIModel.value?.renewal_membership_nudge?.membership_configuration_id,
                        userClickedMembershipRenewNudge,
                        forceShowPlan
                    )
                // Only Success results are posted, so any other result leaves the previously
                // loaded plans in place.
                response.collect { result ->
                    if (result is Result.Success) getMembershipPlansAPIModel.postValue(result.data)
                }
            }
        }
    }

    fun getAutoPay() {
        viewModelScope.launch(Dispatchers.IO) {
            var response = profileRepository.getAutoPayResponse()
            // postValue coalesces, so if two results arrive before the main thread runs, observers
            // see only the later one.
            response.collect { result ->
                _autoPayResponse.postValue(result)
            }
        }
    }

    fun getAutoPayLastTransactionDetail() {
        autopayUpdateUseCase?.let { useCase ->
            useCase.autopayUpdateUseCase?.let { updateUseCase ->
                viewModelScope.launch() {
                    // The coroutine starts on the main dispatcher, and flowOn moves only the
                    // upstream use case work to IO. collectLatest would cancel handling of a state
                    // when a newer one arrives, but emit on a StateFlow does not suspend, so each
                    // state is stored.
                    updateUseCase.invoke().flowOn(Dispatchers.IO).collectLatest { state ->
                        _autoPayLastTransactionUIState.emit(state)
                    }
                }
            }
        }
    }


    fun saveProfile(requestModel: ProfileRequestModel) {
        // Don't save the map hint text as part of the address
        if (requestModel.delivery_address?.address_line_3?.contains("Adjust pin to set the delivery location.") == true) {
            // The caller's request model is changed in place: any address_line_3 containing the
            // hint, even with other text beside it, is cleared entirely before sending.
            requestModel.delivery_address?.address_line_3 = ""
        }
        viewModelScope.launch(Dispatchers.IO) {
            val response = profileRepository.saveProfileResponse(requestModel)
            response.collect(SaveProfileCollector(this@ProfileActivityViewModel))
        }
    }

    /**
     * Follows the same path as saveProfile without the address cleanup and feeds
     * saveProfileV1Response through its own collector.
     */
    fun saveProfileV1(requestModel: ProfileRequestV1Model) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = profileRepository.saveProfileV1Response(requestModel)
            response.collect(SaveProfileV1Collector(this@ProfileActivityViewModel))
        }
    }

    /**
     * Accepts a null request and passes it on to the repository unchanged.
     */
    fun saveEditProfileWithMap(profileRequestModel1: ProfileRequestModel1?) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = profileRepository.saveEditProfileWithMap(profileRequestModel1)
            response.collect { result ->
                saveEditProfileWithMapMutableLiveData.postValue(result)
            }
        }
    }


    fun autopayCashbackData(request: HashMap<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = profileRepository.autopaCashbackResponse(request)
            // collect, not collectLatest: the answer coming while Loading still waits for the page
            // would cancel that emit, and the flow (no buffer) then lost the answer too.
            response.collect { result ->
                autopayCashbackMutableData.emit(result)
            }
        }
    }

    fun changeAutoPay(request: HashMap<String, Any>) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = profileRepository.changeAutoPayResponse(request)
            // Here collectLatest is paired with postValue, which does not suspend, so each
            // result's block finishes before the next value can cancel it.
            response.collectLatest { result ->
                changeAutoPayMutableData.postValue(result)
            }
        }
    }


    fun clearAutoPayLastTransactionResponse() {
        viewModelScope.launch {
            _autoPayLastTransactionUIState.emit(AutopayUpdateUiStates())
        }
    }

    fun clearChangeAutoPayResponse() {
        // Observers receive null after this call and need to handle it as "no result".
        changeAutoPayMutableData.postValue(null)
    }

    /**
     * Uses the same repository call as changeAutoPay, but its results go to saveAutoPayResponse,
     * so the two actions are observed separately.
     */
    fun saveAutoPay(request: HashMap<String, Any>) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = profileRepository.changeAutoPayResponse(request)
            response.collect { result ->
                saveAutoPayMutableData.postValue(result)
            }
        }
    }

    /**
     * This is the same no-replay, no-buffer SharedFlow as the cashback flow: values emitted while
     * nobody collects are dropped.
     */
    private val _autoPayOffer = MutableSharedFlow<Any>()
    var autoPayOffer = _autoPayOffer.asSharedFlow()
    fun getSingleAutoPayData(singleAutoPayOfferRequest: SingleAutoPayOfferRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val response =
                walletRepository.getSingleAutoPayData(singleAutoPayOfferRequest = singleAutoPayOfferRequest)
            // collect, as autopayCashbackData: with collectLatest the answer cancelled the Loading
            // emit still waiting for the profile screen, and the offer was lost with it.
            response.collect { result ->
                _autoPayOffer.emit(result)
            }
        }
    }

}
