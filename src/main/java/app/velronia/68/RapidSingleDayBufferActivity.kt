/*
 * Shows the buffered orders for one date. MainView reads the "date" extra from the hosting
 * activity and asks the view model to fetch it. ScreenDetail then turns the view model's LiveData
 * state into loading text, error text or the list. On success the list is drawn, and if it holds
 * exactly one order the detail screen is opened once. All list items share one collapse flag.
 */
package app.velronia.`in`.countrydelight.rapid_delivery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.velronia.`in`.countrydelight.common.Resource
import app.velronia.`in`.countrydelight.rapid_delivery.model.BufferResponseModel
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.TextTitleMedium
import app.velronia.`in`.countrydelight.rapid_delivery.ui.navigations.RapidNavigation
import app.velronia.`in`.countrydelight.rapid_delivery.view_models.RapidSingleDayBufferViewModel

@Composable
fun MainView(mainViewModel: RapidSingleDayBufferViewModel) {
    // The cast ties this composable to RapidSingleDayBufferActivity; any other host throws
    // ClassCastException, and a missing "date" extra throws NullPointerException on the next line.
    val context = (LocalContext.current) as RapidSingleDayBufferActivity
    val date = context.intent.getStringExtra("date")!!
    // This is called directly during composition, so the fetch is requested again on every
    // recomposition of MainView.
    mainViewModel.fetchForDate(date)
    ScreenDetail(mainViewModel)
}

@Composable
fun ScreenDetail(viewModel: RapidSingleDayBufferViewModel) {
    val orderListState =
        viewModel.orderListLiveData.observeAsState().value

    when (orderListState) {
        is Resource.Loading -> {
            TextTitleMedium("Loading")
        }

        is Resource.Success -> {
            val response = orderListState.data
            // A success whose data is null renders nothing at all.
            if (response != null) {
                CheckForSingle(response)
                OrderList(response, viewModel.date)
            }
        }

        is Resource.Error -> {
            TextTitleMedium("Error")
        }

        else -> {
        }
    }
}

// Opens the order detail directly when the buffer holds exactly one order.
@Composable
fun CheckForSingle(response: BufferResponseModel) {
    val context = LocalContext.current
    // rememberSaveable keeps the flag across configuration changes, so rotating the screen does
    // not open the detail a second time.
    val opened = rememberSaveable { mutableStateOf(false) }
    getSingle(response)?.order_detail?.id?.let {
        // The effect is keyed on the order id, and the saved flag still blocks a repeat navigation
        // if that id changes.
        LaunchedEffect(it) {
            if (!opened.value) {
                opened.value = true
                RapidNavigation.takeToOrderDetail(
                    it,
                    context
                )
            }
        }
    }
}

@Composable
fun OrderList(bufferResponseModel: BufferResponseModel, date: String?) {
    val orderList = bufferResponseModel.data.order_list
    // Plain remember resets on rotation. Every item receives this same value, so one click
    // collapses or expands all items together.
    val collapseItem = remember { mutableStateOf(false) }
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Spacer(Modifier.height(16.dp))
        LazyColumn(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            items(orderList.size) { index ->
                RapidOrderListItem(
                    orderList[index],
                    true,
                    collapseItem.value,
                    "Buffer Activity"
                ) {
                    collapseItem.value = !collapseItem.value
                }
            }
        }
    }
}

/**
 * Returns the sole order only when the list size is exactly 1, and null for zero or several
 * orders. Any exception while reading is printed and also yields null.
 */
fun getSingle(response: BufferResponseModel): BufferResponseModel.BufferModel.BufferOrderModel? {
    try {
        if (response.data.order_list.size == 1)
            return response.data.order_list[0]
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}
