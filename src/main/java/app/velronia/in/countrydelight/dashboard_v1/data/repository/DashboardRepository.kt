/*
 * Fetches dashboard status, next delivery, banners, game splash data and the cart from the
 * injected UserRestService. Each call runs inside toResponse, so every method returns what
 * toResponse builds from that call.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.data.repository

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.common.retrofit.toResponse
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import javax.inject.Inject

class DashboardRepository @Inject constructor(val userRestService: UserRestService) {

    suspend fun getStatus(isForceUpdateRequired: Boolean) = toResponse {
        // getCalculatedDate is called with offsets 17 and -17. The -17 result goes in the
        // service's first argument and the 17 result in its second.
        val startDate = DateTimeUtils.getCalculatedDate(17)
        val endDate = DateTimeUtils.getCalculatedDate(-17)
        userRestService.getDashboardDayStatus(endDate, startDate, isForceUpdateRequired)
    }

    suspend fun getNextDelivery(isForceUpdateRequired: Boolean) = toResponse {
        userRestService.getDashboardNextDelivery( isForceUpdateRequired)
    }

    suspend fun getBanners(currentTimeMillis:Long?,isForceUpdateRequired: Boolean,includeVideoElement:Boolean) = toResponse {
        // Reads the wallet-navigation flag from app settings on each call and passes a fixed true
        // as the second argument.
        userRestService.getDashboardBanners(CountryDelightApplication.appInstance.appSettings.keyUserNavigatedBackFromWallet, true,currentTimeMillis,isForceUpdateRequired,includeVideoElement)
    }

    suspend fun getGameSplashData() = toResponse {
        userRestService.getGameSplashData()
    }

    suspend fun getCart(screenName:String) = toResponse {
        userRestService.getCart(screenName)
    }
}
