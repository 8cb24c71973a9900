/*
 * Animatable2Compat callback whose start handler only defers to the base class and whose end
 * handler does nothing, so registering it adds no behavior beyond the defaults.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

internal class UpComingOrderFragmentSearchAnimationCallback : Animatable2Compat.AnimationCallback() {

    override fun onAnimationStart(drawable: Drawable?) {
        super.onAnimationStart(drawable)
    }

    override fun onAnimationEnd(drawable: Drawable?) {

    }

}
