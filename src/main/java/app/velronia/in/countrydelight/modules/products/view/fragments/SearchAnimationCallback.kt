/*
 * Receives start and end events from an Animatable2Compat drawable once it is registered as that
 * drawable's callback.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

class SearchAnimationCallback : Animatable2Compat.AnimationCallback() {
    override fun onAnimationStart(drawable: Drawable?) {
        // The start event is passed on to the base class handling.
        super.onAnimationStart(drawable)

    }
    override fun onAnimationEnd(drawable: Drawable?) {
    }
}
