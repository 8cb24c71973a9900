/*
 * Suspends for one second, then starts an animated vector drawable.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import kotlinx.coroutines.delay

internal suspend fun startDrawableAnimationAfterDelay(background: Drawable) {
    // The delay can be cancelled; if the coroutine is cancelled during it, the animation never
    // starts.
    delay(1000)
    (background as AnimatedVectorDrawable).start()
}
