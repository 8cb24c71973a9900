/*
 * Suspends for one second, then starts the background animation; the cast throws unless the
 * drawable is an AnimatedVectorDrawable.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable

import kotlinx.coroutines.delay

private suspend fun startSearchAnimationAfterDelay(background: Drawable) {
    delay(1000L)
    (background as AnimatedVectorDrawable).start()
}
