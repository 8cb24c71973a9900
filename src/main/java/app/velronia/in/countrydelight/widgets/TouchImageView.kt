package app.velronia.`in`.countrydelight.widgets

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view the user can pinch to zoom (between 1x and 4x, about the pinch point);
 * resetZoom puts the image back to its unzoomed size.
 */
class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val zoomMatrix = Matrix()
    private var currentZoom = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The first pinch starts from the fitted image, so it doesn't jump.
            if (currentZoom == 1f) zoomMatrix.set(imageMatrix)
            val newZoom = (currentZoom * detector.scaleFactor).coerceIn(1f, 4f)
            val factor = newZoom / currentZoom
            currentZoom = newZoom
            zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            applyZoom()
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        return true
    }

    fun resetZoom() {
        currentZoom = 1f
        zoomMatrix.reset()
        scaleType = ScaleType.FIT_CENTER
    }

    private fun applyZoom() {
        if (currentZoom == 1f) {
            resetZoom()
            return
        }
        scaleType = ScaleType.MATRIX
        imageMatrix = zoomMatrix
    }
}
