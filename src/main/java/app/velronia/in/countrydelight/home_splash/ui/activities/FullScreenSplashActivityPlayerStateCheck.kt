/*
 * Waits one second, then shows a dismiss dialog if the splash activity's player is not playing and
 * no network is available.
 */
package app.velronia.`in`.countrydelight.home_splash.ui.activities

import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.showDismissDialog
import kotlinx.coroutines.delay

internal suspend fun FullScreenSplashActivity.checkConnectionAfterPlayerStateChange() {
    delay(1000L)

    val player = exoPlayer
    // A stopped player with the network available shows no dialog.
    if (!player.isPlaying && !Utils.isNetworkAvailable(this)) {
        val title = "Please check your internet connection to play the video"
        showDismissDialog(title)
    }
}
