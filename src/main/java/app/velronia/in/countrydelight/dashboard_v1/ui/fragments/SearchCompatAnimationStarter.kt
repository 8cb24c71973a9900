/*
 * Starts the search background animation right away through the AndroidX compat drawable; any
 * other drawable type makes the cast throw ClassCastException.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments

import android.graphics.drawable.Drawable

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

class SearchCompatAnimationStarter(
    private val background: Drawable
) {
    suspend fun start() {
        (background as AnimatedVectorDrawableCompat).start()
    }
}
