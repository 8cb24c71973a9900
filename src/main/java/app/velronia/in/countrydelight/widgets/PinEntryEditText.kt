package app.velronia.`in`.countrydelight.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

/**
 * EditText for one-time codes. It takes as many digits as android:maxLength allows (5 when the
 * layout sets none) and draws them spread over the width, each digit above its own underline; the
 * slot that takes the next digit and the filled ones get the thicker line. Text, listeners and
 * focus behave as in any EditText, so callers read and set the code through text / setText.
 */
class PinEntryEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val pinLength: Int =
        attrs?.getAttributeIntValue(ANDROID_NS, "maxLength", DEFAULT_PIN_LENGTH) ?: DEFAULT_PIN_LENGTH
    private val density = resources.displayMetrics.density
    private val characterSpacing = 12 * density
    private val lineStroke = 1 * density
    private val lineStrokeSelected = 2 * density
    private val textBottomPadding = 8 * density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        // The digits are drawn by onDraw, so the box and caret of a plain EditText are dropped.
        background = null
        isCursorVisible = false
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(pinLength))
        minWidth = (pinLength * 40 * density).toInt()
        minHeight = (48 * density).toInt()
    }

    override fun onDraw(canvas: Canvas) {
        val available = width - paddingLeft - paddingRight
        val slotWidth = (available - characterSpacing * (pinLength - 1)) / pinLength
        val code = text?.toString() ?: ""
        val textPaint = paint
        textPaint.color = currentTextColor
        linePaint.color = currentTextColor
        val lineY = height - paddingBottom - lineStrokeSelected
        var startX = paddingLeft.toFloat()
        for (i in 0 until pinLength) {
            // Filled slots and the one that takes the next digit are drawn thicker.
            val active = i < code.length || (i == code.length && isFocused)
            linePaint.strokeWidth = if (active) lineStrokeSelected else lineStroke
            canvas.drawLine(startX, lineY, startX + slotWidth, lineY, linePaint)
            if (i < code.length) {
                val digit = code.substring(i, i + 1)
                val digitWidth = textPaint.measureText(digit)
                canvas.drawText(digit, startX + (slotWidth - digitWidth) / 2, lineY - textBottomPadding, textPaint)
            }
            startX += slotWidth + characterSpacing
        }
    }

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
        const val DEFAULT_PIN_LENGTH = 5
    }
}
