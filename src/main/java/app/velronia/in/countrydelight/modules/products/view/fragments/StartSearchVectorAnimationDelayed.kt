/*
 * Suspends the calling coroutine for one second, then starts the drawable as a platform
 * AnimatedVectorDrawable.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import kotlinx.coroutines.delay

internal suspend fun startSearchVectorAnimationDelayed(background: Drawable) {
    // If the coroutine is cancelled during this delay, delay throws and the animation never
    // starts.
    delay(1000)
    (background as AnimatedVectorDrawable).start()
}
