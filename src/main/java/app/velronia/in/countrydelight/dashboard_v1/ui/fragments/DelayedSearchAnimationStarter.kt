/*
 * Starts the search background's vector animation one second after start() is called; the drawable
 * must be a framework AnimatedVectorDrawable, or the cast throws.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments

import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable

import kotlinx.coroutines.delay

class DelayedSearchAnimationStarter(
    private val background: Drawable
) {
    suspend fun start() {
        // The delay suspends without blocking the thread, and cancelling the coroutine during the
        // wait skips the animation start.
        delay(1000)
        (background as AnimatedVectorDrawable).start()
    }
}
