package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.bottom_fragment

import app.velronia.`51`.WalletPaymentUIStates
import app.velronia.`76`.CustomProgressDialog

internal fun OneTapAutoPayBottomFragment.handleWalletPaymentStates(states: WalletPaymentUIStates) {
    if (states.isLoading) {
        CustomProgressDialog.show(requireContext())
    } else {
        CustomProgressDialog.dismiss()
    }

    states.amountAndCashback?.let {
        amountAndCashbackResponse = it
        // The response is stored before the launch, so the field is already set when the wallet
        // activity starts.
        launchWalletActivityForPayment()
    }
}
