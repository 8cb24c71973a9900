/*
 * Finds the product named by the first CTA parameter in a mixed list, switches the selected tab to
 * that product's category and scrolls the list to it. When a sub-component id is given, it then
 * hands the parameters' current quantities to the view model.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.view_models

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import app.velronia.`in`.countrydelight.rapid_delivery.model.CtaParameterDto
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidSubsModel
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidUtils
import app.velronia.`in`.countrydelight.rapid_delivery.updateSearchVisibility

import kotlinx.coroutines.delay

// Selects the first product's category, scrolls to it and records the current quantities of all given products.
internal suspend fun preAddMultiProduct(
    list: List<Any>,
    params: List<CtaParameterDto>,
    mainViewModel: RapidViewModel,
    listState: LazyListState,
    searchVisible: MutableState<Boolean>,
    subComponentId: Long? = null
) {
    // Only params.first() is matched, so params must be non-empty, since first() throws otherwise.
    // With no matching product it returns early and changes nothing.
    val product = list.find {
        (it as? RapidSubsModel)?.product?.product_id == params.first().productId
    } ?: return

    val categoryId = (product as? RapidSubsModel)?.product?.product_category?.id ?: ""
    mainViewModel.selectedTab.value =
        RapidUtils.getCatPosFromCatId(mainViewModel.categories.value, categoryId)

    val index = list.indexOf(product)

    delay(200)
    if (index != -1) {
        // Scrolls with zero offset so the product's row starts at the top. The search visibility
        // is then updated from the new list position.
        listState.scrollToItem(index, 0)
        updateSearchVisibility(listState, searchVisible)

        // The map is keyed by product id in params order. Ids with no match in products.value are
        // left out.
        val map: HashMap<Long, Int> = LinkedHashMap()
        for (productIdLong in params) {
            productIdLong.productId?.let {
                mainViewModel.products.value.firstOrNull { prod -> prod.product?.product_id == it.toLong() }
                    ?.let { prod -> map[it.toLong()] = prod.quantity }
            }
        }
        subComponentId?.let {
            mainViewModel.addProdSubComponentId(params, it, map)
        }
    }
}
