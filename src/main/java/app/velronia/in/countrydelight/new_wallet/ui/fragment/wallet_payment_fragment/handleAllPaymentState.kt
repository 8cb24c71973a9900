/*
 * Maps each ResponseState of the combined payment-methods call onto _walletPaymentAppsStates.
 * Every branch goes through update with copy, so fields a branch doesn't name keep their earlier
 * values. Loading, for instance, flips only isLoading and leaves options already shown in place.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment

import app.velronia.`in`.countrydelight.new_wallet.data.model.response.CombinePaymentResponse
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.ResponseState
import app.velronia.`in`.countrydelight.payment.data.models.PaymentResponseData
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import kotlinx.coroutines.flow.update

internal suspend fun WalletPaymentViewModel.handleAllPaymentState(state: ResponseState<CombinePaymentResponse>) {
    when (state) {
        is ResponseState.Error -> {
            // Error clears loading and raises the screen-level error flag. Recent methods and
            // payment options already held stay as they were.
            _walletPaymentAppsStates.update {
                it.copy(
                    isLoading = false,
                    error = true
                )
            }
        }

        is ResponseState.Loading -> {
            _walletPaymentAppsStates.update {
                it.copy(
                    isLoading = true
                )
            }
        }

        is ResponseState.Success -> {
            // The progress dialog is dismissed on Success; the Error and Loading branches leave it
            // alone.
            CustomProgressDialog.dismiss()
            // A payment-methods error, where null counts as none, only marks the UPI data. Saved
            // cards still show and the screen-level error stays false.
            if (state.data?.paymentMethods?.isError() == true) {
                _walletPaymentAppsStates.update {
                    it.copy(
                        isLoading = false,
                        error = false,
                        paymentOptions = PaymentResponseData(
                            error = true
                        ),
                        recentPaymentMethods = state.data?.recentPaymentMethodResponse?.data
                    )
                }
            } else {
                // cdSupportedUpiMethods is the first option group with any UPI_APP entry, or null if
                // none has one.
                _walletPaymentAppsStates.update {
                    // Null data reaches this branch too, since null?.isError() == true is false,
                    // and both recentPaymentMethods and cdSupportedUpiMethods then become null.
                    // paymentOptions isn't named here, so it keeps its previous value. Example:
                    // groups [NETBANKING] and [CARD, UPI_APP] give the second group.
                    it.copy(
                        isLoading = false,
                        error = false,
                        recentPaymentMethods = state.data?.recentPaymentMethodResponse?.data,
                        cdSupportedUpiMethods = state.data?.paymentMethods?.data?.data?.payment_option_dtos
                            ?.firstOrNull { paymentOption ->
                                paymentOption.list.any { it.type == "UPI_APP" }
                            }
                    )
                }
            }
        }
    }
}
