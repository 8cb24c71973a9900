/*
 * Shows one rapid-delivery order's details, taken from the launching intent's serialized "details"
 * extra. RapidOrderDetailView stores that order in RapidOrderDetailViewModel.
 * RapidOrderSummaryView then reads it back through the same activity-scoped instance and lays out
 * a top bar, OrderedList, the bottom views and a repeat-order button. OrderedList builds one lazy
 * column with these parts: a banner, the regular-order section, the rapid header with delivery
 * status, the free product, the product rows, and finally OrderBills. Tapping a product's info
 * sets a selection and opens a modal sheet. Repeat order turns the order into a reorder list
 * through getBufferedListFromOrder.
 */
package app.velronia.`in`.countrydelight.rapid_delivery

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import app.velronia.`in`.countrydelight.rapid_delivery.analytics.RapidAnalytics
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.Customer_appTheme
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.backgroundColor
import dagger.hilt.android.AndroidEntryPoint
import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.modules.transactionhistory.data.models.OrderDetailResponseModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.BufferResponseModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.ProductOrderDetail
import app.velronia.`in`.countrydelight.rapid_delivery.model.ProductType
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidOrderDetailModel
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.BottomSheetContent
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.DiscountDetail
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.FreeProductOrderDetail
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.FreeProductOrderDetail2
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.OrderedListItem
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.OrderedListItem2
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.TopBarFullWithMenu
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.TrackBillDetail
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.TextNormal
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.TextTitleMedium
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.TextTitleSemi
import app.velronia.`in`.countrydelight.rapid_delivery.ui.navigations.RapidNavigation
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.backgroundColor as BackgroundColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.borderColor as BorderColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.commentLabelBackgroundColor as CommentLabelBackgroundColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.greenColor as GreenColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.lightGreenColor as LightGreenColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.shadowColor as ShadowColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.textColor as TextColor
import app.velronia.`in`.countrydelight.rapid_delivery.view_models.RapidOrderDetailViewModel
import app.velronia.`in`.countrydelight.rapid_delivery.view_models.RapidSummaryViewModel
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import kotlinx.coroutines.launch

@AndroidEntryPoint(ComponentActivity::class)
class RapidOrderDetailsActivity : Hilt_RapidOrderDetailsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen analytics event fires on every onCreate, including recreations.
        RapidAnalytics.rapidOrderDetailScreen(this)

        // Theme > light-yellow surface > RapidOrderDetailView, the screen's content.
        setContent(content = RapidOrderDetailsContent.orderDetailScreen)
    }
}

/**
 * Builds the scrolling order body and reports a confirmed-order summary event derived from the
 * bill. The free product is chosen from the newer product_order_detail list first and falls back
 * to the older order_detail list. The same precedence decides which list fills the product rows.
 * The caller supplies onInfoClick, which is passed down to each newer-style product row.
 */
