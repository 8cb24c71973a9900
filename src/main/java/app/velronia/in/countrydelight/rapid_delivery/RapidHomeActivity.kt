/*
 * Hosts the instant-delivery home and passes the cart between it and the search and summary
 * screens through the shared RapidConstants fields. onCreate hands any reorder list to the view
 * model, subscribes to its LiveData, starts the product fetch and sets the Compose content.
 * RapidHomeView then collects the view model's flows and redraws from them. Launched screens
 * report back through getResult, which either resets quantities after an order or loads the cart
 * they wrote into RapidConstants.data. getResult is a field initializer, so it is registered
 * before the activity starts, as registerForActivityResult requires.
 */
package app.velronia.`in`.countrydelight.rapid_delivery

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidCategoryModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidSubsModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.SavedCartModel
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.ShowTrackOrdersPager
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.SubsListItem
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.Customer_appTheme
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.darkColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.newBackgroundColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.steelGrey
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidConstants
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidUtils
import app.velronia.`in`.countrydelight.rapid_delivery.view_models.RapidViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The instant-delivery home: the search bar, the store's categories as tabs, the products of the
 * chosen one with their steppers (a tapped product opens its detail sheet), the live orders' strip
 * and the cart bar, which opens the summary. Callers may
 * add "categoryId" (the tab to open), "reOrder" (products to put back, then the summary opens)
 * and "RapidReview".
 */
@AndroidEntryPoint(ComponentActivity::class)
class RapidHomeActivity : Hilt_RapidHomeActivity() {
    /**
     * This is activity-scoped, so it outlives configuration changes, and the composables below
     * receive the same instance.
     */
    private val mainViewModel: RapidViewModel by viewModels()

    /** The summary and the search hand the cart back in RapidConstants.data; a placed order empties it. */
    private val getResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled or back-pressed return changes nothing.
        if (it.resultCode != RESULT_OK) return@registerForActivityResult
        // The order-done flag takes priority over any cart in RapidConstants.data. After a placed
        // order, quantities are cleared and the timer is fetched again instead.
        if (it.data?.getBooleanExtra(RapidConstants.RapidIntent.IS_LOD_ORDER_DONE, false) == true) {
            mainViewModel.clearProductsQty()
            mainViewModel.fetchTimer()
        } else RapidConstants.data?.let { data -> mainViewModel.setDataFromIntent(data) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or differently typed extra becomes null and then an empty list. The cast is
        // unchecked, so the element types are not verified.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val reOrder = intent.getSerializableExtra(RapidConstants.RapidIntent.REORDER) as? List<SavedCartModel>
        mainViewModel.setReOrder(reOrder ?: emptyList(), this, getResult)
        // The view model's answers are LiveData that only compute while observed.
        mainViewModel.productsData.observe(this) {}
        mainViewModel.offersAndChargesData.observe(this) {}
        mainViewModel.ordersWithTimerData.observe(this) {}
        mainViewModel.getSpinWheelDetailsData.observe(this) {}
        mainViewModel.productDetail.observe(this) {}
        // This is called on every onCreate, so a recreated activity fetches the products again.
        mainViewModel.fetchProducts()
        // This is null when absent, and then the chosen tab is left as the view model holds it.
        val categoryId = intent.getStringExtra("categoryId")
        setContent {
            Customer_appTheme {
                Surface(modifier = Modifier.fillMaxSize(), color = newBackgroundColor) {
                    RapidHomeView(mainViewModel, getResult, categoryId)
                }
            }
        }
    }
}

/**
 * Each collectAsState below recomposes this function when its flow emits. The Loaded state is the
 * only one that shows the search bar, tabs and list.
 */
