/*
 * Draws a filled rounded card with a soft offset shadow behind the children of a ConstraintLayout.
 * Each constructor sets default sizes in dp-scaled pixels and colours, then calls initParams to
 * copy them into the fill paint. onDraw rebuilds the outline from the current width, height and
 * corner radius on every pass, so the card follows size changes.
 */
package app.velronia.`in`.countrydelight.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue

import androidx.constraintlayout.widget.ConstraintLayout

class ShadowedConstraintLayout : ConstraintLayout {
    constructor(context: Context) : super(context) {
        // These are set before initParams, which copies bgColor and the shadow values into mPaint;
        // assignments made later would not reach the paint.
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

    constructor(context: Context, attr: AttributeSet, defStyle: Int) : super(
        context,
        attr,
        defStyle
    ) {
        blur = dpToPx(60.0f, context)
        xShadow = dpToPx(10.0f, context)
        yShadow = dpToPx(20.0f, context)
        shadowColor = Color.parseColor("#0f000000")
        bgColor = Color.parseColor("#FFFFFF")
        cornerRadius = dpToPx(16.0f, context)
        initParams(attr)
    }

    private var blur = 0f
    private var xShadow = 0f
    private var yShadow = 0f
    private var shadowColor = 0
    private var bgColor = 0
    private var cornerRadius = 0f
    private val mPaint: Paint = Paint()
    private val mPath: Path = Path()
    private val mPaint2: Paint = Paint()
    private val mPath2: Path = Path()

    private fun initParams(attr: AttributeSet?) {
        mPaint.style = Paint.Style.FILL
        mPaint.color = bgColor

        mPaint2.style = Paint.Style.STROKE
        mPaint2.strokeWidth = dpToPx(1.0f, context)
        mPaint2.color = Color.parseColor("#e2edeb")

        // A transparent but non-null background hides the default layout background and also
        // clears the ViewGroup's skip-draw flag, so onDraw gets called.
        setBackgroundColor(Color.TRANSPARENT)

        try {
            // A failure is only printed, and construction goes on.
            mPaint.setShadowLayer(blur, xShadow, yShadow, shadowColor)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Drawing the card here rather than in dispatchDraw keeps it behind the children, which
        // are painted after onDraw returns.
        super.onDraw(canvas)

        val cr = cornerRadius
        val arrowLeft = width.toFloat() - dpToPx(16.0f, context)
        val arrowTop = dpToPx(0.0f, context)
        val arrowWidth = dpToPx(16.0f, context)
        val arrowHeight = dpToPx(8.0f, context)
        // Leaves blur pixels below the card for the shadow, and the bottom edge sits a further
        // arrowHeight higher; at density 1 a 200px-tall view ends the card at 200 - 60 - 8 = 132.
        val shadowHeight = height - blur

        mPath.reset()

        //top right corner
        mPath.moveTo(arrowLeft, arrowTop + cr)
        mPath.rQuadTo(0f, -cr, -cr, -cr)

        //top left corner
        mPath.rLineTo(-width + 2 * cr + arrowWidth * 2, 0f)
        mPath.rQuadTo(-cr, 0f, -cr, cr)

        //bottom left corner
        mPath.rLineTo(0f, shadowHeight - 2 * cr - arrowHeight)
        mPath.rQuadTo(0f, cr, cr, cr)

        //bottom right corner
        mPath.rLineTo(width - 2 * cr - arrowWidth * 2, 0f)
        mPath.rQuadTo(cr, 0f, cr, -cr)

        //right edge
        mPath.rLineTo(0f, -shadowHeight + 2 * cr + arrowHeight)
        mPath.close()

        mPath2.reset()

        //top right corner
        mPath2.moveTo(arrowLeft - dpToPx(0.0f, context), arrowTop + cr + dpToPx(0.0f, context))
        mPath2.rQuadTo(0f, -cr, -cr, -cr)

        //top left corner
        mPath2.rLineTo(-width + 2 * cr + arrowWidth * 2 + dpToPx(1.0f, context), 0f)
        mPath2.rQuadTo(-cr, 0f, -cr, cr)

        //bottom left corner
        mPath2.rLineTo(0f, shadowHeight - 2 * cr - arrowHeight)
        mPath2.rQuadTo(0f, cr, cr, cr)

        //bottom right corner
        mPath2.rLineTo(width - 2 * cr - arrowWidth * 2 - dpToPx(0.5f, context), 0f)
        mPath2.rQuadTo(cr, 0f, cr, -cr)

        //right edge
        mPath2.rLineTo(0f, -shadowHeight + 2 * cr + arrowHeight - dpToPx(0.0f, context))
        mPath2.close()

        canvas.drawPath(mPath, mPaint)
    }

    private fun dpToPx(dp: Float, context: Context): Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        // Scales by the display density, so 16dp becomes 16px at density 1 and 48px at density 3.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
    }
}
