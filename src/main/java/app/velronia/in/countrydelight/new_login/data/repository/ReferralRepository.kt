package app.velronia.`in`.countrydelight.new_login.data.repository

import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.common.retrofit.toResponse
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import javax.inject.Inject

class ReferralRepository @Inject constructor(private val userRestService: UserRestService) {

    /** Loading, then the server's answer to taking the welcome offer instead of a referral code. */
    fun applyWelcomeOfferData(): Flow<Result<ResponseBody>> = toResponse {
        userRestService.applyWelcomeOffer()
    }
}
