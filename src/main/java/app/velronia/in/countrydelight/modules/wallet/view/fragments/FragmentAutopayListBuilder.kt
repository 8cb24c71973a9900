/*
 * Adds one lazy-list item per component, each drawn by FragmentAutopayShowListItem with the full
 * list, the fragment and its index.
 */
package app.velronia.`in`.countrydelight.modules.wallet.view.fragments

import app.velronia.`in`.countrydelight.autopay.ui.fragment.FragmentAutopay
import androidx.compose.foundation.lazy.LazyListScope

import app.velronia.`in`.countrydelight.new_wallet.data.model.Component

class FragmentAutopayListBuilder(
    private val list: List<Component>?,
    private val fragment: FragmentAutopay
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        // A null or empty list adds no items, leaving the column blank.
        if(list != null && list.isNotEmpty()) {
            lazyColumn.items(list.size) { FragmentAutopayShowListItem(list, fragment, it) }
        }
    }
}
