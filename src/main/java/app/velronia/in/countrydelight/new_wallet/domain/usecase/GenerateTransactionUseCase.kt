/*
 * Wraps the repository call that generates a payment transaction in a cold Flow. Each collection
 * emits Loading first, then a Success or Error state, so callers never receive a thrown exception.
 */
package app.velronia.`in`.countrydelight.new_wallet.domain.usecase

import javax.inject.Inject
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.ResponseState
import app.velronia.`in`.countrydelight.payment.data.models.GenerateTransactionModel
import app.velronia.`in`.countrydelight.payment.data.models.PaymentRequestModel
import app.velronia.`in`.countrydelight.payment.repository.PaymentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException

class GenerateTransactionUseCase @Inject constructor(private val paymentRepository: PaymentRepository) {

    operator fun invoke(paymentRequestModel: PaymentRequestModel): Flow<ResponseState<GenerateTransactionModel>> = flow {
        try {
            emit(ResponseState.Loading())
            val model = paymentRepository.generatePaymentTransaction(paymentRequestModel)
            // A null model from the repository becomes an Error with "no data found" rather than a
            // Success.
            model?.let {
                emit(ResponseState.Success(it))
            } ?: emit(ResponseState.Error(data = null, true, message = "no data found"))
        } catch (e: IOException) {
            // IO failures pass their own message on, which may be null. Any other exception gets a
            // fixed message.
            emit(ResponseState.Error(data = null, true, e.message))
        } catch (e: Exception) {
            emit(ResponseState.Error(data = null, true, "Something went wrong"))
        }

    }
}
