/*
 * Shared Compose pieces for the rapid screens: fixed-size icons from a drawable or a URL, a round
 * page dot, a pulsing loading grid, and the offer pager. The pager's pages are the offers, plus
 * one trailing delivery-charge page when RapidOffersAndPriceCalculation.getCharges finds a paid
 * delivery slab. Page indices below the offer count show offers, and the last index shows the
 * delivery text. The pager's position comes from two inputs: initialPage is read only when the
 * pager state is first remembered, and later changes of position are followed with an animated
 * scroll.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.ui.draw.alpha
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidOffersModel
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.darkColor
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidOffersAndPriceCalculation
import coil.compose.AsyncImage
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

/**
 * A bundled drawable drawn at a square size (24dp unless given).
 */
@Composable
fun CustomIcon(@DrawableRes id: Int, size: Dp = 24.dp) {
    Image(
        painter = painterResource(id = id),
        contentDescription = null,
        modifier = Modifier.size(size)
    )
}

/**
 * An icon loaded from a URL, drawn at a square imageSize.
 */
@Composable
fun IconFromUrl(url: String, imageSize: Dp) {
    // Coil loads the URL asynchronously, and ContentScale.Fit keeps the whole image inside the
    // square, so a non-square icon is letterboxed rather than cropped.
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = Modifier.size(imageSize),
        contentScale = ContentScale.Fit
    )
}

/**
 * One round page indicator dot, in selectedColor for the current page.
 */
@Composable
fun CustomIndicators(isSelected: Boolean, selectedColor: Color, unSelectedColor: Color, indicatorSize: Dp) {
    // The background drawn with CircleShape makes the dot a circle whose diameter is
    // indicatorSize.
    Box(
        modifier = Modifier
            .size(indicatorSize)
            .background(if (isSelected) selectedColor else unSelectedColor, CircleShape)
    )
}

/**
 * The offer strip: one page per offer, then a page with the delivery-charge text when the store has
 * a paid delivery slab. Starts at initialPage and moves to position when that page exists.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun ShowHorizontalPager(
    initialPage: Int,
    offers: List<RapidOffersModel.Data.Offer>?,
    deliveryCharge: Double,
    data: RapidOffersModel.Data?,
    position: Int
) {
    // A null offer list is treated as empty, so the pager can still show just the delivery page.
    val offerList = offers ?: emptyList()
    // This is the server's text for the delivery page; when it is null, the page falls back to a
    // text built from deliveryCharge.
    val deliveryText = data?.charges?.delivery_text
    // Only the delivery slab (the first of the pair) matters here. For example, slabs charging 0
    // and 20 give a delivery page, while slabs that all charge 0 give none.
    val hasDeliveryPage = RapidOffersAndPriceCalculation.getCharges(data).first != null
    // For example, 3 offers plus a delivery slab give 4 pages (indices 0 to 3), with index 3 as
    // the delivery page.
    val pageCount = offerList.size + if (hasDeliveryPage) 1 else 0
    // With no pages nothing is drawn. This return also keeps coerceIn below from getting the empty
    // range 0..-1, which would throw.
    if (pageCount == 0) return
    // initialPage is clamped into the page range: 5 with 4 pages starts at 3, and -2 starts at 0.
    val pagerState = rememberPagerState(initialPage = initialPage.coerceIn(0, pageCount - 1))

    // The effect is keyed on both position and pageCount, so it relaunches when the list grows and
    // a position that was out of range becomes reachable.
    LaunchedEffect(position, pageCount) {
        // Out-of-range positions, such as -1, are ignored and the pager stays where it is.
        if (position in 0 until pageCount) {
            pagerState.animateScrollToPage(position)
        }
    }

    HorizontalPager(
        count = pageCount,
        state = pagerState,
        modifier = Modifier.fillMaxWidth()
    ) { page ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (page < offerList.size) {
                val offer = offerList[page]
                // The icon and its 8dp gap appear only when the offer has an icon URL; otherwise
                // the text starts at the row's left padding.
                offer.offer_icon?.let {
                    IconFromUrl(url = it, imageSize = 24.dp)
                    Spacer(modifier = Modifier.width(8.dp))
                }
                // isActive picks the success text over the plain offer text; a null text shows as
                // empty.
                Text(
                    text = (if (offer.isActive) offer.offer_success_text else offer.offer_text) ?: "",
                    color = darkColor,
                    fontSize = 12.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            } else {
                // The fallback puts the Double in as it is, so 20.0 shows as "Delivery charge
                // ₹20.0".
                Text(
                    text = deliveryText ?: "Delivery charge ₹${deliveryCharge}",
                    color = darkColor,
                    fontSize = 12.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

/**
 * Loading placeholder for the search results: rows of two grey cards that pulse while the first
 * page loads.
 */
@Composable
fun ShimmerGridAnimation() {
    val transition = rememberInfiniteTransition(label = "shimmer")
    // Alpha runs linearly from 0.3 to 1 over 800 ms and then back, so one full pulse takes 1.6 s.
    val alpha = transition.animateFloat(
        initialValue = 0.3f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 800, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "shimmerAlpha"
    )
    // The alpha is applied to the whole column, so all six cards fade in step.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .alpha(alpha.value),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Three rows of two cards each gives six placeholders.
        repeat(3) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                repeat(2) {
                    // weight(1f) splits each row equally between its two cards after the 10dp gap.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(180.dp)
                            .background(Color(0xFFE0E0E0), RoundedCornerShape(10.dp))
                    )
                }
            }
        }
    }
}
