/*
 * Counts recording time upward once per second in the fragment's seconds field and shows it as
 * H:MM:SS. When the given millis run out, it marks recording stopped and calls stopRecording.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.view.fragments

import android.os.CountDownTimer
import java.util.Locale

class ChatBotSupportTimer(millis: Long, private val fragment: ChatBotSupportFragment) :
    CountDownTimer(millis, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // The increment comes first, so the first tick shows 0:00:01. For 3725 seconds: 3725/3600
        // = 1, 125/60 = 2, and 3725%60 = 5, which gives 1:02:05.
        fragment.seconds++
        val hours = fragment.seconds / 3600
        val minutes = (fragment.seconds % 3600) / 60
        val secs = fragment.seconds % 60
        val time: String =
            String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, secs)
        fragment.binding.layoutRecordAudio.tvCounter.text = time
    }

    override fun onFinish() {
        // The flag is cleared before stopRecording runs.
        fragment.isRecording = false
        fragment.stopRecording()
    }
}
