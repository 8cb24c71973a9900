/*
 * Exposes the refer-and-earn endpoints of UserRestService as suspend calls. Each function passes
 * its argument unchanged to one service method and runs that call inside toResponse, so callers
 * get the toResponse result rather than the raw service result. The class holds no state beyond
 * the injected service.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.data.repository

import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.common.retrofit.toResponse
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.ClaimRewardRequestModel
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.RetrievePhonebookRequestModel
import javax.inject.Inject

class ReferAndEarnRepository @Inject constructor(private val userService: UserRestService) {

    suspend fun getReferInfoData(screenName: String) =
        toResponse { userService.getReferInfo(screenName) }

    suspend fun getRewardsData(screenName: String) =
        toResponse { userService.getRewards(screenName) }

    suspend fun applyCollectRewardsData(model: ClaimRewardRequestModel) =
        toResponse { userService.applyCollectRewards(model) }

    suspend fun retrievePhoneBookData(model: RetrievePhonebookRequestModel) =
        toResponse { userService.retrievePhoneBook(model) }
}
