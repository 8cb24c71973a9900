/*
 * Makes the fragment's order payment description visible when an animation ends; the other
 * callbacks do nothing.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.animation.Animator
import android.view.View

class CartReviewFragmentDoOnEndListener(private val fragment: CartReviewFragment) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        // Android also calls this after a cancel, so a cancelled animation still reveals the text.
        fragment.binding.tvOrderPaymentDescription.visibility = View.VISIBLE
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
