/*
 * Turns profile, autopay and membership calls on UserRestService into results for callers. Most
 * methods hand the service call as a lambda to toResponse and return the Flow of Result it builds,
 * so toResponse decides when the request runs and how its outcome is wrapped. The autopay
 * last-transaction call is the exception and returns its model directly. The class keeps no state
 * of its own beyond its injected dependencies, so its methods need no set order of calls.
 */
package app.velronia.`in`.countrydelight.profile.data.repository

import app.velronia.`in`.countrydelight.address.data.models.ProfileResponse
import app.velronia.`in`.countrydelight.common.AppExecutors
import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.common.retrofit.toResponse
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.SwitchAutoMembershipAPIRequestModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.SwitchAutoMembershipAPIResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.GeneralResponseModel
import app.velronia.`in`.countrydelight.profile.data.models.AutoPayResponseModel
import app.velronia.`in`.countrydelight.profile.data.models.AutopayCashbackModel
import app.velronia.`in`.countrydelight.profile.data.models.AutopayLastTransactionResponseData
import app.velronia.`in`.countrydelight.profile.data.models.GetProfileDetailsModel
import app.velronia.`in`.countrydelight.profile.data.models.ProfileRequestModel
import app.velronia.`in`.countrydelight.profile.data.models.ProfileRequestModel1
import app.velronia.`in`.countrydelight.profile.data.models.ProfileRequestV1Model

import java.util.HashMap

import app.velronia.`in`.countrydelight.common.retrofit.Result
import kotlinx.coroutines.flow.Flow

import okhttp3.ResponseBody

import retrofit2.Response
import javax.inject.Inject

class ProfileRepository @Inject constructor(
    private val userRestService: UserRestService,
    private val appExecutors: AppExecutors
) {

    /**
     * Emits Loading, then the profile details or an error (see toResponse).
     */
    suspend fun getProfileDetailsResponse(): Flow<Result<GetProfileDetailsModel>> = toResponse<GetProfileDetailsModel> {
        userRestService.getProfileDetailsAPi()
    }


    /**
     * Follows the same pattern as the profile call: toResponse wraps the autopay fetch into a Flow
     * of Result.
     */
    suspend fun getAutoPayResponse(): Flow<Result<AutoPayResponseModel>> =  toResponse<AutoPayResponseModel> {
        userRestService.getAutoPay()
    }

    /**
     * This call is not wrapped, so the caller gets the model itself, and any exception the service
     * call throws reaches the caller because nothing here catches it.
     */
    suspend fun getAutoPayLastTransactionResponse(): AutopayLastTransactionResponseData =  userRestService.getAutoPayLastTransactionDetail()


    suspend fun saveProfileResponse(requestModel: ProfileRequestModel): Flow<Result<ProfileResponse>> {
        return toResponse<ProfileResponse> {
            userRestService.saveProfile(requestModel)
        }
    }

    /**
     * Sends a ProfileRequestV1Model to saveProfileV1 instead of saveProfile, and both save paths
     * yield the same ProfileResponse type.
     */
    suspend fun saveProfileV1Response(requestModel: ProfileRequestV1Model): Flow<Result<ProfileResponse>> {
        return toResponse<ProfileResponse> {
            userRestService.saveProfileV1(requestModel)
        }
    }

    suspend fun switchAutoRenewMembership(reqModel:SwitchAutoMembershipAPIRequestModel):Flow<Result<SwitchAutoMembershipAPIResponseModel>> =  toResponse<SwitchAutoMembershipAPIResponseModel> {
        userRestService.switchAutoMembership(reqModel)
    }

    /**
     * All three arguments are nullable and are passed on unchanged. showPlans defaults to null, so
     * callers may pass only the first two.
     */
    suspend fun getMembershipPlans(membershipConfigurationId:Int?,isRenewClicked:Boolean?,showPlans:Boolean?=null):Flow<Result<GetMembershipPlansModel>> =  toResponse<GetMembershipPlansModel> {
        userRestService.getMembershipPlans(membershipConfigurationId,isRenewClicked,showPlans)
    }

    /**
     * The result is a raw ResponseBody, so parsing it is left to the caller, and a null request
     * model is passed straight through.
     */
    suspend fun saveEditProfileWithMap(profileRequestModel1: ProfileRequestModel1?) : Flow<Result<ResponseBody>> {
        return toResponse<ResponseBody> {
            userRestService.saveEditProfileWithMap(profileRequestModel1)
        }
    }

    /**
     * The map is sent as given, so its keys and its Any-typed values are whatever the caller
     * built.
     */
    suspend fun changeAutoPayResponse(map:HashMap<String, Any>): Flow<Result<GeneralResponseModel>> = toResponse<GeneralResponseModel> {
            userRestService.changeAutoPay(map)
        }

    /**
     * Unlike changeAutoPayResponse, this map takes only String values.
     */
    suspend fun autopaCashbackResponse(map:HashMap<String, String>): Flow<Result<AutopayCashbackModel>> = toResponse<AutopayCashbackModel> {
            userRestService.autopayCashback(map)
        }

}
