/*
 * Splits the summary between an activity and a composable. onCreate loads RapidConstants into
 * RapidSummaryViewModel and installs the back handler. RapidSummaryView renders the view model's
 * subs, recommendations, bill and UIState. Each new UIState also drives a side effect: OrderPlaced
 * calls back into the activity, OutOfStock shows a toast and passes the list to the view model,
 * and LowWalletBalanceState opens the wallet sheet.
 */
package app.velronia.`in`.countrydelight.rapid_delivery

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn

import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.BillDetail
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.LowWalletBalanceBottomSheet
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.SubsListItem
import app.velronia.`in`.countrydelight.rapid_delivery.ui.navigations.RapidNavigation
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.Customer_appTheme
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.darkColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.newBackgroundColor
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidConstants
import app.velronia.`in`.countrydelight.rapid_delivery.view_models.RapidSummaryViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The instant-delivery cart summary. Callers launch it for a result, after putting the cart,
 * charges, offers and membership choice in RapidConstants. It shows the cart with its steppers,
 * the recommendations and the bill, and places the order, paid from the wallet. Back hands the
 * cart back in RapidConstants.data; a placed order opens its tracking and tells the caller
 * "isLodOrderDone".
 */
@AndroidEntryPoint(ComponentActivity::class)
class RapidSummaryActivity : Hilt_RapidSummaryActivity() {
    /**
     * Both view models are scoped to this activity; eventViewModel is used only by the low-balance
     * sheet.
     */
    private val mainViewModel: RapidSummaryViewModel by viewModels()
    private val eventViewModel: EventViewModel by viewModels()

