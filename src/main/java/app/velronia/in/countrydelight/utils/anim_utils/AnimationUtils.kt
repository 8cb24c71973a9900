/*
 * Shows a help tooltip beside a floating icon by sliding and fading it in, holding it, then
 * sliding and fading it back out. There is one version for classic views and one for Compose. The
 * view version measures screen positions after layout and chains the entry, hold and exit through
 * end actions. The Compose version reads the help section from the view model and drives two
 * Animatable values that feed the tooltip on every recomposition.
 */
package app.velronia.`in`.countrydelight.utils.anim_utils

import android.content.res.Resources
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import app.velronia.`in`.countrydelight.rapid_delivery.LottieAnimationFAB
import app.velronia.`in`.countrydelight.rapid_delivery.TooltipWithDrawableBackground
import app.velronia.`in`.countrydelight.rapid_delivery.view_models.RapidOrdersViewModel
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object AnimationUtils {
    // --------------------------------------- for chatbot tooltip -----------------------------------------
    fun startChatbotFloatingAnimation(
        rectangleView: ConstraintLayout,
        floatingLottieIcon: LottieAnimationView
    ) {
        // Alpha is zeroed before the view becomes visible, so it does not flash at its resting
        // spot before the posted block moves it.
        rectangleView.alpha = 0f
        rectangleView.visibility = View.VISIBLE

        // Posting waits until layout is done, so the widths and screen locations are real; read
        // earlier they would be zero.
        rectangleView.post {
            val location1 = IntArray(2)
            val location2 = IntArray(2)
            floatingLottieIcon.getLocationOnScreen(location1)
            rectangleView.getLocationOnScreen(location2)

            val drawableIconX = location1[0]
            val rectX = location2[0]

            val rectWidth = rectangleView.width
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            // This offset puts the rectangle's right edge on the screen's right edge: with screen
            // 1080, rectX 600 and width 300, the offset is 180.
            val initialTranslationX = screenWidth - (rectX + rectWidth)
            rectangleView.translationX = initialTranslationX.toFloat()

            // This puts the rectangle's right edge 30 px left of the icon: with the icon at 900,
            // it gives 900 - 900 - 30 = -30.
            val targetTranslationX = (drawableIconX - (rectX + rectWidth) - 30).toFloat()

            rectangleView.animate()
                .alpha(1f)
                .translationX(targetTranslationX)
                .setDuration(2000)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .withEndAction {
                    // The tooltip holds at its target for 1.2 s before the exit starts.
                    rectangleView.postDelayed({
                        rectangleView.animate()
                            .alpha(0f)
                            .translationX(initialTranslationX.toFloat())
                            .setDuration(2000)
                            .setInterpolator(AccelerateDecelerateInterpolator())
                            .withEndAction {
                                // INVISIBLE rather than GONE keeps the rectangle's layout space,
                                // so the next call measures the same rectX.
                                rectangleView.visibility = View.INVISIBLE
                            }
                            .start()
                    }, 1200)
                }
                .start()
        }
    }


    // ----------- for help and support (ai bot) fab -------------

    @Composable
    fun FloatingLottieWithTooltipFromScreenEdge(
        viewModel: RapidOrdersViewModel
    ) {

        // Both values are remembered so they survive recomposition; a translation of 0 is the
        // resting spot at the Box's end.
        val alphaAnim = remember { Animatable(0f) }
        val translationXAnim = remember { Animatable(0f) }
        val density = LocalDensity.current

        // When this is false, nothing below is composed and any running LaunchedEffect is
        // cancelled.
        if(viewModel.helpSection.value?.show_ai_bot == true) {

            // The Unit key runs the sequence once each time this enters composition, not on every
            // recomposition.
            LaunchedEffect(Unit) {
                delay(2000) // wait before showing

                // This is a fixed 100 dp slide distance, not the screen width.
                val screenWidthPx = with(density) { 100.dp.toPx() } // offscreen distance

                // The fade runs in a child coroutine alongside the slide, and both take 2000 ms to
                // finish.
                launch {
                    alphaAnim.animateTo(1f, animationSpec = tween(2000)) // fade in
                }
                translationXAnim.animateTo(
                    targetValue = -screenWidthPx, // slide from right
                    animationSpec = tween(2000)
                )

                launch {
                    alphaAnim.animateTo(0f, animationSpec = tween(2000)) // fade out
                }
                // This starts only after the inward slide has suspended to completion.
                translationXAnim.animateTo(
                    targetValue = 0f,
                    animationSpec = tween(2000)
                )
            }

            Box(
                modifier = Modifier
                    .heightIn(max = 60.dp)
                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 80.dp),
                contentAlignment = Alignment.BottomEnd
            ) {
                // ✅ Tooltip
                TooltipWithDrawableBackground(
                    Modifier,
                    alphaAnim.value,
                    translationXAnim.value,
                    viewModel.helpSection.value
                )

                // ✅ Always shows icon
                LottieAnimationFAB(
                    help = viewModel.helpSection.value
                )
            }
        }
    }
}
