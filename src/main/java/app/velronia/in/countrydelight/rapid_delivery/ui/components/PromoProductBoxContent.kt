/*
 * Draws a promo product image sized from the box's available height, with a circular price badge
 * pinned to its right edge and pushed partly past it. The image and badge share one centered Box,
 * so the badge is placed relative to the image bounds.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidSubsModel

import coil.compose.AsyncImage
import coil.request.ImageRequest

@Composable
private fun BoxWithConstraintsScope.PromoProductBoxContent(
    drawerProdImage : String,
    bgColor : Color,
    promoProd : RapidSubsModel,
    fontColor : String
) {

    // Clamps the available height to 100–200 dp: a maxHeight of 300 dp gives 200 dp, and 80 dp
    // gives 100 dp.
    val promoProdBoxHeight = maxHeight.coerceIn(100.dp, 200.dp)
    // Width is about 5/9 of the height, so a 180 dp box gives a 100 dp wide image.
    val imageWidth = promoProdBoxHeight * 0.5555556f

    Box(
        modifier = Modifier
            .height(promoProdBoxHeight)
            .width(imageWidth)
            .align(Alignment.Center)
    ) {
        // The same placeholder shows while the image loads and when it fails; FillHeight scales
        // the image to the box height.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(drawerProdImage)
                .placeholder(R.drawable.ic_country_delight_placeholder_loader)
                .error(R.drawable.ic_country_delight_placeholder_loader)
                .build(),
            modifier = Modifier.fillMaxSize(),
            contentDescription = null,
            contentScale = ContentScale.FillHeight
        )

        // Aligning to CenterEnd and then offsetting by 34 dp moves the badge right, past the image
        // edge. The padding comes after the background, so it sits inside the circle.
        Column(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .offset(x = 34.dp)
                .background(bgColor, CircleShape)
                .padding(12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BannerPriceView(promoProd.product, 16.sp, fontColor, 2.dp)
        }
    }
}
