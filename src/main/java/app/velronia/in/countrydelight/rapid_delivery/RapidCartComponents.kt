/*
 * Renders the rapid store's cart bar and decides what Go to Cart does from the home and search
 * screens. RapidCartBar lays out the offer pager and the rounded totals, then calls back when the
 * button is tapped. CustomUI and SearchCustomUI wrap it. Each calls onClose first, then either the
 * caller's onGoToCart or its own path. That own path copies the cart and its context into the
 * shared RapidConstants fields and only then launches the summary, so the fields are in place when
 * the summary starts.
 */
package app.velronia.`in`.countrydelight.rapid_delivery

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidOffersModel
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.GoToInstantCartView
import app.velronia.`in`.countrydelight.rapid_delivery.ui.components.ShowOfferPager
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.darkColor
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidConstants
import app.velronia.`in`.countrydelight.rapid_delivery.view_models.RapidSearchViewModel
import app.velronia.`in`.countrydelight.rapid_delivery.view_models.RapidViewModel
import kotlin.math.roundToInt

/**
 * The rapid store's bottom bar: the offer strip, then the cart total with a Go to Cart button.
 */
@Composable
fun RapidCartBar(
    summaryModel: RapidViewModel.SummaryState.SummaryModel,
    mainViewModel: RapidViewModel,
    offers: List<RapidOffersModel.Data.Offer>?,
    offersData: RapidOffersModel.Data?,
    searchViewModel: RapidSearchViewModel?,
    onGoToCart: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        ShowOfferPager(offers, 0, summaryModel, offersData)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .background(Color.White, RoundedCornerShape(12.dp))
                .padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each amount is rounded to a whole number, and the saving is rounded from the
            // unrounded difference. With totalPrice 149.6 and totalPayPrice 120.3 this passes
            // 150.0, 120.0 and 29.0, not 30.0.
            GoToInstantCartView(
                summaryModel,
                mainViewModel,
                summaryModel.totalPrice.roundToInt().toDouble(),
                summaryModel.totalPayPrice.roundToInt().toDouble(),
                (summaryModel.totalPrice - summaryModel.totalPayPrice).roundToInt().toDouble(),
                searchViewModel
            )
            Spacer(modifier = Modifier.width(8.dp))
            // clickable sits before the padding, so the whole padded pill is the touch target.
            Text(
                text = "Go to Cart",
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .background(darkColor, RoundedCornerShape(10.dp))
                    .clickable { onGoToCart() }
                    .padding(horizontal = 16.dp, vertical = 10.dp)
            )
        }
    }
}

/**
 * Cart bar of the rapid home (and its product sheet). Go to Cart closes the sheet and opens the
 * summary for the products with a quantity, with the cart, charges, offers and promo product put
 * in RapidConstants first; onGoToCart, when given, replaces that.
 */
@Composable
fun CustomUI(
    summaryModel: RapidViewModel.SummaryState.SummaryModel,
    isPlaying: List<String>,
    resultLauncher: ActivityResultLauncher<Intent>,
    mainViewModel: RapidViewModel,
    offers: List<RapidOffersModel.Data.Offer>?,
    productViewModel: ProductViewModel,
    onGoToCart: (() -> Unit)?,
    onClose: () -> Unit
) {
    val context = LocalContext.current
    // On the home path the offer data comes from the main view model and no search view model is
    // passed.
    RapidCartBar(summaryModel, mainViewModel, offers, mainViewModel.rapidOfferModel?.data, null) {
        // onClose runs before either branch, so the sheet closes even when the cart is empty and
        // nothing is launched.
        onClose()
        if (onGoToCart != null) {
            onGoToCart()
        } else {
            // This keeps products with a quantity above 0, one per product_id, keeping the first
            // occurrence. Quantities 2, 0 and 1, where the 2 and the 1 share an id, leave a single
            // entry with quantity 2.
            val cart = mainViewModel.subs.value.filter { it.quantity > 0 }.distinctBy { it.product.product_id }
            // An empty cart launches nothing and leaves RapidConstants as it was.
            if (cart.isNotEmpty()) {
                RapidConstants.data = cart
                // The store's whole list, where the summary looks up its recommendations.
                RapidConstants.oldData = mainViewModel.subs.value
                RapidConstants.charges = mainViewModel.chargeModel
                RapidConstants.rapidOffers = mainViewModel.rapidOfferModel
                RapidConstants.rapidPromoProduct = mainViewModel.rapidPromoProduct.value
                resultLauncher.launch(Intent(context, RapidSummaryActivity::class.java))
            }
        }
    }
}

/**
 * Cart bar of the search screen (and its product sheet): like CustomUI, but the cart, charges and
 * offers are the search view model's.
 */
@Composable
fun SearchCustomUI(
    summaryModel: RapidViewModel.SummaryState.SummaryModel,
    isPlaying: List<String>,
    resultLauncher: ActivityResultLauncher<Intent>,
    mainViewModel: RapidViewModel,
    searchViewModel: RapidSearchViewModel,
    offers: List<RapidOffersModel.Data.Offer>?,
    productViewModel: ProductViewModel?,
    onGoToCart: (() -> Unit)?,
    onClose: () -> Unit
) {
    val context = LocalContext.current
    // The offer data and the search view model both come from the search side here.
    RapidCartBar(summaryModel, mainViewModel, offers, searchViewModel.searchOfferModel?.data, searchViewModel) {
        onClose()
        if (onGoToCart != null) {
            onGoToCart()
        } else {
            // Unlike the home path, there is no distinctBy step. oldData and rapidPromoProduct are
            // not written either, so they keep whatever was last stored in them.
            val cart = searchViewModel.getReturnData().filter { it.quantity > 0 }
            if (cart.isNotEmpty()) {
                RapidConstants.data = cart
                RapidConstants.charges = searchViewModel.searchChargeModel
                RapidConstants.rapidOffers = searchViewModel.searchOfferModel
                resultLauncher.launch(Intent(context, RapidSummaryActivity::class.java))
            }
        }
    }
}
