package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidPromoProduct
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.BackgroundColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.SunsetOrange
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidUtils
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.channels.Channel

@Composable
internal fun BandStripConstraintContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    startState: MutableState<RawConstraintSet?>,
    endState: MutableState<RawConstraintSet?>,
    rapidPromoProduct: RapidPromoProduct,
    onAdd: () -> Unit
) {
    // Written on every composition, even though the value is always Unit; whether readers see a
    // change depends on the state's equality policy.
    contentTracker.value = Unit
    // A source that is already known is kept; only Unknown is replaced.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clears the refs and constraints from the previous pass so createRefs and constrainAs start
    // fresh on each composition.
    scope.reset()
    with(scope) {
        rapidPromoProduct.bandStripDetails?.let {
            // All five refs are created together, even when an optional child below is not
            // emitted.
            val (backgroundImageRef, productImageRef, stripTextRef, btnAddRef, lottieRef) = createRefs()
            // Nothing of the strip is shown without a background image
            it.backgroundImage?.let { backgroundImage ->
                AsyncImage(
                    model = backgroundImage, //if want local image then just pass resId
                    contentDescription = "Background",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(67.dp)
                        .constrainAs(backgroundImageRef, BandStripTopAnchor),
                    contentScale = ContentScale.Crop // Adjust contentScale as needed
                )

                // The composition loads from a URL and is null until it arrives, so nothing is
                // drawn before then; it then loops forever.
                it.lottieAnimation?.let { lottieAnimation ->
                    val composition =
                        rememberLottieComposition(LottieCompositionSpec.Url(lottieAnimation))
                    val progress = animateLottieCompositionAsState(
                        composition.value,
                        iterations = LottieConstants.IterateForever
                    )
                    LottieAnimation(
                        composition = composition.value,
                        progress = { progress.progress },
                        modifier = Modifier
                            .width(110.dp)
                            .height(67.dp)
                            .constrainAs(lottieRef) {
                                // Linked on all four sides, this 110x67 box is centred on the
                                // 67dp-high background.
                                top.linkTo(backgroundImageRef.top)
                                start.linkTo(backgroundImageRef.start)
                                bottom.linkTo(backgroundImageRef.bottom)
                                end.linkTo(backgroundImageRef.end)
                            }
                    )
                }

                it.productImage?.let {
                    AsyncImage(
                        model = it, //if want local image then just pass resId
                        contentDescription = "Foreground",
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .size(64.dp, 86.dp)
                            .constrainAs(productImageRef) {
                                // 86dp tall against a 67dp background and bottom-aligned, so it
                                // rises 19dp above the strip's top.
                                start.linkTo(parent.start)
                                bottom.linkTo(backgroundImageRef.bottom)
                            },
                        contentScale = ContentScale.Crop // Adjust contentScale as needed
                    )
                }

                it.stripText?.let {
                    // A missing name becomes empty and a missing price is formatted as 0.0.
                    val productName = rapidPromoProduct.productName ?: ""
                    val productPrice =
                        RapidUtils.rupifyAnyPrice(price = rapidPromoProduct.productPrice ?: 0.0).toString()
                    BandStripText(
                        productName,
                        productPrice,
                        it,
                        modifier = Modifier
                            .constrainAs(stripTextRef) {
                                // With fillToConstraints, the text takes the width between the
                                // product image and the Add button.
                                start.linkTo(productImageRef.end)
                                top.linkTo(backgroundImageRef.top)
                                bottom.linkTo(backgroundImageRef.bottom)
                                end.linkTo(btnAddRef.start)
                                width = Dimension.fillToConstraints
                            }
                            .padding(start = 16.dp)
                    )
                }

                // Shown whenever the background image exists, whatever the product or text fields
                // hold.
                AddButton(
                    backgroundColor = BackgroundColor,
                    borderColor = SunsetOrange,
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .constrainAs(btnAddRef, BandStripButtonConstraint(backgroundImageRef)),
                    onAddClick = onAdd
                )
            }
        }
    }
    // Runs after each composition that is applied. The first set fills start and end together.
    // Later sets go through the channel, and trySend never suspends.
    SideEffect {
        // Cloned rather than shared, because scope.reset() runs again on the next composition.
        val set = RawConstraintSet(scope.containerObject.clone())
        if (startState.value == null || endState.value == null) {
            startState.value = set
            endState.value = startState.value
        } else {
            channel.trySend(set)
        }
    }
}
