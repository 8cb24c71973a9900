/*
 * Feeds each wallet UI state to a handler bound to this fragment; a newer state cancels any
 * unfinished handling.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.bottom_fragment

import kotlinx.coroutines.flow.collectLatest

internal suspend fun OneTapAutoPayBottomFragment.collectWalletUiStates() {
    walletPaymentViewModel.walletPaymentUiStates.collectLatest(WalletUiStateHandler(this))
}
