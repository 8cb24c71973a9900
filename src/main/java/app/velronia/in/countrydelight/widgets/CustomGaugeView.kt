/*
 * Draws a gauge made of a thin grey arc with its gap at the bottom, plus a small black triangle
 * whose position and turn both follow progress. The init block prepares paints and empty rects
 * once. onSizeChanged fills the rects and inner bounds from the smaller side of the view, and
 * onDraw reads them, so drawing depends on a size pass having run first. onDraw paints the grey
 * arc and then builds, rotates and fills the triangle on every frame. The red, orange, yellow,
 * green and black paints and the outer rect are set up but are not reached from onDraw.
 */
package app.velronia.`in`.countrydelight.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.utils.Utils

import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class CustomGaugeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): View(context, attrs, defStyleAttr) {
    /**
     * Read from a dimension resource in init. It sets the stroke width of the coloured paints and
     * the half-width insets in onSizeChanged, which keep a stroke centred on a rect edge inside
     * the view.
     */
    private var borderWidth = 0f
    private var startAngle = 0f
    private var sweepAngle = 0f
    /**
     * This value is not clamped. Setting it does not redraw the view, so a caller that changes it
     * must invalidate the view for the marker to move.
     */
    var progress = 50.00f
    private lateinit var redCirclePaint: Paint
    private lateinit var orangeCirclePaint: Paint
    private lateinit var yellowCirclePaint: Paint
    private lateinit var greenCirclePaint: Paint
    private lateinit var blackCirclePaint: Paint
    private lateinit var greyCirclePaint: Paint
    private var outerCircleMaxSize = 0f
    private var outerCircleMinSize = 0f
    private var outerCircleCurrentSize = 0f
    private var innerCircleMaxSize = 0f
    private lateinit var outerCircleBorderRect: RectF
    private lateinit var innerCircleBorderRect: RectF
    /**
     * Bounds of the square after an extra dpToPx(10f) inset on each side. drawTriangle takes its
     * centre and radius from these, so they stay zero until onSizeChanged runs.
     */
    private var innerRight = 0f;
    private var innerLeft = 0f;
    private var innerTop = 0f;
    private var innerBottom = 0f;

    init {
        borderWidth = context.resources.getDimension(R.dimen.cvb_border_width)
        progress = 50.00f
        redCirclePaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            color = Color.parseColor("#ea4e2c")
            strokeWidth = borderWidth
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.SQUARE
            pathEffect = CornerPathEffect(30f)
        }
        orangeCirclePaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            color = Color.parseColor("#ef9400")
            strokeWidth = borderWidth
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.SQUARE
            pathEffect = CornerPathEffect(30f)
        }
        yellowCirclePaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            color = Color.parseColor("#ffca1e")
            strokeWidth = borderWidth
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.SQUARE
            pathEffect = CornerPathEffect(30f)
        }
        greenCirclePaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            color = Color.parseColor("#3ebd60")
            strokeWidth = borderWidth
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.SQUARE
            pathEffect = CornerPathEffect(30f)
        }
        blackCirclePaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            color = Color.parseColor("#000000")
            strokeWidth = Utils.dpToPx(1f,context).toFloat()
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.SQUARE
            pathEffect = CornerPathEffect(30f)
        }
        greyCirclePaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            color = Color.parseColor("#e2edeb")
            strokeWidth = Utils.dpToPx(1f,context).toFloat()
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.SQUARE
            pathEffect = CornerPathEffect(30f)
        }
        outerCircleBorderRect = RectF()
        innerCircleBorderRect = RectF()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Taking the smaller side keeps the drawing square and anchored at the top left. For
        // example, a 300×200 view gets a 200-pixel square and leaves the right 100 pixels empty.
        innerCircleMaxSize = min(w,h).toFloat()
        outerCircleMaxSize = min(w,h).toFloat()
        outerCircleMinSize = min(w,h).toFloat()/1.5f
        outerCircleCurrentSize =  min(w,h).toFloat()
        outerCircleBorderRect.set(
            borderWidth / 2,
            borderWidth / 2,
            innerCircleMaxSize - (borderWidth / 2),
            innerCircleMaxSize - (borderWidth / 2)
        )
        innerBottom = innerCircleMaxSize - (borderWidth / 2) - Utils.dpToPx(10f,context)
        innerRight = innerCircleMaxSize - (borderWidth / 2) - Utils.dpToPx(10f,context)
        innerTop = (borderWidth / 2) + Utils.dpToPx(10f,context)
        innerLeft = (borderWidth / 2) + Utils.dpToPx(10f,context)
        // Left, top and right move in by a further dpToPx(5f) but the bottom by dpToPx(0f), so
        // this rect is slightly taller than it is wide.
        innerCircleBorderRect.set(
            innerLeft + Utils.dpToPx(5f, context),
            innerTop + Utils.dpToPx(5f, context),
            innerRight - Utils.dpToPx(5f, context),
            innerBottom - Utils.dpToPx(0f, context)
        )
    }

    private fun drawArc(canvas: Canvas, paint: Paint) {
        canvas.drawArc(
            outerCircleBorderRect,
            startAngle,
            sweepAngle,
            false,
            paint,
        )
    }

    /**
     * Android arc angles run clockwise from three o'clock. Starting at 155° and sweeping 230° ends
     * at 25°, which leaves a 130° gap centred on the bottom.
     */
    private fun drawOuterCircle(canvas: Canvas){
        canvas.drawArc(
            innerCircleBorderRect,
            155f,
            230f,
            false,
            greyCirclePaint
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawOuterCircle(canvas)
        drawTriangle(canvas)
    }

    private fun drawTriangle(canvas: Canvas){
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.strokeWidth = 2f
        paint.color = Color.BLACK
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.pathEffect = CornerPathEffect(4f)
        paint.isAntiAlias = true

        // Both values are in degrees; degreeInRadian is converted below. At progress 50,
        // degreeInRadian is 135 + 132.5 = 267.5 and rotationVal is 105 + 118.5 = 223.5.
        val degreeInRadian = 135.0+(progress*2.65)
        val rotationVal = 105.0+ (progress*2.37)
        val centerX = (innerRight + innerLeft) / 2
        val centerY = (innerBottom + innerTop) / 2
        // cos and sin are rounded to tenths before scaling, so the marker snaps to coarse steps.
        // At 267.5°, cos ≈ -0.04 rounds to 0 and sin ≈ -0.999 rounds to -1, which puts the point
        // straight above centre at a radius of half the inner width minus dpToPx(14f).
        val radianX = centerX+ (Math.round(cos(
            Math.toRadians(degreeInRadian)) * 10) * (((innerRight - innerLeft).div(2)) - Utils.dpToPx(14f,context))) / 10
        val radianY = centerY+ ((((innerRight - innerLeft).div(2)) - Utils.dpToPx(14f,context)) * Math.round(sin(
            Math.toRadians(degreeInRadian)) * 10)) / 10

        //creating a triangle
        val path = Path()
        path.fillType = Path.FillType.EVEN_ODD
        // The apex sits dpToPx(5f) above the computed point. The base lies 30 pixels lower and is
        // 30 pixels wide, measured in raw pixels rather than dp.
        path.moveTo(radianX , radianY-Utils.dpToPx(5f,context))
        path.lineTo(radianX - 15, radianY - Utils.dpToPx(5f, context) + 30)
        path.lineTo(radianX + 15, radianY - Utils.dpToPx(5f, context) + 30)
        path.lineTo(radianX , radianY-Utils.dpToPx(5f,context))
        path.close()

        //Rotating the triangle
        val matrix = Matrix()
        val r = RectF()
        path.computeBounds(r, true)
        // Rotating about the square's centre both turns the triangle and carries it around that
        // centre by rotationVal degrees. Its final place therefore depends on both angles, not
        // only on the point computed above.
        matrix.postRotate(rotationVal.toFloat(), centerX.toFloat(), centerY.toFloat())

        // apply the rotation to the Path
        path.transform(matrix)

        //Drawing the triangle
        canvas.drawPath(path, paint)
    }
}
