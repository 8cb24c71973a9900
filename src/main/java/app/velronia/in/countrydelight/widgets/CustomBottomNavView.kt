/*
 * Draws a bottom navigation bar whose visible top edge sits at the pixel value Utils.dpToPx gives
 * for 25f, optionally with a raised bump centred horizontally. Every constructor routes through
 * initParams, which sets up the two paints and the background. On each pass, onDraw recomputes all
 * curve points from the current width and rebuilds the outline path; only when the linear flag is
 * off does it also build and fill a separate bump path. The Point fields are reused across draws,
 * so within onDraw each start and end point is set before the control points derived from it.
 */
package app.velronia.`in`.countrydelight.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.utils.Utils

import com.google.android.material.bottomnavigation.BottomNavigationView

open class CustomBottomNavView : BottomNavigationView {
    private var mNavigationBarWidth = 0
    private var mNavigationBarHeight = 0
    /**
     * mPaint strokes the outline path mPath, which is drawn last on every pass.
     */
    var mPaint: Paint = Paint()
    var mPath: Path = Path()
    /**
     * mPaint2 fills mPath2, the bump shape, which is drawn only when the bar is not linear.
     */
    var mPaint2: Paint = Paint()
    var mPath2: Path = Path()
    /**
     * The stroke-curve points shape the filled bump, whose apex is at y 0.
     */
    var mFirstStrokeCurveStartPoint: Point = Point()
    var mFirstStrokeCurveEndPoint: Point = Point()
    var mFirstStrokeCurveControlPoint1: Point = Point()
    var mFirstStrokeCurveControlPoint2: Point = Point()
    /**
     * The curve points without "Stroke" shape the outline, whose apex is at y 8, slightly below
     * the filled bump.
     */
    var mFirstCurveStartPoint: Point = Point()
    var mFirstCurveEndPoint: Point = Point()
    var mFirstCurveControlPoint1: Point = Point()
    var mFirstCurveControlPoint2: Point = Point()
    var mSecondStrokeCurveStartPoint: Point = Point()
    var mSecondStrokeCurveEndPoint: Point = Point()
    var mSecondStrokeCurveControlPoint1: Point = Point()
    var mSecondStrokeCurveControlPoint2: Point = Point()
    var mSecondCurveStartPoint: Point = Point()
    var mSecondCurveEndPoint: Point = Point()
    var mSecondCurveControlPoint1: Point = Point()
    var mSecondCurveControlPoint2: Point = Point()

    /**
     * Defaults to true, so no bump is drawn until isLinear(false) is called.
     */
    private  var isLinear: Boolean = true

    constructor(context: Context) : super(context) {
        initParams(null)
    }

    constructor (context: Context, attr: AttributeSet) : super(context, attr) {
        initParams(attr)
    }

    constructor (context: Context, attr: AttributeSet, defStyle: Int) : super(context, attr, defStyle) {
        initParams(attr)
    }

