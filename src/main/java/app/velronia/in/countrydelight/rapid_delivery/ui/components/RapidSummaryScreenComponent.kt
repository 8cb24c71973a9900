/*
 * Renders the rapid-delivery bill breakdown as Compose UI, plus two modal bottom sheets used by
 * the summary screen. BillDetail derives a discount and two totals from one BillDetails value and
 * draws a tappable header. While a remembered expand flag is true, it also shows an animated list
 * of charge rows ending in the order total. The header flips that flag, and each charge row is its
 * own composable guarded by a plain Boolean show* predicate. Every show* predicate that takes
 * BillDetails returns false when isOnlyLOD is true. Discounted charges get their strike-through
 * and colour from small helper functions, so the gross price appears crossed out before the net
 * price or FREE. ModalBottomSheetTopCrossView wraps a transparent sheet with a round close button,
 * and LowWalletBalanceBottomSheet uses it to show the low-wallet alert while the view model is in
 * LowWalletBalanceState and a caller-held flag is set.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.rapid_delivery.analytics.RapidAnalytics
import app.velronia.`in`.countrydelight.rapid_delivery.lowWalletBottomAlert
import app.velronia.`in`.countrydelight.rapid_delivery.goToRecharge
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidProductModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.VipDailyCharges
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.button_cashback
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.darkColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.merino
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.steelColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.textColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.textLightColor
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidConstants
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidUtils
import app.velronia.`in`.countrydelight.rapid_delivery.view_models.RapidSummaryViewModel
import app.velronia.`in`.countrydelight.rapid_delivery.view_models.RapidSummaryViewModel.BillState.BillDetails
import app.velronia.`in`.countrydelight.utils.Utils

import kotlinx.coroutines.launch

/**
 * Computes three amounts on each composition and hands them to the header and rows. Example:
 * totalPayPrice 200, discountPrice 20, minOrderCharge 10, packagingCharge 5 and deliveryCharge 15
 * give originalTotalPay 200+20-10-5-15 = 190 and totalPay 170. With cartDiscountPrice 50,
 * totalPayPriceForRapid 30 and totalLogisticDiscount 10, totalDiscount is 30+10 = 40. model is
 * only passed on to the packaging row.
 */
