package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import com.airbnb.lottie.compose.LottieAnimationState

/**
 * The delegate is read on every call, so each caller gets the latest progress.
 */
class BandStripPromoSheetProgress(
    private val progressDelegate: LottieAnimationState
) : () -> Float {
    // Reads the current animation progress held by the delegate.
    override fun invoke(): Float = progressDelegate.value
}
