/*
 * Renders the My Orders screen as a top bar, a two-tab row and one paged list. The view model's
 * selectedTab decides whether the list reads the instant pager or the regular pager. Both pagers
 * are collected on each composition, so a tab switch only changes which LazyPagingItems is passed
 * down. The list checks each entry's type and draws an instant-order card, whose collapse state is
 * remembered per entry, or a regular-order card. It draws nothing for other types. Tapping a card
 * opens its details, through RapidNavigation for instant orders and by starting
 * OrderDetailsActivity for regular ones.
 */
package app.velronia.`in`.countrydelight.rapid_delivery

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import app.velronia.`in`.countrydelight.modules.orderandtransactionhistory.view.activities.OrderDetailsActivity
import app.velronia.`in`.countrydelight.modules.transactionhistory.data.models.OrderHistoryModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.BufferResponseModel
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.ProgressView
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.TopBarFullWithMenu
import app.velronia.`in`.countrydelight.rapid_delivery.ui.navigations.RapidNavigation
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.backgroundColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.borderColorRapid
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.greenColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.textColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.textLightColor
import app.velronia.`in`.countrydelight.rapid_delivery.view_models.RapidOrdersViewModel
import app.velronia.`in`.countrydelight.utils.Utils

/**
 * The position of each title is the index stored in viewModel.selectedTab, and index 0 selects the
 * instant pager in RapidOrderView.
 */
private val orderTabs = listOf("Instant", "Regular")

/**
 * My orders: a tab for instant orders and one for regular orders, each a paged list from the view
 * model's pagers (an order, or the server's no-data entry when there are none).
 */
@Composable
fun RapidOrderView(viewModel: RapidOrdersViewModel) {
    val context = LocalContext.current
    // Both pagers are collected whichever tab is visible, so each keeps its own LazyPagingItems
    // while the other tab is shown.
    val rapidOrders = viewModel.rapidPager.collectAsLazyPagingItems()
    val regularOrders = viewModel.usersPager.collectAsLazyPagingItems()
    Column(modifier = Modifier.fillMaxSize()) {
        // The context is cast with as, so this composable needs an Activity as its LocalContext;
        // any other context throws ClassCastException here.
        TopBarFullWithMenu("My Orders", context as Activity, -1L, "", false)
        TabRow(selectedTabIndex = viewModel.selectedTab.value, containerColor = backgroundColor, contentColor = greenColor) {
            // In each tab's onClick the new index is written before changeTab is called, so
            // changeTab already sees the selected tab.
            orderTabs.forEachIndexed { index, title ->
                Tab(
                    selected = viewModel.selectedTab.value == index,
                    onClick = {
                        viewModel.selectedTab.value = index
                        viewModel.changeTab()
                    },
                    text = { Text(text = title, fontSize = 14.sp, fontWeight = FontWeight.SemiBold) }
                )
            }
        }
        // Any index other than 0, which here can only be 1, shows the regular pager.
        OrderPagingList(if (viewModel.selectedTab.value == 0) rapidOrders else regularOrders)
    }
}

/**
 * Items are typed Any so that both pagers' models can pass through this one list. The 6dp top
 * spacer and 16dp bottom spacer frame the entries, the optional spinner and nothing else.
 */
@Composable
private fun OrderPagingList(orders: LazyPagingItems<Any>) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        item { Spacer(modifier = Modifier.height(6.dp)) }
        // Reading orders[index] also tells Paging which position is on screen, and that drives
        // loading of further pages. Null placeholders and unknown types fall to else and draw
        // nothing.
        items(orders.itemCount) { index ->
            when (val order = orders[index]) {
                is BufferResponseModel.BufferModel.BufferOrderModel -> {
                    // Keyed on the order object, so a different order arriving at this position
                    // starts expanded (false) and does not inherit the previous order's state.
                    var collapsed by remember(order) { mutableStateOf(false) }
                    // Only entries with an order_detail are clickable, so the no-data entry never
                    // tries to navigate.
                    RapidOrderListItem(order, order.order_detail != null, collapsed, "Order History") { collapsed = !collapsed }
                }
                is OrderHistoryModel.DataListModel -> RegularOrderListItem(order)
                else -> {}
            }
        }
        // A spinner row is added while a refresh or an append is loading. During a first load with
        // no items, it is the only row between the two spacers.
        if (orders.loadState.append is LoadState.Loading || orders.loadState.refresh is LoadState.Loading) {
            item { ProgressView() }
        }
        item { Spacer(modifier = Modifier.height(16.dp)) }
    }
}

