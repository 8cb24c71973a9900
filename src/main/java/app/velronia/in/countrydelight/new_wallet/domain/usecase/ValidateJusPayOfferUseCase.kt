/*
 * Checks a card number against an offer code through the wallet repository and reports the result
 * as a cold flow of ResponseState values; each collection sends the request again.
 */
package app.velronia.`in`.countrydelight.new_wallet.domain.usecase

import app.velronia.`in`.countrydelight.new_wallet.data.model.request.ValidateJusPayOfferRequest
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.ResponseState
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.ValidateJusPayOfferResponse
import app.velronia.`in`.countrydelight.new_wallet.data.repository.WalletRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class ValidateJusPayOfferUseCase @Inject constructor(
    private val walletRepository: WalletRepository
) {

    /**
     * Loading first, then whether the offer code applies to the card number, or an Error.
     */
    operator fun invoke(validateJusPayOfferRequest: ValidateJusPayOfferRequest): Flow<ResponseState<ValidateJusPayOfferResponse>> =
        flow {
            emit(ResponseState.Loading())
            val data = walletRepository.validateJusPayOffer(validateJusPayOfferRequest)
            // Loading comes first; then Success for a non-null answer, "no data found" for null,
            // or "Something went wrong" from the catch when the call throws, with showToast on
            // each Error.
            data?.let { emit(ResponseState.Success(it)) }
                ?: emit(ResponseState.Error(message = "no data found", showToast = true))
        }.catch { emit(ResponseState.Error(message = "Something went wrong", showToast = true)) }
}
