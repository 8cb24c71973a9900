package app.velronia.`in`.countrydelight.utils

import android.graphics.Camera
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Turns a card over by half a turn around (centerX, centerY): fromView shows for the first half,
 * toView from the middle on. While turning, the card moves away along translateDirection and comes
 * back. Directions: 1 = X axis, 2 = Y axis, 3 = Z axis. reverse() turns the other way and swaps
 * which view ends up shown.
 */
class FlipAnimator(
    private var fromView: View,
    private var toView: View,
    private val centerX: Int,
    private val centerY: Int
) : Animation() {

    private var camera: Camera? = null
    private var forward = true

    var translateDirection = DIRECTION_Z
    var rotationDirection = DIRECTION_Y

    fun reverse() {
        forward = false
        val view = toView
        toView = fromView
        fromView = view
    }

    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        super.initialize(width, height, parentWidth, parentHeight)
        camera = Camera()
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val radians = Math.PI * interpolatedTime
        var degrees = Math.toDegrees(radians).toFloat()
        // Past the middle the far side faces the viewer, so the other view is shown unmirrored.
        if (interpolatedTime >= 0.5f) {
            degrees -= 180f
            fromView.visibility = View.GONE
            toView.visibility = View.VISIBLE
        }
        if (forward) degrees = -degrees

        val depth = (Math.sin(radians) * maxOf(centerX, centerY)).toFloat()
        val matrix = t.matrix
        val camera = camera ?: return
        camera.save()
        when (translateDirection) {
            DIRECTION_X -> camera.translate(depth, 0f, 0f)
            DIRECTION_Y -> camera.translate(0f, depth, 0f)
            else -> camera.translate(0f, 0f, depth)
        }
        when (rotationDirection) {
            DIRECTION_X -> camera.rotateX(degrees)
            DIRECTION_Z -> camera.rotateZ(degrees)
            else -> camera.rotateY(degrees)
        }
        camera.getMatrix(matrix)
        camera.restore()
        matrix.preTranslate(-centerX.toFloat(), -centerY.toFloat())
        matrix.postTranslate(centerX.toFloat(), centerY.toFloat())
    }

    companion object {
        const val DIRECTION_X = 1
        const val DIRECTION_Y = 2
        const val DIRECTION_Z = 3
    }
}
