/*
 * Wraps a composable page lambda so a pager can call it with its scope and a page index,
 * forwarding only the index.
 */
package app.velronia.`in`.countrydelight.modules.wallet.view.fragments

import androidx.compose.runtime.Composable
import com.google.accompanist.pager.PagerScope

internal class AutoSlidingPageContent(
    private val itemContent: @Composable (page: Int) -> Unit
) {

    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        itemContent(page)
    }
}
