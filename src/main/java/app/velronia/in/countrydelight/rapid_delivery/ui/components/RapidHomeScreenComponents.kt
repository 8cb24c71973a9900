/*
 * Jetpack Compose building blocks for the rapid-delivery home screen: a wallet chip, a cart price
 * summary, a looping marquee, an order-tracking pager, an offer-pager gate and a banner price.
 * ShowTrackOrdersPager renders one BottomTrackView per page, and each BottomTrackView runs its
 * sub-header through MarqueeText under a right-edge fade. ShowOfferPager runs its visibility
 * checks and then hands the offers and charge amount to ShowHorizontalPager. Colours come from
 * theme constants or from strings passed through parseColorFromString, and prices are formatted
 * through Utils and RapidUtils helpers.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.VerticalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.delay
import kotlin.math.min
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidOffersModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidProductModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidReviewModel
import app.velronia.`in`.countrydelight.rapid_delivery.ui.navigations.RapidNavigation
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.backgroundColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.carrotOrange
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.darkColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.dune
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.reddishOrange
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.steelGrey
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.yellowDarkColor
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidOffersAndPriceCalculation
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidUtils
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidViewUtils
import app.velronia.`in`.countrydelight.rapid_delivery.utils.parseColorFromString
import app.velronia.`in`.countrydelight.rapid_delivery.view_models.RapidSearchViewModel
import app.velronia.`in`.countrydelight.rapid_delivery.view_models.RapidViewModel
import app.velronia.`in`.countrydelight.utils.Utils

/**
 * Draws a rounded wallet chip whose colours depend on the balance. Because categoryTintColor.value
 * is read during composition, changing that state recomposes the chip with the new tint when the
 * balance is over 100.
 */
@Composable
fun DynamicWalletIconWithAmount(
    amount: Float,
    modifier: Modifier = Modifier,
    categoryTintColor: MutableState<String>,
    onClick: () -> Unit
) {
    // The number is formatted by Utils.getWalletAmountWithZeros, with the rupee sign added in
    // front here.
    val walletAmount = "₹${Utils.getWalletAmountWithZeros(amount)}"

    // Set border and background colors based on the amount
    val getBorderColor: Pair<Color, Color?> = when {
        amount <= 0f -> Pair(backgroundColor, reddishOrange)
        amount > 0f && amount <= 100f -> Pair(backgroundColor, carrotOrange)
        else -> Pair(categoryTintColor.value.parseColorFromString(), null)
    }

    // The background modifier is added only when a fill colour exists, so the non-null assertion
    // is reached only after the null check.
    Box(
        modifier = modifier
            .border(1.dp, getBorderColor.first, RoundedCornerShape(18.dp))
            .then(if (getBorderColor.second != null) Modifier.background(getBorderColor.second!!, RoundedCornerShape(18.dp)) else Modifier)
            .clickable { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .wrapContentWidth()
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon uses the same colour as the text and border so the chip stays one colour
            // against its fill.
            Icon(
                painter = painterResource(id = R.drawable.rapid_wallet_white),
                contentDescription = "Wallet Icon",
                tint = getBorderColor.first,
                modifier = Modifier
                    .width(16.dp)
                    .height(16.dp),
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = walletAmount,
                color = getBorderColor.first,
                fontSize = 11.sp,
                fontFamily = FontFamily(Font(R.font.nunito_sans_semi_bold))
            )
        }
    }
}

/**
 * Shows the cart total line and an item count with a savings badge. For example, price 90, MRP 100
 * and saved 10 show "₹90 ₹100" with the MRP struck through, then "3 Items | ₹10 SAVED".
 */
