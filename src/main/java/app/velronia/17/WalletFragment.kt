/*
 * Turns a TextView's text into spanned text. For each label/listener pair, the part after that
 * label becomes a bold, underlined, coloured link that runs the pair's listener when tapped. All
 * spans are built on one SpannableString, which is handed to the view together with
 * LinkMovementMethod so that it dispatches the taps.
 */
package app.velronia.`in`.countrydelight.modules.wallet.view.fragments

import android.graphics.Typeface
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import app.velronia.`in`.countrydelight.R

/**
 * At least one pair must be passed, since links[0] is read. If the first label is absent from s,
 * the text is set with no spans at all.
 */
private fun TextView.makeLinks(s: String, vararg links: Pair<String, View.OnClickListener>) {

        val spannableString = SpannableString(s)
        if (s.contains(links[0].first)) {

            var startIndexOfLink = -1
            for (link in links) {
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        // Clear the selection left by the click before delegating to the listener
                        Selection.setSelection((view as TextView).text as Spannable, 0)
                        view.invalidate()
                        link.second.onClick(view)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true // set to false to remove underline
                        ds.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
                    }
                }
                // The span covers the text after the link label and the following character
                startIndexOfLink = s.indexOf(link.first)
                try {
                    startIndexOfLink = startIndexOfLink + link.first.length + 1
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Every span ends at s.length, so when several links are passed their spans
                // overlap towards the end of the text.
                spannableString.setSpan(
                    clickableSpan,
                    startIndexOfLink,
                    s.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Unlike the click span, this colour span is inclusive at its end, so text
                // appended later takes the colour.
                spannableString.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.tColor)),
                    startIndexOfLink,
                    s.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }
        this.movementMethod =
            LinkMovementMethod.getInstance() // without LinkMovementMethod, link can not click
        this.setText(spannableString, TextView.BufferType.SPANNABLE)
    }
