/*
 * Paints a rounded card with 10 dp corners beneath the children, using a fill colour from
 * R.color.pColor2 and a shadow spread evenly around the shape. Every constructor runs initParams,
 * so the paints are configured however the view is created. onDraw rebuilds a border path and a
 * fill path of identical shape on each draw. It paints the shadowed fill first and the 1 dp border
 * over it.
 */
package app.velronia.`in`.countrydelight.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.velronia.`in`.countrydelight.R

class ShadowedConstraintLayoutV1 : ConstraintLayout {
    /**
     * Fill paint that also carries the shadow layer.
     */
    private var mPaint: Paint = Paint()
    private var mPath: Path = Path()
    /**
     * Stroke paint for the 1 dp border drawn over the fill.
     */
    private var mPaint2: Paint = Paint()
    private var mPath2: Path = Path()

    constructor(context: Context) : super(context) {
        initParams(null)
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        initParams(attr)
    }

    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        initParams(attr)
    }

    /**
     * attr is never read, so the null passed by the one-argument constructor is harmless.
     */
    private fun initParams(attr: AttributeSet?) {
        mPaint.style = Paint.Style.FILL
        mPaint.color = ContextCompat.getColor(context, R.color.pColor2)

        mPaint2.style = Paint.Style.STROKE
        mPaint2.strokeWidth = Utility.dpToPx(1f, context).toFloat()
        mPaint2.color = ContextCompat.getColor(context, R.color.productBorderColor)

        // A transparent background replaces any XML background, leaving only the painted card
        // visible.
        setBackgroundColor(Color.TRANSPARENT)
        try {
            val radius = Utility.dpToPx(5f, context).toFloat()
            val dx = 0f
            val dy = 0f
            // With dx and dy both 0, the 5 dp blur spreads equally on every side instead of
            // falling below the card.
            mPaint.setShadowLayer(radius, dx, dy, ContextCompat.getColor(context, R.color.cardShadowColor))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        var r = Utility.dpToPx(10f, context).toFloat()
        val topRight = Utility.dpToPx(10f, context).toFloat()
        // The 4 dp right inset plus the 2 × 4 dp added back in the top line put the outline
        // between x = 4 dp and width − 4 dp.
        val right = width.toFloat() - Utility.dpToPx(4f, context).toFloat()
        // The path starts at top = 5 dp, so its bottom edge sits at top + bottom = height − 11 dp.
        val bottom = height.toFloat() - Utility.dpToPx(16f, context).toFloat()
        val top = Utility.dpToPx(5f, context).toFloat()

        mPath2.reset()

        // TOP RIGHT CORNER
        mPath2.moveTo(right, top + topRight)
        // The control point lies straight above the start and the end lies r left and topRight up.
        // Because r equals topRight (10 dp), the corner is a symmetric quarter curve.
        mPath2.rQuadTo(0f, -topRight, -r, -topRight)

        // TOP SIDE
        mPath2.rLineTo(-(width - 2f * r) + 2f * Utility.dpToPx(4f, context).toFloat(), 0f)

        // TOP LEFT CORNER
        r = Utility.dpToPx(10f, context).toFloat()
        // Each later corner repeats this pattern in its own direction, with the control point at
        // the sharp corner of the bounding box.
        mPath2.rQuadTo(-r, 0f, -r, topRight)

        // LEFT SIDE
        mPath2.rLineTo(0f, bottom - 2f * topRight)

        // BOTTOM LEFT CORNER
        mPath2.rQuadTo(0f, topRight, r, topRight)

        // BOTTOM SIDE
        mPath2.rLineTo(width - 2f * r - 2f * Utility.dpToPx(4f, context).toFloat(), 0f)

        // BOTTOM RIGHT CORNER
        mPath2.rQuadTo(topRight, 0f, topRight, -topRight)

        // RIGHT SIDE
        mPath2.rLineTo(0f, -(height - Utility.dpToPx(16f, context).toFloat() - 2f * topRight))
        // The right side already ends at the start point, so close only marks the contour as
        // closed and adds no visible edge.
        mPath2.close()


        ///////////////////////// Actual Drawing //////////////////

        mPath.reset()

        // TOP RIGHT CORNER
        mPath.moveTo(right, top + topRight)
        mPath.rQuadTo(0f, -topRight, -r, -topRight)

        // TOP SIDE
        mPath.rLineTo(-(width - 2f * r) + 2f * Utility.dpToPx(4f, context).toFloat(), 0f)

        // TOP LEFT CORNER
        mPath.rQuadTo(-r, 0f, -r, topRight)

        // LEFT SIDE
        mPath.rLineTo(0f, height - Utility.dpToPx(16f, context).toFloat() - 2f * topRight)

        // BOTTOM LEFT CORNER
        mPath.rQuadTo(0f, topRight, r, topRight)

        // BOTTOM SIDE
        mPath.rLineTo(width - 2f * r - 2f * Utility.dpToPx(4f, context).toFloat(), 0f)

        // BOTTOM RIGHT CORNER
        mPath.rQuadTo(topRight, 0f, topRight, -topRight)

        // RIGHT SIDE
        mPath.rLineTo(0f, -(height - Utility.dpToPx(16f, context).toFloat() - 2f * topRight))

        // The fill path follows the same moves as the border path, so shadow, fill and border
        // share one outline.
        mPath.close()

        // Fill before border keeps the stroke from being painted over, and a null canvas makes !!
        // throw.
        canvas!!.drawPath(mPath, mPaint)
        canvas.drawPath(mPath2, mPaint2)
    }
}
