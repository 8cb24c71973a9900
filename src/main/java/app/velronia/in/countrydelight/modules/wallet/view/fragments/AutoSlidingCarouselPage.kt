/*
 * Renders one pager page by handing its page index to the caller-supplied content lambda.
 */
package app.velronia.`in`.countrydelight.modules.wallet.view.fragments

import androidx.compose.runtime.Composable
import com.google.accompanist.pager.PagerScope

@Composable
fun PagerScope.AutoSlidingCarouselPage(
    page: Int,
    itemContent: @Composable (pageNumber: Int) -> Unit,
) {
    itemContent(page)
}
