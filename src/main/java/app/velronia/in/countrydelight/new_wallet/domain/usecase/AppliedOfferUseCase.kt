/*
 * Turns the repository's apply-offer call for a recharge into a cold flow of ResponseState values
 * for the screen. Each collection makes a fresh call and emits Loading, then Success with the
 * answer, or an Error flagged for a toast.
 */
package app.velronia.`in`.countrydelight.new_wallet.domain.usecase

import app.velronia.`in`.countrydelight.new_wallet.data.model.RechargeApplyOfferResponseModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.request.ApplyOfferRequest
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.ResponseState
import app.velronia.`in`.countrydelight.new_wallet.data.repository.WalletRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class AppliedOfferUseCase @Inject constructor(
    private val walletRepository: WalletRepository
) {

    /**
     * Loading first, then the offers that apply to the requested recharge amount (the active one
     * marked), or an Error.
     */
    operator fun invoke(applyOfferRequest: ApplyOfferRequest): Flow<ResponseState<RechargeApplyOfferResponseModel>> =
        flow {
            emit(ResponseState.Loading())
            val data = walletRepository.applyOfferOnRecharge(applyOfferRequest)
            // A null answer becomes a "no data found" Error; an exception from the call skips this
            // and reaches the catch, which emits "Something went wrong" instead.
            data?.let { emit(ResponseState.Success(it)) }
                ?: emit(ResponseState.Error(message = "no data found", showToast = true))
        }.catch { emit(ResponseState.Error(message = "Something went wrong", showToast = true)) }
}
