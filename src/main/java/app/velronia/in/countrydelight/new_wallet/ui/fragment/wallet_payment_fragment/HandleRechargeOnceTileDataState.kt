/*
 * Turns the recharge-once tile ResponseState into one newly built WalletPaymentUIStates per call
 * and emits it on the view model's shared state stream.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment

import app.velronia.`in`.countrydelight.new_wallet.data.model.response.RechargeOnceTileModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.ResponseState

suspend fun WalletPaymentViewModel.handleRechargeOnceTileDataState(
    result: ResponseState<RechargeOnceTileModel?>
) {
    when (result) {
        is ResponseState.Loading -> {
            _walletPaymentUiStates.emit(WalletPaymentUIStates(isLoading = true))
        }
        is ResponseState.Success -> {
            // error is passed as false explicitly here, while the other success handlers leave it
            // to the constructor default.
            _walletPaymentUiStates.emit(WalletPaymentUIStates(isLoading = false, rechargeOnceOfferResponse = result.data, error = false))
        }
        is ResponseState.Error -> {
            // Unlike the saved-card and offer handlers, this one copies the response's
            // errorMessage into the state.
            _walletPaymentUiStates.emit(WalletPaymentUIStates(isLoading = false, error = true, errorMessage = result.errorMessage))
        }
    }
}
