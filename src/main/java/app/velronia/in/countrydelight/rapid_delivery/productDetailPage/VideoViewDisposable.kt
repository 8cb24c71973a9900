/*
 * On dispose, stops playback on the referenced video view, releases its surface texture if there
 * is one, and sets the shared state to null. Later dispose calls then find null and do nothing.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.productDetailPage

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

import com.sprylab.android.widget.TextureVideoView

class VideoViewDisposable(
    private val videoViewRef: MutableState<TextureVideoView?>
) : DisposableEffectResult {
    override fun dispose() {
        videoViewRef.value?.let { videoView ->
            // Stop and release video resources
            videoView.stopPlayback()
            videoView.surfaceTexture?.release()
            videoViewRef.value = null
        }
    }
}
