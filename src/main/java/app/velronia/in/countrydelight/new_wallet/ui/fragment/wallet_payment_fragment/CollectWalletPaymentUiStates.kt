/*
 * Feeds each UI state to walletPaymentUiCollector, cancelling its unfinished handling whenever a
 * newer state arrives.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment

import kotlinx.coroutines.flow.collectLatest

suspend fun WalletPaymentFragment.collectWalletPaymentUiStates() {
        walletPaymentViewModel.walletPaymentUiStates.collectLatest(walletPaymentUiCollector)
    }
