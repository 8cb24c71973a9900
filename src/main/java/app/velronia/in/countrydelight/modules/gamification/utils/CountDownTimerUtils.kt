/*
 * Drives a per-second countdown shown in a TextView. Each method starts an Android CountDownTimer
 * that rewrites the text on every tick with a time string from DateTimeUtils, passes the remaining
 * whole seconds to the caller's callback, and hides the view once time runs out.
 */
package app.velronia.`in`.countrydelight.modules.gamification.utils

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import app.velronia.`in`.countrydelight.utils.DateTimeUtils

object CountDownTimerUtils {

    fun countdownTimer(
        textView: TextView,
        seconds: Long,
        prefix: String?,
        timerTickCallback: (time: Long) -> Unit
    ) {
        // The seconds become the total milliseconds, with one tick per 1000 ms. For 90 seconds the
        // ticks report 90, 89 and so on, because millisUntilFinished / 1000 truncates. A value of
        // 0 finishes at once.
        object : CountDownTimer(seconds * 1000, 1000) {
            @SuppressLint("DefaultLocale", "SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // A null or empty prefix shows only the time; otherwise a space joins the prefix
                // and the time.
                if (prefix.isNullOrEmpty().not()) {
                    textView.text =
                        "$prefix ${DateTimeUtils.getHMSFromMilliseconds(millisUntilFinished / 1000)}"
                } else {
                    textView.text =
                        DateTimeUtils.getHMSFromMilliseconds(millisUntilFinished / 1000)
                }
                timerTickCallback(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                textView.visibility = View.GONE
            }
        }.start()
    }

    fun countdownTimerOnHome(
        textView: TextView,
        seconds: Long,
        timerTickCallback: (time: Long) -> Unit
    ){
        // Uses the same timing as countdownTimer, but with the home game banner format and no
        // prefix.
        object : CountDownTimer(seconds * 1000, 1000) {
            @SuppressLint("DefaultLocale", "SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                textView.text =
                    DateTimeUtils.getHMSFromMillisecondsForHomeGameBanner(
                        millisUntilFinished / 1000
                    )

                timerTickCallback(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                textView.visibility = View.GONE
            }
        }.start()
    }
}
