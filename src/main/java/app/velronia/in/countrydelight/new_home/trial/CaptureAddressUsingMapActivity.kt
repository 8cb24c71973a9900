package app.velronia.`in`.countrydelight.new_home.trial

/**
 * Distinct request codes so each activity result can be told apart.
 */
private const val AUTOCOMPLETE_REQUEST_CODE = 2
private const val CHOOSE_CITY_REQUEST = 102
private const val LOCATION_SETTINGS_REQUEST = 100
private const val LOCATION_SETTINGS_RESPONSE = 101
