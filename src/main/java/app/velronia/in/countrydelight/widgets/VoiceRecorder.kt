/*
 * Records microphone audio into a new randomly named file in the external cache, counting one tick
 * per second for at most 40 seconds. When a take lasts at least two ticks, the file path goes to
 * the completion callback; a shorter take is discarded. A single toggle entry point either stops
 * the current take or starts a new one, and starts only once RECORD_AUDIO is granted, calling the
 * caller's request lambda otherwise. The last recorded file can be replayed with percentage
 * progress, while another path streams a given source asynchronously. The recorder, the timers and
 * the player are nullable fields that are released and nulled on each stop.
 */
package app.velronia.`in`.countrydelight.widgets

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.CountDownTimer
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import java.util.Locale
import java.util.UUID

class VoiceRecorder(
    private val context: Context,
    private val onRecordingCompleteCallback: (String?) -> Unit
) {

    private var recorder: MediaRecorder? = null
    private var fileName: String? = null
    private var player: MediaPlayer? = null

    internal var seconds = 0
    internal var isRecording = false
    private var recordingTimer: CountDownTimer? = null
    private var playTimer: CountDownTimer? = null

    fun checkPermissionGranted(isGranted: Boolean) {
        if (!isGranted) showPermissionError()
    }

    /**
     * isRecording is cleared here because the successful stop path, through onRecordingComplete
     * and resetRecorder, never clears it itself.
     */
    fun checkPermissionAndRecordAudio(requestPermission: () -> Unit, updateTime: (String) -> Unit) {
        if (isRecording) {
            isRecording = false
            stopRecording()
        } else {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                startRecording(updateTime)
            } else {
                requestPermission()
            }
        }
    }

    private fun startRecording(updateTime: (String) -> Unit) {
        try {
            seconds = 0
            // If externalCacheDir is null, the template produces a path that starts with the text
            // "null/". The file holds MPEG-4 with AAC despite the .mp3 extension.
            fileName = "${context.externalCacheDir?.absolutePath}/${UUID.randomUUID()}.mp3"
            recorder = MediaRecorder()
            // MediaRecorder needs this order: source, output format, file, encoder, then prepare
            // and start. An encoder set before the format is rejected.
            recorder?.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setOutputFile(fileName)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                prepare()
                start()
            }
            startTimer(updateTime)
        } catch (e: Exception) {
            e.printStackTrace()
            // After a failure the timer never starts and isRecording stays false, so the next
            // toggle tries to start again.
            recorder?.release()
            recorder = null
        }
    }

    fun stopRecording() {
        if (recorder != null) {
            // seconds counts timer ticks. With fewer than two, the take is cancelled and no path
            // is reported. A null recorder, as after a failed start, does nothing.
            if (seconds >= 2) {
                onRecordingComplete()
            } else {
                cancelRecording()
                Toast.makeText(context, "Press and hold for at least 2 seconds", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun startTimer(updateTime: (String) -> Unit) {
        seconds = 0
        isRecording = true
        // 40,000 ms in total with a 1,000 ms interval caps a take at 40 seconds, and onFinish then
        // stops it the way a user toggle would.
        recordingTimer = object : CountDownTimer(40_000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                seconds++
                updateTimerUI(updateTime)
            }

            override fun onFinish() {
                isRecording = false
                stopRecording()
            }
        }.start()
    }

    /**
     * Example: seconds = 3725 gives h = 1, m = 125 / 60 = 2 and s = 5, which formats as "1:02:05".
     */
    fun updateTimerUI(updateTime: (String) -> Unit) {
        val h = seconds / 3600
        val m = (seconds % 3600) / 60
        val s = seconds % 60
        val time = String.format(Locale.getDefault(), "%d:%02d:%02d", h, m, s)
        updateTime(time)
    }

    private fun onRecordingComplete() {
        try {
            // stop() throws a RuntimeException when no valid audio was captured. In that case the
            // callback is skipped, but the recorder and timer are still released.
            recorder?.stop()
        } catch (e: RuntimeException) {
            e.printStackTrace()
            resetRecorder()
            return
        }
        onRecordingCompleteCallback(fileName)
        resetRecorder()
    }

    fun cancelRecording() {
        resetRecorder()
        isRecording = false
    }

    /**
     * fileName is kept, so playAudio can replay the last take. isRecording is left untouched.
     */
    fun resetRecorder() {
        recordingTimer?.cancel()
        recordingTimer = null
        recorder?.release()
        recorder = null
        seconds = 0
    }

    fun playAudio(updateProgress: (Int) -> Unit) {

        if (!fileName.isNullOrEmpty()) {
            // Any earlier player and progress timer are released first, so only one playback runs
            // at a time.
            stopPlaying()
            player = MediaPlayer()

            try {
                player?.setDataSource(fileName)
                player?.setOnCompletionListener {
                    stopPlaying()
                }
                player?.prepare()
                player?.start()
                val duration = player?.duration ?: 0
                startProgress(duration, updateProgress)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Unlike playAudio, this prepares asynchronously, starts in the prepared listener and runs no
     * progress timer. onComplete fires on completion, on a player error or on a setup exception.
     */
    fun playAudioFromUrl(voiceNote: String?, onComplete: () -> Unit) {
        if (!voiceNote.isNullOrEmpty()) {
            stopPlaying()
            player = MediaPlayer()
            try {
                player?.setDataSource(voiceNote)
                player?.setOnCompletionListener {
                    stopPlaying()
                    onComplete()
                }

                player?.setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build()
                )
                player?.setOnPreparedListener { mp ->
                    mp.start()
                }
                player?.setOnErrorListener { _, _, _ ->
                    stopPlaying()
                    onComplete()
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    true
                }
                player?.prepareAsync()
            } catch (e: Exception) {
                e.printStackTrace()
                stopPlaying()
                onComplete()
            }
        }
    }


    private fun startProgress(duration: Int, updateProgress: (Int) -> Unit) {
        try {
            playTimer = object : CountDownTimer(duration.toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // The arithmetic runs in Long because millisUntilFinished is Long. Example:
                    // duration 10000 and 7000 ms left give 3000 * 100 / 10000 = 30.
                    val percentage = (((duration - millisUntilFinished) * 100) / duration).toInt()
                    updateProgress(percentage)
                }

                override fun onFinish() {
                    stopPlaying()
                    updateProgress(100)
                }
            }.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fields that are already null are skipped, so this can be called whether or not anything is
     * playing.
     */
    fun stopPlaying() {
        player?.release()
        player = null
        playTimer?.cancel()
        playTimer = null
    }

    private fun showPermissionError() {
        AlertDialog.Builder(context)
            .setMessage("Record audio permission required")
            .setPositiveButton("Ok", null)
            .create().show()
    }
}
