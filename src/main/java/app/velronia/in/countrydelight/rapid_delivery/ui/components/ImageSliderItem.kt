/*
 * Draws one cell of an image slider from the sub-component at the given list index: a full-width
 * image, an optional price badge laid over it, and an optional header line below it. The header
 * comes from RapidViewUtils.getHeaderFromProduct. The badge product comes from
 * RapidViewUtils.getProductOnBanner, matched by the item's productId. The columnCount decides
 * where the badge sits and how it looks. A tap anywhere on the cell goes to an ImageSliderClick
 * built from the constructor values, so the click logic lives outside this composable.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.ComponentListItem
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidProductModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.SubComponentListItem
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidViewUtils
import app.velronia.`in`.countrydelight.rapid_delivery.utils.parseColorFromString

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size

// Content of one indexed item of the image slider row.
class ImageSliderItem(
    private val items: List<SubComponentListItem>,
    private val componentListItem: ComponentListItem,
    private val products: List<RapidProductModel?>?,
    private val itemWidth: Float,
    private val type: String,
    private val eventViewModel: EventViewModel,
    private val trackingType: String,
    private val onClick: (String?, String?, String, SubComponentListItem) -> Unit,
    private val fontFamily: FontFamily,
    private val columnCount: Int
) {
    /**
     * Call this from a lazy list item block; index must be within items, or items[index] throws
     * IndexOutOfBoundsException.
     */
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // The header can be null or empty, and both cases skip the Text at the bottom of the cell.
        val header = RapidViewUtils.getHeaderFromProduct(componentListItem, index, products)
        // The cell width is fixed in dp from itemWidth, for example 120f gives 120.dp. Because
        // indication is null, the whole column reacts to taps without a ripple.
        Column(
            modifier = Modifier
                .width(itemWidth.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = remember(type, eventViewModel, trackingType, item, onClick) {
                        // The handler is keyed on all five inputs, so it is built again only when
                        // one of them changes, and recompositions with the same values reuse the
                        // same onClick.
                        ImageSliderClick(type, eventViewModel, trackingType, item, onClick)
                    }
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The Box stacks the price badge on top of the image so the badge can be aligned to
            // the image's corners.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // Size.ORIGINAL makes Coil load the image at its own pixel size, not the layout
                // size. FillWidth then scales it to the cell width and keeps its aspect ratio, so
                // the image's proportions set the cell height.
                Image(
                    painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(LocalContext.current)
                            .data(data = item.mediaUrl)
                            .size(Size.ORIGINAL)
                            .build()
                    ),
                    contentDescription = "product image",
                    modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.FillWidth
                )
                // The overlay shows only for this exact type string; any other type shows just the
                // image.
                if (type == "BANNER_WITH_PRICES") {
                    // If no product matches item.productId, no badge is drawn.
                    val productOnBanner = RapidViewUtils.getProductOnBanner(item.productId, products)
                    if (productOnBanner != null) {
                        // If either configuration or its bgColor is null, the fallback colour
                        // string resource is used. The resulting string is then turned into a
                        // Color by parseColorFromString.
                        val bgColor = item.configuration
                            ?.bgColor ?: stringResource(R.string.black_color_string)
                        val bgColorValue = bgColor.parseColorFromString()
                        // Only two and three columns are handled, and this when has no else
                        // branch, so any other column count shows no badge at all.
                        when (columnCount) {
                            // In a two-column layout, a 65x44 dp tinted badge is pinned to the
                            // bottom-end. Only its top-start (16dp) and bottom-end (8dp) corners
                            // are rounded, so the bottom-end corner matches the image's 8dp clip.
                            2 -> {
                                Column(
                                    modifier = Modifier
                                        .align(Alignment.BottomEnd)
                                        .width(65.dp)
                                        .height(44.dp)
                                        .background(
                                            color = bgColorValue,
                                            shape = RoundedCornerShape(
                                                topStart = 16.dp,
                                                topEnd = 0.dp,
                                                bottomStart = 0.dp,
                                                bottomEnd = 8.dp
                                            )
                                        ),
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // The price uses 16sp text, and the font colour is passed
                                    // through even when it is null.
                                    BannerPriceView(
                                        productOnBanner,
                                        16.sp,
                                        item.configuration?.fontColor
                                    )
                                }
                            }

                            // In a three-column layout there is no tinted background; the price
                            // sits at the bottom-start, inset by 8dp.
                            3 -> {
                                Column(
                                    modifier = Modifier
                                        .align(Alignment.BottomStart)
                                        .padding(8.dp),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // The price text here is larger, at 18sp.
                                    BannerPriceView(
                                        productOnBanner,
                                        18.sp,
                                        item.configuration?.fontColor
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // takeIf turns an empty string into null, so a header of "" adds no Text and none of
            // its 4dp vertical padding.
            header?.takeIf { it.isNotEmpty() }?.let {
                // The header is centred and limited to two lines with an ellipsis, using the
                // supplied fontFamily at 12sp semi-bold.
                Text(
                    text = it,
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontFamily = fontFamily,
                        fontWeight = FontWeight.SemiBold
                    ),
                    modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                    color = colorResource(R.color.black),
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
