/*
 * Turns each ResponseState of the autopay cashback-estimate call into a fresh
 * WalletPaymentUIStates, emitted on _walletPaymentUiStates once per state.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment

import app.velronia.`in`.countrydelight.new_wallet.data.model.response.EstimateCashbackResponse
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.ResponseState

internal suspend fun WalletPaymentViewModel.handleEstimateCashbackAutopayState(state: ResponseState<EstimateCashbackResponse>){
    when (state){
        is ResponseState.Error -> {
            // Error sets only the flag and carries no message.
            _walletPaymentUiStates.emit(
                WalletPaymentUIStates(
                    isLoading = false,
                    error = true
                )
            )
        }

        is ResponseState.Loading -> {
            _walletPaymentUiStates.emit(
                WalletPaymentUIStates(
                    isLoading = true
                )
            )
        }

        is ResponseState.Success -> {
            // Success sets only the estimate. Because a new object is emitted, values such as
            // amountAndCashback or transactionResponse from earlier emissions fall back to their
            // defaults.
            _walletPaymentUiStates.emit(
                WalletPaymentUIStates(
                    isLoading = false,
                    estimateCashbackResponse = state.data
                )
            )
        }
    }

}
