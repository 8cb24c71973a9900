/*
 * Feeds each wallet screen UI state from the view model into a handler bound to this fragment.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import kotlinx.coroutines.flow.collectLatest

internal suspend fun WalletFragment.observeWalletScreenUiStates() {
    // With collectLatest, a new state cancels a handle call that is still suspended.
    viewModel.walletScreenUiStates.collectLatest(WalletFragmentUiStateHandler(this)::handle)
}
