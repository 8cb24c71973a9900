/*
 * Draws a dimmed overlay over its children with a transparent rounded window in the middle, edged
 * by a thin ring that is white when isHighlighted is true and gray otherwise. onLayout creates an
 * offscreen mask bitmap and computes the two frame rectangles once, after the view first gets a
 * nonzero size. onDraw repaints the mask on every pass and draws it onto the canvas before the
 * children draw on top. Until the first layout, the shared mask and rectangles are empty and no
 * overlay appears.
 */
package app.velronia.`in`.countrydelight.common.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout

import androidx.core.graphics.ColorUtils

import kotlin.math.min
import kotlin.math.roundToInt

class CircularCameraOverlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var maskCanvas: Canvas? = null
    private var maskBitmap: Bitmap? = null

    private val grayColor = Color.GRAY
    private val accentColor = Color.parseColor("#FFFFFF")
    private val backgroundColor = ColorUtils.setAlphaComponent(Color.BLACK, BACKGROUND_ALPHA.roundToInt())
    private val alphaPaint = Paint().apply { alpha = BACKGROUND_ALPHA.roundToInt() }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val transparentPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.TRANSPARENT
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private val outerFrame = RectF()
    private val innerFrame = RectF()

    /**
     * The setter invalidates only on an actual change, so assigning the same value again causes no
     * redraw.
     */
    var isHighlighted: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    init {
        // FrameLayout skips onDraw by default; this turns drawing on so the mask is painted.
        setWillNotDraw(false)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Short views get a square mask sized by their width
        val viewHeight = if (height < 500) width else height
        // The null check sizes the bitmap and frames only once, so later layouts with a new size
        // reuse them.
        if (maskBitmap == null && width > 0 && height > 0) {
            maskBitmap = Bitmap.createBitmap(width, viewHeight, Bitmap.Config.ARGB_8888).apply {
                maskCanvas = Canvas(this)
            }
            calculateFrameAndTitlePos()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val frameSize = innerFrame.width()
        strokePaint.color = if (isHighlighted) accentColor else grayColor
        maskCanvas?.apply {
            // SRC mode replaces every pixel, wiping the previous pass's ring and hole before they
            // are redrawn.
            drawColor(backgroundColor, PorterDuff.Mode.SRC)
            // strokePaint keeps the default fill style, so this fills the whole outer rectangle.
            // Clearing the inner one next leaves a ring 2dp wide. Using the inner width as the
            // corner radius rounds the corners as far as the shape allows, so the square frames
            // come out circular.
            drawRoundRect(outerFrame, frameSize, frameSize, strokePaint)
            drawRoundRect(innerFrame, frameSize, frameSize, transparentPaint)
        }
        maskBitmap?.let {
            // alphaPaint applies alpha 204 to the whole mask, on top of the background color's own
            // alpha of 204.
            canvas.drawBitmap(it, 0f, 0f, alphaPaint)
        }
        super.onDraw(canvas)
    }

    private fun calculateFrameAndTitlePos() {
        val cx = width / 2
        // With width 1000 and height 400, the short-view rule gives cx = cy = 500, so length = 500
        // - 50 = 450 and the outer frame spans 50 to 950 on both axes. The 2dp inset, 6px at
        // density 3, puts the inner frame at 56 to 944.
        val cy = (if (height < 500) width else height) / 2
        val innerSize = min(cx, cy).toFloat()
        val length = innerSize - (innerSize * FRAME_MARGIN_RATIO)

        outerFrame.set(cx - length, cy - length, cx + length, cy + length)

        innerFrame.set(
            outerFrame.left + toPx(STROKE_WIDTH),
            outerFrame.top + toPx(STROKE_WIDTH),
            outerFrame.right - toPx(STROKE_WIDTH),
            outerFrame.bottom - toPx(STROKE_WIDTH)
        )
    }

    private fun toPx(dp: Float): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics
    )

    companion object {
        private const val STROKE_WIDTH = 2F
        private const val OUT_RADIUS = 16F
        private const val FRAME_MARGIN_RATIO = 0.1F
        private const val BACKGROUND_ALPHA = 204.0
    }
}