@Composable
fun GoToInstantCartView(
    summaryModel: RapidViewModel.SummaryState.SummaryModel,
    mainViewModel: RapidViewModel,
    mrpRounded: Double,
    priceRounded: Double,
    totalSavedRounded: Double,
    searchViewModel: RapidSearchViewModel? = null
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The flag from the search view model's offer data wins when that whole chain is non-null.
        // Otherwise, including when a search view model is passed but its data is null, the main
        // view model's flag is used.
        val showTotalPrice = searchViewModel?.searchOfferModel?.data?.show_plp_total_price ?: mainViewModel.rapidOfferModel?.data?.show_plp_total_price
        // The flag is a nullable Boolean, so null and false both hide the price line.
        if (showTotalPrice == true) {
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            fontFamily = FontFamily(Font(R.font.roboto_bold)),
                            fontSize = 14.sp,
                            color = darkColor
                        )
                    ) {
                        append("₹" + Utils.getTrimmedValueForRapid(priceRounded.toString()))
                    }

                    // The struck-through MRP appears only when the price is strictly lower, so
                    // equal values show a single price.
                    if (priceRounded < mrpRounded) {
                        append(" ")
                        withStyle(
                            style = SpanStyle(
                                fontFamily = FontFamily(Font(R.font.roboto_medium)),
                                fontSize = 12.sp,
                                color = darkColor,
                                textDecoration = TextDecoration.LineThrough
                            )
                        ) {
                            append("₹" + Utils.getTrimmedValueForRapid(mrpRounded.toString()))
                        }
                    }
                },
                fontWeight = FontWeight.Medium
            )
        }

        Row(verticalAlignment = Alignment.CenterVertically) {
            // Only counts above 1 are pluralised, so both 0 and 1 read "Item".
            Text(
                text = "${summaryModel.itemCount}${if (summaryModel.itemCount > 1) " Items" else " Item"}",
                color = darkColor,
                fontSize = 11.sp,
                fontFamily = FontFamily(Font(R.font.poppins_semibold))
            )
            // The divider and badge are skipped only for exactly 0.0. Any other value, negative
            // included, is shown.
            if (totalSavedRounded != 0.0) {
                Spacer(modifier = Modifier.width(4.dp))
                Divider(modifier = Modifier
                    .height(12.dp)
                    .width(2.dp), color = darkColor)
                Spacer(modifier = Modifier.width(4.dp))
                Box(modifier = Modifier
                    .background(yellowDarkColor, RoundedCornerShape(10.dp))
                    .padding(
                        top = 0.dp,
                        bottom = 0.dp,
                        start = 4.dp,
                        end = 4.dp
                    ), contentAlignment = Alignment.TopStart) {
                    Text(
                        text = "₹${Utils.getTrimmedValueForRapid(totalSavedRounded.toString())} SAVED",
                        color = darkColor,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.poppins_semibold)),
                        modifier = Modifier.padding(start = 0.dp, end = 0.dp, top = 1.dp, bottom = 0.dp),
                    )
                }
            }
        }
    }
}

/**
 * Puts the text in a horizontally scrollable box and scrolls it on a loop. Each cycle scrolls
 * linearly to the end in 4 seconds, waits 1 second, jumps back to the start and waits another
 * second, which makes 6 seconds per cycle after an initial 1-second pause.
 */
@Composable
fun MarqueeText(
    text: String,
    fontSize: TextUnit = 12.sp,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle(lineHeight = 0.sp),
    color: Color = Color.Black,
    fontFamily: FontFamily,
) {
    // The same scroll state drives both the horizontalScroll modifier and the animation loop
    // below, which is what lets the coroutine move the visible text.
    val scrollState = rememberScrollState()

    Box(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(scrollState)
    ) {
        Text(
            text = text,
            color = color,
            fontSize = fontSize,
            fontFamily = fontFamily,
            style = style
        )

        // Keyed on Unit, the effect starts once when this enters composition and is cancelled when
        // it leaves, which is the only way the endless loop ends. A new text value does not
        // restart it.
        LaunchedEffect(Unit) {
            // The first wait lets the text be measured before reading maxValue, and it keeps the
            // start of the text on screen for a moment.
            delay(1000)
            while (true) {
                // maxValue is read again on every cycle, so a text whose width changes uses the
                // new scroll length on the next pass. If the text fits the box, maxValue is 0 and
                // the cycle only waits.
                val maxScroll = scrollState.maxValue
                val targetScroll = maxScroll

                // Scroll to the target position
                scrollState.animateScrollTo(
                    targetScroll,
                    tween(durationMillis = 4000, easing = LinearEasing)
                )

                // Add a delay before looping back
                delay(1000)

                // Reset to 0 for continuous looping
                scrollState.scrollTo(0)

                // Small delay to add a pause before restarting
                delay(1000)
            }
        }
    }
}


/**
 * One tracking row with an icon, a header, a scrolling sub-header and an arrow. Tapping it opens
 * the order detail screen for the given order.
 */
