/*
 * Draws a rounded card behind this ConstraintLayout's children: a filled shape with a drop shadow
 * shifted downward, and a 1dp border along the same outline. initParams sets up the two paints
 * once, at construction. onDraw rebuilds both paths from the current width and height on every
 * pass, then fills and strokes them.
 */
package app.velronia.`in`.countrydelight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import app.velronia.`in`.countrydelight.utils.Utility

class ShadowedConstraintLayoutV1 : ConstraintLayout {
    /**
     * Fill paint; it carries the shadow layer set in initParams.
     */
    private val mPaint = Paint()
    private val mPath = Path()
    /**
     * Stroke paint for the border, drawn after the fill so the fill never covers it.
     */
    private val mPaint2 = Paint()
    private val mPath2 = Path()

    constructor(context: Context) : super(context) {
        initParams(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initParams(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initParams(attrs)
    }

    private fun initParams(attrs: AttributeSet?) {
        mPaint.style = Paint.Style.FILL
        mPaint.color = ContextCompat.getColor(context, R.color.pColor2)
        mPaint2.style = Paint.Style.STROKE
        mPaint2.strokeWidth = Utility.dpToPx(1f, context).toFloat()
        mPaint2.color = ContextCompat.getColor(
            context,
            R.color.productBorderColor
        )
        // A non-null background also clears the ViewGroup's skip-draw flag, so onDraw runs;
        // transparent means only the drawn card shows.
        setBackgroundColor(Color.TRANSPARENT)
        // If setting the shadow fails, the trace is printed and the card is still drawn, only
        // without a shadow.
        try {
            mPaint.setShadowLayer(
                Utility.dpToPx(5f, context).toFloat(),
                0f,
                Utility.dpToPx(3f, context).toFloat(),
                ContextCompat.getColor(context, R.color.cardShadowColor)
            )
        } catch (e: Exception) {
            // Log only; the paints keep the colours already set above.
            e.printStackTrace()
        }
    }

    public override fun onDraw(canvas: Canvas) {
        // super.onDraw runs before the card is drawn; children are drawn later in dispatchDraw, so
        // they sit above the card.
        super.onDraw(canvas)
        val rx = Utility.dpToPx(14f, context).toFloat()
        val ry = Utility.dpToPx(14f, context).toFloat()
        // The right edge is inset 4dp; the left edge ends at 4dp too, because W-4-14-(W-36)-14 =
        // 4.
        val marginRight = width.toFloat() - Utility.dpToPx(4f, context).toFloat()
        val marginTop = Utility.dpToPx(0f, context).toFloat()
        val extraHeight = height.toFloat()
        val translateHeight = Utility.dpToPx(16f, context).toFloat()
        val topShadowHeight = Utility.dpToPx(2f, context).toFloat()
        // Rounded outline for the border stroke
        mPath2.reset()
        // Start on the right side 16dp down (2dp + 14dp). The first curve peaks at y = 2dp, which
        // leaves room for the shadow's blur above.
        mPath2.moveTo(marginRight, topShadowHeight + ry)
        mPath2.rQuadTo(0f, -ry, -rx, -ry)
        mPath2.rLineTo(-width.toFloat() + rx * 2 + Utility.dpToPx(4f, context).toFloat() * 2, 0f)
        mPath2.rQuadTo(-rx, 0f, -rx, ry)
        // The straight side runs from y = 16dp to H-28dp, so the bottom edge lands at H-14dp,
        // leaving 14dp below it for the shadow. With H = 100dp the side is 56dp; heights under
        // 44dp make it negative.
        mPath2.rLineTo(0f, height - Utility.dpToPx(16f, context).toFloat() - ry * 2)
        mPath2.rQuadTo(0f, ry, rx, ry)
        mPath2.rLineTo(width - rx * 2 - Utility.dpToPx(4f, context).toFloat() * 2, 0f)
        mPath2.rQuadTo(rx, 0f, rx, -ry)
        mPath2.rLineTo(0f, -(height - Utility.dpToPx(16f, context).toFloat() - ry * 2))
        mPath2.close()
        // Same rounded shape for the shadowed fill
        mPath.reset()
        mPath.moveTo(
            marginRight,
            topShadowHeight + ry
        ) // Top right, 4dp in from the right edge of the view
        mPath.rQuadTo(0f, -ry, -rx, -ry) // Top-right
        mPath.rLineTo(
            -width + rx * 2 + Utility.dpToPx(4f, context).toFloat() * 2,
            0f
        ) // Top left
        mPath.rQuadTo(-rx, 0f, -rx, ry) // Top-left
        mPath.rLineTo(0f, height - Utility.dpToPx(16f, context).toFloat() - ry * 2) // Bottom left
        mPath.rQuadTo(0f, ry, rx, ry) // Bottom-left
        mPath.rLineTo(width - rx * 2 - Utility.dpToPx(4f, context).toFloat() * 2, 0f) // Bottom right
        mPath.rQuadTo(rx, 0f, rx, -ry) // Bottom-right
        mPath.rLineTo(
            0f,
            -(height - Utility.dpToPx(16f, context).toFloat() - ry * 2)
        ) // Right
        mPath.close()
        // Fill first, then the border on top of the same outline.
        canvas.drawPath(mPath, mPaint)
        canvas.drawPath(mPath2, mPaint2)
    }
}
