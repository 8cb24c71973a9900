/*
 * Reports the progress of the Vpa verification call on the view model's UI state stream, turning
 * each ResponseState into one newly built WalletPaymentUIStates.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment

import app.velronia.`in`.countrydelight.modules.products.data.models.VpaVerifyResponseModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.ResponseState

suspend fun WalletPaymentViewModel.handleVerifyVpaState(
    result: ResponseState<VpaVerifyResponseModel?>
) {
    when (result) {
        is ResponseState.Loading -> {
            // Loading carries only isLoading, so a vpaResponse from an earlier emission is not
            // kept in this state.
            _walletPaymentUiStates.emit(WalletPaymentUIStates(isLoading = true))
        }
        is ResponseState.Success -> {
            // Only vpaResponse is set here, so isLoading and every other field take their
            // constructor defaults.
            _walletPaymentUiStates.emit(
                WalletPaymentUIStates(vpaResponse = result.data)
            )
        }
        is ResponseState.Error -> {
            // The response's errorMessage is copied into the state along with the error flag.
            _walletPaymentUiStates.emit(
                WalletPaymentUIStates(isLoading = false, error = true, errorMessage = result.errorMessage)
            )
        }
    }
}
