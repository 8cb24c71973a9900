/*
 * Sends tracking calls through two injected UserRestService bindings, one picked by the
 * @ScreenTrackingService qualifier and one unqualified. Each suspend method makes one service call
 * inside toResponse and returns its result.
 */
package app.velronia.`in`.countrydelight.event.repository

import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.common.qualifier.ScreenTrackingService
import app.velronia.`in`.countrydelight.common.retrofit.toResponse
import app.velronia.`in`.countrydelight.modules.mini_app.data.model.ScreenTrackingRequestModel
import javax.inject.Inject

class EventRepository @Inject constructor(
    private val authUserRestService: UserRestService,
    @ScreenTrackingService private val userRestService: UserRestService
) {

    /**
     * Goes through the qualified service and passes authToken as the first argument.
     */
    suspend fun sendEventApiCall(authToken: String, eventRequest: ScreenTrackingRequestModel) =
        toResponse { userRestService.insertScreenTrackingDataWithAPiKey(authToken, eventRequest) }

    /**
     * Goes through the unqualified service and passes a null eventName on unchanged.
     */
    suspend fun sendAppsFlyerEvent(
        eventName: String?,
        firebaseAppInstanceId: String
    ) = toResponse { authUserRestService.sendAppsFlyerEvent(eventName, firebaseAppInstanceId) }

}
