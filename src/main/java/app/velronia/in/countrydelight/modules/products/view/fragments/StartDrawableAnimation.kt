/*
 * Starts an animated vector background at once.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable

/**
 * The cast throws ClassCastException for any other drawable type.
 */
internal fun startDrawableAnimation(background: Drawable) {
    (background as AnimatedVectorDrawable).start()
}
