/*
 * Starts three sibling coroutines that run the fragment's collectors at the same time, and all of
 * them are cancelled with the receiver scope.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.observeWalletStates(fragment: WalletFragment) {
    launch { fragment.observeWalletScreenUiStates() }
    launch { fragment.collectWalletPaymentApps() }
    launch { fragment.collectPaymentStates() }
}
