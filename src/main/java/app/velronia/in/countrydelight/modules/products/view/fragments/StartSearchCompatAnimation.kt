/*
 * Starts an animation by casting the drawable to AnimatedVectorDrawableCompat; a drawable of any
 * other type makes the cast throw ClassCastException.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

internal suspend fun startSearchCompatAnimation(background: Drawable) {
    (background as AnimatedVectorDrawableCompat).start()
}
