package app.velronia.`in`.countrydelight.exoplayer.ui.activity

/**
 * Holds volume state shared across the process, flipped by onItemClick.
 */
object Utility {

    var mIsVolumeUp = false
}
