/*
 * Fetches order-confirmation widgets and an updated wallet balance from the user REST service.
 * Each method hands its service call as a lambda to toResponse and returns the Flow of Result that
 * toResponse builds, so callers collect that flow to get the outcome.
 */
package app.velronia.`in`.countrydelight.order_confirm.data.repository

import app.velronia.`in`.countrydelight.common.AppExecutors
import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.common.retrofit.toResponse
import app.velronia.`in`.countrydelight.order_confirm.data.models.OrderConfirmWidgetRequestModel
import app.velronia.`in`.countrydelight.order_confirm.data.models.OrderConfirmWidgetResponseModel
import app.velronia.`in`.countrydelight.recharge_confirm.data.models.UpdatedWalletResponseModel

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class RechargeRepository @Inject constructor(private val userService: UserRestService,
                                     private val appExecutors: AppExecutors) {

    /**
     * The request model goes unchanged to getOrderConfirmWidgets.
     */
    suspend fun confirmWidgetData(model: OrderConfirmWidgetRequestModel): Flow<app.velronia.`in`.countrydelight.common.retrofit.Result<OrderConfirmWidgetResponseModel?>> {
        return  toResponse { userService.getOrderConfirmWidgets(model) }

    }

    /**
     * The transaction id goes as is to getUpdatedBalance, and the result's data type is nullable.
     */
    suspend fun getUpdatedWalletBalance(transactionId: String): Flow<app.velronia.`in`.countrydelight.common.retrofit.Result<UpdatedWalletResponseModel?>> {
        return  toResponse { userService.getUpdatedBalance(transactionId) }

    }
}
