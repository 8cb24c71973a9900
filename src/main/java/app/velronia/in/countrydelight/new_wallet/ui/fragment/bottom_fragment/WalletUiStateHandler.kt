package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.bottom_fragment

import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment.WalletPaymentUIStates

/**
 * Hands each wallet payment state to the one-tap AutoPay sheet.
 */
internal class WalletUiStateHandler(
    private val fragment: OneTapAutoPayBottomFragment
) : suspend (WalletPaymentUIStates) -> Unit {

    override suspend fun invoke(states: WalletPaymentUIStates) {
        fragment.handleWalletPaymentStates(states)
    }
}
