/*
 * Paints its own card background: a white rounded rectangle with a faint offset shadow, outlined
 * by a 1 dp light stroke. All three constructors set the same dp-based defaults and then call
 * initParams, which configures the fill and stroke paints and makes the view's background
 * transparent. onDraw rebuilds both paths from the current width and height on every frame, then
 * draws the fill and then the outline. The card is inset 16 dp from the left and right edges, and
 * its bottom sits blur plus 8 dp above the view's bottom, leaving room for the shadow.
 */
package app.velronia.`in`.countrydelight.modules.payment.view.helpers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout

class ShadowedConstraintLayout : ConstraintLayout {
    private val mPaint = Paint()
    private val mPath = Path()
    private val mPaint2 = Paint()
    private val mPath2 = Path()
    private var blur = 0f
    private var xShadow = 0f
    private var yShadow = 0f
    private var shadowColor = 0
    private var bgColor = 0
    private var cornerRadius = 0f

    constructor(context: Context) : super(context) {
        // Every constructor sets these values, converted with the context's density, before
        // initParams copies bgColor and the shadow values into the fill paint, so these
        // assignments must come first.
        blur = dpToPx(60.0f, context)
        xShadow = dpToPx(10.0f, context)
        yShadow = dpToPx(20.0f, context)
        shadowColor = Color.parseColor("#0f000000")
        bgColor = Color.parseColor("#FFFFFF")
        cornerRadius = dpToPx(16.0f, context)
        initParams(null)
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        blur = dpToPx(60.0f, context)
        xShadow = dpToPx(10.0f, context)
        yShadow = dpToPx(20.0f, context)
        shadowColor = Color.parseColor("#0f000000")
        bgColor = Color.parseColor("#FFFFFF")
        cornerRadius = dpToPx(16.0f, context)
        initParams(attr)
    }

    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(
        context, attr, defStyleAttr
    ) {
        blur = dpToPx(60.0f, context)
        xShadow = dpToPx(10.0f, context)
        yShadow = dpToPx(20.0f, context)
        shadowColor = Color.parseColor("#0f000000")
        bgColor = Color.parseColor("#FFFFFF")
        cornerRadius = dpToPx(16.0f, context)
        initParams(attr)
    }

    private fun initParams(set: AttributeSet?) {
        mPaint.style = Paint.Style.FILL
        mPaint.color = bgColor
        mPaint2.style = Paint.Style.STROKE
        mPaint2.strokeWidth = dpToPx(1.0f, context)
        mPaint2.color = Color.parseColor("#e2edeb")
        // A transparent background leaves only the painted card visible; a non-null background
        // also lets the ViewGroup run onDraw.
        setBackgroundColor(Color.TRANSPARENT)
        try {
            mPaint.setShadowLayer(blur, xShadow, yShadow, shadowColor)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Draws a rounded card with a drop shadow, then a thin border outline over it
    override fun onDraw(canvas: Canvas) {
        // Children are drawn after onDraw returns, so they appear on top of the card and its
        // outline.
        super.onDraw(canvas)
        val r = cornerRadius
        val w = width.toFloat()
        val h = 0f
        val w2 = dpToPx(16.0f, context)
        val cuv = dpToPx(0.0f, context)
        // Example at density 1 for a 360 by 300 px view: bottom = 300 - 60 - 8 = 232, so the card
        // spans x 16..344 and y 0..232. Heights below blur + 8 dp + twice the radius (92 dp by
        // default) make the side length negative.
        val shiftprev = height - blur
        val shiftPrev2 = shiftprev - dpToPx(8.0f, context)
        mPath.reset()
        // Starts on the right side at y = r, turns the top-right corner, runs left along y = 0,
        // down the left side, right along the bottom and back up; each rQuadTo rounds one corner
        // of radius r.
        mPath.moveTo(w - w2, h + r)
        mPath.rQuadTo(0f, -r, -r, -r)
        mPath.rLineTo(-(w - 2 * r) + 2 * w2, 0f)
        mPath.rQuadTo(-r, 0f, -r, r)
        mPath.rLineTo(0f, shiftPrev2 - 2 * r)
        mPath.rQuadTo(0f, r, r, r)
        mPath.rLineTo(w - 2 * r - 2 * w2, 0f)
        mPath.rQuadTo(r, 0f, r, -r)
        mPath.rLineTo(0f, -(shiftPrev2 - 2 * r))
        mPath.close()
        mPath2.reset()
        // Repeats the card path, but the top edge is 1 dp shorter and the bottom edge 0.5 dp
        // shorter, so the outline's left side sits 1 dp and its right side 0.5 dp right of the
        // card's; close draws the short join back to the start.
        mPath2.moveTo(w - w2 - cuv, h + r + cuv)
        mPath2.rQuadTo(0f, -r, -r, -r)
        mPath2.rLineTo(-(w - 2 * r) + 2 * w2 + dpToPx(1.0f, context), 0f)
        mPath2.rQuadTo(-r, 0f, -r, r)
        mPath2.rLineTo(0f, shiftPrev2 - 2 * r)
        mPath2.rQuadTo(0f, r, r, r)
        mPath2.rLineTo((w - 2 * r - 2 * w2) - dpToPx(0.5f, context), 0f)
        mPath2.rQuadTo(r, 0f, r, -r)
        mPath2.rLineTo(0f, -(shiftPrev2 - 2 * r) - dpToPx(0.0f, context))
        mPath2.close()
        canvas.drawPath(mPath, mPaint)
        canvas.drawPath(mPath2, mPaint2)
    }

    /**
     * Example: 16 dp on a screen with density 2.0 gives 32 px.
     */
    private fun dpToPx(dp: Float, context: Context): Float {
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics
        )
        return px
    }
}
