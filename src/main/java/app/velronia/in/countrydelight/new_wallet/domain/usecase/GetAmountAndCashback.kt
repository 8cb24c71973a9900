/*
 * Fetches amount and cashback details, typed as SavedCardData, for a payment request. It exposes
 * them as a Flow that emits Loading, then Success or Error.
 */
package app.velronia.`in`.countrydelight.new_wallet.domain.usecase

import javax.inject.Inject
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.ResponseState
import app.velronia.`in`.countrydelight.payment.data.models.PaymentRequestModel
import app.velronia.`in`.countrydelight.payment.data.models.SavedCardData
import app.velronia.`in`.countrydelight.payment.repository.PaymentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetAmountAndCashback @Inject constructor(private val paymentRepository: PaymentRepository) {
    /**
     * The trailing catch operator turns any exception thrown upstream into an Error with a generic
     * message.
     */
    operator fun invoke(paymentRequestModel: PaymentRequestModel): Flow<ResponseState<SavedCardData>> = flow {
        emit(ResponseState.Loading())
        val data = paymentRepository.getAmountAndCashback(paymentRequestModel)
        // A null result yields an Error with no message, unlike the other use cases.
        data?.let {
            emit(ResponseState.Success(it))
        } ?: emit(ResponseState.Error(data = null, true))
    }.catch { emit(ResponseState.Error(data = null, true, "Something went wrong")) }
}
