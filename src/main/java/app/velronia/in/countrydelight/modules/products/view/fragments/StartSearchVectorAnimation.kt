/*
 * Starts the drawable as a platform AnimatedVectorDrawable; a drawable of another type throws
 * ClassCastException at the cast.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable

internal suspend fun startSearchVectorAnimation(background: Drawable) {
    (background as AnimatedVectorDrawable).start()
}