@Composable
fun OrderedList(billDetails: RapidSummaryViewModel.BillState, model : RapidOrderDetailModel?, onInfoClick: (ProductOrderDetail) -> Unit) {
    val eventViewModel: EventViewModel = viewModel()
    model?.order_info?.order_detail?.size
    val perPiece = model?.order_info?.bill_detail?.total
    // The three checks below all test the same condition, so either all three charges are added or
    // none. Example: delivery 20, packaging 5 and min-order 10 give charges 35.0, three texts in
    // deliveryOrderList, and otherCharges true. With no bill detail the result is 0.0, an empty
    // list and false.
    var charges = 0.0
    val deliveryOrderList: MutableList<String> = ArrayList()
    val billDetail = model?.order_info?.bill_detail
    val membershipDiscount = model?.order_info?.bill_detail?.total_membership_discount
    var otherCharges = false
    if (billDetail != null) {
        charges += billDetail.delivery_charge_amount

        deliveryOrderList.add(billDetail.delivery_charge_text)
        otherCharges = true
    }
    if (billDetail != null) {
        charges += billDetail.packaging_charge_amount
        deliveryOrderList.add(billDetail.packaging_charge_text)
        otherCharges = true
    }
    if (billDetail != null) {
        charges += billDetail.min_order_charge_amount
        deliveryOrderList.add(billDetail.min_order_charge_text)
        otherCharges = true
    }
    // The effect reruns whenever any key's value changes between compositions. A null perPiece or
    // membershipDiscount is sent as the string "null", because toString on a null reference
    // returns that.
    LaunchedEffect(perPiece, otherCharges, deliveryOrderList, charges, membershipDiscount) {
        eventViewModel.instantConfirmedOrderSummary(
            perPiece.toString(),
            otherCharges,
            deliveryOrderList.toString(),
            charges.toString(),
            membershipDiscount.toString()
        )
    }

    LazyColumn(modifier = Modifier
        .background(Color(android.graphics.Color.parseColor("#FDFAED")))
        .fillMaxWidth()) {
        item {
            // The green banner is shown only when the bill header text is non-empty.
            if (!model?.order_info?.order_bill_detail?.header.isNullOrEmpty()) {
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .background(LightGreenColor)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top) {
                    Text(text = model?.order_info?.order_bill_detail?.header ?: "",
                        color = GreenColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(
                            Font(
                                R.font.poppins_semibold
                            )
                        ))
                }
            }
        }
        // This section appears only when the regular-order list is non-empty. It adds one extra
        // index beyond the list size for a footer. Example: three regular orders give indices 0 to
        // 2 as rows and index 3 as the subheader footer.
        if(!model?.order_info?.regular_order_detail.isNullOrEmpty() && model != null && model.order_info != null){
            if(model.order_info.regular_order_detail != null){
                item {
                    Text(text = model.order_info.regular_order_header.toString(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        color = TextColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(
                            Font(
                                R.font.poppins_semibold
                            )
                        )
                    )
                }
                items(model.order_info.regular_order_detail.size + 1) { index ->
                    if (index == model.order_info.regular_order_detail.size){
                        // The footer is shifted up 16dp under the last row. Its top 16dp Spacer
                        // paints the page background with rounded bottom corners, over the
                        // comment-label background.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = 16.dp,
                                ).absoluteOffset(
                                    x = 0.dp,
                                    y = (-16).dp
                                )
                                .background(
                                    CommentLabelBackgroundColor,
                                    shape = RoundedCornerShape(
                                        bottomEnd = 16.dp,
                                        bottomStart = 16.dp
                                    )
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            //void space
                            androidx.compose.foundation.layout.Spacer(modifier = Modifier
                                .fillMaxWidth()
                                .height(16.dp)
                                .background(
                                    BackgroundColor,
                                    shape = RoundedCornerShape(
                                        bottomEnd = 16.dp,
                                        bottomStart = 16.dp
                                    )
                                ))
                            Text(text = model.order_info.regular_order_subheader.toString(),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp, vertical = 8.dp),
                                color = TextColor,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = FontFamily(
                                    Font(
                                        R.font.poppins_regular
                                    )
                                ),
                                textAlign = TextAlign.Center
                                )
                        }
                    }else{
                        // Each row receives its index and the list size, so the row can style
                        // itself by position.
                        OrderedListItem(model.order_info.regular_order_detail[index],index, model.order_info.regular_order_detail.size)
                    }
                }
            }
        }
        item {
            Row(modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically) {
                val header = model?.order_info?.rapid_order_header ?: ""
                Text(text = header,
                    color = TextColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(
                        Font(
                            R.font.poppins_semibold
                        )
                    ))

                // The model must be non-null here, because the !! throws otherwise. Status 8 adds
                // a check icon, and also the delivery time when one is present.
                if(model!!.status == 8){
                    Row(horizontalArrangement = Arrangement.Start, verticalAlignment =
                    Alignment.CenterVertically) {
                        Image(
                            painterResource(id = R.drawable.ic_baseline_check_circle_24),
                            "",
                            modifier = Modifier
                                .width(14.dp)
                                .height(14.dp),
                            colorFilter = ColorFilter.tint(
                                GreenColor
                            )
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                       if(!model.delivery_time.isNullOrEmpty()){
                           Text(text = "Delivered at: " + DateTimeUtils.getFormattedDateV4(model.delivery_time),
                               modifier = Modifier.fillMaxHeight(),
                               color = TextColor,
                               fontSize = 10.sp,
                               fontWeight = FontWeight.Normal,
                               fontFamily = FontFamily(
                                   Font(
                                       R.font.poppins_regular
                                   )
                               ))
                       }
                    }
                }
            }
        }
        // Only the first matching free product is used, because find stops at the first hit. A
        // product_order_detail free item takes precedence over an order_detail one.
        val freeProductOld = model?.order_info?.order_detail?.find { s ->
            s.is_free_product == true
        }

        val freeProductNew =
            model?.order_info?.product_order_detail?.find { s ->
                s.product_details?.type == ProductType.FREE.type
            }

        if (freeProductNew != null) {
            item {
                FreeProductOrderDetail2(freeProductNew)
                Spacer(modifier = Modifier.height(16.dp))
            }
        } else if (freeProductOld != null) {
            item {
                FreeProductOrderDetail(freeProductOld)
                Spacer(modifier = Modifier.height(16.dp))
            }
        }

        val orderInfoList = model?.order_info?.order_detail?.filter { s ->
            s.is_free_product != true
        }

        // An item whose product type is null counts as a normal product. Only items whose type
        // equals FREE are excluded.
        val productOrderList = model?.order_info?.product_order_detail?.filter { s ->
            s.product_details?.type == null || s.product_details.type != ProductType.FREE.type
        }

        // When product_order_detail is non-null it wins, even if it is empty. Example: an empty
        // list gives items(1), which shows only the bill. Two products give rows at 0 and 1 and
        // the bill at index 2. The bill item requires a non-null bill_detail.
        if(productOrderList != null) {
            items(productOrderList.size + 1) { index ->
                if(index == productOrderList.size) {
                    OrderBills(
                        billDetails,
                        model?.order_info?.bill_detail!!.delivery_charge_text,
                        model.order_info.bill_detail.packaging_charge_text,
                        model.order_info.bill_detail.min_order_charge_text,
                        model)
                    }else {
                    // The product, its index and the total count are bundled into one Triple for
                    // the row.
                    val triple = Triple(
                        productOrderList[index],
                        index,
                        productOrderList.size
                    )
                    OrderedListItem2(triple, onInfoClick)
                }
            }
        } else if(orderInfoList != null) {
            // This is the fallback for orders that only have order_detail, using the same layout:
            // one row per non-free item, then the bill.
            items(orderInfoList.size + 1) { index ->
                if(index == orderInfoList.size) {
                    OrderBills(
                        billDetails,
                        model?.order_info?.bill_detail!!.delivery_charge_text,
                        model.order_info.bill_detail.packaging_charge_text,
                        model.order_info.bill_detail.min_order_charge_text,
                        model)
                }else {
                    OrderedListItem(orderInfoList[index], index, orderInfoList.size)
                }
            }
        }
    }
}

