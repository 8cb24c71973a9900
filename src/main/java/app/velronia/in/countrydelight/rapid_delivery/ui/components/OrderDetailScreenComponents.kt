/*
 * Renders the rapid order detail screen as stateless composables. OrderedListItem and
 * OrderedListItem2 share ItemRow, which lays out an image slot, the name, unit × quantity and an
 * optional green strip, with a price slot on the right. rowShape rounds the card edges from each
 * row's index and the list size. All money goes through rupees, so a null amount prints as zero.
 * TagLabel passes the tapped CTA, onInfoClick and the product to infoClickAction, and
 * BottomSheetContent takes a product and closes only through onDismiss.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.transactionhistory.data.models.OrderDetailResponseModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.OrderDetailModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.ProductOrderDetail
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidOrderDetailModel
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.backgroundColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.greenColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.imageBGColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.lightGreenColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.merino
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.textColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.textLightColor
import app.velronia.`in`.countrydelight.utils.Utils

import coil.compose.rememberAsyncImagePainter

/**
 * The rows of the rapid order detail screen: ordered items (old order_detail and new
 * product_order_detail forms), the free product, the bill, the savings and the product info sheet.
 */

private val poppinsRegular = FontFamily(Font(R.font.poppins_regular))
/**
 * Both font families are built once at file level and shared by every composable here, so they are
 * not rebuilt on each recomposition.
 */
private val poppinsSemiBold = FontFamily(Font(R.font.poppins_semibold))

/** Rounded top for the first row and rounded bottom for the last, so the rows read as one card. */
private fun rowShape(index: Int, size: Int): RoundedCornerShape {
    // Example with size 3: index 0 gives top 16 dp and bottom 0, index 1 gives 0 and 0, and index
    // 2 gives 0 and 16. A single row (size 1) gets 16 dp on all corners.
    val top = if (index == 0) 16.dp else 0.dp
    val bottom = if (index == size - 1) 16.dp else 0.dp
    return RoundedCornerShape(topStart = top, topEnd = top, bottomStart = bottom, bottomEnd = bottom)
}

/**
 * A null amount becomes 0.0. The Double is turned into text first (45.0 gives "45.0"), and
 * Utils.getTrimmedValueForRapid formats that string before the ₹ sign is put in front.
 */
private fun rupees(value: Double?): String = "₹" + Utils.getTrimmedValueForRapid((value ?: 0.0).toString())

@Composable
private fun ProductImage(url: String?, contentScale: ContentScale = ContentScale.Fit) {
    // The size is fixed at 48 dp, so every row keeps the same image box whatever the picture's
    // size and whether or not the url is null.
    Image(
        painter = rememberAsyncImagePainter(url),
        contentDescription = "",
        contentScale = contentScale,
        modifier = Modifier
            .size(48.dp)
            .background(imageBGColor, RoundedCornerShape(8.dp))
    )
}

@Composable
private fun ItemRow(
    index: Int,
    size: Int,
    image: @Composable () -> Unit,
    name: String,
    unitAndQuantity: String,
    stripText: String?,
    price: @Composable () -> Unit
) {
    // Modifier order matters here. The first padding insets the card 16 dp from the screen edge,
    // the background is drawn inside that, and the second padding spaces the content within the
    // coloured area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(backgroundColor, rowShape(index, size))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        image()
        Spacer(modifier = Modifier.width(10.dp))
        // weight(1f) gives the text column all the width left after the image and the price. This
        // pushes the price slot to the right edge and lets long names wrap rather than push the
        // price off screen.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = name, color = textColor, fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = poppinsRegular)
            Text(text = unitAndQuantity, color = textLightColor, fontSize = 10.sp, fontFamily = poppinsRegular)
            // The strip line is dropped for both null and empty text, so the row has no blank
            // line.
            if (!stripText.isNullOrEmpty()) {
                Text(text = stripText, color = greenColor, fontSize = 10.sp, fontFamily = poppinsRegular)
            }
        }
        Spacer(modifier = Modifier.width(8.dp))
        price()
    }
}

