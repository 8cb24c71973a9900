/*
 * Starts the search background animation right away; the background must be a framework
 * AnimatedVectorDrawable, or the cast throws.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments

import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable

class SearchAnimationStarter(
    private val background: Drawable
) {
    suspend fun start() {
        (background as AnimatedVectorDrawable).start()
    }
}