/**
 * One instant order (or the no-data entry, which has no order_detail): title, date and status,
 * the amount and, unless collapsed, the ordered products. With clickable set, a tap opens the
 * order's detail; the collapse toggle is onCollapseClick. source names the screen showing it.
 */
@Composable
fun RapidOrderListItem(
    order: BufferResponseModel.BufferModel.BufferOrderModel,
    clickable: Boolean,
    collapsed: Boolean,
    source: String,
    onCollapseClick: () -> Unit
) {
    val context = LocalContext.current
    // This is null when either order_detail or its id is null. It both disables the click and is
    // checked again inside the handler.
    val orderId = order.order_detail?.id
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(12.dp))
            .border(1.dp, borderColorRapid, RoundedCornerShape(12.dp))
            .clickable(enabled = clickable && orderId != null) {
                orderId?.let { RapidNavigation.takeToOrderDetail(it, context) }
            }
            .padding(12.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the left column the remaining width, so the amount and status
            // column on the right keeps its full size at the end of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = order.title ?: "", color = textColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                if (!order.date.isNullOrEmpty()) {
                    Text(text = order.date, color = textLightColor, fontSize = 12.sp)
                }
                if (!order.message.isNullOrEmpty()) {
                    Text(text = order.message, color = textLightColor, fontSize = 12.sp)
                }
            }
            Column(horizontalAlignment = Alignment.End) {
                // The amount and status are each left out when missing, so the right column can be
                // empty, for example for the no-data entry.
                if (order.total_amount != null) {
                    Text(text = "₹" + Utils.getTrimmedValue(order.total_amount), color = textColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                }
                if (!order.current_status.isNullOrEmpty()) {
                    Text(text = order.current_status, color = greenColor, fontSize = 12.sp)
                }
            }
        }
        // orEmpty treats a missing detail or a missing product list as empty. In that case both
        // the product lines and the toggle label are hidden.
        val products = order.order_detail?.products.orEmpty()
        if (products.isNotEmpty()) {
            // When collapsed is true, the product lines are skipped but the label is still drawn
            // and reads "Show items". When it is false, the lines appear and the label reads "Hide
            // items".
            if (!collapsed) {
                Spacer(modifier = Modifier.height(8.dp))
                products.forEach { product ->
                    Text(text = "${product.display_name} x ${product.quant}", color = textColor, fontSize = 12.sp)
                }
            }
            // This label has its own clickable inside the card's clickable, so a tap on it calls
            // onCollapseClick rather than opening the order.
            Text(
                text = if (collapsed) "Show items" else "Hide items",
                color = greenColor,
                fontSize = 12.sp,
                modifier = Modifier
                    .padding(top = 6.dp)
                    .clickable { onCollapseClick() }
            )
        }
    }
}

/** One regular order: title, date, item count, status and price; a tap opens its details. */
@Composable
private fun RegularOrderListItem(order: OrderHistoryModel.DataListModel) {
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(12.dp))
            .border(1.dp, borderColorRapid, RoundedCornerShape(12.dp))
            .clickable(enabled = order.order_id != null) {
                // order_id is turned into a String with toString, so the "orderId" extra is always
                // a String whatever type order_id has.
                context.startActivity(Intent(context, OrderDetailsActivity::class.java).putExtra("orderId", order.order_id.toString()))
            }
            .padding(12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = order.title ?: "", color = textColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            // display_date is preferred, then date, then an empty string, so this line always
            // takes up a row.
            Text(text = order.display_date ?: order.date ?: "", color = textLightColor, fontSize = 12.sp)
            // The count line appears only when items is set, for example items = 3 shows "3
            // items".
            if (order.items != null) {
                Text(text = "${order.items} items", color = textLightColor, fontSize = 12.sp)
            }
        }
        Column(horizontalAlignment = Alignment.End) {
            Text(text = order.price ?: "", color = textColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            Text(text = order.status ?: "", color = greenColor, fontSize = 12.sp)
        }
    }
}