@Composable
fun BillDetail(
    context: Context,
    model: RapidProductModel? = null,
    billDetails: BillDetails,
    footerText: String? = null
) {
    // Remembered at this call site, so the breakdown starts collapsed and keeps its toggled value
    // across recompositions. The same MutableState goes to BillDetailsHeader, which flips it, and
    // to AnimatedVisibility below, which reads it.
    var expand = remember {
        mutableStateOf(false)
    }
    // Cart discount is capped at the payable amount, then logistic discount is added
    val totalDiscount =
        (if (billDetails.cartDiscountPrice < billDetails.totalPayPriceForRapid) billDetails.cartDiscountPrice else billDetails.totalPayPriceForRapid) + billDetails.totalLogisticDiscount
    // Item price before item discounts, with the three extra charges taken out so it covers goods
    // only; it is shown struck through in BillDetailsItemTotalView when discountPrice is non-zero.
    val originalTotalPay =
        billDetails.totalPayPrice + billDetails.discountPrice - billDetails.minOrderCharge - billDetails.packagingCharge - billDetails.deliveryCharge
    // Same as originalTotalPay without adding back discountPrice, so it is the goods total after
    // item discounts.
    val totalPay =
        billDetails.totalPayPrice - billDetails.minOrderCharge - billDetails.packagingCharge - billDetails.deliveryCharge

    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp)
    ) {
        Text(
            text = stringResource(id = R.string.text_bill_details),
            color = textColor,
            fontFamily = FontFamily(Font(R.font.poppins_semibold)),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold
        )

        Spacer(modifier = Modifier.height(10.dp))
        Box(contentAlignment = Alignment.TopStart) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Outer column paints the merino rounded background that shows behind the white
                // card and under the footer text.
                Column(
                    modifier = Modifier
                        .background(
                            merino,
                            RoundedCornerShape(16.dp),
                        )
                ) {
                    // White rounded card holding the header and the expandable rows; its 8.dp
                    // vertical padding sits inside the card.
                    Column(
                        modifier = Modifier
                            .background(
                                Color.White,
                                RoundedCornerShape(16.dp),
                            )
                            .padding(0.dp, 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The header gets the same totalDiscount as the order total row below, so
                        // its headline amount and that row always agree.
                        BillDetailsHeader(billDetails, expand, totalDiscount, context)
                        // Rows appear and disappear with the default enter and exit animation each
                        // time the header flips expand.
                        AnimatedVisibility(
                            visible = expand.value,
                        ) {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                BillDetailsItemTotalView(
                                    billDetails = billDetails,
                                    totalPay = totalPay,
                                    originalTotalPay = originalTotalPay
                                )


                                // Rows are drawn in a fixed order: item total, VIP daily charge,
                                // cart discount, delivery charge, packaging charge, minimum order
                                // charge. Every row after the item total except packaging decides
                                // its own visibility.
                                BillDetailsVipDailyChargesView(billDetails = billDetails)


                                BillDetailsCDView(billDetails = billDetails)

                                BillDetailsDCView(billDetails = billDetails)

                                // Packaging is the only row gated here rather than inside its
                                // composable. BillDetailsPCView draws unconditionally, so any
                                // other caller must check showPackagingChargeView first.
                                if (showPackagingChargeView(
                                        billDetails = billDetails
                                    )
                                ) {
                                    BillDetailsPCView(
                                        model = model,
                                        billDetails = billDetails
                                    )
                                }
                                BillDetailsMOCView(billDetails = billDetails)
                                Spacer(modifier = Modifier.height(6.dp))
                                Divider(color = colorResource(id = R.color.pale_grey))
                                Spacer(modifier = Modifier.height(10.dp))
                                // Order total row closes the expanded list, after a divider with
                                // 6.dp and 10.dp spacing.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 10.dp),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = stringResource(id = R.string.text_order_total),
                                        color = textColor,
                                        fontFamily = FontFamily(Font(R.font.poppins_semibold)),
                                        fontSize = 10.sp,
                                        fontWeight = FontWeight.Medium
                                    )
                                    Text(
                                        text = buildAnnotatedString {
                                            // The order total adds the VIP daily price and
                                            // subtracts totalDiscount. With the numbers above and
                                            // vipDailyPrice 0, it is 200+0-40 = 160, the same
                                            // formula BillDetailsHeader shows.
                                            val originalTotalPayText =
                                                billDetails.totalPayPrice + billDetails.vipDailyPrice - totalDiscount
                                            append(
                                                stringResource(id = R.string.txt_rupees) + Utils.getTrimmedValueForRapid(
                                                    originalTotalPayText.toString()
                                                )
                                            )
                                        },
                                        color = textColor,
                                        fontFamily = FontFamily(Font(R.font.roboto_bold)),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Medium
                                    )
                                }
                            }
                        }
                    }

                    // The footer sits outside the white card, so it shows on the merino background
                    // even while collapsed. A null footerText renders as an empty line that still
                    // takes its padding.
                    Text(
                        modifier = Modifier
                            .padding(horizontal = 24.dp, vertical = 8.dp)
                            .fillMaxWidth(),
                        text = footerText ?: "",
                        color = textColor,
                        fontFamily = FontFamily(Font(R.font.poppins_regular)),
                        fontSize = 10.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * Shows the cart offer line as a negative amount, capped at totalPayPriceForRapid the same way
 * BillDetail caps it inside totalDiscount. Example: cartDiscountPrice 50 with
 * totalPayPriceForRapid 30 shows -₹30; 20 with 30 shows -₹20.
 */
@Composable
fun BillDetailsCDView(billDetails: BillDetails) {
    if (showCartDiscountView(billDetails)) {
        val cartDiscountPrice =
            if (billDetails.cartDiscountPrice < billDetails.totalPayPriceForRapid) billDetails.cartDiscountPrice else billDetails.totalPayPriceForRapid
        Spacer(modifier = Modifier.height(6.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // cdText overrides the label, and the string resource is used when it is null.
            Text(
                text = billDetails.cdText ?: stringResource(id = R.string.text_cart_offer),
                color = textLightColor,
                fontFamily = FontFamily(Font(R.font.poppins_regular)),
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal
            )
            // This row writes the rupee sign as a literal character, while the other rows prefix
            // the txt_rupees string resource.
            Text(
                text = "-\u20B9" + Utils.getTrimmedValueForRapid(cartDiscountPrice.toString()),
                color = button_cashback,
                fontFamily = FontFamily(Font(R.font.roboto_medium)),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }
}

/**
 * Delivery charge row with three cases. A deliveryCharge of 0.0 shows FREE, and a charge with
 * deliveryDiscountPrice 0.0 shows the plain charge. Otherwise the gross charge is struck through
 * and followed by the net, which reads FREE when charge minus discount is exactly 0.0. Example:
 * charge 30 with discount 10 shows a struck 30 then 20; charge 30 with discount 30 shows a struck
 * 30 then FREE.
 */
@Composable
fun BillDetailsDCView(billDetails: BillDetails) {
    if (showDeliveryChargeView(billDetails)) {
        Spacer(modifier = Modifier.height(6.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // dcText is used as is, since showDeliveryChargeView has already hidden the row when
            // it is empty.
            Text(
                text = billDetails.dcText,
                color = textLightColor,
                fontFamily = FontFamily(Font(R.font.poppins_regular)),
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal
            )
            // This Text has no colour argument, so colours come only from spans, or from the
            // default where no span applies.
            Text(
                text = if (billDetails.deliveryCharge == 0.0) buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = button_cashback,
                            fontFamily = FontFamily(Font(R.font.poppins_medium)),
                            fontWeight = FontWeight.Medium,
                            fontSize = 12.sp
                        )
                    ) {
                        append(stringResource(id = R.string.text_uppercase_free))
                    }
                } else if (billDetails.deliveryDiscountPrice == 0.0) {
                    buildAnnotatedString {
                        append(
                            stringResource(id = R.string.txt_rupees) + Utils.removeTrailingZeros(
                                billDetails.deliveryCharge.toString()
                            )
                        )

                        // The span covers only the first character (start 0, end 1) of the
                        // appended text; the digits after it keep the Text's default style.
                        addStyle(
                            style = SpanStyle(
                                color = textColor,
                                fontFamily = FontFamily(Font(R.font.roboto_medium)),
                                fontWeight = FontWeight.Medium,
                                fontSize = 12.sp
                            ),
                            start = 0,
                            end = 1
                        )
                    }

                } else {
                    buildAnnotatedString {

                        withStyle(
                            style = SpanStyle(
                                color = steelColor,
                                fontFamily = FontFamily(Font(R.font.roboto_medium)),
                                fontWeight = FontWeight.Medium,
                                fontSize = 12.sp,
                                textDecoration = TextDecoration.LineThrough
                            )
                        ) {
                            append(
                                stringResource(id = R.string.txt_rupees) + Utils.removeTrailingZeros(
                                    billDetails.deliveryCharge.toString()
                                )
                            )
                        }
                        // The space separating the struck gross amount from the net amount carries
                        // no span of its own.
                        append(" ")
                        withStyle(
                            style = SpanStyle(
                                color = textColor,
                                fontFamily = FontFamily(Font(R.font.roboto_medium)),
                                fontWeight = FontWeight.Medium,
                                fontSize = 12.sp
                            )
                        ) {
                            // Nested styles stack, so the FREE span overrides the outer textColor
                            // span for colour and font family.
                            if ((billDetails.deliveryCharge - billDetails.deliveryDiscountPrice) == 0.0) {
                                withStyle(
                                    style = SpanStyle(
                                        color = button_cashback,
                                        fontFamily = FontFamily(Font(R.font.poppins_medium)),
                                        fontWeight = FontWeight.Medium,
                                        fontSize = 12.sp
                                    )
                                ) {
                                    append(stringResource(id = R.string.text_uppercase_free))
                                }
                            } else {
                                append(
                                    stringResource(id = R.string.txt_rupees) +
                                            Utils.getTrimmedValueForRapid(
                                                (billDetails.deliveryCharge - billDetails.deliveryDiscountPrice).toString()
                                            )
                                )
                            }
                        }
                    }
                },
                fontFamily = FontFamily(Font(R.font.roboto_medium)),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
            )

        }
    }
}

/**
 * Header row that toggles the expand state passed in from BillDetail and shows the headline
 * payable amount, totalPayPrice + vipDailyPrice - totalDiscount. It must receive the same
 * totalDiscount that BillDetail uses for the order total row. context is only used for the
 * analytics call when the section opens.
 */
@Composable
fun BillDetailsHeader(
    billDetails: BillDetails,
    expand: MutableState<Boolean>,
    totalDiscount: Double,
    context: Context
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The check runs before the toggle, so this event is sent only when the tap
                    // opens a closed section.
                    if (!expand.value) {
                        RapidAnalytics.instantDeliveryReviewCartChargesExpanded(context)
                    }
                    // Flipping the shared state recomposes this header and BillDetail's
                    // AnimatedVisibility together.
                    expand.value = !expand.value
                }
                .padding(horizontal = 10.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.text_single_cart_to_pay),
                    color = darkColor,
                    fontFamily = FontFamily(Font(R.font.poppins_semibold)),
                    fontSize = 11.sp,
                )

                Text(
                    text = stringResource(id = R.string.inclusive_all_tax_charge),
                    color = steelColor,
                    fontFamily = FontFamily(Font(R.font.poppins_regular)),
                    fontSize = 10.sp,
                )
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Same formula as the order total row in BillDetail, but this amount stays visible
                // while collapsed.
                Text(
                    text = buildAnnotatedString {
                        append(
                            stringResource(id = R.string.txt_rupees) + Utils.getTrimmedValueForRapid(
                                (billDetails.totalPayPrice + billDetails.vipDailyPrice - totalDiscount).toString()
                            )
                        )
                    },
                    color = darkColor,
                    fontFamily = FontFamily(Font(R.font.roboto_bold)),
                    fontSize = 11.sp,
                )

                Spacer(
                    modifier = Modifier
                        .width(6.dp)
                )

                // The icon is rotated 180 degrees while expanded and 0 while collapsed, so one
                // drawable serves both states.
                Image(
                    painter = painterResource(id = R.drawable.expand_collapse_icon),
                    contentDescription = stringResource(id = R.string.support_image),
                    modifier = Modifier
                        .size(14.dp)
                        .rotate(if (expand.value) 180f else 0f)
                )
            }
        }
        // This divider is drawn here, outside AnimatedVisibility, so it appears and disappears
        // without animation.
        if (expand.value) {
            Spacer(modifier = Modifier.height(10.dp))
            Divider(color = colorResource(id = R.color.pale_grey))
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}

