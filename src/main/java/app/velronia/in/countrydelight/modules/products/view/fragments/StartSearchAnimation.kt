/*
 * Starts the drawable as an AnimatedVectorDrawableCompat; any other drawable type makes the cast
 * throw.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.graphics.drawable.Drawable

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

fun startSearchAnimation(background: Drawable) {
    val avd = background as AnimatedVectorDrawableCompat
    avd.start()
}
