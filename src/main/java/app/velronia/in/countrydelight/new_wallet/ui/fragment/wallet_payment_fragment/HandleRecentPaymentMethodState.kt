/*
 * Maps each ResponseState of the saved-card lookup to a new WalletPaymentUIStates and emits it on
 * the view model's _walletPaymentUiStates; emit suspends, so callers need a coroutine.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment

import app.velronia.`in`.countrydelight.new_wallet.data.model.response.ResponseState
import app.velronia.`in`.countrydelight.payment.data.models.SavedCardData

suspend fun WalletPaymentViewModel.handleRecentPaymentMethodState(
    result: ResponseState<SavedCardData?>
) {
    when (result) {
        is ResponseState.Loading -> {
            _walletPaymentUiStates.emit(WalletPaymentUIStates(isLoading = true))
        }
        is ResponseState.Success -> {
            // Each emit builds a fresh state, so any field not passed here falls back to its
            // constructor default.
            _walletPaymentUiStates.emit(WalletPaymentUIStates(isLoading = false, recentPaymentMethods = result.data))
        }
        is ResponseState.Error -> {
            _walletPaymentUiStates.emit(WalletPaymentUIStates(isLoading = false, error = true))
        }
    }
}