/**
 * Items total row. When discountPrice is non-zero, the pre-discount originalTotalPay is shown
 * struck through in steel colour, then a space and totalPay; otherwise only totalPay appears. With
 * the numbers from BillDetail, that is a struck 190 followed by 170. The test looks at
 * discountPrice, not at the difference between the two totals.
 */
@Composable
fun BillDetailsItemTotalView(
    billDetails: BillDetails,
    totalPay: Double,
    originalTotalPay: Double
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.items_total),
            color = darkColor,
            fontFamily = FontFamily(Font(R.font.poppins_medium)),
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
        )
        Text(
            text = buildAnnotatedString {
                if (billDetails.discountPrice != 0.0) {
                    withStyle(
                        style = SpanStyle(
                            color = steelColor,
                            fontFamily = FontFamily(Font(R.font.roboto_medium)),
                            fontWeight = FontWeight.Medium,
                            fontSize = 12.sp,
                            textDecoration = TextDecoration.LineThrough
                        )
                    ) {
                        append(
                            stringResource(id = R.string.txt_rupees) + Utils.getTrimmedValueForRapid(
                                originalTotalPay.toString()
                            )
                        )
                    }
                    append(" ")
                }
                append(
                    stringResource(id = R.string.txt_rupees) + Utils.getTrimmedValueForRapid(
                        totalPay.toString()
                    )
                )
            },
            color = textColor,
            fontFamily = FontFamily(Font(R.font.roboto_medium)),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * Minimum order charge row. The label comes from mocText, and the price formatting is left to
 * BillDetailsMOCPriceView.
 */
@Composable
fun BillDetailsMOCView(billDetails: BillDetails) {
    if (showMOCView(billDetails)) {
        Spacer(modifier = Modifier.height(6.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = billDetails.mocText ?: "",
                color = textLightColor,
                fontFamily = FontFamily(Font(R.font.poppins_regular)),
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
            )

            BillDetailsMOCPriceView(billDetails)
        }
    }
}

/**
 * Packaging charge row with no visibility check of its own, since BillDetail calls
 * showPackagingChargeView. The price side shows the FREE label when showFreeView is true for the
 * product; otherwise it shows the full price view.
 */
@Composable
fun BillDetailsPCView(model: RapidProductModel?, billDetails: BillDetails) {
    Spacer(modifier = Modifier.height(6.dp))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = billDetails.pcText,
            color = textLightColor,
            fontFamily = FontFamily(Font(R.font.poppins_regular)),
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
        )
        // showFreeView needs a non-null model, so a bill rendered without a product always takes
        // the price branch.
        if (showFreeView(model, billDetails.packagingCharge)) {
            Text(
                text = stringResource(id = R.string.text_uppercase_free),
                color = button_cashback,
                fontFamily = FontFamily(Font(R.font.poppins_medium)),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
            )
        } else {
            BillDetailsPCPriceView(billDetails)
        }
    }
}

