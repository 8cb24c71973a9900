package app.velronia.`in`.countrydelight.utils

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.DiscountedProductsInfo
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class BindingAdapters {

    companion object {

        /**
         * Sets marginStart, converting the value from dp when isDynamic is true.
         * A margin of 0 keeps the current marginStart.
         */
        @JvmStatic
        fun setCustomMarginStart(view: View, margin: Float, isDynamic: Boolean = false) {
            // Views whose layout params carry no margins are left untouched.
            if (view.layoutParams is MarginLayoutParams) {
                val marginPx = if (isDynamic) {
                    Utils.dpToPx(margin).toInt()
                } else {
                    margin.toInt()
                }
                val params = view.layoutParams as MarginLayoutParams
                params.setMargins(
                    if (margin==0f) params.marginStart else marginPx,
                    params.topMargin,
                    params.rightMargin,
                    params.bottomMargin
                )
                // The params object is changed in place, so an explicit relayout is needed for the
                // new margin to take effect.
                view.requestLayout()
            }
        }
        /**
         * Sets marginEnd, converting the value from dp when isDynamic is true.
         * A margin of 0 keeps the current marginEnd.
         */
        @JvmStatic
        fun setCustomMarginEnd(view: View, margin: Float, isDynamic: Boolean = false) {
            if (view.layoutParams is MarginLayoutParams) {
                val marginPx = if (isDynamic) {
                    Utils.dpToPx(margin).toInt()
                } else {
                    margin.toInt()
                }
                val params = view.layoutParams as MarginLayoutParams
                params.setMargins(
                    params.marginStart,
                    params.topMargin,
                    if (margin==0f) params.marginEnd else marginPx,
                    params.bottomMargin
                )
                view.requestLayout()
            }
        }

        /**
         * Sets topMargin, converting the value from dp when isDynamic is true.
         * A margin of 0 keeps the current topMargin.
         */
        @JvmStatic
        fun setCustomMarginTop(view: View, margin: Float, isDynamic: Boolean = false) {
            if (view.layoutParams is MarginLayoutParams) {
                val marginPx = if (isDynamic) {
                    Utils.dpToPx(margin).toInt()
                } else {
                    margin.toInt()
                }
                val params = view.layoutParams as MarginLayoutParams
                params.setMargins(
                    params.leftMargin,
                    if (margin==0f) params.topMargin else marginPx,
                    params.rightMargin,
                    params.bottomMargin
                )
                view.requestLayout()
            }
        }

        /**
         * Sets bottomMargin, converting the value from dp when isDynamic is true.
         * A margin of 0 keeps the current bottomMargin.
         */
        @JvmStatic
        fun setCustomMarginBottom(view: View, margin: Float, isDynamic: Boolean = false) {
            if (view.layoutParams is MarginLayoutParams) {
                val marginPx = if (isDynamic) {
                    Utils.dpToPx(margin).toInt()
                } else {
                    margin.toInt()
                }
                val params = view.layoutParams as MarginLayoutParams
                params.setMargins(
                    params.leftMargin,
                    params.topMargin,
                    params.rightMargin,
                    if (margin==0f) params.bottomMargin else marginPx
                )
                view.requestLayout()
            }
        }

        /**
         * Sets the left and right margin to the given value in pixels
         */
        @JvmStatic
        fun setCustomMarginHorizontal(view: View, margin: Float) {
            // Unlike the single-side setters, this takes raw pixels with no dp option, and 0
            // clears both margins instead of keeping them.
            if (view.layoutParams is MarginLayoutParams) {
                val marginPx = margin.toInt()
                val params = view.layoutParams as MarginLayoutParams
                params.setMargins(
                    marginPx,
                    params.topMargin,
                    marginPx,
                    params.bottomMargin
                )
                view.requestLayout()
            }
        }

        /**
         * Updates the value of start padding,
         * converting it from dp when isDynamic is true
         */
        @JvmStatic
        fun setCustomPaddingStart(view: View, padding: Float, isDynamic: Boolean = false) {
            // There is no zero guard here, so a padding of 0 overwrites the current value.
            val paddingPx = if (isDynamic) {
                Utils.dpToPx(padding).toInt()
            } else {
                padding.toInt()
            }
            view.setPadding(
                paddingPx,
                view.paddingTop,
                view.paddingRight,
                view.paddingBottom
            )
        }

        /**
         * Updates the value of end padding,
         * converting it from dp when isDynamic is true
         */
        @JvmStatic
        fun setCustomPaddingEnd(view: View, padding: Float, isDynamic: Boolean = false) {
            val paddingPx = if (isDynamic) {
                Utils.dpToPx(padding).toInt()
            } else {
                padding.toInt()
            }
            view.setPadding(
                view.paddingStart,
                view.paddingTop,
                paddingPx,
                view.paddingBottom
            )
        }

        @JvmStatic
        fun replaceAmountKey(
            view: TextView,
            replaceAmountKey: Double?,
            fullText: String?, isBold: Boolean? = false,
            isRed: Boolean? = false,
            roundingRequired : Boolean = false
        ) {
            replaceAmountKey?.let {
                var amountText: SpannableString? = null
                fullText?.let { text ->
                    val amount = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(it, roundingRequired)
                    // For example, "Pay ##amount now" with an amount formatted as "₹50" becomes
                    // "Pay ₹50 now", and the spans cover indices 4 to 7.
                    amountText = SpannableString(text.replace("##amount", amount))
                    // indexOf finds the first occurrence of the formatted amount, so identical
                    // text earlier in fullText receives the span. If "##amount" is missing and the
                    // amount text never appears, indexOf returns -1 and setSpan throws. The catch
                    // then keeps the text without styling.
                    try {
                        if (isBold == true)
                            amountText!!.setSpan(
                                StyleSpan(Typeface.BOLD),
                                amountText!!.indexOf(amount),
                                amountText!!.indexOf(amount) + amount.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                        if (isRed == true)
                            amountText!!.setSpan(
                                ForegroundColorSpan(
                                    view.context.getColor(R.color.orange)
                                ),
                                amountText!!.indexOf(amount),
                                amountText!!.indexOf(amount) + amount.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                // With a null fullText, amountText stays null and the view is cleared.
                setPriceText(view, amountText ?: "")
            }?: kotlin.run {
                setPriceText(view, fullText ?: "")
            }
        }

        /**
         * Sets the text of a TextView from the given ProductDetail model
         *
         * @param view this
         * @param model ProductDetail model
         */
        @SuppressLint("SetTextI18n")
        @JvmStatic
        fun setPriceModelValue(
            view: TextView,
            model: DiscountedProductsInfo.Product.ProductDetail?
        ) {
            model?.let {
                // The discounted price wins over the regular amount whenever it is present.
                val price = it.discountedAmount ?: it.amount
                price?.let { value ->
                    view.text = "₹" + PriceUtils.getFormattedPriceAsString(value.toDouble(), false)
                    view.visibility = View.VISIBLE
                    // The return exits the whole function from inside the inline let, so only a
                    // priced model skips the GONE below.
                    return
                }
            }
            view.visibility = View.GONE
        }

        /**
         * Sets the text of a TextView from the given ProductDetail model
         * Shows the price with a strike-through.
         *
         * @param view this
         * @param model ProductDetail model
         */
        @JvmStatic
        fun setChatbotStrikeThroughPriceText(
            view: TextView,
            model: DiscountedProductsInfo.Product.ProductDetail?
        ) {
            // A null model leaves the view's visibility as it was.
            model?.let {
                it.amount?.let { value ->
                    val spannable = SpannableString(
                        "₹" + PriceUtils.getFormattedPriceAsString(value.toDouble(), false)
                    )
                    spannable.setSpan(StrikethroughSpan(), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    view.text = spannable
                    // The struck-through original price is only meaningful next to a discounted
                    // one, so it is hidden when there is no discount.
                    if (it.discountedAmount != null) {
                        view.visibility = View.VISIBLE
                    } else {
                        view.visibility = View.GONE
                    }
                } ?: run {
                    view.visibility = View.GONE
                }
            }
        }

        @JvmStatic
        fun setLoadImageWithProgress(view: ImageView, image: String?) {
            // The spinner is started here because a CircularProgressDrawable does not animate on
            // its own while Glide shows it as the placeholder.
            val circularProgressDrawable = CircularProgressDrawable(view.context).apply {
                strokeWidth = 5f
                centerRadius = 30f
                start()
            }
            Glide.with(view.context)
                .load(image)
                .placeholder(circularProgressDrawable)
                .into(view)
        }

        private fun onGreyChipCheckedChanged(
            chip: Chip,
            group: ChipGroup,
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            // Checked chips use the shamrock colour and unchecked chips use dark. The colour is
            // resolved from the group's context.
            if (isChecked) {
                chip.setTextColor(ContextCompat.getColor(group.context, R.color.shamrock))
            } else {
                chip.setTextColor(ContextCompat.getColor(group.context, R.color.dark))
            }
        }

        /**
         * Dynamic Drawable Binding
         * strokeWidth could be an Int, Float, Double or String
         * cornerRadius could be a Float or String
         * strokeColor, solidColor, startColor, centerColor and endColor
         * should be valid color code strings
         */
        @JvmStatic
        fun setDynamicDrawable(
            view: View,
            strokeWidth: Any? = null,
            strokeColor: String? = null,
            cornerRadius: Any? = null,
            solidColor: String? = null,
            topLeftRadius: Float? = null,
            topRightRadius: Float? = null,
            bottomLeftRadius: Float? = null,
            bottomRightRadius: Float? = null,
            startColor: String? = null,
            centerColor: String? = null,
            endColor: String? = null,
            angle: Int? = null,
            shapeType: String? = null

        ) {
            val drawable = GradientDrawable()

            // Matching ignores case, and a null or unknown shapeType draws a rectangle.
            when(shapeType?.lowercase())
            {
                "rectangle" -> drawable.shape = GradientDrawable.RECTANGLE
                "oval" -> drawable.shape = GradientDrawable.OVAL
                "line" -> drawable.shape = GradientDrawable.LINE
                "ring" -> drawable.shape = GradientDrawable.RING
                else-> drawable.shape = GradientDrawable.RECTANGLE
            }

            // A Float or Double width is truncated before the dp conversion, so 1.9 becomes 1 dp.
            // A String that is not a whole number, such as "1.5", gives null, and no stroke is
            // drawn.
            val strokeWidthPx = when (strokeWidth) {
                is Int -> strokeWidth
                is Float -> strokeWidth.toInt()
                is Double -> strokeWidth.toInt()
                is String -> strokeWidth.toIntOrNull()
                else -> null
            }

            // A stroke needs both a width and a non-blank colour. An unparseable colour is caught,
            // leaving the shape without a border.
            strokeWidthPx?.let { width ->
                strokeColor?.takeIf { it.isNotBlank() }?.let { color ->
                    try {
                        drawable.setStroke(Utils.dpToPx(view.context, width), Color.parseColor(color))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Any one per-corner radius takes precedence over cornerRadius, and corners left null
            // become square (0 dp) rather than falling back to cornerRadius.
            if (topLeftRadius == null && topRightRadius == null && bottomLeftRadius == null && bottomRightRadius == null) {
                cornerRadius?.let {
                    // An unparseable String or an unsupported type such as Int gives a radius of
                    // 0.
                    val radiusPx = when (it) {
                        is Float -> Utils.dpToPx(it)
                        is String -> it.toFloatOrNull()?.let { dp -> Utils.dpToPx(dp) } ?: 0f
                        else -> 0f
                    }
                    drawable.cornerRadius = radiusPx
                }
            } else {
                // GradientDrawable reads cornerRadii as x/y pairs in the order top-left,
                // top-right, bottom-right, bottom-left, so each dp value is written twice for
                // circular corners.
                drawable.cornerRadii = floatArrayOf(
                    Utils.dpToPx(topLeftRadius ?: 0f),
                    Utils.dpToPx(topLeftRadius ?: 0f),   // top-left
                    Utils.dpToPx(topRightRadius ?: 0f),
                    Utils.dpToPx(topRightRadius ?: 0f), // top-right
                    Utils.dpToPx(bottomRightRadius ?: 0f),
                    Utils.dpToPx(bottomRightRadius ?: 0f),     // bottom-right
                    Utils.dpToPx(bottomLeftRadius ?: 0f),
                    Utils.dpToPx(bottomLeftRadius ?: 0f)        // bottom-left
                )
            }

            // Passing any gradient colour, even one that fails to parse, turns off solidColor
            // entirely.
            if (startColor != null || centerColor != null || endColor != null) {
                val colorList = mutableListOf<Int>()

                startColor?.let {
                    try {
                        colorList.add(Color.parseColor(it))
                    } catch (_: IllegalArgumentException) { }
                }

                centerColor?.let {
                    try {
                        colorList.add(Color.parseColor(it))
                    } catch (_: IllegalArgumentException) { }
                }

                endColor?.let {
                    try {
                        colorList.add(Color.parseColor(it))
                    } catch (_: IllegalArgumentException) { }
                }

                // Fewer than two parseable colours leaves the drawable with no fill at all.
                // Invalid entries are skipped, so a valid start and end with a bad center give a
                // two-stop gradient.
                if (colorList.size >= 2) {
                    drawable.colors = colorList.toIntArray()


                    // Angles are in degrees measured counter-clockwise from left-to-right,
                    // matching only the eight multiples of 45. Any other value, such as 60 or -90,
                    // falls back to LEFT_RIGHT.
                    drawable.orientation = when (angle) {
                        0 -> GradientDrawable.Orientation.LEFT_RIGHT
                        45 -> GradientDrawable.Orientation.BL_TR
                        90 -> GradientDrawable.Orientation.BOTTOM_TOP
                        135 -> GradientDrawable.Orientation.BR_TL
                        180 -> GradientDrawable.Orientation.RIGHT_LEFT
                        225 -> GradientDrawable.Orientation.TR_BL
                        270 -> GradientDrawable.Orientation.TOP_BOTTOM
                        315 -> GradientDrawable.Orientation.TL_BR
                        else -> GradientDrawable.Orientation.LEFT_RIGHT
                    }
                }
            } else {
                solidColor?.let {
                    val colorInt = try {
                        Color.parseColor(it)
                    } catch (_: IllegalArgumentException) {
                        null
                    }

                    colorInt?.let { safeColor ->
                        drawable.setColor(safeColor)
                    }
                }
            }

            // A new drawable is built on every call and replaces whatever background the view had.
            view.background = drawable
        }



        @JvmStatic
        fun setFreeZoneFreeLabel(view: TextView, countFreeProduct : Int?)
        {
            // Both null and 0 hide the label, and any other count is shown as "<count> FREE
            // ADDED".
            countFreeProduct?.run {
                when(this)
                {
                    0 -> view.visibility = View.GONE
                    else -> {
                        view.visibility = View.VISIBLE
                        view.text = this.toString() + " FREE ADDED"
                    }
                }
            } ?: kotlin.run {
                view.visibility = View.GONE
            }
        }
    }
}
