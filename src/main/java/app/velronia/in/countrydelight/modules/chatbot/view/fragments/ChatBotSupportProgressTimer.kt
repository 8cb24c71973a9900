/*
 * Counts down an audio clip's duration in one-second ticks, advancing a shared counter and the
 * playback progress bar, then calls stopPlaying when time runs out.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.view.fragments

import android.os.CountDownTimer
import kotlin.jvm.internal.Ref

class ChatBotSupportProgressTimer(
    private val duration: Long,
    private val counter: Ref.IntRef,
    private val fragment: ChatBotSupportFragment
) :
    CountDownTimer(duration, (1000).toLong()) {
    override fun onTick(millisUntilFinished: Long) {
        // The counter is incremented before dividing. For 5000 ms the divisor is 5, so ticks give
        // 20, 40 and so on, and coerceAtLeast keeps clips under one second from dividing by zero.
        val progress = (++counter.element * 100 / (duration / 1000).coerceAtLeast(1L)).toInt()
        fragment.binding.layoutPlayAudio.progressBarAudioLength.progress = progress
    }

    override fun onFinish() {
        fragment.stopPlaying()
    }
}
