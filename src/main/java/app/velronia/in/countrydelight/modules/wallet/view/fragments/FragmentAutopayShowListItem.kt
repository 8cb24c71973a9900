package app.velronia.`in`.countrydelight.modules.wallet.view.fragments

import androidx.compose.runtime.Composable
import app.velronia.`in`.countrydelight.autopay.ui.fragment.FragmentAutopay
import app.velronia.`in`.countrydelight.new_wallet.data.model.Component

/**
 * Row index of FragmentAutopayListBuilder's list, drawn as FragmentAutopay.showList draws it.
 */
@Composable
fun FragmentAutopayShowListItem(list: List<Component>, fragment: FragmentAutopay, index: Int) {
    fragment.ShowListItem(list[index])
}
