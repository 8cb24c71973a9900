/*
 * Draws a white rounded card with a drop shadow and a border behind the children of a
 * ConstraintLayout. Every constructor calls initParams, which sets up both paints once. onDraw
 * rebuilds two paths with the same outline on each draw, fills one and then strokes the other.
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

class ShadowedConstraintLayout : ConstraintLayout {



    constructor(context: Context) : super(context){
        initParams(null)
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        initParams(attr)
    }

    constructor(context: Context, attr: AttributeSet, defStyle: Int) : super(context, attr, defStyle) {
        initParams(attr)
    }

    /**
     * mPaint and mPath give the shadowed white fill, and mPaint2 and mPath2 give the border on top
     * of it.
     */
    private var  mPaint = Paint()
    private var mPath = Path()
    private var mPaint2:Paint = Paint()
    private var mPath2 = Path()
    private fun initParams(attr: AttributeSet?) {
        mPaint.style = Paint.Style.FILL
        mPaint.color = ContextCompat.getColor(context,R.color.white)

        mPaint2.style = Paint.Style.STROKE
        mPaint2.strokeWidth = Utils.dpToPx(2f,context).toFloat()
        mPaint2.color = ContextCompat.getColor(context,R.color.productBorderColor)

        // Setting a background, even a transparent one, lets this ViewGroup run onDraw, and it
        // keeps any default background from covering the card.
        setBackgroundColor(0)

        try {
            // The shadow has a radius of 10 and a downward offset of 6, both in raw pixels.
            // Because it is set on the fill paint, it follows the rounded outline.
            mPaint.setShadowLayer(10f,0f,6f, ContextCompat.getColor(context,R.color.black_opaque_ten))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The corner's horizontal extent (borderRadius) and vertical extent (b) are equal, so each
        // quadratic corner is symmetric.
        val borderRadius = Utils.dpToPx(16f,context).toFloat()
        val b = Utils.dpToPx(16f,context).toFloat()
        mPath2.reset()
        // The outline starts on the right edge, b below the top, and runs counter-clockwise
        // through the top-right, top-left, bottom-left and bottom-right corners.
        mPath2.moveTo(width.toFloat(),b + 0f)
        mPath2.rQuadTo(0f,-b,-borderRadius,-b)
        mPath2.rLineTo(-(width.toFloat() - (2*borderRadius)),0f)
        mPath2.rQuadTo(-borderRadius,0f,-borderRadius,b)
        // Each side stops 16dp short of the view's bottom, so the card ends at height minus
        // dpToPx(16) and the shadow has room below it. If dpToPx(16) and b are both 48 and the
        // height is 300, this segment is 300-48-96 = 156 px.
        mPath2.rLineTo(0f,height - Utils.dpToPx(16f,context) - (2*b))
        mPath2.rQuadTo(0f,b,borderRadius,b)
        mPath2.rLineTo(width - (2*borderRadius),0f)
        mPath2.rQuadTo(borderRadius,0f,borderRadius,-b)
        mPath2.rLineTo(0f, -(height - Utils.dpToPx(16f,context) - (2*b)))
        mPath2.close()

        mPath.reset()
        mPath.moveTo(width.toFloat(),b)
        mPath.rQuadTo(0f,-b,-borderRadius,-b)
        mPath.rLineTo(-(width.toFloat() - (2*borderRadius)),0f)
        mPath.rQuadTo(-borderRadius,0f,-borderRadius,b)
        mPath.rLineTo(0f,height - Utils.dpToPx(16f,context) - (2*b))
        mPath.rQuadTo(0f,b,borderRadius,b)
        mPath.rLineTo(width.toFloat() - (2*borderRadius),0f)
        mPath.rQuadTo(borderRadius,0f,borderRadius,-b)
        mPath.rLineTo(0f,-(height - Utils.dpToPx(16f,context) - (2*b)))
        mPath.close()

        // The fill is drawn before the border so the border stays visible. Children are drawn
        // after onDraw, so both lie behind them.
        canvas.drawPath(mPath, mPaint)
        canvas.drawPath(mPath2, mPaint2)
    }
}
