/*
 * Starts the drawable's animation; a drawable that is not an AnimatedVectorDrawableCompat makes
 * the cast throw ClassCastException.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.graphics.drawable.Drawable

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

fun ProductsListFragment.startSearchAnimation(drawable: Drawable) {
        (drawable as AnimatedVectorDrawableCompat).start()
    }
