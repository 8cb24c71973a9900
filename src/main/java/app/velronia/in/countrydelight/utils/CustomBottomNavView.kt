/*
 * Draws a bottom navigation bar that, once isLinear(false) has been called, also paints a green
 * hump rising from the centre of its top edge; otherwise the bar stays flat. initParams sets both
 * paints and the curved background once, at construction. onDraw then recomputes every anchor and
 * control point from the current width, builds each side of the hump as a cubic Bézier meeting at
 * the centre, and draws the result. The Point fields are scratch state rewritten on each draw, so
 * their values describe only the most recent frame.
 */
package app.velronia.`in`.countrydelight.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import app.velronia.`in`.countrydelight.R

import com.google.android.material.bottomnavigation.BottomNavigationView

open class CustomBottomNavView : BottomNavigationView {
    /**
     * Copied from width and height at the start of each onDraw and used only there.
     */
    private var mNavigationBarWidth: Int = 0
    private var mNavigationBarHeight: Int = 0

    /**
     * mPaint and mPath trace the outline of the whole bar; mPaint2 and mPath2 draw only the hump.
     */
    var mPaint = Paint()
    var mPath = Path()

    var mPaint2 = Paint()
    var mPath2 = Path()

    constructor(context: Context) : super(context) {
        initParams(null)
    }
    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        initParams(attr)
    }
    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    ) {
        initParams(attr)
    }

    private fun initParams(attrs: AttributeSet?) {

        // FILL_AND_STROKE on the open hump path makes the canvas fill it as if closed by the
        // straight chord between its two ends, giving a solid dome.
        mPaint2.style = Paint.Style.FILL_AND_STROKE
        mPaint2.color = ContextCompat.getColor(context,R.color.colorGreen)

        mPaint.style = Paint.Style.STROKE
        // parseColor reads #AARRGGBB, so the 00 alpha byte makes this stroke fully transparent and
        // mPath leaves no visible line.
        mPaint.color = Color.parseColor("#0000ffff")

        // Runs after the super constructor, so it replaces any background set through XML
        // attributes.
        background = ContextCompat.getDrawable(context,R.drawable.bg_curved_white)
    }

    /**
     * Only delegates to BottomNavigationView; all curve geometry is computed in onDraw.
     */
    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    /**
     * Defaults to true, keeping the bar flat; the setter does not call invalidate, so a change
     * appears only when the view is next redrawn.
     */
    private var isLinear = true

    open fun isLinear(isLinear: Boolean) {
        this.isLinear = isLinear
    }

    public override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        mNavigationBarWidth = width
        mNavigationBarHeight = height

        // For width 1080 the centre is 540, and the hump spans x 368 (540-148-24) to 712; the
        // filled curve peaks at y 8 and the stroke curve at y 0, and both sides sit at the y from
        // Utility.dpToPx(25f, context).
        mFirstCurveStartPoint.set((mNavigationBarWidth / 2) - CURVE_CIRCLE_RADIUS * 2 - CURVE_RADIUS, Utility.dpToPx(25f, context))
        mFirstCurveEndPoint.set(mNavigationBarWidth / 2, 8)

        // Assigns the same Point object rather than a copy, so the second curve always starts
        // exactly where the first one ends.
        mSecondCurveStartPoint = mFirstCurveEndPoint
        mSecondCurveEndPoint.set(
            (mNavigationBarWidth / 2) + CURVE_CIRCLE_RADIUS * 2 + CURVE_RADIUS,
            Utility.dpToPx(25f, context)
        )

        mFirstStrokeCurveStartPoint.set((mNavigationBarWidth / 2) - CURVE_CIRCLE_RADIUS * 2 - CURVE_RADIUS,Utility.dpToPx(25f, context))
        mFirstStrokeCurveEndPoint.set(mNavigationBarWidth / 2, 0)

        mSecondStrokeCurveStartPoint = mFirstStrokeCurveEndPoint
        mSecondStrokeCurveEndPoint.set((mNavigationBarWidth / 2) + CURVE_CIRCLE_RADIUS * 2 + CURVE_RADIUS, Utility.dpToPx(25f, context))


        // For width 1080 the first pair of control points is (460, startY) and (466, 8), since
        // 74/4 is integer division giving 18; the second curve mirrors it with (614, 8) and (620,
        // endY), so each side is flat where it meets the bar and at the peak.
        mFirstCurveControlPoint1.set(mFirstCurveStartPoint.x + CURVE_CIRCLE_RADIUS + (CURVE_CIRCLE_RADIUS / 4), mFirstCurveStartPoint.y)
        mFirstCurveControlPoint2.set(
            mFirstCurveEndPoint.x - (CURVE_CIRCLE_RADIUS * 2) + CURVE_CIRCLE_RADIUS,
            mFirstCurveEndPoint.y
        )

        mSecondCurveControlPoint1.set(mSecondCurveStartPoint.x + (CURVE_CIRCLE_RADIUS * 2) - CURVE_CIRCLE_RADIUS, mSecondCurveStartPoint.y)
        mSecondCurveControlPoint2.set(mSecondCurveEndPoint.x - (CURVE_CIRCLE_RADIUS + (CURVE_CIRCLE_RADIUS / 4)), mSecondCurveEndPoint.y)


        mFirstStrokeCurveControlPoint1.set(mFirstStrokeCurveStartPoint.x + CURVE_CIRCLE_RADIUS + (CURVE_CIRCLE_RADIUS / 4), mFirstStrokeCurveStartPoint.y)
        mFirstStrokeCurveControlPoint2.set(mFirstStrokeCurveEndPoint.x - (CURVE_CIRCLE_RADIUS * 2) + CURVE_CIRCLE_RADIUS,
            mFirstStrokeCurveEndPoint.y)

        mSecondStrokeCurveControlPoint1.set(mSecondStrokeCurveStartPoint.x + (CURVE_CIRCLE_RADIUS * 2) - CURVE_CIRCLE_RADIUS, mSecondStrokeCurveStartPoint.y)
        mSecondStrokeCurveControlPoint2.set(mSecondStrokeCurveEndPoint.x - (CURVE_CIRCLE_RADIUS + (CURVE_CIRCLE_RADIUS / 4)), mSecondStrokeCurveEndPoint.y)

        // Rebuilt from scratch on each frame; without reset the path would keep piling up segments
        // from earlier draws.
        mPath.reset()
        mPath.moveTo(0f, Utility.dpToPx(25f, context).toFloat())

        // The hump segments are added only when not linear; otherwise mPath runs straight across
        // the top.
        if (!isLinear) {
            mPath2.reset()
            mPath2.moveTo(mFirstStrokeCurveStartPoint.x.toFloat(), mFirstStrokeCurveStartPoint.y.toFloat())

            mPath2.cubicTo(
                mFirstStrokeCurveControlPoint1.x.toFloat(),
                mFirstStrokeCurveControlPoint1.y.toFloat(),
                mFirstStrokeCurveControlPoint2.x.toFloat(),
                mFirstStrokeCurveControlPoint2.y.toFloat(),
                mFirstStrokeCurveEndPoint.x.toFloat(),
                mFirstStrokeCurveEndPoint.y.toFloat()
            )

            mPath2.cubicTo(
                mSecondStrokeCurveControlPoint1.x.toFloat(), mSecondStrokeCurveControlPoint1.y.toFloat(),
                mSecondStrokeCurveControlPoint2.x.toFloat(), mSecondStrokeCurveControlPoint2.y.toFloat(),
                mSecondStrokeCurveEndPoint.x.toFloat(), mSecondStrokeCurveEndPoint.y.toFloat()
            )

            mPath.lineTo(mFirstCurveStartPoint.x.toFloat(), mFirstCurveStartPoint.y.toFloat())

            mPath.cubicTo(
                mFirstCurveControlPoint1.x.toFloat(), mFirstCurveControlPoint1.y.toFloat(),
                mFirstCurveControlPoint2.x.toFloat(), mFirstCurveControlPoint2.y.toFloat(),
                mFirstCurveEndPoint.x.toFloat(),
                mFirstCurveEndPoint.y.toFloat()
            )

            mPath.cubicTo(
                mSecondCurveControlPoint1.x.toFloat(), mSecondCurveControlPoint1.y.toFloat(), mSecondCurveControlPoint2.x.toFloat(),
                mSecondCurveControlPoint2.y.toFloat(),
                mSecondCurveEndPoint.x.toFloat(),
                mSecondCurveEndPoint.y.toFloat()
            )

            // The green hump is drawn before mPath, so mPath's outline is drawn on top of it.
            canvas!!.drawPath(mPath2, mPaint2)
        }

        // Finishes the outline down the right edge, along the bottom and up the left edge.
        mPath.lineTo(mNavigationBarWidth.toFloat(), Utility.dpToPx(25f, context).toFloat())
        mPath.lineTo(mNavigationBarWidth.toFloat(), mNavigationBarHeight.toFloat())
        mPath.lineTo(0f, mNavigationBarHeight.toFloat())
        mPath.close()

        canvas!!.drawPath(mPath, mPaint)
    }

    /**
     * Scratch points that hold meaningful values only after onDraw has run.
     */
    var mFirstStrokeCurveStartPoint = Point()
    var mFirstStrokeCurveEndPoint = Point()

    var mFirstStrokeCurveControlPoint1 = Point()
    var mFirstStrokeCurveControlPoint2 = Point()

    var mFirstCurveStartPoint = Point()
    var mFirstCurveEndPoint = Point()

    var mFirstCurveControlPoint1 = Point()
    var mFirstCurveControlPoint2 = Point()

    var mSecondStrokeCurveStartPoint = Point()
    var mSecondStrokeCurveEndPoint = Point()
    var mSecondStrokeCurveControlPoint1: Point = Point()
    var mSecondStrokeCurveControlPoint2: Point = Point()

    var mSecondCurveStartPoint = Point()
    var mSecondCurveEndPoint = Point()

    var mSecondCurveControlPoint1: Point = Point()
    var mSecondCurveControlPoint2: Point = Point()


    companion object {
        // Used as raw pixel offsets with no density scaling, so the hump has the same pixel width
        // on every screen.
        private const val CURVE_CIRCLE_RADIUS = 74

        private val CURVE_RADIUS = 24
    }
}