@Composable
fun RapidOrderDetailView(model: RapidOrderDetailViewModel = viewModel()) {
    // This composable must be hosted in RapidOrderDetailsActivity, or the cast throws.
    val activity = LocalContext.current as RapidOrderDetailsActivity
    // The extra is read and stored on every recomposition. It must be present and of type
    // RapidOrderDetailModel, or the cast throws.
    activity.intent.getSerializableExtra("details").apply {
        model.setDataComingFromIntent(this as RapidOrderDetailModel)
    }
    // Called with its default argument, this resolves the same activity-scoped
    // RapidOrderDetailViewModel, so it sees the order stored just above.
    RapidOrderSummaryView()
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RapidOrderSummaryView(model: RapidOrderDetailViewModel = viewModel()) {
    // Collecting billState recomposes the screen whenever the view model emits a new bill state.
    val billDetails = model.billState.collectAsState().value
    val context = LocalContext.current
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // selectedProduct holds the product whose info the sheet shows, and showSheet decides whether
    // the sheet is composed at all.
    val selectedProduct = remember { mutableStateOf<ProductOrderDetail?>(null) }
    val showSheet = remember { mutableStateOf(false) }

    // The lambda is remembered against scope and sheetState, so recompositions pass list rows the
    // same instance. It sets the selection and the flag before animating the sheet open.
    val onInfoClick: (ProductOrderDetail) -> Unit = remember(scope, sheetState) {
        { productOrderDetails ->
            selectedProduct.value = productOrderDetails
            showSheet.value = true
            scope.launch { sheetState.show() }
        }
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(modifier = Modifier
            .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // Weight without fill lets the top section take only the space it needs, up to what is
            // left. The spaced column then keeps BottomView and the repeat button below it.
            Column(modifier = Modifier.weight(1f, fill = false),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                // rapidDetails must be set before this point, because each !! throws otherwise. A
                // missing selected_date shows as an empty string.
                TopBarFullWithMenu(
                    "Order Details",
                    context as Activity,
                    model.rapidDetails!!.order_info.id,
                    model.rapidDetails!!.selected_date?.let { it1 ->
                        DateTimeUtils.getFormattedDateV3(it1)
                    } ?: "",
                    model.rapidDetails!!.show_help
                )
                OrderedList(billDetails, model.rapidDetails, onInfoClick)
            }
            BottomView()
            OrderDetailSummaryView(model.rapidDetails)
        }
        // The sheet exists in composition only while showSheet is true. Dismissing it suspends on
        // hide() before the flag and selection are cleared, so the sheet animates out before it is
        // removed.
        if (showSheet.value) {
            ModalBottomSheet(
                onDismissRequest = {
                    // Hide the sheet, then clear the selection
                    scope.launch {
                        sheetState.hide()
                        showSheet.value = false
                        selectedProduct.value = null
                    }
                },
                modifier = Modifier.wrapContentSize(),
                sheetState = sheetState,
                containerColor = Color.Transparent,
                tonalElevation = 0.dp
            ) {
                // With no selection, a 1dp spacer stands in as the sheet's content.
                selectedProduct.value?.let { product ->
                    BottomSheetContent(product) {
                        scope.launch {
                            sheetState.hide()
                            showSheet.value = false
                            selectedProduct.value = null
                        }
                    }
                } ?: run {
                    Spacer(modifier = Modifier.height(1.dp))
                }
            }
        }
    }
}

@Composable
fun OrderDetailSummaryView(model: RapidOrderDetailModel?){
    val context = LocalContext.current
    // The model must be non-null. The repeat-order button appears only for status 7 or higher.
    if(model!!.status >= 7){
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(8.dp))
        Row(modifier = Modifier
            .fillMaxWidth()
            .background(BackgroundColor)
            .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 24.dp)
            .background(GreenColor, RoundedCornerShape(8.dp))
            .clickable {
                // The reorder list is built at tap time from the current model, then handed to
                // navigation.
                val bufferList = getBufferedListFromOrder(model)
                RapidNavigation.takeToReOrder(bufferList, context)
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            Text(text = "REPEAT ORDER",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                color = BackgroundColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(
                    Font(
                        R.font.poppins_semibold
                    )
                ),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Draws the bill only when the state is BillDetails. The Empty state draws nothing. The footer
 * falls back to a string resource when the price info has no footer message.
 */
@Composable
fun OrderBills(
    billDetails: RapidSummaryViewModel.BillState,
    deliveryOrder: String? = "Delivery Charges",
    packagingOrder: String? = "Packaging Charges",
    minOrder: String? = "Min Order Charges",
    rapidOrderDetailModel: RapidOrderDetailModel
) {
    when (billDetails) {
        is RapidSummaryViewModel.BillState.BillDetails -> {
            Column(verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                androidx.compose.foundation.layout.Spacer(modifier = Modifier
                    .height(24.dp))
                TrackBillDetail(
                    rapidOrderDetailModel,
                    rapidOrderDetailModel.order_info.order_bill_detail.priceInfo?.footerMessage
                        ?: stringResource(R.string.rapid_bill_footer_message)
                )
            }
            val savingDetailList =
                ArrayList<OrderDetailResponseModel.Data.Savings.SavingsDetail>()
            // Only the first saving has its title split at " ₹". Example: "Saved ₹50" becomes
            // title "Saved" and value "50", while a title without that marker gives an empty
            // value. Later savings keep their own title and value, with nulls turned into empty
            // strings.
            rapidOrderDetailModel.order_info.order_bill_detail.savings?.savingDetail?.forEachIndexed { index, saving ->
                if (index == 0) {
                    val titleSegments = saving.title?.split(" ₹")
                    val title = titleSegments?.get(0) ?: ""
                    val value = titleSegments?.getOrNull(1) ?: ""
                    savingDetailList.add(OrderDetailResponseModel.Data.Savings.SavingsDetail(title, value))
                } else {
                    val title = saving.title ?: ""
                    val value = saving.value ?: ""
                    savingDetailList.add(OrderDetailResponseModel.Data.Savings.SavingsDetail(title, value))
                }
            }
            // The discount block is shown only when at least one saving was collected.
            if (savingDetailList.isNotEmpty()) {
                Column(verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    androidx.compose.foundation.layout.Spacer(modifier = Modifier
                        .height(24.dp)
                        .width(16.dp))
                    DiscountDetail(savingDetailList)
                    androidx.compose.foundation.layout.Spacer(modifier = Modifier
                        .height(24.dp)
                        .width(16.dp))

                }
            }
        }
        is RapidSummaryViewModel.BillState.Empty -> {}
    }
}

@Composable
fun RapidOrderAddressView(model: RapidOrderDetailModel?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp)
            .border(1.dp, BorderColor, RoundedCornerShape(0.dp))
            .shadow(
                elevation = (-2).dp,
                shape = RoundedCornerShape(0.dp),
                ambientColor = ShadowColor,
                spotColor = ShadowColor
            )
            .padding(horizontal = 20.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextTitleSemi("Delivery Address")
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painterResource(id = R.drawable.ic_location_with_circle),
                "",
                modifier = Modifier
                    .height(40.dp)
                    .width(40.dp)
            )
            Spacer(modifier = Modifier.width(10.dp))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TextTitleMedium("Deliver to")
                Spacer(modifier = Modifier.height(4.dp))
                // The address must be non-null, because the !! throws otherwise.
                TextNormal(model?.order_info?.address!!)
            }
        }
    }
}

