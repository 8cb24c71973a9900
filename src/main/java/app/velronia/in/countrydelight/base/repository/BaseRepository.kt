/*
 * Wraps four user-service calls (logout, token refresh, file upload and profile save) in
 * toResponse, each as a suspend function returning whatever toResponse yields. Every call goes
 * through the injected userRestService except refresh, which uses the second instance bound under
 * RapidNonAuthService.
 */
package app.velronia.`in`.countrydelight.base.repository

import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.common.qualifier.RapidNonAuthService
import app.velronia.`in`.countrydelight.common.retrofit.toResponse
import app.velronia.`in`.countrydelight.profile.data.models.ProfileRequestModel
import okhttp3.MultipartBody
import javax.inject.Inject

class BaseRepository @Inject constructor(
    private val userRestService: UserRestService,
    @RapidNonAuthService
    private val nonAuthService: UserRestService,
) {

    suspend fun logoutRepo(params: HashMap<String, String?>) =
        toResponse {
            userRestService.logoutUser(params)
        }

    /**
     * Sends through nonAuthService rather than userRestService, so this request is issued by the
     * instance injected under that qualifier.
     */
    suspend fun refreshToken(body: HashMap<String, String>) =
        toResponse {
            nonAuthService.refreshToken(body)
        }

    /**
     * The multipart part is forwarded unchanged; building it from a file is left to the caller.
     */
    suspend fun fileUpload(fileData: MultipartBody.Part) =
        toResponse {
            userRestService.fileUpload(
                fileData = fileData
            )
        }
    suspend fun saveProfileResponse(requestModel: ProfileRequestModel) =
        toResponse {
            userRestService.saveProfile(requestModel)
        }
}