    /** The wallet opened from the low-balance sheet; the order is placed again by the user. */
    private val getResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model receives this activity as its context before any data or events are set.
        mainViewModel.addContext(this)
        // The view model's answers are LiveData that only compute while observed.
        mainViewModel.getPlaceOrderData().observe(this) {}
        mainViewModel.getPageWiseRecommendedProduct().observe(this) {}
        // toMutableList gives the view model its own copy. Stepper edits change that copy, and
        // RapidConstants.data is replaced only on back. A null data gives an empty cart.
        mainViewModel.setDataComingFromIntent(
            (RapidConstants.data ?: emptyList()).toMutableList(), RapidConstants.charges,
            RapidConstants.rapidOffers, RapidConstants.rapidPromoProduct, RapidConstants.membershipSelected
        )
        // Sent on every onCreate, so it is sent again when the activity is recreated.
        mainViewModel.instantReviewCartScreenEvent()
        // Enabled from the start and tied to this activity's lifecycle. Back is handled here
        // instead of by the default finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The edited list, zero quantities included, is what a caller finds in
                // RapidConstants.data afterwards.
                RapidConstants.data = mainViewModel.getSubs().value
                // An OK result without extras, which differs from a placed order's result carrying
                // IS_LOD_ORDER_DONE.
                setResult(RESULT_OK, Intent())
                finish()
            }
        })
        setContent {
            Customer_appTheme {
                Surface(modifier = Modifier.fillMaxSize(), color = newBackgroundColor) {
                    RapidSummaryView(mainViewModel, eventViewModel, getResult)
                }
            }
        }
    }

    /**
     * orderId.toLong() throws NumberFormatException for a non-numeric id. The result is set before
     * finish so that it reaches the caller.
     */
    fun onOrderPlaced(orderId: String) {
        mainViewModel.instantDeliveryOrderConfirmedSummaryEvent()
        RapidNavigation.takeToOrderDetail(orderId.toLong(), this)
        setResult(RESULT_OK, Intent().putExtra(RapidConstants.RapidIntent.IS_LOD_ORDER_DONE, true))
        finish()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RapidSummaryView(
    mainViewModel: RapidSummaryViewModel,
    eventViewModel: EventViewModel,
    resultLauncher: ActivityResultLauncher<Intent>
) {
    val context = LocalContext.current
    val subs by mainViewModel.getSubs().collectAsState()
    val billState by mainViewModel.billState.collectAsState()
    val uiState by mainViewModel.uiState.collectAsState()
    val reCom by mainViewModel.pageWiseReComState.collectAsState()
    val listState by mainViewModel.lazyColumnScrollState.collectAsState()
    val lowBalanceSheetState = remember { mutableStateOf(false) }
    // Rows with quantity 0 drop out of the list but stay in subs, so a product can be stepped back
    // up before leaving.
    val cart = subs.filter { it.quantity > 0 }
    // Keyed on uiState, so each new state value runs its effect once; recomposing with the same
    // value does not repeat the toast or the navigation.
    LaunchedEffect(uiState) {
        when (val state = uiState) {
            is RapidSummaryViewModel.UIState.OrderPlaced -> (context as RapidSummaryActivity).onOrderPlaced(state.orderId)
            is RapidSummaryViewModel.UIState.OutOfStock -> {
                // The toast shows first, then the view model receives the out-of-stock list to
                // update the cart.
                Toast.makeText(context, state.message, Toast.LENGTH_SHORT).show()
                mainViewModel.handleOutOfStock(state.list)
            }
            is RapidSummaryViewModel.UIState.LowWalletBalanceState -> lowBalanceSheetState.value = true
            else -> {}
        }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        Text("Review cart", color = darkColor, fontSize = 18.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(16.dp))
        // weight(1f) leaves room below the list for the progress indicator, the error text and the
        // button.
        LazyColumn(state = listState, modifier = Modifier.weight(1f).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Rows are keyed by product id, so ids must be unique within the cart; LazyColumn
            // throws on duplicate keys.
            itemsIndexed(cart, key = { _, it -> it.product.product_id }) { index, item ->
                SubsListItem(item, mainViewModel::increaseQuantity, mainViewModel::decreaseQuantity, cart.size, index, listState, {}, {})
            }
            (reCom as? RapidSummaryViewModel.PageWiseReComState.PageWiseReComProducts)?.products?.takeIf { it.isNotEmpty() }?.let { products ->
                item { Text("You may also like", color = darkColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold) }
                // The "recom" prefix keeps these keys apart from the cart rows' keys for the same
                // product. The plus button adds the product through addRecomToList, and minus does
                // nothing.
                itemsIndexed(products, key = { _, it -> "recom" + it.product.product_id }) { index, item ->
                    SubsListItem(item, { mainViewModel.addRecomToList(item) }, {}, products.size, index, listState, {}, {})
                }
            }
            (billState as? RapidSummaryViewModel.BillState.BillDetails)?.let { bill ->
                item { BillDetail(context, null, bill, mainViewModel.getRapidOffersModel()?.data?.bill_footer_message) }
            }
        }
        // Below the list, Loading shows a spinner and Error shows its message; other states add
        // nothing.
        when (val state = uiState) {
            is RapidSummaryViewModel.UIState.Loading -> CircularProgressIndicator(modifier = Modifier.padding(16.dp))
            is RapidSummaryViewModel.UIState.Error -> Text(state.message, color = darkColor, modifier = Modifier.padding(16.dp))
            else -> {}
        }
        // The button appears only when both a bill and at least one item with quantity above 0
        // exist.
        if (billState is RapidSummaryViewModel.BillState.BillDetails && cart.isNotEmpty()) {
            // The click is disabled while the state is Loading, so a second tap cannot start
            // another order while one is pending.
            Text(
                "Place order",
                color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth().padding(16.dp)
                    .background(darkColor, RoundedCornerShape(10.dp))
                    .clickable(enabled = uiState !is RapidSummaryViewModel.UIState.Loading) {
                        // The click event is logged before the order request starts.
                        mainViewModel.instantDeliveryReviewCartClickedEvent()
                        mainViewModel.placeOrder()
                    }
                    .padding(vertical = 12.dp)
            )
        }
    }
    // Always composed; lowBalanceSheetState, which the effect sets on LowWalletBalanceState,
    // decides whether the sheet shows.
    LowWalletBalanceBottomSheet(uiState, mainViewModel, rememberModalBottomSheetState(), resultLauncher, context, eventViewModel, lowBalanceSheetState)
}
