package app.velronia.`in`.countrydelight.new_home.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class NotchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Style FILL closes the open path implicitly from the right edge back to (0,0), so the notch
     * area below the top edge is what gets filled.
     */
    private val paint = Paint().apply {
        color = Color.parseColor("#000000")
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private var notchCenterX = 0f
    private var isNotchPositionSet = false
    private var onNotchDrawn: (() -> Unit)? = null // Callback to notify when notch is drawn
    private var hasNotifiedDrawn = false // Track if we've already notified

    var notchRadius: Float = 130f // 👈 Actual notch arc height (depth)
        set(value) {
            field = value
            invalidate()
        }

    var sideCurveRadius: Float = 10f
        set(value) {
            field = value
            invalidate()
        }

    var notchWidth: Float = 140f // 👈 Width of the notch
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Don't draw if notch center is not set
        if (!isNotchPositionSet) return

        // Notify that notch has been drawn (only once)
        if (!hasNotifiedDrawn) {
            // The flag is set before invoking, so a callback that triggers a redraw doesn't fire
            // again.
            hasNotifiedDrawn = true
            onNotchDrawn?.invoke()
        }

        val path = Path()

        val centerX = notchCenterX
        val notchLeft = centerX - notchWidth / 2f
        val notchRight = centerX + notchWidth / 2f
        // The flat bottom spans 10% of notchWidth: with 140 it runs 14px, from centerX - 7 to
        // centerX + 7.
        val centerStart = centerX - (notchWidth * 0.1f / 2f)
        val centerEnd = centerX + (notchWidth * 0.1f / 2f)

        // Control point offset for S curve (adjust to control curve steepness)
        val curveTightness = notchWidth * 0.6f // Increase/decrease to make S wider/shorter

        path.apply {
            moveTo(0f, 0f)
            // Top left straight line
            lineTo(notchLeft, 0f)

            // S curve (cubic Bezier) for left side
            cubicTo(
                notchLeft + curveTightness / 2, 0f, // control point 1
                centerStart - curveTightness, notchRadius, // control point 2
                centerStart, notchRadius           // end point - center start
            )

            // Middle straight line at notch depth
            lineTo(centerEnd, notchRadius)

            // S curve (cubic Bezier) for right side
            cubicTo(
                centerEnd + curveTightness, notchRadius, // control point 1
                notchRight - curveTightness / 2, 0f,     // control point 2
                notchRight, 0f                           // end point
            )

            // Top right straight line
            lineTo(width.toFloat(), 0f)

            // Complete the path (don't close it to keep top open)
        }

        canvas.drawPath(path, paint)
    }

    /**
     * Updates the notch position based on the selected navigation item
     * @param index Index of the selected navigation item (0-based)
     * @param totalItems Total number of navigation items
     */
    fun setNotchCenterFromItem(index: Int, totalItems: Int) {
        // Out-of-range input is ignored and the notch keeps its previous position.
        if (totalItems <= 0 || index < 0 || index >= totalItems) return

        // Deferred until after layout, because width is 0 before that and every item would center
        // at 0. Example: width 1080 with 4 items gives itemWidth 270, and index 1 centers at 405.
        post {
            val itemWidth = width.toFloat() / totalItems
            val newNotchCenterX = index * itemWidth + itemWidth / 2f
            notchCenterX = newNotchCenterX
            isNotchPositionSet = true
            invalidate()
        }
    }

    /**
     * Set a callback to be notified when the notch has been drawn for the first time
     * @param callback Function to call after notch is drawn
     */
    fun setOnNotchDrawnListener(callback: () -> Unit) {
        onNotchDrawn = callback
        // A new listener fires on the next draw, even if the notch was already drawn.
        hasNotifiedDrawn = false // Reset notification flag
    }

}
