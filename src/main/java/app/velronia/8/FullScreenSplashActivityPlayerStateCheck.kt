package app.velronia.`in`.countrydelight.modules.home_splash.view.activities

import app.velronia.`in`.countrydelight.utils.UserConnectivityManager
import app.velronia.`in`.countrydelight.utils.showDismissDialog
import kotlinx.coroutines.delay

internal suspend fun FullScreenSplashActivity.checkConnectionAfterPlayerStateChange() {
    // Waits one second before checking, so a player that starts playing again within that time
    // never triggers the dialog.
    delay(1000L)

    val player = exoPlayer
    if (!player.isPlaying && !UserConnectivityManager.isNetworkAvailable(this)) {
        val title = "Please check your internet connection to play the video"
        showDismissDialog(this, title)
    }
}
