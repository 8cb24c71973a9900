/*
 * Animation callback whose end handler is empty, so nothing happens when the animation finishes.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments

import android.graphics.drawable.Drawable

import androidx.vectordrawable.graphics.drawable.Animatable2Compat

class SearchAnimationCallback : Animatable2Compat.AnimationCallback() {
    override fun onAnimationEnd(drawable: Drawable?) {
    }
}