/**
 * One item of the order's old order_detail list: image, name, unit × quantity and the selling
 * price (the retail price when no selling price is sent), with the retail price struck through
 * when they differ.
 */
@Composable
fun OrderedListItem(item: OrderDetailModel, index: Int, size: Int) {
    // The retail price stands in when total_selling_price is null. Example: retail 60 and selling
    // 55 show ₹55 with ₹60 struck through, while a null selling price shows ₹60 once because the
    // two are then equal.
    val sellingPrice = item.total_selling_price ?: item.retail_price
    ItemRow(
        index = index,
        size = size,
        image = { ProductImage(item.image) },
        name = item.display_name,
        unitAndQuantity = "${item.display_unit} x ${item.quant}",
        stripText = item.strip_text
    ) {
        Column(horizontalAlignment = Alignment.End) {
            Text(text = rupees(sellingPrice), color = textColor, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = poppinsSemiBold)
            // The retail price is struck only when it is higher; a retail price below the selling
            // price shows no second line.
            if (item.retail_price > sellingPrice) {
                Text(
                    text = rupees(item.retail_price),
                    color = textLightColor,
                    fontSize = 10.sp,
                    textDecoration = TextDecoration.LineThrough,
                    fontFamily = poppinsRegular
                )
            }
        }
    }
}

/**
 * One item of the order's product_order_detail list, given as (product, index, row count). Its
 * tag is shown as a label; tapping a tag whose CTA is a popup opens the info sheet for it
 * through onInfoClick. Each price line (type, quantity, price, mrp) is shown on the right.
 */
@Composable
fun OrderedListItem2(item: Triple<ProductOrderDetail, Int, Int>, onInfoClick: (ProductOrderDetail) -> Unit) {
    // The triple is destructured in order: the product, its row index and the row count, and the
    // last two go to rowShape through ItemRow.
    val (rapidOrder, index, size) = item
    // product_details may be null. Each field then falls back to an empty string or null, so a
    // missing detail block still gives a row whose unit line reads " x ".
    val details = rapidOrder.product_details
    ItemRow(
        index = index,
        size = size,
        image = { ProductImage(details?.displayImage, details?.imageScale ?: ContentScale.Fit) },
        name = details?.display_name ?: "",
        unitAndQuantity = "${details?.display_unit ?: ""} x ${details?.quant ?: ""}",
        stripText = details?.strip_text
    ) {
        Column(horizontalAlignment = Alignment.End) {
            val prices = rapidOrder.price_details
            // With no price lines, the product's own final_price and mrp are shown, with the mrp
            // struck only when it is higher. Null values count as 0.0, so a null mrp is never
            // struck.
            if (prices.isNullOrEmpty()) {
                Text(text = rupees(details?.final_price), color = textColor, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = poppinsSemiBold)
                if ((details?.mrp ?: 0.0) > (details?.final_price ?: 0.0)) {
                    Text(text = rupees(details?.mrp), color = textLightColor, fontSize = 10.sp, textDecoration = TextDecoration.LineThrough, fontFamily = poppinsRegular)
                }
            } else {
                // One row is shown per price line, each followed by its tag when the tag has a
                // label.
                prices.forEach { price ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The quantity prefix appears only when there are two or more lines.
                        // Example: two lines each read as the trimmed quantity, " x " and then the
                        // price, while a single line shows only its price.
                        if (price.quantity != null && prices.size > 1) {
                            Text(text = "${Utils.getTrimmedValue(price.quantity)} x ", color = textLightColor, fontSize = 10.sp, fontFamily = poppinsRegular)
                        }
                        // The mrp is struck before the price only when it is higher; a null mrp or
                        // price counts as 0.0.
                        if ((price.mrp ?: 0.0) > (price.price ?: 0.0)) {
                            Text(text = rupees(price.mrp), color = textLightColor, fontSize = 10.sp, textDecoration = TextDecoration.LineThrough, fontFamily = poppinsRegular)
                            Spacer(modifier = Modifier.width(4.dp))
                        }
                        Text(text = rupees(price.price), color = textColor, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = poppinsSemiBold)
                    }
                    // The label is checked here and again inside TagLabel, which also drops an
                    // empty label.
                    price.tag?.label?.let { TagLabel(price.tag, rapidOrder, onInfoClick) }
                }
            }
            // The product-level tag is shown once, after all price lines or after the fallback
            // price.
            rapidOrder.tag?.let { TagLabel(it, rapidOrder, onInfoClick) }
        }
    }
}

