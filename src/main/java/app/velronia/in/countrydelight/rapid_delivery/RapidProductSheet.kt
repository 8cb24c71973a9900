/*
 * Holds the sheet hidden and off screen until RapidViewModel's productDetailPageState becomes
 * Loaded, then animates it to the 420 dp peek. The sheet body is rebuilt from that Loaded value on
 * each recomposition. It pairs the stored product id with its entry in the chosen cart list, picks
 * the FULL or HALF layout from where the sheet has settled, and passes a callback that hides the
 * sheet again.
 */
package app.velronia.`in`.countrydelight.rapid_delivery

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.ExpandedType
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidOffersModel
import app.velronia.`in`.countrydelight.rapid_delivery.productDetailPage.PDPBottomSheetContent
import app.velronia.`in`.countrydelight.rapid_delivery.view_models.RapidSearchViewModel
import app.velronia.`in`.countrydelight.rapid_delivery.view_models.RapidViewModel
import kotlinx.coroutines.launch

/**
 * The rapid screens' product detail sheet around [content]: a tapped product (RapidViewModel's
 * productIdPDP, then fetchProductDetail) opens half way once its detail page has loaded, and can be
 * pulled up to the full page; its stepper and cart bar work on the search's cart when
 * [searchViewModel] is given, else on the store's.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RapidProductSheetScaffold(
    mainViewModel: RapidViewModel,
    searchViewModel: RapidSearchViewModel?,
    productViewModel: ProductViewModel,
    offers: List<RapidOffersModel.Data.Offer>?,
    summaryState: RapidViewModel.SummaryState,
    resultLauncher: ActivityResultLauncher<Intent>,
    content: @Composable () -> Unit
) {
    // Starting Hidden with skipHiddenState = false lets the sheet stay fully off screen; with the
    // hidden state skipped, the sheet would always show at least its peek height.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(initialValue = SheetValue.Hidden, skipHiddenState = false)
    )
    val scope = rememberCoroutineScope()
    val pageState by mainViewModel.productDetailPageState.collectAsState()
    // The search view model's cart wins whenever one is passed. The product's stepper in the sheet
    // is looked up in this list, so it changes the same cart the calling screen shows.
    val subs by (searchViewModel?.searchSubs ?: mainViewModel.subs).collectAsState()
    // Remembered across recompositions and handed unchanged to PDPBottomSheetContent, which reads
    // and updates it.
    val isPlaying = remember { mutableStateOf<List<String>>(emptyList()) }
    // Read at composition time and used only to find this product's entry in subs below.
    val productId = mainViewModel.productIdPDP.value
    // Null for every state other than Loaded, which leaves the sheet empty and makes the effect
    // below do nothing.
    val loaded = pageState as? RapidViewModel.ProductDetailPageState.Loaded

    // Each answer for the tapped product opens the sheet half way.
    LaunchedEffect(loaded) {
        // partialExpand suspends until the sheet settles at the peek height. When loaded turns
        // back to null, the effect restarts but does nothing, so the sheet stays where it was
        // until it is hidden or dragged.
        if (loaded != null) scaffoldState.bottomSheetState.partialExpand()
    }

    // The 420 dp peek height is the half-way position that partialExpand moves to. With no drag
    // handle, the sheet is pulled by its content.
    BottomSheetScaffold(
        scaffoldState = scaffoldState,
        sheetPeekHeight = 420.dp,
        sheetDragHandle = null,
        sheetContent = {
            if (loaded != null) {
                // currentValue changes only once the sheet has settled. So dragging from the 420
                // dp peek to the top switches HALF to FULL when the drag ends, not while it is
                // moving.
                val expandedType =
                    if (scaffoldState.bottomSheetState.currentValue == SheetValue.Expanded) ExpandedType.FULL else ExpandedType.HALF
                // The entry found in subs is null when the product is not in the cart. The
                // trailing callback launches on scope because hide() suspends and the callback
                // itself is not a coroutine.
                PDPBottomSheetContent(
                    Triple(mainViewModel, searchViewModel, productViewModel),
                    Triple(subs.find { it.product.product_id == productId }, isPlaying, loaded.productDetailPageData),
                    Triple(offers, summaryState, expandedType),
                    scaffoldState,
                    resultLauncher
                ) { scope.launch { scaffoldState.bottomSheetState.hide() } }
            } else {
                // While no page is loaded, the sheet holds only a 1 dp placeholder.
                Box(modifier = Modifier.height(1.dp))
            }
        }
    ) {
        // The calling screen's content is the scaffold body, drawn behind the sheet.
        content()
    }
}
