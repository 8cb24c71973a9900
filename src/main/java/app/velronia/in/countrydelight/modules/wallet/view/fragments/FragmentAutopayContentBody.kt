package app.velronia.`in`.countrydelight.modules.wallet.view.fragments

import androidx.compose.runtime.Composable
import app.velronia.`in`.countrydelight.autopay.ui.fragment.FragmentAutopay

/**
 * The body FragmentAutopayContent puts in its Surface: top bar, list and sticky button.
 */
@Composable
fun FragmentAutopayContentBody(fragment: FragmentAutopay) {
    fragment.OnCreateViewContent()
}
