/*
 * Draws a rounded card underneath the layout's children. The card is a filled path carrying a drop
 * shadow, and a 1 dp border is stroked along the same outline. initParams sets up both paints and
 * clears the background once. onDraw rebuilds both paths from the current width and height on
 * every draw, so the card follows any resize.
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

class ShadowedColoredConstraintLayout : ConstraintLayout {
    /**
     * Fill paint for the card body, which also carries the shadow layer set in initParams.
     */
    private var mPaint: Paint = Paint()
    private var mPath: Path = Path()
    /**
     * Stroke paint for the 1 dp border drawn over the fill.
     */
    private var mPaint2: Paint = Paint()
    private var mPath2: Path = Path()

    constructor(context: Context) : super(context)

    /**
     * XML inflation goes through this constructor or the next, and both set up the paints.
     */
    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        initParams(attr)
    }

    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        initParams(attr)
    }

    private fun initParams(attr: AttributeSet) {
        mPaint.style = Paint.Style.FILL
        mPaint.color = Color.parseColor("#f0fff9")

        mPaint2.style = Paint.Style.STROKE
        mPaint2.strokeWidth = Utility.dpToPx(1f, context).toFloat()
        mPaint2.color = ContextCompat.getColor(context, R.color.productBorderColor)

        // Replaces any background given in XML with a transparent one, so only the painted card
        // shows around the children.
        setBackgroundColor(Color.TRANSPARENT)
        try {
            val radius = Utility.dpToPx(5f, context).toFloat()
            val dy = Utility.dpToPx(3f, context).toFloat()
            // The shadow blurs 5 dp and shifts 3 dp down. The card ends 14 dp above the view's
            // bottom, so the shifted blur (3 + 5 = 8 dp) stays inside the view.
            mPaint.setShadowLayer(radius, 0f, dy.toFloat(), ContextCompat.getColor(context, R.color.cardShadowColor))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        var r = Utility.dpToPx(14f, context).toFloat()
        val topRight = Utility.dpToPx(14f, context).toFloat()
        // The top line adds back 2 × 4 dp. In dp, starting at x = w − 4, the corner takes x to w −
        // 4 − r, the top line to r + 4 and the top-left corner to 4, so the card is inset 4 dp on
        // both sides.
        val right = width.toFloat() - Utility.dpToPx(4f, context).toFloat()
        // The path starts at top (2 dp), so the bottom edge lands at top + bottom = height − 14
        // dp.
        val bottom = height.toFloat() - Utility.dpToPx(16f, context).toFloat()
        val top = Utility.dpToPx(2f, context).toFloat()

        mPath2.reset()
        // Starts on the right edge one corner height below the top, so each rQuadTo turns a
        // right-angle corner with its control point at the sharp corner.
        mPath2.moveTo(right, top + topRight)
        mPath2.rQuadTo(0f, -topRight, -r, -topRight)
        mPath2.rLineTo(-(width - 2f * r) + 2f * Utility.dpToPx(4f, context).toFloat(), 0f)
        r = Utility.dpToPx(14f, context).toFloat()
        mPath2.rQuadTo(-r, 0f, -r, topRight)
        mPath2.rLineTo(0f, bottom - 2f * topRight)
        mPath2.rQuadTo(0f, topRight, r, topRight)
        mPath2.rLineTo(width - 2f * r - 2f * Utility.dpToPx(4f, context).toFloat(), 0f)
        mPath2.rQuadTo(topRight, 0f, topRight, -topRight)
        // height − 16 dp − 2·topRight equals the left side's bottom − 2·topRight, so the path
        // returns exactly to its start.
        mPath2.rLineTo(0f, -(height - Utility.dpToPx(16f, context).toFloat() - 2f * topRight))
        mPath2.close()

        mPath.reset()
        mPath.moveTo(right, top + topRight)
        mPath.rQuadTo(0f, -topRight, -r, -topRight)
        mPath.rLineTo(-(width - 2f * r) + 2f * Utility.dpToPx(4f, context).toFloat(), 0f)
        mPath.rQuadTo(-r, 0f, -r, topRight)
        mPath.rLineTo(0f, height - Utility.dpToPx(16f, context).toFloat() - 2f * topRight)
        mPath.rQuadTo(0f, topRight, r, topRight)
        mPath.rLineTo(width - 2f * r - 2f * Utility.dpToPx(4f, context).toFloat(), 0f)
        mPath.rQuadTo(topRight, 0f, topRight, -topRight)
        mPath.rLineTo(0f, -(height - Utility.dpToPx(16f, context).toFloat() - 2f * topRight))
        mPath.close()

        // The fill is drawn first so the border stroke stays visible on top, and canvas must be
        // non-null or !! throws.
        canvas!!.drawPath(mPath, mPaint)
        canvas.drawPath(mPath2, mPaint2)
    }
}