/**
 * Builds the reorder items. If product_order_detail is non-null, only it is used: entries without
 * product_details are skipped, and unit fields, franchise and tag are blank or zero. The elvis
 * branch runs only when that list is null, because forEach returns Unit. So an empty product list
 * returns an empty result and order_detail is ignored. Every item is marked as not a freebie.
 */
fun getBufferedListFromOrder(rapidDetails: RapidOrderDetailModel): MutableList<BufferResponseModel.BufferModel.BufferOrderModel.OrderDetailBufferModel.ProductListBufferModel> {
    val mutableListItem = mutableListOf<BufferResponseModel.BufferModel.BufferOrderModel.OrderDetailBufferModel.ProductListBufferModel>()
    rapidDetails.order_info.product_order_detail?.forEach { productOrderDetail ->
        val productDetail = productOrderDetail.product_details
        productDetail?.let {
            mutableListItem.add(BufferResponseModel.BufferModel.BufferOrderModel.OrderDetailBufferModel.ProductListBufferModel(
                id = it.id,
                display_name = it.display_name ?: "",
                name = it.display_name ?: "",
                unit_type = "",
                unit_size = "",
                quantity = it.quantity ?: 0.0,
                franchise_id = 0,
                image = it.displayImage,
                tag = "",
                is_freebie = false
            ))
        }
    } ?:
    rapidDetails.order_info.order_detail.forEach { orderDetail ->
        mutableListItem.add(BufferResponseModel.BufferModel.BufferOrderModel.OrderDetailBufferModel.ProductListBufferModel(
            id = orderDetail.product_id,
            display_name = orderDetail.display_name ?: "",
            name = orderDetail.display_name ?: "",
            unit_type = orderDetail.unit_type,
            unit_size = orderDetail.unit_size,
            quantity = orderDetail.quantity,
            franchise_id = orderDetail.product_franchise_detail_id,
            image = orderDetail.image,
            tag = orderDetail.status,
            is_freebie = false
        ))
    }
    return mutableListItem
}