@Composable
fun RapidHomeView(mainViewModel: RapidViewModel, resultLauncher: ActivityResultLauncher<Intent>, categoryId: String?) {
    val uiState by mainViewModel.uiState.collectAsState()
    val subs by mainViewModel.subs.collectAsState()
    val categories by mainViewModel.categories.collectAsState()
    val summaryState by mainViewModel.summaryState.collectAsState()
    val trackState by mainViewModel.trackState.collectAsState()
    val offers by mainViewModel.offerState.collectAsState()
    val spinWheelDetails by mainViewModel.spinWheelDetailsState.collectAsState()
    // This comes from the nearest ViewModelStoreOwner, which here is the hosting activity.
    val productViewModel: ProductViewModel = viewModel()
    // One remembered state serves every tab, and it is also handed to each SubsListItem.
    val listState = rememberLazyListState()
    val context = LocalContext.current
    // The products' spin wheels, once both the products and the spin wheels have come.
    LaunchedEffect(spinWheelDetails, uiState) {
        val details = spinWheelDetails as? RapidViewModel.SpinWheelDetailsUiState.Loaded
        // This runs on every change of either key while both are loaded, so the mapping can be
        // applied more than once.
        if (details != null && uiState is RapidViewModel.RapidHomeUiState.Loaded) mainViewModel.mapSpinDetailsOnProdList(details.spinWheelDetailsResponse)
    }
    // The id is stored first because fetchProductDetail takes no argument. Its answer arrives
    // through productDetail, which onCreate keeps observed.
    val onPlpItemClick: (RapidSubsModel) -> Unit = { rapidSubs ->
        mainViewModel.setProductId(rapidSubs.product.product_id)
        mainViewModel.fetchProductDetail()
    }
    // This is null while the offer state is anything other than OfferDataModel.
    val offerList = (offers as? RapidViewModel.OffersState.OfferDataModel)?.model
    RapidProductSheetScaffold(mainViewModel, null, productViewModel, offerList, summaryState, resultLauncher) {
        Column(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text("Instant delivery", color = darkColor, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                // The time range is shown only when the strip text is empty.
                Text(RapidConstants.stripText.ifEmpty { RapidConstants.timeRange }, color = steelGrey, fontSize = 12.sp)
            }
            when (val state = uiState) {
                is RapidViewModel.RapidHomeUiState.Loading -> CircularProgressIndicator(modifier = Modifier.padding(16.dp))
                is RapidViewModel.RapidHomeUiState.Error -> Text(state.message, color = darkColor, modifier = Modifier.padding(16.dp))
                is RapidViewModel.RapidHomeUiState.Loaded -> {
                    // The search opens on the store's products, charges and offers and hands the cart back.
                    Text(
                        stringResource(R.string.search_your_products), color = steelGrey, fontSize = 14.sp,
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .fillMaxWidth()
                            .background(Color.White, RoundedCornerShape(10.dp))
                            .clickable {
                                // Here the whole product list is passed, not only the products
                                // with a quantity as on the cart bar's path.
                                RapidConstants.data = subs
                                RapidConstants.charges = mainViewModel.chargeModel
                                RapidConstants.rapidOffers = mainViewModel.rapidOfferModel
                                RapidConstants.discount = mainViewModel.discount.value
                                RapidConstants.trialPlan = mainViewModel.trail_plan.value
                                RapidConstants.autoRenewal = mainViewModel.autoRenewal.value
                                RapidConstants.interstitialEnabled = mainViewModel.interstitialEnabled.value
                                resultLauncher.launch(Intent(context, RapidSearchActivity::class.java))
                            }
                            .padding(12.dp)
                    )
                    // Only RapidCategoryModel entries become tabs, and anything else in the list
                    // is skipped.
                    val tabs = categories.filterIsInstance<RapidCategoryModel>()
                    // The link's category opens first, once the tabs are there.
                    LaunchedEffect(tabs.size) {
                        if (categoryId != null) mainViewModel.selectedTab.value = RapidUtils.getCatPosFromCatId(tabs, categoryId)
                    }
                    if (tabs.isNotEmpty()) {
                    // The stored index is clamped into range. With 4 tabs, a stored 6 selects tab
                    // 3 and -1 selects tab 0. The range is valid only because tabs is known to be
                    // non-empty here.
                    val selected = mainViewModel.selectedTab.value.coerceIn(0, tabs.size - 1)
                    ScrollableTabRow(selectedTabIndex = selected, edgePadding = 16.dp) {
                        tabs.forEachIndexed { index, category ->
                            Tab(selected = index == selected, onClick = { mainViewModel.selectedTab.value = index },
                                text = { Text(category.name) })
                        }
                    }
                    // Only products whose category id matches the selected tab are listed.
                    val shown = subs.filter { it.product.product_category.id == tabs[selected].id }
                    LazyColumn(
                        state = listState,
                        modifier = Modifier.weight(1f).padding(horizontal = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Lazy list keys must be unique, so shown must not contain the same
                        // product_id twice.
                        itemsIndexed(shown, key = { _, it -> it.product.product_id }) { index, item ->
                            SubsListItem(item, mainViewModel::increaseQuantity, mainViewModel::decreaseQuantity,
                                shown.size, index, listState, onPlpItemClick, {})
                        }
                    }
                    }
                }
                else -> Box(modifier = Modifier.weight(1f)) {}
            }
            (trackState as? RapidViewModel.TrackState.TrackDataModel)?.model?.let { ShowTrackOrdersPager(it.size, it) }
            (summaryState as? RapidViewModel.SummaryState.SummaryModel)?.let {
                // Passing null for onGoToCart makes CustomUI use its own summary launch, and there
                // is nothing to close here.
                CustomUI(it, emptyList(), resultLauncher, mainViewModel, offerList, productViewModel, null) {}
            }
        }
    }
}
