/*
 * Asks the wallet repository how much cashback an AutoPay mandate would earn and reports it as a
 * cold flow of ResponseState values. Every collection repeats the call and emits Loading, then
 * Success, or an Error that asks for a toast.
 */
package app.velronia.`in`.countrydelight.new_wallet.domain.usecase

import app.velronia.`in`.countrydelight.new_wallet.data.model.request.EstimateCashbackRequest
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.EstimateCashbackResponse
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.ResponseState
import app.velronia.`in`.countrydelight.new_wallet.data.repository.WalletRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class EstimateCashbackForAutoPay @Inject constructor(
    private val walletRepository: WalletRepository
) {

    /**
     * Loading first, then the cashback the AutoPay mandate would earn, or an Error.
     */
    operator fun invoke(estimateCashbackRequest: EstimateCashbackRequest): Flow<ResponseState<EstimateCashbackResponse>> =
        flow {
            emit(ResponseState.Loading())
            val data = walletRepository.estimateCashbackForAut0Pay(estimateCashbackRequest)
            // Null from the repository gives "no data found"; a thrown exception lands in the
            // catch and gives "Something went wrong"; both set showToast.
            data?.let { emit(ResponseState.Success(it)) }
                ?: emit(ResponseState.Error(message = "no data found", showToast = true))
        }.catch { emit(ResponseState.Error(message = "Something went wrong", showToast = true)) }
}
