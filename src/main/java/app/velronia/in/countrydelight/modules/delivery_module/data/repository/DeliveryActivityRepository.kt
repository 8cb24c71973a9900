/*
 * Fetches delivered-order data for a given date string through the injected user REST service, and
 * passes that call to toResponse typed as DeliveryDataModel.
 */
package app.velronia.`in`.countrydelight.modules.delivery_module.data.repository

import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.common.retrofit.toResponse
import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveryDataModel
import javax.inject.Inject

class DeliveryActivityRepository @Inject constructor(private val userService: UserRestService) {

    suspend fun getDeliveredData(date: String) = toResponse<DeliveryDataModel> {
        userService.getDeliveredData(date)
    }
}
