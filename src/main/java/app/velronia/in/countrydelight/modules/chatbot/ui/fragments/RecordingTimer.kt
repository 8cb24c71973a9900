/*
 * Shows how long recording has run, ticking once a second until millisInFuture passes, and then
 * ends the recording.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments

import android.os.CountDownTimer
import java.util.Locale

class RecordingTimer(
    millisInFuture: Long,
    private val fragment: ChatBotSupportFragment
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // The fragment's seconds field is advanced here and never reset, so the display continues
        // from whatever value it already holds.
        fragment.seconds++
        val numberOfHours = fragment.seconds / 3600
        val numberOfMinute = fragment.seconds % 3600 / 60
        val numberOfSec = fragment.seconds % 60
        val recordingTime = String.format(
            Locale.getDefault(),
            "%d:%02d:%02d",
            numberOfHours,
            numberOfMinute,
            numberOfSec
        )

        fragment.binding.layoutRecordAudio.tvCounter.text = recordingTime
    }

    override fun onFinish() {
        fragment.isRecording = false
        fragment.stopRecording()
    }
}
