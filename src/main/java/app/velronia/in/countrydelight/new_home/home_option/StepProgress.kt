/*
 * Shows a row of horizontal progress bars of equal width and fills one of them over a given time,
 * like story-style step indicators. bindView must run first, because animate looks up the bar by
 * its child index. When the bar at the last index finishes, endPg clears every bar back to zero so
 * the cycle can start again. The fill colour comes from the model's bg_color when it is a
 * CardBannerResponseModel, and a fixed default otherwise.
 */
package app.velronia.`in`.countrydelight.new_home.home_option

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar

class StepProgress(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    fun bindView(size: Int) {
        this.removeAllViews()
        // Each bar has weight 1 against a weight sum of size, so with size 4 each bar gets a
        // quarter of the width, minus its 10-pixel side margins.
        this.weightSum = size.toFloat()
        if (size > 0) {
            for (i in 0 until size) {
                val progressBar = ProgressBar(
                    this.context, null,
                    android.R.attr.progressBarStyleHorizontal
                )
                val params = LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    1.0f
                )
                params.setMargins(10, 0, 10, 0)
                progressBar.layoutParams = params
                addView(progressBar)
            }
        }
    }

    /**
     * progressTime is the fill duration in milliseconds and is truncated by toLong, so 2500.9 runs
     * for 2500 ms.
     */
    fun animate(pos: Int, model: Any, progressTime: Double) {
        try {
            var color = Color.parseColor("#f6e8a5")
            if(model is CardBannerResponseModel) {
                // If bg_color cannot be parsed, parseColor throws, the catch below logs it, and no
                // animation starts.
                color = Color.parseColor(model.bg_color)
            }
            // If pos is outside the child range, getChildAt gives null and the cast throws, which
            // the catch also absorbs.
            val progressBar: ProgressBar = this.getChildAt(pos) as ProgressBar
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                progressBar.progressDrawable.setTint(color)
            }
            // Animates from 0 to the bar's own max, so the bar is full exactly when the animation
            // ends.
            val animator = ValueAnimator.ofInt(0, progressBar.max)
            animator.duration = progressTime.toLong()

            animator.addUpdateListener { animation -> progressBar.progress = animation!!.animatedValue as Int }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    endPg(pos)
                }
            })
            animator.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun endPg(pos: Int) {
        //Reset all progress elements to default if reaches to last progress
        if (pos == childCount - 1) {
            val size = childCount
            if (size > 0) {
                for (i in 0 until size) {
                    val progressBar = getChildAt(i) as ProgressBar
                    progressBar.progress = 0
                }
            }
        }
    }

}
