package app.velronia.`in`.countrydelight.utils

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs

// Null reads as zero.
fun Int?.orZero(): Int = this ?: 0

fun Double?.orZero(): Double = this ?: 0.0

// Two amounts count as equal when they differ by less than a thousandth, so sums of paise that
// carry binary rounding still compare equal.
fun Double.isEqual(other: Double): Boolean = abs(this - other) < 0.001

// Dp to whole pixels with the context's display metrics.
fun Float.convertDpToPixel(context: Context): Int = Utils.dpToPx(this, context)

// Sets the top and bottom margins, in pixels; left and right margins stay as they are. A view
// whose layout params carry no margins is left unchanged.
fun View.setMarginTopBottomPixel(pixels: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = pixels
    params.bottomMargin = pixels
    layoutParams = params
}

// A hex colour, with or without its leading '#', as a colour int; null when it doesn't parse.
fun String.getColorFromHex(): Int? = try {
    Color.parseColor(if (startsWith("#")) this else "#$this")
} catch (e: IllegalArgumentException) {
    null
}

// Inflates the layout with this group as its parent's layout params, without attaching it.
fun ViewGroup.getParent(layout: Int): View =
    android.view.LayoutInflater.from(context).inflate(layout, this, false)

// A rupee amount as text, e.g. 1250.5 as "1250.5". keepDotZero keeps two decimals on every
// amount ("1250.50", "1250.00"); otherwise trailing zeros go ("1250"). keepComma groups the
// rupees the Indian way ("1,250", "1,25,000"). With addRupeeSymbol the text starts with "₹"
// (a space after it with addSpaceAfterRupeeSymbol); keepObvious then keeps a minus sign ahead
// of the symbol ("-₹50") rather than after it ("₹-50"). Null reads as zero.
fun Double?.toRuppySanitizedFormat(
    keepDotZero: Boolean = false,
    keepComma: Boolean = false,
    addSpaceAfterRupeeSymbol: Boolean = false,
    keepObvious: Boolean = false,
    addRupeeSymbol: Boolean = false
): String {
    val amount = this ?: 0.0
    val scaled = BigDecimal(abs(amount).toString()).setScale(2, RoundingMode.HALF_UP)
    val plain = if (keepDotZero) scaled.toPlainString() else scaled.stripTrailingZeros().toPlainString()
    val rupees = plain.substringBefore('.')
    val paise = plain.substringAfter('.', "")
    val grouped = if (keepComma && rupees.length > 3) {
        rupees.dropLast(3).reversed().chunked(2).joinToString(",").reversed() + "," + rupees.takeLast(3)
    } else rupees
    val digits = if (paise.isEmpty()) grouped else "$grouped.$paise"
    val sign = if (amount < 0 && scaled.signum() != 0) "-" else ""
    if (!addRupeeSymbol) return sign + digits
    val symbol = if (addSpaceAfterRupeeSymbol) "\u20B9 " else "\u20B9"
    return if (keepObvious) sign + symbol + digits else symbol + sign + digits
}

// An amount written as text ("120.5", "₹1,250") as rupee text with the symbol, formatted as
// toRuppySanitizedFormat does; text that holds no number comes back unchanged.
fun String.getCurrencyText(
    keepDotZero: Boolean = false,
    keepComma: Boolean = false,
    addSpaceAfterRupeeSymbol: Boolean = false,
    keepObvious: Boolean = false
): String {
    val amount = replace("\u20B9", "").replace(",", "").trim().toDoubleOrNull() ?: return this
    return amount.toRuppySanitizedFormat(keepDotZero, keepComma, addSpaceAfterRupeeSymbol, keepObvious, true)
}

// The whole text in the given colour resource.
fun Context.getColorSpanned(text: String, colorRes: Int): Spanned {
    val spannable = SpannableString(text)
    spannable.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(this, colorRes)),
        0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}
