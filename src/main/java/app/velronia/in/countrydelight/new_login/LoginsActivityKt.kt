/*
 * Adds two private view helpers. One hands an EditText's full text to a callback after each edit.
 * The other turns given substrings of a TextView's text into bold, non-underlined clickable spans
 * that run their listener.
 */
package app.velronia.`in`.countrydelight.new_login

import android.graphics.Typeface
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView

import kotlin.Pair

// Extension function to simplify setting an afterTextChanged action to EditText components.
private fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

/**
 * Each link string must occur in the view's text, and only its first occurrence becomes clickable.
 */
private fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Clear the selection left by the click
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                // The selection is cleared first, so the clicked text does not stay highlighted
                // when the listener runs.
                link.second.onClick(view)
            }

            // The base call applies the link colour; the lines after it remove the underline and
            // set bold.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            }
        }
        // indexOf gives -1 when the text is absent, and setSpan cannot take that range.
        val startIndexOfLink: Int = this.text.toString().indexOf(link.first)
        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    this.movementMethod =
        LinkMovementMethod.getInstance() // make TextView clickable
    // The movement method set above routes taps to the clickable spans.
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

private const val RESOLVE_HINT = 201
