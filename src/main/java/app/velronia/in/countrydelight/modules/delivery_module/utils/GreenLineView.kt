/*
 * Custom view that draws a horizontal line across its vertical middle, from x 0 to endX, and a
 * companion helper that grows that line by animating endX. Each animation frame sets endX and
 * invalidates the view, so onDraw repaints the line at its new length.
 */
package app.velronia.`in`.countrydelight.modules.delivery_module.utils

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.velronia.`in`.countrydelight.R

class GreenLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.shamrock)
        strokeWidth = 5f
    }
    /**
     * Read by onDraw on every draw; after changing it, call invalidate() for the new length to
     * show.
     */
    var endX: Float = 0f // End point of the line

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawLine(0f, height / 2f, endX, height / 2f, paint)
    }

    companion object{
        fun animateLine(view: GreenLineView, startX: Float, targetEndX: Float, animDuration: Long = 3000) {
            // A zero duration skips the animator entirely, and startX is ignored in that case.
            if (animDuration == 0L) {
                // If animDuration is 0, set the line to its final position instantly
                view.endX = targetEndX
                view.invalidate()
                return
            }

            val animator = ValueAnimator.ofFloat(startX, targetEndX).apply {
                duration = animDuration
                addUpdateListener { animation ->
                    view.endX = animation.animatedValue as Float
                    view.invalidate()
                }
            }
            animator.start()
        }
    }
}