    /**
     * The background drawable set here replaces any background the superclass or XML attributes
     * applied.
     */
    private fun initParams(attr: AttributeSet?) {
        this.mPaint2.style = Paint.Style.FILL_AND_STROKE
        this.mPaint2.color = ContextCompat.getColor(context, R.color.shamrock)
        this.mPaint.style = Paint.Style.STROKE
        this.mPaint.color = Color.parseColor("#0000ffff")
        background = ContextCompat.getDrawable(context, R.drawable.shape_rectangle_corners_ten_solid_white_stroke_pale_grey)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    /**
     * The flag is read only by onDraw, so a change shows on the next draw pass.
     */
    open fun isLinear(linear: Boolean) {
        this.isLinear = linear;
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mNavigationBarWidth = width
        mNavigationBarHeight = height
        // Worked example at width 1080: the horizontal offset is 74*2 + 74/3 = 148 + 24 = 172 with
        // integer division, so the first curve starts at x 368 and the second ends at x 712.
        this.mFirstCurveStartPoint!!.set(
            mNavigationBarWidth / 2 - (CURVE_CIRCLE_RADIUS * 2 + CURVE_CIRCLE_RADIUS / 3),
            Utils.dpToPx(25f, context)
        )
        this.mFirstCurveEndPoint!!.set(mNavigationBarWidth / 2, 8)
        // This assigns the same Point object rather than copying it, so from the first draw on,
        // setting mFirstCurveEndPoint also moves mSecondCurveStartPoint.
        this.mSecondCurveStartPoint = mFirstCurveEndPoint
        this.mSecondCurveEndPoint!!.set(
            mNavigationBarWidth / 2 + (CURVE_CIRCLE_RADIUS * 2 + CURVE_CIRCLE_RADIUS / 3),
            Utils.dpToPx(25f, context)
        )
        this.mFirstStrokeCurveStartPoint!!.set(
            mNavigationBarWidth / 2 - (CURVE_CIRCLE_RADIUS * 2 + CURVE_CIRCLE_RADIUS / 3),
            Utils.dpToPx(25f, context)
        )
        this.mFirstStrokeCurveEndPoint!!.set(mNavigationBarWidth / 2, 0)
        // Same aliasing as above: both stroke names refer to one Point at the apex.
        this.mSecondStrokeCurveStartPoint = mFirstStrokeCurveEndPoint
        this.mSecondStrokeCurveEndPoint!!.set(
            mNavigationBarWidth / 2 + (CURVE_CIRCLE_RADIUS * 2 + CURVE_CIRCLE_RADIUS / 3),
            Utils.dpToPx(25f, context)
        )
        // With width 1080, control point 1 is at x 368 + 74 + 18 = 460 and control point 2 at 540
        // - 74 = 466. The second curve mirrors this with x 614 and 712 - 92 = 620, giving a
        // roughly symmetric bump.
        this.mFirstCurveControlPoint1!!.set(
            mFirstCurveStartPoint!!.x + CURVE_CIRCLE_RADIUS + CURVE_CIRCLE_RADIUS / 4,
            mFirstCurveStartPoint!!.y
        )
        this.mFirstCurveControlPoint2!!.set(mFirstCurveEndPoint!!.x - CURVE_CIRCLE_RADIUS, mFirstCurveEndPoint!!.y)
        this.mSecondCurveControlPoint1!!.set(mSecondCurveStartPoint!!.x + CURVE_CIRCLE_RADIUS, mSecondCurveStartPoint!!.y)
        this.mSecondCurveControlPoint2!!.set(
            mSecondCurveEndPoint!!.x - (CURVE_CIRCLE_RADIUS + CURVE_CIRCLE_RADIUS / 4),
            mSecondCurveEndPoint!!.y
        )
        this.mFirstStrokeCurveControlPoint1!!.set(
            mFirstStrokeCurveStartPoint!!.x + CURVE_CIRCLE_RADIUS + CURVE_CIRCLE_RADIUS / 4,
            mFirstStrokeCurveStartPoint!!.y
        )
        this.mFirstStrokeCurveControlPoint2!!.set(
            mFirstStrokeCurveEndPoint!!.x - CURVE_CIRCLE_RADIUS,
            mFirstStrokeCurveEndPoint!!.y
        )
        this.mSecondStrokeCurveControlPoint1!!.set(
            mSecondStrokeCurveStartPoint!!.x + CURVE_CIRCLE_RADIUS,
            mSecondStrokeCurveStartPoint!!.y
        )
        this.mSecondStrokeCurveControlPoint2!!.set(
            mSecondStrokeCurveEndPoint!!.x - (CURVE_CIRCLE_RADIUS + CURVE_CIRCLE_RADIUS / 4),
            mSecondStrokeCurveEndPoint!!.y
        )

                // The paths are fields kept between draws, so without reset each frame would
                // append another outline to the previous ones.
                mPath.reset()
                mPath.moveTo(0f, Utils.dpToPx(25f, context).toFloat())
        // In the linear case mPath keeps only its starting point and becomes a plain rectangle
        // below the 25f offset line.
        if (!isLinear) {
            // filled bump in the middle of the bar, built from two cubic curves
            mPath2.reset()
            mPath2.moveTo(
                mFirstStrokeCurveStartPoint!!.x.toFloat(), mFirstStrokeCurveStartPoint!!.y.toFloat()
            ) // just set the starting point.

            mPath2.cubicTo(
                mFirstStrokeCurveControlPoint1!!.x.toFloat(), mFirstStrokeCurveControlPoint1!!.y.toFloat(),
                mFirstStrokeCurveControlPoint2!!.x.toFloat(), mFirstStrokeCurveControlPoint2!!.y.toFloat(),
                mFirstStrokeCurveEndPoint!!.x.toFloat(), mFirstStrokeCurveEndPoint!!.y.toFloat()
            ) // control point 2 // end point

            mPath2.cubicTo(
                mSecondStrokeCurveControlPoint1!!.x.toFloat(), mSecondStrokeCurveControlPoint1!!.y.toFloat(),
                mSecondStrokeCurveControlPoint2!!.x.toFloat(), mSecondStrokeCurveControlPoint2!!.y.toFloat(),
                mSecondStrokeCurveEndPoint!!.x.toFloat(), mSecondStrokeCurveEndPoint!!.y.toFloat()
            ) // control point 2 // end point
            // The outline runs straight from the left edge to the bump start, then follows the two
            // cubic curves up to the apex and back down.
            mPath.lineTo(mFirstCurveStartPoint!!.x.toFloat(), mFirstCurveStartPoint!!.y.toFloat())
            mPath.cubicTo(
                mFirstCurveControlPoint1!!.x.toFloat(),
                mFirstCurveControlPoint1!!.y.toFloat(),
                mFirstCurveControlPoint2!!.x.toFloat(),
                mFirstCurveControlPoint2!!.y.toFloat(),
                mFirstCurveEndPoint!!.x.toFloat(),
                mFirstCurveEndPoint!!.y.toFloat()
            ) // control point 2  // end point
            mPath.cubicTo(
                mSecondCurveControlPoint1!!.x.toFloat(), mSecondCurveControlPoint1!!.y.toFloat(),
                mSecondCurveControlPoint2!!.x.toFloat(), mSecondCurveControlPoint2!!.y.toFloat(),
                mSecondCurveEndPoint!!.x.toFloat(), mSecondCurveEndPoint!!.y.toFloat()
            ) // control point 2 // end point
            // The fill is drawn before mPath, so the stroked outline lands on top of it.
            canvas.drawPath(mPath2, mPaint2)
        }
        // This closes the shape along the right edge, the bottom and back to the left start,
        // covering the full view height.
        mPath.lineTo(mNavigationBarWidth.toFloat(), Utils.dpToPx(25f, context).toFloat())
        mPath.lineTo(mNavigationBarWidth.toFloat(), mNavigationBarHeight.toFloat())
        mPath.lineTo(0f, mNavigationBarHeight.toFloat())
        mPath.close()

        canvas.drawPath(mPath, mPaint)
    }

    companion object {
        /**
         * Used directly as pixels with no dp conversion, unlike the 25f vertical offset.
         */
        private const val CURVE_CIRCLE_RADIUS = 74 // the curve circle radius
    }
}
