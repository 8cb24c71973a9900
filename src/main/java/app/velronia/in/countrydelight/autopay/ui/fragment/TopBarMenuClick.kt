/*
 * Toggles the menu flag, then shows the options fragment tagged "AutoPayOptions", passing type, or
 * an empty string when type is null.
 */
package app.velronia.`in`.countrydelight.autopay.ui.fragment

import androidx.compose.runtime.MutableState

fun topBarMenuClick(autopay: FragmentAutopay, displayMenu: MutableState<Boolean>) {
    displayMenu.value = !displayMenu.value
    val bottom = AutoPayOptionsFragment.newInstance(autopay.type ?: "")
    bottom.show(autopay.requireActivity().supportFragmentManager, "AutoPayOptions")
}
