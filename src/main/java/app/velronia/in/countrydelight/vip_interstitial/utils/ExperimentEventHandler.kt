package app.velronia.`in`.countrydelight.vip_interstitial.utils

/**
 * Single shared instance with no members, so it holds no state.
 */
object ExperimentEventHandler
