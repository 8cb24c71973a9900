/*
 * A ConstraintLayout that paints its own rounded card behind its children: a white filled shape
 * with a soft offset shadow, then a thin light outline traced over nearly the same shape. The
 * constructors set dp-based defaults in pixels and configure both paints. onDraw rebuilds both
 * paths from the current width and height on every pass. The view's own background is set to
 * transparent so only the drawn card shows.
 */
package app.velronia.`in`.countrydelight.payment.helpers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue

import androidx.constraintlayout.widget.ConstraintLayout

class ShadowedConstraintLayout : ConstraintLayout {
    /**
     * Fill paint and path for the card body; the shadow layer is attached to this paint.
     */
    private var mPaint = Paint()
    private var mPath = Path()

    /**
     * Stroke paint and path for the 1dp outline drawn over the body.
     */
    private var mPaint2 = Paint()
    private var mPath2 = Path()

    /**
     * Used both as the shadow blur radius and as space kept free below the card so the shadow is
     * not clipped.
     */
    private var blur: Float = 0.0F
    private var xShadow: Float = 0.0F
    private var yShadow: Float = 0.0F
    private var shadowColor: Int = 0
    private var bgColor: Int = 0
    private var cornerRadius: Float = 0F

    constructor(context: Context) : super(context) {
        blur = dpToPx(60F, this.context)
        xShadow = dpToPx(10F, this.context)
        yShadow = dpToPx(20F, this.context)
        shadowColor = Color.parseColor("#0f000000")
        bgColor = Color.parseColor("#FFFFFF")
        cornerRadius = dpToPx(16F, this.context)

        mPaint.style = Paint.Style.FILL
        mPaint.color = bgColor
        mPaint2.style = Paint.Style.STROKE
        mPaint2.strokeWidth = dpToPx(1.0F, this.context)
        mPaint2.color = Color.parseColor("#e2edeb")
        setBackgroundColor(Color.TRANSPARENT)
        mPaint.setShadowLayer(blur, xShadow, yShadow, shadowColor)
    }

    /**
     * The defaults must be set before initParams, because it reads bgColor and the shadow values
     * when configuring mPaint.
     */
    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        blur = dpToPx(60f, this.context)
        xShadow = dpToPx(10f, this.context)
        yShadow = dpToPx(20F, this.context)
        shadowColor = Color.parseColor("#0f000000")
        bgColor = Color.parseColor("#FFFFFF")
        cornerRadius = dpToPx(16F, this.context)

        initParams(attr)
    }

    constructor(context: Context, attr: AttributeSet, defStyle: Int) : super(context, attr, defStyle) {
        blur = dpToPx(60f, this.context)
        xShadow = dpToPx(10f, this.context)
        yShadow = dpToPx(20f, this.context)

        shadowColor = Color.parseColor("#0f000000")
        bgColor = Color.parseColor("#FFFFFF")
        cornerRadius = dpToPx(16F, this.context)

        initParams(attr)
    }

    private fun initParams(attr: AttributeSet) {
        mPaint.style = Paint.Style.FILL
        mPaint.color = bgColor

        mPaint2.style = Paint.Style.STROKE
        mPaint2.strokeWidth = dpToPx(1.0F, this.context)
        mPaint2.color = Color.parseColor("#e2edeb")

        setBackgroundColor(Color.TRANSPARENT)
        // A failure here is only printed, so the view is still built, just without a shadow.
        try {
            mPaint.setShadowLayer(blur, xShadow, yShadow, shadowColor)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val curveRadius: Float = cornerRadius

        // calculate the mPath
        val left = dpToPx(0f, context)
        val top = left
        val right = width.toFloat()
        // Leaves blur plus 8dp below the card for the shadow; at density 1 with height 300px,
        // bottom = 300 - 60 - 8 = 232.
        val bottom = height.toFloat() - blur - dpToPx(8.0F, this.context)

        mPath.reset()

        // The path runs counter-clockwise from the top-right corner and is inset 16dp on both
        // sides; at density 1 with width 300 and radius 16, it starts at (284,16), its left side
        // is at x=16, and its bottom edge is at y=bottom.
        mPath.moveTo(right - dpToPx(16F, this.context), top + curveRadius)
        mPath.rQuadTo(0F, -curveRadius, -curveRadius, -curveRadius)
        mPath.rLineTo(-(width - 2 * curveRadius) + (2 * dpToPx(16F, this.context)), 0F)
        mPath.rQuadTo(-curveRadius, 0F, -curveRadius, curveRadius)
        mPath.rLineTo(0F, bottom - top - 2 * curveRadius)
        mPath.rQuadTo(0F, curveRadius, curveRadius, curveRadius)
        mPath.rLineTo(width - 2 * curveRadius - (2 * dpToPx(16F, this.context)), 0F)
        mPath.rQuadTo(curveRadius, 0F, curveRadius, -curveRadius)
        mPath.rLineTo(0F, -(bottom - top - 2 * curveRadius))
        mPath.close()

        //Second path
        mPath2.reset()
        // Same outline as mPath, but the top edge is 1dp shorter, so the left side sits at 17dp.
        // The bottom edge is 0.5dp shorter, and close() joins the half-dp gap back to the start.
        mPath2.moveTo(right - dpToPx(16F, this.context) - dpToPx(0F, this.context), top + curveRadius + dpToPx(0F, this.context))
        mPath2.rQuadTo(0F, -curveRadius, -curveRadius, -curveRadius)
        mPath2.rLineTo(-(width - 2 * curveRadius) + (2 * dpToPx(16f, this.context)) + dpToPx(1f, this.context), 0F)
        mPath2.rQuadTo(-curveRadius, 0F, -curveRadius, curveRadius)
        mPath2.rLineTo(0F, bottom - top - 2 * curveRadius)
        mPath2.rQuadTo(0F, curveRadius, curveRadius, curveRadius)
        mPath2.rLineTo(width - 2 * curveRadius - (2 * dpToPx(16f, this.context)) - dpToPx(0.5f, this.context), 0F)
        mPath2.rQuadTo(curveRadius, 0F, curveRadius, -curveRadius)
        mPath2.rLineTo(0F, -(bottom - top - 2 * curveRadius) - dpToPx(0F, this.context))
        mPath2.close()

        // The fill is drawn before the outline so the stroke stays visible. super.onDraw runs
        // first, and children are drawn after onDraw, so they appear on top of the card.
        canvas.drawPath(mPath, mPaint)
        canvas.drawPath(mPath2, mPaint2)
    }

    /**
     * Scales by display density, so 16dp becomes 32px at density 2.
     */
    private fun dpToPx(dp : Float, context : Context) : Float {
        return TypedValue.applyDimension (
            TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
    }


}
