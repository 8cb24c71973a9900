package app.velronia.`in`.countrydelight.new_wallet.domain.usecase

import app.velronia.`in`.countrydelight.new_wallet.data.model.WalletScreenResponseModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.ResponseState
import app.velronia.`in`.countrydelight.new_wallet.data.repository.WalletRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class WalletScreenUseCase @Inject constructor(
    private val walletRepository: WalletRepository
) {

    /**
     * Loading first, then the wallet screen (balance, recharge tiles, AutoPay details) for the
     * given action, or an Error; a failed call ends as an Error, not a throw.
     */
    operator fun invoke(action: String): Flow<ResponseState<WalletScreenResponseModel>> = flow {
        emit(ResponseState.Loading())
        val data = walletRepository.getWalletScreenData(action)
        data?.let { emit(ResponseState.Success(it)) }
            ?: emit(ResponseState.Error(message = "no data found", showToast = true))
    }.catch { emit(ResponseState.Error(message = "Something went wrong", showToast = true)) }
}
