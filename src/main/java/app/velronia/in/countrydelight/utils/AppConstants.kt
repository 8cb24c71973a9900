/*
 * Holds app-wide mutable state on one instance, built eagerly in the companion and reachable only
 * through `instance` because the constructor is private. The companion also holds the interstitial
 * config, the API base address and a GPS request code.
 */
package app.velronia.`in`.countrydelight.utils

import app.velronia.`in`.countrydelight.new_wallet.data.model.InterstitialConfigResponse
import app.velronia.`in`.countrydelight.profile.data.models.Profile

class AppConstants private constructor() {
    var profile: Profile? = null
    var hasSubs = true
    var showCalendar = true
    /**
     * Starts at the private first-time default of 200.0 until a caller overwrites it.
     */
    var recAmount = AppConstants.FIRST_TIME_RECHARGE_AMOUNT
    var name = ""
    var email = ""
    var refreshCount = 0

    companion object {
        private const val FIRST_TIME_RECHARGE_AMOUNT: Double = 200.0
        val instance = AppConstants()
        var interstitialConfigData: InterstitialConfigResponse ?= null
        fun getBaseUrl(): String {
            return "https://api.dairy-app.example/api/"
        }
        var GPS_REQUEST=10001
    }
}
