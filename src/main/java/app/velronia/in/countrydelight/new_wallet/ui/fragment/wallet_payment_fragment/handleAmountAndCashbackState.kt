package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment

import app.velronia.`in`.countrydelight.new_wallet.data.model.response.ResponseState
import app.velronia.`in`.countrydelight.payment.data.models.SavedCardData

/**
 * Success may carry null data, which then clears amountAndCashback. Each emission is
 * a new WalletPaymentUIStates, so fields not passed revert to their defaults rather than keeping
 * earlier values.
 */
internal suspend fun WalletPaymentViewModel.handleAmountAndCashbackState(state: ResponseState<SavedCardData?>){
    when (state){
        is ResponseState.Error -> {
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
            _walletPaymentUiStates.emit(
                WalletPaymentUIStates(
                    isLoading = false,
                    amountAndCashback = state.data
                )
            )
        }
    }

}
