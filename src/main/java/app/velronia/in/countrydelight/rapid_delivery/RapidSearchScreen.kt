/*
 * Builds the search screen from four view models. RapidSearchViewModel owns the local list, the
 * paged results, the search cart and its summary. RapidViewModel only loads product detail for the
 * sheet, and the other two are passed through to the text field and the sheet. On first entry the
 * search view model is seeded, given a context, and the field is focused. The body then switches
 * between the local list, a shimmer and the paged results, and every stepper calls the search view
 * model's quantity functions.
 */
package app.velronia.`in`.countrydelight.rapid_delivery

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidSubsModel
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.SearchItemView
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.SearchSubsList
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.SearchTextField
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.ShimmerGridAnimation
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidConstants
import app.velronia.`in`.countrydelight.rapid_delivery.view_models.RapidSearchViewModel
import app.velronia.`in`.countrydelight.rapid_delivery.view_models.RapidViewModel

/**
 * The instant-delivery search screen: the search field, then the products the screen was opened
 * with (the store's, which the store puts in RapidConstants with its charges and offers) until the
 * first search answer arrives, or the paged search results, and the cart bar while the search cart
 * has items. The cart bar opens the summary through resultLauncher with the cart, charges and
 * offers put in RapidConstants, like the rapid home's cart. A tapped product opens its detail
 * sheet. The view models are the activity's own.
 */
@Composable
fun SearchMainWrapperView(
    resultLauncher: ActivityResultLauncher<Intent>,
    onSpinWheelClick: (RapidSubsModel) -> Unit
) {
    val context = LocalContext.current
    // Named mainViewModel, but it is the search view model. rapidViewModel below serves only the
    // product tap and the detail sheet.
    val mainViewModel: RapidSearchViewModel = viewModel()
    val rapidViewModel: RapidViewModel = viewModel()
    val eventViewModel: EventViewModel = viewModel()
    val productViewModel: ProductViewModel = viewModel()

    // Starts empty and survives recomposition; SearchTextField writes the typed query into it.
    val textState = remember { mutableStateOf(TextFieldValue("")) }
    val focusRequester = remember { FocusRequester() }
    val listState = rememberLazyListState()
    // Overrides none of its callbacks, so it consumes no scroll. The same object is handed to both
    // lists.
    val nestedScrollConnection = remember { object : NestedScrollConnection {} }

    // True shows the seeded list from searchSubs; false hands the body to the paged results.
    val localListShown = mainViewModel.localListShown.collectAsState().value
    val searchSubs = mainViewModel.searchSubs.collectAsState().value
    val summaryState = mainViewModel.searchSummaryState.collectAsState().value
    // Collected here so that loadState.refresh can choose the shimmer below.
    val searchResult = mainViewModel.searchResult.collectAsLazyPagingItems()

    LaunchedEffect(Unit) {
        // Seeds only while allProducts is empty, so re-entering the composition with a surviving
        // view model keeps its quantities. A null RapidConstants.data seeds an empty list.
        if (mainViewModel.allProducts.value.isEmpty()) mainViewModel.setDataComingFromIntent(RapidConstants.data ?: emptyList())
        mainViewModel.addSearchContext(context)
        // Runs inside the effect, after the first composition has attached focusRequester to the
        // field; requesting focus before that would find no target.
        focusRequester.requestFocus()
    }

    // setProductId must come first because fetchProductDetail takes no id. The resulting Loaded
    // state is what opens the sheet in RapidProductSheetScaffold.
    val onPlpItemClick: (RapidSubsModel) -> Unit = { rapidSubs ->
        rapidViewModel.instantProductImageClicked(
            rapidSubs.product.product_id.toString(),
            ReferralPage.INSTANT_SEARCH.type
        )
        rapidViewModel.setProductId(rapidSubs.product.product_id)
        rapidViewModel.fetchProductDetail()
    }

    val searchOffers = mainViewModel.searchOffers.collectAsState().value
    // Passing the search view model as searchViewModel makes the sheet's stepper and summary
    // follow the search cart rather than the store's.
    RapidProductSheetScaffold(rapidViewModel, mainViewModel, productViewModel, searchOffers, summaryState, resultLauncher) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Goes through the dispatcher so that any registered back callback runs. If the
                // context is not a ComponentActivity, the tap does nothing.
                IconButton(onClick = {
                    (context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
                }) {
                    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                }
                // weight(1f) gives the field whatever row width the back button leaves.
                Box(modifier = Modifier.weight(1f)) {
                    SearchTextField(textState, mainViewModel, eventViewModel, focusRequester)
                }
            }

            // weight(1f) gives the list all the height above the cart bar, which keeps the bar at
            // the bottom.
            Box(modifier = Modifier.weight(1f)) {
                if (localListShown) {
                    SearchSubsList(
                        onPlpItemClick,
                        onSpinWheelClick,
                        searchSubs,
                        listState,
                        nestedScrollConnection,
                        mainViewModel::searchIncreaseQuantity,
                        mainViewModel::searchDecreaseQuantity
                    )
                } else if (searchResult.loadState.refresh is LoadState.Loading) {
                    // Shown only while the refresh load is in progress; loading further pages does
                    // not replace results already shown.
                    ShimmerGridAnimation()
                } else {
                    // Gets both the search cart and the paged results. Its steppers change
                    // quantities in the search view model, not in the paged data.
                    SearchItemView(
                        onPlpItemClick,
                        onSpinWheelClick,
                        searchSubs,
                        searchResult,
                        listState,
                        nestedScrollConnection,
                        mainViewModel::searchIncreaseQuantity,
                        mainViewModel::searchDecreaseQuantity
                    )
                }
            }

            // The cart bar exists only while the summary state is SummaryModel; every other state
            // shows nothing here.
            if (summaryState is RapidViewModel.SummaryState.SummaryModel) {
                // Called with the search offers, an empty list, two nulls and a callback that does
                // nothing for the remaining parameters.
                SearchCustomUI(
                    summaryState,
                    emptyList(),
                    resultLauncher,
                    rapidViewModel,
                    mainViewModel,
                    searchOffers,
                    null,
                    null
                ) {}
            }
        }
    }
}
