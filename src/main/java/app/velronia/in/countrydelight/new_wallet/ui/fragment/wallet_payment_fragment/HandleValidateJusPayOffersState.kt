/*
 * Emits a WalletPaymentUIStates for each stage of the offer validation call, so collectors see
 * loading, then either the validation result or an error flag.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment

import app.velronia.`in`.countrydelight.new_wallet.data.model.response.ResponseState
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.ValidateJusPayOfferResponse

suspend fun WalletPaymentViewModel.handleValidateJusPayOffersState(
    result: ResponseState<ValidateJusPayOfferResponse?>
) {
    when (result) {
        is ResponseState.Loading -> {
            _walletPaymentUiStates.emit(WalletPaymentUIStates(isLoading = true))
        }
        is ResponseState.Success -> {
            _walletPaymentUiStates.emit(WalletPaymentUIStates(isLoading = false, validateJusPayOfferResponse = result.data))
        }
        is ResponseState.Error -> {
            // result.errorMessage is not copied, so the state carries only error = true and the
            // default errorMessage.
            _walletPaymentUiStates.emit(WalletPaymentUIStates(isLoading = false, error = true))
        }
    }
}
