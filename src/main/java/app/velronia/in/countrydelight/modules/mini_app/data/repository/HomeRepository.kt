/*
 * Groups the remote user-service calls used by home and mini-app screens into one injectable
 * repository. Each suspend method passes its arguments unchanged to a single UserRestService call.
 * All but the two profile-survey methods wrap that call in toResponse, so callers get whatever
 * toResponse returns rather than the raw service result. The class also exposes public
 * MutableLiveData holders that none of its own methods write to, so outside callers fill and
 * observe them. Because the methods are suspend functions, they must be called from a coroutine.
 */
package app.velronia.`in`.countrydelight.modules.mini_app.data.repository

import androidx.lifecycle.MutableLiveData
import app.velronia.`in`.countrydelight.common.AppExecutors
import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.common.retrofit.toResponse
import app.velronia.`in`.countrydelight.modules.membership.data.models.CheckDynamicsModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.RenewMembershipModel
import app.velronia.`in`.countrydelight.modules.mini_app.model.MilkTestReportResponse
import app.velronia.`in`.countrydelight.new_home.data.models.AppNotificationModel
import app.velronia.`in`.countrydelight.new_home.data.models.AppUpdateModel
import app.velronia.`in`.countrydelight.new_home.data.models.ApplyReferralRequestModel
import app.velronia.`in`.countrydelight.new_home.data.models.CaptureViewTrackingRequest
import app.velronia.`in`.countrydelight.new_home.data.models.FreebieResponseModel
import app.velronia.`in`.countrydelight.model.ProfileModel
import app.velronia.`in`.countrydelight.new_home.data.models.SaveDeviceRequestModel
import app.velronia.`in`.countrydelight.new_home.data.models.SendFcmTokenModel
import app.velronia.`in`.countrydelight.new_home.data.models.SubmitProfileSurveyRequest
import app.velronia.`in`.countrydelight.new_home.data.models.WalletResponseModel
import app.velronia.`in`.countrydelight.new_login.data.model.ApplyReferralResponseModel
import okhttp3.ResponseBody
import javax.inject.Inject

class HomeRepository @Inject constructor(
    private val userService: UserRestService,
    private val appExecutors: AppExecutors
) {

    /**
     * Each holder starts with no value, so observers get nothing until some caller sets one; each
     * holder keeps only the latest value set.
     */
    val walletSummaryLiveDataResponse: MutableLiveData<WalletResponseModel> =
        MutableLiveData<WalletResponseModel>()
    val milkTestReportLiveDataResponse: MutableLiveData<MilkTestReportResponse> =
        MutableLiveData<MilkTestReportResponse>()
    /**
     * This holder and the save-device, apply-offer and screen-tracking holders keep a raw
     * ResponseBody, so any parsing is left to whoever observes them.
     */
    val notificationDataLiveDataResponse: MutableLiveData<ResponseBody> =
        MutableLiveData<ResponseBody>()
    val appUpdateInfoLiveDataResponse: MutableLiveData<AppUpdateModel> =
        MutableLiveData<AppUpdateModel>()
    val freebieLiveDataResponse: MutableLiveData<FreebieResponseModel> =
        MutableLiveData<FreebieResponseModel>()
    val saveDeviceLiveDataResponse: MutableLiveData<ResponseBody> = MutableLiveData<ResponseBody>()
    val profileDetailsLiveDataResponse: MutableLiveData<ProfileModel> =
        MutableLiveData<ProfileModel>()
    val applyOfferLiveDataResponse: MutableLiveData<ResponseBody> = MutableLiveData<ResponseBody>()
    val applyReferralResponse: MutableLiveData<ApplyReferralResponseModel> =
        MutableLiveData<ApplyReferralResponseModel>()
    val screenTrackingResponse: MutableLiveData<ResponseBody> = MutableLiveData<ResponseBody>()
    val membershipDynamicScreenResponse: MutableLiveData<CheckDynamicsModel> =
        MutableLiveData<CheckDynamicsModel>()
    val sendFcmTokenDataResponse: MutableLiveData<SendFcmTokenModel> =
        MutableLiveData<SendFcmTokenModel>()
    /**
     * The braces build a lambda: the service call runs only when toResponse invokes it, and this
     * method returns whatever toResponse produces.
     */
    suspend fun getWalletSummaryData() = toResponse {
        userService.getWalletData()
    }

    suspend fun getMilkTestReportData() = toResponse {
        userService.getMilkTestReportData()
    }

    /**
     * The whole list goes out in one service call, and an empty list is forwarded as it is.
     */
    suspend fun sendViewCaptureTrackingData(captureViewTrackingRequest: ArrayList<CaptureViewTrackingRequest>) =
        toResponse {
            userService.sendViewCaptureEvent(captureViewTrackingRequest)
        }

    suspend fun updateNotificationData(notificationModel: AppNotificationModel) = toResponse {
        userService.inAppNotification(notificationModel)
    }

    suspend fun getAppUpdateInfo() = toResponse {
        userService.getAppUpdateInfo()
    }

    suspend fun saveDevice(saveDataRequestModel: SaveDeviceRequestModel) = toResponse {
        userService.saveDevice(saveDataRequestModel)
    }

    suspend fun getProfileDetails() = toResponse {
        userService.getProfileDetails()
    }

    /**
     * The three strings go to applyUrl in the same positional order, so swapping home and device
     * at a call site would silently send each value to the other parameter.
     */
    suspend fun applyOffer(url: String, home: String, device: String) = toResponse {
        userService.applyUrl(url, home, device)
    }

    /**
     * The device id travels as its own argument, separate from the request model.
     */
    suspend fun applyReferralData(deviceId: String, requestModel: ApplyReferralRequestModel) =
        toResponse {
            userService.applyReferral(deviceId, requestModel)
        }

    /**
     * The flag is forwarded unchanged as the service call's only argument.
     */
    suspend fun getMembershipDynamicScreenData(isThroughDeeplink: Boolean) = toResponse {
        userService.getMembershipDynamicScreen(isThroughDeeplink)
    }

    suspend fun getInterstitialVipMembershipData() = toResponse {
        userService.getInterstitialVipMembershipData()
    }
    /**
     * Unlike the neighbouring methods, these two return the service call's result directly without
     * toResponse, so callers receive its own return type.
     */
    suspend fun getProfileSurveyData() = userService.getProfileSurveyData()
    suspend fun getSubmitProfileSurveyData(requestData: SubmitProfileSurveyRequest) = userService.getSubmitProfileSurveyData(requestData)


    suspend fun getMiniAppData() = toResponse {
        userService.getMiniAppData()
    }

    /**
     * This method sends the model to renewMembershipPlans, so applying a plan and renewing one go
     * through the same service call.
     */
    suspend fun applyMembershipPlans(applyModel: RenewMembershipModel) = toResponse {
        userService.renewMembershipPlans(applyModel)
    }
    /**
     * The map is passed straight to the service, and its keys and values are sent as given with no
     * checks here.
     */
    suspend fun closeFeedbackDrawer(queryMap: HashMap<String, Any>) = toResponse {
        userService.closeFeedbackDrawer(queryMap)
    }

}
