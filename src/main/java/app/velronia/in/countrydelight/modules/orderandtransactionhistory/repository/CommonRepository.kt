/*
 * Fetches one order's details from the server as a Flow of ApiState. The API service and the auth
 * token are both set up once, when the repository is constructed. getDetails passes the service
 * call to toResultFlow, which returns that flow.
 */
package app.velronia.`in`.countrydelight.modules.orderandtransactionhistory.repository

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.modules.orderandtransactionhistory.data.models.OrderDetailResponseModel
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiService
import app.velronia.`in`.countrydelight.retrofit.ApiState
import app.velronia.`in`.countrydelight.retrofit.toResultFlow
import kotlinx.coroutines.flow.Flow

class CommonRepository {

    private var apiService: ApiService= ApiClient.getClient().create(ApiService::class.java)
    /**
     * Read only at construction, so this instance never sees a token changed in app settings
     * later.
     */
    private val token: String =
        CountryDelightApplication.getAppInstance().appSettings.getTokenValue()

    fun getDetails(orderId: String): Flow<ApiState<OrderDetailResponseModel>> {
        return toResultFlow {
            // An orderId that isn't a whole number makes toLong throw NumberFormatException inside
            // this block.
            apiService.getOrderDetailFromServer(token,orderId.toLong())

        }
    }

}
