/*
 * Starts the background animation at once; the cast throws unless the drawable is an
 * AnimatedVectorDrawable.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable

private fun CartReviewFragment.startSearchAnimation(background: Drawable) =
    (background as AnimatedVectorDrawable).start()