@Composable
private fun TagLabel(tag: ProductOrderDetail.Tag, rapidOrder: ProductOrderDetail, onInfoClick: (ProductOrderDetail) -> Unit) {
    // Returning before emitting anything means a tag with no label leaves no gap or padding in the
    // column.
    if (tag.label.isNullOrEmpty()) return
    // A missing or unparseable background_color falls back to lightGreenColor.
    val background = parseColor(tag.background_color) ?: lightGreenColor
    // The ⓘ mark and the click both depend on cta, so a tag without a CTA is plain text that
    // cannot be tapped.
    Text(
        text = tag.label + if (tag.cta != null) "  ⓘ" else "",
        color = textColor,
        fontSize = 10.sp,
        fontFamily = poppinsRegular,
        modifier = Modifier
            .padding(top = 4.dp)
            .background(background, RoundedCornerShape(4.dp))
            .clickable(enabled = tag.cta != null) {
                // The CTA, the callback and the product go to infoClickAction together; the null
                // check repeats because the lambda reads tag.cta again.
                tag.cta?.let { infoClickAction(it, onInfoClick, rapidOrder) }
            }
            .padding(horizontal = 6.dp, vertical = 2.dp)
    )
}

/**
 * android.graphics.Color.parseColor throws IllegalArgumentException for a string it cannot read,
 * such as "abc", and the catch turns that into null so callers can fall back. Strings such as
 * "#RRGGBB" and "#AARRGGBB" parse.
 */
private fun parseColor(hex: String?): Color? = try {
    if (hex.isNullOrEmpty()) null else Color(android.graphics.Color.parseColor(hex))
} catch (e: Exception) {
    null
}

@Composable
private fun FreeProductRow(image: String?, name: String, unitAndQuantity: String, mrp: Double?) {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(lightGreenColor, RoundedCornerShape(16.dp))
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ProductImage(image)
            Spacer(modifier = Modifier.width(10.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(text = name, color = textColor, fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = poppinsRegular)
                Text(text = unitAndQuantity, color = textLightColor, fontSize = 10.sp, fontFamily = poppinsRegular)
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(text = "FREE", color = greenColor, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = poppinsSemiBold)
                // The struck mrp shows only when it is above zero, so a null or 0.0 mrp leaves
                // just "FREE".
                if ((mrp ?: 0.0) > 0.0) {
                    Text(text = rupees(mrp), color = textLightColor, fontSize = 10.sp, textDecoration = TextDecoration.LineThrough, fontFamily = poppinsRegular)
                }
            }
        }
    }
}

/** The free product of an order in the old order_detail form (is_free_product). */
@Composable
fun FreeProductOrderDetail(item: OrderDetailModel) {
    // retail_price is passed as the struck mrp.
    FreeProductRow(item.image, item.display_name, "${item.display_unit} x ${item.quant}", item.retail_price)
}

/** The free product of an order in the product_order_detail form (type FREE). */
@Composable
fun FreeProductOrderDetail2(item: ProductOrderDetail) {
    val details = item.product_details
    // A null product_details gives an empty name, " x " as the unit line and no struck price.
    FreeProductRow(details?.displayImage, details?.display_name ?: "", "${details?.display_unit ?: ""} x ${details?.quant ?: ""}", details?.mrp)
}

/**
 * The order's bill from order_bill_detail.price_info: its title, a row per price detail (the
 * original value struck through when it differs), the footer total and the footer message.
 */
