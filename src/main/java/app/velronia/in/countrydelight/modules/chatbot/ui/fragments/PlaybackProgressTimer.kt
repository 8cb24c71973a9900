/*
 * Counts whole seconds of playback in the caller's shared counter, shows them as a percentage on
 * the audio progress bar, and stops playback when the countdown ends.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments

import android.os.CountDownTimer
import kotlin.jvm.internal.Ref

class PlaybackProgressTimer(
    private val duration: Long,
    private val counter: Ref.IntRef,
    private val fragment: ChatBotSupportFragment
) : CountDownTimer(duration, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        counter.element++
        val percent = counter.element * 100 / (duration / 1000).coerceAtLeast(1L)
        fragment.binding.layoutPlayAudio.progressBarAudioLength.progress = percent.toInt()
    }

    override fun onFinish() {
        fragment.stopPlaying()
    }
}
