package app.velronia.`in`.countrydelight.utils.binding_adapters

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.FomoData

/**
 * Counts the FOMO offer down once a second and writes the remaining time (hh:mm:ss, hours wrapping
 * at 24) into the %s placeholder of marqueeText, on both the scrolling and the static offer text.
 * Nothing changes at finish, so the last text stays.
 */
class FomoCountDownTimer(
    private val fomoData: FomoData,
    val view: View,
    private val textViewFOMOOffer: TextView,
    private val textViewStaticFOMOOffer: TextView,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val seconds = ((millisUntilFinished / 1000) % 60)
        val minutes = ((millisUntilFinished / (1000 * 60)) % 60)
        val hours = ((millisUntilFinished / (1000 * 60 * 60)) % 24)
        val timerText = String.format("%02d:%02d:%02d", hours, minutes, seconds)
        val offerText = String.format(fomoData.marqueeText ?: "", timerText)
        textViewFOMOOffer.text = offerText
        textViewStaticFOMOOffer.text = offerText
    }

    override fun onFinish() {
    }
}
