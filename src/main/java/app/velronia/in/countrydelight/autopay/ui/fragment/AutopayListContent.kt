/*
 * Adds one lazy-list row per Component, each drawn by FragmentAutopayItemContent with the
 * fragment.
 */
package app.velronia.`in`.countrydelight.autopay.ui.fragment

import androidx.compose.foundation.lazy.LazyListScope

import app.velronia.`in`.countrydelight.new_wallet.data.model.Component

internal class AutopayListContent(
    private val list: List<Component>?,
    private val autopay: FragmentAutopay,
) : (LazyListScope) -> Unit {
    override fun invoke(
        scope: LazyListScope,
    ) {
        // Null or empty lists add nothing.
        if (!list.isNullOrEmpty()) {
            scope.items(
                list.size,
                key = null,
                contentType = ItemContentType(ItemContentTypeDefault, list),
                itemContent = FragmentAutopayItemContent(list, autopay)
            )
        }
    }
}
