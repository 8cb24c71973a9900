/*
 * Declares file-private integer request and response codes; all five values are distinct.
 */
package app.velronia.`in`.countrydelight.new_profile

private const val LOCATION_SETTINGS_REQUEST = 100
private const val LOCATION_SETTINGS_RESPONSE = 101
private const val CHOOSE_CITY_REQUEST = 102

private const val LOCATION_REQUEST = 104

private const val AUTOCOMPLETE_REQUEST_CODE = 2
