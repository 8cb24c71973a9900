/*
 * Fetches the payment gateway offers list from the wallet repository as a cold flow, and each
 * collection repeats the network call.
 */
package app.velronia.`in`.countrydelight.new_wallet.domain.usecase

import app.velronia.`in`.countrydelight.new_wallet.data.model.response.JusPayOfferResponse
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.ResponseState
import app.velronia.`in`.countrydelight.new_wallet.data.repository.WalletRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class JusPayOffersUseCase @Inject constructor(
    private val walletRepository: WalletRepository
) {

    /**
     * Loading first, then the payment gateway's bank and card offers, or an Error.
     */
    operator fun invoke(): Flow<ResponseState<JusPayOfferResponse>> = flow {
        emit(ResponseState.Loading())
        val data = walletRepository.getJusPayOffers()
        // A null answer gives an Error with "no data found"; the catch turns any upstream
        // exception into "Something went wrong", so collectors never see a throw from the fetch.
        data?.let { emit(ResponseState.Success(it)) }
            ?: emit(ResponseState.Error(message = "no data found", showToast = true))
    }.catch { emit(ResponseState.Error(message = "Something went wrong", showToast = true)) }
}
