/*
 * If the dismissed flag is exactly true, sets the popup state to false and then calls
 * takeToAutoPayPayment; null or false does nothing.
 */
package app.velronia.`in`.countrydelight.autopay.ui.fragment

import androidx.compose.runtime.State
import app.velronia.`in`.countrydelight.new_wallet.viewmodel.StateManagerViewModel

fun observePaymentStateCheck(
    stateManagerViewModel: StateManagerViewModel,
    autopay: FragmentAutopay,
    isPopupDismissed: State<Boolean?>
) {
    if (isPopupDismissed.value == true) {
        stateManagerViewModel.changePopupState(false)
        autopay.takeToAutoPayPayment()
    }

}
