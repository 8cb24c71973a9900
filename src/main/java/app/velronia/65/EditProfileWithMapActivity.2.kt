package app.velronia.`in`.countrydelight.profile.ui.activities

/**
 * Request codes for the location settings exchange; the two values differ.
 */
private const val LOCATION_SETTINGS_REQUEST: Int = 100
private const val LOCATION_SETTINGS_RESPONSE: Int = 101
