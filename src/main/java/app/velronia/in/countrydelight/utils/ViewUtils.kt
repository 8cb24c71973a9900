/*
 * Extension helpers for Android views that style text with spans, set padding, attach listeners
 * and load images with Glide. Most text helpers build a SpannableString, place color, bold, size
 * or strikethrough spans at the offsets where a substring occurs, and then hand the result to a
 * setPriceText overload. That overload adds a roboto_medium typeface span to each rupee sign.
 * Which overload runs depends on the static type of the argument. Each call replaces the view's
 * text, and no state is kept between calls.
 */
package app.velronia.`in`.countrydelight.utils

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import app.velronia.`in`.countrydelight.R

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayout

/**
 * Styles only the first occurrence of the part: it gets the color, a strikethrough and a 12 dip
 * size. The index from indexOf is used directly as the span start, so the part is expected to
 * occur in the receiver. Example: "₹120 ₹99" with part "₹120" gives spans over 0..4. The receiver
 * is not modified; a new SpannableString is returned.
 */
fun CharSequence.colorizeText(textPartToColorize: CharSequence, color: Int):
        CharSequence {
    val spannableString = SpannableString(this)
    val startIndexOfLink = this.indexOf(textPartToColorize.toString())
    spannableString.setSpan(
        ForegroundColorSpan(color), startIndexOfLink,
        startIndexOfLink + textPartToColorize.length, 0
    )
    spannableString.setSpan(
        StrikethroughSpan(), startIndexOfLink, startIndexOfLink +
                textPartToColorize.length, 33
    )
    spannableString.setSpan(
        AbsoluteSizeSpan(12, true), startIndexOfLink, startIndexOfLink +
                textPartToColorize.length, 0
    )
    return spannableString
}

/**
 * Uses the same first-occurrence lookup as colorizeText, but applies only the color and a 16 dip
 * size, with no strikethrough.
 */
fun CharSequence.colorizeFomoTimer(textPartToColorize: CharSequence, color: Int):
        CharSequence {
    val spannableString = SpannableString(this)
    val startIndexOfLink = this.indexOf(textPartToColorize.toString())
    spannableString.setSpan(
        ForegroundColorSpan(color), startIndexOfLink,
        startIndexOfLink + textPartToColorize.length, 0
    )
    spannableString.setSpan(
        AbsoluteSizeSpan(16, true), startIndexOfLink, startIndexOfLink +
                textPartToColorize.length, 0
    )
    return spannableString
}

/**
 * Uses the same first-occurrence lookup, with the color as the only span.
 */
fun CharSequence.colorizeDiscount(textPartToColorize: CharSequence, color: Int):
        CharSequence {
    val spannableString = SpannableString(this)
    val startIndexOfLink = this.indexOf(textPartToColorize.toString())
    spannableString.setSpan(
        ForegroundColorSpan(color), startIndexOfLink,
        startIndexOfLink + textPartToColorize.length, 0
    )

    return spannableString
}

fun TabLayout.onTab(onTab: (position: Int) -> Unit) {
    // Only a selection reaches the callback, so tapping the already selected tab does nothing.
    // Each call registers an additional listener on the layout.
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
        override fun onTabSelected(tab: TabLayout.Tab?) {
            onTab(tab!!.position)
        }
    })
}

// Converts a pixel value to dp.
val Int.toDp get() = (this / Resources.getSystem().displayMetrics.density).toInt()


