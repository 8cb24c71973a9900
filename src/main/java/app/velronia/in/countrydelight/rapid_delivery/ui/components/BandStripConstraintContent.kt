/*
 * Builds the band-strip promo inside a ConstraintLayout scope, in two forms that run the same
 * steps: a composable function and a class whose invoke is composable. Each run marks the content
 * as composed, resets the scope, and declares up to five children, all placed relative to a
 * background image. Only after composition does a SideEffect take a RawConstraintSet snapshot of
 * the scope's container object. The first snapshot seeds both the start and end states, and later
 * snapshots are sent on the channel. The order matters: reset comes before the refs are created,
 * and the snapshot comes after every child has registered its constraints.
 */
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
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.backgroundColor as BackgroundColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.sunsetOrange as SunsetOrange
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidUtils
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.channels.Channel
import androidx.compose.runtime.getValue
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.backgroundColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.sunsetOrange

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
    // Writes the shared tracker on every run of this content, so code that reads it can see that
    // the content has composed again.
    contentTracker.value = Unit
    // Only an Unknown source is changed to Content; a source that is already set is left as it is.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clears the references and constraints from the previous composition, so that createRefs
    // starts fresh and the snapshot below holds only what this run declares.
    scope.reset()
    with(scope) {
        // With no band strip details nothing is declared, but the SideEffect below still runs and
        // snapshots the emptied scope.
        rapidPromoProduct.bandStripDetails?.let {
            // All five references are created up front, even when some of the children below are
            // skipped because their data is null.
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

                // The animation is added only when its URL is present, and it loops without end.
                it.lottieAnimation?.let { lottieAnimation ->
                    val composition =
                        rememberLottieComposition(LottieCompositionSpec.Url(lottieAnimation))
                    // The composition is null until it has loaded, so progress only advances once
                    // the animation data arrives.
                    val progress = animateLottieCompositionAsState(
                        composition.value,
                        iterations = LottieConstants.IterateForever
                    )
                    // The animation is fixed at 110 by 67 dp, the same height as the background,
                    // and linking all four edges centres it over the background.
                    LottieAnimation(
                        composition = composition.value,
                        progress = { progress.progress },
                        modifier = Modifier
                            .width(110.dp)
                            .height(67.dp)
                            .constrainAs(lottieRef) {
                                top.linkTo(backgroundImageRef.top)
                                start.linkTo(backgroundImageRef.start)
                                bottom.linkTo(backgroundImageRef.bottom)
                                end.linkTo(backgroundImageRef.end)
                            }
                    )
                }

                // The image is 64 by 86 dp and its bottom is aligned with the 67 dp background, so
                // its top rises 86 - 67 = 19 dp above the strip's top edge.
                it.productImage?.let {
                    AsyncImage(
                        model = it, //if want local image then just pass resId
                        contentDescription = "Foreground",
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .size(64.dp, 86.dp)
                            .constrainAs(productImageRef) {
                                start.linkTo(parent.start)
                                bottom.linkTo(backgroundImageRef.bottom)
                            },
                        contentScale = ContentScale.Crop // Adjust contentScale as needed
                    )
                }

                it.stripText?.let {
                    // A null name becomes an empty string and a null price becomes 0.0 before it
                    // is formatted, so the text is still drawn when either value is missing.
                    val productName = rapidPromoProduct.productName ?: ""
                    val productPrice =
                        RapidUtils.rupifyAnyPrice(price = rapidPromoProduct.productPrice ?: 0.0).toString()
                    // fillToConstraints sets the text width to the gap between the product image's
                    // end and the button's start, minus the 16 dp start padding.
                    BandStripText(
                        productName,
                        productPrice,
                        it,
                        modifier = Modifier
                            .constrainAs(stripTextRef) {
                                start.linkTo(productImageRef.end)
                                top.linkTo(backgroundImageRef.top)
                                bottom.linkTo(backgroundImageRef.bottom)
                                end.linkTo(btnAddRef.start)
                                width = Dimension.fillToConstraints
                            }
                            .padding(start = 16.dp)
                    )
                }

                // The button is added whenever a background image exists, whether or not any of
                // the optional children above are present.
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
    // SideEffect runs after the composition is applied, so the snapshot includes every constraint
    // declared above in this run.
    SideEffect {
        val set = RawConstraintSet(scope.containerObject.clone())
        // On the first run, or if either state has been cleared, the snapshot seeds both states so
        // that start and end match. Any other run sends it on the channel instead.
        if (startState.value == null || endState.value == null) {
            startState.value = set
            // The end state is given the very same set object as the start state.
            endState.value = startState.value
        } else {
            // trySend does not suspend, and its result is not checked, so a set that the channel
            // cannot accept is not delivered.
            channel.trySend(set)
        }
    }
}

/**
 * Band strip composable.
 * Contains the background image, foreground product image, lottie animation, text and add button.
 */
internal class BandStripConstraintContent(
    private val contentTracker: MutableState<Any?>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val startState: MutableState<RawConstraintSet?>,
    private val endState: MutableState<RawConstraintSet?>,
    private val rapidPromoProduct: RapidPromoProduct,
    private val onAdd: () -> Unit
) {
    /**
     * Follows the same sequence as the composable function: it marks the tracker and source,
     * resets the scope, declares the children, and then snapshots the scope in a SideEffect.
     */
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        scope.reset()
        rapidPromoProduct.bandStripDetails?.let { bandStrip ->
            with(scope) {
                // The five references are created on every run, because the scope was reset just
                // before this.
                val (refBackgroundImage, refForegroundImage, refText, refButton, refLottie) = scope.createRefs()

                // Background Image
                bandStrip.backgroundImage?.let { bgImage ->
                    AsyncImage(
                        model = bgImage,
                        contentDescription = "Background",
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(67.dp)
                            .constrainAs(refBackgroundImage) {
                                // The background spans the parent's full width at 67 dp, and every
                                // other child is placed relative to it.
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            },
                        contentScale = ContentScale.Crop
                    )

                    // Lottie Animation, looping forever over the background
                    bandStrip.lottieAnimation?.let { lottieUrl ->
                        val composition by rememberLottieComposition(LottieCompositionSpec.Url(lottieUrl))
                        // Through property delegation the progress is read as a plain Float, which
                        // the lambda below hands to LottieAnimation on each frame.
                        val progress by animateLottieCompositionAsState(
                            composition,
                            iterations = LottieConstants.IterateForever
                        )
                        LottieAnimation(
                            composition = composition,
                            progress = { progress },
                            modifier = Modifier
                                .width(110.dp)
                                .height(67.dp)
                                .constrainAs(refLottie) {
                                    top.linkTo(refBackgroundImage.top)
                                    start.linkTo(refBackgroundImage.start)
                                    end.linkTo(refBackgroundImage.end)
                                    bottom.linkTo(refBackgroundImage.bottom)
                                }
                        )
                    }

                    // Foreground Image (product image)
                    bandStrip.productImage?.let { foregroundImageUrl ->
                        AsyncImage(
                            model = foregroundImageUrl,
                            contentDescription = "Foreground",
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .size(width = 64.dp, 86.dp)
                                .constrainAs(refForegroundImage) {
                                    // The image is bottom-aligned with the 67 dp background while
                                    // being 86 dp tall, so it stands 19 dp above the strip.
                                    bottom.linkTo(refBackgroundImage.bottom)
                                    start.linkTo(parent.start)
                                },
                            contentScale = ContentScale.Crop
                        )
                    }

                    // Banner text
                    bandStrip.stripText?.let { stripText ->
                        BandStripText(
                            productName = rapidPromoProduct.productName ?: "",
                            price = RapidUtils.rupifyAnyPrice(
                                price = rapidPromoProduct.productPrice ?: 0.0
                            ),
                            stripText = stripText,
                            modifier = Modifier
                                .constrainAs(refText) {
                                    // The text fills the horizontal gap between the product image
                                    // and the button, and is centred vertically on the background.
                                    start.linkTo(refForegroundImage.end)
                                    end.linkTo(refButton.start)
                                    top.linkTo(refBackgroundImage.top)
                                    bottom.linkTo(refBackgroundImage.bottom)
                                    width = Dimension.fillToConstraints
                                }
                                .padding(start = 16.dp)
                        )
                    }

                    // Add Button with Animation
                    AddButtonWithAnimation(
                        backgroundColor = backgroundColor,
                        contentColor = sunsetOrange,
                        onAdd = onAdd,
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .constrainAs(refButton) {
                                // The button sits at the background's end edge, 16 dp in, and is
                                // centred vertically within the strip.
                                end.linkTo(refBackgroundImage.end)
                                top.linkTo(refBackgroundImage.top)
                                bottom.linkTo(refBackgroundImage.bottom)
                            }
                    )
                }
            }
        }

        // The first snapshot seeds both states with the same set; each later snapshot is sent on
        // the channel without suspending.
        SideEffect {
            RawConstraintSet(scope.containerObject.clone()).also {
                if (startState.value == null || endState.value == null) {
                    startState.value = it
                    endState.value = startState.value
                } else {
                    channel.trySend(it)
                }
            }
        }
    }

}
