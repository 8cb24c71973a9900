/*
 * Builds the top-bar menu callback. Each call flips the displayMenu flag and shows a new
 * AutoPayOptionsFragment for this fragment's type on the activity's fragment manager.
 */
package app.velronia.`in`.countrydelight.modules.wallet.view.fragments

import app.velronia.`in`.countrydelight.autopay.ui.fragment.FragmentAutopay
import androidx.compose.runtime.MutableState
import app.velronia.`in`.countrydelight.modules.autopay.views.AutoPayOptionsFragment

fun FragmentAutopay.topBarMenuAction(displayMenu: MutableState<Boolean>): () -> Unit = {
    displayMenu.value = !displayMenu.value
    val autoPayOptionsFragment = AutoPayOptionsFragment.newInstance(this.type)
    autoPayOptionsFragment.show(
        requireActivity().supportFragmentManager,
        "AutoPayOptions"
    )
}
