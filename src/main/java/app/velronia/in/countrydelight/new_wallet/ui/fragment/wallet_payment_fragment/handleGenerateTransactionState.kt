/*
 * Turns each ResponseState of the generate-transaction call into a new WalletPaymentUIStates
 * emitted on _walletPaymentUiStates, so earlier UI state is replaced, not merged.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment

import app.velronia.`in`.countrydelight.new_wallet.data.model.response.ResponseState
import app.velronia.`in`.countrydelight.payment.data.models.GenerateTransactionModel

internal suspend fun WalletPaymentViewModel.handleGenerateTransactionState(state: ResponseState<GenerateTransactionModel>){
    when (state){
        is ResponseState.Error -> {
            // When isError() yields null, the elvis treats the state as an error, and errorMessage
            // is passed through as it is.
            _walletPaymentUiStates.emit(
                WalletPaymentUIStates(
                    isLoading = false,
                    error = state.isError() ?: true,
                    errorMessage = state.errorMessage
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
            // Success passes no isLoading, so it takes whatever default WalletPaymentUIStates
            // declares instead of being set to false.
            _walletPaymentUiStates.emit(
                WalletPaymentUIStates(
                    transactionResponse = state.data
                )
            )
        }
    }

}
