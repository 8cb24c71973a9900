/*
 * Builds a top-bar back callback that calls the fragment's onBackPressed when invoked.
 */
package app.velronia.`in`.countrydelight.modules.wallet.view.fragments

import app.velronia.`in`.countrydelight.autopay.ui.fragment.FragmentAutopay

fun FragmentAutopay.topBarBackAction(): () -> Unit = {
    onBackPressed()
}
