/*
 * Declares three private integer request codes that only this file can see.
 */
package app.velronia.`in`.countrydelight.new_login.nearby.models

private const val LOCATION_SETTINGS_REQUEST = 100
private const val REQUEST_CHECK_SETTINGS = 1001
private const val LOCATION_REQUEST = 101
