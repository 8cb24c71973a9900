/*
 * Shared mute flag: VideoAdapter plays prepared videos at full volume only when it is true.
 */
package app.velronia.`in`.countrydelight.ExoPlayer

object Utility {

    var mIsVolumeUp = false

}
