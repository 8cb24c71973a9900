/*
 * Animation callback for an animated vector drawable: start only defers to the base class, and end
 * does nothing.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.graphics.drawable.Drawable

import androidx.vectordrawable.graphics.drawable.Animatable2Compat

class CartReviewFragmentSearchAnimationCallback : Animatable2Compat.AnimationCallback() {
    override fun onAnimationStart(drawable: Drawable?) {
        super.onAnimationStart(drawable)

    }

    override fun onAnimationEnd(drawable: Drawable?) {

    }
}