/**
 * Minimum order price text. A minOrderCharge of 0.0 shows FREE. Otherwise the gross charge is
 * printed, struck and steel-coloured through the mOC helpers only when minOrderDiscountPrice > 0,
 * and the net amount or FREE follows. Example: charge 25 with discount 0 shows 25 in textColor;
 * charge 25 with discount 10 shows a struck 25 then 15; charge 25 with discount 25 shows a struck
 * 25 then FREE.
 */
@Composable
fun BillDetailsMOCPriceView(billDetails: BillDetails) {
    Text(
        text = if (billDetails.minOrderCharge == 0.0) buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = button_cashback,
                    fontFamily = FontFamily(Font(R.font.poppins_medium)),
                    fontWeight = FontWeight.Medium,
                    fontSize = 12.sp
                )
            ) {
                append(stringResource(id = R.string.text_uppercase_free))
            }
        } else {
            buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = mOCDiscountColor(
                            billDetails.minOrderDiscountPrice
                        ),
                        fontFamily = FontFamily(Font(R.font.roboto_medium)),
                        fontWeight = FontWeight.Medium,
                        fontSize = 12.sp,
                        textDecoration = mOCTextDecoration(
                            billDetails.minOrderDiscountPrice
                        )
                    )
                ) {
                    append(
                        stringResource(id = R.string.txt_rupees) + Utils.removeTrailingZeros(
                            billDetails.minOrderCharge.toString()
                        )
                    )
                }
                // Uses > 0 rather than != 0.0, so a negative discount adds no net amount and
                // leaves the gross charge unstruck, in step with mOCTextDecoration.
                if (billDetails.minOrderDiscountPrice > 0) {
                    append(" ")
                    withStyle(
                        style = SpanStyle(
                            color = textColor,
                            fontFamily = FontFamily(Font(R.font.roboto_medium)),
                            fontWeight = FontWeight.Medium,
                            fontSize = 12.sp,
                        )
                    ) {
                        // Exact equality on the Double difference decides between FREE and a net
                        // amount.
                        if ((billDetails.minOrderCharge - billDetails.minOrderDiscountPrice) == 0.0) {
                            withStyle(
                                style = SpanStyle(
                                    color = button_cashback,
                                    fontFamily = FontFamily(Font(R.font.poppins_medium)),
                                    fontWeight = FontWeight.Medium,
                                    fontSize = 12.sp
                                )
                            ) {
                                append(stringResource(id = R.string.text_uppercase_free))
                            }
                        } else {
                            append(
                                stringResource(id = R.string.txt_rupees) +
                                        Utils.getTrimmedValueForRapid(
                                            (billDetails.minOrderCharge - billDetails.minOrderDiscountPrice).toString()
                                        )
                            )
                        }
                    }
                }
            }
        },
    )
}