@Composable
fun BottomTrackView(
    iconHeaderSubHeader: Triple<String?, String?, String?>,
    orderId: Long?
) {

    val context = LocalContext.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = 0.dp)
            .clickable {
                // With a null orderId the row still takes clicks, but a tap does nothing.
                if (orderId != null) {
                    RapidNavigation.takeToOrderDetail(orderId, context)
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(modifier = Modifier
            .size(48.dp)
            .padding(0.dp), contentAlignment = Alignment.Center) {
            // A null icon URL falls back to the bundled delivered drawable. Otherwise the icon is
            // loaded from the URL at 24dp.
            if (iconHeaderSubHeader.first == null) {
                CustomIcon(id = R.drawable.ic_delivered_rapid)
            } else {
                IconFromUrl(
                    url = iconHeaderSubHeader.first ?: "",
                    imageSize = 24.dp
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weighted column gets the width left after the unweighted arrow icon is measured,
            // so the arrow is never squeezed out.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .drawWithContent {
                        // Content is drawn first, then a gradient from transparent to white is
                        // painted over the rightmost strip, so scrolling text fades out before it
                        // reaches the arrow.
                        drawContent()
                        // Draw-scope sizes are pixels, so the fade is 100 px wide and its width in
                        // dp changes with screen density.
                        val totalText = 100f
                        drawRect(
                            brush = Brush.horizontalGradient(
                                colors = listOf(Color.Transparent, Color.White),
                                startX = size.width - totalText,
                                endX = size.width,
                                tileMode = TileMode.Clamp
                            )
                        )
                    }
                    .weight(2f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = iconHeaderSubHeader.second ?: "",
                    color = dune,
                    fontSize = 13.sp,
                    fontFamily = FontFamily(Font(R.font.poppins_semibold)),
                    style = TextStyle(lineHeight = 0.sp)
                )
                // The trailing spaces lengthen the scrollable width, so at the end of each scroll
                // the last real characters move clear of the faded edge.
                MarqueeText(
                    text = (iconHeaderSubHeader.third ?: "") + "        ",
                    color = steelGrey,
                    fontFamily = FontFamily(Font(R.font.poppins_regular)),
                    fontSize = 11.sp
                )
            }
            CustomIcon(id = R.drawable.next_arrow, size = 24.dp)
        }
    }
}