// Renders every rupee sign in the roboto_medium typeface.
fun TextView.setPriceText(textViewString: String) {
    // Collects every rupee position and spans exactly one character at each. Example: "₹50 off
    // ₹200" gives indices 0 and 8.
    if (textViewString.indexOf("₹") >= 0) {
        val indices = "₹".toRegex().findAll(textViewString).map { it.range.first }.toList()
        val spannableString = SpannableString(textViewString)
        for (index in indices) {
            spannableString.setSpan(
                TypefaceSpan("roboto_medium"), index, index + "₹".length, Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        this.setText(spannableString)
    } else this.setText(textViewString)
}

fun TextView.setMessageWithExtensionKeyToBeBold(message: String, extensionMessage: String) {
    // Without the placeholder, the message is shown unchanged and nothing is bolded.
    if (message.indexOf("##extension") >= 0) {
        message.replace("##extension",extensionMessage).let {
            // Bolds every literal occurrence of extensionMessage in the substituted text,
            // including any that were already in the message. Example: "Pay by ##extension" with
            // "Friday" gives "Pay by Friday", bold over 7..13.
            val indices = Regex.fromLiteral(extensionMessage).findAll(it).map { it.range.first }.toList()
            val spannableString = SpannableString(it)
            for (index in indices) {
                spannableString.setSpan(StyleSpan(Typeface.BOLD), index, (index+extensionMessage.length), Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            this.setText(spannableString)
        }
    } else this.setText(message)
}

@SuppressLint("WrongConstant")
fun TextView.setPriceTextWithHtml(textViewString: String) {

    // Wraps each rupee sign in a Roboto font tag before the legacy HTML parse, so the rest of the
    // string's markup still applies.
    var weightMessage = try {
        if (textViewString.indexOf("₹") >= 0) {
            textViewString.replace("₹","<font face='Roboto'>₹" + "</font>").let {
                HtmlCompat.fromHtml(
                    it,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
        } else {
            HtmlCompat.fromHtml(
                textViewString,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    } catch (ex: Exception) {
        // If the wrapped parse throws for any reason, the raw string is parsed without the font
        // wrapping.
        HtmlCompat.fromHtml(
            textViewString,
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    this.text = weightMessage
}

fun TextView.setPriceText(textViewString: SpannableString) {
    if (textViewString.indexOf("₹") >= 0) {
        val indices = "₹".toRegex().findAll(textViewString).map { it.range.first }.toList()
        val spannableString = SpannableString(textViewString)
        for (index in indices) {
            spannableString.setSpan(
                TypefaceSpan("roboto_medium"), index, index + "₹".length, Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        this.setText(spannableString)
    } else
        this.setText(textViewString)
}

fun TextView.setPriceText(textViewString: CharSequence) {
    if (textViewString.indexOf("₹") >= 0) {

        val indices = "₹".toRegex().findAll(textViewString).map { it.range.first }.toList()
        val spannableString = SpannableString(textViewString)
        for (index in indices) {
            spannableString.setSpan(
                TypefaceSpan("roboto_medium"), index, index + "₹".length, Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        this.setText(spannableString)
    } else
        this.setText(textViewString)
}


// Strikes through the given part of the text, or the whole text when none is given.
fun TextView.setStrikeThrough(subString: String? = "") {
    // toString drops any spans already on the view's text, so earlier styling is lost.
    var requestedItem: CharSequence =  this.text.toString()
    if (subString.isNullOrEmpty()) {
        var spannable = SpannableString(text.toString())
        spannable.setSpan(
            StrikethroughSpan(), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        requestedItem = spannable
    } else {
        // If the substring is absent, the plain unstyled text is set again. Only its first
        // occurrence is struck.
        if (requestedItem.indexOf(subString) >= 0) {
            val spannable = SpannableString(requestedItem)
            spannable.setSpan(
                StrikethroughSpan(),
                requestedItem.indexOf(subString),
                requestedItem.indexOf(subString) + subString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            requestedItem = spannable
        }
    }
    // Because requestedItem is typed as CharSequence, this resolves to the CharSequence overload
    // of setPriceText.
    this.setPriceText(requestedItem)
}

fun TextView.setStrikeOutText() {
    // The paint flag strikes the whole text regardless of spans, and it stays on the view across
    // later setText calls until it is cleared.
    this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun TextView.setColorPriceText(textViewString: String, amountString: String = "") {
    // Every literal occurrence of the amount is made bold and colored, not only the first one.
    if (textViewString.indexOf(amountString) >= 0) {
        val indices = Regex.fromLiteral(amountString).findAll(textViewString).map { it.range.first }.toList()
        val spannableString = SpannableString(textViewString)
        for (index in indices) {
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD), index, index + amountString.length, Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#00b86c")),
                index,
                index + amountString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // This resolves to the SpannableString overload. The copy it makes keeps the bold and
        // color spans and adds the rupee typeface on top of them.
        this.setPriceText(spannableString)
    } else this.setText(textViewString)
}

fun TextView.setColorPriceTextYellow(textViewString: String, amountString: String = "") {
    // Follows the same flow as setColorPriceText, except that the amount gets the roboto_medium
    // typeface instead of bold.
    if (textViewString.indexOf(amountString) >= 0) {
        val indices = Regex.fromLiteral(amountString).findAll(textViewString).map { it.range.first }.toList()
        val spannableString = SpannableString(textViewString)
        for (index in indices) {
            spannableString.setSpan(
                TypefaceSpan("roboto_medium"), index, index + amountString.length, Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#FFCD3C")),
                index, index + amountString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        this.setPriceText(spannableString)
    } else this.setText(textViewString)
}

fun TextView.setStrikeThroughAndColorPriceText(
    originalText: String = "",
    textToStrikeThrough: String = "",
    textToColor: String = "",
    colorCode: String? = null
) {

    // Starts as the plain string, so the result is still unstyled text if neither substring is
    // found.
    var requestedItem: CharSequence = originalText

    if (originalText.indexOf(textToStrikeThrough) >= 0) {
        val indices =
            Regex.fromLiteral(textToStrikeThrough).findAll(originalText).map { it.range.first }.toList()
        val spannableString = SpannableString(originalText)
        for (index in indices) {
            spannableString.setSpan(
                StrikethroughSpan(), index, index + textToStrikeThrough.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        requestedItem = spannableString
    }
    // This pass copies the output of the strikethrough pass, so those strike spans survive
    // alongside the bold and color.
    if (requestedItem.indexOf(textToColor) >= 0) {
        val indices =
            Regex.fromLiteral(textToColor).findAll(requestedItem).map { it.range.first }.toList()
        val spannableString = SpannableString(requestedItem)
        for (index in indices) {
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD), index, index + textToColor.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // colorCode must be a string Color.parseColor accepts. When it is null, the default
            // hex color is used.
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor(colorCode ?: "#00b86c")),
                index, index + textToColor.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        requestedItem = spannableString
    }
    // Leading and trailing whitespace is trimmed before the rupee typeface pass in the
    // CharSequence overload.
    this.setPriceText(requestedItem.trim())

}

fun View.setPaddingHorizontal(padding: Int) {
    // Sets absolute left and right padding, not start and end, so the values do not swap in
    // right-to-left layouts. Top and bottom padding are kept.
    setPadding(padding, paddingTop, padding, paddingBottom)
}

fun View.setPaddingVertical(padding: Int) {
    // Replaces top and bottom padding and keeps the current left and right.
    setPadding(paddingLeft, padding, paddingRight, padding)
}

/**
 * crossinline is required because the lambda is called from inside the anonymous TextWatcher
 * rather than directly in the inline body.
 */
inline fun EditText.afterTextChanged(
    crossinline afterTextChanged:
    (editable: String) -> Unit
) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // Only the final text is forwarded. A null editable reaches the callback as the string
            // "null".
            afterTextChanged(editable.toString())
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int, count: Int, after: Int
        ) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    })
}

fun ImageView.replaceImage(image: Int) {
    this.setImageResource(image)
}

fun ImageView.loadImagesWithGlide(url: String?) {
    // DiskCacheStrategy.ALL caches both the downloaded source and the decoded result on disk.
    Glide.with(this)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

/**
 * Uses the same request as the ImageView version. This more specific overload is chosen when the
 * receiver is statically an AppCompatImageView.
 */
fun AppCompatImageView.loadImagesWithGlide(url: String?) {
    Glide.with(this)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

fun ImageView.loadImageWithGlide(
    url: String?,
    placeHolderResourceId: Int? = null,
    errorResourceId: Int? = null,
    cornerRadius: Int? = null
) {
    let {
        Glide.with(this)
            .load(url)
            .apply {
                // Inside each nested apply, this is the Int option value, while transform,
                // placeholder and error resolve to the request builder from the outer apply. A
                // null option is simply skipped.
                cornerRadius?.apply {
                    transform(RoundedCorners(this))
                }
                placeHolderResourceId?.apply {
                    placeholder(this)

                }
                errorResourceId?.apply {
                    error(this)
                }
            }.into(this)
    }
}

fun TextView.setBoldText(fullText: String? = "", textToBold: String? = "") {
    // If either argument is null or blank, the view's text is left untouched.
    if (!fullText?.trim().isNullOrEmpty() && !textToBold?.trim().isNullOrEmpty()) {
        var spannableString = fullText?.let { SpannableString(it) }
        spannableString?.let {
            val index = it.indexOf(textToBold ?: "")
            // Only the first occurrence is colored with R.color.dark and made bold. If it is not
            // found, the full text is still set, unstyled.
            if (index >= 0) {
                it.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.dark
                        )
                    ), index,
                    index + (textToBold ?: "").length, 0
                )
                it.setSpan(
                    StyleSpan(Typeface.BOLD), index,
                    index + (textToBold ?: "").length, 0
                )
            }
        }
        this.text = spannableString
    }
}

fun TextView.textColor(color: Int) {
    // Takes a color resource id, not a color int, and resolves it against the view's context.
    setTextColor(ContextCompat.getColor(context, color))
}

fun TextView.textBackgroundDrawable(drawable: Int) {
    // Takes a drawable resource id, and the result replaces the whole background.
    background = ContextCompat.getDrawable(context, drawable)
}

// Loads an image from the url and places it as the compound drawable at the given relative position (0 start, 1 top, 2 end, 3 bottom).
fun TextView.setDrawableFromUrl(url: String, position: Int = 0) {
    // The bitmap is delivered asynchronously, so the drawable appears only after the load
    // finishes.
    Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // Wrapping the bitmap with the view's resources gives the drawable the screen density
            // for its intrinsic size.
            val drawable = BitmapDrawable(resources, resource)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val compoundDrawables = compoundDrawablesRelative
            // Keeps the three other relative drawables already on the view. Example: position 2
            // gives [start, top, new, bottom]. A position outside 0..3 replaces none of them.
            val drawables = listOf(
                if (position == 0) drawable else compoundDrawables[0],
                if (position == 1) drawable else compoundDrawables[1],
                if (position == 2) drawable else compoundDrawables[2],
                if (position == 3) drawable else compoundDrawables[3]
            )
            this@setDrawableFromUrl.setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawables[0],
                drawables[1],
                drawables[2],
                drawables[3]
            )
        }

        // Nothing is done on clear, so the last set drawable stays on the view.
        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}
