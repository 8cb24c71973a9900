/*
 * When the observed popup flag reads true, clears the popup state and then opens the autopay
 * payment flow.
 */
package app.velronia.`in`.countrydelight.modules.wallet.view.fragments

import app.velronia.`in`.countrydelight.autopay.ui.fragment.FragmentAutopay
import androidx.compose.runtime.State
import app.velronia.`in`.countrydelight.modules.wallet.view.StateManagerViewModel

fun FragmentAutopay.checkPopupDismissed(
    stateManagerViewModel: StateManagerViewModel,
    isPopupDismissed: State<Boolean?>,
) {
    // A null or false value does nothing.
    if (isPopupDismissed.value == true) {
        stateManagerViewModel.changePopupState(false)
        takeToAutoPayPayment()
    }
}
