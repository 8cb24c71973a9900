/*
 * Checks a UPI ID with the payment repository and streams Loading and then the result as
 * ResponseState values.
 */
package app.velronia.`in`.countrydelight.new_wallet.domain.usecase

import app.velronia.`in`.countrydelight.modules.products.data.models.VpaVerifyResponseModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.ResponseState
import app.velronia.`in`.countrydelight.payment.repository.PaymentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class VerifyVpaUseCase @Inject constructor(private val paymentRepository: PaymentRepository) {

    /**
     * Loading first, then whether the UPI ID is valid (vpa_valid, vpa_status_msg), or an Error.
     */
    operator fun invoke(upiAddress: String?): Flow<ResponseState<VpaVerifyResponseModel>> = flow {
        emit(ResponseState.Loading())
        val data = paymentRepository.verifyVpa(upiAddress)
        // Unlike the wallet use cases, these Errors pass isError positionally as true and leave
        // showToast false; the null case and the throw case differ only in their message.
        data?.let { emit(ResponseState.Success(it)) }
            ?: emit(ResponseState.Error(data = null, true, message = "no data found"))
    }.catch { emit(ResponseState.Error(data = null, true, "Something went wrong")) }
}