@Composable
fun TrackBillDetail(model: RapidOrderDetailModel, footerMessage: String) {
    // order_info and order_bill_detail are read without null checks, so only priceInfo and what
    // lies under it may be null. A null priceInfo gives the default title, no rows and no footer.
    val priceInfo = model.order_info.order_bill_detail.priceInfo
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Text(
            text = priceInfo?.title ?: stringResource(id = R.string.text_bill_details),
            color = textColor,
            fontFamily = poppinsSemiBold,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(modifier = Modifier.height(10.dp))
        Column(modifier = Modifier.background(merino, RoundedCornerShape(16.dp))) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(16.dp))
                    .padding(horizontal = 12.dp, vertical = 8.dp)
            ) {
                priceInfo?.priceDetails?.forEach { detail ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 4.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(text = detail.title ?: "", color = textColor, fontSize = 10.sp, fontFamily = poppinsRegular)
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The original value is struck only when it is present and differs
                            // from the value. Example: originalValue 30 with value 0 shows ₹30
                            // struck and then ₹0, while a null originalValue shows only the value.
                            if (detail.originalValue != null && detail.originalValue != detail.value) {
                                Text(text = rupees(detail.originalValue), color = textLightColor, fontSize = 10.sp, textDecoration = TextDecoration.LineThrough, fontFamily = poppinsRegular)
                                Spacer(modifier = Modifier.width(4.dp))
                            }
                            Text(text = rupees(detail.value), color = textColor, fontSize = 10.sp, fontFamily = poppinsRegular)
                        }
                    }
                }
                // The footer row appears when either its title or its value is present. A missing
                // title prints as empty text, and a missing value goes through rupees as 0.0.
                if (priceInfo?.footerTitle != null || priceInfo?.footerValue != null) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 6.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(text = priceInfo.footerTitle ?: "", color = textColor, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = poppinsSemiBold)
                        Text(text = rupees(priceInfo.footerValue), color = textColor, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = poppinsSemiBold)
                    }
                }
            }
            // footerMessage comes from the caller and sits below the white card, on the merino
            // background.
            Text(
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 8.dp)
                    .fillMaxWidth(),
                text = footerMessage,
                color = textColor,
                fontFamily = poppinsRegular,
                fontSize = 10.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

/** The order's savings: one row a saving, title on the left and value on the right. */
@Composable
fun DiscountDetail(savings: List<OrderDetailResponseModel.Data.Savings.SavingsDetail>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(lightGreenColor, RoundedCornerShape(16.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        savings.forEachIndexed { index, saving ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The first saving is styled as the heading, at 12 sp and semibold, while the rest
                // are 10 sp and normal.
                val weight = if (index == 0) FontWeight.SemiBold else FontWeight.Normal
                Text(text = saving.title, color = textColor, fontSize = if (index == 0) 12.sp else 10.sp, fontWeight = weight, fontFamily = poppinsRegular)
                // An empty value hides only the amount. A non-empty value is printed raw after ₹,
                // without the trimming that rupees applies.
                if (saving.value.isNotEmpty()) {
                    Text(text = "₹" + saving.value, color = greenColor, fontSize = if (index == 0) 12.sp else 10.sp, fontWeight = weight, fontFamily = poppinsRegular)
                }
            }
        }
    }
}

/**
 * The info sheet for a product's tag: the CTA's title and description, and a button that closes
 * the sheet through onDismiss.
 */
@Composable
fun BottomSheetContent(product: ProductOrderDetail, onDismiss: () -> Unit) {
    // The product's own tag CTA wins. Otherwise the first price line whose tag has a CTA is used,
    // and cta is null when none has one.
    val cta = product.tag?.cta ?: product.price_details?.firstNotNullOfOrNull { it.tag?.cta }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(parseColor(cta?.background_color) ?: Color.White, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .padding(horizontal = 16.dp, vertical = 20.dp)
    ) {
        // A missing CTA title falls back to the product's display name, and then to empty text.
        Text(
            text = cta?.title ?: product.product_details?.display_name ?: "",
            color = textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = poppinsSemiBold
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = cta?.description ?: "", color = textColor, fontSize = 12.sp, fontFamily = poppinsRegular)
        Spacer(modifier = Modifier.height(16.dp))
        // OKAY only calls onDismiss; closing the sheet is left to the caller.
        Text(
            text = "OKAY",
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = poppinsSemiBold,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .background(greenColor, RoundedCornerShape(8.dp))
                .clickable { onDismiss() }
                .padding(vertical = 12.dp)
        )
    }
}
