/*
 * Three Compose pieces for a spin-the-wheel offer: a gradient call-to-action button, an overlay
 * badge pinned to the bottom of a product tile, and a looping animation placed behind an add
 * button. The button and overlay keep no state; they pass taps to callbacks from the caller, and
 * the overlay hands its RapidSubsModel to its callback. The overlay stacks a text column, a
 * half-disc drawn on a Canvas and a Lottie animation in one Box, so each later child draws over
 * the earlier ones. The behind-button animation is composed only while
 * RapidViewUtils.isSpinWheelOfferUnlocked is true for the item.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidSubsModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.SpinWheelInfo
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.backgroundColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.darkColor80
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.orangeYellow
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidViewUtils

import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun SpinWheelGradientButton(
    spinWheelInfo: SpinWheelInfo,
    fontSize: TextUnit,
    textFont: Font,
    onClick: () -> Unit
) {
    // A null or empty plpCtaText falls back to "GET FREE"; isNullOrEmpty lets the compiler treat
    // the else branch as a non-null String.
    val text = if (spinWheelInfo.plpCtaText.isNullOrEmpty()) {
        "GET FREE"
    } else {
        spinWheelInfo.plpCtaText
    }

    // Background and clickable come before padding, so the gradient and tap area include the
    // padding, while sizeIn limits only the inner content. The outer size is therefore 68 to 88dp
    // wide (content plus 9dp on each side) and 33dp tall (31dp plus 2dp on top).
    Box(
        modifier = Modifier
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        Color(0xFF520784),
                        Color(0xFF8831F0)
                    )
                ),
                shape = RoundedCornerShape(20)
            )
            .clickable(onClick = onClick)
            .padding(start = 9.dp, top = 2.dp, end = 9.dp, bottom = 0.dp)
            .sizeIn(
                minWidth = 50.dp,
                minHeight = 31.dp,
                maxWidth = 70.dp,
                maxHeight = 31.dp
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = backgroundColor,
            fontSize = fontSize,
            fontFamily = FontFamily(textFont),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun SpinWheelOverlayView(
    modifier: Modifier,
    imageText: String,
    onClick: ((RapidSubsModel) -> Unit)?,
    rapidSubs: RapidSubsModel
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The panel is anchored bottom-left, 94dp wide and 38% of the parent's height; a 200dp
        // parent gives a 76dp panel. Only the bottom corners are rounded so the top edge meets the
        // dome drawn above it.
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .width(94.dp)
                .fillMaxHeight(0.38f)
                .background(
                    color = darkColor80,
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomStart = 8.dp,
                        bottomEnd = 8.dp
                    )
                )
                .clickable {
                    // If onClick is null, the panel still takes taps but does nothing with them.
                    onClick?.invoke(rapidSubs)
                },
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 4.dp, vertical = 0.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = "SPIN TO",
                    color = backgroundColor,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.museo_slab_900))
                )
                Text(
                    text = imageText,
                    color = orangeYellow,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.museo_slab_900)),
                    textAlign = TextAlign.Center
                )
            }
            // Draw a semi-circle inside the box starting from the top
            Canvas(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .size(40.dp)
                    .offset(x = 0.dp, y = (-20).dp)
            ) {
                // Compose measures angles clockwise from the 3 o'clock direction, so a 180° start
                // with a 180° sweep fills the top half of the 40dp square. The -20dp offset puts
                // that half wholly above the panel's top edge, forming a dome in the panel colour.
                drawArc(
                    color = darkColor80,
                    startAngle = 180f,
                    sweepAngle = 180f,
                    useCenter = true
                )
            }

            // The composition loads asynchronously; its value stays null until loading ends, and
            // nothing is drawn before then.
            val anitation = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.fortune_luck))

            // At 44dp with a -24dp offset, the animation's centre sits 2dp above the dome's centre
            // and slightly overlaps it. Because it is declared last, it draws on top. This
            // overload runs its own progress, looping forever.
            LottieAnimation(
                composition = anitation.value,
                modifier = Modifier
                    .size(44.dp)
                    .align(Alignment.TopCenter)
                    .offset(x = 0.dp, y = (-24).dp),
                iterations = LottieConstants.IterateForever
            )
        }
    }
}

@Composable
fun AnimationBehindAddButton(
    rapidSub: RapidSubsModel,
    modifier: Modifier
) {
    // The check runs again on every recomposition. When it turns false, the branch leaves
    // composition and the remembered composition is dropped with it.
    val showAnimation = RapidViewUtils.isSpinWheelOfferUnlocked(rapidSub)

    if (showAnimation) {
        val anitation = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.spin_wheel_unlocked_animation))
        // Reading progress inside the lambda defers the read to the animation's draw, so each
        // frame does not recompose this function.
        val progress by animateLottieCompositionAsState(
            composition = anitation.value,
            iterations = LottieConstants.IterateForever
        )

        LottieAnimation(
            composition = anitation.value,
            progress = { progress },
            modifier = modifier.size(90.dp)
        )
    }
}
