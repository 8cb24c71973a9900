package app.velronia.`in`.countrydelight.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.InputFilter
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Pin entry split into [numberOfFields] boxes laid side by side. The base keeps the field sizes,
 * paints and highlight rules; a subclass such as SquarePinField draws the boxes in onDraw.
 */
open class PinField : AppCompatEditText {

    protected var numberOfFields = 4
    protected var singleFieldWidth = 0
    protected var distanceInBetween = -1f
    protected val defaultDistanceInBetween = Utils.dpToPx(8f)
    protected var lineThickness = Utils.dpToPx(1f)
    protected var highLightThickness = Utils.dpToPx(2f)
    private val defaultFieldSize = Utils.dpToPx(48f)
    private var cursorEnabled = true
    private var highlightAll = false

    protected var fieldPaint = Paint()
    protected var highlightPaint = Paint()
    protected var fieldBgPaint = Paint()
    protected var textPaint = TextPaint()
    protected var hintPaint = TextPaint()

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        init()
    }

    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        init()
    }

    private fun init() {
        // The boxes are drawn by the subclass, so the platform background and cursor are hidden.
        setBackgroundColor(Color.TRANSPARENT)
        isCursorVisible = false
        filters = arrayOf(InputFilter.LengthFilter(numberOfFields))
        fieldPaint.style = Paint.Style.STROKE
        fieldPaint.strokeWidth = lineThickness
        fieldPaint.color = Color.GRAY
        highlightPaint.style = Paint.Style.STROKE
        highlightPaint.strokeWidth = highLightThickness
        highlightPaint.color = currentTextColor
        fieldBgPaint.style = Paint.Style.FILL
        fieldBgPaint.color = Color.TRANSPARENT
        textPaint.set(paint)
        textPaint.color = currentTextColor
        textPaint.textAlign = Paint.Align.CENTER
        hintPaint.set(paint)
        hintPaint.color = currentHintTextColor
        hintPaint.textAlign = Paint.Align.CENTER
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val gap = if (distanceInBetween != -1f) distanceInBetween else defaultDistanceInBetween
        val desiredWidth = ((defaultFieldSize + gap) * numberOfFields).toInt()
        val width = resolveSize(desiredWidth, widthMeasureSpec)
        // Each field takes an equal share of the width, its half-gaps included.
        singleFieldWidth = width / numberOfFields
        val height = resolveSize(singleFieldWidth, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    protected fun highlightAllFields(): Boolean = highlightAll

    protected fun shouldDrawHint(): Boolean = text.isNullOrEmpty() && !hint.isNullOrEmpty()

    protected fun isCursorEnabled(): Boolean = cursorEnabled

    protected fun drawCursor(canvas: Canvas?, x: Float, top: Float, bottom: Float, paint: Paint) {
        canvas?.drawLine(x, top, x, bottom, paint)
    }

    /**
     * Runs [highlight] for the field that takes the next character while the view has focus; when
     * every field is filled, the last one stays highlighted.
     */
    protected fun highlightLogic(currentPosition: Int, textLength: Int?, highlight: () -> Unit) {
        if (hasFocus() && !highlightAllFields() &&
            currentPosition == minOf(textLength ?: 0, numberOfFields - 1)
        ) {
            highlight()
        }
    }
}
