/*
 * Compose pieces for a product row in the rapid search lists. SubsListItem lays out the image,
 * name, unit, price, and either the stepper or an out-of-stock text. It picks the member or
 * non-member price by the product's is_customer_member flag, and both price composables route to
 * SheetPrice. SheetPrice prices one unit through RapidUtils.getRapidMinimumAppliedPrice and then
 * lets a lower flash price win. QuantityStepper keeps no state of its own: it draws from
 * rapidSubs.quantity and hands the product id to the caller's lambdas, so it changes only when the
 * caller passes a model with a new quantity. Stock and spin-wheel state come from RapidViewUtils.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidSubsModel
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.backgroundColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.darkColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.persianRed
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.steelGrey
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.sunsetOrange
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidUtils
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidViewUtils
import coil.compose.AsyncImage

/**
 * ADD while the product is not in the cart, then − quantity +. Each tap passes the product id to
 * decrease or increase; the view models cap the quantity. Colours left null use the rapid theme.
 */
@Composable
fun QuantityStepper(
    isLarge: Boolean,
    rapidSubs: RapidSubsModel,
    cornerRadius: Dp,
    increase: (Long) -> Unit,
    decrease: (Long) -> Unit,
    backgroundColor: Color?,
    contentColor: Color?,
    borderColor: Color?
) {
    // The id is read once and passed to every tap callback, so the callers only receive the id and
    // not the model.
    val productId = rapidSubs.product.product_id
    // The theme colour is written out in full because the parameter named backgroundColor shadows
    // the imported colour of the same name; a bare name here would mean the nullable parameter.
    val bg = backgroundColor ?: app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.backgroundColor
    val fg = contentColor ?: sunsetOrange
    val border = borderColor ?: sunsetOrange
    // Large steppers are 110×40 dp and small ones 84×32 dp; SubsListItem always asks for the small
    // size.
    val width = if (isLarge) 110.dp else 84.dp
    val height = if (isLarge) 40.dp else 32.dp
    val shape = RoundedCornerShape(cornerRadius)
    // A quantity of zero or less shows ADD, and its tap calls increase, so the first add goes
    // through the same callback as +.
    if (rapidSubs.quantity <= 0) {
        // Clipping before clickable keeps the press ripple inside the rounded corners.
        Box(
            modifier = Modifier
                .width(width)
                .height(height)
                .clip(shape)
                .background(bg, shape)
                .border(1.dp, border, shape)
                .clickable { increase(productId) },
            contentAlignment = Alignment.Center
        ) {
            Text(text = "ADD", color = fg, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        }
    } else {
        // In the cart state the row is filled with the content colour and carries white text; the
        // border colour is not drawn here.
        Row(
            modifier = Modifier
                .width(width)
                .height(height)
                .clip(shape)
                .background(fg, shape),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The minus sign calls decrease with the same id. Whether quantity 1 drops to 0, and
            // so back to ADD, is up to the caller.
            Text(
                text = "−",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .clickable { decrease(productId) }
                    .padding(horizontal = 10.dp)
            )
            Text(text = rapidSubs.quantity.toString(), color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            Text(
                text = "+",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .clickable { increase(productId) }
                    .padding(horizontal = 10.dp)
            )
        }
    }
}

/**
 * Price for a member: the applied price (benefit, offer or flash offer), with the selling price
 * struck through when it is higher.
 */
@Composable
fun SheetMemberPrice(rapidSub: RapidSubsModel) = SheetPrice(rapidSub, true)

/**
 * Price for a non-member: the selling price, or a lower offer or flash price, with the MRP struck
 * through when it is higher.
 */
@Composable
fun SheetNonMemberPrice(rapidSub: RapidSubsModel) = SheetPrice(rapidSub, false)

@Composable
private fun SheetPrice(rapidSub: RapidSubsModel, isMember: Boolean) {
    val priceInfo = rapidSub.product.price_info_v2
    // isMember is passed as the use-benefit flag. On the member path, a benefit too small for the
    // full saving raises the price (MRP 100, member price 70 and 20 left gives 80). On the
    // non-member path the benefit is not checked.
    val applied = RapidUtils.getRapidMinimumAppliedPrice(priceInfo, isMember)
    // A missing flash offer reads as 0, which the next line treats as no flash price.
    val flash = priceInfo.flash_offer?.price ?: 0.0
    // The flash price wins only when it is positive and below the applied price. For example, with
    // an applied price of 80, a flash price of 60 shows 60, while a flash price of 90 keeps 80.
    val price = if (flash > 0.0 && flash < applied) flash else applied
    Row(verticalAlignment = Alignment.CenterVertically) {
        // rupifyAnyPrice formats the price to two decimals and trims trailing zeros.
        Text(text = RapidUtils.rupifyAnyPrice(price), color = darkColor, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        // retail_price is struck through only when it is above the shown price; when the two are
        // equal, a single figure is shown.
        if (priceInfo.retail_price > price) {
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = RapidUtils.rupifyAnyPrice(priceInfo.retail_price),
                color = steelGrey,
                fontSize = 13.sp,
                textDecoration = TextDecoration.LineThrough
            )
        }
    }
}

/**
 * Shown to non-members: the membership price with the server's membership price title.
 */
@Composable
fun sheetRapidMemberLabel(rapidSub: RapidSubsModel) {
    val priceInfo = rapidSub.product.price_info_v2
    // Nothing is drawn unless the membership price is positive, so a product without one leaves no
    // empty label.
    if (priceInfo.membership_price <= 0.0) return
    Row(
        modifier = Modifier
            .background(backgroundColor, RoundedCornerShape(6.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = rapidSub.product.rupifyMemberPrice(),
            color = darkColor,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The title is shown exactly as the server sends it.
        Text(text = priceInfo.membership_product_price_title, color = steelGrey, fontSize = 12.sp)
    }
}

/**
 * One product row of the search lists: image and name open the product (onPlpItemClick), the
 * price, and the stepper (or the out-of-stock text). A product with a spin wheel that is not yet
 * unlocked shows its call to action, which calls onSpinWheelClick; an unlocked one plays the
 * unlocked animation behind its stepper.
 */
@Composable
fun SubsListItem(
    model: RapidSubsModel,
    increaseQuantity: (Long) -> Unit,
    decreaseQuantity: (Long) -> Unit,
    count: Int,
    index: Int,
    listState: LazyListState,
    onPlpItemClick: (RapidSubsModel) -> Unit,
    onSpinWheelClick: (RapidSubsModel) -> Unit
) {
    val product = model.product
    // A null member flag counts as non-member, which selects SheetNonMemberPrice below.
    val isMember = product.price_info_v2.is_customer_member ?: false
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(10.dp))
            .padding(12.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the image and the name open the product; taps on the price or the stepper do
            // not.
            AsyncImage(
                model = product.display_info.image,
                contentDescription = product.display_info.name,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(72.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { onPlpItemClick(model) }
            )
            Spacer(modifier = Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = product.display_info.display_name,
                    color = darkColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.clickable { onPlpItemClick(model) }
                )
                Text(text = product.display_info.display_unit, color = steelGrey, fontSize = 12.sp)
                Spacer(modifier = Modifier.height(4.dp))
                // Members get the benefit-aware price, and non-members get the price that ignores
                // the benefit.
                if (isMember) SheetMemberPrice(model) else SheetNonMemberPrice(model)
            }
            Spacer(modifier = Modifier.width(8.dp))
            // Stock decides between the stepper and the unavailable text; the same check also
            // gates the spin-wheel button below.
            if (RapidViewUtils.inStock(model)) {
                // In the Box, the animation is composed first, so it is drawn beneath the stepper,
                // and both are centred.
                Box(contentAlignment = Alignment.Center) {
                    AnimationBehindAddButton(model, Modifier)
                    // The stepper is small, with 8dp corners; the three null colours fall back to
                    // the rapid theme.
                    QuantityStepper(false, model, 8.dp, increaseQuantity, decreaseQuantity, null, null, null)
                }
            } else {
                // The server's non_available_text is shown, falling back to "Out of Stock" when it
                // is null.
                Text(
                    text = product.validation_info.non_available_text ?: "Out of Stock",
                    color = persianRed,
                    fontSize = 12.sp
                )
            }
        }
        // The spin-wheel button needs spinWheelInfo, a wheel not yet unlocked, and stock, so an
        // out-of-stock product never offers a spin.
        model.spinWheelInfo?.let { spinWheelInfo ->
            if (!RapidViewUtils.isSpinWheelOfferUnlocked(model) && RapidViewUtils.inStock(model)) {
                Spacer(modifier = Modifier.height(8.dp))
                // The label uses a fixed 12sp size and the museo_slab_900 font, and the click
                // passes the whole model on.
                SpinWheelGradientButton(spinWheelInfo, 12.sp, Font(R.font.museo_slab_900)) { onSpinWheelClick(model) }
            }
        }
        // Only the last item (index count-1) gets 16dp of extra bottom space; with count 0 no
        // index matches.
        if (index == count - 1) {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
