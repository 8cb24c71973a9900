/*
 * Wraps a SwipableVideosActivity as a (MediaPlayer) -> Unit function that forwards each call to
 * the activity's onItemClick.
 */
package app.velronia.`in`.countrydelight.ExoPlayer

import android.media.MediaPlayer
import app.velronia.`in`.countrydelight.exoplayer.ui.activity.SwipableVideosActivity
import kotlin.jvm.internal.FunctionReferenceImpl

private class SwipableVideosActivitySetUpEndlessScroll1(receiver: Any?) :
    FunctionReferenceImpl(
        1, receiver, SwipableVideosActivity::class.java, "onItemClick",
        "onItemClick(Landroid/media/MediaPlayer;)V", 0
    ), Function1<MediaPlayer, Any?> {
    /**
     * Throws ClassCastException if the stored receiver is not a SwipableVideosActivity.
     */
    override fun invoke(mediaPlayer: MediaPlayer) {
        (this.receiver as SwipableVideosActivity).onItemClick(mediaPlayer)
    }
}
