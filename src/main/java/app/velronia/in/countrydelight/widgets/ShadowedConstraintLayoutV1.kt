/*
 * A variant of the shadowed card that insets the rounded white shape from the left, right and top
 * edges. It uses a thinner border and a shadow sized through dpToPx. Constructors run initParams
 * once to set up the paints. onDraw rebuilds the same outline into two paths on every draw and
 * paints the fill and then the border.
 */
package app.velronia.`in`.countrydelight.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.utils.Utils

class ShadowedConstraintLayoutV1 : ConstraintLayout {
    constructor(context: Context) : super(context) {
        initParams(null)
    }
    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        initParams(attr)
    }

    constructor(
        context: Context,
        attr: AttributeSet,
        defStyle: Int
    ) : super(context, attr, defStyle) {
        initParams(attr)
    }

    private var mPaint = Paint()
    private var mPath = Path()
    private var mPaint2: Paint = Paint()
    private var mPath2 = Path()

    private fun initParams(attr: AttributeSet?) {
        mPaint.style = Paint.Style.FILL
        mPaint.color = ContextCompat.getColor(context, R.color.white)
        mPaint2.style = Paint.Style.STROKE
        // The border is 1dp here, and the shadow radius and offset below also go through dpToPx,
        // so they scale like the other sizes.
        mPaint2.strokeWidth = Utils.dpToPx(1f, context).toFloat()
        mPaint2.color = ContextCompat.getColor(context, R.color.productBorderColor)
        setBackgroundColor(0)
        try {
            mPaint.setShadowLayer(
                Utils.dpToPx(5f, context).toFloat(),
                0f,
                Utils.dpToPx(3f, context).toFloat(),
                ContextCompat.getColor(context, R.color.black_opaque_ten)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val borderRadius = Utils.dpToPx(14f, context).toFloat()
        val b = Utils.dpToPx(14f, context).toFloat()
        // r is the card's right edge, 4dp in from the view's edge. The horizontal segments below
        // subtract 2 × 4dp from the width, which gives the same 4dp inset on the left.
        val r = width.toFloat() - Utils.dpToPx(4f, context).toFloat()
        val t = Utils.dpToPx(0f, context).toFloat()
        val bo = height.toFloat() - Utils.dpToPx(16f, context).toFloat()
        // sL moves the whole outline 2dp down, so the top edge sits at y = sL and not at 0.
        val sL = Utils.dpToPx(2f, context).toFloat()
        mPath2.reset()
        // Trace with dpToPx(x) = 3x, width 300 and height 200: the outline starts at (288, 48),
        // curves to (246, 6), runs left to (54, 6), curves to (12, 48), goes down to (12, 116),
        // curves to (54, 158), runs right to (246, 158), curves to (288, 116) and returns to (288,
        // 48).
        mPath2.moveTo(r, b + sL)
        mPath2.rQuadTo(0f, -b, -borderRadius, -b)
        mPath2.rLineTo(-(width.toFloat() - (2 * borderRadius)) + (2 * Utils.dpToPx(4f, context).toFloat()), 0f)
        mPath2.rQuadTo(-borderRadius, 0f, -borderRadius, b)
        // This length keeps the card's bottom at height minus 16dp plus sL. That is 158 in the
        // trace, which leaves 42 px below it for the shadow.
        mPath2.rLineTo(0f, height - Utils.dpToPx(16f, context).toFloat() - (2 * b))
        mPath2.rQuadTo(0f, b, borderRadius, b)
        mPath2.rLineTo(width - (2 * borderRadius) - (2 * Utils.dpToPx(4f, context).toFloat()), 0f)
        mPath2.rQuadTo(borderRadius, 0f, borderRadius, -b)
        mPath2.rLineTo(0f, -(height - Utils.dpToPx(16f, context).toFloat() - (2 * b)))
        mPath2.close()
        mPath.reset()
        mPath.moveTo(r, b + sL)
        mPath.rQuadTo(0f, -b, -borderRadius, -b)
        mPath.rLineTo(-(width.toFloat() - (2 * borderRadius)) + (2 * Utils.dpToPx(4f, context).toFloat()), 0f)
        mPath.rQuadTo(-borderRadius, 0f, -borderRadius, b)
        mPath.rLineTo(0f, height - Utils.dpToPx(16f, context).toFloat() - (2 * b))
        mPath.rQuadTo(0f, b, borderRadius, b)
        mPath.rLineTo(width - (2 * borderRadius) - (2 * Utils.dpToPx(4f, context).toFloat()), 0f)
        mPath.rQuadTo(borderRadius, 0f, borderRadius, -b)
        mPath.rLineTo(0f, -(height - Utils.dpToPx(16f, context).toFloat() - (2 * b)))
        mPath.close()

        // The fill with its shadow goes down first and the border is stroked over it. Both lie
        // behind the children, which are drawn after onDraw.
        canvas.drawPath(mPath, mPaint)
        canvas.drawPath(mPath2, mPaint2)
    }
}
