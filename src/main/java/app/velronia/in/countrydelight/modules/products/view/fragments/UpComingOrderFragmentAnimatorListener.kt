/*
 * Animator listener tied to an UpComingOrderFragment that reveals the payment description text
 * once an animation ends, while start, cancel and repeat events are ignored.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.animation.Animator
import android.view.View

internal class UpComingOrderFragmentAnimatorListener(
    private val fragment: UpComingOrderFragment
) : Animator.AnimatorListener {
    override fun onAnimationStart(p0: Animator) {}

    /**
     * Under the Android Animator contract, onAnimationEnd also runs after a cancel, so the text
     * becomes visible in that case too.
     */
    override fun onAnimationEnd(p0: Animator) {
        with(
            fragment.binding.tvOrderPaymentDescription
        ) {
            visibility = View.VISIBLE
        }
    }

    override fun onAnimationCancel(p0: Animator) {}

    override fun onAnimationRepeat(p0: Animator) {}

}