/**
 * Packaging price text built the same way as BillDetailsMOCPriceView, using packagingDiscountPrice
 * and the pC helpers. The base colour from packagingChargeColor only reaches text outside a span,
 * and in every branch that is just the separating space.
 */
@Composable
fun BillDetailsPCPriceView(billDetails: BillDetails) {
    Text(
        text = if (billDetails.packagingCharge == 0.0) buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = button_cashback,
                    fontFamily = FontFamily(Font(R.font.poppins_medium)),
                    fontWeight = FontWeight.Medium,
                    fontSize = 12.sp
                )
            ) {
                append(stringResource(id = R.string.text_uppercase_free))
            }
        } else {
            buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = pCDiscountColor(
                            billDetails.packagingDiscountPrice
                        ),
                        fontFamily = FontFamily(Font(R.font.roboto_medium)),
                        fontWeight = FontWeight.Medium,
                        fontSize = 12.sp,
                        textDecoration = pCTextDecoration(
                            billDetails.packagingDiscountPrice
                        )
                    )
                ) {
                    append(
                        stringResource(id = R.string.txt_rupees) + Utils.removeTrailingZeros(
                            billDetails.packagingCharge.toString()
                        )
                    )
                }
                // Same > 0 rule as pCTextDecoration, so the net amount appears exactly when the
                // gross charge is struck.
                if (billDetails.packagingDiscountPrice > 0) {
                    append(" ")
                    withStyle(
                        style = SpanStyle(
                            color = textColor,
                            fontFamily = FontFamily(Font(R.font.roboto_medium)),
                            fontWeight = FontWeight.Medium,
                            fontSize = 12.sp,
                        )
                    ) {
                        if ((billDetails.packagingCharge - billDetails.packagingDiscountPrice) == 0.0) {
                            withStyle(
                                style = SpanStyle(
                                    color = button_cashback,
                                    fontFamily = FontFamily(Font(R.font.poppins_medium)),
                                    fontWeight = FontWeight.Medium,
                                    fontSize = 12.sp
                                )
                            ) {
                                append(stringResource(id = R.string.text_uppercase_free))
                            }
                        } else {
                            append(
                                stringResource(id = R.string.txt_rupees) +
                                        Utils.getTrimmedValueForRapid(
                                            (billDetails.packagingCharge - billDetails.packagingDiscountPrice).toString()
                                        )
                            )
                        }
                    }
                }
            }
        },
        color = packagingChargeColor(
            billDetails.packagingCharge
        ),
        fontFamily = FontFamily(Font(R.font.roboto_medium)),
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
    )

}

