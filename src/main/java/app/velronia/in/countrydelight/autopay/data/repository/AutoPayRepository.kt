/*
 * Sends autopay change and autopay cashback requests, given as key-value maps, to the user REST
 * service, wrapping each suspending call in toResponse.
 */
package app.velronia.`in`.countrydelight.autopay.data.repository

import app.velronia.`in`.countrydelight.common.AppExecutors
import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.common.retrofit.toResponse
import java.util.HashMap
import javax.inject.Inject

class AutoPayRepository @Inject constructor(
    private val userRestService: UserRestService,
    private val appExecutors: AppExecutors
) {

    /**
     * Values here may be of any type, while the cashback map takes only strings.
     */
    suspend fun changeAutoPayResponse(map: HashMap<String, Any>) =
        toResponse {
            userRestService.changeAutoPay(map)
        }


    /**
     * Like the change call, it must run inside a coroutine.
     */
    suspend fun autopaCashbackResponse(map: HashMap<String, String>) =
        toResponse {
            userRestService.autopayCashback(map)
        }


}
