/*
 * Shows or hides the shared progress dialog from the loading flag, then stores any amount and
 * cashback result on the fragment and starts the wallet payment launch.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.bottom_fragment

import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment.WalletPaymentUIStates
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog

internal fun OneTapAutoPayBottomFragment.handleWalletPaymentStates(states: WalletPaymentUIStates) {
    if (states.isLoading) {
        CustomProgressDialog.show(requireContext())
    } else {
        CustomProgressDialog.dismiss()
    }

    // Runs only when the result is non-null, and the field is set before the launch call.
    states.amountAndCashback?.let {
        amountAndCashbackResponse = it
        launchWalletActivityForPayment()
    }
}
