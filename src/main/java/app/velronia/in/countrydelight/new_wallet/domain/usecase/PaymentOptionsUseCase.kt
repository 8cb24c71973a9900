/*
 * Builds a cold flow of payment options that emits Loading first, then Success or Error. If the
 * app settings flag is set and the caller passes "merge_wallet", it reuses the payment details
 * held in app settings. Otherwise it queries the repository. A null result becomes "no data
 * found", and any upstream exception becomes a generic error.
 */
package app.velronia.`in`.countrydelight.new_wallet.domain.usecase

import javax.inject.Inject
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.ResponseState
import app.velronia.`in`.countrydelight.payment.data.models.PaymentResponseData
import app.velronia.`in`.countrydelight.payment.repository.PaymentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class PaymentOptionsUseCase @Inject constructor(private val paymentRepository: PaymentRepository) {

    operator fun invoke(
        mandateEnabled: HashMap<String, Any>,
        clientTokenExpiry: String,
        callFrom: String = ""
    ): Flow<ResponseState<PaymentResponseData>> = flow {
        emit(ResponseState.Loading())

        // callFrom defaults to empty, so this branch is skipped unless the caller passes
        // "merge_wallet". Every other caller always reaches the repository.
        if (CountryDelightApplication.getAppInstance().appSettings.isCalledCdPaymentMethods
            && callFrom == "merge_wallet"
        )
            emit(
                ResponseState.Success(
                    CountryDelightApplication.getAppInstance().appSettings.paymentDetails
                )
            )
        else {
            val data = paymentRepository.getPaymentOptions(clientTokenExpiry, mandateEnabled)
            data?.let { emit(ResponseState.Success(it)) } ?: emit(
                ResponseState.Error(
                    message = "no data found",
                    showToast = true
                )
            )
        }

    }.catch { emit(ResponseState.Error(message = "Something went wrong", showToast = true)) }


}