/**
 * Shows tracking entries in a vertical pager, with a column of page dots to the left when there is
 * more than one page. pageCount must not exceed list.size, because each page indexes list
 * directly.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun ShowTrackOrdersPager(pageCount: Int, list: List<RapidReviewModel>) {
    // The pager always opens on the first entry.
    val pagerState = rememberPagerState(initialPage = 0)
    // These copies of pageCount and the current page are refreshed when currentPage or pageCount changes,
    // and the indicators are drawn from the copies.
    val totalPages = remember { mutableStateOf(0) }
    val currentPageCount = remember { mutableStateOf(0) }

    // The effect re-runs whenever the page or the count changes and copies both values into state
    // after composition. On the first frame the copied count is still 0, so no dots are drawn
    // until the following recomposition.
    LaunchedEffect(pagerState.currentPage, pageCount) {
        currentPageCount.value = pagerState.currentPage
        totalPages.value = pageCount
    }

    Surface(
        color = backgroundColor,
        tonalElevation = 4.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .padding(horizontal = 16.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // With a single page, only the pager is shown.
            if (pageCount > 1) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(horizontal = 2.dp, vertical = 6.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Column(
                        modifier = Modifier
                            .wrapContentWidth()
                            .background(
                                Color(0xFFECF2F1),
                                shape = RoundedCornerShape(7.dp)
                            )
                            .align(Alignment.Center)
                            .padding(top = 4.dp, start = 2.dp, end = 2.dp, bottom = 2.dp),
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // One 4dp dot is drawn per page, and the dot matching the copied current
                        // page is dark. For example, 3 pages on page 1 give three dots with the
                        // middle one selected.
                        for (index in 0 until totalPages.value) {
                            val isSelected = currentPageCount.value == index
                            CustomIndicators(
                                isSelected = isSelected,
                                selectedColor = Color(0xFF223332),
                                unSelectedColor = Color(0xFFBFC3C2),
                                indicatorSize = 4.dp
                            )
                        }
                    }
                }
            }

            // The lambda's currentPage is the index of the page being built, not
            // pagerState.currentPage, so each page shows its own list entry.
            VerticalPager(
                count = pageCount,
                state = pagerState,
                contentPadding = PaddingValues(top = 2.dp, bottom = 4.dp),
            ) { currentPage ->
                BottomTrackView(
                    iconHeaderSubHeader = Triple(list[currentPage].icon_url, list[currentPage].header, list[currentPage].sub_header),
                    orderId = list[currentPage].order_id
                )
            }
        }
    }
}



/**
 * Shows the offer pager only when there is offer data, at least one offer or a delivery charge,
 * and a summary that is not lodOnly. Otherwise it emits nothing.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun ShowOfferPager(list: List<RapidOffersModel.Data.Offer>?, page: Int, summaryModel: RapidViewModel.SummaryState, data: RapidOffersModel.Data?, position: Int = 0, amount: Double = 0.0) {
    // With null data, nothing at all is emitted, not even the gradient column.
    if (data == null) return

    Column(
        modifier = Modifier
            .background(
                brush = Brush.linearGradient(
                    colors = RapidViewUtils.gradientColor,
                    tileMode = TileMode.Clamp
                )
            ),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {

        // The pager is hidden only when both sides are empty. For example, no offers but a
        // non-null first value from getCharges still shows it.
        val offerAndDeliveryEmpty = list.isNullOrEmpty() && RapidOffersAndPriceCalculation.getCharges(data).first == null
        // Column is inline, so this return leaves the whole function from inside the gradient
        // column, which is then placed with no children.
        if (offerAndDeliveryEmpty) return

        // A summary state that is not a SummaryModel counts as not lodOnly and does not hide the
        // pager.
        val hideForLodOnly = (summaryModel as? RapidViewModel.SummaryState.SummaryModel)?.isLodProductsOnly ?: false
        if (hideForLodOnly) return

        // The amount parameter is passed on as the delivery charge, and page is passed as the
        // pager's initial page.
        ShowHorizontalPager(
            initialPage = page,
            offers = list,
            deliveryCharge = amount,
            data = data,
            position = position
        )
    }
}

/**
 * Draws a banner product's selling price, plus a struck-through reference price when the selling
 * price is lower.
 */
@Composable
fun BannerPriceView(
    prodOnBanner: RapidProductModel,
    fontSize: TextUnit,
    colorString: String?,
    spacerWidth: Dp? = null
) {
    val price = RapidUtils.getRapidMinimumAppliedPrice(prodOnBanner.price_info_v2, true)
    val flashPrice = prodOnBanner.price_info_v2.flash_offer?.price ?: 0.0
    // A flash price counts only when it is positive, and then the lower of the two wins. For
    // example, price 80 with flash 75 gives 75, while a flash price of 0 or null gives 80.
    val finalPrice = if (flashPrice > 0) min(flashPrice, price) else price

    // A null colour string falls back to the string resource, which is parsed the same way as a
    // supplied colour.
    val color = (colorString ?: stringResource(R.string.white_color_string)).parseColorFromString()

    val priceString = RapidUtils.rupifyAnyPriceUpToOneDecimal(price = finalPrice)
    val textStyle = TextStyle( fontSize = fontSize, fontFamily = FontFamily(Font(R.font.museo_slab_700)))

    Text(
        text = priceString,
        color = color,
        style = textStyle
    )

    // The gap between the two prices appears only when a spacerWidth is given.
    spacerWidth?.let { Spacer(modifier = Modifier.width(it)) }

    // The comparison uses price_info_v2.price, but the struck text shown comes from
    // prodOnBanner.rupifyPrice().
    if (finalPrice < prodOnBanner.price_info_v2.price) {
        Text(
            text = prodOnBanner.rupifyPrice(),
            modifier = Modifier.drawBehind {
                val strokeWidth = 1.dp.toPx()
                val y = size.height / 2
                drawLine(
                    color = color.copy(0.8f),
                    start = androidx.compose.ui.geometry.Offset(0f, y),
                    end = androidx.compose.ui.geometry.Offset(size.width, y),
                    strokeWidth = strokeWidth
                )
            },
            color = color.copy(0.8f),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.museo_slab_700)),
        )
    }
}
