/*
 * Loads the most recent payment method for a request. It emits the states Loading, then Success
 * carrying the SavedCardData, or an Error.
 */
package app.velronia.`in`.countrydelight.new_wallet.domain.usecase

import javax.inject.Inject
import app.velronia.`in`.countrydelight.new_wallet.data.model.request.RecentPaymentMethodRequest
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.ResponseState
import app.velronia.`in`.countrydelight.payment.data.models.SavedCardData
import app.velronia.`in`.countrydelight.payment.repository.PaymentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetRecentPaymentMethodUseCase @Inject constructor(private val paymentRepository: PaymentRepository) {
    operator fun invoke(recentPaymentMethodRequest: RecentPaymentMethodRequest) :Flow<ResponseState<SavedCardData>> = flow {
        emit(ResponseState.Loading())
        val data = paymentRepository.getRecentPaymentMethod(recentPaymentMethodRequest)
        // Both a null result and an exception caught by the trailing catch emit the same "no data
        // found" Error. The collector cannot tell the two cases apart.
        data?.let {
            emit(ResponseState.Success(it))
        } ?: emit(ResponseState.Error(data  = null, true, "no data found"))
    }.catch { emit(ResponseState.Error(data = null, true, "no data found")) }
}