/**
 * VIP daily charge row. The config is read from RapidConstants.vipDailyCharges on each
 * composition. The row shows only when that config is non-null, vipDailyPrice > 0 and isOnlyLOD is
 * false.
 */
@Composable
fun BillDetailsVipDailyChargesView(billDetails: BillDetails) {

    val vipDailyCharges = RapidConstants.vipDailyCharges

    if (showVipDailyChargesView(
            billDetails = billDetails,
            vipDailyCharges = vipDailyCharges
        )
    ) {
        Spacer(modifier = Modifier.height(6.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label prefers the config's price_text and falls back to the string resource when
            // that is null.
            Text(
                text = vipDailyCharges?.price_text
                    ?: stringResource(id = R.string.vip_daily_price_text),
                color = textLightColor,
                fontFamily = FontFamily(Font(R.font.poppins_regular)),
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal
            )
            // Shown as a charge without a minus sign, matching how BillDetail adds vipDailyPrice
            // into both the header amount and the order total.
            Text(
                text = "\u20B9" + Utils.getTrimmedValueForRapid(
                    billDetails.vipDailyPrice.toString()
                ),
                color = textColor,
                fontFamily = FontFamily(Font(R.font.roboto_medium)),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }
}

/**
 * Strikes through the gross packaging charge only when a positive discount exists, so the net
 * amount appended after it reads as the price to pay.
 */
fun pCTextDecoration(packagingDiscountPrice: Double): TextDecoration {
    return if (packagingDiscountPrice > 0) TextDecoration.LineThrough else TextDecoration.None
}

/**
 * Steel colour for a discounted gross packaging charge, textColor otherwise. It uses the same > 0
 * test as pCTextDecoration, so colour and strike always change together.
 */
fun pCDiscountColor(packagingDiscountPrice: Double): Color {
    return if (packagingDiscountPrice > 0) steelColor else textColor
}

/**
 * Minimum order counterpart of pCTextDecoration, with the same > 0 rule.
 */
fun mOCTextDecoration(minOrderDiscountPrice: Double): TextDecoration {
    return if (minOrderDiscountPrice > 0) TextDecoration.LineThrough else TextDecoration.None
}

/**
 * Minimum order counterpart of pCDiscountColor, paired with mOCTextDecoration in
 * BillDetailsMOCPriceView.
 */
fun mOCDiscountColor(minOrderDiscountPrice: Double): Color {
    return if (minOrderDiscountPrice > 0) steelColor else textColor
}


/**
 * Checked by BillDetail before it calls BillDetailsPCView. Unlike showMOCView, it compares the
 * label with the empty string instead of using isNullOrEmpty.
 */
fun showPackagingChargeView(billDetails: BillDetails): Boolean = billDetails.pcText != ""
        && !billDetails.isOnlyLOD

/**
 * Checked inside BillDetailsDCView, which then uses dcText as the label directly.
 */
fun showDeliveryChargeView(billDetails: BillDetails): Boolean = billDetails.dcText != ""
        && !billDetails.isOnlyLOD

/**
 * Takes a nullable mocText, and both null and empty hide the row.
 */
fun showMOCView(billDetails: BillDetails): Boolean = !billDetails.mocText.isNullOrEmpty()
        && !billDetails.isOnlyLOD

/**
 * Base colour for the packaging price Text: cashback colour when the charge is 0.0, textColor
 * otherwise.
 */
fun packagingChargeColor(packagingCharge: Double): Color {
    return if (packagingCharge == 0.0) button_cashback else textColor
}

/**
 * Returns false for a null product, so without a model the packaging row falls through to
 * BillDetailsPCPriceView. Otherwise the result is whatever RapidUtils.toCutFromMembership returns
 * for that product and charge.
 */
fun showFreeView(product: RapidProductModel?, packagingCharge: Double): Boolean {
    product?.let {
        return RapidUtils.toCutFromMembership(
            rapidProductModel = it,
            packagingCharge = packagingCharge
        )
    }
    return false
}

/**
 * Only a positive discount shows the row; BillDetailsCDView then caps the displayed amount.
 */
fun showCartDiscountView(billDetails: BillDetails): Boolean =
    billDetails.cartDiscountPrice > 0
            && !billDetails.isOnlyLOD

/**
 * All three conditions must hold, so a null vipDailyCharges hides the row even when vipDailyPrice
 * is positive.
 */
fun showVipDailyChargesView(
    billDetails: BillDetails,
    vipDailyCharges: VipDailyCharges?
) = !billDetails.isOnlyLOD
        && vipDailyCharges != null
        && billDetails.vipDailyPrice > 0

/**
 * Modal sheet with a transparent container, whose content is a round close button stacked above
 * the caller's content. The default state is remembered at the call site; callers that also need
 * to hide the sheet pass a shared SheetState. Both the sheet's own dismissal, by swipe or scrim
 * tap, and the close button end in onDismissRequest.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalBottomSheetTopCrossView(
    onDismissRequest: () -> Unit,
    state: SheetState = rememberModalBottomSheetState(),
    content: @Composable () -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = (onDismissRequest),
        sheetState = state,
        containerColor = Color.Transparent
    ) {

        // A scope tied to the sheet content is needed because SheetState.hide is a suspending
        // call.
        val scope = rememberCoroutineScope()
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            IconButton(
                modifier = Modifier
                    .size(50.dp)
                    .background(colorResource(id = R.color.steel_grey), CircleShape),
                onClick = {
                    scope.launch {
                        state.hide()
                        // onDismissRequest runs only after hide returns and the sheet reports it
                        // is not visible, so the caller drops the sheet after its hide animation
                        // instead of cutting it off.
                        if (!state.isVisible) {
                            onDismissRequest()
                        }
                    }
                },
            ) {
                Icon(
                    tint = colorResource(id = R.color.white),
                    contentDescription = stringResource(id = R.string.descp_edit),
                    painter = painterResource(id = R.drawable.close_icon),
                )
            }

            Spacer(modifier = Modifier.height(10.dp))
            // Caller content is placed under the close button and a 10.dp spacer, inside the
            // centred column.
            content()
        }
    }
}

/**
 * Shows the low wallet alert sheet while uiState is LowWalletBalanceState and lowBalanceSheetState
 * is true; setting the flag to false removes the sheet from composition. The is-check also
 * smart-casts uiState, so lowWalletBalance can be read below without a cast.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LowWalletBalanceBottomSheet(
    uiState: RapidSummaryViewModel.UIState,
    mainViewModel: RapidSummaryViewModel,
    sheetState: SheetState,
    resultLauncher: ActivityResultLauncher<Intent>,
    context: Context,
    eventViewModel: EventViewModel,
    lowBalanceSheetState: MutableState<Boolean>
) {
    if (uiState is RapidSummaryViewModel.UIState.LowWalletBalanceState
        && lowBalanceSheetState.value
    ) {

        // Dismiss path for swipe, scrim tap or the close button: it clears the caller's flag, logs
        // the close event and resets the view model.
        val onDismissLowBalance = {
            lowBalanceSheetState.value = false
            eventViewModel.instantReviewLowWalletBalanceRechargeClosed()
            mainViewModel.reset()
        }

        ModalBottomSheetTopCrossView(onDismissLowBalance, sheetState) {

            eventViewModel.instantReviewLowWalletBalanceViewed()

            // lowWalletBottomAlert gets the same sheetState, and its recharge callback decides
            // from titleAmount whether to open recharge.
            lowWalletBottomAlert(
                sheetState = sheetState,
                data = uiState.lowWalletBalance,
                onClickRecharge = {
                    if (uiState.lowWalletBalance.titleAmount != null) {
                        // On the recharge path, a null or 0.0 titleAmount only resets the view
                        // model. Any other amount logs the click, opens recharge through
                        // resultLauncher with that amount and then resets, so reset runs on every
                        // branch.
                        if (uiState.lowWalletBalance.titleAmount != 0.0) {
                            eventViewModel.instantReviewLowWalletBalanceRechargeClicked()
                            goToRecharge(
                                resultLauncher,
                                amount = uiState.lowWalletBalance.titleAmount ?: 0.0,
                                context
                            )
                            mainViewModel.reset()
                        } else {
                            mainViewModel.reset()
                        }
                    } else {
                        mainViewModel.reset()
                    }
                }
            )
        }
    }
}
