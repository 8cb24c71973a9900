/*
 * Draws a PIN entry as a row of square boxes, one per field. Each box shows a character taken from
 * the transformed text when a transformation exists, otherwise from the raw text. When focused, a
 * cursor appears in the next empty box. For each index, onDraw paints the box fill, then the
 * outline, character, hint and cursor, and lastly any highlight. drawRect picks a rounded or sharp
 * box from cornerRadius.
 */
package app.velronia.`in`.countrydelight.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import kotlin.text.getOrNull

class SquarePinField : PinField {
    /**
     * A value of 0 draws sharp boxes. Only the attribute constructors call initParams, which sets
     * 1, so a view built with just a Context keeps 0.
     */
    private var cornerRadius: Float = 0f
    /**
     * The cursor is shortened by this amount plus highLightThickness at both its top and bottom.
     */
    private val cursorPadding = Utils.dpToPx(5f)

    /**
     * Calls invalidate so the new radius appears on the next draw.
     */
    private fun setCornerRadius(cornerRadius: Float) {
        this.cornerRadius = cornerRadius
        invalidate()
    }

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {

        initParams(attr)
    }

    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(context, attr, defStyleAttr) {

        initParams(attr)
    }

    private fun initParams(attr: AttributeSet) {
        try {
            setCornerRadius(1f)
        } finally {

        }
    }

    /**
     * super.onDraw is not called, so the text and every box are painted here.
     */
    override fun onDraw(canvas: Canvas?) {
        for (i in 0 until numberOfFields) {
            // A distanceInBetween of -1 means unset and falls back to the default gap, which is
            // split evenly around each slot. For example, with slot 100 and gap 20, index 1 gives
            // left 110 and right 190.
            val left = singleFieldWidth * i + (if (distanceInBetween != -1f) distanceInBetween else defaultDistanceInBetween) / 2
            val right = singleFieldWidth * i + singleFieldWidth - (if (distanceInBetween != -1f) distanceInBetween else defaultDistanceInBetween) / 2

            // The box height equals its width and is centred vertically. Continuing the example, a
            // view 120 high with side 80 gives top 20 and bottom 100.
            val top = height / 2 - (right - left) / 2
            val bottom = height / 2 + (right - left) / 2

            val textPadding = left + (right - left) / 2
            // The baseline sits at the box centre plus lineThickness and a quarter of the text
            // size, which lowers the glyph toward visual centre.
            val textPaddingV = top + ((bottom - top) / 2).toFloat() + lineThickness + (textPaint.textSize / 4).toFloat()

            var char: Char? = null
            // A transformed character, such as a masking one, takes precedence, and the raw text
            // is used only when no transformed character exists at i.
            val transformation = transformationMethod?.getTransformation(text, this)

            if (transformation != null) {
                char = transformation.getOrNull(i)
            }
            if (char == null)
                char = text?.getOrNull(i)

            drawRect(canvas, left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), fieldBgPaint)

            // When every field is highlighted while focused, the outline uses highlightPaint
            // instead of fieldPaint.
            if (highlightAllFields() && hasFocus()) {
                drawRect(canvas, left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), highlightPaint)
            } else {
                drawRect(canvas, left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), fieldPaint)
            }

            if (char != null) {
                canvas?.drawText(char.toString(), textPadding, textPaddingV, textPaint)
            }

            if (shouldDrawHint()) {
                val hintChar: Char? = hint.getOrNull(i)
                if (hintChar != null)
                    canvas?.drawText(hintChar.toString(), textPadding.toFloat(), textPaddingV, hintPaint)
            }

            if (hasFocus()) {
                // The cursor goes in the box whose index equals the text length, the first empty
                // one. With three characters typed, it goes in box 3.
                if (i == (text?.length ?: 0) && isCursorEnabled()) {
                    val x = textPadding
                    drawCursor(canvas, x.toFloat(), (top + highLightThickness + cursorPadding).toFloat(), (bottom - (highLightThickness + cursorPadding)).toFloat(), highlightPaint)
                }
            }

            // Drawn last so that any highlight outline sits above the fill, text and cursor.
            highlightLogic(i, text?.length) {
                drawRect(canvas, left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), highlightPaint)
            }
        }
    }

    /**
     * Draw a rectangle according to the [cornerRadius] property
     */
    private fun drawRect(canvas: Canvas?, left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
        // A positive radius draws rounded corners, and zero or a negative value draws a plain
        // rectangle.
        when (cornerRadius > 0f) {
            true -> {
                canvas?.drawRoundRect(
                        left, top, right, bottom,
                        cornerRadius, cornerRadius, paint) // Corner Radius
            }
            false -> {
                canvas?.drawRect(left, top, right, bottom, paint)
            }
        }
    }
}
