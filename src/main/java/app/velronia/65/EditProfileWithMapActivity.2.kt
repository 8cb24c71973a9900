package app.velronia.`65`

/**
 * Request codes for the location settings exchange; the two values differ.
 */
private const val LOCATION_SETTINGS_REQUEST: Int = 100
private const val LOCATION_SETTINGS_RESPONSE: Int = 101
