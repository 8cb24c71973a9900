package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.bottom_fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts the event and UI-state collectors side by side in the given scope.
internal fun CoroutineScope.launchObservers(fragment: OneTapAutoPayBottomFragment) {
    // Separate launches are needed because each collect suspends until its flow ends or the scope
    // is cancelled.
    launch { fragment.collectWalletEvents() }
    launch { fragment.collectWalletUiStates() }
}
