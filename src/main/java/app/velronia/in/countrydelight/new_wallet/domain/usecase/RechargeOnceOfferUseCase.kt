/*
 * Builds a cold flow for the recharge-once offer tile. It emits Loading first, then Success with
 * the repository's model, or a "no data found" error when the repository returns null. Exceptions
 * thrown while fetching are caught and emitted as a generic error, so collectors get an error
 * state instead of an exception.
 */
package app.velronia.`in`.countrydelight.new_wallet.domain.usecase

import app.velronia.`in`.countrydelight.new_wallet.data.model.response.RechargeOnceTileModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.ResponseState
import app.velronia.`in`.countrydelight.new_wallet.data.repository.WalletRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class RechargeOnceOfferUseCase
@Inject constructor(
    private val walletRepository: WalletRepository
) {

    operator fun invoke(
    ): Flow<ResponseState<RechargeOnceTileModel>> = flow {
        emit(ResponseState.Loading())
        val data = walletRepository.getRechargeOnceOffers()
        data?.let { emit(ResponseState.Success(it)) }
            ?: emit(
                ResponseState.Error(
                    message = "no data found",
                    showToast = true
                )
            )
    }.catch { emit(ResponseState.Error(message = "Something went wrong", showToast = true)) }
}
