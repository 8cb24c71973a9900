/*
 * Draws a white rounded-rectangle card with a soft drop shadow behind the children of a
 * ConstraintLayout. Each constructor sets the same dp-based defaults and then calls initParams.
 * initParams sets up the fill paint with a shadow layer and makes the view's own background
 * transparent, so only the drawn card shows. onDraw rebuilds the card path from the current width
 * and height on every pass, leaving room at the bottom for the blur, and then fills it. Children
 * are drawn after onDraw, so they sit on top of the card.
 */
package app.velronia.`in`.countrydelight.modules.mini_app.view.helpers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue

import androidx.constraintlayout.widget.ConstraintLayout

class ShadowedConstraintLayout: ConstraintLayout {
    private var mPaint: Paint
    private var mPath: Path
    private var mPaint2: Paint
    private var mPath2: Path
    /**
     * blur, both shadow offsets and cornerRadius are held in pixels, converted from dp once in the
     * constructor.
     */
    private var blur: Float
    private var xShadow: Float
    private var yShadow: Float
    private var shadowColor: Int
    private var bgColor: Int
    private var cornerRadius: Float

    constructor(context: Context) : super(context) {
        mPaint = Paint()
        mPath = Path()
        mPaint2 = Paint()
        mPath2 = Path()
        blur = (60).dpToPx(context)
        xShadow = (10).dpToPx(context)
        yShadow = (20).dpToPx(context)
        shadowColor = Color.parseColor("#0f000000")
        bgColor = Color.parseColor("#FFFFFF")
        cornerRadius = (16).dpToPx(context)
        initParams(null)
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        mPaint = Paint()
        mPath = Path()
        mPaint2 = Paint()
        mPath2 = Path()
        blur = (60).dpToPx(context)
        xShadow = (10).dpToPx(context)
        yShadow = (20).dpToPx(context)
        shadowColor = Color.parseColor("#0f000000")
        bgColor = Color.parseColor("#FFFFFF")
        cornerRadius = (16).dpToPx(context)
        initParams(attr)
    }

    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        mPaint = Paint()
        mPath = Path()
        mPaint2 = Paint()
        mPath2 = Path()
        blur = (60).dpToPx(context)
        xShadow = (10).dpToPx(context)
        yShadow = (20).dpToPx(context)
        shadowColor = Color.parseColor("#0f000000")
        bgColor = Color.parseColor("#FFFFFF")
        cornerRadius = (16).dpToPx(context)
        initParams(attr)
    }
    /**
     * This must run after the fields are assigned, because it reads bgColor, blur, the offsets and
     * shadowColor.
     */
    private fun initParams(attributes: AttributeSet?) {
        mPaint.style = Paint.Style.FILL
        mPaint.color = bgColor

        mPaint2.style = Paint.Style.STROKE
        mPaint2.strokeWidth = (1).dpToPx(context)
        mPaint2.color = Color.parseColor("#e2edeb")
        setBackgroundColor(Color.TRANSPARENT)
        // If setShadowLayer throws, the stack trace is printed and the card is still filled, only
        // without the shadow.
        try {
            mPaint.setShadowLayer(blur, xShadow, yShadow, shadowColor)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val topPadding = 0.dpToPx(context)
        val bottomPadding = 8.dpToPx(context)
        val rightPadding = 16.dpToPx(context)
        val leftPadding = 0.dpToPx(context)
        // Rounded rectangle filled with the shadowed paint; space for the blur is left below it
        mPath.reset()
        // The path runs clockwise from the right edge. With width 300dp, height 200dp and 16dp
        // radius and right padding, it spans x 16dp to 284dp and y 0 to 132dp. The left edge lands
        // at 16dp because the top line subtracts the radius and then adds twice rightPadding.
        mPath.moveTo(width - rightPadding, topPadding + cornerRadius)
        mPath.rQuadTo(0f, -cornerRadius, -cornerRadius, -cornerRadius)
        mPath.rLineTo(-(width - 2 * cornerRadius) + 2 * rightPadding, 0f)
        mPath.rQuadTo(-cornerRadius, 0f, -cornerRadius, cornerRadius)
        // The side edges are shortened by blur plus bottomPadding (68dp), so the 60dp blur has
        // room inside the view's bounds. For heights under 100dp this length is negative.
        mPath.rLineTo(0f, height - blur - 2 * cornerRadius - bottomPadding)
        mPath.rQuadTo(0f, cornerRadius, cornerRadius, cornerRadius)
        mPath.rLineTo(width - 2 * cornerRadius - 2 * rightPadding, 0f)
        mPath.rQuadTo(cornerRadius, 0f, cornerRadius, -cornerRadius)
        mPath.rLineTo(0f, -(height - blur - 2 * cornerRadius - bottomPadding))
        mPath.close()

        // Outline path for the stroke paint
        mPath2.reset()
        mPath2.moveTo(width - rightPadding - leftPadding, topPadding + cornerRadius  + 0.dpToPx(context))
        mPath2.rQuadTo(0f, -cornerRadius, -cornerRadius, -cornerRadius)
        mPath2.rLineTo(-(width - 2 * cornerRadius) + 2 * rightPadding + 1.dpToPx(context), 0f)
        mPath2.rQuadTo(-cornerRadius, 0f, -cornerRadius, cornerRadius)
        mPath2.rLineTo(0f, height - blur - 2 * cornerRadius - bottomPadding)
        mPath2.rQuadTo(0f, cornerRadius, cornerRadius, cornerRadius)
        mPath2.rLineTo(width - 2 * cornerRadius - 2 * rightPadding - 0.5.dpToPx(context), 0f)
        mPath2.rQuadTo(cornerRadius, 0f, cornerRadius, -cornerRadius)
        mPath2.rLineTo(0f, -(height - blur - 2 * cornerRadius - bottomPadding) - 0.dpToPx(context))
        mPath2.close()

        // This is drawn after super.onDraw, so the layout's own drawing sits under the card. The
        // children are drawn later and appear above it.
        canvas.drawPath(mPath, mPaint)
    }

    /**
     * applyDimension multiplies by the display density, so at density 2.0 16dp becomes 32f pixels.
     */
    private fun Number.dpToPx(context: Context): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            context.resources.displayMetrics
        )
    }
}
